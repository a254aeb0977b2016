/*
 * Turns one campaign JSON object into a data campaign or an in-app message campaign, and builds
 * stat records from campaigns. campaignWithJSON checks "mobileDataMessages" first and then
 * "mobileUiMessages", requires exactly one message of the expected type, and passes the campaign
 * JSON and that message to a subclass constructor. The shared private constructor reads every
 * field, collects all missing required properties and then throws a ConstructionException, which
 * the factory turns into a null return. Each subclass then checks the target prefix. The static
 * stat helpers read a campaign's getters, or separately stored values, to build experience and
 * message stat objects.
 */
package com.melvalor.android.internal;

import com.melvalor.android.Campaign;
import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Because the constructor is private, only the nested DataCampaign and InAppMessageCampaign can
 * extend this class.
 */
abstract class CampaignImpl implements Campaign {

    private static final String TAG = "Campaign";

    /**
     * The raw campaign object, kept so that equals can compare whole campaigns.
     */
    final JSONObject json;
    final String contextId; // used only internally, so not part of the public Campaign interface
    private final String campaignId;
    private final String campaignName;
    private final String experienceId;
    private final String experienceName;
    private final boolean isControlGroup;
    /**
     * Unlike the other strings this is not defaulted to an empty string or checked, so it may be
     * null.
     */
    final String messageContentHash;  // same - internal, not part of public Campaign interface
    private final String messageId;
    /**
     * True whenever a "test" key is present, whatever its value.
     */
    final boolean test;
    private final String target;
    /**
     * Null when neither the message TTL nor the config TTL gives a positive number of seconds.
     */
    final Date expirationTime;
    /**
     * Null rather than empty when no valid promoted items were found.
     */
    private final JSONArray promotedItemKeys;
    private final JSONObject data;

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String getCampaignName() {
        return campaignName;
    }

    @Override
    public String getExperienceId() {
        return experienceId;
    }

