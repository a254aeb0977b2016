package com.melvalor.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melvalor.android.internal.DependencyManager;
import com.melvalor.android.internal.util.Logger;

/**
 * Represents the entry point to the native mobile development API, through which the client facilitates personalization of native
 * mobile apps.
 * <p>
 * Start the Melvalor client (using {@link #start(ClientConfiguration)}) when the host app launches.
 * <p>
 * Note: In general, you can use the client as a singleton. Retrieve the client with {@code Melvalor.getInstance()}.
 * </p>
 */

public abstract class Melvalor {
    /** Logging tag. */
    protected static final String TAG = "Melvalor";

    /** Initializes the Melvalor Singleton using the application context.
     *  Does not start the Melvalor client.
     * @param context application context, to be used to initialize the Melvalor client
     */
    public static void initialize(Application context) {
        // This only prepares the singleton. No events are sent until start(...) is called.
        DependencyManager.initialize(context);
    }

    /** Gets the Melvalor instance.
     * @return the instance of the Melvalor client
     */
    public static Melvalor getInstance() {
        // This relies on initialize(Application) having set up DependencyManager first. Callers
        // should not cache a result obtained before that.
        return DependencyManager.getMelvalor();
    }

    /** Controls minimum log level to output to adb logcat.
     *
     * @param level logging threshold
     */
    public static void setLogLevel(int level) {
        // This goes straight to Logger rather than through DependencyManager, so it can be called
        // before initialize.
        Logger.setLogThreshold(level);
    }

    /**
     * Gets the accountId.
     *
     * @return the accountId
     */
    public abstract String getAccountId();

    /**
     * Gets the anonymous ID of the user
     * @return the anonymousId for the user.
     */
    public abstract String getAnonymousId();

    /**
     * Gets the default Context object for the client.
     * 
     * @return The default Context object
     */
    public abstract Context getGlobalContext();

    /**
     * Gets a Screen object representing the given activity.
     * 
     * @param activity The activity for the Screen
     * @return The Screen object
     */
    public abstract Screen getScreenForActivity(Activity activity);

    /**
     * Gets the ID of the identified user, if any.
     *
     * @return the userId
     */
    public abstract String getUserId();

    /**
     * Processes an intent received by an MelvalorActivity. This allows campaigns that target an MelvalorActivity being launched
     * to track the resulting clickthrough. Sample code is shown below.
     *
     * NOTE: The MelvalorActivity that receives the intent will be destroyed when finishAndRemoveTask() is called.
     *
     * <pre class="prettyprint">
     * {@code <activity
     *   android:name="com.melvalor.android.MelvalorActivity"
     *   android:exported="true"
     *   tools:node="replace">
     *   <intent-filter>
     *     <action android:name="android.intent.action.MAIN" />
     *     <category android:name="android.intent.category.LAUNCHER" />
     *   </intent-filter>
     *   <intent-filter>
     *     <action android:name="android.intent.action.VIEW" />
     *     <category android:name="android.intent.category.DEFAULT" />
     *     <category android:name="android.intent.category.BROWSABLE" />
     *     <data android:scheme="your-clever-scheme" />
     *   </intent-filter>
     * </activity>
     * } </pre>
     *
     * <pre class="prettyprint">
     * {@code  try {
     *   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("your-clever-scheme")));
     * } catch (ActivityNotFoundException e) {}
     * } </pre>
     *
     * @param intent The intent received by the MelvalorActivity.
     * @return whether the intent was successfully processed.
     */
    public abstract boolean processIntent(Intent intent);

    /**
     * Clears all data for the current user and account.
     */
    public abstract void reset();

    /**
     * Sets the attribute value for the given key, for the account
     */
    public abstract void setAccountAttribute(String key, String value);
    /**
     * Sets the ID of the currently logged-in account.
     */
    public abstract void setAccountId(String accountId);

    /**
     * Set Firebase token for Firebase Cloud Messaging
     */
    public abstract void setFirebaseToken(String firebaseToken);

    /**
     * Sets the attribute value for the given key, for the user.
     */
    public abstract void setUserAttribute(String key, String value);

    /**
     * Sets the ID of the currently logged-in user.
     */
    public abstract void setUserId(String userId);

    /**
     * Sets the clientConfiguration and enables sending of events to Melvalor.
     *
     * @param clientConfiguration ClientConfiguration object
     */
    public abstract void start(ClientConfiguration clientConfiguration);

    /**
     * Sets the accountId and dataset and enables sending of events to Melvalor.
     *
     * @param accountId
     * The Melvalor Account ID.
     * @param dataset
     * The client dataset.
     */
    public abstract void start(String accountId, String dataset);
}
