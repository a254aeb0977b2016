/*
 * Lazily builds and hands out one shared instance per core subsystem through static getters, all
 * locked on the class, so concurrent first calls still yield a single instance. initialize stores
 * the Application, resets the log threshold, then calls MelvalorImpl.initialize; getApplication
 * and getAppContext return null until a real Application is stored. Two lazy holder classes let
 * callers defer a lookup until first use and then cache the result behind double-checked locking.
 */
package com.melvalor.android.internal;

import android.app.Application;
import android.content.Context;

import com.melvalor.android.Melvalor;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

/**
 * Holds handles to core systems and their initialization order dependencies, acting as a simple
 * dependency injector.
 */
public class DependencyManager {
    /**
     * Null until setApplication receives an Application; every read and write happens under the
     * class lock.
     */
    private static Application application;

    /**
     * Each subsystem field stays null until its getter first runs, then keeps that instance; the
     * private setters are called only from those getters, so no instance is replaced once created.
     */
    private static Config config;
    private static Sender sender;
    private static ContextImpl globalContext;

    private static CampaignDispatcher campaignDispatcher;
    private static AppLifecycleManager appLifecycleManager;
    private static ConnectivityManager connectivityManager;
    private static QueuedEventSender queuedEventSender;
    private static MelvalorImpl melvalor;
    private static UIManager uiManager;
    private static PushTokenManager pushTokenManager;

    /**
     * Stores the application, resets the log threshold to its default and initializes the SDK.
     */
    public static synchronized void initialize(Application application) {
        // Stored before MelvalorImpl.initialize runs, so getApplication and getAppContext already
        // return it during that call.
        setApplication(application);
        // The log threshold is reset before MelvalorImpl.initialize() runs, so logging during
        // initialization uses the default threshold.
        Logger.setLogThresholdToDefault(true);
        MelvalorImpl.initialize();
    }

    private static synchronized void setApplication(Application application) {
        // The instanceof test is false for null, so a null argument is logged at the highest level
        // and clears any earlier application instead of throwing.
        if (application instanceof Application) {
            DependencyManager.application = application;
        } else {
            Logger.log(Integer.MAX_VALUE, "Melvalor", null, "Expected instance of Application but given: " + application);
            DependencyManager.application = null;
        }
    }

    /**
     * May return null if the SDK was not initialized with an Application.
     */
    public static synchronized Application getApplication() {
        return application;
    }

    /**
     * The application context, or null if could not be determined.
     */
    public static Context getAppContext() {
        // Locks the same class monitor as the synchronized static methods, so the null check and
        // the getApplicationContext call see the same application.
        synchronized (DependencyManager.class) {
            if (DependencyManager.application != null) {
                return DependencyManager.application.getApplicationContext();
            }
            return null;
        }
    }

    private static synchronized void setConfig(Config config) {
        DependencyManager.config = config;
    }

    /**
     * Check-then-create runs under the class lock: if two threads call at once, the second waits
     * and finds the Config the first stored, so both get one instance. Every getter below follows
     * this pattern.
     */
    static synchronized Config getConfig() {
        if (config == null) {
            setConfig(new Config());
        }
        return config;
    }

    private static synchronized void setAppLifecycleManager(AppLifecycleManager appLifecycleManager) {
        DependencyManager.appLifecycleManager = appLifecycleManager;
    }

    static synchronized AppLifecycleManager getAppLifecycleManager() {
        if (appLifecycleManager == null) {
            setAppLifecycleManager(new AppLifecycleManager());
        }
        return appLifecycleManager;
    }

  private static synchronized void setConnectivityManager(ConnectivityManager connectivityManager) {
    DependencyManager.connectivityManager = connectivityManager;
  }

  static synchronized ConnectivityManager getConnectivityManager() {
    if (connectivityManager == null) {
      setConnectivityManager(new ConnectivityManager());
    }
    return connectivityManager;
  }

  /**
   * The returned callback ignores isConnected, so the runnable runs on every connectivity change,
   * on both connect and disconnect.
   */
  static ConnectivityManager.ConnectivityCallback generateConnectivityCallback(final SafetyUtil.SafeRunnable runnable) {
      return new ConnectivityManager.ConnectivityCallback() {
          @Override
          public void onConnectivityChange(boolean isConnected) {
            // Just always run regardless of connectivity.
            runnable.run();
          }
      };
  }

    private static synchronized void setSender(Sender sender) {
        DependencyManager.sender = sender;
    }

    static synchronized Sender getSender() {
        if (DependencyManager.sender == null) {
            setSender(new Sender());
        }
        return DependencyManager.sender;
    }

    private static synchronized void setQueuedEventSender(QueuedEventSender queuedEventSender) {
        DependencyManager.queuedEventSender = queuedEventSender;
    }

