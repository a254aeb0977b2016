package com.melvalor.android.internal;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.melvalor.android.Melvalor;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Manages incorporating Melvalor push token tracking/sending.
 *
 * Created via DependencyManager.
 */
class PushTokenManager {
    protected static final String TAG = "PushTokenManager";

    /**
     * Sent as the ".se" parameter so the event is routed as a push token update.
     */
    private static final String SIMULATED_ENDPOINT = "ptu"; //The endpoint to simulate. (.se)
    private static final String KEY_FIREBASE_PLATFORM = "GCM"; //Platform key under which Firebase tokens are sent.
    private static final String KEY_LATEST_TOKEN = "token";
    private static final String KEY_PREVIOUS_TOKEN = "previous";

    ///
    // Various dependencies and managed class(es).
    //
    private Config config;
    private QueuedEventSender queuedEventSender;

    ///
    // Various state.
    //
    // Whether any systems should be running.
    private boolean running;

    // The latest push token (if any), and the one it replaced that has not been sent yet (if any).
    private String pushToken;
    /**
     * Holds the replaced token only until an update event is enqueued; it is cleared after each
     * enqueue so it is sent once.
     */
    private String previousPushToken;

    PushTokenManager() {
        getDependencies();
    }

    private void getDependencies() {
        config = DependencyManager.getConfig();
        queuedEventSender = DependencyManager.getQueuedEventSender();
    }

    ///
    // Lifecycle
    //

    void startSystemsAsNecessary() {
        // State fields are not synchronized; every read and write goes through the main thread,
        // which these assertions enforce.
        SafetyUtil.assertOnMain();

        // If push notifications not to be enabled, just stop and clear everything.
        if (!usePushNotifications()) {
            stop(true);
            return; //did stop already
        }

        // Save running-boolean value before setting it to true.
        boolean wasRunning = running;

        // running is set before enqueuing, because enqueuePushTokenUpdateEvent returns without
        // sending while running is false.
        running = true;

        // If wasn't running or we have a delta, send a push token update event.
        if (!wasRunning || previousPushToken != null) {
            // On the first start this sends whatever token is held; later starts send again only
            // when a replaced token is still pending.
            enqueuePushTokenUpdateEvent();
        }

        // Proactively fetch Firebase Cloud Messaging token if there isn't saved one already.
        if (pushToken == null) {
            tryFetchingFirebaseFCMToken();
        }
    }

    void stopSystemsAsNecessary() {
        SafetyUtil.assertOnMain();

        // If disabled, stop and clear stuff.
        if (((MelvalorImpl)DependencyManager.lazyGetMelvalor().get()).isDisabled()) {
            stop(true);
            return; //is stopping
        }

        // If not started, stop but keep the tokens.
        if (!((MelvalorImpl)DependencyManager.lazyGetMelvalor().get()).isStarted()) {
            // Keeps the tokens so a later start can resend them; the start path enqueues again
            // whenever it was not running.
            stop(false);
            return; //did stop
        }
    }

    void reset() {
        SafetyUtil.assertOnMain();
        // Ensure current systems to refer to match the latest DependencyManager's instances.
        getDependencies();
    }

    ///
    // Handle new tokens
    //

