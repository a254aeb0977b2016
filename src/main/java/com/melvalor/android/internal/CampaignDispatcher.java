/*
 * Routes campaigns to handlers keyed first by context id and then by target. A context id must be
 * registered before campaigns or handlers for it are accepted. Each target holds at most one
 * campaign, with the newest replacing the older one, until that target has a handler and
 * dispatching is allowed for its context id. setHandler and setDispatchingAllowed release held
 * campaigns once both conditions hold. Dispatch skips expired campaigns and runs the handler on
 * the main thread, wrapped in a safe runnable only when the callHandlersSafely config flag is
 * true. The public entry points assert they run on the main thread.
 */
package com.melvalor.android.internal;

import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.SafetyUtil.SafeRunnable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static com.melvalor.android.internal.util.SafetyUtil.assertOnMain;
import static com.melvalor.android.internal.util.StringUtil.isValid;

class CampaignDispatcher {
    private static final String TAG = "CampaignDispatcher";

    /**
     * Per-target slot: the registered handler, if any, and the single campaign waiting for
     * delivery.
     */
    private class CampaignDispatchTargetEntry {
        private CampaignHandler handler;
        private CampaignImpl campaignHeld;
    }

    /**
     * Per-context-id record: whether dispatching is allowed, which starts false, and the target
     * slots keyed by target name.
     */
    private class CampaignDispatchContextIdEntry {
        private boolean dispatchingAllowed;
        private Map<String, CampaignDispatchTargetEntry> dispatchTargetEntries;

        CampaignDispatchContextIdEntry() {
            dispatchingAllowed = false;
            dispatchTargetEntries = new HashMap<>();
        }
    }

    private Config config;

    /**
     * Keyed by context id; entries are added only by registerContextIdIfNecessary and removed by
     * unregisterContextId or unregisterAll.
     */
    private HashMap<String, CampaignDispatchContextIdEntry> dispatchContextIdEntries = new HashMap<>();

    CampaignDispatcher() {
        updateDependencies();
    }

    /**
     * Only re-reads the config; registered context ids, handlers and held campaigns are kept.
     */
    void reset() {
        updateDependencies();
    }

    private void updateDependencies() {
        config = DependencyManager.getConfig();
    }

