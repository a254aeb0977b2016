/*
 * Holds the fixed values the SDK shares: one UTF-8 charset, one POSIX locale, the string keys and
 * values for campaign payloads, campaign stat payloads, items, products, locations, reviews, line
 * items, orders and push data, the item action names, and a source-only marker annotation for stat
 * types. Every field is a static final String or object built once at class load, so there is no
 * mutable state and no call order to respect.
 */
package com.melvalor.android.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.Charset;
import java.util.Locale;

/** Repository of constants */
public class Constants {
    /** Operating system name reported by the SDK. */
    public static final String OS_NAME = "Android";
    /**
     * UTF-8 is a charset every Java platform must support, so this lookup cannot fail during class
     * initialization.
     */
    public static final Charset CHARSET_UTF_8 = Charset.forName("UTF-8");

    /** Single locale for POSIX so we don't depend on the device's current default locale. */
    public static final Locale LOCALE_POSIX = new Locale("en", "US", "POSIX");

    /**
     * Each String constant here is initialized from a literal, so the compiler inlines its value
     * into calling classes; changing a value needs those callers recompiled, or they keep the old
     * string.
     */
    public static final String CAMPAIGN_TEST = "test";
    public static final String CAMPAIGN_TARGET_NAME = "targetName";
    public static final String CAMPAIGN_NAME = "campaignName";
    public static final String CAMPAIGN_ID = "campaignId";
    public static final String CAMPAIGN_EXPERIENCE_NAME = "experienceName";
    public static final String CAMPAIGN_EXPERIENCE_ID = "experienceId";
    /**
     * The constant name and the key differ: the key itself is "routingId", so searching the code
     * for that value finds uses that the constant name would miss.
     */
    public static final String CAMPAIGN_CONTEXT_ID = "routingId";
    /**
     * The same "id" string is used as CAMPAIGN_STAT_PAYLOAD_ID below, so a map keyed by these
     * strings cannot tell the two apart.
     */
    public static final String CAMPAIGN_MESSAGE_ID = "id";
    public static final String CAMPAIGN_USER_GROUP = "userGroup";
    /**
     * These two are values stored under the CAMPAIGN_USER_GROUP key rather than keys themselves;
     * "Control" is the same string as CAMPAIGN_STAT_PAYLOAD_USER_GROUP_CONTROL.
     */
    public static final String CAMPAIGN_USER_GROUP_CONTROL = "Control";
    public static final String CAMPAIGN_USER_GROUP_DEFAULT = "Default";
    /**
     * Both type values begin with EVG_PREFIX followed by an underscore, while the push keys
     * further down use a hyphen after it.
     */
    public static final String CAMPAIGN_MESSAGE_TYPE_DATA = "evg_md";
    public static final String CAMPAIGN_MESSAGE_TYPE_IN_APP_MESSAGE = "evg_mn";
    public static final String CAMPAIGN_MOBILE_UI_MESSAGES = "mobileUiMessages";
    public static final String CAMPAIGN_MOBILE_DATA_MESSAGES = "mobileDataMessages";
    public static final String CAMPAIGN_MESSAGE_TYPE = "type";
    public static final String CAMPAIGN_MESSAGE_CONTENT_HASH = "contentHash";
    public static final String CAMPAIGN_PROMOTED_ITEM_KEYS = "promotedItemKeys";
    public static final String CAMPAIGN_TTL = "ttl";
    public static final String CAMPAIGN_DATA_MAP = "dataMap";

    /**
     * Stat payload keys are one to four letters long, much shorter than the campaign keys above,
     * so a key read from one group will not match the other except for "id" and "type".
     */
    public static final String CAMPAIGN_STAT_PAYLOAD_ID = "id";
    public static final String CAMPAIGN_STAT_PAYLOAD_TYPE = "type";
    public static final String CAMPAIGN_STAT_PAYLOAD_EXPERIENCE_ID = "eid";
    /**
     * These three single-letter values are the stat types named by the CampaignStatType
     * annotation's description.
     */
    public static final String CAMPAIGN_STAT_PAYLOAD_CAMPAIGN_STAT_TYPE_IMPRESSION = "i";
    public static final String CAMPAIGN_STAT_PAYLOAD_CAMPAIGN_STAT_TYPE_DISMISSAL = "d";
    public static final String CAMPAIGN_STAT_PAYLOAD_CAMPAIGN_STAT_TYPE_CLICKTHROUGH = "c";
    public static final String CAMPAIGN_STAT_PAYLOAD_COMPONENT_TYPE_EXPERIENCE = "e";
    public static final String CAMPAIGN_STAT_PAYLOAD_COMPONENT_TYPE_MESSAGE = "m";
    public static final String CAMPAIGN_STAT_PAYLOAD_USER_GROUP = "ug";
    public static final String CAMPAIGN_STAT_PAYLOAD_USER_GROUP_CONTROL = "Control";
    public static final String CAMPAIGN_STAT_PAYLOAD_STAT = "stat";
    public static final String CAMPAIGN_STAT_PAYLOAD_PROMOTED_ITEM_KEYS = "piks";

