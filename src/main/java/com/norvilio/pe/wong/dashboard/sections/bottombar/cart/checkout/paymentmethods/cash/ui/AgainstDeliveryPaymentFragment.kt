/*
 * Lets the user choose a pay-on-delivery method and confirm the purchase. onViewCreated copies
 * checkout data from the activity-scoped SharedCheckoutViewModel and fills the method list.
 * Picking a row calls selectAgainstPaymentMethod, which records the choice and enables confirm.
 * Confirm calls addPaymentMethod; its OnPaymentMethodAdded outcome triggers processTransaction,
 * and OnCashProcessTransactionOk then saves a device id per order, refreshes the user and asks the
 * host to show the summary. All view model results come back through one observed outcome stream,
 * and the steps share paymentMethodSelected, paymentsData, processTransactionRequest and
 * tokenFirebase.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.text.HtmlCompat
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.adapter.AgainstPaymentMethodsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.adapter.AvailableCardAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.AgainstDeliveryActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.viewModel.AgainstDeliveryViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.databinding.FragmentPaymentAgainstDeliveryBinding
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class AgainstDeliveryPaymentFragment : CommunicationFragment() {

    private var _binding: FragmentPaymentAgainstDeliveryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    override val isNavigationBarVisible = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AgainstDeliveryViewModel
    private lateinit var paymentMethods: List<AvailablePaymentsData>
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    /**
     * Holds the group of the last tapped method and stays empty until selectAgainstPaymentMethod
     * runs; it goes into the add request and into the summary event.
     */
    private var paymentMethodSelected: String = ""
    private lateinit var processTransactionRequest: ProcessTransactionRequest
    private var refreshView: ((isVisible: Boolean) -> Unit)? = null
    private lateinit var clientProfileData: ClientProfileData
    private lateinit var orders: List<SellerConfigurationOrderData>
    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel
    /**
     * Null until a method is tapped; while null, the add request gets empty strings for the
     * payment system id and name.
     */
    private var paymentsData: AvailablePaymentsData? = null
    /**
     * Filled asynchronously by getFirebaseToken; if the fetch fails or has not finished when the
     * transaction succeeds, the device id requests carry an empty string.
     */
    private var tokenFirebase: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentAgainstDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModelFactory is set before initViewModel uses it in
        // onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checkout data is copied first because setTypePay and the click listeners read it;
        // initViewModel must run before listenToObserver, which observes viewModel.
        paymentMethods = sharedCheckoutViewModel.paymentMethods
        processTransactionRequest = sharedCheckoutViewModel.processTransactionRequest
        clientProfileData = sharedCheckoutViewModel.clientProfileData
        orders = sharedCheckoutViewModel.sellerConfigurationOrders
        Utils.setCheckoutButtonClic(true)
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        getFirebaseToken()
        initViewModel()
        listenToObserver()
        setTypePay(paymentMethods)
        setClickListeners()

        setScreenName("Pago contra entrega" , requireContext())
    }


    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("AgainstDeliveryPaymentFragment")
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[AgainstDeliveryViewModel::class.java]
        promotionalEventsViewModel = ViewModelProvider(this, viewModelFactory)[PromotionalEventsViewModel::class.java]
        // The view model receives the fragment's lifecycle callbacks, not those of the view.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Observing with viewLifecycleOwner drops the observer at onDestroyView, so outcomes never
        // touch a nulled binding.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                is Outcome.Progress -> hideLoadingView()
                else -> {}
            }
        }
    }

    private fun onSuccess(data: AgainstDeliveryActions) {
        hideLoadingView()
        when (data) {
            is AgainstDeliveryActions.OnCashProcessTransactionOk -> {
                goToSummaryFragment(data.processTransactionResponse)
            }
            is AgainstDeliveryActions.OnNewToken -> {
                // Stores the new token and takes orderId from its decoded payload, falling back to
                // an empty string when decoding yields null.
                preferences.user = data.jwtResponse.tokenJwt
                preferences.orderId = decodeUserToken(data.jwtResponse.tokenJwt)?.orderId ?: ""
            }
            is AgainstDeliveryActions.OnPaymentMethodAdded -> {
                // The server total replaces the request value. Loading stays visible and confirm
                // stays disabled while processTransaction runs.
                processTransactionRequest.value = data.totalToPay
                showProgressBar(binding.progressBar, binding.loadingImageView)
                binding.confirmButton.isEnabled = false
                viewModel.processTransaction(processTransactionRequest)
            }
            is AgainstDeliveryActions.SaveDeviceIdResponse -> {}
        }
    }

    private fun onError(error: Throwable) {
        hideLoadingView()
        // Re-enabling confirm lets the user retry the whole flow, which starts again at
        // addPaymentMethod.
        binding.confirmButton.isEnabled = true
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Confirm runs in two steps: addPaymentMethod first, then OnPaymentMethodAdded triggers
        // processTransaction. The button is disabled on tap so only one add request is sent.
        binding.confirmButton.setOnClickListener {
            binding.confirmButton.isEnabled = false
            showLoadingView()
            // Email falls back to an empty string, and the numeric paymentSystem is sent as text.
            // The order id comes from the view model, while sales channel and delivery method come
            // from preferences.
            viewModel.addPaymentMethod(
                AddPaymentSystemRequest(
                    clientProfileData.email ?: "", paymentMethodSelected, processTransactionRequest.value,
                    paymentsData?.paymentSystem?.toString() ?: "", paymentsData?.paymentSystemName ?: "", orderId =  viewModel.getOrderId(),
                    salesChannel = preferences.salesChannel, deliveryMethodPreference = preferences.deliveryMethod)
            )
        }
    }

    /**
     * Public because the adapter is given this fragment in setTypePay and calls back here with the
     * tapped item and its row position.
     */
    fun selectAgainstPaymentMethod(item: AvailablePaymentsData, position: Int) {
        binding.apply {
            paymentsData = item
            paymentMethodSelected = item.group ?: ""
            (rvPayments.adapter as AgainstPaymentMethodsAdapter).selectAgainstPaymentMethod(position)

            // Exactly one card shows its name as plain text. Null cards leave both card sections
            // unchanged. An empty or multi-card list, for example three cards, shows the card
            // list.
            if (item.availableCards?.size == 1) {
                llDescription.show()
                tvDescription.text = item.availableCards?.get(0)?.name
                llAvailableCard.hide()
            } else {
                if (item.availableCards != null) {
                    llDescription.hide()
                    llAvailableCard.show()
                    rvCardAgainst.adapter = AvailableCardAdapter(item.availableCards)
                }
            }
            // HTML content wins over the card list: llAvailableCard is hidden even if the branch
            // above just showed it, while llDescription is left as set.
            if (item.htmlView != null) {
                llAvailableCard.hide()
                llHtml.show()
                tvHtml.text = HtmlCompat.fromHtml(
                    item.htmlView,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                llHtml.hide()
            }
            binding.confirmButton.isEnabled = true
        }

    }

    private fun setTypePay(paymentMethods: List<AvailablePaymentsData>) {
        // Each tap in this list reaches selectAgainstPaymentMethod, so confirm depends on a row
        // being picked first.
        val adapter = AgainstPaymentMethodsAdapter(this, paymentMethods, -1)
        binding.rvPayments.adapter = adapter
    }


    fun getFirebaseToken() {
        // Runs in lifecycleScope, so the fetch is cancelled if the fragment is destroyed. A
        // failure is only logged, and the token stays empty.
        lifecycleScope.launch {
            try {
                val token = FirebaseToken.getToken()
                tokenFirebase = token
            } catch (e: Exception) {
                Log.w("Token failed:", "Fetching FCM registration token failed", e)
            }
        }
    }

    private fun goToSummaryFragment(processTransactionResponse: ProcessTransactionResponse) {
        sendPurchaseEventIfNeeded(processTransactionResponse)
        // Sends one saveDeviceId request per returned order, so two orders mean two requests. The
        // email is decoded from the stored token, which OnNewToken may have just replaced.
        for (summaryOrder in processTransactionResponse.orders) {
            viewModel.saveDeviceId(
                SaveDeviceIdRequest(
                    deliveryMethod = preferences.deliveryMethod,
                    deviceId = tokenFirebase,
                    orderId = summaryOrder.orderId,
                    platform = "ANDROID",
                    userEmail = decodeUserToken(preferences.user)?.email ?: ""
                )
            )
        }
        viewModel.refreshUser()
        // Navigation does not depend on the device id calls, whose SaveDeviceIdResponse outcomes
        // are ignored in onSuccess.
        communication.onFragmentEvent(
            CommunicationAction.OnShowSummaryFragment(
                processTransactionResponse,
                orders,
                paymentMethodSelected
            )
        )
    }

    private fun sendPurchaseEventIfNeeded(processTransactionResponse: ProcessTransactionResponse) {
    }

    private fun hideLoadingView() {
        binding.apply {
            loadingImageView.clearAnimation()
            progressBar.hide()
        }
    }

    private fun showLoadingView() {
        // Starts the spinner animation that hideLoadingView clears.
        binding.loadingImageView.rotate(requireContext())
        binding.progressBar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held while the fragment
        // instance lives on.
        _binding = null
    }

    companion object {
        /**
         * The callback is kept in a plain field, so an instance the system recreates through the
         * no-argument constructor will not have it.
         */
        fun newInstance(
            refreshView: (isVisible: Boolean) -> Unit
        ): AgainstDeliveryPaymentFragment {
            val fragment = AgainstDeliveryPaymentFragment()
            fragment.refreshView = refreshView
            return fragment
        }
    }
}
