/*
 * Tracks whether the device has a connected active network and reports changes to a weakly held
 * callback. startMonitoring, on the main thread, registers a Receiver for CONNECTIVITY_ACTION on
 * the application context and reads the current state at once. Each broadcast then calls
 * updateState, which re-reads the active NetworkInfo and notifies only when the connected flag
 * changes. stopMonitoring unregisters the receiver and forces the state to disconnected; reset
 * stops monitoring before re-reading the context and the system service.
 */
package com.melvalor.android.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

import java.lang.ref.WeakReference;

class ConnectivityManager {

    private static final String TAG = "ConnectivityManager";

    interface ConnectivityCallback {
        void onConnectivityChange(boolean connected);
    }

    /**
     * Captured by reset; stopMonitoring unregisters through this same context, so it must not
     * change while a receiver is registered.
     */
    private Context appContext;
    private android.net.ConnectivityManager androidConnMgr;

    // Main Thread-only, but volatile for main thread updating value read on background thread
    volatile WeakReference<ConnectivityCallback> weakCallback;
    private volatile WeakReference<Runnable> postCallbackHook;
    private BroadcastReceiver receiver;
    /**
     * Starts false and is written only in updateState on main; volatile so that isConnected sees
     * the latest value from another thread.
     */
    private volatile boolean connected;

    /**
     * Monitoring of connection changes is set up on main in startMonitoring().
     */
    ConnectivityManager() {
        reset();
    }

    /**
     * Clear values in prep for startMonitoring to run
     */
    void reset() {
        // Stopping first uses the old appContext to unregister before that context is replaced.
        stopMonitoring();
        weakCallback = null;
        appContext = DependencyManager.getAppContext();
        androidConnMgr = appContext != null ? (android.net.ConnectivityManager)
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
    }

    private void updateState(android.net.ConnectivityManager connectivityManager) {
        SafetyUtil.assertOnMain();

        boolean oldConnected = connected;
        // When monitoring is off, or when stopMonitoring passes null, the state is forced to
        // false.
        if (isMonitoring() && connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                connected = false;
            } else {
                connected = networkInfo.isConnected();
            }
        } else {
            connected = false;
        }

        // Because connected starts false, the initial update in startMonitoring notifies only when
        // a network is connected.
        if (connected == oldConnected) { return; }

        // The callback runs before the hook; each is skipped if it is unset or already collected.
        if (weakCallback != null) {
            ConnectivityCallback callback = weakCallback.get();
            if (callback != null) {
                callback.onConnectivityChange(connected);
            }
        }

        if (postCallbackHook != null) {
            Runnable hook = postCallbackHook.get();
            if (hook != null) {
                hook.run();
            }
        }
    }

    /**
     * Set up monitoring to call onConnectivityChange() when connection value changes.
     * Will call after setting up connection.  To stop monitoring, call stopMonitoring().
     */
    void startMonitoring() {
        SafetyUtil.assertOnMain();
        if (appContext == null) { return; }
        if (isMonitoring()) { return; }

        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new Receiver(new WeakReference<>(this));
        appContext.registerReceiver(receiver, intentFilter);

        // Update state and call callback now
        updateState(androidConnMgr);
    }

    /**
     * Stop monitoring connectivity.
     */
    void stopMonitoring() {
        if (appContext == null) { return; }
        if (!isMonitoring()) { return; }

        appContext.unregisterReceiver(receiver);
        receiver = null;

        // Update state to disconnected
        updateState(null);
    }


    /**
     * The receiver field doubles as the monitoring flag, so it is nulled after unregistering and
     * before the final updateState.
     */
    boolean isMonitoring() { return receiver != null; }

    boolean isConnected() { return connected; }



    // MARK: - Monitoring Subclass

    /**
     * Monitors connectivity broadcasts and passes changes to the ConnectivityManager.
     * Filters out all but CONNECTIVITY_CHANGE.
     */
    static class Receiver extends BroadcastReceiver {

        /**
         * Weak, so a registered receiver does not keep the manager alive.
         */
        private final WeakReference<ConnectivityManager> weakReference;

        Receiver(WeakReference<ConnectivityManager> weakReference) {
            super();
            this.weakReference = weakReference;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            SafetyUtil.assertOnMain();

            ConnectivityManager connectivityManager = weakReference.get();
            // If the manager was collected while the receiver was still registered, the receiver
            // unregisters itself from the delivering context.
            if (connectivityManager == null) {
                Logger.log(2000, TAG, null, "Unexpected onReceive, will unregisterReceiver");
                context.unregisterReceiver(this);
                return;
            }

            String action = intent.getAction();
            if (!android.net.ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) { return; }

            connectivityManager.updateState(connectivityManager.androidConnMgr);
        }
    }
}