    /**
     * Drops campaigns that are null, fail the isValid check on context id or target, or belong to
     * an unregistered context id. Otherwise the campaign is held if its target lacks a handler or
     * dispatching is not yet allowed, or is dispatched at once when both are present.
     */
    void handleCampaign(CampaignImpl campaign) {
        assertOnMain();

        if (campaign == null) {
            Logger.log(1000, TAG, null, "Dispatch fail, campaign null");
            return;
        }

        if (!isValid(campaign.contextId) || !isValid(campaign.getTarget())) {
            Logger.log(1000, TAG, null, "Dispatch fail, incomplete, contextId ",
                    campaign.contextId, ", target ", campaign.getTarget(), ", campaign:[",
                    campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(campaign.contextId);
        if (contextIdEntry == null) {
            Logger.log(2000, TAG, null,
                    "Dispatch fail, contextId ", campaign.contextId, " not found (may be late response), campaign: [",
                    campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        // Creates the target slot on demand, so a campaign can be held for a target that has no
        // handler yet.
        CampaignDispatchTargetEntry targetEntry = contextIdEntry.dispatchTargetEntries.get(campaign.getTarget());
        if (targetEntry == null) {
            targetEntry = new CampaignDispatchTargetEntry();
            contextIdEntry.dispatchTargetEntries.put(campaign.getTarget(), targetEntry);
        }

        if (targetEntry.handler == null || !contextIdEntry.dispatchingAllowed) {
            if (targetEntry.campaignHeld != null) {
                Logger.log(3000, TAG, null, "Replacing existing held campaign: [",
                        campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            }

            Logger.log(3000, TAG, null, "Hold for delivery,",
                    (targetEntry.handler == null ? " no handler," : ""),
                    (!contextIdEntry.dispatchingAllowed ? " not yet allowed," : ""),
                    " contextId: ", campaign.contextId, ", target: ", campaign.getTarget(),
                    ", campaign: [", campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");

            // Holding keeps only the latest campaign per target; an earlier held one is
            // overwritten.
            targetEntry.campaignHeld = campaign;
        }
        else {
            if (targetEntry.campaignHeld != null) {
                Logger.log(2000, TAG, null,
                        "Unexpectedly found & discarding existing held campaign: [",
                        targetEntry.campaignHeld.getCampaignName(), ":",
                        targetEntry.campaignHeld.getCampaignId(), "]");
                // A held campaign should not coexist with a handler while dispatching is allowed;
                // it is discarded and the new campaign is delivered in its place.
                targetEntry.campaignHeld = null;
            }

            dispatchCampaignToHandler(campaign, targetEntry.handler);
        }
    }

    /**
     * Sets, replaces or, with null, clears the handler for a target under a registered context id.
     * A new non-null handler receives the target's held campaign right away, but only if
     * dispatching is allowed; otherwise the campaign stays held.
     */
    void setHandler(CampaignHandler handler, String contextId, String target) {
        assertOnMain();

        if (!isValid(contextId) || !isValid(target)) {
            Logger.log(1000, TAG, null,
                    "Set handler fail, incomplete: target ", target, " contextId ", contextId);
            return;
        }

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) {
            Logger.log(1000, TAG, null,
                    "Set handler fail, target ", target, ", contextId ", contextId, " not found");
            return;
        }

        CampaignDispatchTargetEntry targetEntry = contextIdEntry.dispatchTargetEntries.get(target);
        if (targetEntry == null) {
            targetEntry = new CampaignDispatchTargetEntry();
            contextIdEntry.dispatchTargetEntries.put(target, targetEntry);
        }

        boolean handledBefore = targetEntry.handler != null;

        targetEntry.handler = handler;
        // Clearing a handler leaves any held campaign in place for a later handler.
        if (handler == null) {
            if (handledBefore) {
                Logger.log(3000, TAG, null,
                        "Cleared handler for target ", target, ", contextId ", contextId);
            }
            return;
        }
        else {
            Logger.log(3000, TAG, null, handledBefore ? "Replaced" : "Set", " handler for target ", target, ", contextId ", contextId);
        }

        CampaignImpl heldCampaign = targetEntry.campaignHeld;
        if (heldCampaign == null) {
            return;
        }

        if (contextIdEntry.dispatchingAllowed) {
            Logger.log(3000, TAG, null, "Dispatch campaign held for handler");

            // Cleared before dispatch so the same campaign cannot be delivered again from this
            // slot.
            targetEntry.campaignHeld = null;

            dispatchCampaignToHandler(heldCampaign, handler);
        }
        else {
            Logger.log(3000, TAG, null,
                    "Ignoring campaign held for handler, dispatching not yet allowed for contextId ", contextId, ", campaign: [",
                    heldCampaign.getCampaignName(), ":", heldCampaign.getCampaignId(), "]");
        }
    }

    /**
     * Creates an empty entry with dispatching disallowed; an already registered id is left as is.
     * Only null is rejected, not other values.
     */
    void registerContextIdIfNecessary(String contextId) {
        assertOnMain();

        if (contextId == null) {
            Logger.log(1000, TAG, null, "Register contextId fail, null");
            return;
        }

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) {
            Logger.log(4000, TAG, null, "Register contextId ", contextId);
            contextIdEntry = new CampaignDispatchContextIdEntry();
            dispatchContextIdEntries.put(contextId, contextIdEntry);
        }
    }

    /**
     * Empties the entry's targets through clearContextId, dropping its handlers and held
     * campaigns, and then removes the entry itself. Unknown ids are ignored silently.
     */
    void unregisterContextId(String contextId) {
        assertOnMain();

        if (contextId == null) {
            Logger.log(1000, TAG, null, "Unregister contextId fail, null");
            return;
        }

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) {
            return;
        }

        Logger.log(4000, TAG, null, "Unregister contextId ", contextId);

        clearContextId(contextId);

        dispatchContextIdEntries.remove(contextId);
    }

    /**
     * Logs how many targets, handlers and held campaigns the entry has, then removes every target
     * slot while the context id entry itself stays in the map.
     */
    private void clearContextId(String contextId) {
        if (contextId == null) {
            Logger.log(1000, TAG, null, "Clear contextId fail, null");
            return;
        }

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) {
            Logger.log(2000, TAG, null, "Clear contextId ", contextId, " fail, not found");
            return;
        }

        int targetCount = contextIdEntry.dispatchTargetEntries.size();
        int handlerCount = 0;
        int campaignsHeldCount = 0;
        for (CampaignDispatchTargetEntry entry : contextIdEntry.dispatchTargetEntries.values()) {
            if (entry.handler != null) {
                ++handlerCount;
            }
            if (entry.campaignHeld != null) {
                ++campaignsHeldCount;
            }
        }

        Logger.log(4000, TAG, null, "Clear contextId ", contextId,
                ", ", String.valueOf(targetCount), " targets ",
                String.valueOf(handlerCount), " handlers ",
                String.valueOf(campaignsHeldCount), " campaigns held");

        contextIdEntry.dispatchTargetEntries.clear();
    }

    /**
     * Drops held campaigns under every context id while keeping handlers and dispatch flags.
     */
    void clearAllCampaignsHeld() {
        assertOnMain();

        for (String contextId : dispatchContextIdEntries.keySet()) {
            clearAllCampaignsHeldForContextId(contextId);
        }
    }

    private void clearAllCampaignsHeldForContextId(String contextId) {
        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) {
            return;
        }

        int clearedCount = 0;
        for (CampaignDispatchTargetEntry entry : contextIdEntry.dispatchTargetEntries.values()) {
            if (entry.campaignHeld == null) continue;
            ++clearedCount;
            entry.campaignHeld = null;
        }

        if (clearedCount > 0) {
            Logger.log(4000, TAG, null, "Clear ", String.valueOf(clearedCount), " campaigns held, contextId ", contextId);
        }
    }

    /**
     * Disallowing only flips the flag and keeps held campaigns. Allowing flips it once and then
     * delivers each held campaign whose target has a handler; targets without a handler keep
     * theirs. A repeated allow does nothing.
     */
    void setDispatchingAllowed(boolean allowed, String contextId) {
        assertOnMain();

        String allowString = allowed ? "Allow" : "Disallow";

        if (contextId == null) {
            Logger.log(1000, TAG, null, allowString, " dispatching fail, contextId null");
            return;
        }

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) {
            Logger.log(4000, TAG, null, allowString, " dispatching fail, did not find contextId ", contextId);
            return;
        }

        if (!allowed) {
            if (contextIdEntry.dispatchingAllowed) {
                Logger.log(4000, TAG, null, "Disallow dispatching, contextId ", contextId);
                contextIdEntry.dispatchingAllowed = false;
            }
            return;
        }

        // Nothing to do if dispatching is already allowed
        if (contextIdEntry.dispatchingAllowed) return;

        Logger.log(4000, TAG, null, "Allow dispatching, contextId ", contextId);

        contextIdEntry.dispatchingAllowed = true;

        for (CampaignDispatchTargetEntry entry : contextIdEntry.dispatchTargetEntries.values()) {
            CampaignImpl heldCampaign = entry.campaignHeld;
            if (heldCampaign == null) continue;

            if (entry.handler == null) {
                Logger.log(3000, TAG, null, "Campaign still held for handler, target ", heldCampaign.getTarget(), ", campaign: [",
                        heldCampaign.getCampaignName(), ":", heldCampaign.getCampaignId(), "]");
                continue;
            }
            // Cleared before dispatch so a nested call reaching this slot does not deliver the
            // same campaign twice.
            entry.campaignHeld = null;

            dispatchCampaignToHandler(heldCampaign, entry.handler);
        }
    }

