/*
 * Spanish label strings for the two payment types, read through value.
 */
package com.norvilio.pe.wong.common.extentions

enum class SummaryPaymentType(val value: String) {
    AGAINST_DELIVERY("Contra entrega"),
    ON_LINE("En línea")
}
