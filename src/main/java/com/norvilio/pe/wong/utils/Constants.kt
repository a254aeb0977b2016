/*
 * Holds shared string keys for analytics events and errors, fixed codes, and mutable process-wide
 * flags that coordinate navigation and password-reset flows between screens.
 */
package com.norvilio.pe.wong.utils

object Constants {

    const val apiName = "api"


    // App Security path name
    const val pathApiKey = "ApiKey"
    const val pathEncriptionKey = "SecretKey"
    const val pathEncriptionKeyValue = "key"

    // Firebase Events
    const val clientEmail = "cliente"
    /**
     * These key names match the literals that CheckoutAnalytics writes into its bundles, but
     * changing one here does not change those.
     */
    const val eventInteractive = "event_interactive"
    const val categoryName = "categoria"
    const val actionName = "accion"
    const val spaceName = "espacio"
    const val detailName = "detalle"
    const val labelName = "etiqueta"
    const val taglName = "tag"

    const val orderForm = "orderForm"

    // Firebase Errors
    const val errorName = "error"
    const val eventInteractiveError = "event_interactive_error"
    const val causeOfError = "causa_error"

    const val internalCode = "codigo_interno"

    const val EMPTY = ""

    // Internal response code
    const val INTERNAL_CODE = "200"

    // OTS
    // Food Delivery
    const val OTS_FOOD = "F"
    /**
     * OTS codes are plain strings rather than an enum, so comparisons against them are exact,
     * case-sensitive matches.
     */
    const val OTS_NO_FOOD = "NF"


    const val YAPE_PROCESS = true

    /**
     * The var fields from here on are in-memory state only: they go back to their initial values
     * whenever the process restarts, and any code in the app can read or write them.
     */
    var processPrime = false

    // Cenco Prime
    const val urlPrime = "https://www.tienda.example/webframe-prime?v="   // Prod
    const val urlPrimeTest = "https://www.pruebasqa.tienda.example/webframe-prime?v=12345678"  // Test
    const val urlPrimeDomainTest = "www.pruebasqa.tienda.example/webframe-prime"  // Test
    const val urlPrimeDomain = "www.tienda.example/webframe-prime"
    var useNavigationPrime = false
    var useNavigationPrimeCancel = false
    var useNavigationMakePrime = false

    // Back en web Prime
    var useNavigationPrimeWebBack = false

    // Login con reseteo de contraseña
    var emailUnLogged = ""
    var passwordUnLogged = ""
    var passwordUnLoggedEncrypted = ""
    var resetFromSummary = false
    var finishPasswordChanged = false
    var showResetSuccesFragment = false
    var useResetPasswordPrime = false
    var suscripciontCancelled = false
    var useNavigation = false



}
