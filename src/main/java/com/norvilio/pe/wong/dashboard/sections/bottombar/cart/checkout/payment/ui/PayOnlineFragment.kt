/*
 * Drives the online-payment step of checkout: it registers the online payment system for the
 * order, loads a remote payment page in a WebView with session cookies, and hands the finished
 * order to the summary screen. Each PaymentOnlineViewModel result arrives through one outcome
 * stream, and onSuccess picks the next call, so the steps run as a chain: add payment method,
 * optionally remove undeliverable cart items, fetch the frame version, fetch page information,
 * load the page, then load the order summary and refresh the token. The WebView client reacts to
 * each page load by hiding page elements and watching the URL for an og order parameter. It also
 * schedules a phrase search that maps known error texts on the page to dialogs. Two main-thread
 * handlers run the timed work: pollHandler checks every 300 ms whether the page is busy after the
 * confirm tap, and phraseHandler runs the readiness check and the 5 s phrase loop; both are
 * cleared in onDestroyView.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.Accion
import com.norvilio.pe.wong.common.extentions.Detalle
import com.norvilio.pe.wong.common.extentions.Evento
import com.norvilio.pe.wong.common.extentions.Origen
import com.norvilio.pe.wong.common.extentions.PaymentType
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PayOnlineResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.viewmodel.PaymentOnlineViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Message
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.databinding.FragmentPayOnlineBinding
import com.norvilio.pe.wong.firebase.service.AnalyticsRegisterUIErrorEvent
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import com.norvilio.pe.wong.utils.AnalyticsWebInterface
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.launch

class PayOnlineFragment : CommunicationFragment() {

    /**
     * Injected in onAttach; initViewModel builds both view models from it, so it must be set
     * before onViewCreated runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped; created in initViewModel, which onViewCreated calls before the first read
     * of viewModel.orderId.
     */
    private lateinit var viewModel: PaymentOnlineViewModel
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel
    private lateinit var binding: FragmentPayOnlineBinding
    private lateinit var setting: WebSettings
    private lateinit var checkoutDataResponse: CheckoutDataResponse
    /**
     * Taken from the shared checkout view model; onSuccess dereferences it with !! when it opens
     * the summary, so it must be set by then.
     */
    private var orders: List<SellerConfigurationOrderData>? = null
    private lateinit var processTransactionRequest: ProcessTransactionRequest
    private lateinit var url: String
    /**
     * Set by hideElement on each page finish; the confirm tap reads buttonToProcess from it.
     */
    private var mPayOnlineResponse: PayOnlineResponse? = null
    /**
     * Stock messages from the add-payment response; OnFetchCartData reads them with !!, which
     * holds because fetchCart is only requested right after they are stored.
     */
    private var messages: List<Message>? = null
    private var cartItems: List<CartItem>? = null
    /**
     * Activity-scoped, so it carries the checkout data that earlier screens stored.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    private val preferences: IPreferenceHelper by lazy { Preferences(requireContext()) }
    /**
     * Dismiss callback handed over by the undeliverable-items dialog; invoked once the items are
     * deleted.
     */
    private var closeDialog: (() -> Unit)? = null
    /**
     * Cart items whose skuId matches a stock message; cleared before each rebuild and after
     * deletion.
     */
    private var cantBeDeliveredCartItems = mutableListOf<CartItem>()
    /**
     * Last og value read from a finished page URL; once non-null it keeps that value for the rest
     * of this view.
     */
    private var processOrderId: String? = null
    /**
     * Stays empty if the token fetch fails or has not finished when showSummary sends device ids.
     */
    private var tokenFirebase = ""
    /**
     * Counts finished pages whose URL carried og; only the first (value 1) requests the summary.
     */
    private var countCharge: Int = 0
    /**
     * Passed to the host in onViewCreated to hide the landing navigation bar.
     */
    override var isNavigationBarVisible = false
    /**
     * Stored by validateWebFrameVersion; onPageFinished reads it to decide whether the confirm
     * button is shown.
     */
    private var isNewVersion = false
    /**
     * Invoked with true after the back arrow pops this screen.
     */
    private var refreshView: ((Boolean) -> Unit)? = null
    /**
     * Turns true once the poll sees the page busy and is reset whenever the poll stops.
     */
    private var isProcessingWeb = false
    /**
     * Null whenever no processing poll runs; startProcessingPoll relies on this to refuse a second
     * poller.
     */
    private var pollHandler: Handler? = null
    /**
     * Shared by the readiness check and the phrase loop, so one removeCallbacksAndMessages(null)
     * cancels both.
     */
    private val phraseHandler = Handler(Looper.getMainLooper())


    companion object {
        fun newInstance(
            refreshView: (refresh: Boolean) -> Unit
        ): PayOnlineFragment {
            val fragment = PayOnlineFragment()
            fragment.refreshView = refreshView
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onViewCreated reads viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayOnlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // processTransactionRequest and checkoutDataResponse are lateinit here, so the code below
        // assumes the shared view model already holds them.
        orders = sharedCheckoutViewModel.sellerConfigurationOrders
        processTransactionRequest = sharedCheckoutViewModel.processTransactionRequest
        checkoutDataResponse = sharedCheckoutViewModel.checkoutData

        Utils.setCheckoutButtonClic(isClick = true)

        communication?.onFragmentEvent(
            CommunicationAction.OnShowLandingNavigationBar(
                isNavigationBarVisible
            )
        )

        // The token is fetched in the background; its result lands in tokenFirebase with no
        // ordering against the payment chain.
        getFirebaseToken()

        // Must run before viewModel.orderId is read below.
        initViewModel()
        // The online system is the first entry whose groupName equals PaymentType.ON_LINE.value;
        // without one no request is sent, so the chain that loads the payment page never starts.
        val paymentSystem =
            checkoutDataResponse?.paymentSystems?.firstOrNull { it?.groupName == PaymentType.ON_LINE.value }

        if (paymentSystem != null) {
            showProgressBar(binding.progressBar, binding.loadingImageView)

            val email = checkoutDataResponse?.clientProfileData?.email ?: ""
            val groupName = paymentSystem.groupName ?: ""
            // totalCenco is charged when above zero, otherwise totalToPay; e.g. totalCenco 0 and
            // totalToPay 120.5 give 120.5, and when both are missing the value is 0.0.
            val value = if ((checkoutDataResponse?.totalizer?.totalCenco?.toDouble() ?: 0.0) > 0.0)
                checkoutDataResponse?.totalizer?.totalCenco?.toDouble() ?: 0.0
            else
                checkoutDataResponse?.totalizer?.totalToPay?.toDouble() ?: 0.0
            val id = paymentSystem.id
            val paymentSystemName = paymentSystem.paymentSystemName ?: ""
            val orderId = viewModel.orderId
            val salesChannel = preferences.salesChannel
            val deliveryMethod = preferences.deliveryMethod

            val payInformation = AddPaymentSystemRequest(
                email,
                groupName,
                value,
                id,
                paymentSystemName,
                orderId,
                salesChannel,
                deliveryMethod
            )
            // Its result arrives as OnPaymentMethodAdded in onSuccess, which starts the rest of
            // the chain.
            viewModel.addPaymentMethod(payInformation)
        }

        listenToObserver()
        setClickListeners()
        setScreenName("Pago online", requireContext())
        // The confirm button stays hidden until a finished page without og shows it.
        binding.confirmButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        // Exposes the object to page scripts under the name AnalyticsWebInterface; WebView makes
        // injected objects visible from the next page load, which happens later in setUrl.
        binding.wvPayOnline.addJavascriptInterface(
            AnalyticsWebInterface(requireContext()),
            "AnalyticsWebInterface"
        )

        binding.wvPayOnline.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
    }

    fun getFirebaseToken() {
        // Runs in lifecycleScope, so it is cancelled with the fragment; a failure is only logged
        // and tokenFirebase stays empty.
        lifecycleScope.launch {
            try {
                tokenFirebase = FirebaseToken.getToken()
            } catch (e: Exception) {
                Log.w("Token failed:", "Fetching FCM registration token failed", e)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        NavigationManager.trackScreen("PayOnlineFragment")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentOnlineViewModel::class.java]
        promotionalEventsViewModel = ViewModelProvider(
            this, viewModelFactory
        )[PromotionalEventsViewModel::class.java]

        // Registers the view model as a lifecycle observer of this fragment.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Success results go to onSuccess and failures to onError; any other Outcome state is
        // ignored.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                else -> false
            }
        }
    }

    private fun setClickListeners() {
        binding.confirmButton.setOnClickListener {
            onClicPaymentDataSubmit()
        }

        // refreshView is set only through newInstance; a fragment built any other way skips the
        // refresh on this tap.
        binding.arrowImageView.setOnClickListener {
            // Pops this screen first, then asks the caller to refresh.
            requireActivity().onBackPressed()
            refreshView?.invoke(true)
        }
    }

    private fun onClicPaymentDataSubmit() {
        // Installs the request counter before the poll starts, so the poll can read
        // window.__activeReqs.
        installNetCounter()
        // Does nothing if a poll is already running.
        startProcessingPoll()
        // Clicks the page's own submit element whose id is buttonToProcess; the if(b) guard makes
        // a missing element a no-op.
        binding.wvPayOnline.loadUrl("javascript:(function(){var b=document.getElementById('" + mPayOnlineResponse?.buttonToProcess + "'); if(b){ b.click(); } })()")
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard so it does not cover the page while it processes.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun validateWebFrameVersion(isNewVersion: Boolean) {
        this.isNewVersion = isNewVersion
        // Points and stickers from totalizerMega go into the page request when present; otherwise
        // both are empty strings. The call is the same for either isNewVersion value, and every
        // caller shown passes false.
        if (processTransactionRequest.totalizerMega != null) {
            if (isNewVersion) {
                viewModel.getPaymentWebInformation(
                    processTransactionRequest.totalizerMega?.totalPoints!!,
                    processTransactionRequest.totalizerMega?.totalStickers!!.toString()
                )
            } else {
                viewModel.getPaymentWebInformation(
                    processTransactionRequest.totalizerMega!!.totalPoints!!,
                    processTransactionRequest.totalizerMega!!.totalStickers!!.toString()
                )
            }
        } else {
            if (isNewVersion) {
                viewModel.getPaymentWebInformation("", "")
            } else {
                viewModel.getPaymentWebInformation("", "")
            }
        }
    }

    private fun initConfigWebView(
        payOnlineResponse: PayOnlineResponse
    ) {
        // Replaced further down by the client that carries the page hooks.
        binding.wvPayOnline.webViewClient = WebViewClient()
        binding.wvPayOnline.webChromeClient = WebChromeClient()
        binding.wvPayOnline.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        // Clears the WebView cache before the cache-first mode is set, so copies from earlier
        // visits are not served.
        binding.wvPayOnline.clearCache(true)

        setting = binding.wvPayOnline.settings
        // JavaScript is needed for every injected snippet: hiding elements, clicking the submit
        // element, the counter, the busy poll and the phrase search.
        setting.javaScriptEnabled = true
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.loadWithOverviewMode = true
        setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        setting.useWideViewPort = true
        setting.setSupportZoom(true)
        setting.builtInZoomControls = false
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // DOM storage lets the page keep its own state between its scripts.
        setting.setDomStorageEnabled(true)
        setting.setSaveFormData(true)
        setting.allowFileAccess = true
        setting.useWideViewPort = true
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.wvPayOnline.requestFocus()
        binding.confirmButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Replaces the plain client set above; from now on every page load runs the hooks below.
        binding.wvPayOnline.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // A finished page ends any processing poll started by the confirm tap.
                stopProcessingPoll()
                // A new page has a fresh window, so the counter must be installed again; the guard
                // flag inside stops a double install on the same page.
                installNetCounter()
                // Also stores payOnlineResponse in mPayOnlineResponse for the confirm tap.
                hideElement(payOnlineResponse)
                if (binding.progressBar != null) {
                    closeProgressBar(binding.progressBar, binding.loadingImageView)
                    // og in the finished URL marks a placed order; e.g. a URL ending in ?og=123
                    // sets processOrderId to 123 and raises countCharge to 1.
                    val uri = Uri.parse(url)
                    uri.getQueryParameter("og")?.let {
                        processOrderId = it
                        countCharge += 1
                    }
                    // processOrderId keeps its value across later pages, so once set every later
                    // finish takes this branch.
                    if (processOrderId != null) {
                        // Shows the progress again while the summary loads; showSummary hides it.
                        showProgressBar(binding.progressBar, binding.loadingImageView)
                        binding.confirmButton.hide()
                        binding.confirmButton.isClickable = false
                        // With isNewVersion false the button becomes visible again but stays
                        // non-clickable, since isClickable was just cleared.
                        if (isNewVersion) {
                            binding.confirmButton.isEnabled = true
                            binding.confirmButton.hide()
                        } else {
                            binding.confirmButton.isEnabled = true
                            binding.confirmButton.show()
                        }
                        // Only the first og page asks for the summary; e.g. a second og page
                        // raises countCharge to 2 and requests nothing.
                        if (countCharge == 1) {
                            if (processTransactionRequest.totalizerMega != null) {
                                viewModel.getFindSummaryOrder(
                                    processOrderId!!,
                                    processTransactionRequest.totalizerMega!!.totalPoints!!,
                                    processTransactionRequest.totalizerMega!!.totalStickers!!
                                )
                            } else {
                                viewModel.getFindSummaryOrder(
                                    processOrderId!!,
                                    "",
                                    ""
                                )
                            }
                        }
                    } else {
                        // No og yet: the payment form is shown with an enabled, yellow confirm
                        // button.
                        binding.wvPayOnline.show()
                        if (isNewVersion) {
                            binding.confirmButton.isEnabled = true
                            binding.confirmButton.show()
                        } else {
                            binding.confirmButton.isEnabled = true
                            binding.confirmButton.show()
                        }
                        val color = resources.getColor(R.color.yellow_50)
                        binding.confirmButton.setBackgroundColor(color)
                    }
                }
                // Every page finish replaces any pending check or running phrase search with a new
                // readiness check 5 s later.
                phraseHandler.removeCallbacksAndMessages(null)
                phraseHandler.postDelayed({
                    checkDocumentReadyAndStartTimer()
                }, 5000)
            }

            // The WebView and button stay hidden from each page start to its finish, so the page
            // is only shown after hideElement has been issued.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                stopProcessingPoll()
                if (binding.progressBar != null) {
                    showProgressBar(binding.progressBar, binding.loadingImageView)
                    binding.confirmButton.visibility = View.GONE
                    binding.wvPayOnline.visibility = View.GONE
                }
            }
        }

        // Cookies are set and the page is loaded inside setUrl.
        setUrl(payOnlineResponse.url, payOnlineResponse.domain)
    }

    private fun searchInWebView(text: String) {
        // The result reaches the callback as a JSON string literal, so contains runs against the
        // quoted, escaped page text.
        binding.wvPayOnline.evaluateJavascript("document.documentElement.innerText") { pageText ->
            if (pageText!!.contains(text)) {
                // This phrase gets the fixed unavailable dialog; any other matched text goes to
                // showDataMissing.
                if (text == "Los siguientes items no están disponibles") {
                    println("Texto encontrado en WebView: $text")

                    showCustomDialog("Lo sentimos, el pago en línea no está disponible en este momento. Por favor, inténtalo de nuevo más tarde.")
                } else {
                    showDataMissing()
                }
            }
        }
    }

    /**
     * Each snippet is its own loadUrl, so an id or class missing from the page makes only that
     * snippet throw while the others still run. A class name is hidden two ways: the first element
     * of that class gets display none, and a style rule for #name with !important is appended to
     * the body.
     */
    fun hideElement(payOnlineResponse: PayOnlineResponse) {
        if (binding.wvPayOnline != null) {
            mPayOnlineResponse = payOnlineResponse
            for (tagId in payOnlineResponse.tagsIds) {
                binding.wvPayOnline.loadUrl("javascript:(function(){document.getElementById('" + tagId + "').style.display ='none';})()")
            }
            for (className in mPayOnlineResponse!!.classNameTags) {
                binding.wvPayOnline.loadUrl("javascript:(function(){var head=document.getElementsByClassName('" + className + "')[0].style.display='none'; })()")
                binding.wvPayOnline.loadUrl("javascript:(function() {var head = document.getElementsByTagName('body')[0].insertAdjacentHTML(\"beforeend\", `<style>#" + className + "{ display: none !important; }</style>`); })()")
            }
            // Hides the page's own continue and my-orders buttons.
            binding.wvPayOnline.loadUrl("javascript:(function() {var head = document.getElementsByClassName('cconf-continue-button')[0].style.display='none'; })()")
            binding.wvPayOnline.loadUrl("javascript:(function() {var head = document.getElementsByClassName('cconf-myorders-button')[0].style.display='none'; })()")
            binding.confirmButton.hide()
        }
    }

    private fun sendPurchaseEventIfNeeded(response: ProcessTransactionResponse) {
    }

    private fun showDataMissing() {
    }

    private fun onSuccess(data: PaymentActions) {
        when (data) {
            is PaymentActions.OnPaymentMethodAdded -> {
                // Messages here mean some cart items need attention; the cart is fetched so they
                // can be matched by skuId. With no messages the flow goes straight to the frame
                // version.
                if (data.checkoutDataResponse.messages.isNotEmpty()) {
                    this.messages = data.checkoutDataResponse.messages
                    viewModel.fetchCart()
                } else {
                    viewModel.getWebFrameVersion()
                }
            }

            is PaymentActions.OnFetchCartData -> {
                cartItems = data.cartResponse.cartItems
                // messages was stored in OnPaymentMethodAdded, the only place shown that requests
                // fetchCart.
                setNotAvailable(messages = messages!!)
            }

            is PaymentActions.OnProductsDelete -> {
                // Closes the undeliverable-items dialog and resumes the chain at the frame
                // version.
                closeDialog?.invoke()
                cantBeDeliveredCartItems.clear()
                viewModel.getWebFrameVersion()
            }

            is PaymentActions.OnWebFrameVersionLoaded -> validateWebFrameVersion(isNewVersion = false)
            is PaymentActions.OnWebPayLoaded -> {
                // Configures the WebView and loads the page from the returned url and domain.
                initConfigWebView(
                    data.payOnlineResponse,
                )
            }

            is PaymentActions.OnSummaryOrderLoaded -> showSummary(data.processTransactionResponse)

            is PaymentActions.OnNewToken -> {
                // Stores the new JWT and the orderId decoded from it, or empty if decoding fails,
                // before opening the summary.
                preferences.user = data.jwtResponse.tokenJwt
                preferences.orderId = decodeUserToken(data.jwtResponse.tokenJwt)?.orderId ?: ""
                communication?.onFragmentEvent(
                    CommunicationAction.OnShowSummaryFragment(
                        data.processTransactionResponse, orders!!, null
                    )
                )
            }

            is PaymentActions.OnNewTokenFailed -> {
                // A failed token refresh still opens the summary with the same transaction
                // response.
                communication?.onFragmentEvent(
                    CommunicationAction.OnShowSummaryFragment(
                        data.processTransactionResponse, orders!!, null
                    )
                )
            }

            else -> {}
        }
    }

    private fun onError(error: Throwable) {
        // Re-enables the confirm button and hides the progress before either branch.
        hideLoadingView()
        // A failure tagged WebFrameVersion falls back to the same page request that a successful
        // version fetch makes; other failures show their message, or the default text when it is
        // null.
        if (error.message == "WebFrameVersion") {
            validateWebFrameVersion(false)
        } else {
            showCustomDialog(
                error.message
                    ?: "Lo sentimos, el pago en línea no está disponible en este momento. Por favor, inténtalo de nuevo más tarde."
            )
        }
    }

    private fun setNotAvailable(messages: List<Message>) {
        // The list is rebuilt from scratch on each call.
        cantBeDeliveredCartItems.clear()

        // return@forEach ends only the current item's lambda, so scanning goes on: every cart item
        // whose skuId matches some message is added, and an item matched by two messages is added
        // twice. E.g. messages for skus A and B with cart A, B, C add A and B.
        messages.forEach andForEach@{ message ->
            cartItems?.forEach { item ->
                if (item.skuId == message.skuId) {
                    cantBeDeliveredCartItems.add(item)
                    return@forEach
                }
            }
        }
        // The dialog's continue action saves its dismiss callback and deletes the items;
        // OnProductsDelete then closes it. changeAddressClick does nothing.
        if (cantBeDeliveredCartItems.isNotEmpty()) {
            communication?.onFragmentEvent(
                CommunicationAction.OnShowNoDeliveryMethodsDialog(
                    products = cantBeDeliveredCartItems,
                    continueClick = { onCloseDialog ->
                        closeDialog = onCloseDialog
                        deleteItemsAndRefreshCheckout()
                    },
                    changeAddressClick = {},
                )
            )
        } else {
            // Nothing to remove, so the chain goes on to the frame version.
            viewModel.getWebFrameVersion()
        }
    }

    private fun deleteItemsAndRefreshCheckout() {
        viewModel.deleteItemsFromCar(cantBeDeliveredCartItems)
    }

    private fun hideLoadingView() {
        binding.confirmButton.isEnabled = true
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }


    private fun setUrl(urlCart: String?, domain: String?) {
        // urlCart must be non-null here.
        url = urlCart!!
        // Cookies are set and the page loaded only when the stored user token decodes; otherwise
        // nothing loads and the progress stays visible.
        decodeUserToken(preferences.user)?.let { userSP ->
            val cookies = getString(R.string.cookies_name) + "=" + getString(
                R.string.cookies_value
            ) + if (preferences.eventId != "")
                preferences.eventOrderFormId
            else
                userSP.orderId + ";Domain=" + domain + ";Path=" + getString(R.string.cookies_path)
            val cookies2 =
                "store-sale-channel=${preferences.salesChannel};Domain=$domain;Path=${getString(R.string.cookies_path)}"
            val cookies3 =
                "store-name=;Domain=$domain;Path=${getString(R.string.cookies_path)}"
            val cookies4 =
                "VTEXSC=sc=${preferences.salesChannel};Domain=$domain;Path=${getString(R.string.cookies_path)}"
            val cookies5 =
                "VTEXSC=${preferences.salesChannel};Domain=$domain;Path=${getString(R.string.cookies_path)}"
            val cookies6 =
                "Backup_VTEXSC=${preferences.salesChannel};Domain=$domain;Path=${getString(R.string.cookies_path)}"
            // Requires the decoded token to carry at least two cookies; each is copied to the page
            // domain under its own name.
            val cookies7 = "${userSP.cookies[0].name}=${userSP.cookies[0].value};Domain=$domain;Path=${getString(R.string.cookies_path)}"
            val cookies8 = "${userSP.cookies[1].name}=${userSP.cookies[1].value};Domain=$domain;Path=${getString(R.string.cookies_path)}"
            // Clears all existing cookies first, then sets the order cookie, the sales-channel
            // cookies, the two token cookies and the consent cookie for the domain; flush persists
            // them.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().setCookie(domain + ";", cookies)
            CookieManager.getInstance().setCookie(domain + ";", cookies2)
            CookieManager.getInstance().setCookie(domain + ";", cookies3)
            CookieManager.getInstance().setCookie(domain + ";", cookies4)
            CookieManager.getInstance().setCookie(domain + ";", cookies5)
            CookieManager.getInstance().setCookie(domain + ";", cookies6)
            CookieManager.getInstance().setCookie(domain + ";", cookies7)
            CookieManager.getInstance().setCookie(domain + ";", cookies8)
            CookieManager.getInstance().setCookie(domain + ";", "aceptacookie = yes")
            CookieManager.getInstance().flush()
            Log.i("cookies", cookies)
            Log.i("cookies1", cookies2)
            Log.i("cookies2", cookies3)
            Log.i("cookies3", cookies4)
            Log.i("cookies4", cookies5)
            Log.i("cookies5", cookies6)
            Log.i("cookies8", "aceptacookie = yes")
            // Loading happens inside the let, after the cookies are in place.
            loadUrl()
        }
    }


    private fun loadUrl() {
        binding.wvPayOnline.loadUrl(this.url)
    }

    private fun showSummary(
        processTransactionResponse: ProcessTransactionResponse,
    ) {
        // Hides the progress shown when og was first seen.
        hideLoadingView()
        sendPurchaseEventIfNeeded(processTransactionResponse)

        // One device-id request per order, each with the current tokenFirebase, which may still be
        // empty.
        for (order in processTransactionResponse.orders) {
            val req = SaveDeviceIdRequest(
                platform = "ANDROID",
                orderId = order.orderId,
                deviceId = tokenFirebase,
                deliveryMethod = preferences.deliveryMethod,
                userEmail = decodeUserToken(preferences.user)?.email ?: ""
            )
            viewModel.saveDeviceId(req)
        }
        // Its result comes back as OnNewToken or OnNewTokenFailed, both of which open the summary
        // screen.
        viewModel.refreshUser(processTransactionResponse)
    }

    private fun showCustomDialog(message: String) {
        // Skips the dialog when the fragment is no longer attached, since requireContext would
        // throw.
        if (isAdded) {
            val dialogView = layoutInflater.inflate(R.layout.custom_dialog, null)

            val builder = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(false)

            val dialog = builder.create()
            val aceptarButton = dialogView.findViewById<Button>(R.id.btnOk)
            dialogView.findViewById<TextView>(R.id.tvTittle).text = message

            aceptarButton.setOnClickListener {
                preferences.isNeedReload = true
                dialog.dismiss()
                requireActivity().onBackPressed()
            }

            dialog.show()
        }
    }

    enum class ErrorType {
        UNAVAILABLE_PRODUCTS,
        DELIVERY_WINDOW_NOT_AVAILABLE,
        RELOAD_CHECKOUT
    }

    /**
     * Each type shows a fixed message through showCustomDialog, so every type ends with the user
     * leaving this screen once OK is tapped.
     */
    private fun showAlertForError(errorType: ErrorType) {
        when (errorType) {
            ErrorType.UNAVAILABLE_PRODUCTS -> showCustomDialog("Los productos no están disponibles.")
            ErrorType.DELIVERY_WINDOW_NOT_AVAILABLE -> showCustomDialog("No hay ventana de entrega disponible.")
            ErrorType.RELOAD_CHECKOUT -> showCustomDialog("Error al recargar el checkout. Por favor, intenta nuevamente.")
        }
    }

    /**
     * Searches the page for every remote-config phrase every 5 s. The loop runs until the
     * handler's callbacks are removed on the next page finish or when the view is destroyed.
     */
    private fun startPhraseSearchObserver() {
        Log.d("PhraseSearchObserver", "StartPhraseSearchObserver -> [Init]")
        // Null entries are dropped and a missing config gives an empty list, in which case the
        // loop only reschedules itself.
        val phrases =
            RemoteConfigManager.dataSetUp?.searchPhrasesToFindErrorOnWebsite?.filterNotNull()
                .orEmpty()
        val handler = phraseHandler

        val interval = 5_000L

        val runnable = object : Runnable {
            override fun run() {
                for (phrase in phrases) {
                    searchPhraseInWebView(phrase)
                }
                handler.postDelayed(this, interval)
            }
        }
        // Drops any pending readiness retry before starting, so only one loop runs on this
        // handler.
        handler.removeCallbacksAndMessages(null)
        handler.post(runnable)
    }


    private fun searchPhraseInWebView(phrase: String) {
        // window.find reports whether the text occurs in the page; the callback gets the answer as
        // the string true or false.
        binding.wvPayOnline.evaluateJavascript("window.find('$phrase')") { result ->
            if (result == "true") {
                Log.d("WebViewSearch", "Frase encontrada: $phrase")
                AnalyticsRegisterUIErrorEvent.log(
                    evento = Evento.ONLINE_PAY,
                    accion = Accion.SEARCH_ERROR_PHRASE,
                    origen = Origen.ONLINE_PAY,
                    detalle = Detalle.Custom("Frase webframe: $phrase")
                )

                // The alert type comes from the phrase's position in the unfiltered remote list:
                // index 0 means unavailable products, 1 no delivery window, anything else reload
                // checkout. E.g. with the list [null, X] the phrase X has index 1.
                when (RemoteConfigManager.dataSetUp?.searchPhrasesToFindErrorOnWebsite?.indexOf(
                    phrase
                )) {
                    0 -> showAlertForError(ErrorType.UNAVAILABLE_PRODUCTS)
                    1 -> showAlertForError(ErrorType.DELIVERY_WINDOW_NOT_AVAILABLE)
                    else -> showAlertForError(ErrorType.RELOAD_CHECKOUT)
                }
            }
        }
    }

    private fun checkDocumentReadyAndStartTimer() {
        // An incomplete document retries every 5 s on phraseHandler, so a new page finish or
        // onDestroyView cancels the retry.
        binding.wvPayOnline.evaluateJavascript("document.readyState === 'complete'") { result ->
            if (result == "true") {
                Log.d("DocumentReady", "document.readyState === 'complete' ---------> [Start]")
                startPhraseSearchObserver()
            } else {
                val retryDelay = 5000L
                phraseHandler.postDelayed({
                    Log.d("DocumentReady", "document.readyState === 'incomplete' ---------> [Retry]")
                    checkDocumentReadyAndStartTimer()
                }, retryDelay)
            }
        }
    }

    // Counts the page's in-flight XHR and fetch requests in window.__activeReqs
    private fun installNetCounter() {
        // The guard flag lives on window, so it lasts for one page. XHRs are counted from
        // loadstart to loadend and fetch calls until their promise settles; requests started
        // before the install are not counted.
        binding.wvPayOnline.evaluateJavascript(
            """
        (function(){
          if (window.__netCounterInstalled) return;
          window.__netCounterInstalled = true;
          window.__activeReqs = 0;
          try {
            var open = XMLHttpRequest.prototype.open;
            XMLHttpRequest.prototype.open = function() {
              this.addEventListener('loadstart', function(){ window.__activeReqs++; });
              this.addEventListener('loadend',   function(){ window.__activeReqs--; });
              return open.apply(this, arguments);
            };
          } catch(e){}
          if (window.fetch) {
            var _f = window.fetch;
            window.fetch = function(){
              window.__activeReqs++;
              return _f.apply(this, arguments).finally(function(){ window.__activeReqs--; });
            };
          }
        })();
        """.trimIndent(), null
        )
    }

    private fun startProcessingPoll() {
        // At most one poller runs; stopProcessingPoll resets pollHandler so a later tap can start
        // a new one.
        if (pollHandler != null) return
        isProcessingWeb = false

        pollHandler = Handler(Looper.getMainLooper())
        pollHandler?.post(object : Runnable {
            override fun run() {
                // The page counts as BUSY when any counted request is open or a known loader
                // element exists, otherwise IDLE.
                binding.wvPayOnline.evaluateJavascript(
                    """
                (function(){
                   var active = window.__activeReqs || 0;
                   // Ajusta los selectores a tus loaders reales del WebFrame si difieren
                   var busy = !!document.querySelector('.spinner,.loader,.cconf-loading,.vtex-button__loader');
                   return (active>0 || busy) ? 'BUSY' : 'IDLE';
                })();
                """.trimIndent()
                ) { res ->
                    val busy = (res != null && res.contains("BUSY"))
                    // The result arrives JSON-quoted, hence contains rather than equality; once
                    // true, isProcessingWeb stays true until stopProcessingPoll.
                    if (busy && !isProcessingWeb) {
                        isProcessingWeb = true
                    }
                }
                // Reschedules every 300 ms until stopProcessingPoll removes the callbacks, which
                // happens on the next page start or finish and in onDestroyView.
                pollHandler?.postDelayed(this, 300)
            }
        })
    }

    private fun stopProcessingPoll() {
        pollHandler?.removeCallbacksAndMessages(null)
        pollHandler = null
        isProcessingWeb = false
    }

    override fun onDestroyView() {
        // Both handlers run code that touches binding, so they are stopped before the view goes
        // away.
        stopProcessingPoll()
        phraseHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
