package com.melvalor.android;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encapsulates campaign info sent with an action event.
 */
public interface Campaign {
    /**
     * equals and hashCode are redeclared here, so an implementation must override both and keep
     * them consistent: campaigns that are equal must return the same hash code.
     */
    @Override
    boolean equals(Object o);

    /**
     * Returns the campaign ID.
     * 
     * @return the campaign ID.
     */
    String getCampaignId();

    /**
     * Returns the campaign name.
     * 
     * @return the campaign name.
     */
    String getCampaignName();

    /**
     * Returns the campaign data.
     * 
     * @return the campaign data.
     */
    JSONObject getData();

    /**
     * Returns the experience ID.
     * 
     * @return the experience ID.
     */
    String getExperienceId();

    /**
     * Returns the experience name.
     * 
     * @return the experience name.
     */
    String getExperienceName();

    /**
     * Returns the message ID.
     * 
     * @return the message ID.
     */
    String getMessageId();

    /**
     * Returns the keys of the items promoted by the campaign.
     *
     * @return the promoted item keys.
     */
    JSONArray getPromotedItemKeys();

    /**
     * Campaign handlers are registered per target through Context.setCampaignHandler.
     */
    String getTarget();

    @Override
    int hashCode();

    /**
     * Indicates whether this is a control group.
     * 
     * @return true if it is a control group
     */
    boolean isControlGroup();
}