    @Override
    public String getExperienceName() {
        return experienceName;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    @Override
    public JSONArray getPromotedItemKeys() {
        return promotedItemKeys;
    }

    @Override
    public JSONObject getData() {
        return data;
    }

    @Override
    public boolean isControlGroup() {
        return isControlGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Any CampaignImpl (DataCampaign or InAppMessageCampaign) compares by its underlying JSON
        if (!(o instanceof CampaignImpl)) { return false; }
        // Equality depends on the whole underlying JSON, while hashCode uses the fields read from
        // it.
        return JSONUtil.jsonObjectsEqual(this.json, ((CampaignImpl)o).json);
    }

    @Override
    public int hashCode() {
        // Nine fields are hashed, with the boolean boxed; messageContentHash may be null here,
        // which Arrays.hashCode accepts.
        return Arrays.hashCode(new Object[] {
            contextId, campaignId, campaignName, experienceId, experienceName,
            isControlGroup, messageContentHash, messageId, target});
    }

    private CampaignImpl(JSONObject campaignJson, JSONObject criteriaJson, JSONObject dataMap)
            throws SafetyUtil.ConstructionException {
        if (campaignJson == null) {
            throw new SafetyUtil.ConstructionException(1000, TAG, null, "JSON null");
        }
        json = campaignJson;
        // Missing names are collected rather than thrown one at a time, so a single exception
        // lists every absent property.
        List<String> missingProperties = new ArrayList<String>();

        String name = JSONUtil.getString(json, "campaignName");
        // Null becomes an empty string so the field is never null; whether the value counts as
        // missing is left to StringUtil.isValid.
        campaignName = name == null ? "" : name;
        if (!StringUtil.isValid(campaignName)) {
            missingProperties.add("campaignName");
        }
        String id = JSONUtil.getString(json, "campaignId");
        campaignId = id == null ? "" : id;
        if (!StringUtil.isValid(campaignId)) {
            missingProperties.add("campaignId");
        }
        Logger.log(3000, TAG, null, "Received [", campaignName, ":", campaignId, "]");

        String routingId = JSONUtil.getString(json, "routingId");
        // The routing id is kept as contextId, and InAppMessageCampaign accepts only the exact
        // value "Global".
        contextId = routingId == null ? "" : routingId;
        if (!StringUtil.isValid(contextId)) {
            missingProperties.add("routingId");
        }
        String expId = JSONUtil.getString(json, "experienceId");
        experienceId = expId == null ? "" : expId;
        if (!StringUtil.isValid(experienceId)) {
            missingProperties.add("experienceId");
        }
        String expName = JSONUtil.getString(json, "experienceName");
        experienceName = expName == null ? "" : expName;
        if (!StringUtil.isValid(experienceName)) {
            missingProperties.add("experienceName");
        }
        String user_group = JSONUtil.getString(json, "userGroup");
        // Only "Control" marks the control group; "Default" is accepted silently, and any other
        // value, including null, is logged and treated as not control.
        if ("Control".equals(user_group)) {
            isControlGroup = true;
        } else {
            if (!"Default".equals(user_group)) {
                Logger.log(2000, TAG, null, "Ignoring invalid userGroup: ", user_group);
            }
            isControlGroup = false;
        }

        test = json.has("test");

        // The remaining properties come from the single message object the factory chose, not from
        // the campaign object.
        String msgId = JSONUtil.getString(criteriaJson, "id");
        messageId = msgId == null ? "" : msgId;
        if (!StringUtil.isValid(messageId)) {
            missingProperties.add("id");
        }
        // Not validated, so an absent contentHash does not block construction.
        messageContentHash = JSONUtil.getString(criteriaJson, "contentHash");
        String targetName = JSONUtil.getString(criteriaJson, "targetName");
        target = targetName == null ? "" : targetName;
        if (!StringUtil.isValid(target)) {
            missingProperties.add("targetName");
        }
        // The TTL of the message, in seconds, is how long to hold the message.
        Long ttl = JSONUtil.getLong(criteriaJson, "ttl");
        if (ttl == null) {
            // If the TTL is null then fall back on the global campaign TTL.
            ttl = DependencyManager.getConfig().longForKey("campaignTTL");
        }
        // For example, a TTL of 600 gives an expiration 600 * 1000 = 600000 ms after now; a TTL of
        // zero, a negative TTL, or no TTL anywhere leaves it null.
        expirationTime = ttl == null || ttl <= 0 ? null : new Date(new Date().getTime() + ttl * 1000);

        JSONArray localPromotedItemKeys = new JSONArray();
        // This local shadows the field of the same name, which is why the assignment below uses
        // this.
        JSONArray promotedItemKeys = JSONUtil.getJSONArray(criteriaJson, "promotedItemKeys");
        if (promotedItemKeys != null) {
            // Only entries that are JSON objects are copied; nulls and other types are logged and
            // skipped.
            for (int i = 0; i < promotedItemKeys.length(); i++) {
                JSONObject promotedItemObject = JSONUtil.arrayGetJSONObject(promotedItemKeys, i);
                if (promotedItemObject == null) {
                    Logger.log(2000, TAG, null, "Ignoring invalid promoted item, null or not a JSONObject");
                } else {
                    JSONUtil.arrayPut(localPromotedItemKeys, promotedItemObject, true);
                }
            }
        }
        // Null when there are no valid promoted items
        this.promotedItemKeys = localPromotedItemKeys.length() <= 0 ? null : localPromotedItemKeys;

        // On the factory path this cannot be null, since data messages get an empty object by
        // default and in-app messages pass their own non-null message object.
        if (dataMap == null) {
            missingProperties.add("dataMap");
            data = new JSONObject();
        } else {
            data = dataMap;
        }

        // Thrown only after every final field is assigned, so all missing properties appear in one
        // message.
        if (missingProperties.size() > 0) {
            String missingPropertiesList = missingProperties.toString();
            throw new SafetyUtil.ConstructionException(1000, TAG, null,
                    "JSON missing required elements: " + missingPropertiesList);
        }
    }

    /**
     * Returns null for every failure. A non-empty "mobileDataMessages" array decides the result
     * alone: if that path fails, in-app messages are not tried.
     */
    static CampaignImpl campaignWithJSON(JSONObject json) {
        if (json == null || json.length() < 1) {
            Logger.log(1000, TAG, null, "JSON null/empty");
            return null;
        }
        Logger.log(4000, TAG, null, "JSON: ", json.toString());
        JSONArray dataMessages = JSONUtil.getJSONArray(json, "mobileDataMessages");
        // An empty data message array falls through to the in-app message check.
        if (dataMessages != null && dataMessages.length() > 0) {
            if (dataMessages.length() != 1) {
                Logger.log(1000, TAG, null, String.valueOf(dataMessages.length()), " Data Messages instead of 1");
                return null;
            }
            JSONObject dataMessage = JSONUtil.arrayGetJSONObject(dataMessages, 0);
            if (dataMessage == null) {
                Logger.log(1000, TAG, null, "Data Message invalid, null or not a JSONObject");
                return null;
            }
            String type = JSONUtil.getString(dataMessage, "type");
            if (!"evg_md".equals(type)) {
                Logger.log(1000, TAG, null, "Data Message unexpected type: ", type);
                return null;
            }
            JSONObject dataMap = JSONUtil.getJSONObject(dataMessage, "dataMap");
            if (dataMap == null) {
                // A missing dataMap is replaced by an empty object, so the constructor does not
                // report "dataMap" as missing.
                dataMap = new JSONObject();
            }
            try {
                return new CampaignImpl.DataCampaign(json, dataMessage, dataMap);
            } catch (SafetyUtil.ConstructionException e) {
                return null;
            }
        }
        JSONArray inAppMessages = JSONUtil.getJSONArray(json, "mobileUiMessages");
        if (inAppMessages != null && inAppMessages.length() > 0) {
            if (inAppMessages.length() != 1) {
                Logger.log(1000, TAG, null, String.valueOf(inAppMessages.length()), " In-App Messages instead of 1");
                return null;
            }
            JSONObject inAppMessage = JSONUtil.arrayGetJSONObject(inAppMessages, 0);
            if (inAppMessage == null) {
                Logger.log(1000, TAG, null, "In-App Message invalid, null or not a JSONObject");
                return null;
            }
            String type = JSONUtil.getString(inAppMessage, "type");
            if (!"evg_mn".equals(type)) {
                Logger.log(1000, TAG, null, "In-App Message unexpected type: ", type);
                return null;
            }
            try {
                // The in-app message object serves as both the criteria and the data map.
                return new InAppMessageCampaign(json, inAppMessage);
            } catch (SafetyUtil.ConstructionException e) {
                return null;
            }
        }
        Logger.log(2000, TAG, null, "Ignoring, no supported messages found");
        return null;
    }

    /**
     * Always two entries, even if the campaign's ids are empty.
     */
    static JSONArray statsForCampaign(Campaign campaign, String stat) {
        JSONArray statsForCampaign = new JSONArray();
        // The experience stat goes first, followed by the message stat.
        JSONUtil.arrayPut(statsForCampaign, statForCampaign(campaign, stat, true), true);
        JSONUtil.arrayPut(statsForCampaign, statForCampaign(campaign, stat, false), true);
        return statsForCampaign;
    }

    private static JSONObject statForCampaign(Campaign campaign, String stat,
                                              boolean experienceStat) {
        // The experience form is {"id": experienceId, "type": "e", "stat": stat}; the message form
        // uses the message id and adds "eid" with the experience id and "type": "m".
        JSONObject statForCampaign = new JSONObject();
        if (experienceStat) {
            JSONUtil.put(statForCampaign, "id", campaign.getExperienceId());
            JSONUtil.put(statForCampaign, "type", "e");
        } else {
            JSONUtil.put(statForCampaign, "id", campaign.getMessageId());
            JSONUtil.put(statForCampaign, "eid", campaign.getExperienceId());
            JSONUtil.put(statForCampaign, "type", "m");
        }
        // Promoted item keys are added only when non-empty, and "ug" only for the control group,
        // so default-group stats omit both keys.
        if (campaign.getPromotedItemKeys() != null && campaign.getPromotedItemKeys().length() > 0) {
            JSONUtil.put(statForCampaign, "piks", campaign.getPromotedItemKeys());
        }
        JSONUtil.put(statForCampaign, "stat", stat);
        if (campaign.isControlGroup()) {
            JSONUtil.put(statForCampaign, "ug", "Control");
        }
        return statForCampaign;
    }

    /**
     * Creates an experience stat from individually stored campaign properties
     * rather than from a campaign object.
     */
    public static JSONObject statsFromDeconstructedCampaign(String stat, String experienceId, String pikString, boolean isControlGroup) {
        // Builds the same keys as the experience form of statForCampaign; "stat" is put last, but
        // a JSONObject's keys have no order.
        JSONObject statForCampaign = new JSONObject();
        JSONUtil.put(statForCampaign, "id", experienceId);
        JSONUtil.put(statForCampaign, "type", "e");
        if (StringUtil.isValid(pikString)) {
            // A string that does not parse to a non-empty array simply adds no "piks" key.
            JSONArray promotedItemsArray = JSONUtil.jsonArrayFromString(pikString);
            if (promotedItemsArray != null && promotedItemsArray.length() > 0) {
                JSONUtil.put(statForCampaign, "piks", promotedItemsArray);
            }
        }
        if (isControlGroup) {
            JSONUtil.put(statForCampaign, "ug", "Control");
        }
        JSONUtil.put(statForCampaign, "stat", stat);
        return statForCampaign;
    }

    static class DataCampaign extends CampaignImpl {

        DataCampaign(JSONObject campaignJson, JSONObject criteriaJson, JSONObject dataMap)
                throws SafetyUtil.ConstructionException {
            super(campaignJson, criteriaJson, dataMap);
            // The target is never null here because the constructor defaults it to an empty
            // string; the check ignores case, so "EVG_banner" is dropped just like "evg_banner".
            if (getTarget().toLowerCase(Constants.LOCALE_POSIX).startsWith("evg")) {
                throw new SafetyUtil.ConstructionException(2000, TAG, null, "Dropping Data Campaign intended for internal target: " + getTarget());
            }
        }
    }

    static class InAppMessageCampaign extends CampaignImpl {

        InAppMessageCampaign(JSONObject campaignJson, JSONObject criteriaJson)
                throws SafetyUtil.ConstructionException {
            super(campaignJson, criteriaJson, criteriaJson);
            // This check is the inverse of the DataCampaign one: in-app messages must target an
            // "evg"-prefixed name, ignoring case.
            if (!getTarget().toLowerCase(Constants.LOCALE_POSIX).startsWith("evg")) {
                throw new SafetyUtil.ConstructionException(2000, TAG, null, "Dropping In-App Message for external target: " + getTarget());
            }
            // This comparison is case-sensitive, so "global" is rejected.
            if (!"Global".equals(contextId)) {
                throw new SafetyUtil.ConstructionException(2000, TAG, null, "Dropping In-App Message for non-global contextId: " + contextId);
            }
        }
    }
}
