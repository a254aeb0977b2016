package com.melvalor.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Represents an activity provided for launching campaigns that redirect the user to a specific screen.
 * Campaigns can target this activity using the target:
 * [your-clever-scheme][your-deep-link]
 *
 * To enable this activity in your app, insert the following code into your AndroidManifest.xml within
 * the application tag. Don't forget to replace "your-clever-scheme" with your actual Melvalor scheme.
 *
 * <pre class="prettyprint">
 * <code>
 * <activity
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
 * </code>
 * </pre>
 */
public class MelvalorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity has no UI of its own. Hiding it keeps anything from showing while the
        // intent is handled and the activity closes.
        setVisible(false);

        handleMelvalorIntent(getIntent());
    }

    /**
     * This covers the case where the activity already exists and is delivered a new intent instead
     * of being recreated.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleMelvalorIntent(intent);
    }

    /**
     * The result of processIntent is ignored. The activity finishes whether or not the intent was
     * processed.
     */
    private void handleMelvalorIntent(Intent intent) {
        Melvalor.getInstance().processIntent(intent);

        // Removing the whole task keeps the activity from lingering in the back stack or recent
        // tasks.
        finishAndRemoveTask();
    }
}
