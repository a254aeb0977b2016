/*
 * Shared string constants: keys for bundles, stored values and preferences, plus fragments of text
 * matched against error messages. Nothing here computes anything, and callers depend on the exact
 * string values. Renaming a constant is harmless, but changing its value makes any code that reads
 * data under the old string miss it. CommunicationFragment.showErrorMessage compares exception
 * messages against CONTAINS_NULL, HTTP_500 and TIMEOUT.
 */
package com.norvilio.pe.wong.common

object Constants {
    /**
     * A val rather than a const, so it is read at run time instead of being inlined. Both base
     * address constants hold the same value.
     */
    val CMS_BASE_URL = "https://api.store.example"


    val CATEGORIES_IMAGES_BASE_URL = "https://api.store.example"


    const val CONTENT_TYPE = "application/json; charset=UTF-8"



    /**
     * The values, not the names, are the keys, and some pairs differ: CHECKOUT_ADDRESS_ALREADY_SET
     * maps to "checkout_already_set".
     */
    const val FIRST_LOGIN = "first_login"
    const val CLIENT_PROFILE_DATA = "client_profile_data"
    const val CLIENT_DATA = "client_data"
    const val CONTACTABILITY_TEXT = "contactability_text"

    const val CHECKOUT_ADDRESS = "checkout_address"
    const val CHECKOUT_ADDRESS_ALREADY_SET = "checkout_already_set"
    const val RECEIVER_ORDER = "receiver_order"
    const val HOW_TO_RECEIVED_PERSON = "how_to_received_person"

    const val RECEIVED_ANOTHER_PERSON = "another_person"
    const val RECEIVED_ME = "received_me"

    const val TEMP_ADDRESS_ID = "temp_address_id"
    const val USER_STICKERS = "stickers"
    const val CATEGORIES_FILTERS = "categories_filters"
    const val CART_ADD_LIST = "cart_add_list"
    const val SKU_ID_ADD_LIST = "sku_id_add_list"

    //Categories View
    const val DUMMY = "dummy"
    const val CATEGORY = "category"
    const val SECTION_HALLWAY = "section_hallway"

    const val PASSWORD = "password"
    const val PASSWORD_PRIME = "passwordPrime"

    /**
     * Holds a key name, not key material.
     */
    const val ENCRIPTION_KEY = "encription_key"

    const val NORMATIVE_TCENCO1 = "normative_tcenco1"
    const val NORMATIVE_TCENCO2 = "normative_tcenco2"

    // Bundle Key
    const val PRODUCT = "producto"
    /**
     * The names are English but the values are "producto" and "productos", and only the value is
     * matched.
     */
    const val PRODUCTS = "productos"
    const val STORE = "store"
    const val STORE_NAME = "store_name"
    const val STAND = "stand"
    const val CART_LIST = "cart_list"
    const val ORDERS = "orders"
    const val FROM_CART = "from_cart"
    const val FROM_PROFILE = "from_profile"

    // Cart Page States
    const val CART_ITEMS_QUANTITY = "cart_items_quantity"
    const val CART_BONUS_POINTS = "cart_bonus_points"


    const val CLAIMS_BOOK = "claims_book"
    const val USER_BONUS_POINTS = "bonus_points"

    const val ACCESS_TOKEN = "access_token"
    const val COLLECTION_ID = "collection_id"
    const val COLLECTION_MEGA_ID = "collection_mega_id"
    const val COLLECTION_MEGA_NAME = "collection_mega_name"
    const val EVENT_ID = "event_id"
    const val EVENT_ORDER_FORM_ID = "event_orderform_id"
    /**
     * Matched with contains, so any message that includes "null" qualifies, for example one that
     * says "nullable".
     */
    const val CONTAINS_NULL = "null"
    /**
     * Lowercase on purpose: showErrorMessage lowercases and trims a message before testing
     * equality, so a capitalized constant would never match.
     */
    const val HTTP_500 = "http 500"
    /**
     * Unlike HTTP_500 and HTTP_504, this has no "http " prefix, so it equals only the bare code.
     */
    const val HTTP_403 = "403"
    const val HTTP_504 = "http 504"
    /**
     * Compared with ==, exactly and case-sensitively, against an InterruptedIOException's message.
     */
    const val TIMEOUT = "timeout"


    const val FUNCTION = "function"
    const val EVENT = "event"
    const val BACKGROUND_COLOR = "background_color"
    const val ADDRESS_ID = "address_id"
    const val HOME = "home"
    const val REQUIRED_COLLECTION_ID = "required_collection_id"
    const val CART_STICKERS = "cart_stickers"

    const val PAYMENT_METHOD = "payment_method"

    // Shared preferences
    const val PREFS_NAME = " com.norvilio.pe.wong.sharedpreferences"
    const val PREFS_USER_SESSION_KEY = "session_key"
    const val PREFS_USER_SEGMENT_TOKEN = "segment_token"
    const val PREFS_GUEST_ID = "guest_id"



    const val RATE = "rate"
    const val DELIVERY_METHOD = "delivery_method"
    const val DELIVERY_METHOD_CHECKOUT = "delivery_method_checkout"
    const val CREATE_USER = "create_user"
    const val DEDICATION_MESSAGE = "dedication_message"
    const val DEDICATION_MESSAGE_TEMP = "dedication_message_temp"

    const val IS_NEED_RELOAD = "is_need_reload"

    const val IS_GUEST = "is_guest"
    const val CHECKOUT_DATA = "checkout_data"
    const val AVAILABLE_PAYMENT_DATA = "available_payment_data"
    const val PROCESS_TRANSACTION_REQUEST = "process_transaction_request"
    const val PROCESS_TRANSACTION_RESPONSE = "process_transaction_response"

    const val DELIVERY_PROMISE = "delivery_promise"


    const val LATITUD_EVENT = "latitud_event"
    const val LONGITUD_EVENT = "longitud_event"
    const val USER_PRIME = "user_prime"
    const val QUANTITY_PRIME = "quantity_prime"
    const val QUANTITY_CARDS = "quantity_cards"


    /**
     * Text meant for display, not a key.
     */
    const val CODE_403_MESSAGE = "Usuario ya registrado"

    // Info Checkout
    const val DEPARTMENTS_LIST = "departments"
    const val PROVINCES_LIST = "provinces"
    const val DISTRICTS_LIST = "districts"
    const val DOCUMENTS_LIST = "documents"

    const val CLICKED_PRODUCTS = "clicked_products"

    const val YAPE_SESSIONDATA = "yape_session"

    // Orden detail
    const val ORDER_id = "order_id"

    const val PROMOTIONAL_EVENTS_TOKEN = "promotional_events_token"

    const val SALES_CHANNEL = "sales_channel"

    const val SECRET_KEY = "secret_key"

    const val STATUSPRIME = "status_prime"

    const val WAS_PRIME = "was_prime"
    const val LAST_APP_OPENED = "last_app_opened"
    const val DAYS_TO_ASK_FOR_REVIEW = "days_to_ask_for_review"
    const val WAS_SHOW_DIALOG_REVIEW = "was_show_dialog_review"




}
