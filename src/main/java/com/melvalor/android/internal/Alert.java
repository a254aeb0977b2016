/*
 * Shows a title and message as a long-duration toast centred on screen, with the text centred too
 * when the toast's message view can be found. If no app context is available the toast stays null,
 * and showView and removeView then do nothing.
 */
package com.melvalor.android.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.melvalor.android.internal.util.Logger;

class Alert {
    private static final String TAG = "Alert";

    private Toast toast;

    Alert(String title, String message) {
        Context context = DependencyManager.getAppContext();
        if (context == null) {
            toast = null;
            return;
        }

        toast = Toast.makeText(context, title + "\n" + message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // Make the toast text centered within the toast
        if (toast.getView() == null) return;
        TextView msgView = (TextView)toast.getView().findViewById(android.R.id.message);
        if (msgView == null) return;
        msgView.setGravity(Gravity.CENTER);
    }

    void showView() {
        if (toast == null) return;
        Logger.log(3000, TAG, null, "Showing view");
        toast.show();
    }

    void removeView() {
        if (toast == null) return;
        Logger.log(3000, TAG, null, "Removing view");
        toast.cancel();
        // Dropping the reference makes any later showView or removeView call a no-op.
        toast = null;
    }
}
