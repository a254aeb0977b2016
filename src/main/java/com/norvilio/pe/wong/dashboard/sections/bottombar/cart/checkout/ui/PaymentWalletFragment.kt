/*
 * Lets the user pick a payment method for checkout. If the pick is the digital wallet, the wallet
 * is activated through WalletViewModel; any other pick hands off to the online payment screen.
 * Checkout state is read from the activity-scoped SharedCheckoutViewModel once the view exists.
 * Picking an item in the payment list stores the choice and turns on the confirm button. An
 * observer on the wallet request shows progress, offers a retry on the first failure, and on
 * success writes the new total back to the shared ViewModel before opening the Yape screen.
 * confirmBuy reads choosePayment, which is assigned only in the selection callback, so a selection
 * must come first.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter.AvailablePaymentMethodsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AddPaymentSystemRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.adapter.AvailableCardAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.WalletViewModel
import com.norvilio.pe.wong.databinding.FragmentPaymentWalletBinding
import com.norvilio.pe.wong.dialogs.ErrorDialog
import com.norvilio.pe.wong.utils.Utils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PaymentWalletFragment : CommunicationFragment() {

    private var _binding: FragmentPaymentWalletBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var choosePayment: AvailablePaymentsData
    private lateinit var paymentMethodSelected: String
    private lateinit var sellerConfigurationOrders: List<SellerConfigurationOrderData>
    /**
     * Kept for the life of this fragment instance and never reset, not even after a success, so
     * only the first failure ever offers the retry dialog.
     */
    private var hasFailedOnce = false
    private lateinit var checkoutData: CheckoutDataResponse
    private lateinit var processTransactionRequest: ProcessTransactionRequest
    private lateinit var availablePayments: List<AvailablePaymentsData>
    private lateinit var clientProfileData: ClientProfileData
    private var totalToPay = 0.0
    private var refreshView: ((Boolean) -> Unit)? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built by the injected factory, so injection in onAttach must run before this is first read
     * in onViewCreated.
     */
    private val viewModel: WalletViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so other checkout fragments in the same activity see the same
     * instance and values.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    companion object {
        /**
         * The callback is kept in a plain field rather than in arguments. It is called with true
         * when the user leaves with the back arrow.
         */
        fun newInstance(refreshView: ((Boolean) -> Unit)): PaymentWalletFragment {
            val listMeatFragment = PaymentWalletFragment()
            listMeatFragment.refreshView = refreshView
            return listMeatFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory; the by viewModels delegate needs it at its first access.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        Utils.setCheckoutButtonClic(true)

        // Each value is read once here. If the shared ViewModel later replaces one of these
        // properties, these fields keep the earlier reference, while navigateToYapeFragment reads
        // the shared ViewModel directly.
        availablePayments = sharedCheckoutViewModel.availablePayments
        checkoutData = sharedCheckoutViewModel.checkoutData
        processTransactionRequest = sharedCheckoutViewModel.processTransactionRequest
        sellerConfigurationOrders = sharedCheckoutViewModel.sellerConfigurationOrders
        clientProfileData = sharedCheckoutViewModel.clientProfileData
        totalToPay = sharedCheckoutViewModel.totalToPay

        setObserver()

        with(binding) {
            arrowImageView.setOnClickListener {
                requireActivity().onBackPressed()
                // refreshView is only set by newInstance. A fragment created any other way,
                // including one recreated by the system, skips the callback here.
                refreshView?.invoke(true)
            }

            rvAvailablePayments.adapter = AvailablePaymentMethodsAdapter(availablePayments,-1) { paymentData, position ->
                if (paymentData.availableCards != null && paymentData.availableCards.size == 1) {
                    llDescription.show()
                    tvDescription.text = paymentData.availableCards[0].name
                    llAvailableCard.hide()
                } else if (paymentData.availableCards != null) {
                    llDescription.hide()
                    llAvailableCard.show()
                    rvCardAgainst.adapter = AvailableCardAdapter(paymentData.availableCards)
                }

                // Runs after the card branch, so an HTML method hides the card list even if it was
                // just shown, but leaves llDescription as it was.
                if (paymentData.htmlView != null) {
                    llAvailableCard.hide()
                    llHtml.show()
                } else {
                    llHtml.hide()
                }
                (rvAvailablePayments.adapter as AvailablePaymentMethodsAdapter).selectPaymentMethod(position)
                confirmButton.isEnabled = true
                choosePayment = paymentData
                // A null group becomes an empty string, which later goes out as groupName and
                // paymentSelected.
                paymentMethodSelected = paymentData.group ?: ""
            }

            confirmButton.setOnClickListener {
                confirmBuy()
            }
        }
    }

    private fun confirmBuy() {
        // Exact string match on the description. Any other value, null included, takes the online
        // payment path.
        if (choosePayment.description == "Billetera Digital") {
            // orderId comes from the wallet ViewModel; the rest comes from the fields loaded in
            // onViewCreated and from stored preferences.
            viewModel.addPaymentSystem(
                AddPaymentSystemRequest(
                    email = clientProfileData.email.orEmpty(),
                    groupName = paymentMethodSelected,
                    referenceValue = processTransactionRequest.value,
                    paymentSystemId = choosePayment.paymentSystem?.toString().orEmpty(),
                    paymentSystemName = choosePayment.paymentSystemName.orEmpty(),
                    orderId = viewModel.orderId,
                    salesChannel = preferences.salesChannel,
                    deliveryMethodPreference = preferences.deliveryMethod,
                )
            )
        } else {
            // Stored Yape session data is cleared before the online payment screen opens.
            preferences.clearYapeSessionData()
            communication.onFragmentEvent(
                CommunicationAction.OnShowPayOnlineFragment(
                    checkoutDataResponse = checkoutData,
                    processTransactionRequest = processTransactionRequest,
                    orders = sellerConfigurationOrders,
                    { }
                )
            )
        }
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches the cleared binding.
        viewModel.paymentSystem.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> {
                    binding.progressBar.show()
                }
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    // The first failure offers a retry; later failures ask for another method
                    if (!hasFailedOnce) {
                        hasFailedOnce = true
                        // Retrying calls confirmBuy again with the same choice, so the description
                        // check and request fields are rebuilt from the current state.
                        ErrorDialog(
                            context = requireContext(),
                            textHeader = "No pudimos activar el método de pago seleccionado. Intenta nuevamente.",
                            txtButtonAction = "Reintentar",
                            onAction = { confirmBuy() }
                        ).show()
                    } else {
                        // The action is empty, so the dialog only closes and the user stays on
                        // this screen to pick another method.
                        ErrorDialog(
                            context = requireContext(),
                            textHeader = "El método de pago no está disponible, por favor elige otro.",
                            txtButtonAction = "Salir",
                            onAction = { }
                        ).show()
                    }
                }
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    // A missing totalizer or total gives 0.0. The value is stored before
                    // navigating because navigateToYapeFragment reads the total from the shared
                    // ViewModel.
                    sharedCheckoutViewModel.totalToPay =
                        outcome.data.payload.totalizer?.totalToPay?.toDouble() ?: 0.0
                    navigateToYapeFragment()
                }
            }
        }
    }


    private fun navigateToYapeFragment() {
        // Reads the shared ViewModel instead of the local copies, so it sends the total written on
        // success; only choosePayment and paymentMethodSelected come from this fragment's
        // selection.
        communication.onFragmentEvent(
            CommunicationAction.OnShowYapeFragment(
                choosePayment = choosePayment,
                paymentSelected = paymentMethodSelected,
                checkoutData = sharedCheckoutViewModel.checkoutData,
                processTransactionRequest = sharedCheckoutViewModel.processTransactionRequest,
                sellerConfigurationOrders = sharedCheckoutViewModel.sellerConfigurationOrders,
                clientProfileData = sharedCheckoutViewModel.clientProfileData,
                totalToPay = sharedCheckoutViewModel.totalToPay,
                yapeData = false
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
