package com.melvalor.android;

/**
 * Defines an implementation to be notified of the active campaign.
 */
public interface CampaignHandler {
    /**
     * @param campaign
     *            The active campaign.
     */
    void handleCampaign(Campaign campaign);
}