    /**
     * Drops every context id with its handlers and held campaigns; new campaigns are then rejected
     * until ids are registered again.
     */
    void unregisterAll() {
        assertOnMain();

        if (dispatchContextIdEntries.size() > 0) {
            Logger.log(4000, TAG, null, "Unregister all");
        }

        dispatchContextIdEntries.clear();
    }

    /**
     * Rejects a null campaign or handler and campaigns whose expirationTime is before now; the log
     * reports how many ms ago it expired. A campaign without an expiration time never expires
     * here.
     */
    private void dispatchCampaignToHandler(final CampaignImpl campaign, final CampaignHandler handler) {
        if (campaign == null) {
            Logger.log(1000, TAG, null, "Dispatch fail, campaign null");
            return;
        }

        if (handler == null) {
            Logger.log(1000, TAG, null, "Dispatch fail, no handler, contextId ", campaign.contextId,
                    ", target ", campaign.getTarget(), ", campaign: [",
                    campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");
            return;
        }

        if (campaign.expirationTime != null && campaign.expirationTime.before(new Date())) {
            Logger.log(3000, TAG, null,
                    "Dispatch fail, campaign expired ",
                    String.valueOf(System.currentTimeMillis() - campaign.expirationTime.getTime()),
                    " ms ago, campaign: [",
                    campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");

            return;
        }

        Logger.log(3000, TAG, null,
                "Dispatching to handler, contextId ", campaign.contextId,
                ", target ", campaign.getTarget(),
                ", campaign: [",
                campaign.getCampaignName(), ":", campaign.getCampaignId(), "]");

        // A missing or false flag uses runOnMainUNSAFE; only an explicit true uses runOnMain with
        // a SafeRunnable.
        Boolean callSafely = config.boolForKey("callHandlersSafely");
        if (callSafely == null || !callSafely) {
            SafetyUtil.runOnMainUNSAFE(new Runnable() {
                @Override
                public void run() {
                    handler.handleCampaign(campaign);
                }
            });
        }
        else {
            SafetyUtil.runOnMain(new SafeRunnable() {
                @Override
                public void runImpl() {
                    // The message is built inside runImpl, just before the handler is called, for
                    // SafetyUtil to use if the handler throws.
                    exceptionLogMessage = "Exception in campaign handler" +
                            " for target [" + campaign.getTarget() + "]" +
                            " campaignId [" + campaign.getCampaignId() + "]" +
                            " experienceId [" + campaign.getExperienceId() + "]" +
                            " messageId [" + campaign.getMessageId() + "]" +
                            " data: " + campaign.getData();
                    handler.handleCampaign(campaign);
                }
            });
        }
    }

    /**
     * Returns false for an unknown context id as well as for a registered one that is not yet
     * allowed.
     */
    private boolean dispatchAllowedForContextId(String contextId) {
        assertOnMain();

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        return contextIdEntry != null && contextIdEntry.dispatchingAllowed;
    }

    /**
     * Returns null when either the context id or the target slot is missing, or when no handler is
     * set.
     */
    private CampaignHandler handlerForContextId(String contextId, String target) {
        assertOnMain();

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) return null;

        CampaignDispatchTargetEntry targetEntry = contextIdEntry.dispatchTargetEntries.get(target);
        if (targetEntry == null) return null;

        return targetEntry.handler;
    }

    /**
     * Returns null when either the context id or the target slot is missing, or when nothing is
     * held.
     */
    private Campaign campaignHeldForContextId(String contextId, String target) {
        assertOnMain();

        CampaignDispatchContextIdEntry contextIdEntry = dispatchContextIdEntries.get(contextId);
        if (contextIdEntry == null) return null;

        CampaignDispatchTargetEntry targetEntry = contextIdEntry.dispatchTargetEntries.get(target);
        if (targetEntry == null) return null;

        return targetEntry.campaignHeld;
    }
}
