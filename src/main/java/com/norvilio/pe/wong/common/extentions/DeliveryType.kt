/*
 * Maps home delivery and store pickup to their two-letter codes.
 */
package com.norvilio.pe.wong.common.extentions

enum class DeliveryType (val value: String) {
    HOME_DELIVERY("ED"),
    STORE_PICKUP("RT")
}
