/*
 * Validates item, line-item and order JSON and trims it into sparse copies whose items keep only
 * identifier, type, price and category or tag references, logging any fields it doesn't recognize.
 * sparsifyLineItemsInOrder passes each of an order's lineItems through sparsifyLineItem, which
 * sends the embedded item through sparsifyItem. sparsifyItem uses pickFields to copy the allowed
 * keys and uses itemHasRequiredStringFields and isWrongKindOfClass to reject bad shapes. Every
 * warning the class logs also increments the shared promoteWarnings counter, which
 * resetPromoteWarnings sets back to zero. The field-name sets at the end are built by static
 * initializers that must run in their written order, because later sets copy earlier ones.
 */
package com.melvalor.android.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromoteUtil {
    private static final String TAG = "PromoteUtil";

    /** Count of warnings logged while validating items.
     */
    private static volatile int promoteWarnings = 0;

    public static void resetPromoteWarnings() {
        promoteWarnings = 0;
    }

    /**
     * Strips out fields not needed in a sparse item, returning null if the item is invalid.
     */
    @Nullable
    public static JSONObject sparsifyItem(@Nullable JSONObject item) {
        JSONObject ret;
        if (item == null) {
            ret = null;
        } else {
            // Rejects a JSONObject subclass, then copies only SPARSE_ITEM_FIELDS and requires _id
            // and type as nonblank strings, plus tagType when type is t. For example, an item
            // whose _id is the number 42 fails the String class check and yields null.
            if (isWrongKindOfClass(item, "item", JSONObject.class)
                    || (ret = pickFields(item, PromoteUtil.SPARSE_ITEM_FIELDS)) == null
                    || !itemHasRequiredStringFields(ret, "sparseItem")) {
                ret = null;
            } else {
                // The type check runs before the cast, so a "categories" value that is not a
                // JSONArray is logged and null is returned.
                Object categoriesValue = JSONUtil.get(ret, "categories");
                if (isWrongKindOfClass(categoriesValue, "categories", JSONArray.class)) {
                    ret = null;
                } else {
                    JSONArray categories = (JSONArray) categoriesValue;
                    // The raw array is removed before cleaning, so when nothing valid remains the
                    // result carries no categories key at all.
                    ret.remove("categories");
                    if (categories != null) {
                    JSONArray cleanCategories = new JSONArray();
                    for (int i = 0; i < categories.length(); ++i) {
                        JSONObject category = JSONUtil.arrayGetJSONObject(categories, i);
                        if (isWrongKindOfClass(category, "category", JSONObject.class)) {
                            // One bad category rejects the whole item, whereas
                            // sparsifyLineItemsInOrder drops only a bad line item and keeps the
                            // order.
                            return null;
                        }
                        // A clean category keeps only _id and type, so logUnknownItemFields can
                        // warn only about an unrecognized type, never about extra fields. A
                        // category of type t fails the next check because tagType was not picked.
                        JSONObject cleanCategory = pickFields(category, REQUIRED_CATEGORY_FIELDS);
                        if (cleanCategory == null
                                || !itemHasRequiredStringFields(cleanCategory, "sparseCategory")) {
                            return null;
                        } else {
                            logUnknownItemFields(cleanCategory);
                            JSONUtil.arrayPut(cleanCategories, cleanCategory, true);
                        }
                    }
                    if (cleanCategories != null && cleanCategories.length() > 0) {
                        JSONUtil.put(ret, "categories", cleanCategories);
                    }
                    }
                    // The same check-before-cast order applies to "tags".
                    Object tagsValue = JSONUtil.get(ret, "tags");
                    if (isWrongKindOfClass(tagsValue, "tags", JSONArray.class)) {
                        ret = null;
                    } else {
                        JSONArray tags = (JSONArray) tagsValue;
                        ret.remove("tags");
                        if (tags != null) {
                            JSONArray cleanTags = new JSONArray();
                            for (int i = 0; i < tags.length(); ++i) {
                                JSONObject tag = JSONUtil.arrayGetJSONObject(tags, i);
                                if (isWrongKindOfClass(tag, "tag", JSONObject.class)) {
                                    return null;
                                }
                                // A clean tag keeps _id, type and tagType, but tagType is demanded
                                // only when the tag's type is t; a tag of type c passes without
                                // it.
                                JSONObject cleanTag = pickFields(tag, REQUIRED_TAG_FIELDS);
                                if (cleanTag == null || !itemHasRequiredStringFields(cleanTag, "sparseTag")) {
                                    return null;
                                } else {
                                    logUnknownItemFields(cleanTag);
                                    JSONUtil.arrayPut(cleanTags, cleanTag, true);
                                }
                            }
                            if (cleanTags != null && cleanTags.length() > 0) {
                                JSONUtil.put(ret, "tags", cleanTags);
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    @Nullable
    public static JSONObject sparsifyLineItem(@Nullable JSONObject lineItem) {
        JSONObject ret;
        if (lineItem == null) {
            ret = null;
        } else if (isWrongKindOfClass(lineItem, "lineItem", JSONObject.class)) {
            ret = null;
        } else {
            // The sparse item goes into the object from JSONUtil.shallowCopy rather than into
            // lineItem, and other line-item fields such as quantity are not filtered.
            ret = JSONUtil.shallowCopy(lineItem);
            if (ret == null) {
                ret = null;
            } else {
                JSONObject item = JSONUtil.getJSONObject(ret, "item");
                // A line item with no item object, or whose item fails sparsifyItem, yields null.
                if (item == null) {
                    ret = null;
                } else {
                    JSONObject sparsifiedItem = sparsifyItem(item);
                    if (sparsifiedItem == null) {
                        ret = null;
                    } else {
                        JSONUtil.put(ret, "item", sparsifiedItem);
                    }
                }
            }
        }
        return ret;
    }

    @Nullable
    public static JSONObject sparsifyLineItemsInOrder(@Nullable JSONObject order) {
        JSONObject ret = JSONUtil.shallowCopy(order);
        if (ret == null) {
            ret = null;
        } else {
            Object lineItemsValue = JSONUtil.get(ret, "lineItems");
            // A lineItems value that is present but not exactly a JSONArray rejects the whole
            // order; an absent value leaves the copy with no lineItems key.
            if (isWrongKindOfClass(lineItemsValue, "lineItems", JSONArray.class)) {
                ret = null;
            } else {
                JSONArray lineItems = (JSONArray) lineItemsValue;
                ret.remove("lineItems");
                if (lineItems != null) {
                    JSONArray cleanLineItems = new JSONArray();
                    for (int i = 0; i < lineItems.length(); ++i) {
                        // A line item that is not a JSONObject is logged and skipped here.
                        Object lineItemValue = JSONUtil.arrayGet(lineItems, i);
                        if (isWrongKindOfClass(lineItemValue, "lineItem", JSONObject.class)) {
                            continue;
                        }
                        JSONObject lineItem = (JSONObject) lineItemValue;
                        JSONObject cleanLineItem = sparsifyLineItem(lineItem);
                        // Line items that sparsifyLineItem rejects are dropped here without a
                        // further warning.
                        if (cleanLineItem != null) {
                            JSONUtil.arrayPut(cleanLineItems, cleanLineItem, true);
                        }
                    }
                    // If every line item was dropped, the length test leaves the order with no
                    // lineItems key rather than an empty array.
                    if (cleanLineItems != null && cleanLineItems.length() > 0) {
                        JSONUtil.put(ret, "lineItems", cleanLineItems);
                    }
                }
            }
        }
        return ret;
    }

    private static boolean isWrongKindOfClass(@Nullable Object objectToTest, @NonNull String objectName, @NonNull Class requiredClass) {
        boolean ret;
        // Null counts as the right kind so that absent values pass, and callers that need a value
        // check separately.
        if (objectToTest == null) {
            // This compares exact classes rather than using instanceof, so a subclass counts as
            // wrong. A Long where a String is required gives true, one warning and a log naming
            // both classes.
            ret = false;
        } else if (objectToTest.getClass() != requiredClass) {
            //noinspection ConstantConditions
            ret = true;
            promoteWarnings++;
            Logger.log(1000, TAG, null, objectName, " should be class ", requiredClass.getCanonicalName(),
                    " but was ", objectToTest.getClass().getCanonicalName());
        } else {
            ret = false;
        }
        return ret;
    }

    @Nullable
    private static JSONObject pickFields(@Nullable JSONObject object, @NonNull Set<String> fields) {
        // Never returns null: a null object yields an empty JSONObject, and keys that are absent
        // or have null values are skipped.
        JSONObject ret = new JSONObject();
        if (object != null) {
            for (String key : fields) {
                Object value = JSONUtil.get(object, key);
                if (value != null) {
                    //noinspection ConstantConditions
                    JSONUtil.put(ret, key, value);
                }
            }
        }
        return ret;
    }

    public static boolean itemHasRequiredStringFields(@Nullable JSONObject object, @NonNull String objectType) {
        boolean ret;
        if (object == null) {
            ret = false;
            promoteWarnings++;
            Logger.log(1000, TAG, null, objectType, " to be serialized was null");
        } else {
            // The type value picks the required set. c maps to the category set, which is the same
            // set object as for items. t adds tagType, and any other or missing type falls back to
            // _id and type.
            Set<String> requiredFields = PromoteUtil.REQUIRED_ITEM_FIELDS;
            String itemType = JSONUtil.getString(object, "type");
            if (itemType == null) {
                requiredFields = PromoteUtil.REQUIRED_ITEM_FIELDS;
            } else {
                switch (itemType) {
                    case "c":
                        requiredFields = PromoteUtil.REQUIRED_CATEGORY_FIELDS;
                        break;
                    case "t":
                        requiredFields = PromoteUtil.REQUIRED_TAG_FIELDS;
                        break;
                }
            }

            ret = true;
            // HashSet iteration order is unspecified, so when several fields are missing it is not
            // fixed which one gets reported; the loop stops at the first failure.
            for (String key : requiredFields) {
                //noinspection ConstantConditions
                if (!isWrongKindOfClass(JSONUtil.get(object, key), key, String.class)) {
                    Object val = JSONUtil.get(object, key);
                    // The value is already known to be null or an exact String, so the cast cannot
                    // fail, and a missing key reaches StringUtil.isValid as null.
                    if (!StringUtil.isValid((String) val)) {
                        ret = false;
                        promoteWarnings++;
                        Logger.log(1000, TAG, null, objectType, " was missing the required field ",
                                String.valueOf(key));
                        break;
                    }
                } else {
                    // A field of the wrong class was already counted and logged inside
                    // isWrongKindOfClass, so it is not counted again here.
                    ret = false;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Logs an error and returns true if the required object is null, otherwise returns false.
     */
    public static boolean isRequiredObjectMissing(@Nullable JSONObject objectToTest, @NonNull String objectName) {
        boolean ret;
        if (objectToTest == null) {
            //noinspection ConstantConditions
            ret = true;
            promoteWarnings++;
            Logger.log(1000, TAG, null, "Required ", objectName, " was not provided");
        } else {
            ret = false;
        }
        return ret;
    }

    public static void logUnknownItemFields(@Nullable JSONObject item) {
        String type = null;
        if (item != null) {
            // A null item leaves type null, which is reported below as an invalid type.
            type = JSONUtil.getString(item, "type");
        }
        boolean validType = true;
        if (type == null) {
            validType = false;
        }
        else {
            switch (type) {
                // Articles and blogs share one known-field set, while products also allow pricing
                // and inventory keys.
                case "a":
                    logUnknownFields(item, "Article", KNOWN_BLOG_OR_ARTICLE_FIELDS);
                    break;

                case "p":
                    logUnknownFields(item, "Product", KNOWN_PRODUCT_FIELDS);
                    break;

                case "b":
                    logUnknownFields(item, "Blog", KNOWN_BLOG_OR_ARTICLE_FIELDS);
                    break;

                case "c":
                    logUnknownFields(item, "Category", KNOWN_CATEGORY_FIELDS);
                    break;

                case "t":
                    logUnknownFields(item, "Tag", KNOWN_TAG_FIELDS);
                    break;

                default:
                    validType = false;
                    break;
            }
        }
        // A missing or unrecognized type skips the per-field check and logs a single warning.
        if (!validType) {
            //noinspection ConstantConditions
            promoteWarnings++;
            Logger.log(2000, TAG, null, "Items: from JSON, invalid item type ", type);
        }
    }

    public static void logUnknownReviewFields(@Nullable JSONObject review) {
        logUnknownFields(review, "Review", KNOWN_REVIEW_FIELDS);
    }

    public static void logUnknownLineItemFields(@Nullable JSONObject lineItem) {
        logUnknownFields(lineItem, "LineItem", KNOWN_LINE_ITEM_FIELDS);
    }

    public static void logUnknownOrderFields(@Nullable JSONObject order) {
        logUnknownFields(order, "Order", KNOWN_ORDER_FIELDS);
    }

    private static void logUnknownFields(@Nullable JSONObject object, @NonNull String objectType, @NonNull Set<String> knownFields) {
        if (object == null) {
            return;
        }
        // Each key outside knownFields adds one warning, so an object with three unexpected keys
        // raises the counter by three. The _id lookup only feeds the log text.
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String key = it.next();
            if (!knownFields.contains(key)) {
                //noinspection ConstantConditions
                promoteWarnings++;
                Logger.log(2000, TAG, null, "Item ID [", JSONUtil.getString(object, "_id"), "]: Unknown field [", key, "] for [", objectType, "]");
            }
        }
    }

    /**
     * Static initializers run in textual order. Several sets below copy an earlier one, so each
     * set must stay below the sets it copies, or a null would reach the HashSet constructor.
     */
    private static final Set<String> REQUIRED_ITEM_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("_id");
        set.add("type");
        REQUIRED_ITEM_FIELDS = Collections.unmodifiableSet(set);
    }

    /**
     * This is the same set instance as REQUIRED_ITEM_FIELDS, so categories and untyped items need
     * exactly _id and type.
     */
    private static final Set<String> REQUIRED_CATEGORY_FIELDS = REQUIRED_ITEM_FIELDS;

    private static final Set<String> REQUIRED_TAG_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("_id");
        set.add("type");
        set.add("tagType");
        REQUIRED_TAG_FIELDS = Collections.unmodifiableSet(set);
    }

    /**
     * Includes tagType so that a tag item keeps it; categories and tags are later replaced by
     * their cleaned arrays.
     */
    private static final Set<String> SPARSE_ITEM_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("_id");
        set.add("type");
        set.add("price");
        set.add("currency");
        set.add("categories");
        set.add("tags");
        set.add("tagType");

        SPARSE_ITEM_FIELDS = Collections.unmodifiableSet(set);
    }

    /**
     * This base set lacks categories, so a category or tag object that carries categories is
     * reported as having an unknown field.
     */
    private static final Set<String> KNOWN_ITEM_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("_id");
        set.add("type");
        set.add("name");
        set.add("description");
        set.add("url");
        set.add("imageUrl");
        set.add("tags");
        set.add("promotionState");
        set.add("published");
        set.add("expiration");
        set.add("location");
        set.add("rating");
        set.add("numRatings");

        KNOWN_ITEM_FIELDS = Collections.unmodifiableSet(set);
    }

    private static final Set<String> KNOWN_CATEGORIZED_ITEM_FIELDS;
    static {
        Set<String> set = new HashSet<>(KNOWN_ITEM_FIELDS);
        set.add("categories");

        KNOWN_CATEGORIZED_ITEM_FIELDS = Collections.unmodifiableSet(set);
    }

    private static final Set<String> KNOWN_BLOG_OR_ARTICLE_FIELDS;
    static {
        Set<String> set = new HashSet<>(KNOWN_CATEGORIZED_ITEM_FIELDS);
        set.add("modifiedDate");
        set.add("subtitle");

        KNOWN_BLOG_OR_ARTICLE_FIELDS = Collections.unmodifiableSet(set);
    }

    /**
     * Only product items may carry price and currency without a warning, although
     * SPARSE_ITEM_FIELDS keeps them for every type.
     */
    private static final Set<String> KNOWN_PRODUCT_FIELDS;
    static {
        Set<String> set = new HashSet<>(KNOWN_CATEGORIZED_ITEM_FIELDS);
        set.add("price");
        set.add("priceDescription");
        set.add("listPrice");
        set.add("currency");
        set.add("inventoryCount");
        set.add("alternateId");
        set.add("isProduct");

        KNOWN_PRODUCT_FIELDS = Collections.unmodifiableSet(set);
    }

    private static final Set<String> KNOWN_CATEGORY_FIELDS;
    static {
        Set<String> set = new HashSet<>(KNOWN_ITEM_FIELDS);
        set.add("isDepartment");

        KNOWN_CATEGORY_FIELDS = Collections.unmodifiableSet(set);
    }

    private static final Set<String> KNOWN_TAG_FIELDS;
    static {
        Set<String> set = new HashSet<>(KNOWN_ITEM_FIELDS);
        set.add("tagType");

        KNOWN_TAG_FIELDS = Collections.unmodifiableSet(set);
    }

    /**
     * The review, line-item and order sets have no shared base and none contains _id. Their
     * unknown-field logs therefore show a null ID, unless the object has an _id, which is then
     * itself reported as unknown.
     */
    private static final Set<String> KNOWN_REVIEW_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("date");
        set.add("itemId");
        set.add("rating");
        set.add("title");
        set.add("content");
        set.add("userDisplayName");
        set.add("purchased");

        KNOWN_REVIEW_FIELDS = Collections.unmodifiableSet(set);
    }

    private static final Set<String> KNOWN_LINE_ITEM_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("item");
        set.add("quantity");
        set.add("attributedTerm");

        KNOWN_LINE_ITEM_FIELDS = Collections.unmodifiableSet(set);
    }

    private static final Set<String> KNOWN_ORDER_FIELDS;
    static {
        Set<String> set = new HashSet<>();
        set.add("orderId");
        set.add("lineItems");
        set.add("totalValue");
        set.add("totalValueCurrency");

        KNOWN_ORDER_FIELDS = Collections.unmodifiableSet(set);
    }

}
