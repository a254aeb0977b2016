package com.norvilio.pe.wong.firebase.service

/**
 * Subscription steps, each carrying the label sent as the analytics action parameter.
 */
enum class SubscriptionAction(val action: String) {
    RENEW("Renovar"),
    CANCEL("Cancelar"),
    REGISTER("Registrado en DB"),
    SUBSCRIPTION("Suscribirse a Prime"),
    IN_PROCESS("Activación de beneficios en proceso"),
    SUBSCRIPTION_CANCEL("Cancelar suscripción Prime")
}
