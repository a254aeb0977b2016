/*
 * Implements a per-identifier tracking context that turns app calls about campaigns, notification
 * clicks, catalog views, cart activity and custom actions into stats, actions and time-on-page
 * pings, all sent through the lazily resolved MelvalorImpl. Public entry points hand their work to
 * the main thread through SafetyUtil.runOnMain, re-check there that MelvalorImpl is enabled and
 * initialized, call registerContextId so the CampaignDispatcher knows this identifier, and then
 * send. startSystemsAsNecessary and stopSystemsAsNecessary drive the active flag, which gates
 * campaign dispatching and the ping timer. The ping timer measures how long the last valid viewed
 * item stays on screen and reports that time, capped at the configured timeout, when the item
 * changes, the context goes inactive, the app leaves the foreground or a full period elapses.
 */
package com.melvalor.android.internal;

import android.content.Intent;

import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.Context;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.PromoteUtil;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;
import com.melvalor.android.promote.Category;
import com.melvalor.android.promote.Item;
import com.melvalor.android.promote.LineItem;
import com.melvalor.android.promote.Order;
import com.melvalor.android.promote.Review;
import com.melvalor.android.promote.Tag;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class ContextImpl implements Context {

    static final String ID_GLOBAL = "Global";
    private static final String TAG = "Context";

    /**
     * Key under which this context registers with the dispatcher, installs campaign handlers and
     * tags every action it sends; it also appears in log lines.
     */
    protected final String identifier;

    /**
     * All four dependencies are re-fetched by reset(); the code calls lazyMelvalor.get() at each
     * use rather than holding the MelvalorImpl instance.
     */
    protected DependencyManager.LazyNonNull<MelvalorImpl> lazyMelvalor;
    protected Config config;
    private AppLifecycleManager appLifecycleManager;
    protected CampaignDispatcher campaignDispatcher;
    /**
     * Written only by setActive but read by the public isActive without a hop to the main thread,
     * hence volatile.
     */
    private volatile boolean active;
    /**
     * Holds the sparsified item as a JSON string, sent with each ping; sendAndClearPing leaves it
     * set so the timer can restart for the same item after a pause.
     */
    private String currentViewItemPingableSparseJson; // non-null means "pingable item active"
    /**
     * pingMaxDelay is the timeout in milliseconds captured when a timer period starts;
     * pingViewTimeStart is the wall-clock start of that period, with 0 meaning no period is
     * running.
     */
    private long pingMaxDelay, pingViewTimeStart;
    /**
     * Each firing reports one full period and then starts the next, so an item left on screen
     * yields one ping per period: with a 30 s timeout, a 75 s view sends 30000, 30000 and then
     * 15000 when the view ends.
     */
    private SafetyUtil.SafeRunnable pingTimerSafeRunnable = new SafetyUtil.SafeRunnable() {
        @Override
        public void runImpl() {
            SafetyUtil.assertOnMain();
            sendAndClearPing(); // handles state checking and timer clean
            restartOrClearPingTimer(); // restart the timer if the item is still pingable
        }
    };
    /**
     * The single instance that is both posted and removed; Handler.removeCallbacks matches the
     * Runnable instance that was posted, so a fresh wrapper per post would leave pending timers
     * that could not be cancelled.
     */
    private final SafetyUtil.WeakSafeRunnable weakSafePingTimerRunnable =
        new SafetyUtil.WeakSafeRunnable(pingTimerSafeRunnable);

    /**
     * Dependencies are not passed in; reset() fetches them from DependencyManager.
     */
    ContextImpl(String identifier) {
        this.identifier = identifier;
        reset();
    }

    /**
     * setActive(false) runs before the dependencies are fetched: in the constructor active is
     * still false, so it returns at once and never touches the still-null campaignDispatcher,
     * while on later calls it uses the old dispatcher to stop dispatching before the swap.
     * pingViewTimeStart is zeroed first so the sendAndClearPing inside setActive sends nothing.
     */
    void reset() {
        pingViewTimeStart = 0;
        SafetyUtil.sMainHandler.removeCallbacks(weakSafePingTimerRunnable);
        setActive(false);
        config = DependencyManager.getConfig();
        lazyMelvalor = DependencyManager.lazyGetMelvalor();
        appLifecycleManager = DependencyManager.getAppLifecycleManager();
        campaignDispatcher = DependencyManager.getCampaignDispatcher();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setCampaignHandler(final CampaignHandler handler, final String target) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                setCampaignHandler(handler, target, true);
            }
        });
    }

    // failForPrefix rejects targets using the reserved "evg" prefix.
    void setCampaignHandler(final CampaignHandler handler, final String target, boolean failForPrefix) {
        SafetyUtil.assertOnMain();

        MelvalorImpl melvalor = lazyMelvalor.get();
        if (melvalor.isDisabledOrNotInitialized()) {
            return; // ignore silently, expected
        }

        // Registration happens before the prefix check, so a rejected target still registers this
        // identifier.
        registerContextId();

        // Lowercasing with a fixed locale keeps the check independent of device settings;
        // "EVG_banner" becomes "evg_banner" and is rejected, while "myEvg" passes because only the
        // start is tested.
        if (failForPrefix && target.toLowerCase(Constants.LOCALE_POSIX).startsWith("evg")) {
            Logger.log(1000, TAG, null, "[", identifier, "] Ignoring setCampaignHandler for target [", target, "], prefix '", "evg", "' is reserved");
            return;
        }

        campaignDispatcher.setHandler(handler, identifier, target);
    }

    @Override
    public void trackImpression(final Campaign campaign) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (lazyMelvalor.get().isDisabledOrNotInitialized())
                    return; // ignore silently, expected
                JSONArray stats = CampaignImpl.statsForCampaign(campaign, "i");
                Logger.log(3000, TAG, null, "[", identifier, "] Tracking impression for campaign [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
                registerContextId();
                // The cast requires campaign to be a CampaignImpl; its test flag routes the stats
                // as test stats.
                trackStats(stats, ((CampaignImpl) campaign).test);
            }
        });
    }

    @Override
    public void trackClickthrough(final Campaign campaign) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (lazyMelvalor.get().isDisabledOrNotInitialized())
                    return; // ignore silently, expected
                // Clickthroughs for control-group users are logged and dropped, so no "c" stat is
                // built.
                if (campaign.isControlGroup()) {
                    Logger.log(1000, TAG, null, "[", identifier, "] Ignoring invalid clickthrough for user in control group on campaign [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
                    return;
                }
                JSONArray stats = CampaignImpl.statsForCampaign(campaign, "c");
                Logger.log(3000, TAG, null, "[", identifier, "] Tracking clickthrough for campaign [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
                registerContextId();
                trackStats(stats, ((CampaignImpl) campaign).test);
            }
        });
    }

    @Override
    public void trackDismissal(final Campaign campaign) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                if (lazyMelvalor.get().isDisabledOrNotInitialized())
                    return; // ignore silently, expected
                // Same control-group rule as clickthrough, applied to the "d" stat.
                if (campaign.isControlGroup()) {
                    Logger.log(1000, TAG, null, "[", identifier, "] Ignoring invalid dismissal for user in control group on campaign [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
                    return;
                }
                JSONArray stats = CampaignImpl.statsForCampaign(campaign, "d");
                Logger.log(3000, TAG, null, "[", identifier, "] Tracking dismissal for campaign [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
                registerContextId();
                trackStats(stats, ((CampaignImpl) campaign).test);
            }
        });
    }

    @Override
    public void trackClickthrough(final Map<String, String> notificationData) {
        // The key check happens before posting, so maps from other senders cost no main-thread
        // work; the map must support remove, as it is modified afterwards.
        if (notificationData == null || !notificationData.containsKey("evg-eid"))
            return; // not an Melvalor notification, bail silently
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                // "evg-piks" may be absent and is then passed as null; for "evg-t" only its
                // presence matters, not its value.
                trackNotificationClickthrough(
                    notificationData.get("evg-eid"),
                    notificationData.get("evg-piks"),
                    notificationData.containsKey("evg-t"));
                // Remove data, such that this API can safely be invoked repeatedly.
                notificationData.remove("evg-eid");
            }
        });
    }

    @Override
    public void trackClickthrough(final Intent notificationIntent) {
        // Checked before posting, like the map variant; the Intent is later modified by
        // removeExtra.
        if (notificationIntent == null || !notificationIntent.hasExtra("evg-eid"))
            return; // not an Melvalor notification, bail silently
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                // getStringExtra returns null when an extra is missing or not a String, and
                // trackNotificationClickthrough sends nothing unless StringUtil.isValid accepts
                // the id.
                trackNotificationClickthrough(
                    notificationIntent.getStringExtra("evg-eid"),
                    notificationIntent.getStringExtra("evg-piks"),
                    notificationIntent.hasExtra("evg-t"));
                // Remove data, such that this API can safely be invoked repeatedly.
                notificationIntent.removeExtra("evg-eid");
            }
        });
    }

    /**
     * Wraps one click stat ("c") in an array so notification clicks take the same trackStats path
     * as campaign stats.
     */
    private void trackNotificationClickthrough(String experienceId, String personalizationKeys, boolean isTestMessage) {
        SafetyUtil.assertOnMain();
        if (StringUtil.isValid(experienceId)) {
            JSONObject stats = CampaignImpl.statsFromDeconstructedCampaign("c", experienceId, personalizationKeys, false);
            JSONArray statsArray = new JSONArray();
            statsArray.put(stats);
            Logger.log(3000, "Notification", null, "Found ", isTestMessage ? "test" : "", " experience [", experienceId, "], tracking click");
            trackStats(statsArray, isTestMessage);
        }
    }

    private void trackStats(JSONArray stats, boolean test) {
        // Serialized once so the logged text and the sent text are identical.
        String statsString = stats.toString();
        Logger.log(3000, TAG, null, "[", identifier, "] Tracking ", test ? "test" : "", " stats: ", statsString);
        registerContextId();
        lazyMelvalor.get().sendCampaignStats(statsString, test);
    }

    private boolean checkAppState() {
        // When this is false, activation, dispatching and deactivation ignore
        // foreground/background state and depend only on whether MelvalorImpl is running outside
        // design mode.
        Boolean checkState = config.boolForKey("contextChecksAppState");
        return checkState != null && checkState; // default OFF, config.boolForKey could return null
    }

    /**
     * Returns whether the requested transition may happen. Activation needs MelvalorImpl running
     * outside design mode plus, when app-state checks are on, an app state of "active".
     * Deactivation is refused while MelvalorImpl runs outside design mode unless checks are on and
     * the state is "background" or the lifecycle manager is null. Example: checks on, state
     * "inactive": allowSetActive(false) is false, so the context stays active.
     */
    protected boolean allowSetActive(boolean isActive) {
        if (isActive) {
            if (lazyMelvalor.get().isRunningAndNotDesignMode() && (!checkAppState() || (appLifecycleManager != null && "active".equals(appLifecycleManager.getAppState())))) {
                return true;
            } else {
                return false;
            }
        } else {
            if (lazyMelvalor.get().isRunningAndNotDesignMode() && (!checkAppState() || (appLifecycleManager != null && !"background".equals(appLifecycleManager.getAppState())))) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Acts only on real transitions. Activation registers the identifier and allows dispatching;
     * deactivation stops dispatching and flushes any pending ping but keeps the current item, so a
     * later start resumes timing it.
     */
    private void setActive(boolean isActive) {
        if (isActive == active) {
            return; // bail, active state unchanged
        }

        if (isActive) {
            active = true;
            Logger.log(3000, TAG, null, "[", identifier, "] ACTIVE");
            registerContextId();
            campaignDispatcher.setDispatchingAllowed(true, identifier);
        } else {
            active = false;
            Logger.log(3000, TAG, null, "[", identifier, "] Not active");
            campaignDispatcher.setDispatchingAllowed(false, identifier);
            sendAndClearPing();
        }
    }

    /**
     * Tries to activate first and returns if activation was refused. An already active context
     * still re-enables dispatching here, subject to the foreground rule below.
     */
    protected void startSystemsAsNecessary() {
        SafetyUtil.assertOnMain();

        if (!isActive()) {
            if (allowSetActive(true)) {
                setActive(true);
            }
        }
        if (!isActive()) {
            return;
        }

        if (checkAppState()) {
            // Only allow dispatching while the app is in the foreground.
            if (appLifecycleManager != null && "active".equals(appLifecycleManager.getAppState())) {
                registerContextId();
                campaignDispatcher.setDispatchingAllowed(true, identifier);
            }
        } else {
            registerContextId();
            campaignDispatcher.setDispatchingAllowed(true, identifier);
        }

        // Restarted only when no period is running, so repeated start calls do not reset the time
        // already measured for the current item.
        if (pingViewTimeStart == 0) {
            restartOrClearPingTimer(); // handles state checking
        }
    }

    /**
     * Tries to deactivate; if the context stays active, it still stops dispatching and flushes the
     * ping when the app is not in the foreground.
     */
    protected void stopSystemsAsNecessary() {
        SafetyUtil.assertOnMain();

        if (isActive()) {
            if (allowSetActive(false)) {
                setActive(false);
            }
        }
        // Runs before the active check, so a disabled MelvalorImpl drops the pingable item even
        // when the context stays active; setCurrentViewItemPingable(null) first sends any pending
        // ping.
        if (lazyMelvalor.get().isDisabled()) {
            setCurrentViewItemPingable(null);
        }
        if (!isActive()) {
            return;
        }

        if (checkAppState()) {
            // Stop dispatching once the app is no longer in the foreground.
            if (appLifecycleManager == null || !"active".equals(appLifecycleManager.getAppState())) {
                campaignDispatcher.setDispatchingAllowed(false, identifier);
            }
        }

        // Keep the ping timer running while foregrounded, otherwise send any pending ping.
        if (appLifecycleManager == null || !"active".equals(appLifecycleManager.getAppState())) {
            // The item itself survives, so startSystemsAsNecessary can resume timing it when the
            // app returns.
            sendAndClearPing();
        }
    }

    /**
     * Called on nearly every send path, so it must tolerate repeated calls; whether registration
     * actually happens is left to registerContextIdIfNecessary.
     */
    protected void registerContextId() {
        SafetyUtil.assertOnMain();

        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected

        campaignDispatcher.registerContextIdIfNecessary(identifier);
    }

    /**
     * Flushes the previous item's ping before replacing it, then stores the sparsified new item. A
     * null item or a failed sparsify leaves the field null, and the timer stays stopped because
     * sendAndClearPing already removed it.
     */
    private void setCurrentViewItemPingable(JSONObject item) {
        SafetyUtil.assertOnMain();

        if (currentViewItemPingableSparseJson != null) {
            sendAndClearPing(); // send any ping for the previous item and clear the timer
        }

        currentViewItemPingableSparseJson = null;

        if (item != null) {
            // if not valid, remains null
            JSONObject sparseJSONObject = PromoteUtil.sparsifyItem(item);
            if (sparseJSONObject != null) {
                currentViewItemPingableSparseJson = sparseJSONObject.toString();
            }
        }

        if (currentViewItemPingableSparseJson != null) {
            restartOrClearPingTimer();
        }
    }

    private void restartOrClearPingTimer() {
        Double pingDelaySeconds = config.doubleForKey("timeOnPageTimeout");
        Double pingDelayMs = pingDelaySeconds != null ? pingDelaySeconds * 1000 : null;

        // The timer needs an active context, a pingable item, a lifecycle manager reporting
        // "active" (even when checkAppState is off) and a positive timeout; a timeout of 2.5 gives
        // 2500 ms. A missing, zero or negative timeout clears the timer instead.
        if (isActive() && currentViewItemPingableSparseJson != null && appLifecycleManager != null && "active".equals(appLifecycleManager.getAppState()) && pingDelayMs != null && !(pingDelayMs <= 0)) {
            pingMaxDelay = pingDelayMs.longValue();
            pingViewTimeStart = System.currentTimeMillis();
            SafetyUtil.runAfterDelay(pingMaxDelay, SafetyUtil.sMainHandler, weakSafePingTimerRunnable);
        }
        else {
            pingViewTimeStart = 0;
            SafetyUtil.sMainHandler.removeCallbacks(weakSafePingTimerRunnable);
        }
    }

    private void sendAndClearPing() {
        SafetyUtil.assertOnMain();

        // Sends only while a period is running for a pingable item. Elapsed time is capped: 45 s
        // viewed with a 30 s timeout sends 30000, and 12 s sends 12000. The timer is stopped in
        // either case.
        if (pingViewTimeStart != 0 && currentViewItemPingableSparseJson != null) {
            // send ping for item with the time viewed, capped at the timer max
            long pingDelay = Math.min(System.currentTimeMillis() - pingViewTimeStart, pingMaxDelay);
            lazyMelvalor.get().sendPingForItem(currentViewItemPingableSparseJson, pingDelay);
        }

        pingViewTimeStart = 0;
        SafetyUtil.sMainHandler.removeCallbacks(weakSafePingTimerRunnable);
        // currentViewItemPingableSparseJson NOT directly cleared
    }

    @Override
    public void viewItem(Item item) {
        viewItem(item, null);
    }

    @Override
    public void viewItem(Item item, String customViewPageAction) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        viewItem("item", customViewPageAction, "View Item", item);
    }

    /**
     * Shared by item, category and tag views; itemType selects which required string fields
     * PromoteUtil checks. Disabled state is checked again inside because it can change before the
     * posted work runs.
     */
    private void viewItem(final String itemType, final String customViewPageAction, final String viewPageAction, final Item item) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; // ignore silently, expected
                }

                if (item != null) {
                    JSONObject jsonObject = item.toJSONObject();

                    // The full item JSON is sent as ".item" here, while setCurrentViewItemPingable
                    // stores a sparsified copy for pings; the other item paths send only the
                    // sparse form.
                    if (jsonObject != null && PromoteUtil.itemHasRequiredStringFields(jsonObject, itemType)) {
                        PromoteUtil.logUnknownItemFields(jsonObject);
                        setCurrentViewItemPingable(jsonObject);

                        JSONObject preRequestObject = new JSONObject();
                        JSONUtil.put(preRequestObject, ".item", jsonObject.toString());
                        trackItemFields(preRequestObject, viewPageAction, customViewPageAction);
                        return;
                    }
                }
                // Reached for a null item, a null JSON form or missing required fields; it also
                // ends timing of whatever item was viewed before.
                setCurrentViewItemPingable(null); // item is not pingable
            }
        });
    }

    @Override
    public void viewItemDetail(Item item) {
        viewItemDetail(item, null);
    }

    @Override
    public void viewItemDetail(Item item, String customViewDetailAction) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        viewItem("item", customViewDetailAction, "View Item Detail", item);
    }

    @Override
    public void viewCategory(Category category) {
        viewCategory(category, null);
    }

    @Override
    public void viewCategory(Category category, String customViewCategoryAction) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        viewItem("category", customViewCategoryAction, "View Category", category);
    }

    @Override
    public void viewTag(Tag tag) {
        viewTag(tag, null);
    }

    @Override
    public void viewTag(Tag tag, String customViewTagAction) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        viewItem("tag", customViewTagAction, "View Tag", tag);
    }

    @Override
    public void addToCart(final LineItem lineItem) {
        // Checked before posting to skip the hop, and again inside the runnable because the state
        // can change before it runs.
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; // ignore silently, expected
                }

                if (lineItem != null) {
                    JSONObject lineItemObject = lineItem.toJSONObject();
                    // Nothing is sent when the line item lacks required data or sparsifyLineItem
                    // returns null; unknown fields are only logged, not rejected.
                    if (lineItemObject != null && !PromoteUtil.isRequiredObjectMissing(lineItemObject, "lineItem")) {
                        PromoteUtil.logUnknownLineItemFields(lineItemObject);
                        JSONObject lineItemSparseJSONObject = PromoteUtil.sparsifyLineItem(lineItemObject);

                        if (lineItemSparseJSONObject != null) {
                            JSONObject preRequestObj = new JSONObject();
                            JSONUtil.put(preRequestObj, ".lineItem", lineItemSparseJSONObject.toString());
                            trackItemFields(preRequestObj, "Add To Cart", null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void removeFromCart(final LineItem lineItem) {
        // Same validation and payload shape as addToCart; only the action name differs.
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; //ignore silently, expected
                }

                if (lineItem != null) {
                    JSONObject lineItemObject = lineItem.toJSONObject();
                    if (lineItemObject != null && !PromoteUtil.isRequiredObjectMissing(lineItemObject, "lineItem")) {
                        PromoteUtil.logUnknownLineItemFields(lineItemObject);
                        JSONObject lineItemSparseJSONObject = PromoteUtil.sparsifyLineItem(lineItemObject);

                        if (lineItemSparseJSONObject != null) {
                            JSONObject preRequestObj = new JSONObject();
                            JSONUtil.put(preRequestObj, ".lineItem", lineItemSparseJSONObject.toString());
                            trackItemFields(preRequestObj, "Remove From Cart", null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void viewCart(final Order order) {
        // Line items inside the order are sparsified; a null result sends nothing.
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; //ignore silently, expected
                }

                if (order != null) {
                    JSONObject orderObject = order.toJSONObject();
                    if (orderObject != null && !PromoteUtil.isRequiredObjectMissing(orderObject, "order")) {
                        PromoteUtil.logUnknownOrderFields(orderObject);
                        JSONObject orderSparseJSONObject = PromoteUtil.sparsifyLineItemsInOrder(orderObject);

                        if (orderSparseJSONObject != null) {
                            JSONObject preRequestObj = new JSONObject();
                            JSONUtil.put(preRequestObj, ".order", orderSparseJSONObject.toString());
                            trackItemFields(preRequestObj, "View Cart", null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void purchase(final Order order) {
        // Same pipeline as viewCart, sent under the "Purchase" action.
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; //ignore silently, expected
                }

                if (order != null) {
                    JSONObject orderObject = order.toJSONObject();
                    if (orderObject != null && !PromoteUtil.isRequiredObjectMissing(orderObject, "order")) {
                        PromoteUtil.logUnknownOrderFields(orderObject);
                        JSONObject orderSparseJSONObject = PromoteUtil.sparsifyLineItemsInOrder(orderObject);

                        if (orderSparseJSONObject != null) {
                            JSONObject preRequestObj = new JSONObject();
                            JSONUtil.put(preRequestObj, ".order", orderSparseJSONObject.toString());
                            trackItemFields(preRequestObj, "Purchase", null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void review(Item item) {
        review(item, null);
    }

    @Override
    public void review(final Item item, final Review reviewDetails) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; // ignore silently, expected
                }

                if (item != null) {
                    JSONObject jsonObject = item.toJSONObject();
                    if (jsonObject != null && !PromoteUtil.isRequiredObjectMissing(jsonObject, "item")) {
                        JSONObject preRequestObj = new JSONObject();
                        if (reviewDetails != null) {
                            JSONObject reviewJSONObject = reviewDetails.toJSONObject();
                            if (reviewJSONObject != null) {
                                PromoteUtil.logUnknownReviewFields(reviewJSONObject);
                                JSONUtil.put(preRequestObj, ".review", reviewJSONObject.toString());
                           }
                        }
                        PromoteUtil.logUnknownItemFields(jsonObject);
                        JSONObject itemSparseJSONObject = PromoteUtil.sparsifyItem(jsonObject);

                        if (itemSparseJSONObject != null) {
                            JSONUtil.put(preRequestObj, ".item", itemSparseJSONObject.toString());
                            trackItemFields(preRequestObj, "Review", null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void share(final Item item) {
        // share, comment and favorite differ only in the action name handed to
        // trackItemInteraction.
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        trackItemInteraction(item, "Share");
    }

    @Override
    public void comment(final Item item) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        trackItemInteraction(item, "Comment");
    }

    @Override
    public void favorite(final Item item) {
        if (lazyMelvalor.get().isDisabledOrNotInitialized())
            return; // ignore silently, expected
        trackItemInteraction(item, "Favorite");
    }

    /**
     * Validates and sparsifies the item like review, without a review payload; a null item or
     * failed validation sends nothing.
     */
    private void trackItemInteraction(final Item item, final String itemAction) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();

                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; // ignore silently, expected
                }

                if (item != null) {
                    JSONObject jsonObject = item.toJSONObject();
                    if (jsonObject != null && !PromoteUtil.isRequiredObjectMissing(jsonObject, "item")) {
                        PromoteUtil.logUnknownItemFields(jsonObject);
                        JSONObject itemSparseJSONObject = PromoteUtil.sparsifyItem(jsonObject);

                        if (itemSparseJSONObject != null) {
                            JSONObject preRequestObj = new JSONObject();
                            JSONUtil.put(preRequestObj, ".item", itemSparseJSONObject.toString());
                            trackItemFields(preRequestObj, itemAction, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * A distinct custom action is sent as the action name, with the default carried as
     * ".itemAction": custom "Quick Look" with "View Item" sends "Quick Look" plus ".itemAction" =
     * "View Item". A null, invalid or identical custom action sends the default name unchanged.
     */
    private void trackItemFields(JSONObject preRequestObject, String itemAction, String customItemAction) {
        registerContextId();
        // with a distinct custom action, send that action and keep the default one as a field
        if (StringUtil.isValid(customItemAction) && !customItemAction.equals(itemAction)) {
            JSONUtil.put(preRequestObject, ".itemAction", itemAction);
            lazyMelvalor.get().sendAction(customItemAction, identifier, preRequestObject);
        } else {
            lazyMelvalor.get().sendAction(itemAction, identifier, preRequestObject);
        }
    }

    @Override
    public void trackAction(final String action) {
        SafetyUtil.runOnMain(new SafetyUtil.SafeRunnable() {
            @Override
            public void runImpl() {
                SafetyUtil.assertOnMain();
                if (lazyMelvalor.get().isDisabledOrNotInitialized()) {
                    return; // ignore silently, expected
                }
                registerContextId();
                lazyMelvalor.get().sendAction(action, identifier, null);
            }
        });
    }
}
