/*
 * Runs the SDK singleton: a one-time static initialize() on the main thread, then an instance that
 * takes its components from DependencyManager and registers callbacks on them through weak
 * references. Starting and stopping those components depends on the app lifecycle state,
 * connectivity, the disabled flag and the started flag. Configuration comes from start(...) and
 * from remote config responses. Both are written into Config layers and then pass through
 * onConfigUpdate, which re-applies log level, the disable flag and component configs before
 * calling startSystemsAsNecessary. Actions, pings and campaign stats are built from
 * buildBaseParams and queued on QueuedEventSender. Their responses return through
 * handleEventResponses, which stores affinity ids and passes campaigns to CampaignDispatcher.
 */
package com.melvalor.android.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.melvalor.android.ClientConfiguration;
import com.melvalor.android.Context;
import com.melvalor.android.Melvalor;
import com.melvalor.android.Screen;
import com.melvalor.android.internal.util.DeviceUtil;
import com.melvalor.android.internal.util.HostAppUtil;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.NetworkingUtil;
import com.melvalor.android.internal.util.PromoteUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/* package */ final class MelvalorImpl extends Melvalor {

  /**
   * Records that initialize() was attempted. It is set by the first call even if that call then
   * fails a later check, so a retry after a failed first attempt also reports "only be called
   * once".
   */
  private static AtomicBoolean initializeCalled = new AtomicBoolean(false);

  /* catch issues around calling initialize in the right way */
  /*package*/ static void initialize() {

    // compareAndSet tests and sets in one atomic step, so of two concurrent callers only one gets
    // past this check.
    if (!initializeCalled.compareAndSet(false, true)) {
      SafetyUtil.assertFail(Integer.MAX_VALUE,
          "Melvalor.initialize() can only be called once, and should be called in Application onCreate()", null, false);
      return;
    }

    // A thread with no Looper returns null from myLooper(), which also differs from the main
    // looper and fails this check.
    if (Looper.myLooper() != SafetyUtil.sMainLooper) {
      SafetyUtil.assertFail(Integer.MAX_VALUE,
          "Melvalor.initialize() called from non-main thread.  Should be called in Application onCreate()", null, false);
      return;
    }

    if (DependencyManager.getApplication() == null) {
      SafetyUtil.assertFail(Integer.MAX_VALUE,
          "Melvalor cannot initialize, no Application provided", null, false);
      return;
    }

    Logger.log(3000, TAG, null, "Initializing, v", "1.4.1");

    // Set only after all three checks pass. The constructor reads this static flag to choose
    // between a working instance and a permanently disabled no-op one.
    initialized = true;

    // start app lifecycle tracking right away
    DependencyManager.getAppLifecycleManager();
  }

  /*package*/ MelvalorImpl() {


    // An instance built before a successful initialize gets null callbacks, and
    // updateDependenciesAndState then marks it disabled. The public methods guard on initialized
    // or disabled, so callers can use it without null checks.
    if (!initialized) {

      // Asserts only when initialize was never attempted. If initialize was attempted but failed,
      // it has already asserted with its own message.
      if (!initializeCalled.get()) {
        // initialize was never called
        SafetyUtil.assertFail(Integer.MAX_VALUE,
            "Melvalor initialize() must called in Application onCreate() before getInstance()", null, false);
      }

      // The callback fields are final, so every constructor path must assign them, even when they
      // stay unused.
      appLifecycleCallback = null;
      configSuccessCallback = null;
      configFailureCallback = null;
      eventsSuccessCallback = null;
      eventsFailureCallback = null;
      connectivityCallback = null;

    } else {

      appLifecycleCallback = new AppLifecycleManager.Callback() {
        @Override
        public void onAppStateChange(String appState, String previousAppState) {
          MelvalorImpl.this.onAppStateChange(appState, previousAppState);
        }
      };

      configSuccessCallback = new Sender.SuccessJsonCallback() {
        @Override public void onSendSuccessJson(Object domain, UUID requestUUID, Sender.Response response,
            JSONObject result) {
          SafetyUtil.assertOnMain();
          // Drops responses from any sender other than the current one, and responses whose UUID
          // isn't the outstanding request. reset nulls configRequestUUID, and
          // requestUUID.equals(null) is false, so a reply to a request made before a reset is
          // discarded.
          if (domain != MelvalorImpl.this.sender || !requestUUID.equals(configRequestUUID)) {
            return;
          }

          // Cleared before processing because processConfigResponse leads to onConfigUpdate and
          // then startSystemsAsNecessary. That path may call sendConfigRequestIfNecessary, which
          // only sends when configRequestUUID is null.
          configRequestUUID = null;

          MelvalorImpl.this.processConfigResponse(response, result, null);
        }
      };

      configFailureCallback = new Sender.FailureCallback() {
        @Override public void onSendFailure(Object domain, UUID requestUUID, Sender.Response response, Exception ex) {
          SafetyUtil.assertOnMain();
          if (domain != MelvalorImpl.this.sender || !requestUUID.equals(configRequestUUID)) {
            return;
          }

          configRequestUUID = null;

          // processConfigResponse checks the status code before the exception, so a failure
          // carrying 304, 400 or 404 is still handled by code.
          MelvalorImpl.this.processConfigResponse(response, null, ex);
        }
      };

      eventsSuccessCallback = new Sender.SuccessJsonArrayCallback() {
        @Override public void onSendSuccessJsonArray(Object domain, UUID requestUUID, Sender.Response reponse,
            JSONArray result) {
          // Only the sender identity is checked, not the request UUID, so every response from the
          // current event sender is processed.
          if (domain != MelvalorImpl.this.eventSender) {
            return;
          }

          MelvalorImpl.this.handleEventResponses(result);
        }
      };

      eventsFailureCallback = new Sender.FailureCallback() {
        @Override public void onSendFailure(Object domain, UUID requestUUID, Sender.Response response, Exception ex) {
          // just ignore for now
        }
      };

      connectivityCallback = new ConnectivityManager.ConnectivityCallback() {
        @Override
        public void onConnectivityChange(boolean connected) {
          SafetyUtil.assertOnMain();

          // Only a reconnect triggers work. A disconnect leaves running systems alone; they are
          // stopped by lifecycle changes instead.
          if (connected) {

            MelvalorImpl.this.startSystemsAsNecessary();
            MelvalorImpl.this.sendConfigRequestIfNecessary();
          }
        }
      };
    }

    // allow use of no-op Melvalor regardless, so we don't have to check in calling classes
    updateDependenciesAndState();
  }

  /**
   * Re-reads the config and every component reference from DependencyManager. It runs from the
   * constructor and again as the last step of a reset, so all fields point at the current
   * instances.
   */
  private void updateDependenciesAndState() {
    config = DependencyManager.getConfig();

    if (!initialized) {
      // An uninitialized instance returns here with every component field still null. It is marked
      // disabled so that isDisabledOrNotInitialized and the initialized checks keep callers away
      // from those nulls.
      disabled = true;
      return;
    }

    // Applies the stored disable flag and log level right away, on the calling thread, before the
    // deferred onConfigUpdate runs on main.
    Object disable = config.objectForKey(Boolean.class, "disable", false);
    if (disable != null) {
      disabled = (boolean)disable;
    }

    Object logLevel = config.objectForKey(Number.class, "logLevel", false);
    if (logLevel != null) {
      Logger.setLogThreshold(((Number)logLevel).intValue());
    }

    appLifecycleManager = DependencyManager.getAppLifecycleManager();
    globalContext = DependencyManager.getGlobalContext();
    sender = DependencyManager.getSender();
    connectivityManager = DependencyManager.getConnectivityManager();
    campaignDispatcher = DependencyManager.getCampaignDispatcher();
    eventSender = DependencyManager.getQueuedEventSender();
    pushTokenManager = DependencyManager.getPushTokenManager();
    uiManager = DependencyManager.getUiManager();

    // The managers hold the callbacks only weakly. This instance keeps the strong references in
    // its final fields, so the callbacks stay alive exactly as long as it does.
    appLifecycleManager.weakCallback = new WeakReference<AppLifecycleManager.Callback>(appLifecycleCallback);
    connectivityManager.weakCallback = new WeakReference<ConnectivityManager.ConnectivityCallback>(connectivityCallback);
    eventSender.weakSuccessCallback = new WeakReference<Sender.SuccessJsonArrayCallback>(eventsSuccessCallback);
    eventSender.weakFailureCallback = new WeakReference<Sender.FailureCallback>(eventsFailureCallback);

    // Deferred to the main thread. processLaunchIfNecessary reads appLifecycleManager, which is
    // assigned above.
    SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
      @Override
      public void runImpl() {
        MelvalorImpl.this.onConfigUpdate();
        MelvalorImpl.this.processLaunchIfNecessary();
      }
    });
  }

  @Override
  public void start(ClientConfiguration config) {
    startWithConfiguration(Config.clientConfigurationToJson(config));
  }

  @Override
  public void start(String accountName, String dataset) {

    // Builds a client configuration holding only the "account" and "dataset" keys, which then goes
    // through the same checks as one built from a ClientConfiguration.
    JSONObject clientConfig = new JSONObject();
    JSONUtil.put(clientConfig, "account", accountName);
    JSONUtil.put(clientConfig, "dataset", dataset);
    startWithConfiguration(clientConfig);
  }

  private void startWithConfiguration(final JSONObject clientConfig) {
    // The work is posted to main. Checks run in order: not initialized, already started (logged),
    // invalid client config (logged). Any of these returns without changing state.
    SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
      public void runImpl() {
        SafetyUtil.assertOnMain();
        if (!initialized) {
          return;
        }
        if (MelvalorImpl.this.started) {
          Logger.log(2000, TAG, null, "Ignoring start request, already started");
          return;
        }
        if (!config.clientConfigValid(clientConfig)) {
          Logger.log(1000, TAG, null, "Cannot start, invalid client configuration: ", clientConfig.toString());
          return;
        }

        // Set before the reset check so that stopAndClearProperties, which runs inside the reset,
        // sees it as started and saves queued events.
        MelvalorImpl.this.started = true;

        // if the config has changed, reset without clearing properties so we're ready to
        // configure with the new config, otherwise skip reset altogether
        if (config.clientConfigRequiresReset(clientConfig)) {
          // Passes false so that userId, accountId and pending attributes survive the reset; only
          // config and component state are cleared.
          MelvalorImpl.this.resetAndClearProperties(false);
          MelvalorImpl.this.started = true; // resetAndClearProperties sets started to false if it was true
        }

        Logger.log(3000, TAG, null, "Starting with client configuration: ", clientConfig.toString());

        // Writes layer 1 of the config. sendConfigRequestIfNecessary requires this layer to be
        // non-empty before it asks for remote config, so start is what allows config requests.
        config.replaceConfiguration(clientConfig, 1);
        // startSystemsAsNecessary, at the end of onConfigUpdate, now sees started as true and
        // brings up the subsystems.
        MelvalorImpl.this.onConfigUpdate();
      }
    } );
  }

  /**
   * Call this to stop Melvalor.  This currently is not necessary unless
   * you want to completely stop and disable Melvalor.
   */
  /*package*/ void stop() {
    stopAndClearProperties(true);
  }

  private void stopAndClearProperties(final boolean clearProperties) {

    SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
      @Override
      public void runImpl() {

        SafetyUtil.assertOnMain();

        Logger.log(2000, TAG, null, "Stopping");

        // The previous value is captured before clearing, so queued events are written to file
        // only if the instance had been started.
        boolean wasStarted = MelvalorImpl.this.started;
        MelvalorImpl.this.started = false;

        // Runs with started already false. stopSystemsAsNecessary therefore stops event sending
        // and hides all UI whatever the lifecycle state.
        MelvalorImpl.this.stopSystemsAsNecessary();

        if (wasStarted && MelvalorImpl.this.eventSender != null) {
          // persist any events that have not yet been sent
          MelvalorImpl.this.eventSender.saveToFile();
        }

        MelvalorImpl.this.campaignDispatcher.clearAllCampaignsHeld();

        // Clears the test experience id. With ifMatches set to true, an alert shows only if a test
        // id was active. If the instance is disabled, saveId is false and the id is kept.
        MelvalorImpl.this.updateTestExperienceId(null, true);
      }
    });
  }

  @Override
  public void reset() {
    resetAndClearProperties(true);
  }

  /**
   * Stops everything, clears the request and launch state, resets the config and each component,
   * and finally rebuilds references and state through updateDependenciesAndState.
   */
  private void resetAndClearProperties(final boolean clearProperties) {
    SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
      @Override
      public void runImpl() {

        SafetyUtil.assertOnMain();

        // Stops first so subsystems are halted and events saved before the components they depend
        // on are reset.
        MelvalorImpl.this.stopAndClearProperties(clearProperties);

        Logger.log(2000, TAG, null, "Resetting");

        // Allows launch processing to run again. updateDependenciesAndState at the end re-expires
        // config and can track "App Launch" again.
        MelvalorImpl.this.processedLaunch = false;
        // Nulling the outstanding request id makes the config callbacks ignore any response still
        // in flight.
        MelvalorImpl.this.configRequestUUID = null;
        PromoteUtil.resetPromoteWarnings();

        if (clearProperties) {
          MelvalorImpl.this.userId = null;
          MelvalorImpl.this.accountId = null;
          MelvalorImpl.this.attributes = new JSONObject();
          Logger.setLogThresholdToDefault(false);
        }

        // The null checks cover an uninitialized instance, whose component fields were never
        // assigned.
        config.reset();
        if (MelvalorImpl.this.appLifecycleManager != null) {
          MelvalorImpl.this.appLifecycleManager.reset();
        }
        if (MelvalorImpl.this.connectivityManager != null) {
          MelvalorImpl.this.connectivityManager.reset();
        }
        if (MelvalorImpl.this.sender != null) {
          MelvalorImpl.this.sender.reset();
        }
        if (MelvalorImpl.this.eventSender != null) {
          MelvalorImpl.this.eventSender.reset();
        }
        if (MelvalorImpl.this.uiManager != null) {
          MelvalorImpl.this.uiManager.reset();
        }
        if (MelvalorImpl.this.globalContext != null) {
          MelvalorImpl.this.globalContext.reset();
        }
        if (MelvalorImpl.this.pushTokenManager != null) {
          MelvalorImpl.this.pushTokenManager.reset();
        }
        if (MelvalorImpl.this.campaignDispatcher != null) {
          MelvalorImpl.this.campaignDispatcher.reset();
        }

        ScreenImpl.resetAllScreens();

        // this needs to be last since it will restart app lifecycle manager if necessary
        MelvalorImpl.this.updateDependenciesAndState();
      }
    });
  }

  /* start various systems if we know it is time to do so */
  private void startSystemsAsNecessary() {
    // Brings subsystems up as far as the current state allows. It is called after config updates,
    // on reconnect and when the app becomes active.
    SafetyUtil.assertOnMain();

    if (!initialized) {
      return;
    }

    // Connectivity monitoring starts whenever the app is active, even if not started or disabled,
    // so a later reconnect can still trigger startup.
    if (PLATFORM_ACTIVE.equals(appLifecycleManager.getAppState())) {
      connectivityManager.startMonitoring();
    }

    if (!disabled && started) {

      // Runs only when started and not disabled, because trackInstallOrUpgradeAsNecessary itself
      // requires isRunning.
      trackInstallOrUpgradeAsNecessary();

      globalContext.startSystemsAsNecessary();
      ScreenImpl.startSystemsAllScreens();
      pushTokenManager.startSystemsAsNecessary();
      uiManager.startSystemsAsNecessary();

      if (PLATFORM_ACTIVE.equals(appLifecycleManager.getAppState())) {
        // Until layer 3 (the layer processConfigResponse writes) holds data, a config request is
        // attempted instead of sending queued events. Once remote config is present, queued events
        // start flowing.
        if (config.hasEmptyLayer(3)) {
          sendConfigRequestIfNecessary();
        } else {
          eventSender.startSendingQueuedEvents();
        }
      }
    }
  }

  private void stopSystemsAsNecessary() {
    SafetyUtil.assertOnMain();

    if (!initialized) {
      return;
    }

    // Monitoring stops only in the background. An inactive app keeps listening for connectivity.
    if (PLATFORM_BACKGROUND.equals(appLifecycleManager.getAppState())) {
      connectivityManager.stopMonitoring();
    }

    // Event sending stops when not started, when disabled, or when backgrounded. The queue is
    // written to file only if started. Example: going to background while started stops sending
    // and saves the queue.
    if (!started || disabled || PLATFORM_BACKGROUND.equals(appLifecycleManager.getAppState())) {
      eventSender.stopSendingQueuedEvents();
      if (started) {
        eventSender.saveToFile();
      }
    }

    // UI is hidden only when not running. Merely going to the background does not hide it.
    if (!started || disabled) {
      uiManager.hideAll();
    }

    // Disabling goes further than stopping: queued events are discarded and every registered
    // campaign is unregistered.
    if (disabled) {
      // in addition to turning off the timer, no longer need any queued events, or registered campaigns
      eventSender.clear();
      campaignDispatcher.unregisterAll();
    }

    // These stop calls run whenever initialized, whatever the flags, and in the reverse of the
    // order startSystemsAsNecessary starts them.
    uiManager.stopSystemsAsNecessary();
    pushTokenManager.stopSystemsAsNecessary();
    ScreenImpl.stopSystemsAllScreens();
    globalContext.stopSystemsAsNecessary();
  }

  /*package*/ boolean isStarted() {
    return started;
  }

  /*package*/ boolean isDisabled() {
    return disabled;
  }

  /*package*/ boolean isDisabledOrNotInitialized() {
    // The gate used by the public getters and the event builders. It is true for the no-op
    // instance built before initialize.
    return !initialized || disabled;
  }

  /*package*/ boolean isRunning() {
    return started && !disabled;
  }

  /**
   * This version of isRunning assumes the component is running
   * if the app is not in design mode.
   */
  /*package*/ boolean isRunningAndNotDesignMode() {

    // Currently gives the same result as isRunning.
    return isRunning();
  }

  private void disable() {
    SafetyUtil.assertOnMain();

    // Idempotent. The flag is set before stopSystemsAsNecessary so that the stop sees disabled and
    // clears the event queue and campaigns.
    if (disabled) {
      return;
    }

    this.disabled = true;
    Logger.log(2000, TAG, null, "Melvalor is disabled.");

    stopSystemsAsNecessary();
  }

  private void enable() {
    SafetyUtil.assertOnMain();

    // Idempotent. Re-enabling restarts systems but does not restore the events or campaigns
    // cleared when disabling.
    if (!disabled) {
      return;
    }

    disabled = false;
    Logger.log(2000, TAG, null, "Melvalor has been re-enabled. May need to re-navigate", " to screens or relaunch app for full Melvalor functionality after being disabled.");
    startSystemsAsNecessary();
  }


  /**
   * Re-applies the merged configuration in a fixed order: log level, disable or enable, component
   * config updates, ignorable screen classes, push token config, manifest components. It then
   * starts whatever the new state allows.
   */
  private void onConfigUpdate() {
    SafetyUtil.assertOnMain();

    Integer logLevel = config.intForKey("logLevel");
    if (logLevel != null) {
      Logger.setLogThreshold(logLevel);
    }

    // Changes the disabled state only when the key is present. An absent key leaves the current
    // state as it is.
    Boolean disable = config.boolForKey("disable");
    if (disable != null) {
      if (disable) {
        disable();
      } else {
        enable();
      }
    }

    if (appLifecycleManager != null) {
      appLifecycleManager.updateConfig();
    }

    if (sender != null) {
      sender.updateConfig();
    }

    if (eventSender != null) {
      eventSender.updateConfig();
    }

    ScreenImpl.setIgnorableClassNames(config.jsonArrayForKey("ignorableClasses"));

    if (pushTokenManager != null) {
      pushTokenManager.onConfigUpdate();
    }

    // turn on manifest components if enabled in config or if app appears to be in debug build or is marked debuggable
    Boolean enableManifestComponents = config.boolForKey("enableManifestComponents");
    // Example: with "enableManifestComponents" absent and a release, non-debuggable app, enable is
    // false and 0 is passed. Either the key set to true or a debuggable build gives 1.
    boolean enable = (enableManifestComponents != null && enableManifestComponents) || HostAppUtil.appIsDebugBuildOrDebuggable();
    HostAppUtil.updateManifestComponents(enable ? 1 : 0);

    startSystemsAsNecessary();
  }

  /**
   * Builds the positional parameters in this order: OS name, package name, app version name, then
   * the fixed version string. An invalid value is left out rather than replaced, so later values
   * shift left. Example: with no package name the list is [Android, appVersion, version]. Never
   * returns null.
   */
  private ArrayList<String> buildConfigRequestParams() {

    ArrayList<String> parameters = new ArrayList<String>();
    ArrayList<String> error = new ArrayList<String>();

    String operatingSystem = "Android";
    if (StringUtil.isValid(operatingSystem)) {
      parameters.add(operatingSystem);
    } else {
      error.add("os name");
    }

    String packageName = HostAppUtil.packageName();
    if (StringUtil.isValid(packageName)) {
      parameters.add(packageName);
    } else {
      error.add("bundle id");
    }

    String appVersion = HostAppUtil.appVersionName();
    if (StringUtil.isValid(appVersion)) {
      parameters.add(appVersion);
    } else {
      error.add("bundle version");
    }

    parameters.add("1.4.1");

    if (!error.isEmpty()) {
      Logger.log(1000, TAG, null, "Missing params for config request: ", error.toString());
    }

    return parameters;
  }

  private void sendConfigRequestIfNecessary() {
    SafetyUtil.assertOnMain();

    if (!initialized) {
      return;
    }

    // Requests only when layer 1 is non-empty (set by start), the config has expired, and no
    // request is in flight.
    if (!config.hasEmptyLayer(1) && config.isExpired() && configRequestUUID == null) {
      Logger.log(3000, TAG, null, "Config: update attempt");

      Long lastModified = config.lastModified();
      ArrayList<String> params = buildConfigRequestParams();
      if (params == null) {
        SafetyUtil.assertFail(1000, "Config: Need params for request", null, false);
        return;
      }

      // The returned UUID marks the request as in flight and is what the config callbacks match
      // responses against.
      configRequestUUID = sender.requestConfigWithParams(params, lastModified,
          new WeakReference<Sender.SuccessJsonCallback>(configSuccessCallback),
          new WeakReference<Sender.FailureCallback>(configFailureCallback));
    }
  }

  private void processConfigResponse(Sender.Response response, JSONObject config, Exception error) {

    // A null response maps to code 0, which reaches neither switch case and ends in the error
    // branch below.
    Integer responseCode = response == null ? 0 : response.code;

    switch (responseCode) {
      // no data is included
      case 304: {
        Logger.log(4000, TAG, null, "Config: not modified, setting updated timestamp only");
        // A 304 has no body. Layer 3 gets an empty object, and the method returns without calling
        // onConfigUpdate, so no settings are re-applied.
        this.config.setConfiguration(new JSONObject(), 3);
        return;
      }

      // Both 400 and 404 replace layer 3 with {"disable": true}. Through onConfigUpdate this calls
      // disable(), which stops systems, clears queued events and unregisters campaigns.
      case 400:
      case 404: {
        Logger.log(1000, TAG, error, "Config: not found, disabling");
        JSONObject disableConfig = new JSONObject();
        JSONUtil.put(disableConfig, "disable", true);
        this.config.replaceConfiguration(disableConfig, 3);
        onConfigUpdate();
        return;
      }
    }

    // Other failures leave the existing config untouched and do not call onConfigUpdate.
    // configRequestUUID is already null, so a later trigger can retry.
    if (error != null || response == null) {
      Logger.log(1000, TAG, error, "Config: update error, keeping existing config");
      return;
    }

    Logger.log(3000, TAG, null, "Config: update success");

    // A success with no body is treated as an empty config, so layer 3 is replaced by {} plus any
    // __lastModified value.
    if (config == null) {
      config = new JSONObject();
    }

    // Only the first Last-Modified header value is used. It is parsed to milliseconds and stored
    // as "__lastModified". An unparseable date is skipped.
    List<String> lastModifiedValues = response.headers == null ? null : response.headers.get("Last-Modified");
    if (lastModifiedValues != null && !lastModifiedValues.isEmpty()) {
      Long lastModified = NetworkingUtil.millisFromHttpDateString(lastModifiedValues.get(0));
      if (lastModified != null) {
        JSONUtil.put(config, "__lastModified", lastModified);
      }
    }

    this.config.replaceConfiguration(config, 3);

    onConfigUpdate();
  }

  /**
   * Get the user id.
   * @return the user id, or null if there isn't one
   */
  @Override
  public synchronized String getUserId() {
    return this.userId;
  }

  /**
   * Set the user id.
   *
   * Providing an invalid (empty or null) string will clear the userId and also the accountId.
   *
   * @param userId the user id, should be unique for each user
   */
  @Override
  public synchronized void setUserId(String userId) {

    // "0" is rejected and the previous userId kept. An empty or null value clears both userId and
    // accountId.
    String validUserId = StringUtil.trimString("userId", userId);
    if ("0".equals(validUserId)) {
      Logger.log(1000, TAG, null, "Ignoring attempt to set userId to \"0\".");
      return;
    }
    if (!StringUtil.isValid(validUserId)) {
      this.accountId = null;
      Logger.log(3000, TAG, null, "Cleared userId and accountId");
      validUserId = null;
    }

    this.userId = validUserId;

    // A push token update event is queued on the main thread after every accepted change,
    // including a clear.
    SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
      @Override
      public void runImpl() {
        pushTokenManager.enqueuePushTokenUpdateEvent();
      }
    });
  }

  @Override
  public String getAnonymousId() {
    if (isDisabledOrNotInitialized()) {
      return null;
    }
    return config.uniqueIdentifier();
  }

  @Override
  public void setUserAttribute(String name, String value) {
    // User and account attributes share the same pending map, so the same name set through either
    // method overwrites the earlier value.
    setAttributeValue(name, value);
  }

  @Override
  public synchronized String getAccountId() {return this.accountId; }

  @Override
  public synchronized void setAccountId(String accountId) {

    // Same trimming and "0" rule as setUserId. Clearing the accountId leaves userId untouched.
    String validAccountId = StringUtil.trimString("accountId", accountId);

    if ("0".equals(validAccountId)) {
      Logger.log(1000, TAG, null, "Ignoring attempt to set accountId to \"0\".");
      return;
    }

    if (!StringUtil.isValid(validAccountId)) {
      Logger.log(3000, TAG, null, "Cleared accountId");
      validAccountId = null;
    }
    this.accountId = validAccountId;
  }

  @Override
  public void setAccountAttribute(String name, String value) {
    setAttributeValue(name, value);
  }

  @Override
  public void setFirebaseToken(String firebaseToken) {
    // The push token manager is null on an uninitialized instance, so the token is dropped.
    if (pushTokenManager == null) {
      return;
    }
    pushTokenManager.handlePushToken(firebaseToken);
  }

  /**
   * Pending attributes are kept in the attributes map until the next sendAction merges them into
   * an event and resets the map.
   */
  private void setAttributeValue(final String attributeName, final String attributeValue) {

    SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {

      public void runImpl() {

        SafetyUtil.assertOnMain();

        if (isDisabledOrNotInitialized()) {
          return;
        }

        String name = StringUtil.trimString("name", attributeName);
        String value = StringUtil.trimString("value", attributeValue);

        if (!validateAttributeName(name)) {
          Logger.log(1000, TAG, null, "Ignoring invalid attribute: ", name, " ", value);
          return;
        }

        if (value == null) {
          // A null value is stored as JSONObject.NULL, so the next action carries the key with an
          // explicit JSON null instead of leaving it out.
          JSONUtil.put(attributes, name, JSONObject.NULL);
          Logger.log(3000, TAG, null, "Clearing attribute ", name);
        } else {
          value = StringUtil.truncate(name, value);
          JSONUtil.put(attributes, name, value);
          Logger.log(3000, TAG, null, "Setting attribute ", name, " to the value ", value);
        }
      }
    });
  }

  private boolean validateAttributeName(String attributeName) {
    if (!StringUtil.isValid(attributeName)) {
      Logger.log(1000, TAG, null, "Attribute name must be a non-empty value");
      return false;
    }
    // Names found in EventConstants.ALL_OUTGOING are rejected, so attributes can't collide with
    // those keys.
    if (EventConstants.ALL_OUTGOING.contains(attributeName)) {
      Logger.log(1000, TAG, null, "Attribute is invalid because it uses a reserved name: ", attributeName);
      return false;
    }
    return true;
  }

  /**
   * Returns true only when launch processing happens during this call. onAppStateChange uses a
   * false result to refresh config instead.
   */
  private boolean processLaunchIfNecessary() {
    SafetyUtil.assertOnMain();

    if (!initialized || processedLaunch) {
      return false;  
    }
    
    // A launch while in the background is deferred. onAppStateChange calls this again when the app
    // leaves the background.
    if (PLATFORM_BACKGROUND.equals(appLifecycleManager.getAppState())) {
      return false;
    }
      
    processedLaunch = true;

    // use current config
    config.setExpired();
    // The config was just expired, so this requests remote config at launch if layer 1 is set and
    // no request is in flight.
    sendConfigRequestIfNecessary();

    // now check launch config
    Boolean trackLaunch = config.boolForKey("trackLaunch");
    if (trackLaunch != null && trackLaunch) {
      // no network, just creates event
      globalContext.trackAction("App Launch");
    }

    return true;
  }

  /**
   * Tracks install or upgrade at most once per app version code, by storing that code in config
   * layer 2.
   */
  private void trackInstallOrUpgradeAsNecessary() {
    SafetyUtil.assertOnMain();

    if (!isRunningAndNotDesignMode()) {
      return;
    }

    Integer appVersionCode = HostAppUtil.appVersionCode();
    if (appVersionCode == null) {
      Logger.log(2000, TAG, null, "Could not determine app version");
      return;
    }

    // An unchanged version code means this version has already been handled, so nothing is
    // tracked.
    if (appVersionCode.equals(config.intForKey("__lastAppVersionCode"))) {
      return; // already tracked
    }

    Long appUpgradeDateMillis = HostAppUtil.appUpgradedDateInMillis();
    if (appUpgradeDateMillis == null) {
      return;
    }
    Long appInstallDateMillis = HostAppUtil.appInstallDateInMillis();
    if (appInstallDateMillis == null) {
      return;
    }

    // don't worry if app gets tracked twice in edge cases where the app gets killed while still on initial launch
    JSONObject updatedConfig = new JSONObject();
    JSONUtil.put(updatedConfig, "__lastAppVersionCode", appVersionCode);
    // The version code is stored before the tracking decision, so a version is marked handled even
    // when "trackInstallUpgrade" is off.
    config.setConfiguration(updatedConfig, 2);

    Boolean trackInstallUpgrade = config.boolForKey("trackInstallUpgrade");
    if (trackInstallUpgrade != null && trackInstallUpgrade) {
      // less than a second is a good indication that there was never a lower version installed
      if (appUpgradeDateMillis > appInstallDateMillis + 1000) {
        globalContext.trackAction("App Upgrade");
      } else {
        globalContext.trackAction("App Install");
      }
    }
  }

  private void onAppStateChange(String appState, String previousAppState) {
    SafetyUtil.assertOnMain();

    if (!initialized) {
      return;
    }

    // Leaving the background either processes a deferred launch or, if launch was already
    // processed, expires config and requests a refresh.
    if (PLATFORM_BACKGROUND.equals(previousAppState)) {
      // coming back from background: process launch if not yet done, otherwise just refresh the config
      if (!processLaunchIfNecessary()) {
        config.setExpired();
        sendConfigRequestIfNecessary();
      }

      if (!disabled) {

        Logger.log(4000, TAG, null, "Application entered foreground");

        Boolean trackForeground = config.boolForKey("trackForeground");
        if (trackForeground != null && trackForeground) {
          globalContext.trackAction("App Foreground");
        }
      }
    }

    // appState must not be null, because a switch on a null String throws NullPointerException.
    switch (appState) {
      case PLATFORM_ACTIVE:
        startSystemsAsNecessary();
        break;
      case PLATFORM_INACTIVE:
        // A move to inactive stops systems only if running. That stop ends UI and subsystems but
        // keeps event sending, which continues until background.
        if (isRunning()) {
          stopSystemsAsNecessary();
        }
        break;
      case PLATFORM_BACKGROUND:

        // The background event is queued before stopSystemsAsNecessary, so it is included when the
        // queue is saved to file.
        if (!disabled) {
          // create background event before stopping systems so they can be flushed out
          Boolean trackBackground = config.boolForKey("trackBackground");
          if (trackBackground != null && trackBackground) {
            globalContext.trackAction("App Background");
          }
        }

        stopSystemsAsNecessary();
        break;
    }
  }

  @Override
  public boolean processIntent(Intent intent) {

    // handle evg* deep links used for campaign testing
    if (intent != null) {

      final Uri data = intent.getData();
      // The scheme is lowercased with a fixed locale before the "evg" prefix check. A matching
      // intent returns true at once, even though the handling is posted and may return early if
      // uninitialized.
      if (data != null &&
          data.getScheme() != null &&
          data.getScheme().toLowerCase(Constants.LOCALE_POSIX).startsWith("evg")) {

        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
          @Override
          public void runImpl() {

            if (!MelvalorImpl.this.initialized) {
              return;
            }

            if ("test".equalsIgnoreCase(data.getHost()) && data.getPathSegments().size() == 1) {
              String testExperienceId = data.getLastPathSegment();
              MelvalorImpl.this.updateTestExperienceId(testExperienceId, false);
            } else {
              String msg = "Unrecognized Uri: " + data;
              MelvalorImpl.this.uiManager.showOrReplaceAlert("Melvalor Testing", msg);
            }
          }
        });

        return true;
      }
    }

    return false;
  }

  /**
   * Interprets a test id, shows an alert, stores it in testExperienceId (sent as ".testMessages"),
   * and optionally schedules its expiry. ifMatches limits the alert to cases where an active id is
   * actually being cleared.
   */
  private void updateTestExperienceId(String testId, boolean ifMatches) {

    SafetyUtil.assertOnMain();

    if (!initialized) {
      return;
    }

    String msg, validTestId;
    boolean saveId = true;

    String trimmedVal = StringUtil.trimString("testId", testId);
    // Null or "none" in any case means no test campaigns.
    if (trimmedVal == null || "none".equals(trimmedVal.toLowerCase(Constants.LOCALE_POSIX))) {

      msg = "Not including any test campaigns";
      validTestId = null;

    } else if ("all".equals(trimmedVal.toLowerCase(Constants.LOCALE_POSIX))) {

      msg = "Including all test campaigns";
      // "all" is stored as the string "true".
      validTestId = "true";

    } else {

      String validatedVal = MelvalorImpl.validateTestExperienceId(trimmedVal);

      if (validatedVal == null) {

        // An invalid id only produces an alert. saveId is false, so the current test id and timer
        // stay as they are.
        msg = "Ignoring invalid campaign experience: " + trimmedVal;
        saveId = false;
        validTestId = trimmedVal;

      } else {

        msg = "Including specific campaign experience: " + validatedVal;
        validTestId = validatedVal;
      }
    }

    // While disabled, the alert says test campaigns are ignored and nothing is saved, whatever the
    // id.
    if (disabled) {
      msg = "Ignoring test campaigns, Melvalor is currently disabled.";
      saveId = false;
    }

    // With ifMatches, the alert shows only when the new value is null or equals the current id,
    // and a non-null current id differs from it. In practice that means an active id is being
    // cleared. Without ifMatches the alert always shows.
    if (ifMatches && (validTestId == null || validTestId.equals(testExperienceId))) {
      // only alert when an active test id actually changes
      if (testExperienceId != null && !testExperienceId.equals(validTestId)) {
        uiManager.showOrReplaceAlert("Melvalor Testing", msg);
      }
    } else {
      uiManager.showOrReplaceAlert("Melvalor Testing", msg);
    }

    if (!saveId) {
      return;
    }

    testExperienceId = validTestId;

    // Any earlier expiry timer is cancelled, so at most one is pending.
    if (clearTestExperienceIdTimer != null) {
      clearTestExperienceIdTimer.cancel();
    }
    clearTestExperienceIdTimer = null;

    if (validTestId == null) {
      return;
    }

    // "testExperienceTimeout" is in seconds. Example: 300 gives a 300000 ms delay. An absent, zero
    // or negative value leaves the test id active with no expiry.
    Long timeoutSecs = config.longForKey("testExperienceTimeout");
    if (timeoutSecs != null) {
      long delay = timeoutSecs * 1000;
      if (delay > 0) {

        clearTestExperienceIdTimer = new SafetyUtil.Timer(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
          @Override
          public void runImpl() {
            SafetyUtil.assertOnMain();

            // A null timer means it was cancelled or replaced after this run was posted, so the
            // stale run does nothing.
            if (clearTestExperienceIdTimer == null) {
              return;
            }
            clearTestExperienceIdTimer.cancel();
            clearTestExperienceIdTimer = null;

            testExperienceId = null;

            // same modal title as above so it replaces the above sometimes
            uiManager.showOrReplaceAlert("Melvalor Testing",
                "No longer including any test campaigns.  Reopen URL to start again.");
          }
        });

        clearTestExperienceIdTimer.restartWithDelay(delay);
      }
    }
  }

  private static String validateTestExperienceId(String experienceId) {
    experienceId = StringUtil.trimString("textExperienceId", experienceId);
    // Requires exactly five alphanumeric characters after trimming. Example: "a1B2c" passes, while
    // "abc" and "a1-2c" are logged and return null.
    if (experienceId != null && experienceId.length() == 5 &&
        StringUtil.onlyAlphaNumericCharsInString(experienceId)) {
      return experienceId;
    } else {
      Logger.log(2000, "Testing", null, "Invalid experience id: ", experienceId);
      return null;
    }
  }

  @Override
  public Context getGlobalContext() {
    if (isDisabledOrNotInitialized()) {
      return null;
    }
    return globalContext;
  }

  @Override
  public Screen getScreenForActivity(Activity activity) {
    return ScreenImpl.forActivity(activity);
  }

  /**
   * Queues an action event made of the full base params, then "action" and ".ri", then pending
   * attributes, then valueByKey. For a repeated key, the later put wins.
   */
  void sendAction(String action, String contextId, JSONObject valueByKey) {
    SafetyUtil.assertOnMain();

    if (isDisabledOrNotInitialized()) {
      return;
    }


    // Both the action and the contextId must be valid strings, or nothing is queued.
    if (!StringUtil.isValid(action) || !StringUtil.isValid(contextId)) {
      Logger.log(1000, TAG, null, "Action: Ignoring since incomplete: action ",
          action, " contextId ", contextId);
      return;
    }

    Logger.log(3000, "Action", null, "[", action, "] contextId [", contextId, "]");

    JSONObject params = buildFullEventParams();
    // Null only when there is no anonymous id. Pending attributes are then kept for a later
    // action.
    if (params == null) {
      return;
    }

    JSONUtil.put(params, "action", action);
    JSONUtil.put(params, ".ri", contextId);

    // Attributes go out once, with the first action that is actually queued, and the map is then
    // reset.
    if (attributes.length() > 0) {
      JSONUtil.putAll(params, attributes);
      attributes = new JSONObject();
    }

    if (valueByKey != null) {
      JSONUtil.putAll(params, valueByKey);
    }

    eventSender.addEvent(params);
  }

  /**
   * Queues a ping event with ".item", ".top" and ".se" set to "p". It uses base params only, so no
   * test id is attached. Requires started and a positive duration.
   */
  void sendPingForItem(String item, long milliseconds) {
    SafetyUtil.assertOnMain();

    if (isDisabledOrNotInitialized()) {
      return;
    }

    if (!StringUtil.isValid(item) || milliseconds <= 0) {
      Logger.log(2000, TAG, null, "Ping: Ignoring, invalid", Long.toString(milliseconds), "ms ", item);
      return;
    }

    // Beyond the disabled check, pings also need start to have been called.
    if (!MelvalorImpl.this.started) {
      Logger.log(2000, TAG, null, "Ping: Ignoring, Melvalor not started or in design mode",
          Long.toString(milliseconds), "ms ", item);
      return;
    }

    JSONObject params = buildBaseParams();
    if (params == null) {
      return;
    }

    JSONUtil.put(params, ".item", item);
    JSONUtil.put(params, ".top", milliseconds);
    JSONUtil.put(params, ".se", "p");

    Logger.log(3000, TAG, null, "Ping: sending ", Long.toString(milliseconds), "ms ", item);
    eventSender.addEvent(params);
  }

  /**
   * Queues a campaign stat with ".se" set to "m", and ".test" set to "true" when isTest is set.
   * Invalid or empty stats are dropped.
   */
  void sendCampaignStats(String campaignStat, boolean isTest) {
    SafetyUtil.assertOnMain();

    if (isDisabledOrNotInitialized()) {
      return;
    }

    if (!StringUtil.isValid(campaignStat)) {
      return;
    }
    JSONObject params = buildBaseParams();
    if (params == null) {
      return;
    }

    JSONUtil.put(params, ".cStat", campaignStat);
    JSONUtil.put(params, ".se", "m");
    if (isTest) {
      JSONUtil.put(params, ".test", "true");
    }
    eventSender.addEvent(params);
  }

  /**
   * The queue that the action, ping and stats methods add to, and whose weakly held callbacks
   * deliver batch responses here.
   */
  private QueuedEventSender eventSender;

  /**
   * Walks each response object: stores the anonymous affinity id, logs error codes, and passes
   * each campaign to CampaignDispatcher. Entries that are not objects are logged and skipped.
   */
  private void handleEventResponses(JSONArray events) {
    SafetyUtil.assertOnMain();

    if (isDisabledOrNotInitialized()) {
      return;
    }

    if (!MelvalorImpl.this.started) {
      Logger.log(4000, "Events", null, "Ignoring response, Melvalor not started or in design mode");
      return;
    }

    for (int i = 0; i < events.length(); i++) {

      JSONObject response = JSONUtil.arrayGetJSONObject(events, i);
      if (response == null) {
        Object unexpectedClass = JSONUtil.arrayGet(events, i);
        Logger.log(1000, "Events", null, "Unexpected event class: ",
            unexpectedClass == null ? null : unexpectedClass.getClass().getCanonicalName(), " in events: ", events.toString());
        continue;
      }

      // Stored in config layer 2 as "__visitorAffinityId". buildBaseParams then sends it as
      // ".aaId" on later events.
      String anonAffinityId = JSONUtil.getString(response, "anonAffinityId");
      if (StringUtil.isValid(anonAffinityId)) {
        JSONObject updatedConfig = new JSONObject();
        JSONUtil.put(updatedConfig, "__visitorAffinityId", anonAffinityId);
        config.setConfiguration(updatedConfig, 2);
      }

      // errors returned from events
      Integer errorCode = JSONUtil.getInteger(response, "errorCode");
      JSONArray validationErrors = JSONUtil.getJSONArray(response, "validationErrors");
      // Error codes are only logged and don't stop processing of the response. Code 4, however,
      // continues the outer loop, so any campaigns in that entry are not handled.
      if (errorCode != null && errorCode != 0) {

        String errorName;

        switch (errorCode) {
          case 1:
            errorName = "missing encrypted user id parameter";
            break;
          case 2:
            errorName = "invalid encrypted user id parameter";
            break;
          case 3:
            errorName = "busy";
            break;
          case 4:
            Logger.log(3000, "Events", null, "Response contained an anonymous id correction");
            continue;
          case 5:
            errorName = "invalid event";
            break;
          default:
            errorName = errorCode.toString();
            break;
        }

        if (validationErrors != null) {
          Logger.log(1000, "Events", null, "Response contained the error code [",
              errorName, "] with the validation errors: ", validationErrors.toString());
        } else {
          Logger.log(1000, "Events", null, "Response contained the error code [", errorName, "]");
        }
      }

      JSONArray campaigns = JSONUtil.getJSONArray(response, "campaignResponses");
      if (campaigns == null) {
        continue;
      }

      for (int j = 0; j < campaigns.length(); j++) {

        JSONObject campaignJson = JSONUtil.arrayGetJSONObject(campaigns, j);
        if (campaignJson == null) {
          Object unexpectedClass = JSONUtil.arrayGet(campaigns, j);
          Logger.log(2000, "Campaign", null, "Ignoring, found unexpected class: ",
              unexpectedClass == null ? null : unexpectedClass.getClass().getCanonicalName());
          continue;
        }

        // A campaign JSON that campaignWithJSON can't turn into an object is dropped without a
        // log.
        CampaignImpl campaignImpl = CampaignImpl.campaignWithJSON(campaignJson);
        if (campaignImpl != null) {
          campaignDispatcher.handleCampaign(campaignImpl);
        }
      }
    }
  }

  /**
   * Returns the base event parameters plus the current test experience id, if any.
   */
  private JSONObject buildFullEventParams() {
    SafetyUtil.assertOnMain();

    JSONObject params = buildBaseParams();
    if (params == null) {
      return null;
    }

    // Only a valid id is attached. After clearing, or with "all" stored as "true", the params
    // reflect that directly.
    String experienceId = MelvalorImpl.this.testExperienceId;
    if (StringUtil.isValid(experienceId)) {
      JSONUtil.put(params, ".testMessages", experienceId);
    }

    return params;
  }

  /*package*/ JSONObject buildBaseParams() {
    // Returns null only when config has no unique identifier; every caller then drops the event.
    // Each other field is added only when its value is valid.
    SafetyUtil.assertOnMain();

    // the result of this method will be serialized to json, so it should include only serializable objects
    JSONObject params = new JSONObject();

    JSONUtil.put(params, ".mbv", "1.4.1");
    JSONUtil.put(params, ".on", "Android");

    String uniqueIdentifier = config.uniqueIdentifier();
    if (!StringUtil.isValid(uniqueIdentifier)) {
      Logger.log(1000, TAG, null, "Cannot build event, no anonId");
      return null;
    }

    JSONUtil.put(params, ".anonId", uniqueIdentifier);

    String affinityId = config.stringForKey("__visitorAffinityId");
    if (StringUtil.isValid(affinityId)) {
      JSONUtil.put(params, ".aaId", affinityId);
    }

    // A valid userId is sent as "userId". Otherwise "_anon" is set to "true", so an event never
    // carries both.
    String encryptedId = MelvalorImpl.this.userId;
    if (StringUtil.isValid(encryptedId)) {
      JSONUtil.put(params, "userId", encryptedId);
    } else {
      JSONUtil.put(params, "_anon", "true");
    }

    String accountId = this.accountId;
    if (StringUtil.isValid(accountId)) {
      JSONUtil.put(params, "company", accountId);
    }

    long timestamp = System.currentTimeMillis();
    if (timestamp > 0) {
      JSONUtil.put(params, "timestamp", timestamp);
    }

    String model = DeviceUtil.machine();
    if (StringUtil.isValid(model)) {
      JSONUtil.put(params, ".d", model);
    }

    String osVersion = DeviceUtil.osVersion();
    if (StringUtil.isValid(osVersion)) {
      JSONUtil.put(params, ".ov", osVersion);
    }

    String bundleName = HostAppUtil.packageName();
    String bundleVersion = HostAppUtil.appVersionName();
    // The app version is added only alongside a valid package name.
    if (StringUtil.isValid(bundleName)) {
      JSONUtil.put(params, ".an", bundleName);
      if (StringUtil.isValid(bundleVersion)) {
        JSONUtil.put(params, ".av", bundleVersion);
      }
    }

    return params;
  }

  // app lifecycle states reported by AppLifecycleManager
  private static final String PLATFORM_ACTIVE = "active";
  private static final String PLATFORM_BACKGROUND = "background";
  private static final String PLATFORM_INACTIVE = "inactive";
  /**
   * Static, so it is shared across instances. Volatile flags let the is* checks read current
   * values from any thread, while writes happen on main.
   */
  private static volatile boolean initialized;
  private volatile boolean disabled;
  private volatile boolean started;

  private Config config;
  private AppLifecycleManager appLifecycleManager;
  private ContextImpl globalContext;
  private Sender sender;

  private ConnectivityManager connectivityManager;
  private CampaignDispatcher campaignDispatcher;
  private UIManager uiManager;

  /**
   * Strong references to the callbacks that the components hold only weakly. They are null on the
   * no-op instance.
   */
  private final AppLifecycleManager.Callback appLifecycleCallback;
  private final Sender.SuccessJsonCallback configSuccessCallback;
  private final Sender.FailureCallback configFailureCallback;
  private final ConnectivityManager.ConnectivityCallback connectivityCallback;
  private final Sender.SuccessJsonArrayCallback eventsSuccessCallback;
  private final Sender.FailureCallback eventsFailureCallback;

  /**
   * Reset clears this, so the next updateDependenciesAndState or foreground transition processes
   * launch again.
   */
  private boolean processedLaunch = false; // track if launch has actually been processed
  private UUID configRequestUUID; // doubles as flag for whether we're currently requesting config
  private String testExperienceId; // single experience id for testing
  /**
   * Pending expiry of testExperienceId. It is null when no timeout is scheduled.
   */
  private SafetyUtil.Timer clearTestExperienceIdTimer;

  private String accountId;
  private String userId;
  // string value for each key
  private JSONObject attributes = new JSONObject();

  /**
   * Assigned in updateDependenciesAndState, and null on an uninitialized instance.
   */
  private PushTokenManager pushTokenManager;
}
