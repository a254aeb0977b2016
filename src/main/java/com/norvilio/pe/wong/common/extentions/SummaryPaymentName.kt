/*
 * Spanish label strings for three payment names, read through value.
 */
package com.norvilio.pe.wong.common.extentions

enum class SummaryPaymentName(val value: String) {
    CASH("Efectivo"), CASH_PAYMENT("PagoEfectivo"), CARD_PAYMENT("Pago con tarjeta")
}
