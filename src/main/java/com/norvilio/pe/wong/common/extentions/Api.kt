/*
 * Holds relative endpoint paths as strings, one per remote operation. The enum only stores the
 * paths; it defines no base URL or HTTP method.
 */
package com.norvilio.pe.wong.common.extentions

enum class Api(val value: String) {
    CHECKOUT_DATA("checkoutData"),
    SELECT_ADDRESS("selectAddress"),
    SUCCESS_PRIME("validate-from-ecommerce/success"),
    FETCH_CART("shoppingcarts/fetchCartV2"),
    ADD_TO_CART("shoppingcarts/addV4"),
    TOKEN_NIUBIZ("niubiz/security"),
    YAPE_TRANSACTION("yape/transaction"),
    YAPE_AUTHORIZATION("yape/authorization"),
    YAPE_CANCELATION("yape/cancelation"),
    ADD_PAYMENT_SYSTEM("checkout/addPaymentSystem"),
    PAYMENT_WEB_INFORMATION("checkout/paymentWebInformation"),
    PAYMENT_WEB_INFORMATION_V2("checkout/paymentWebInformationV2"),
    FIND_SUMMARY_ORDER_V2("checkout/findSummaryOrderV2"),
    PROCESS_TRANSACTION("checkout/processTransaction"),

    /**
     * VALIDATE_USER and GENERATE_TOKEN start with a slash and the other values do not. Each string
     * is kept exactly as written.
     */
    VALIDATE_USER("/users/validateUser"),
    GENERATE_TOKEN("/users/generateToken"),
    GET_PROFILE_PRIME("getUserProfilePrime")
}
