/*
 * Shows a timed designer alert and at most one in-app message, doing all its work on the main
 * thread. startSystemsAsNecessary registers this object as the global campaign handler for
 * "evg_mn" once Melvalor is running. handleCampaign then turns each incoming in-app message
 * campaign into an InAppMessage, skipping one equal to the campaign already held.
 * stopSystemsAsNecessary tears down both views and unregisters once Melvalor has stopped. reset
 * calls it before refetching the dependencies, so later calls use fresh references.
 */
package com.melvalor.android.internal;

import android.app.Activity;
import android.content.Context;

import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

// Manages showing the Alert and the InAppMessage UI.
class UIManager implements CampaignHandler {
  private static final String TAG = "UIManager";

  /**
   * Captured from DependencyManager when the object is built; reset refetches all four, since
   * these can change between runs.
   */
  private DependencyManager.LazyNonNull<MelvalorImpl> lazyMelvalor = DependencyManager.lazyGetMelvalor();
  private Context                                     appContext    = DependencyManager.getAppContext();
  private Config                                      config        = DependencyManager.getConfig();
  private ContextImpl                                 globalContext = DependencyManager.getGlobalContext();

  private Alert alert;
  /**
   * The runnable returns early if the timer has been cancelled or not started by the time it runs,
   * so only a live timer hides the alert.
   */
  private final SafetyUtil.Timer alertTimer = new SafetyUtil.Timer(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
    @Override public void runImpl() {
      if (UIManager.this.alertTimer.isCancelledOrNotStarted())
        return;
      hideAlert();
    }
  });
  private InAppMessage inAppMessage;
  /**
   * True between a successful start and the matching stop; handleCampaign and
   * showOrReplaceInAppMessage do nothing while it is false.
   */
  private boolean started = false;

  void reset() {
    SafetyUtil.assertOnMain();
    // Stops with the old references before replacing them, so the handler is removed from the old
    // global context; stop does nothing while Melvalor is still running.
    stopSystemsAsNecessary();

    // Update in case reference has changed.
    lazyMelvalor  = DependencyManager.lazyGetMelvalor();
    appContext    = DependencyManager.getAppContext();
    config        = DependencyManager.getConfig();
    globalContext = DependencyManager.getGlobalContext();
  }

  /**
   * Idempotent: only the first call after Melvalor starts running registers the handler.
   */
  void startSystemsAsNecessary() {
    SafetyUtil.assertOnMain();
    if (started || !lazyMelvalor.get().isRunning())
      return;
    started = true;

    // Get global campaigns.
    globalContext.setCampaignHandler(this, "evg_mn", false);
  }

  void stopSystemsAsNecessary() {
    SafetyUtil.assertOnMain();
    // Stops only once Melvalor is no longer running; a still-running instance keeps the UI up.
    if (!started || lazyMelvalor.get().isRunning())
      return;
    started = false;

    // Teardown order: hiding the alert also cancels its timer, the message view is removed at once
    // with no animation and dropped, then the handler is unregistered.
    hideAlert();
    removeInAppMessageView(false /* animate */, true /* clearReference */);

    // A null handler removes this object from the "evg_mn" campaigns.
    globalContext.setCampaignHandler(null, "evg_mn", false);
  }

  // CampaignHandler:
  @Override
  public void handleCampaign(final Campaign campaign) {
    SafetyUtil.assertOnMain();
    if (!started)
      return;
    new SafetyUtil.SafeRunnable() {
      @Override public void runImpl() {
        if (!(campaign instanceof CampaignImpl.InAppMessageCampaign)) {
          // Any campaign that is not an in-app message is logged at warning level with its JSON
          // and dropped.
          Logger.log(2000, TAG, null, "Ignoring unexpected campaign: ", ((CampaignImpl)campaign).json.toString());
          return;
        }
        final CampaignImpl.InAppMessageCampaign c = (CampaignImpl.InAppMessageCampaign)campaign;

        // If current InAppMessage previously set from same campaign, ignore.
        final InAppMessage currentInAppMessage = currentInAppMessage();
        // With no message held the comparison is against null and fails, so the campaign is shown;
        // if the same campaign arrives twice, the second call leaves the current view untouched.
        if (c.equals(currentInAppMessage == null ? null : currentInAppMessage.campaign)) {
          Logger.log(4000, TAG, null, "Ignoring equivalent InAppMessage [",
                     c.getCampaignId(), ":", c.getExperienceId(), ":", c.getMessageId(), "], already showing or will show");
          return;
        }

        showOrReplaceInAppMessage(new InAppMessage(c));
      }
    }.run();
  }

  void hideAll() {
    SafetyUtil.assertOnMain();
    hideAlert();
    hideInAppMessage();
  }

  void showOrReplaceAlert(final String title, final String msg) {
    SafetyUtil.assertOnMain();
    if (null == appContext)
      return;

    // The title, without any "Melvalor " prefix, is used as the log type.
    final String titleToLog = (title.startsWith("Melvalor ") ? title.substring(9) : title);
    Logger.log(3000, titleToLog, null, msg);

    hideAlert();

    // Configured in seconds; when it is missing or at most 0, the message is only logged and no
    // alert appears, though any earlier alert has already been hidden.
    final Double alertTime = config.doubleForKey("designerAlertTime");
    if (null == alertTime || alertTime <= 0)
      return;

    alert = new Alert(title, msg);
    alert.showView();
    // Seconds become milliseconds and the fraction is cut, so 2.5 gives a 2500 ms hide delay;
    // restarting drops any earlier pending hide.
    alertTimer.restartWithDelay((long)(alertTime * 1000 /* seconds to ms */));
  }
  private void hideAlert() {
    // The timer is cancelled even when no alert is shown, so a pending hide never reaches a later
    // alert.
    alertTimer.cancel();

    if (null == alert)
      return;
    alert.removeView();
    alert = null;
  }

  // Only one InAppMessage is kept; a new one replaces the current one.
  private void showOrReplaceInAppMessage(final InAppMessage inAppMessage) {
    SafetyUtil.assertOnMain();
    if (null == appContext || !started)
      return;

    // Control-group campaigns are counted as impressions but never drawn, and the currently held
    // message stays in place.
    if (inAppMessage.campaign.isControlGroup()) {
      Logger.log(3000, TAG, null, "Tracking impression but not rendering, control group, InAppMessage [",
                 inAppMessage.campaign.getCampaignId(), ":", inAppMessage.campaign.getExperienceId(), ":", inAppMessage.campaign.getMessageId(), "]");
      globalContext.trackImpression(inAppMessage.campaign);
      return;
    }

    // The old view slides out with animation and is dropped before the new message takes its
    // place.
    removeInAppMessageView(true /* animate */, true /* clearReference */);

    this.inAppMessage = inAppMessage;
    this.inAppMessage.showOrUpdateView();
  }
  InAppMessage currentInAppMessage() {
    SafetyUtil.assertOnMain();
    return inAppMessage;
  }
  void hideInAppMessage() {
    SafetyUtil.assertOnMain();
    removeInAppMessageView(true /* animate */, true /* clearReference */);
  }
  /**
   * With clearReference false the object would be kept for a later showOrUpdateView; every caller
   * here passes true.
   */
  private void removeInAppMessageView(boolean animate, boolean clearReference) {
    if (null == inAppMessage)
      return;

    inAppMessage.removeView(animate);
    if (clearReference)
      inAppMessage = null;
  }

  /**
   * Redraws the held message in the newly resumed activity; unlike the other entry points, this
   * one makes no main-thread check.
   */
  void onResumeEligibleActivity() {
    if (null != inAppMessage)
      inAppMessage.showOrUpdateView();
  }

  void onDestroyActivity(final Activity a) {
    // Static lookup by activity, so any message view attached to that activity is removed whether
    // or not a message is held here.
    InAppMessage.removeViewFromActivityIfFound(a);
  }
}
