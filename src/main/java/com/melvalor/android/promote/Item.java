package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This abstract class represents some variety of item that might
 * be expected to receive a recommendation.
 */
public abstract class Item {

    static final String TAG = "Item";

    /**
     * The unique identifier for this Item. See also: {@link #Item(String)}.
     */
    public String id;

    /**
     * The name of this Item.
     */
    public String name;

    /**
     * The description of this Item. This is user-friendly text that
     * describes what the item is and why the user might care.
     */
    public String description;

    /**
     * The url where visitors can navigate to find out more about the Item.
     */
    public String url;

    /**
     * If a singular product image exists, set it here.
     */
    public String imageUrl;

    /**
     * The location of the Item, if applicable.
     */
    public Location location;

    /**
     * The rating of this Item, if it can be rated.
     */
    public Double rating;

    /**
     * The number of ratings that the Item has, used in conjunction with
     * the {@link #rating} field.
     */
    public Integer numRatings;

    /**
     * The date this item was published.
     */
    public Date published;

    /**
     * The last day that this item can be recommended.
     */
    public Date expiration;

    /**
     * The Item's {@link com.melvalor.android.promote.Tag}s.
     */
    public List<Tag> tags;

    /**
     * An explicit state for this Item. Only {@code "Excluded"} and {@code "Prioritized"} are sent;
     * other values are dropped.
     */
    public String promotionState;

    /**
     * @param id Unique identifier for this Item. This will be used to link the Item
     *            to visitor browsing histories and other Items.
     *
     * When choosing IDs, make sure that:
     * <ol>
     * <li>There is a one-to-one mapping between Items and IDs.
     * <li>Items are only referred to by one ID over time.
     * </ol>
     */
    Item(String id) {
        // An invalid id is only logged and is still stored. toJSONObject later drops the item.
        if (!StringUtil.isValid(id)) {
            IllegalArgumentException stack = new IllegalArgumentException();
            Logger.log(1000, TAG, stack, this.getClass().getSimpleName(),
                    " is invalid: id is null or empty. Set id to a valid value to fix.");
        }
        this.id = id;
    }

    public abstract String getItemType();

    public JSONObject
    toJSONObject() {
        // Returning null here makes every subclass and any containing LineItem drop this item too.
        if (!StringUtil.isValid(id)) {
            // ID's must be assigned to Items on construction of the Item.
            Logger.log(1000, TAG, null, "Dropping ", this.getClass().getSimpleName(),
                    " before sending to server: id is null or empty.");
            return null;
        }

        JSONObject json = new JSONObject();

        JSONUtil.put(json, "type", getItemType());

        JSONUtil.put(json, "_id", id);

        // Only name and description are truncated to 1024 chars. url and imageUrl are sent
        // unchanged.
        JSONUtil.put(json, "name", StringUtil.truncate("name", name));
        JSONUtil.put(json, "description", StringUtil.truncate("description", description));
        JSONUtil.put(json, "url", url);
        JSONUtil.put(json, "imageUrl", imageUrl);
        // Dates are sent as epoch milliseconds and omitted when null.
        if (published != null)
            JSONUtil.put(json, "published", published.getTime());
        if (expiration != null)
            JSONUtil.put(json, "expiration", expiration.getTime());
        if (location != null)
            JSONUtil.put(json, "location", location.toJSONObject());
        JSONUtil.put(json, "rating", rating);
        JSONUtil.put(json, "numRatings", numRatings);

        JSONArray jsonArray;

        if (tags != null) {
            jsonArray = new JSONArray();
            // Null tags and tags that serialize to null are skipped. An empty result omits "tags".
            List<Tag> tags = new ArrayList<>(this.tags); // to guard against concurrent modification
            for (Tag tag : tags) {
                if (tag == null)
                    continue;
                JSONObject item = tag.toJSONObject();
                if (item != null)
                    JSONUtil.arrayPut(jsonArray, item, true);
            }
            if (jsonArray.length() > 0)
                JSONUtil.put(json, "tags", jsonArray);
        }

        if (promotionState != null) {
            // Any other value, including different casing, is silently not sent.
            if (promotionState.equals("Excluded") || promotionState.equals("Prioritized")) {
                JSONUtil.put(json, "promotionState", promotionState);
            }
        }

        return json;
    }

    /**
     * Create an appropriate {@link Item} subclass from a JSON string containing Item data.
     * @param item A JSON string, e.g. the string form of a previous {@link Item#toJSONObject()} result.
     * @return One of the subclasses of Item, depending on the contents of the JSON.
     */
    public static Item
    fromJSONString(String item) {
        JSONObject json = JSONUtil.jsonObjectFromString(item);
        return getItemFromJSONObject(json);
    }

    static Item
    getItemFromJSONObject(JSONObject json) {
        if (json == null) {
            Logger.log(2000, TAG, null, "from JSON, json null");
            return null;
        }

        // The id is checked before the type, so an entry missing both logs only the id message.
        String id = JSONUtil.getString(json, "_id");
        if (!StringUtil.isValid(id)) {
            Logger.log(2000, TAG, null, "from JSON, missing or empty id");
            return null;
        }
        String t = JSONUtil.getString(json, "type");
        // A null or unknown type falls through to the log and returns null.
        if (t != null) {
            switch (t) {
                case "a":
                    return Article.fromJSONObject(json, id);
                case "b":
                    return Blog.fromJSONObject(json, id);
                case "c":
                    return Category.fromJSONObject(json, id);
                case "p":
                    return Product.fromJSONObject(json, id);
                case "t":
                    return Tag.fromJSONObject(json, id);
                default:
                    break;
            }
        }
        Logger.log(2000, TAG, null, "from JSON, invalid item type ", t);
        return null;
    }

    void setFieldsFromJson(JSONObject json) {
        name = JSONUtil.getString(json, "name");
        description = JSONUtil.getString(json, "description");
        url = JSONUtil.getString(json, "url");
        imageUrl = JSONUtil.getString(json, "imageUrl");
        location = Location.fromJSONObject(JSONUtil.getJSONObject(json, "location"));
        rating = JSONUtil.getDouble(json, "rating");
        numRatings = JSONUtil.getInteger(json, "numRatings");
        Long dateAsLong = JSONUtil.getLong(json, "published");
        published = dateAsLong == null ? null : new Date(dateAsLong);
        dateAsLong = JSONUtil.getLong(json, "expiration");
        expiration = dateAsLong == null ? null : new Date(dateAsLong);
        String promotion = JSONUtil.getString(json, "promotionState");
        // Other values leave promotionState unchanged rather than clearing it.
        if (promotion != null && (promotion.equals("Prioritized") || promotion.equals("Excluded"))) {
            promotionState = promotion;
        }
        // Reset so parsed tags replace earlier ones. No valid tags leaves null.
        tags = null;

        JSONArray jsonArray = JSONUtil.getJSONArray(json, "tags");
        List<Tag> list = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject j = JSONUtil.arrayGetJSONObject(jsonArray, i);
                // Entries must have type "t". Another valid type makes this cast throw
                // ClassCastException.
                Tag t = (Tag)Item.getItemFromJSONObject(j);
                if (t != null)
                    list.add(t);
            }
            if (list.size() > 0)
                tags = list;
        }
    }
}
