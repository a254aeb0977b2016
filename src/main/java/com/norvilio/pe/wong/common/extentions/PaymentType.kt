/*
 * Maps four payment choices to the payment-group identifier strings held in value.
 */
package com.norvilio.pe.wong.common.extentions

enum class PaymentType(val value:String) {
    ON_LINE("creditCardPaymentGroup"),
    AGAINST_DELIVERY("cardPromissoryPaymentGroup"),
    AGAINST_DELIVERY_QA("custom205PaymentGroupPaymentGroup"),
    CASH("PagoEfectivoPaymentGroup")
}
