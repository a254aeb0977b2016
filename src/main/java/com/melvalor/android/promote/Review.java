package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

import java.util.Date;

import org.json.JSONObject;

/**
 * Represents a review of an item by a user.
 */
public class Review {

    private static final String TAG = "Review";

    /**
     * The id of the item (product for example) that was reviewed
     */
    public String itemId;
    /**
     * The date of the review
     */
    public Date date;
    /**
     * An integer representing a rating, optional.
     */
    public Integer rating;

    /**
     * Short title or summary of the review
     */
    public String title;

    /**
     * Full review
     */
    public String content;

    /**
     * Display name of the user, optional
     */
    public String userDisplayName;

    /**
     * Whether or not the user that reviewed the item had actually purchased it
     */
    public Boolean purchased;

    /**
     * Creates a {@link Review}
     *
     * @param itemId      The id of the item that was reviewed
     * @param date        The date of the review
     */
    public Review(String itemId, Date date, Integer rating, String title,
                  Boolean purchased) {
        // A null or empty itemId is only logged. The review is still created, but toJSONObject
        // will return null for it.
        if (!StringUtil.isValid(itemId)) {
            Logger.log(1000, TAG, new IllegalArgumentException(),
                    "Review created with invalid field: itemId is null or empty.");
        }
        this.itemId = itemId;
        this.date = date;
        this.rating = rating;
        this.title = title;
        this.purchased = purchased;
    }

    /**
     * Convert the review to a JSONObject mapping for transmitting to the server.
     *
     * @return JSONObject representing the review, or null if itemId is null or empty
     */
    public JSONObject toJSONObject() {
        // Without an itemId the review is dropped entirely rather than sent with its other fields.
        if (!StringUtil.isValid(itemId)) {
            Logger.log(1000, TAG, null, "Dropping Review before sending to server: itemId is null or empty.");
            return null;
        }
        JSONObject json = new JSONObject();
        JSONUtil.put(json, "itemId", itemId);
        if (date != null) {
            // Sent as milliseconds since the epoch, which fromJSONObject turns back into a Date.
            JSONUtil.put(json, "date", date.getTime());
        }
        JSONUtil.put(json, "rating", rating);
        // Title and content pass through StringUtil.truncate, which is keyed by field name. A
        // round trip may therefore return shorter text.
        JSONUtil.put(json, "title", StringUtil.truncate("title", title));
        JSONUtil.put(json, "content", StringUtil.truncate("content", content));
        JSONUtil.put(json, "userDisplayName", userDisplayName);
        JSONUtil.put(json, "purchased", purchased);
        return json;
    }

    /**
     * Returns null for null input or a missing or empty itemId, so the constructor's log never
     * fires from here. content and userDisplayName are not constructor parameters and are set
     * afterwards.
     */
    public static Review fromJSONObject(JSONObject json) {
        if (json == null) return null;
        String revId = JSONUtil.getString(json, "itemId");
        if (!StringUtil.isValid(revId)) return null;
        Date d = null;
        Long ts = JSONUtil.getLong(json, "date");
        if (ts != null) d = new Date(ts);
        Integer rating = JSONUtil.getInteger(json, "rating");
        String title = JSONUtil.getString(json, "title");
        Boolean purchased = JSONUtil.getBoolean(json, "purchased");
        Review rev = new Review(revId, d, rating, title, purchased);
        rev.content = JSONUtil.getString(json, "content");
        rev.userDisplayName = JSONUtil.getString(json, "userDisplayName");
        return rev;
    }

}