    public static final String ITEM_NAME = "name";
    public static final String ITEM_URL = "url";
    public static final String ITEM_PUBLISHED = "published";
    public static final String ITEM_IMAGE_URL = "imageUrl";
    /**
     * Unlike the other item keys, this one starts with an underscore, so the item id key is "_id"
     * and not "id".
     */
    public static final String ITEM_ID = "_id";
    public static final String ITEM_TAGS = "tags";
    public static final String ITEM_CATEGORIES = "categories";
    public static final String ITEM_NUM_RATINGS = "numRatings";
    public static final String ITEM_RATING = "rating";
    public static final String ITEM_DESCRIPTION = "description";
    public static final String TAG_TYPE = "tagType";
    public static final String CATEGORY_IS_DEPARTMENT = "isDepartment";
    /**
     * Equal to ITEM_RATING, so item and review ratings share the "rating" key.
     */
    public static final String REVIEW_RATING = "rating";
    public static final String REVIEW_DATE = "date";
    public static final String REVIEW_TITLE = "title";
    public static final String REVIEW_CONTENT = "content";
    public static final String REVIEW_USER_DISPLAY_NAME = "userDisplayName";
    public static final String REVIEW_ITEM_ID = "itemId";
    public static final String REVIEW_PURCHASED = "purchased";

    /**
     * "type" is also the key for CAMPAIGN_MESSAGE_TYPE and CAMPAIGN_STAT_PAYLOAD_TYPE.
     */
    public static final String ITEM_TYPE = "type";
    public static final String ITEM_EXPIRATION = "expiration";
    public static final String ITEM_LOCATION = "location";
    public static final String ITEM_PROMOTION_STATE = "promotionState";

    public static final String PRODUCT_IS_PRODUCT = "isProduct";
    public static final String PRODUCT_ALTERNATE_ID = "alternateId";
    public static final String PRODUCT_CURRENCY = "currency";
    public static final String PRODUCT_PRICE_DESCRIPTION = "priceDescription";
    public static final String PRODUCT_PRICE = "price";
    public static final String PRODUCT_LIST_PRICE = "listPrice";
    public static final String PRODUCT_INVENTORY_COUNT = "inventoryCount";
    public static final String LOCATION_STATE_PROVINCE = "stateProvinceCode";
    public static final String LOCATION_POSTAL_CODE = "postalCode";
    public static final String LOCATION_CITY = "city";
    public static final String LOCATION_LONGLAT = "longlat";

    public static final String BLOG_OR_ARTICLE_MODIFIED_DATE = "modifiedDate";
    public static final String BLOG_OR_ARTICLE_SUBTITLE = "subtitle";

    /**
     * Action names contain spaces and capital letters, so an exact comparison with equals matches
     * "Add To Cart" but not "add to cart".
     */
    public static final String ITEM_ACTION_VIEW_CART = "View Cart";
    public static final String ITEM_ACTION_REMOVE_FROM_CART = "Remove From Cart";
    public static final String ITEM_ACTION_ADD_TO_CART = "Add To Cart";
    public static final String ITEM_ACTION_PURCHASE = "Purchase";
    public static final String ITEM_ACTION_VIEW_CATEGORY = "View Category";
    public static final String ITEM_ACTION_REVIEW = "Review";
    public static final String ITEM_ACTION_VIEW_ITEM_DETAIL = "View Item Detail";
    public static final String ITEM_ACTION_VIEW_ITEM = "View Item";
    public static final String ITEM_ACTION_FAVORITE = "Favorite";
    public static final String ITEM_ACTION_VIEW_TAG = "View Tag";
    public static final String ITEM_ACTION_COMMENT = "Comment";
    public static final String ITEM_ACTION_SHARE = "Share";

    /**
     * Line item keys; an order holds its line items under ORDER_LINE_ITEMS.
     */
    public static final String LINE_ITEM_QUANTITY = "quantity";
    public static final String LINE_ITEM_ITEM = "item";
    public static final String LINE_ITEM_ATTRIBUTED_TERM = "attributedTerm";

    public static final String ORDER_TOTAL_VALUE_CURRENCY = "totalValueCurrency";
    public static final String ORDER_LINE_ITEMS = "lineItems";
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TOTAL_VALUE = "totalValue";

    /**
     * Every push key below starts with this prefix plus a hyphen, so
     * "evg-eid".startsWith(EVG_PREFIX) is true.
     */
    public static final String EVG_PREFIX = "evg";
    public static final String PUSH_TEST = "evg-t";
    public static final String PUSH_EXPERIENCE_ID = "evg-eid";
    public static final String PUSH_PROMOTED_ITEM_KEYS = "evg-piks";

    /** Marks values that are campaign stat types (impression, dismissal, clickthrough). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CampaignStatType {
    }
}