    static synchronized QueuedEventSender getQueuedEventSender() {
        if (DependencyManager.queuedEventSender == null) {
            setQueuedEventSender(new QueuedEventSender());
        }
        return DependencyManager.queuedEventSender;
    }

    private static synchronized void setCampaignDispatcher(CampaignDispatcher campaignDispatcher) {
        DependencyManager.campaignDispatcher = campaignDispatcher;
    }

    static synchronized CampaignDispatcher getCampaignDispatcher() {
        if (campaignDispatcher == null) {
            setCampaignDispatcher(new CampaignDispatcher());
        }
        return campaignDispatcher;
    }

    private static synchronized void setUiManager(UIManager uiManager) {
        DependencyManager.uiManager = uiManager;
    }

    static synchronized UIManager getUiManager() {
        if (uiManager == null) {
            setUiManager(new UIManager());
        }
        return uiManager;
    }

    private static synchronized void setPushTokenManager(PushTokenManager pushTokenManager) {
        DependencyManager.pushTokenManager = pushTokenManager;
    }

    static synchronized PushTokenManager getPushTokenManager() {
        if (pushTokenManager == null) {
            setPushTokenManager(new PushTokenManager());
        }
        return pushTokenManager;
    }

    private static synchronized void setMelvalor(MelvalorImpl theMelvalor) {
        DependencyManager.melvalor = theMelvalor;
    }

    /**
     * Exposed as the public Melvalor type but always stores a MelvalorImpl, which is what lets
     * lazyGetMelvalor cast the result.
     */
    public static synchronized Melvalor getMelvalor() {
        if (DependencyManager.melvalor == null) {
            setMelvalor(new MelvalorImpl());
        }
        return DependencyManager.melvalor;
    }

    // Resolves the Melvalor implementation lazily, on first get().
    static LazyNonNull<MelvalorImpl> lazyGetMelvalor() {
        // Each call returns a new holder, so the cache is per holder; the cast holds because
        // getMelvalor only ever stores an MelvalorImpl.
        return new LazyNonNull<MelvalorImpl>() {
            @Override
            protected MelvalorImpl provideOnce() {
                return (MelvalorImpl) DependencyManager.getMelvalor();
            }
        };
    }

    private static synchronized void setGlobalContext(ContextImpl globalContext) {
        DependencyManager.globalContext = globalContext;
    }

    static synchronized ContextImpl getGlobalContext() {
        if (DependencyManager.globalContext == null) {
            // Created on first request with the name "Global" and shared by every later caller.
            setGlobalContext(new ContextImpl("Global"));
        }
        return DependencyManager.globalContext;
    }

    /**
     * Thread-safe lazy holder using double-checked locking; the provided value may be null.
     */
    static abstract class LazyNullable<T> {
        /**
         * Starts at the sentinel rather than null so a provided null is cached too: once
         * provideOnce returns null, cached no longer equals LAZY_NOT_SET, and later get calls
         * return null without calling provideOnce again.
         */
        @SuppressWarnings("unchecked")
        private volatile Object cached = LAZY_NOT_SET;

        public T get() {
            // Because cached is volatile, the unlocked read sees a value another thread has fully
            // published; the second check under this holder's own lock keeps two racing threads
            // from both calling provideOnce.
            if (cached == LAZY_NOT_SET) { // First check (no locking)
                synchronized(this) {
                    if (cached == LAZY_NOT_SET) { // Second check (with locking)
                        cached = provideOnce();
                    }
                }
            }
            // By this point cached has been assigned, so the sentinel is never returned; the cast
            // is unchecked and trusts provideOnce's type.
            return (T) cached;
        }

        /**
         * Runs at most once per holder unless it throws; an exception leaves cached at the
         * sentinel, so the next get calls it again.
         */
        protected abstract T provideOnce();
    }

    /**
     * Thread-safe lazy holder using double-checked locking, for values that are not null.
     */
    static abstract class LazyNonNull<T> {
        /**
         * Same mechanism as LazyNullable; nothing here rejects null, so a null from provideOnce is
         * cached and returned like any other value.
         */
        @SuppressWarnings("unchecked")
        private volatile Object cached = LAZY_NOT_SET;

        public T get() {
            if (cached == LAZY_NOT_SET) { // First check (no locking)
                synchronized(this) {
                    if (cached == LAZY_NOT_SET) { // Second check (with locking)
                        cached = provideOnce();
                    }
                }
            }
            return (T) cached;
        }

        protected abstract T provideOnce();
    }

    /**
     * Compared by identity only; a fresh private Object can never equal a value supplied by
     * provideOnce, so it safely marks the not-yet-computed state.
     */
    private static final Object LAZY_NOT_SET = new Object();
}
