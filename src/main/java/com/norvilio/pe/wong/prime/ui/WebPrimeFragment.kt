/*
 * Hosts a web page where the user enters a card, watches that page for result elements and then
 * confirms the outcome through the view model before navigating on. On view creation it checks the
 * stored access token and either loads the page at once or calls encrypt, with the page loaded
 * later from the externalToken observer. A main-thread handler polls the page every 5 seconds by
 * injecting scripts that report back through six registered JavaScript interfaces. Each reported
 * result leads to goBackToSummary, whose card or user-status answer arrives in the LiveData
 * observers. Those observers finish, retry after 15 seconds, or show an error dialog.
 */
package com.norvilio.pe.wong.prime.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Api
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentWebPrimeBinding
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.firebase.service.PrimeAnalytics
import com.norvilio.pe.wong.firebase.service.SubscriptionAction
import com.norvilio.pe.wong.prime.model.JwtPayload
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Works in two modes chosen by the isNewCard navigation argument: adding a card returns to the
 * summary screen, otherwise the flow checks the subscription status and can end on the success
 * screen.
 */
class WebPrimeFragment : CommunicationFragment() {

    /**
     * Lets only the first success callback per page load act; chargeWeb resets it.
     */
    internal var successFlag: Boolean = false
    /**
     * Shared by all five error interfaces, so after a load only the first of them to fire does
     * anything until chargeWeb resets it.
     */
    internal var errorFlag: Boolean = false

    private lateinit var binding: FragmentWebPrimeBinding

    /**
     * Runs the 5-second polling loop and the delayed success navigation; it is set to null in
     * onDestroyView so pending or late posts do nothing.
     */
    private var handler: Handler? = null
    /**
     * Used only for the 15-second delayed status recheck.
     */
    private var handlerRetry: Handler? = null

    /**
     * Read from the navigation arguments in onViewCreated and used to choose every exit route.
     */
    internal var isNewCard = false
    private var flagLoginResult = false

    /**
     * Filled by AndroidSupportInjection in onAttach, which must run before primeViewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val primeViewModel: PrimeViewModel by viewModels { viewModelFactory }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    internal val preferences: IPreferenceHelper by lazy { Preferences(requireContext()) }

    /**
     * Each JavaScript callback sets this to "NOPRIME" when it handles a result.
     */
    internal var processResult = ""

    private lateinit var setting: WebSettings

    /**
     * Starts at 1 and is raised only by runnableRetry, so a status of 0 or 6 first schedules one
     * recheck and is treated as an error only after that recheck. It is never reset in the shown
     * code.
     */
    private var retryQuantity = 1;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebPrimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * Handlers and observers are set up before getAccessToken, because that call may load the page
     * or trigger encrypt, and both paths rely on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        handlerRetry = Handler(Looper.getMainLooper())

        isNewCard = WebPrimeFragmentArgs.fromBundle(requireArguments()).isNewCard
        setObserver()
        getAccessToken()

