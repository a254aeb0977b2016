/*
 * Sends checkout and profile interaction events to Firebase Analytics, all under the one event
 * name event_interactive. Each public method fixes a category, an action and a label, then passes
 * them to logEvent, which builds a three-key bundle through baseBundle. confirmPayment and
 * myDataSaveChanges call baseBundle themselves so they can add a contactability key before
 * logging.
 */
package com.norvilio.pe.wong.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class CheckoutAnalytics {
    /**
     * Obtained once per instance when it is constructed, so the default Firebase app must already
     * be initialized before the first instance is created.
     */
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    // Botón Quiero Factura
    fun wantInvoice() = logEvent(CATEGORY_CHECKOUT_IDENTITY, "Clic", "Botón Quiero Factura")

    // Botón Confirmar Identificación
    fun confirmIdentity() = logEvent(CATEGORY_CHECKOUT_IDENTITY, "Clic", "Botón Confirmar Identificación")

    // Seleccionar método de entrega
    fun selectDeliveryMethod(method: String) = logEvent(CATEGORY_CHECKOUT_SHIPPING, "Seleccionar", method)

    fun selectDeliveryMethodProdNotAvailable(message: String) = logEvent(CATEGORY_CHECKOUT_SHIPPING, "Respuesta", message)

    // Tiempos de entrega
    fun leadTimeOrderStart(date: String) = logEvent(CATEGORY_CHECKOUT_SHIPPING, "Inicio Selección Shipping", date)

    fun leadTimeOrderEnd(date: String) = logEvent(CATEGORY_CHECKOUT_SHIPPING, "Confirmación Shipping", date)

    // Seleccionar método de pago
    fun selectPaymentMethod(method: PaymentMethodType) = logEvent(CATEGORY_CHECKOUT_PAYMENT_METHOD, "Seleccionar", method.text)

    // Error en método de pago
    fun paymentError(errorCode: String) = logEvent(CATEGORY_CHECKOUT_PAYMENT_METHOD, "Respuesta", errorCode)

    //Llamar cliente
    fun callClient() {
        logEvent(CATEGORY_CHECKOUT_PAYMENT, "Clic", "Llamar")
    }

    /**
     * The text, not the constant name, becomes the label. For example, selectPaymentMethod(CASH)
     * logs category Checkout - Payment, action Seleccionar and label Contra-entrega.
     */
    enum class PaymentMethodType(val text: String) {
        ONLINE("En línea"),
        CASH("Contra-entrega")
    }

    fun confirmPayment(method: String, contactability: String?) {
        val params = baseBundle(CATEGORY_CHECKOUT_PAYMENT, "Clic pagar", method).apply {
            // The contactabilidad key is added only when a value is given; null leaves the bundle
            // with just the three base keys.
            contactability?.let { putString("contactabilidad", it) }
        }
        firebaseAnalytics.logEvent("event_interactive", params)
    }

    // Eventos con campo "contactabilidad"
    fun myDataSaveChanges(contactability: String?) {
        val params = baseBundle(CATEGORY_MY_DATA, "Clic", "Guardar cambios").apply {
            contactability?.let { putString("contactabilidad", it) }
        }
        firebaseAnalytics.logEvent("event_interactive", params)
    }

    private fun logEvent(category: String, action: String, label: String) {
        val params = baseBundle(category, action, label)
        firebaseAnalytics.logEvent("event_interactive", params)
    }

    /**
     * The keys categoria, accion and etiqueta are written here as literals, not read from
     * Constants.categoryName, actionName and labelName, so renaming a key means changing both
     * places.
     */
    private fun baseBundle(category: String, action: String, label: String): Bundle {
        return Bundle().apply {
            putString("categoria", category)
            putString("accion", action)
            putString("etiqueta", label)
        }
    }

    /**
     * Choosing a payment method and confirming a payment use different category strings, so the
     * two appear as separate categories.
     */
    companion object {
        private const val CATEGORY_CHECKOUT_IDENTITY = "Checkout - Identificación"
        private const val CATEGORY_CHECKOUT_SHIPPING = "Checkout - Shipping"
        private const val CATEGORY_CHECKOUT_PAYMENT_METHOD = "Checkout - Payment"
        private const val CATEGORY_CHECKOUT_PAYMENT = "Checkout pago"

        // Category for Mis datos analytics
        private const val CATEGORY_MY_DATA = "Mis datos"
    }
}
