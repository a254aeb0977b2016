/*
 * Runs the cash step of checkout. On view creation it takes the seller orders, the transaction
 * request and the checkout data from an activity-scoped shared view model. If the checkout data
 * lists a cash payment system, it registers that method, then waits for the finish button to
 * process the transaction. Results from the view model's outcome LiveData drive the rest: a
 * confirmed cash transaction saves a device id per order and refreshes the user, and the token
 * results then open the summary screen. The Firebase token is fetched in the background and only
 * read later, when device ids are saved.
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
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.PaymentType
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.PaymentActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.viewmodel.CashPaymentViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.models.SaveDeviceIdRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.viewmodel.PromotionalEventsViewModel
import com.norvilio.pe.wong.databinding.FragmentPaymentCashBinding
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class CashPaymentFragment : CommunicationFragment() {
    private lateinit var binding: FragmentPaymentCashBinding
    private lateinit var viewModel: CashPaymentViewModel
    private lateinit var promotionalEventsViewModel: PromotionalEventsViewModel

    /**
     * Scoped to the activity, so values set by earlier checkout screens can be read here.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    /**
     * These three lateinit fields are assigned only in onViewCreated, and reading them earlier
     * throws.
     */
    private lateinit var orders: List<SellerConfigurationOrderData>
    private lateinit var processTransactionRequest: ProcessTransactionRequest
    private lateinit var checkoutDataResponse: CheckoutDataResponse

    /**
     * Sent to the host in onViewCreated so the navigation bar is hidden on this screen.
     */
    override var isNavigationBarVisible: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here because initViewModel, called later in onViewCreated, reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentCashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lines copy the references held by the shared view model when the view is created.
        orders = sharedCheckoutViewModel.sellerConfigurationOrders
        processTransactionRequest = sharedCheckoutViewModel.processTransactionRequest
        checkoutDataResponse = sharedCheckoutViewModel.checkoutData

        communication.onFragmentEvent(
            CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible),
        )

        // Only starts the fetch, so tokenFirebase can still be empty when the transaction
        // completes.
        getFirebaseToken()
        // Must run before addPaymentMethod and listenToObserver, which both use the lateinit
        // viewModel.
        initViewModel()

        // Picks the first payment system whose group name equals the cash value. If none matches,
        // no method is registered, but the finish button still sends the request.
        val cash = checkoutDataResponse.paymentSystems?.firstOrNull { it.groupName == PaymentType.CASH.value }

        if (cash != null) {
            // referenceValue uses totalCenco only when it is positive, otherwise totalToPay,
            // otherwise 0.0. For example, totalCenco 0 and totalToPay 45.5 give 45.5, while
            // totalCenco 30 gives 30.0.
            viewModel.addPaymentMethod(
                AddPaymentSystemRequest(
                    email = checkoutDataResponse.clientProfileData?.email ?: "",
                    groupName = cash.groupName ?: "",
                    referenceValue = checkoutDataResponse.totalizer?.totalCenco?.toDouble()?.takeIf { it > 0 }
                        ?: (checkoutDataResponse.totalizer?.totalToPay?.toDouble() ?: 0.0),
                    paymentSystemId =  cash.id ,
                    paymentSystemName = cash.paymentSystemName ?: "",
                    orderId = viewModel.getOrderId(),
                    salesChannel = preferences.salesChannel,
                    deliveryMethodPreference = preferences.deliveryMethod
                )
            )
        }

        listenToObserver()
        setClickListeners()

        setScreenName("Pago efectivo", requireContext())
    }

    /**
     * Stays empty if the fetch fails or has not finished yet.
     */
    private var tokenFirebase: String = ""

    fun getFirebaseToken() {
        // The coroutine belongs to the fragment's lifecycle scope. Any exception is logged and the
        // token is left unchanged.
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
        NavigationManager.trackScreen("CashPaymentFragment")
    }

    companion object {
        fun newInstance(): CashPaymentFragment = CashPaymentFragment()
    }

    /**
     * Lazy because a Context only exists once the fragment is attached. The first use is in
     * onViewCreated.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(
                    CashPaymentViewModel::class.java,
                )
        promotionalEventsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PromotionalEventsViewModel::class.java)

        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Bound to the view lifecycle, so no updates reach a destroyed binding. Outcomes other
        // than Success and Failure are ignored.
        viewModel.outcome.observe(
            viewLifecycleOwner,
        ) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    onSuccess(outcome.data)
                }
                is Outcome.Failure -> {
                    onError(outcome.e)
                }
                else -> {}
            }
        }
    }

    /**
     * A cash success only starts device-id saving and a user refresh. Navigation to the summary
     * happens on OnNewToken or OnNewTokenFailed. Both pass the transaction response and orders
     * with no selected payment method, and only OnNewToken updates preferences.
     */
    private fun onSuccess(data: PaymentActions) {
        when (data) {
            is PaymentActions.OnCashProcessTransactionOk -> {
                goToSummaryFragment(data.processTransactionResponse)
            }
            is PaymentActions.OnNewToken -> {
                preferences.user = data.jwtResponse.tokenJwt

                // If decoding returns null, orderId is stored as an empty string.
                val decodedUser = decodeUserToken(data.jwtResponse.tokenJwt)
                preferences.orderId = decodedUser?.orderId ?: ""
                communication.onFragmentEvent(
                    CommunicationAction.OnShowSummaryFragment(
                        data.processTransactionResponse,
                        orders,
                        paymentMethodSelected = null
                    )
                )
            }
            is PaymentActions.OnNewTokenFailed -> {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowSummaryFragment(
                        data.processTransactionResponse,
                        orders,
                        paymentMethodSelected = null
                    )
                )
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Reverses the loading state set by the finish click, so the user can try again.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
        binding.progressBar.visibility = View.GONE
        binding.loadingImageView.visibility = View.GONE
        binding.finishButton.isEnabled = true
        showErrorMessage(error)
    }

    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.finishButton.setOnClickListener {
            // The button stays disabled while the request is in flight, which stops duplicate
            // submissions. Only onError enables it again.
            showProgressBar(binding.progressBar, binding.loadingImageView)

            binding.finishButton.isEnabled = false

            viewModel.processTransaction(processTransactionRequest)
        }
    }

    private fun goToSummaryFragment(processTransactionResponse: ProcessTransactionResponse) {
        sendPurchaseEventIfNeeded(processTransactionResponse)

        // One saveDeviceId call per order in the response, each sending the Firebase token, which
        // may be empty. The raw string trims to ANDROID and is passed as the fourth positional
        // argument. The email comes from decoding the stored user token.
        processTransactionResponse.orders.forEach { order ->
            viewModel.saveDeviceId(
                SaveDeviceIdRequest(
                    deliveryMethod = preferences.deliveryMethod,
                    deviceId = tokenFirebase,
                    orderId = order.orderId,
                    """
                    ANDROID
                    """.trimIndent(),
                    userEmail = decodeUserToken(preferences.user)?.email ?: ""
                ),
            )
        }

        // Called after the device-id requests are started. Its result comes back through outcome
        // as the token actions handled in onSuccess.
        viewModel.refreshUser(processTransactionResponse)
    }

    private fun sendPurchaseEventIfNeeded(
        processTransactionResponse: ProcessTransactionResponse
    ) {

    }
}