        // The header arrow and the system back button go to the same screen, summary for a new
        // card and coupon otherwise. Each pops this fragment inclusively so it is not left on the
        // back stack. Only the arrow sets the two Constants flags.
        binding.arrowImageView.setOnClickListener{
            Constants.useNavigationPrime = true
            Constants.useNavigationPrimeWebBack = true
            if(isNewCard) {
                findNavController().navigate(R.id.summaryPrimeFragment,null,
                    NavOptions.Builder().setPopUpTo(R.id.webPrimeFragment, true).build())
            }else{
                findNavController().navigate(R.id.couponPrimeFragment,null,
                    NavOptions.Builder().setPopUpTo(R.id.webPrimeFragment, true).build())
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if(isNewCard){
                    findNavController().navigate(R.id.summaryPrimeFragment,null,
                        NavOptions.Builder().setPopUpTo(R.id.webPrimeFragment, true).build())
                }else{
                    findNavController().navigate(R.id.couponPrimeFragment,null,
                        NavOptions.Builder().setPopUpTo(R.id.webPrimeFragment, true).build())
                }
            }
        })
    }

    /**
     * Sets up and loads the card page, then registers the result interfaces and restarts polling.
     * It is also the retry action of every error dialog here, so it may run many times on the same
     * WebView.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    internal fun chargeWeb() {

        val user = decodeUserToken(preferences.user)
        // Reset on every load so a fresh page can report one success and one error.
        successFlag = false
        errorFlag = false

        if(isNewCard){
            binding.headertitle.text = getString(R.string.add_prime_card)
        }
        // All WebView calls run on the UI thread, because chargeWeb is also reached from dialog
        // callbacks.
        requireActivity().runOnUiThread {
             binding.webViewPrime.apply {
                // Configurar cliente y settings
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                isHorizontalScrollBarEnabled = false

                // Limpiar caché primero
                clearCache(true)
                // Configurar WebSettings
                settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    loadWithOverviewMode = true
                    // Serves cached copies when present; the timestamp query added to the page URL
                    // makes each load a new address.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    useWideViewPort = true
                    setSupportZoom(true)
                    builtInZoomControls = false
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                    domStorageEnabled = true
                    setSaveFormData(true)
                    allowFileAccess = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                }

                this.requestFocus()

                // Inicializar cookies
                CookieManager.getInstance().apply {
                    // Third-party cookies are allowed on this WebView so the embedded card form
                    // keeps its session.
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(binding.webViewPrime,true)

                    // Passes the card holder's first name, last name and email from the decoded
                    // user token as cookies on both page hosts, using empty values if the token
                    // decodes to null. The values are written raw, without encoding.
                    listOf(
                        "cardholdername" to (user?.firstName ?: ""),
                        "cardholderlastname" to (user?.lastName ?: ""),
                        "cardholderemail" to (user?.email ?: "")
                    ).forEach { (name, value) ->
                        setCookie("www.staging.shop.example/webframe-prime", "$name=$value")
                        setCookie("www.shop.example/webframe-prime", "$name=$value")
                    }
                    // Persists the cookies before loadUrl so the first page request can carry
                    // them.
                    flush()
                }
                // The current time in milliseconds is appended as a query value so each load uses
                // a new URL.
                this.loadUrl("https://www.shop.example/webframe-prime?v=${System.currentTimeMillis()}")

                // Each interface below is named to match an observer name that runnable passes to
                // injectJavaScriptToIntercept. The injected script calls postMessage with
                // "identifierFound", so in these callbacks the equality check passes. Callbacks
                // run on a WebView background thread, not the UI thread.
                this.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun postMessage(result: String) {
                        // A success report keeps the user in this screen and goes on to
                        // verification through goBackToSummary, then calls encrypt with the user's
                        // email.
                        if (!successFlag) {
                            successFlag = true
                            if (result == "identifierFound") {
                                processResult = "NOPRIME"
                                goBackToSummary(isNewCard)
                                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
                            }
                        }
                    }
                }, "successObserver")

                // The error interfaces behave like success: each calls goBackToSummary and
                // encrypt. Some of them also log analytics, so the result is checked against the
                // server rather than trusted from the page.
                this.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun postMessage(result: String) {
                        if (!errorFlag) {
                            errorFlag = true
                            if (result == "identifierFound") {
                                processResult = "NOPRIME"
                                goBackToSummary(isNewCard)
                                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
                                PrimeAnalytics().logSubscriptionError(SubscriptionAction.SUBSCRIPTION,"Error de Tarjeta - Validando manualmente. linkNiubizProcessReload")
                                AnalyticsRegisterUIErrorEvent.log(evento = Evento.SUBSCRIPTION_PRIME, accion = Accion.REGISTER_CARD, origen = Origen.WEB_FRAME_PRIME, api = Api.SUCCESS_PRIME)
                            }
                        }
                    }
                }, "errorObserver")

                // Same flow as the other error interfaces, but it logs the token error event
                // before navigating.
                this.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun postMessage(result: String) {
                        if (!errorFlag) {
                            errorFlag = true
                            if (result == "identifierFound") {
                                AnalyticsRegisterUIErrorEvent.log(evento = Evento.SUBSCRIPTION_PRIME, accion = Accion.OPEN_WEB_FRAME, origen = Origen.WEB_FRAME_PRIME, detalle = Detalle.GetTokenError, api = Api.TOKEN_NIUBIZ)
                                processResult = "NOPRIME"
                                goBackToSummary(isNewCard)
                                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
                            }
                        }
                    }
                }, "error401Observer")


                // Same flow as the other error interfaces, with no analytics event.
                this.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun postMessage(result: String) {
                        if (!errorFlag) {
                            errorFlag = true
                            if (result == "identifierFound") {
                                processResult = "NOPRIME"
                                goBackToSummary(isNewCard)
                                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
                            }
                        }
                    }
                }, "error402Observer")
                // Same flow as the other error interfaces, plus both analytics events.
                this.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun postMessage(result: String) {
                        if (!errorFlag) {
                            errorFlag = true
                            if (result == "identifierFound") {
                                processResult = "NOPRIME"
                                goBackToSummary(isNewCard)
                                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
                                PrimeAnalytics().logSubscriptionError(SubscriptionAction.SUBSCRIPTION,"Error de Tarjeta - Validando manualmente. linkNiubizProcessError403")
                                AnalyticsRegisterUIErrorEvent.log(evento = Evento.SUBSCRIPTION_PRIME, accion = Accion.REGISTER_CARD, origen = Origen.WEB_FRAME_PRIME, api = Api.SUCCESS_PRIME)
                            }
                        }
                    }
                }, "error403Observer")


                // Same flow as the other error interfaces, plus both analytics events.
                this.addJavascriptInterface(object : Any() {
                    @JavascriptInterface
                    fun postMessage(result: String) {
                        if (!errorFlag) {
                            errorFlag = true
                            if (result == "identifierFound") {
                                processResult = "NOPRIME"
                                goBackToSummary(isNewCard)
                                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
                                PrimeAnalytics().logSubscriptionError(SubscriptionAction.SUBSCRIPTION,"Error de Tarjeta - Validando manualmente. linkNiubizProcessError404")
                                AnalyticsRegisterUIErrorEvent.log(evento = Evento.SUBSCRIPTION_PRIME, accion = Accion.REGISTER_CARD, origen = Origen.WEB_FRAME_PRIME, api = Api.SUCCESS_PRIME)
                            }
                        }
                    }
                }, "error404Observer")

                // Reiniciar la búsqueda periódica de los elementos de resultado
                this@WebPrimeFragment.handler?.removeCallbacks(runnable)
                // Removing before posting keeps a reload from running two polling loops at once.
                // The first check runs at once and later ones every 5 seconds.
                this@WebPrimeFragment.handler?.post(runnable)
            }
        }

    }

    /**
     * Checks the page for all six result element ids on each tick and reschedules itself. It stops
     * only through stopJs or onDestroyView.
     */
    private val runnable = object : Runnable {
        override fun run() {
            injectJavaScriptToIntercept("IdNiubizProcessSuccess", "successObserver")
            injectJavaScriptToIntercept("linkNiubizProcessReload","errorObserver") //Error
            injectJavaScriptToIntercept("linkNiubizProcessError401","error401Observer")
            injectJavaScriptToIntercept("linkNiubizProcessError402","error402Observer") //Error
            injectJavaScriptToIntercept("linkNiubizProcessError403","error403Observer") //Error
            injectJavaScriptToIntercept("linkNiubizProcessError404","error404Observer") //Error
            // Uses the nullable handler, so once onDestroyView clears it the loop ends.
            handler?.postDelayed(this, 5000)
        }
    }

    /**
     * Example: the first status check returns 0 with retryQuantity 1, so a recheck is scheduled.
     * After 15 seconds this sets it to 2 and asks again, and a second 0 or 6 then leads to
     * openError.
     */
    private val runnableRetry = object : Runnable {
        override fun run() {
            retryQuantity++
            primeViewModel.getUserPrime(preferences.accessTokenPrime)
        }
    }

    /**
     * Clearing first keeps repeated calls from stacking several pending rechecks.
     */
    fun startRetryVerificationPrime(){
        handlerRetry?.removeCallbacks(runnableRetry)
        handlerRetry?.postDelayed(runnableRetry, 15000)
    }

    /**
     * Registers the three view-model observers. All three use viewLifecycleOwner, so they stop
     * when the view is destroyed.
     */
    private fun setObserver() {
        primeViewModel.getUserResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Progress -> {
                }
                is Outcome.Success -> {


                    // Only statuses 0, 6 and 2 are acted on; any other status leaves the screen as
                    // it is.
                    when(it.data.status) {

                        // Polling stops before the retry decision so no further page results start
                        // a second check.
                        0 -> {
                            stopJs()
                            if (retryQuantity == 2) {
                                handlerRetry?.removeCallbacks(runnable)
                                openError()
                            } else {
                                startRetryVerificationPrime()
                            }
                        }
                        6 -> {
                            stopJs()
                            if (retryQuantity == 2) {
                                handlerRetry?.removeCallbacks(runnable)
                                openError()
                            } else {
                                startRetryVerificationPrime()
                            }
                        }
                        // Status 2 completes the flow through endProcess, which acts only when
                        // isNewCard is false.
                        2 ->  {
                            handlerRetry?.removeCallbacks(runnable)
                            endProcess()
                        }
                        else -> {

                        }
                    }
                }
                is Outcome.Failure -> {
                    // A failed status request goes straight to openError, with no delayed retry.
                    openError()
                }
            }
        }

        // Answers goBackToSummary in new-card mode by comparing the returned card count with
        // preferences.cardsCount.
        primeViewModel.getCardResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Progress -> {
                }
                is Outcome.Success -> {
                    if (it.data.cards.isNotEmpty()) {
                        // If the count is unchanged, no card was added, for example 3 stored and 3
                        // returned. The error dialog then offers to reload the page. Any other
                        // count pops back.
                        if(preferences.cardsCount==it.data.cards.size){
                            ErrorSuscriptionPrime(requireContext(),getString(R.string.error_prime_txt_add)) {
                                chargeWeb()
                            }.show()
                        }else{
                            findNavController().popBackStack()
                        }
                    } else {

                        // An empty card list is handled the same as no new card.
                        ErrorSuscriptionPrime(requireContext(),getString(R.string.error_prime_txt_add)) {
                            chargeWeb()
                        }.show()
                    }
                }
                is Outcome.Failure -> {
                }
            }
        }

        // On success the page is loaded. On failure a dialog retries the whole token check through
        // getAccessToken.
        primeViewModel.externalToken.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Progress -> {
                }
                is Outcome.Success -> {
                    chargeWeb()

                }
                is Outcome.Failure -> {
                    ErrorSuscriptionPrime(requireContext()) {
                        getAccessToken()
                    }.show()
                }
            }
        }
    }

    /**
     * In new-card mode this only returns to the previous screen. Otherwise it logs the failure,
     * closes the validation dialog and offers to reload the page.
     */
    private fun openError(){
        if(isNewCard){
            findNavController().popBackStack()
        }else{
            PrimeAnalytics().logSubscriptionError(SubscriptionAction.SUBSCRIPTION,"No se pudo activar la suscripción prime")
            AnalyticsRegisterUIErrorEvent.log(evento = Evento.SUBSCRIPTION_PRIME, accion = Accion.CARD_TOKENIZER, origen = Origen.WEB_FRAME_PRIME, detalle = Detalle.ApiError)
            hideDialogPrimeValidation()
            ErrorSuscriptionPrime(requireContext()) {
                chargeWeb()
            }.show()
        }
    }

    /**
     * New-card mode asks for the card list; otherwise it asks for the user's status and shows the
     * validation dialog, which openError or endProcess later hide.
     */
    internal fun goBackToSummary(isNewCard: Boolean) {

        if(isNewCard){
            primeViewModel.getDataCard(preferences.accessTokenPrime)
        }else{
            primeViewModel.getUserPrime(preferences.accessTokenPrime)
            showDialogPrimeValidation()
        }
    }

    /**
     * Marks the user as subscribed and goes to the success screen after 2000 ms. The delay is
     * posted on handler, so onDestroyView cancels it if the view goes away first.
     */
    private fun endProcess(){
        if(!isNewCard) {
            stopJs()
            hideDialogPrimeValidation()
            // Guardar estado como suscrito
            preferences.isPrime = true
                        
            // Delay de 2 segundos antes de ir a la pantalla de éxito
            handler?.postDelayed({
                navigateToSuccessPrimeFragment()
            }, 2000)
        }
    }

    /**
     * The native polling loop is removed first so no tick re-injects the scripts after the
     * page-side stop runs.
     */
    private fun stopJs() {
        handler?.removeCallbacks(runnable)
        stopJavaScriptObservation()
    }

    /**
     * Builds a one-shot script that looks up the element with the given id. If the element exists,
     * it calls postMessage on the interface named by observer.
     */
    private fun injectJavaScriptToIntercept(idNiubizProcess: String, observer:String) {

        // Both parameters are placed into the script text directly, so they must be plain
        // identifiers such as the constants runnable passes.
        val javaScriptCode = """
        function observeElementById() {
        console.log("observeElementById ejecutandose");
            var elementId = "$idNiubizProcess";
            var elementFound = false;
             var element = document.getElementById(elementId);
                console.log("Elemento a evaluar: " + element);
                if (element && !elementFound) {
                    console.log("Elemento encontrado: " + elementId);
                    window.$observer.postMessage("identifierFound");
                    elementFound = true;
                    clearInterval(interval);
                }
        }
        observeElementById();
    """.trimIndent()

        // The script's return value is ignored.
        binding.webViewPrime.evaluateJavascript(javaScriptCode){ result ->
        }

    }

    /**
     * Runs a script that calls clearInterval on a page variable named interval.
     */
    private fun stopJavaScriptObservation() {
        val javaScriptCode = """
        clearInterval(interval); // Detiene el intervalo de búsqueda
    """.trimIndent()

        binding.webViewPrime.evaluateJavascript(javaScriptCode){ result ->
        }

    }
    private fun navigateToSuccessPrimeFragment() {
        findNavController().navigate(R.id.action_webPrime_to_successPrime)
    }

    /**
     * An empty stored token, or one that decodes to null or fails isTokenValid, leads to encrypt
     * with the user's email. Only a valid token loads the page directly.
     */
    private fun getAccessToken(){

        if (preferences.accessTokenPrime.length == 0){
            primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
        }else{
            // decodeJwt can return null, which the check below treats as an invalid token.
            val payload: JwtPayload? = Utils.decodeJwt(preferences.accessTokenPrime)
            if (payload != null && Utils.isTokenValid(payload)) {
                chargeWeb()
            }else{
                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
            }
        }
    }

    override fun onDestroyView() {

        // Clears all pending polling ticks and the delayed success navigation before the view and
        // binding go away.
        handler?.removeCallbacksAndMessages(null)
        handlerRetry?.removeCallbacks(runnableRetry)
        // Nulling the handlers makes any runnable that still runs skip its reschedule.
        handler = null
        handlerRetry = null

        // The blank page is loaded and history cleared before destroy, so the destroyed WebView is
        // no longer showing the card page.
        binding.webViewPrime.run {
            // Cargar página en blanco y destruir
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }

        // The parent is called last so the WebView is torn down while the binding is still in use.
        super.onDestroyView()
    }

}