    // Request handling of a Firebase Cloud Messaging token; may be called from any thread.
    void handlePushToken(final String token) {
        // Simple synchronous failure on invalid.
        if (!StringUtil.isValid(token)) {
            return;
        }
        // Only the first four characters reach the logs, e.g. "abcdef123" is logged as "abcd...".
        final String tokenTrimmed = token.substring(0, Math.min(token.length(), 4)) + "...";

        // The checks and state changes run on the main thread; this method returns before they
        // run, so callers get no result.
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                // Failure if not running.
                if (!running) {
                    return;
                }

                // Failure if firebase token is invalid.
                if (!isFirebaseTokenValid(token)) {
                    return;
                }

                //Failure if already known and used so same token wouldn't be re-processed.
                if (token.equals(pushToken)) {
                    return;
                }

                // Failure if notification permission checks do not pass.
                if (!passesPermissionChecks(tokenTrimmed)) {
                    return;
                }

                //Success.
                //Store and process for use henceforth.
                previousPushToken = pushToken;
                pushToken = token;

                Logger.log(3000, TAG, null, "Accepting token: " + tokenTrimmed);

                // Invoke events (for pushToken and previousPushToken).
                enqueuePushTokenUpdateEvent();
            }
        });
    }

    // True if passes all checks.
    // Logs the reason when a check does not pass.
    private boolean passesPermissionChecks(String tokenTrimmed) {
        Application applicationNullable = DependencyManager.getApplication();
        if (applicationNullable == null) {
            Logger.log(2000, TAG, null, "No Application (SDK not initialized" +
                    " appropriately), cannot accept token: " + tokenTrimmed);
            return false;
        }
        final Application application = applicationNullable;

        // Notifications are only checked from API 24 up; on older versions no check applies here.
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //areNotificationsEnabled requires API 24.
            if (!notificationManager.areNotificationsEnabled()) {
                Logger.log(4000, TAG, null, "Notifications not enabled, cannot" +
                        " accept token: " + tokenTrimmed);
                return false;
            }
        }
        // Runtime notification permission is only checked from API 33 up; below that only the
        // enabled check above applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //POST_NOTIFICATIONS permission applies from API 33.
            int granted = PackageManager.PERMISSION_GRANTED;
            if (application.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()) != granted) {
                Logger.log(4000, TAG, null, "Permission not granted, cannot accept token: " + tokenTrimmed);
                return false;
            }
        }

        return true; // Checks pass!
    }

    // Add the push token update event, uses latest stored tokens.
    // Main thread.
    void enqueuePushTokenUpdateEvent() {
        SafetyUtil.assertOnMain();

        if (!usePushNotifications()) {
            return;
        }

        if (!running) {
            return;
        }

        if (pushToken == null && previousPushToken == null) {
            return;
        }

        // Requires normal base params.
        JSONObject params = ((MelvalorImpl)DependencyManager.lazyGetMelvalor().get()).buildBaseParams();
        // Without base params nothing is sent and previousPushToken is kept for a later attempt.
        if (params == null) {
            return;
        }

        // Payload
        JSONObject payloadObj = new JSONObject();
        JSONObject platformPayloadObj = new JSONObject();
        if (null != pushToken) {
            JSONUtil.put(platformPayloadObj, KEY_LATEST_TOKEN, pushToken);
        }
        if (null != previousPushToken) {
            JSONUtil.put(platformPayloadObj, KEY_PREVIOUS_TOKEN, previousPushToken);
        }
        // Example payload: {"GCM":{"token":"new","previous":"old"}}, added as a string under
        // "_ptu".
        JSONUtil.put(payloadObj, KEY_FIREBASE_PLATFORM, platformPayloadObj);

        // Attach stuff.
        JSONUtil.put(params, "_ptu", payloadObj.toString());
        JSONUtil.put(params, ".se", SIMULATED_ENDPOINT);

        // log & queue
        Logger.log(3000, TAG, null, "Firebase push token update event");
        queuedEventSender.addEvent(params);

        // Remove delta token value, so not resent again.
        previousPushToken = null;
    }

    ///
    // Private/Utility
    //
    private void stop(boolean clearTokens) {
        SafetyUtil.assertOnMain();

        // Running goes false first, so handlePushToken and enqueue calls made afterwards do
        // nothing.
        running = false;

        if (clearTokens) {
            pushToken = null;
            previousPushToken = null;
        }
    }

    private boolean isFirebaseTokenValid(String token) {
        // Rejects the values "MESSENGER" and "AP" as tokens.
        boolean invalid = !StringUtil.isValid(token)
            || token.equals("MESSENGER")
            || token.equals("AP");
        return !invalid;
    }

    private boolean usePushNotifications() {
        SafetyUtil.assertOnMain();

        // Only an explicit true enables push; a missing or null config value counts as off.
        return Boolean.TRUE.equals(config.boolForKey("usePushNotifications"));
    }

    ///
    // Controllers / State Change Handlers
    //
    void onConfigUpdate() {
        SafetyUtil.assertOnMain();

        // When not running there is nothing to stop; a later start applies the current config.
        if (!running) {
            return; //not running to manage
        }

        // When push notifications were on but are turned off, they should be stopped (and tokens cleared).
        if (!usePushNotifications()) {
            stop(true);
        }
    }

    ///
    // Automatic token logic
    //
    private void tryFetchingFirebaseFCMToken() {
        // Read from DependencyManager directly rather than the cached config field.
        if (Boolean.TRUE.equals(DependencyManager.getConfig().boolForKey("allowPushTokenFetch"))) {
            // Null when no supported Firebase API was found.
            Runnable firebaseTokenFetchingRunnable = firebaseTokenFetcher.get();
            // The fetcher is resolved once per process, so a missing Firebase class is not looked
            // up again.
            if (firebaseTokenFetchingRunnable != null) {
                firebaseTokenFetchingRunnable.run();
            }
        }
    }

    private static final String FETCH_MESSAGE =
        "Please see Melvalor.setFirebaseToken method doc on when to additionally call the method to ensure " +
            "timely token updates.";
    // Resolved once, on first use, via reflection on the available Firebase classes.
    private static final DependencyManager.LazyNullable<Runnable> firebaseTokenFetcher = createLazyFirebaseTokenFetcher();
    private static DependencyManager.LazyNullable<Runnable> createLazyFirebaseTokenFetcher() {
        return new DependencyManager.LazyNullable<Runnable>() {
            @Override
            protected Runnable provideOnce() {
                Class<?> firebaseMessaging = null;
                try {
                    firebaseMessaging = Class.forName("com.google.firebase.messaging.FirebaseMessaging");
                } catch (Exception ignore) {
                    Logger.log(3000, TAG, null,
                        "Class FirebaseMessaging not found. If you are using a newer/different version of Firebase: " + FETCH_MESSAGE);
                    return null;
                }

                // Strategies are tried in order: FirebaseMessaging.getToken, then
                // FirebaseInstanceId.getInstanceId, then the synchronous
                // FirebaseInstanceId.getToken. The first one whose classes and methods resolve is
                // used.
                Runnable fetcherMsg = tryFetcherMessagingGetToken(firebaseMessaging);
                if (fetcherMsg != null) {
                    return fetcherMsg;
                }

                try {
                    Class<?> firebaseInstanceId = Class.forName("com.google.firebase.iid.FirebaseInstanceId");

                    Runnable fetcherTaskInstanceId = tryFetcherInstanceIdTask(firebaseInstanceId);
                    if (fetcherTaskInstanceId != null) {
                        return fetcherTaskInstanceId;
                    }
                    Runnable fetcherInstanceId = tryFetcherInstanceIdGetToken(firebaseInstanceId);
                    if (fetcherInstanceId != null) {
                        return fetcherInstanceId;
                    }
                } catch (Exception ignore) { /* FirebaseInstanceId not available */ }

                Logger.log(2000, TAG, null, "Unable to automatically fetch Firebase token. " + FETCH_MESSAGE);
                return null;
            }

            private Runnable tryFetcherMessagingGetToken(Class<?> firebaseMessaging) {
                try {
                    final Method getInstance = firebaseMessaging.getDeclaredMethod("getInstance");
                    final Method getToken = firebaseMessaging.getDeclaredMethod("getToken");

                    Class<?> onSuccessListener = Class.forName("com.google.android.gms.tasks.OnSuccessListener");
                    // Holds the last Task so the proxy has a value to return; it is set before the
                    // listener is attached.
                    final AtomicReference<Object> tokenTaskRef = new AtomicReference<>(null);
                    // Proxy implementing OnSuccessListener<String> that passes the token on to Melvalor.
                    final Object onSuccessListenerInstance = Proxy.newProxyInstance(onSuccessListener.getClassLoader(), new Class[] { onSuccessListener }, (proxy, method, argsPush02) -> {
                        try {
                            // Any other interface method, such as Object methods called on the
                            // proxy, throws here; the catch below logs it and the proxy returns
                            // the stored Task.
                            if (!"onSuccess".equals(method.getName())) {
                                throw new RuntimeException("Unexpected method name: " + method.getName());
                            }

                            // The token goes through the public setFirebaseToken path, so it gets
                            // the same validation and main-thread handling as an app-supplied
                            // token.
                            String token = (String) argsPush02[0]; //Method assumed.
                            Melvalor.getInstance().setFirebaseToken(token);
                        } catch (Exception ex) {
                            Logger.log(2000, TAG, null,
                                "Unable to fetch Firebase token via FirebaseMessaging.getInstance().getToken()." +
                                    "addOnSuccessListener(...)." + FETCH_MESSAGE);
                        }
                        return tokenTaskRef.get();
                    });

                    Class<?> task = Class.forName("com.google.android.gms.tasks.Task");
                    final Method /*Task*/ addOnSuccessListener = task.getDeclaredMethod("addOnSuccessListener", onSuccessListener);

                    // Uses Firebase method chaining:
                    return () -> {
                        try {
                            Object firebaseMessagingInstance = getInstance.invoke(null);
                            Object /*Task*/ tokenTask = getToken.invoke(firebaseMessagingInstance);
                            // Save ref & then act on it.
                            tokenTaskRef.set(tokenTask);
                            addOnSuccessListener.invoke(tokenTask, onSuccessListenerInstance);
                        } catch (Exception ex) {
                            Logger.log(2000, TAG, null,
                                "Unable to fetch Firebase token via FirebaseMessaging.getInstance().getToken()." +
                                    "addOnSuccessListener(...)." + FETCH_MESSAGE);
                        }
                    };
                } catch (Exception ex) {
                    // Required classes or methods not available.
                    return null;
                }
            }

            private Runnable tryFetcherInstanceIdTask(Class<?> firebaseInstanceId) {
                try {
                    final Method getInstance = firebaseInstanceId.getDeclaredMethod("getInstance");
                    final Method getInstanceId = firebaseInstanceId.getDeclaredMethod("getInstanceId");

                    // Chaining but with InstanceIdResult here...
                    Class<?> instanceIdResult = Class.forName("com.google.firebase.iid.InstanceIdResult");
                    final Method getToken = instanceIdResult.getDeclaredMethod("getToken");

                    Class<?> onSuccessListener = Class.forName("com.google.android.gms.tasks.OnSuccessListener");
                    // See equivalent code above.
                    final AtomicReference<Object> instanceIdTaskRef = new AtomicReference<>(null);
                    // Same as above, but onSuccess receives an InstanceIdResult, whose token is
                    // read through the reflected getToken.
                    final Object onSuccessListenerInstance = Proxy.newProxyInstance(onSuccessListener.getClassLoader(), new Class[] { onSuccessListener }, (proxy, method, argsPush02) -> {
                        try {
                            if (!"onSuccess".equals(method.getName())) {
                                throw new RuntimeException("Unexpected method name: " + method.getName());
                            }

                            // The argument is an InstanceIdResult; read its token.
                            String token = (String) getToken.invoke(argsPush02[0]);
                            Melvalor.getInstance().setFirebaseToken(token);
                        } catch (Exception ex) {
                            Logger.log(2000, TAG, null,
                                "Unable to fetch Firebase token via FirebaseInstanceId.getInstance().getInstanceId()." +
                                    "addOnSuccessListener(...)." + FETCH_MESSAGE);
                        }
                        return instanceIdTaskRef.get();
                    });

                    Class<?> task = Class.forName("com.google.android.gms.tasks.Task");
                    final Method /*Task*/ addOnSuccessListener = task.getDeclaredMethod("addOnSuccessListener", onSuccessListener);

                    return () -> {
                        try {
                            Object firebaseInstanceIdInstance = getInstance.invoke(null);
                            Object /*Task<InstanceIdResult>*/ instanceIdTask = getInstanceId.invoke(firebaseInstanceIdInstance);
                            // Save ref & then act on it.
                            instanceIdTaskRef.set(instanceIdTask);
                            addOnSuccessListener.invoke(instanceIdTask, onSuccessListenerInstance);
                        } catch (Exception ex) {
                            Logger.log(2000, TAG, null,
                                "Unable to fetch Firebase token via FirebaseInstanceId.getInstance().getInstanceId()." +
                                    "addOnSuccessListener(...)." + FETCH_MESSAGE);
                        }
                    };
                } catch (Exception ex) {
                    return null;
                }
            }

            private Runnable tryFetcherInstanceIdGetToken(Class<?> firebaseInstanceId) {
                try {
                    final Method getToken = firebaseInstanceId.getDeclaredMethod("getToken");
                    final Method getInstance = firebaseInstanceId.getDeclaredMethod("getInstance");

                    // The synchronous getToken() is run in the background.
                    final SafetyUtil.SafeRunnable fetchRunnable = new SafetyUtil.SafeRunnable() {
                                @Override
                                public void runImpl() {
                                    try {
                                        Object firebaseInstanceIdInstance = getInstance.invoke(null);
                                        String token = (String) getToken.invoke(firebaseInstanceIdInstance);
                                        Melvalor.getInstance().setFirebaseToken(token);
                                    } catch (Exception ex) {
                                        Logger.log(2000, TAG, null, "Unable to fetch Firebase token via FirebaseInstanceId.getInstance()." +
                                            "getToken(). " + FETCH_MESSAGE);
                                    }
                                }
                            };
                    // The blocking getToken call runs off the main thread; each run of the
                    // returned Runnable schedules a new background fetch.
                    return () -> SafetyUtil.runInBackground(fetchRunnable);
                } catch (Exception ex) {
                    return null;
                }
            }
        };
    }
}
