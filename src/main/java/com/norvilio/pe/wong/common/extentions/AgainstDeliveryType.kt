/*
 * Maps the two payment-on-delivery options to their payment-group identifier strings.
 */
package com.norvilio.pe.wong.common.extentions

enum class AgainstDeliveryType(val value: String) {
    CASH("cashPaymentGroup"),
    CARD("cardPromissoryPaymentGroup")
}
