/*
 * Derives an app-wide state of active, inactive or background from activity lifecycle and
 * memory-trim callbacks, which reset() registers on the current Application. Three counters track
 * created, started and resumed activities. Any resumed activity makes the app active. Background
 * is reached only after confirmBg marks it confirmed, either through a main-handler timer started
 * when the last visible activity stops or through a trim to the UI-hidden level. Start, resume,
 * pause and stop updates end in recalculateState, which runs on the main thread and, only when the
 * state changes, calls the weakly held callback and then the post-callback hook.
 */
package com.melvalor.android.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvalor.android.internal.DependencyManager.LazyNonNull;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.SafetyUtil.SafeRunnable;
import com.melvalor.android.internal.util.SafetyUtil.WeakSafeRunnable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import static com.melvalor.android.internal.util.SafetyUtil.assertFail;
import static com.melvalor.android.internal.util.SafetyUtil.assertOnMain;
import static com.melvalor.android.internal.util.SafetyUtil.sMainHandler;

class AppLifecycleManager
        implements
        Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2
{
    private static final String TAG = "AppLifecycleManager";

    /**
     * String constants used as state values; with SOURCE retention the annotation itself is absent
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppState {
        String ACTIVE = "active";
        String INACTIVE = "inactive";
        String BACKGROUND = "background";
    }

    interface Callback {
        void onAppStateChange(String newState, String oldState);
    }

    private Application application;

    private Config config;
    private LazyNonNull<UIManager> lazyUIManager;

    /**
     * Weak references, so registering a callback or hook does not keep it alive; volatile makes
     * writes from one thread visible to readers on another.
     */
    volatile WeakReference<Callback> weakCallback;
    private volatile WeakReference<Runnable> postCallbackHook;

    /**
     * Starts as background, so the first started activity produces a change to inactive.
     */
    private volatile String state = AppState.BACKGROUND;

    /**
     * Counts activities created but not destroyed, started but not stopped, and resumed but not
     * paused.
     */
    private int activityAliveCount;
    private int activityVisibleCount;
    private int activityActiveCount;
    private boolean trimmed; // is true between an onTrimMemory() with ui-hidden level or greater
                             // and the next onActivityStarted
    private boolean changingConfig; // is true between an onActivityStopped where the activity was
                                    // destroyed with the intention of recreating it, and the next
                                    // onActivityStarted

    private boolean confirmedBg; // no activity has started since background was last confirmed

    private long bgThresholdMillis; // stop-to-confirm-background threshold in ms
    private boolean useTrim; // whether onTrimMemory() may be used to confirm background

    /**
     * bgRunWeak is the wrapper currently posted to the main handler, or null when no timer is
     * pending; bgRunStrong is the field-held runnable it wraps, confirming background with source
     * "timer".
     */
    private WeakSafeRunnable bgRunWeak;
    private final SafeRunnable bgRunStrong = new SafeRunnable() {
        @Override
        public void runImpl() {
            confirmBg("timer");
        }
    };

    AppLifecycleManager() {
        reset();
    }

    /**
     * Clears the callback, re-reads application and config, and rebuilds the lazy UI manager
     * provider. Lifecycle callbacks are re-registered only when the Application object differs
     * from the previous one.
     */
    void reset() {
        weakCallback = null;

        Application oldApplication = application;
        application = DependencyManager.getApplication();
        config = DependencyManager.getConfig();
        lazyUIManager = new LazyNonNull<UIManager>() {
            @Override
            protected UIManager provideOnce() {
                return DependencyManager.getUiManager();
            }
        };

        updateConfig();

        if (oldApplication != application) {
            if (oldApplication != null) {
                assertFail(Integer.MAX_VALUE, "Application changed", null, false);
                oldApplication.unregisterActivityLifecycleCallbacks(this);
            }
            if (application != null) {
                application.registerActivityLifecycleCallbacks(this);
                application.registerComponentCallbacks(this);
            }
        }
    }

    /**
     * appStateThreshold is in seconds and is truncated to whole ms, for example 0.5 gives 500 and
     * 0.0004 gives 0; when it is missing the threshold is 300 ms. useTrim defaults to true. With a
     * null config both fields keep their earlier values, initially 0 ms and false.
     */
    void updateConfig() {
        if (config == null) return;
        Number aNumber;
        Boolean aBoolean;
        aNumber = (Number)config.objectForKey(
                Number.class, "appStateThreshold", false);
        bgThresholdMillis = (aNumber == null) ? 300L : (long)(aNumber.doubleValue() * 1000.0);
        aBoolean = (Boolean)config.objectForKey(
                Boolean.class, "appStateUseTrim", false);
        useTrim = (aBoolean == null) ? true : aBoolean;
    }

    String getAppState() {
        return state;
    }

    /**
     * Any resumed activity gives active. Otherwise any started activity or unconfirmed background
     * gives inactive. Example: every activity is stopped but the timer is still pending, so
     * confirmedBg is false and the state stays inactive until confirmation.
     */
    private void recalculateState() {
        assertOnMain();
        String newState =
                (activityActiveCount > 0) ? AppState.ACTIVE :
                ((activityVisibleCount > 0 || !confirmedBg) ? AppState.INACTIVE :
                AppState.BACKGROUND);
        if (!newState.equals(state)) {
            String oldState = state;
            state = newState;

            Logger.log(4000, TAG, null, "App state ", newState);

            if (weakCallback != null) {
                Callback callback = weakCallback.get();
                if (callback != null) {
                    callback.onAppStateChange(newState, oldState);
                }
            }

            if (postCallbackHook != null) {
                Runnable runnable = postCallbackHook.get();
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Cancels the timer first, so a trim-based confirmation also stops a pending timer. Refuses
     * while any activity is visible, and returns early when background is already confirmed.
     */
    private void confirmBg(String logSource) {
        bgTimerCancel();
        if (confirmedBg) return;
        if (activityVisibleCount != 0) {
            Logger.log(2000, TAG, null,
                    "Could not confirm bg, count != 0, source: ", logSource);
            return;
        }

        confirmedBg = true;
        Logger.log(4000, TAG, null, "Confirm bg, source: ", logSource);
        recalculateState();
    }

    private void bgTimerCancel() {
        sMainHandler.removeCallbacks(bgRunWeak);
        bgRunWeak = null;
    }

    /**
     * A threshold of 0 or less confirms background synchronously instead of posting a timer.
     */
    private void bgTimerRestart() {
        sMainHandler.removeCallbacks(bgRunWeak);
        if (bgThresholdMillis <= 0) {
            bgRunStrong.run();
        }
        else {
            // Confirm background once the threshold has passed; onActivityStarted() cancels this.
            bgRunWeak = new WeakSafeRunnable(bgRunStrong);
            SafetyUtil.runAfterDelay(bgThresholdMillis, sMainHandler, bgRunWeak);
        }
    }

    private void logCounters() {
        Logger.log(4000, TAG, null, "Activities: ",
                Integer.toString(activityAliveCount), "/",
                Integer.toString(activityVisibleCount), "/",
                Integer.toString(activityActiveCount));
    }

    /**
     * Passes the intent of every resumed activity to the global context's clickthrough tracking.
     */
    private void trackNotificationIfApplicable(Intent intent) {
        DependencyManager.getGlobalContext().trackClickthrough(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ++activityAliveCount;

        logCounters();

        ScreenImpl.onCreateActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A start means the app is not in background: it clears the trim and config-change flags,
        // cancels any pending confirmation and marks background unconfirmed.
        trimmed = false;
        bgTimerCancel();
        confirmedBg = false;
        changingConfig = false;

        ++activityVisibleCount;

        logCounters();

        ScreenImpl.onStartActivity(activity);

        recalculateState();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++activityActiveCount;

        logCounters();

        ScreenImpl.onResumeActivity(activity);

        recalculateState();

        trackNotificationIfApplicable(activity.getIntent());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        --activityActiveCount;

        logCounters();

        ScreenImpl.onPauseActivity(activity);

        recalculateState();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Checked before the decrement so the flag is already set when the last visible activity
        // triggers the background decision below.
        if (activity.isChangingConfigurations()) {
            changingConfig = true;
            Logger.log(4000, TAG, null, "Activity changing config");
        }

        --activityVisibleCount;

        logCounters();

        ScreenImpl.onStopActivity(activity);

        // When the last visible activity stops, an earlier trim (without a config change) confirms
        // background at once; otherwise the timer decides. Example: trim arrives, then the stop
        // follows, so confirmation is immediate; a rotation sets changingConfig and waits for the
        // timer.
        if (activityVisibleCount == 0) {
            if (!trimmed || changingConfig) {
                bgTimerRestart();
            }
            else {
                confirmBg("stop-after-trim");
            }
        }

        recalculateState();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        --activityAliveCount;

        logCounters();

        ScreenImpl.onDestroyActivity(activity);

        // The UI manager is fetched from DependencyManager on the first destroyed activity and
        // reused afterwards.
        lazyUIManager.get().onDestroyActivity(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Configuration changes are detected with Activity.isChangingConfigurations()
        // in onActivityStopped()
    }

    @Override
    public void onLowMemory() {
        // Do nothing, instead monitor for TRIM_MEMORY_UI_HIDDEN in onTrimMemory()
    }

    @Override
    public void onTrimMemory(int level) {
        if (!useTrim) {
            return;
        }

        // Any level at or above UI-hidden counts as the UI being hidden.
        if (level >= TRIM_MEMORY_UI_HIDDEN) { // == 20
            trimmed = true;
            Logger.log(4000, TAG, null, "Trim UI");
            // If activities are still visible or a config change is in progress, confirmation is
            // left to onActivityStopped, which sees the trimmed flag.
            if (activityVisibleCount == 0 && !changingConfig) {
                confirmBg("trim-after-stop");
            }
        }
    }
}
