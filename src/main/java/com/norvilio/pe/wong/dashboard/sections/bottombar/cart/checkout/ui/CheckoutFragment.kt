/*
 * Runs the checkout screen. It turns CheckoutViewModel outcomes into the identification, delivery,
 * payment and totals sections, and sends every navigation step to the host as a
 * CommunicationAction. Data enters through viewModel.outcome and onSuccess. A gathered checkout is
 * stored in checkoutData, then setCheckoutData, setTotals and setTotalsMega run in that order; a
 * fetched cart either closes the screen, lists undeliverable items, or asks the view model to
 * select an address. setCheckoutData and selectPaymentMethod write the shared fields that the
 * confirm flow later reads to build a ProcessTransactionRequest, so data must be gathered before
 * confirming.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DiscountType
import com.norvilio.pe.wong.common.extentions.PaymentType
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.makeLinks
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.CheckoutActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter.DeliveryMethodsDetailAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter.PaymentMethodsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PaymentSystemsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.CheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Message
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.databinding.FragmentCheckoutBinding
import com.norvilio.pe.wong.utils.CheckoutAnalytics
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.PrimeBannerHelper
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject

import dagger.android.support.AndroidSupportInjection

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

import javax.inject.Inject

/**
 * Updates only its own views and the view model. Dialogs, the delivery and identification editors
 * and the payment screens are all requested through communication.onFragmentEvent, and the host
 * calls back through the public methods such as updateCheckoutInformation, updateCheckoutMethods
 * and checkConfirmBottonAvaible.
 */
class CheckoutFragment : CommunicationFragment() {

    /**
     * Used only by getContactabilityTracking to report the confirm tap with the chosen payment
     * group and the terms checkbox state.
     */
    private val tracking = CheckoutAnalytics()
    /**
     * Holds the view binding from onCreateView until onDestroyView; delayed callbacks go through
     * this nullable field so they do nothing once the view is gone.
     */
    private var _binding: FragmentCheckoutBinding? = null
    /**
     * Throws NullPointerException when read while _binding is null, so only code that runs while
     * the view exists may use it.
     */
    private val binding get() = _binding!!

    /**
     * True while the bottom totals panel is collapsed. toggleLayout reads it before the click
     * handler flips it, and the totals setters hide the card price while it is true.
     */
    private var bottomIsCollapsed = true
    /**
     * Scoped to the activity, so the receiver data it publishes reaches this fragment and the
     * screens opened from it.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    /**
     * Orders per seller, taken from the checkout response or from updateCheckoutMethods. They are
     * passed to the delivery editor, the confirm dialog and every payment request.
     */
    private var sellerConfigurationOrders: List<SellerConfigurationOrderData>? = null
    private var clientProfileData: ClientProfileData? = null
    /**
     * Written from the checkout response and again by receiverOrderLive; whichever arrives last is
     * what the delivery editor receives.
     */
    private var receiverOrderData: ReceiverOrderData? = null
    /**
     * Kept from the first complete client profile, because updateCheckoutInformation rebuilds the
     * identification text from this field and not from the edited data.
     */
    private var email: String = ""
    /**
     * Set in setCheckoutData; the confirm lambda in showConfirmDialog searches it for
     * paymentMethodSelected, so it must be filled before that dialog's confirm runs.
     */
    private lateinit var paymentMethods: List<PaymentSystemsData>
    /**
     * groupName of the chosen payment system. It stays empty until selectPaymentMethod runs, and
     * while it is empty hideLoadingView and checkConfirmBottonAvaible leave the confirm button as
     * it is.
     */
    private var paymentMethodSelected: String = ""
    /**
     * orderId from the checkout response, used in payment requests only when preferences.eventId
     * is empty.
     */
    private var checkoutOrderId: String = ""
    /**
     * True when the checkout response carried an address; forwarded to the delivery method editor.
     */
    private var checkoutAddressAlreadySet: Boolean = false

    /**
     * Amount placed in every ProcessTransactionRequest and passed to the wallet screen.
     * updateCheckoutMethods overwrites it, so a changed delivery cost reaches payment even though
     * checkoutData is not replaced.
     */
    private var totalToPay = 0.0
    /**
     * Card total, taken from totalCenco or 0.0 when absent; updateCheckoutMethods shows it
     * formatted in the card price view.
     */
    private var totalTCenco = 0.0
    private var subTotal = 0.0
    /**
     * Decides whether expanding the panel shows the Norvilio card price and normative texts, or
     * hides them.
     */
    private var hasTCenco: Boolean = false
    /**
     * Result of the remote config check in validateContactability. When true, the confirm button
     * needs the privacy terms to be accepted, and the confirm tap also builds the contactability
     * tracking.
     */
    private var contactabilityFlag: Boolean = false

    /**
     * Tag the host uses to identify this fragment as a dialog.
     */
    override fun getDialogTag(): String = TAG

    /**
     * Always false here; onViewCreated sends it with OnShowLandingNavigationBar as the requested
     * visibility.
     */
    override var isNavigationBarVisible: Boolean = false

    companion object {
        const val TAG = "CheckoutFragment"

        /**
         * Takes no arguments; all state comes from the view models and preferences after
         * attachment.
         */
        fun newInstance(): CheckoutFragment {
            return CheckoutFragment()
        }
    }

    /**
     * Injection must happen before onViewCreated, because initViewModel reads viewModelFactory
     * there.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * Supplied by Dagger in onAttach; used to build the fragment-scoped CheckoutViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment by initViewModel, unlike sharedCheckoutViewModel, which is scoped to
     * the activity.
     */
    private lateinit var viewModel: CheckoutViewModel

    /**
     * Set from each OnFetchCartData result; setNotAvailable matches message skuIds against it, so
     * it must be set before that method runs.
     */
    private lateinit var cartItems: List<CartItem>
    /**
     * Cart items that the server reported as undeliverable. While it is non-empty, the confirm
     * button opens the no-delivery dialog instead of the confirm dialog, and after a successful
     * deletion it is cleared.
     */
    private var cantBeDeliveredCartItems = arrayListOf<CartItem>()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    /**
     * True until the first updateTotals result. When the panel is expanded with hasTCenco set and
     * this still true, a totals refresh is requested and a progress bar is shown.
     */
    private var needLoading = true
    /**
     * While true, tapping the identification status icon shows a two-second alert; it becomes
     * false once a full client profile is shown.
     */
    private var showMessageIdentification = true
    /**
     * Same rule for the delivery status icon; setDeliveryMethodsData turns it off.
     */
    private var showMessageDelivery = true
    /**
     * Sub-options of the chosen payment system. selectPaymentMethod replaces it only when the item
     * has a non-null list, so a null list keeps the previous value. The ON_LINE branch of
     * goToSelectedPaymentMethod reads its size and first element.
     */
    private lateinit var availablePaymentsData: List<AvailablePaymentsData>
    /**
     * Description of the chosen payment system, sent as payment_type in the payment analytics
     * event.
     */
    private var paymentName: String = ""
    /**
     * Cart entries from preferences.cartFromList that have a mega value; a non-empty list shows
     * the Mega subtotal and lets the expanded panel show the Mega detail.
     */
    private var megaItemList = arrayListOf<CartItem>()
    /**
     * The remaining cart entries. When this list is empty, bottomContainer1 is hidden.
     */
    private var cartItemList = arrayListOf<CartItem>()

    /**
     * Built in setDeliveryMethodsData from the view model's default address as "street number,
     * neighborhood" and shown in the delivery dialogs.
     */
    private var userAddress = ""
    /**
     * Filled in setDeliveryMethodsData. showConfirmDialog loads the same list itself when delivery
     * methods haven't been set yet.
     */
    private lateinit var weekDays: List<String>

    /**
     * Mirrors the terms checkbox, from the token at start and from each click afterwards;
     * selectPaymentMethod uses it to enable confirm when contactability is on.
     */
    private var contactabilityCheck: Boolean = false
    /**
     * Text built by getContactabilityTracking from the two checkboxes.
     */
    private var contactability: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to container, as the fragment system adds the returned root
        // itself.
        _binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Screen name is reported on each view creation; onResume tracks the screen separately.
        setScreenName("Checkout", requireContext())
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        sharedCheckoutViewModel.receiverOrderLive.observe(viewLifecycleOwner) {
            receiverOrderData = it
        }

        //NavigationBar
        communication.onFragmentEvent(
            CommunicationAction.OnShowLandingNavigationBar(
                isNavigationBarVisible
            )
        )

        //PRIME RESTORE NAVIGATION
        if (Constants.useNavigationPrime) {
            // Consumes the one-shot flag so later screens start with plain navigation.
            Constants.useNavigationPrime = false
        }

        // REMOTE CONFIG
        validateContactability()

        // Starts the loading spinner; hideLoadingView clears this animation when data or an error
        // arrives.
        binding.loadingImageView.rotate(requireContext())

        // initViewModel must run before listenToObserver and setClickListeners, which use the
        // lateinit viewModel.
        initViewModel()
        listenToObserver()

        // Listeners are attached before onSetUI sets the checkboxes. Setting isChecked from code
        // does not fire click listeners, so the preset does not change the confirm button.
        setClickListeners()
        onSetUI()

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from the dialogs and payment screens this
        // fragment opens.
        NavigationManager.trackScreen(TAG)
    }

    /**
     * Restores the consent state saved in the user token. A missing token or field counts as not
     * accepted, and a user who has already accepted the additional purposes does not see that
     * checkbox again.
     */
    private fun onSetUI() {
        EventTrackingPersonalization.trackCheckoutPageLoad()
        val user = decodeUserToken(preferences.user)
        binding.chkTermsAndConditionsContactabilidadCheckout.isChecked =
            user?.isAcceptedTermsPrivacy ?: false
        contactabilityCheck = user?.isAcceptedTermsPrivacy ?: false

        if (user?.isAcceptedAdditionalPurposes == true) {
            binding.chkAdditionalPurposesContactabilidadCheckout.isChecked = true
            binding.additionalPurposesContactabilidadContainerCheckout.visibility = View.GONE
        }

    }

    /**
     * ViewModelProvider(this) returns the same instance across configuration changes of this
     * fragment.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CheckoutViewModel::class.java)
        // Registering the view model as a lifecycle observer lets lifecycle callbacks it declares
        // run with the fragment's lifecycle.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Success data is cast to CheckoutActions and routed to onSuccess; failures go to onError, and
     * any other Outcome state is ignored.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is Outcome.Success -> onSuccess(it.data as CheckoutActions)
                is Outcome.Failure -> onError(it.e)
                else -> Unit
            }
        }
    }

    /**
     * Dispatches each view model action to the UI step it drives; actions not listed are ignored.
     */
    private fun onSuccess(data: CheckoutActions) {
        when (data) {
            is CheckoutActions.OnCheckoutDataGathered -> {
                // A new result replaces any no-network or server-error panel left by onError.
                binding.notNetwork.root.hide()
                binding.errorService.root.hide()

                communication.onFragmentEvent(
                    CommunicationAction.OnUpdateOrders(
                        data.checkoutData
                    )
                )
                // Stored before rendering so that the confirm flow and goToSelectedPaymentMethod
                // use the latest response.
                checkoutData = data.checkoutData
                setCheckoutData(data.checkoutData)
                // setCheckoutData handles a missing totalizer itself with a retry snackbar, so the
                // totals setters run only when one exists.
                if (data.checkoutData.totalizer != null) {
                    setTotals(data.checkoutData)
                    setTotalsMega(data.checkoutData)
                }
                // Also re-evaluates the confirm button, now that a payment method may have been
                // selected by setCheckoutData.
                hideLoadingView()
                communication.onFragmentEvent(CommunicationAction.OnHideProgressBar)
            }
            is CheckoutActions.OnProductsDelete -> {
                // Deletion finished. The stored dialog is closed, the undeliverable list emptied,
                // and selectAddress starts the checkout load again.
                closeDialog?.invoke()
                cantBeDeliveredCartItems.clear()
                viewModel.selectAddress()
            }
            is CheckoutActions.OnUpdateTotals -> {
                // Without a totalizer, the card price and its normative texts stay hidden, and so
                // does the progress bar started by expanding the panel.
                if (data.cartResponse.totalizer != null) {
                    updateTotals(data.cartResponse)
                } else {
                    binding.tvNormative1.hide()
                    binding.tvNormative2.hide()
                    binding.totalProgressBar.hide()
                    binding.norvilioCardTextView.hide()
                    binding.norvilioCardTagTextView.hide()
                }
            }
            is CheckoutActions.OnUpdateProfile -> {
                // Replaces the stored user token; later decodeUserToken calls read consent and
                // profile data from it.
                preferences.user = data.tokenJwt
            }
            is CheckoutActions.OnFetchCartData -> {
                // Stored even when the screen is about to close, so setNotAvailable always has the
                // latest cart.
                cartItems = data.cartResponse.cartItems
                // Leave the checkout when neither regular nor Mega items remain
                if (data.cartResponse.cartItems.isEmpty()) {
                    if (data.cartResponse.cartItemsMega == null) {
                        requireActivity().onBackPressed()
                        return
                    }
                    if (data.cartResponse.cartItemsMega!!.isEmpty()) {
                        requireActivity().onBackPressed()
                        return
                    }
                }
                // Server messages mean some items cannot be delivered; in that case selectAddress
                // is not called here, and it runs only after the deletion started from the dialog
                // succeeds.
                if (data.cartResponse.messages.isNotEmpty()) {
                    setNotAvailable(data.cartResponse.messages)
                } else {
                    viewModel.selectAddress()
                }
            }
            else -> Unit
        }
    }

    /**
     * Collects every cart item whose skuId appears in a message. For example, messages for skus A
     * and B with a cart of A and C give [A]; two messages for A add A twice.
     */
    private fun setNotAvailable(messages: List<Message>) {
        cantBeDeliveredCartItems.clear()
        messages.forEach { message ->
            cartItems.forEach {
                if (it.skuId == message.skuId)
                    cantBeDeliveredCartItems.add(it)
            }
        }
        if (cantBeDeliveredCartItems.isNotEmpty()) {
            communication.onFragmentEvent(
                CommunicationAction.OnShowNoDeliveryMethodsDialog(
                    cantBeDeliveredCartItems, notAvailableRetry, notAvailableDismissed
                )
            )
        }
    }

    /**
     * Keeps the dialog's close callback so OnProductsDelete can dismiss the dialog once the
     * deletion succeeds, then starts the deletion.
     */
    private val notAvailableRetry = { onClose: () -> Unit ->
        closeDialog = onClose
        deleteItemsAndRefreshCheckout()
    }

    /**
     * Sends the current undeliverable list; the result comes back as
     * CheckoutActions.OnProductsDelete.
     */
    internal fun deleteItemsAndRefreshCheckout() {
        viewModel.deleteItemsFromCar(
            cantBeDeliveredCartItems
        )
    }

    private val notAvailableDismissed = {
    }

    /**
     * Set by the retry callbacks and invoked by OnProductsDelete; null when no dialog is waiting.
     */
    internal var closeDialog: (() -> Unit)? = null

    /**
     * Same behaviour as notAvailableRetry, but handed to the dialog that the confirm button opens.
     */
    private val noDeliveryRetry = { onClose: () -> Unit ->
        closeDialog = onClose
        deleteItemsAndRefreshCheckout()
    }

    private val noDeliveryDismissed = {
    }

    /**
     * Result of the totals refresh that expanding the panel requests. needLoading is cleared so
     * the next expansion shows the loaded value directly. If the panel was collapsed meanwhile,
     * the card view stays hidden. When totalCenco is absent, the card text is cleared, and that
     * empty text makes toggleLayout skip the normatives later.
     */
    private fun updateTotals(cartResponse: CartResponse) {
        needLoading = false
        binding.totalProgressBar.hide()
        binding.norvilioCardTextView.show()
        if (bottomIsCollapsed) binding.norvilioCardTextView.hide()
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
        }

    }

    /**
     * Posts the REFRESH_CART result on the parent FragmentManager, where a listener registered
     * under that key receives REFRESH = true.
     */
    private fun notifyRefreshCart() {
        parentFragmentManager.setFragmentResult(
            "REFRESH_CART",
            Bundle().apply {
                putBoolean("REFRESH", true)
            }
        )
    }

    /**
     * Runs after setTotals on the same response. It repeats the totals and discount rows and adds
     * the Mega labels, then decides whether the bottom panel is shown at all.
     */
    private fun setTotalsMega(checkoutData: CheckoutDataResponse) {

        // Normative texts come from preferences rather than from the response.
        binding.tvNormative1.text = preferences.normativeTCenco1
        binding.tvNormative2.text = preferences.normativeTCenco2

        binding.totalProgressBar.hide()
        binding.norvilioCardTextView.show()
        if (bottomIsCollapsed) binding.norvilioCardTextView.hide()

        // Rebuilds the regular and Mega lists from stored cart data before the Mega labels are
        // drawn.
        createListMegaAndNormalItems(checkoutData)
        var subtotal = getString(R.string.subtotal_plus_products, checkoutData.itemsQuantity)
        subtotal = subtotal.replace(
            "s", if (checkoutData.itemsQuantity == 1)
                "" else "s"
        )
        binding.subtotalTagTextView.text = subtotal
        binding.subtotalTextView.text = getString(R.string.sol_unit_price,
            updateUnits("",
                checkoutData.totalizer.subTotal?.toFloat() ?: 0.0f))

        checkoutData.totalizer.totalCenco?.let {
            binding.norvilioCardTextView.text =
                getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        }

        // Each amount goes through updateUnits with an empty unit, so it gets two decimals and
        // grouping separators.
        binding.totalToPayTextView.text = getString(R.string.sol_unit_price,
            updateUnits("",
                checkoutData.totalizer.totalToPay?.toFloat() ?: 0.0f))
        checkoutData.totalizer.totalCenco?.let {
            binding.norvilioCardTextView.text =
                getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
        }
        // Shown here, but it may be hidden again below when there are no items or payment systems.
        binding.bottomContainer.show()
        // Each totals entry fills the row whose DiscountType value equals its id; unknown ids are
        // skipped. Rows with no entry keep the empty text that setCheckoutData gave them.
        checkoutData.totalizer.totals.forEach { totalDiscount ->
            when (totalDiscount.id) {
                DiscountType.TOTAL.value -> {
                    binding.totalDiscountTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat()))
                }
                DiscountType.COLLABORATOR.value -> {
                    binding.collaboratorDiscountTextView.text = getString(
                        R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.COUPON.value -> {
                    binding.couponsDiscountTextView.text = getString(
                        R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.ONLINE.value -> {
                    binding.onlineDiscountTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat()))
                }
                DiscountType.SHIPPING.value -> {
                    binding.shippingTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat()))
                }
                DiscountType.SAMPLING.value -> {
                    binding.samplingDiscountTextView.text =
                        getString(R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat()))
                }
            }
        }
        // Rows still empty after the loop are hidden together with their labels; this method never
        // shows a row again, as setCheckoutData does that before it runs.
        if (binding.totalDiscountTextView.text.isEmpty()) {
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        }
        if (binding.collaboratorDiscountTextView.text.isEmpty()) {
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        }
        if (binding.couponsDiscountTextView.text.isEmpty()) {
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        }
        if (binding.onlineDiscountTextView.text.isEmpty()) {
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        }
        if (binding.samplingDiscountTextView.text.isEmpty()) {
            binding.samplingDiscountTagTextView.hide()
            binding.samplingDiscountTextView.hide()
        }
        if (binding.shippingTextView.text.isEmpty()) {
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
        }
        // The Yape row keeps whatever setTotals or setCheckoutData wrote, because this method's
        // loop has no case for it.
        if (binding.yapeDiscountTextView.text.isEmpty()) {
            binding.yapeDiscountTagTextView.hide()
            binding.yapeDiscountTextView.hide()
        }

        // With zero items or no payment systems, the whole bottom panel and its expand controls
        // are hidden, so there is nothing to confirm.
        if (checkoutData.itemsQuantity == 0 || checkoutData.paymentSystems.isNullOrEmpty()) {
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
        } else {
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
        }
    }

    /**
     * Fills the bottom panel from a response that has a totalizer. The card price and normatives
     * are kept only when totalCenco is present, and empty discount rows are hidden.
     */
    private fun setTotals(checkoutData: CheckoutDataResponse) {

        binding.tvNormative1.text = preferences.normativeTCenco1
        binding.tvNormative2.text = preferences.normativeTCenco2

        binding.totalProgressBar.hide()
        binding.norvilioCardTextView.show()
        validateUserPrime(checkoutData.totalizer)

        if (bottomIsCollapsed) binding.norvilioCardTextView.hide()
        var subtotal = getString(R.string.subtotal_plus_products, checkoutData.itemsQuantity)
        subtotal = subtotal.replace(
            "s", if (checkoutData.itemsQuantity == 1)
                "" else "s"
        )
        binding.subtotalTagTextView.text = subtotal
        binding.subtotalTextView.text = getString(R.string.sol_unit_price,
            updateUnits("",
                checkoutData.totalizer?.subTotal?.toFloat() ?: 0.0f))
        binding.norvilioCardTextView.text =
            getString(R.string.sol_unit_price, updateUnits("",checkoutData.totalizer?.totalCenco?.toFloat() ?: 0.0f))
        binding.totalToPayTextView.text = getString(R.string.sol_unit_price,
            updateUnits("",
                checkoutData.totalizer?.totalToPay?.toFloat() ?: 0.0f))
        // When totalCenco is absent, the card price, its label and both normative texts are
        // removed. The empty text also stops toggleLayout from showing the normatives later.
        checkoutData.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text =
                getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
        }
        binding.bottomContainer.show()
        // Same id-to-row mapping as setTotalsMega, plus the Yape row.
        checkoutData.totalizer.totals.forEach { totalDiscount ->
            when (totalDiscount.id) {
                DiscountType.TOTAL.value -> {
                    binding.totalDiscountTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.COLLABORATOR.value -> {
                    binding.collaboratorDiscountTextView.text = getString(
                        R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.COUPON.value -> {
                    binding.couponsDiscountTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.ONLINE.value -> {
                    binding.onlineDiscountTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.SAMPLING.value -> {
                    binding.samplingDiscountTextView.text =
                        getString(R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat()))
                }
                DiscountType.SHIPPING.value -> {
                    binding.shippingTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
                DiscountType.YAPE.value -> {
                    binding.yapeDiscountTextView.text = getString(
                            R.string.sol_unit_price,
                        updateUnits("",totalDiscount.value.toFloat())
                    )
                }
            }
        }
        if (binding.totalDiscountTextView.text.isEmpty()) {
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        }
        if (binding.collaboratorDiscountTextView.text.isEmpty()) {
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        }
        if (binding.couponsDiscountTextView.text.isEmpty()) {
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        }
        if (binding.onlineDiscountTextView.text.isEmpty()) {
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        }
        if (binding.samplingDiscountTextView.text.isEmpty()) {
            binding.samplingDiscountTagTextView.hide()
            binding.samplingDiscountTextView.hide()
        }
        if (binding.shippingTextView.text.isEmpty()) {
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
        }
        // Same rule as in setTotalsMega: no items or no payment systems hides the bottom panel.
        if (checkoutData.itemsQuantity == 0 || checkoutData.paymentSystems.isNullOrEmpty()) {
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
        } else {
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
        }
    }

    /**
     * Splits preferences.cartFromList rather than the checkout response: entries with a non-null
     * mega go to megaItemList, all others to cartItemList. Both lists are cleared first, so
     * repeated responses do not accumulate.
     */
    private fun createListMegaAndNormalItems(checkoutData: CheckoutDataResponse) {
        megaItemList.clear()
        cartItemList.clear()
        val listItems = preferences.cartFromList
        listItems.forEach { item ->
            if (item.mega != null) {
                megaItemList.add(item)
            } else {
                cartItemList.add(item)
            }
        }
        showMegaLabels(checkoutData)
    }

    /**
     * Shows the Mega subtotal, points and stickers only when Mega items exist; the item count is
     * megaItemList.size, not a sum of quantities.
     */
    private fun showMegaLabels(checkoutData: CheckoutDataResponse) {
        if (megaItemList.isNotEmpty()) {
            var subtotal =
                getString(R.string.mega_subtotal_plus_products, megaItemList.size)
            subtotal = subtotal.replace(
                "s", if (megaItemList.size == 1)
                    "" else "s"
            )
            binding.bottomContainerMega.visibility = View.VISIBLE
            binding.subtotalMegaTagTextView.text = subtotal
            binding.subtotalMegaTextView.text = getString(R.string.sol_unit_price,
                updateUnits("",
                    checkoutData.totalizerMega?.subtotal?.toFloat() ?: 0.0f))
            binding.totalBonusPointsTextView.text =
                checkoutData.totalizerMega?.totalPoints
            binding.totalStickersTextView.text =
                checkoutData.totalizerMega?.totalStickers
        } else {
            binding.bottomContainerMega.visibility = View.GONE
        }
        // bottomContainer1 is only hidden here, never shown, when the cart has only Mega items.
        if (cartItemList.isEmpty()) {
            binding.bottomContainer1.hide()
        }
    }

    /**
     * Opens the summary dialog of the selected delivery methods. weekDays falls back to the
     * resource array when setDeliveryMethodsData has not run, and orders fall back to an empty
     * list. Confirming proceeds only if paymentMethodSelected names a group in paymentMethods. The
     * confirm button is then disabled, the consent is saved, and the payment screen is opened; the
     * refreshView callbacks passed to the payment screens enable it again.
     */
    private fun showConfirmDialog() {
        communication.onFragmentEvent(
            CommunicationAction.OnShowSelectedDeliveryMethodsDialog(
                orders = sellerConfigurationOrders ?: emptyList(),
                userAddress = userAddress,
                weekDays = if (::weekDays.isInitialized) weekDays
                    else requireContext().resources.getStringArray(R.array.week_days_array).toList(),
                confirmButton = {
                    paymentMethods.firstOrNull { it.groupName == paymentMethodSelected }?.let {
                        binding.confirmButton.isEnabled = false
                        updateUserInfo()
                        goToSelectedPaymentMethod(checkoutData)
                    }
                },
                editButton = {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowDeliveryMethodFragment(
                            clientData = clientProfileData,
                            orders = sellerConfigurationOrders,
                            receiverOrderData = receiverOrderData,
                            checkoutAddressAlreadySet = checkoutAddressAlreadySet
                        )
                    )
                }
            )
        )
    }

    /**
     * Sends the current token with both consent checkboxes; the reply arrives as OnUpdateProfile
     * and replaces the stored token.
     */
    private fun updateUserInfo() {
        viewModel.updateProfile(JsonObject().apply {
            addProperty(
                "tokenjwt",
                preferences.user
            )
            addProperty(
                "isAcceptedTermsPrivacy",
                binding.chkTermsAndConditionsContactabilidadCheckout.isChecked
            )
            addProperty(
                "isAcceptedAdditionalPurposes",
                binding.chkAdditionalPurposesContactabilidadCheckout.isChecked
            )
        })
    }

    /**
     * Stops the spinner first, so the spinner is not left running on any failure, including errors
     * that showErrorMessageCart does not handle.
     */
    private fun onError(error: Throwable) {
        hideLoadingView()
        error.printStackTrace()
        showErrorMessageCart(error)
    }

    /**
     * Chooses the first matching case. Network-type exceptions, including an
     * InterruptedIOException whose message is exactly "timeout", show the no-network panel. A
     * message containing "null" gives a snackbar. A message equal to "http 500" after lowercasing
     * and trimming shows the service error panel. Any other error shows nothing more.
     */
    fun showErrorMessageCart(error: Throwable) {
        when {
            (error is InterruptedIOException && error.message == "timeout") || error is UnknownHostException || error is SocketTimeoutException || error is SocketException -> {
                binding.bottomContainer.hide()
                binding.notNetwork.root.show()
                // Retry shows the loading views again and restarts from selectAddress, which
                // reloads the checkout.
                binding.notNetwork.btnRetry.setOnClickListener {
                    binding.progressBar.show()
                    binding.loadingImageView.show()
                    binding.loadingImageView.rotate(requireContext())
                    viewModel.selectAddress()
                }
            }
            error.message?.contains("null") == true -> {
                view?.let {
                    it.snackBar(getString(R.string.contains_null), getString(R.string.close), Snackbar.LENGTH_LONG)
                }
            }
            // Case and surrounding spaces are ignored, so " HTTP 500 " also matches.
            error.message?.lowercase(Locale.ROOT)?.trim() == "http 500" -> {
                binding.bottomContainer.hide()
                binding.errorService.root.show()
                binding.errorService.btnRetry.setOnClickListener {
                    binding.progressBar.show()
                    binding.loadingImageView.show()
                    binding.loadingImageView.rotate(requireContext())
                    viewModel.selectAddress()
                }
            }
        }
    }

    /**
     * Null until the first OnCheckoutDataGathered. The cash, pay-online and wallet branches of
     * goToSelectedPaymentMethod use it with !!, so confirming requires a gathered checkout.
     */
    private var checkoutData: CheckoutDataResponse? = null
    /**
     * Copies the response into the fragment's fields and renders the identification, delivery,
     * payment and totals sections. It also picks a payment method and logs the checkout and
     * shipping analytics events.
     */
    private fun setCheckoutData(checkoutData: CheckoutDataResponse) {

        clientProfileData = checkoutData.clientProfileData
        sellerConfigurationOrders = checkoutData.sellerConfigurationOrders
        receiverOrderData = checkoutData.receiverOrder
        paymentMethods = checkoutData.paymentSystems
        checkoutOrderId = checkoutData.orderId
        checkoutAddressAlreadySet = checkoutData.address != null
        // Missing totals become 0.0 rather than leaving the old value.
        totalToPay = checkoutData.totalizer?.totalToPay?.toDouble() ?: 0.0
        totalTCenco = checkoutData.totalizer?.totalCenco?.toDouble() ?: 0.0
        subTotal = checkoutData.totalizer?.subTotal?.toDouble() ?: 0.0
        hasTCenco = checkoutData.hasTCencoPrice ?: false

        // The identification section is marked complete only when email, first name, last name and
        // phone are all non-empty; otherwise it keeps its default look and the alert on tap.
        checkoutData.clientProfileData?.let { clientProfileData ->
            email = clientProfileData.email ?: ""
            val firstName = clientProfileData.firstName ?: ""
            val lastName = clientProfileData.lastName ?: ""
            val phone = clientProfileData.phone ?: ""
            if (email.isNotEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty() && phone.isNotEmpty()) {
                binding.identificationDescription.text =
                    email + "\n" + clientProfileData.fullName + "\n" + clientProfileData.phone
                binding.identificationStatus.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_green_circle)
                )
                showMessageIdentification = false
                personalInformationLoaded = true
            }
        }

        // Delivery data is shown only when every order already has a selected delivery method. An
        // empty order list passes this check and sets an empty delivery list.
        var updateSellerConfig = true
        checkoutData.sellerConfigurationOrders.forEach {
            if (it.selectedDeliveryMethod == null) updateSellerConfig = false
        }
        if (updateSellerConfig) {
            setDeliveryMethodsData(checkoutData.sellerConfigurationOrders)
        }

        // The payment list is rebuilt on every response, before a method is selected further down,
        // because selectPaymentMethod casts the adapter created here.
        setPaymentMethods(checkoutData.paymentSystems)

        var subtotal = getString(R.string.subtotal_plus_products, checkoutData.itemsQuantity)
        subtotal = subtotal.replace("s", if (checkoutData.itemsQuantity == 1) "" else "s")
        binding.subtotalTagTextView.text = subtotal
        // Consent checkboxes are usable only when totals exist. Without totals, all amounts are
        // cleared, confirm is disabled and a snackbar offers getCheckoutData as a retry.
        if (checkoutData.totalizer != null) {
            binding.chkTermsAndConditionsContactabilidadCheckout.isEnabled = true
            binding.chkAdditionalPurposesContactabilidadCheckout.isEnabled = true
            binding.subtotalTextView.text = getString(R.string.sol_unit_price,
                updateUnits("",
                    checkoutData.totalizer.subTotal?.toFloat() ?: 0.0f))
            checkoutData.totalizer.totalCenco?.let {
                binding.norvilioCardTextView.text =
                    getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
            }
            binding.totalToPayTextView.text = getString(R.string.sol_unit_price,
                updateUnits("",
                    checkoutData.totalizer.totalToPay?.toFloat() ?: 0.0f))

            // Clears the rows the loop below fills, so discounts from an earlier response do not
            // remain visible.
            binding.totalDiscountTextView.text = ""
            binding.collaboratorDiscountTextView.text = ""
            binding.couponsDiscountTextView.text = ""
            binding.onlineDiscountTextView.text = ""
            binding.samplingDiscountTextView.text = ""
            binding.shippingTextView.text = ""
            binding.bottomContainer.show()
            checkoutData.totalizer.totals.forEach { totalDiscount ->
                when (totalDiscount.id) {
                    DiscountType.TOTAL.value -> {
                        binding.totalDiscountTextView.text = getString(
                                R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat())
                        )
                    }
                    DiscountType.COLLABORATOR.value -> {
                        binding.collaboratorDiscountTextView.text = getString(
                                R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat())
                        )
                    }
                    DiscountType.COUPON.value -> {
                        binding.couponsDiscountTextView.text = getString(
                                R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat())
                        )
                    }
                    DiscountType.ONLINE.value -> {
                        binding.onlineDiscountTextView.text = getString(
                                R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat())
                        )
                    }
                    DiscountType.SAMPLING.value -> {
                        binding.samplingDiscountTextView.text =
                            getString(R.string.sol_unit_price,
                                updateUnits("",totalDiscount.value.toFloat()))
                    }
                    DiscountType.SHIPPING.value -> {
                        binding.shippingTextView.text = getString(
                                R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat())
                        )
                    }
                    DiscountType.YAPE.value -> {
                        binding.yapeDiscountTextView.text = getString(
                                R.string.sol_unit_price,
                            updateUnits("",totalDiscount.value.toFloat())
                        )
                    }
                }
            }
        } else {
            binding.chkTermsAndConditionsContactabilidadCheckout.isEnabled = false
            binding.chkAdditionalPurposesContactabilidadCheckout.isEnabled = false
            binding.bottomContainer.show()
            binding.subtotalTextView.text = ""
            binding.totalToPayTextView.text = ""
            binding.totalDiscountTextView.text = ""
            binding.collaboratorDiscountTextView.text = ""
            binding.couponsDiscountTextView.text = ""
            binding.onlineDiscountTextView.text = ""
            binding.samplingDiscountTextView.text = ""
            binding.shippingTextView.text = ""
            binding.confirmButton.isEnabled = false
            Snackbar.make(requireView(), "Ha ocurrido un error", Snackbar.LENGTH_LONG)
                .setAction("Reintentar") {
                    viewModel.getCheckoutData()
                }.show()
        }

        // Shows or hides each row by whether its text is empty. The sampling and Yape rows are not
        // handled here; setTotals hides them when empty.
        if (binding.totalDiscountTextView.text.isEmpty()) {
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        } else {
            binding.totalDiscountTagTextView.show()
            binding.totalDiscountTextView.show()
        }
        if (binding.collaboratorDiscountTextView.text.isEmpty()) {
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        } else {
            binding.collaboratorDiscountTagTextView.show()
            binding.collaboratorDiscountTextView.show()
        }
        if (binding.couponsDiscountTextView.text.isEmpty()) {
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        } else {
            binding.couponsDiscountTagTextView.show()
            binding.couponsDiscountTextView.show()
        }
        if (binding.onlineDiscountTextView.text.isEmpty()) {
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        } else {
            binding.onlineDiscountTagTextView.show()
            binding.onlineDiscountTextView.show()
        }
        if (binding.shippingTextView.text.isEmpty()) {
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
        } else {
            binding.shippingTagTextView.show()
            binding.shippingTextView.show()
        }

        // Needs saved payment data and at least one payment system. The system whose groupName
        // equals the saved one is selected, the last one if several match, and otherwise the first
        // system. Without them, the contactability block and bottom panel are hidden and the
        // curtain covers the sections.
        if (checkoutData.paymentData != null && !checkoutData.paymentSystems.isNullOrEmpty()) {
            binding.curtainCardView.hide()
            var paymentSystemSelected = false
            checkoutData.paymentSystems.forEachIndexed { index, it ->
                if (it.groupName == checkoutData.paymentData.groupName) {
                    selectPaymentMethod(it, index)
                    paymentSystemSelected = true
                }
            }
            if (!paymentSystemSelected) {
                val paymentSelected = checkoutData.paymentSystems[0]
                selectPaymentMethod(paymentSelected, 0)
            }
        } else {
            binding.contactabilidadContainer.hide()
            binding.bottomContainer.hide()
            binding.curtainCardView.show()
        }

        // Both analytics events are logged on every gathered response, not only the first.
        analyticCheckOut(checkoutData)
        analyticDeliveryMethod(checkoutData)
    }

    private fun validateUserPrime(totalizer: Totalizer?) {
        decodeUserToken(preferences.user)
    }

    private fun primeSavingnCart(onResult: (Boolean) -> (Unit)) {
        val callback = {
            try {
                if (RemoteConfigManager.showSavingsUserPrime) { onResult(true) } else { onResult(false) }
            } catch (e: Exception) {
                onResult(false)
            }
        }

        RemoteConfigManager.fetchRemoteConfig(callback)
    }

    /**
     * The remote config answer arrives asynchronously, possibly after the view is gone, so the
     * flag and container are updated only while the fragment is added and has a view.
     */
    fun validateContactability() {
        RemoteConfigManager.fetchRemoteConfig {
            if(isAdded && view != null) {
                contactabilityFlag = RemoteConfigManager.isContactabilityEnabled()
                _binding?.contactabilidadContainer?.visibility =
                    if (contactabilityFlag) View.VISIBLE
                    else View.GONE
            }
        }
    }

    /**
     * Lets the host restart the whole load through the view model's onCreate.
     */
    fun updateAllCheckoutData(){
        viewModel.onCreate()
    }

    /**
     * Builds contactability from the checked boxes: both checked gives the two labels joined by "
     * - ", one gives that label, none gives "". The confirm event itself gets the terms state as
     * "true" or "false".
     */
    private fun getContactabilityTracking() {
        if (binding.chkTermsAndConditionsContactabilidadCheckout.isChecked && binding.chkAdditionalPurposesContactabilidadCheckout.isChecked) {
            contactability =
                getString(R.string.contactabilidad_terms_and_conditions) + " - " + getString(R.string.contactabilidad_additional_purposes)
        } else if (binding.chkTermsAndConditionsContactabilidadCheckout.isChecked) {
            contactability = getString(R.string.contactabilidad_terms_and_conditions)
        } else if (binding.chkAdditionalPurposesContactabilidadCheckout.isChecked) {
            contactability = getString(R.string.contactabilidad_additional_purposes)
        } else {
            contactability = ""
        }
        tracking.confirmPayment(paymentMethodSelected, binding.chkTermsAndConditionsContactabilidadCheckout.isChecked.toString())
    }

    /**
     * Wires all view listeners. It is called once per view, from onViewCreated.
     */
    private fun setClickListeners() {

        // Checking the terms enables confirm directly; the confirm dialog still requires a
        // matching payment method before anything is paid.
        binding.chkTermsAndConditionsContactabilidadCheckout.setOnClickListener {
            binding.confirmButton.isEnabled = binding.chkTermsAndConditionsContactabilidadCheckout.isChecked
            contactabilityCheck = binding.chkTermsAndConditionsContactabilidadCheckout.isChecked
        }

        // makeLinks receives pairs of visible text and a listener; each link opens its URL in an
        // external viewer through ACTION_VIEW.
        binding.tvContactabilidadTermsAnConditionsCheckout.makeLinks(
            Pair(
                getString(R.string.contactabilidad_terms_and_conditions_title),
                View.OnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.term_and_condition_help_url))
                        )
                    )
                }
            ),
            Pair(getString(R.string.contactabilidad_privacy_policy_and_personal_data_title),
                View.OnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.contactabilidad_privacy_policy_and_personal_data_url))
                        )
                    )
                })
        )

        binding.tvAdditionalPurposesCheckout.makeLinks(
            Pair(getString(R.string.contactabilidad_additional_purposes_title),
                View.OnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.contactabilidad_additional_purposes_url))
                        )
                    )
                })
        )

        // The identification editor gets the current profile and the user data the view model
        // holds; its result returns through updateCheckoutInformation.
        binding.identificationEditButton.setOnClickListener {
            communication.onFragmentEvent(
                CommunicationAction.OnShowCheckoutIdentificationFragment(
                    clientData = clientProfileData,
                    userDocument = viewModel.getUserDocument(),
                    name = viewModel.getUserName(),
                    surname = viewModel.getUserSurname(),
                    userEmail = viewModel.getEmail() ?: ""
                )
            )
        }
        // One listener serves both delivery edit buttons; the editor's result returns through
        // updateCheckoutMethods.
        val editDeliveryClickListener = View.OnClickListener {
            communication.onFragmentEvent(
                CommunicationAction.OnShowDeliveryMethodFragment(
                    clientData = clientProfileData,
                    orders = sellerConfigurationOrders,
                    receiverOrderData = receiverOrderData,
                    checkoutAddressAlreadySet = checkoutAddressAlreadySet
                )
            )
        }
        binding.deliveryEditButton.setOnClickListener(editDeliveryClickListener)
        binding.deliveryDetailEditButton.setOnClickListener(editDeliveryClickListener)
        // Expanding has three outcomes. Without a card price, the card views and normatives stay
        // hidden. On the first expansion with one, a progress bar shows while
        // viewModel.updateTotals loads. Later expansions show the stored values. toggleLayout runs
        // before the flag flips, because it reads the state before the toggle.
        binding.bottomContainerButton.setOnClickListener {
            if (bottomIsCollapsed) {
                toggleLayout(binding.bottomContainer2, bottomContainerHeight)
                bottomIsCollapsed = !bottomIsCollapsed
                if (!hasTCenco) {
                    binding.tvNormative1.hide()
                    binding.tvNormative2.hide()
                    binding.norvilioCardTagTextView.hide()
                    binding.norvilioCardTextView.hide()
                    binding.totalProgressBar.hide()
                } else if (needLoading) {
                    binding.totalProgressBar.show()
                    binding.norvilioCardTextView.hide()
                    viewModel.updateTotals()
                } else {
                    binding.totalProgressBar.hide()
                    binding.tvNormative1.show()
                    binding.tvNormative2.show()
                    binding.norvilioCardTagTextView.show()
                    binding.norvilioCardTextView.show()
                }
            } else {
                // Collapsing hides the card price and progress bar first, so a pending totals
                // result does not show them afterwards, as updateTotals checks the flag.
                binding.norvilioCardTextView.hide()
                binding.totalProgressBar.hide()
                toggleLayout(binding.bottomContainer2, bottomContainerHeight)
                bottomIsCollapsed = !bottomIsCollapsed
            }
        }
        // A gift dedication must be valid before anything else. Then undeliverable items take
        // precedence, and the summary dialog opens only when none remain.
        binding.confirmButton.setOnClickListener {
            if (preferences.validateGiftDedication()) {
                if (contactabilityFlag) {
                    getContactabilityTracking()
                }
                if (cantBeDeliveredCartItems.isNotEmpty())
                    communication.onFragmentEvent(
                        CommunicationAction
                            .OnShowNoDeliveryMethodsDialog(
                                cantBeDeliveredCartItems,
                                noDeliveryRetry,
                                noDeliveryDismissed
                            )
                    )
                else showConfirmDialog()
            } else {
                view?.let {
                    it.snackBar(
                        getString(R.string.verify_gift_dedication),
                        getString(R.string.close),
                        Snackbar.LENGTH_LONG
                    )
                }
            }
        }
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The alert hides itself after 2000 ms; the delayed call uses _binding so it is skipped if
        // the view was destroyed first.
        binding.identificationStatus.setOnClickListener {
            if (showMessageIdentification) {
                binding.llAlertIdentication.show()
                binding.llAlertIdentication.postDelayed({
                    _binding?.llAlertIdentication?.hide()
                }, 2000)
            }
        }
        // Same two-second alert for the delivery section, shown until delivery data is loaded.
        binding.deliveryStatus.setOnClickListener {
            if (showMessageDelivery) {
                binding.llAlertDelivery.show()
                binding.llAlertDelivery.postDelayed({
                    _binding?.llAlertDelivery?.hide()
                }, 2000)
            }
        }
        val user = decodeUserToken(preferences.user)
        user?.prime
        // Opens the prime detail through openPrime, which waits for the remote config first.
        binding.primeSavingsBanner.setOnClickListener {
            openPrime()
        }
    }

    /**
     * Clears the reload flag before fetching, so this call does not repeat; the cart result goes
     * through OnFetchCartData.
     */
    fun reloadPage() {
        preferences.isNeedReload = false
        viewModel.fetchCart()
    }

    /**
     * Called by the host. A pending reload wins. Otherwise, with a payment method chosen, confirm
     * follows the consent stored in the token when contactability is on, and is simply enabled
     * when it is off.
     */
    fun checkConfirmBottonAvaible() {
        val user = decodeUserToken(preferences.user)

        if (preferences.isNeedReload) {
            reloadPage()
        } else if (paymentMethodSelected.isNotEmpty()) {
            if (contactabilityFlag) {
                binding.confirmButton.isEnabled = user?.isAcceptedTermsPrivacy ?: false
            } else {
                binding.confirmButton.isEnabled = true
            }
        }
    }

    /**
     * Applies the identification editor's result. The text reuses the email kept from the checkout
     * response, the new name and phone are sent to the server, and the curtain lifts only if
     * delivery data is loaded too.
     */
    fun updateCheckoutInformation(clientData: ClientProfileData?) {
        clientProfileData = clientData
        binding.identificationDescription.text =
            email + "\n" + clientData?.fullName + "\n" + clientData?.phone
        personalInformationLoaded = true
        binding.identificationStatus.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_green_circle)
        )
        viewModel.updateProfile(JsonObject().apply {
            addProperty("tokenjwt", preferences.user)
            addProperty("firstName", clientData?.firstName)
            addProperty("lastName", clientData?.lastName)
            addProperty("phoneNumber", clientData?.phone)
        })
        showMessageIdentification = false
        if (deliveryMethodsLoaded) binding.curtainCardView.hide()
    }

    /**
     * Applies the delivery editor's result. Totals are stored and shown first, then the delivery
     * list is rebuilt. The shipping row and OnUpdateCartShippingTotal are sent only when the
     * totalizer contains a SHIPPING entry.
     */
    fun updateCheckoutMethods(orders: List<SellerConfigurationOrderData>, tote: Totalizer) {
        totalToPay = tote.totalToPay?.toDouble() ?: 0.0
        totalTCenco = tote.totalCenco?.toDouble() ?: 0.0
        binding.totalToPayTextView.text =
            getString(R.string.sol_unit_price, updateUnits("", totalToPay.toFloat()))
        binding.norvilioCardTextView.text =
            getString(R.string.sol_unit_price, updateUnits("", totalTCenco.toFloat()))
        setDeliveryMethodsData(orders)
        tote.totals.firstOrNull { it.id == DiscountType.SHIPPING.value }?.let { shipping ->
            binding.shippingTagTextView.show()
            binding.shippingTextView.show()
            binding.shippingTextView.text =
                getString(R.string.sol_unit_price, updateUnits("", shipping.value.toFloat()))
            communication.onFragmentEvent(
                CommunicationAction.OnUpdateCartShippingTotal(shipping.value, tote.totalToPay ?: "")
            )
        }
        validateUserPrime(tote)
    }

    /**
     * Waits for remote config; OnShowDetailPrime(true) is sent only when showSavingsUserPrime is
     * on and the fragment still has its view. Every other case sends false.
     */
    private fun openPrime() {
        // Local guard that lets the first delivery of the fetch result act and makes any later one
        // do nothing.
        var callback: Boolean = false
        RemoteConfigManager.fetchRemoteConfig {
            // Handle the fetch result only once
            if (!callback) {
                callback = true
                if (isAdded && view != null) {
                    if (RemoteConfigManager.showSavingsUserPrime) {
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowDetailPrime(true)
                        )
                    } else {
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowDetailPrime(false)
                        )
                    }
                } else {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowDetailPrime(false)
                    )
                }
            }
        }
    }

    private fun setUpUi() {
        binding.primeBanner.root.show()

        PrimeBannerHelper.setup(binding.primeBanner, requireContext(), preferences) {
            openPrime()
        }
    }

    /**
     * Called before bottomIsCollapsed flips. Expanding shows the normatives only when the card
     * price text is non-empty, and the Mega detail only when Mega items exist. Collapsing hides
     * them all. The panel height is measured on the first collapse and reused, e.g. a 320 px
     * measure is passed to every later expand.
     */
    private fun toggleLayout(layoutExpand: ConstraintLayout, viewHeight: Int) {
        CardAnimation.toggleArrow(binding.expandArrow, bottomIsCollapsed, 180f)
        if (bottomIsCollapsed) {
            if (binding.norvilioCardTextView.text != "") {
                binding.tvNormative1.show()
                binding.tvNormative2.show()
                binding.norvilioCardTagTextView.show()
            }
            if(megaItemList.isNotEmpty()) {
                binding.megaDetailContainer.visibility = View.VISIBLE
            } else {
                binding.megaDetailContainer.visibility = View.GONE
            }
            CardAnimation.expand(layoutExpand, viewHeight)
        } else {
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
            binding.megaDetailContainer.visibility = View.GONE
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            if (bottomContainerHeight == 0) {
                bottomContainerHeight = layoutExpand.measuredHeight
            }
            CardAnimation.collapse(layoutExpand)
        }
    }

    /**
     * 0 until the first collapse measures bottomContainer2.
     */
    private var bottomContainerHeight = 0

    /**
     * Also settles the confirm button: with a payment method chosen, it follows the consent in the
     * token when contactability is on and is enabled when it is off. Without a chosen method, it
     * keeps its current state.
     */
    private fun hideLoadingView() {
        val user = decodeUserToken(preferences.user)
        if (paymentMethodSelected.isNotEmpty()) {
            if (contactabilityFlag) {
                binding.confirmButton.isEnabled = user?.isAcceptedTermsPrivacy ?: false
            } else {
                binding.confirmButton.isEnabled = true
            }
        }
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    /**
     * Together with personalInformationLoaded this decides the curtain; whichever section
     * completes second hides it.
     */
    private var deliveryMethodsLoaded = false
    private var personalInformationLoaded = false
    /**
     * Renders the selected delivery methods: the delivery status turns green and its alert is
     * disabled, the address and week day names are built, and the detail list gets a fresh
     * adapter. The curtain lifts only if identification is complete as well.
     */
    private fun setDeliveryMethodsData(orders: List<SellerConfigurationOrderData>) {
        this.sellerConfigurationOrders = orders
        binding.deliveryDescription.hide()
        binding.deliveryEditButton.hide()
        deliveryMethodsLoaded = true
        if (personalInformationLoaded) binding.curtainCardView.hide()
        binding.deliveryStatus.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_green_circle)
        )
        showMessageDelivery = false

        // A missing default address gives the text "null null, null", as Kotlin string templates
        // print null.
        val defaultAddress = viewModel.getDefaultAddress()
        userAddress ="${defaultAddress?.street} ${defaultAddress?.number}, ${defaultAddress?.neighborhood}"
        weekDays = requireContext().resources.getStringArray(R.array.week_days_array).toList()
        binding.deliveryMethodsDetailContainer.show()
        binding.recyclerView.adapter = DeliveryMethodsDetailAdapter(
            orders = orders,
            userAddress = userAddress,
            weekDays = weekDays,
            showProductsQuantity = true
        )
    }

    /**
     * Builds a new adapter on each call; a tap reaches selectPaymentMethod with the item and its
     * position.
     */
    fun setPaymentMethods(paymentSystems: List<PaymentSystemsData>) {
        binding.rvPayments.show()
        binding.rvPayments.adapter = PaymentMethodsAdapter(paymentSystems, 0) { paymentSystemsData, position ->
            selectPaymentMethod(paymentSystemsData, position)
        }
    }

    /**
     * Records the chosen group and description, enables confirm, and highlights the row. The
     * adapter cast requires setPaymentMethods to have run. When contactability is on, the button
     * follows the terms checkbox, not the token.
     */
    fun selectPaymentMethod(item: PaymentSystemsData, position: Int) {
        paymentName = item.description ?: ""
        paymentMethodSelected = item.groupName ?: ""
        binding.paymentStatus.show()
        if (contactabilityFlag) {
            binding.confirmButton.isEnabled = contactabilityCheck
        } else {
            binding.confirmButton.isEnabled = true
        }
        (binding.rvPayments.adapter as PaymentMethodsAdapter).selectPaymentMethod(position)
        item.availablePayments?.let { availablePaymentsData = it }
    }

    /**
     * Opens the payment screen for paymentMethodSelected. Every request uses interest 1,
     * totalToPay and the checkout orderId, unless preferences.eventId is non-empty; in that case
     * eventOrderFormId is used. Payment analytics are logged only when totalToPay exists, which
     * analyticPaymentMethod needs.
     */
    private fun goToSelectedPaymentMethod(
        checkoutData: CheckoutDataResponse?
    ) {
        if (checkoutData?.totalizer != null && checkoutData?.totalizer?.totalToPay != null) {
            analyticPaymentMethod(checkoutData)
        }

        // Cash clears any stored Yape session before opening its screen.
        if (paymentMethodSelected == PaymentType.CASH.value) {
            preferences.clearYapeSessionData()
            communication.onFragmentEvent(
                CommunicationAction.OnShowCashPaymentFragment(
                    checkoutDataResponse = checkoutData!!,
                    processTransactionRequest = ProcessTransactionRequest(
                        interest = 1,
                        document = viewModel.getUserDocument(),
                        userId = viewModel.getUserId() ?: "",
                        value = totalToPay,
                        orderId = if (preferences.eventId == "") {
                            checkoutOrderId
                        } else {
                            preferences.eventOrderFormId
                        },
                        totalizerMega = checkoutData.totalizerMega
                    ),
                    orders = sellerConfigurationOrders
                )
            )
        }else if (paymentMethodSelected == PaymentType.ON_LINE.value) {
            // Online payment with several sub-options goes to the wallet list. With exactly one,
            // it goes there only when that option is "Billetera Digital", and otherwise straight
            // to the online payment screen.
            if (availablePaymentsData.size > 1) {
                navigateToListPaymentFragment(
                    checkoutData = checkoutData,
                    processTransactionRequest = ProcessTransactionRequest(
                        interest = 1,
                        document = viewModel.getUserDocument(),
                        userId = viewModel.getUserId() ?: "",
                        value = totalToPay,
                        orderId = if (preferences.eventId == "") {
                            checkoutOrderId
                        } else {
                            preferences.eventOrderFormId
                        },
                        totalizerMega = checkoutData?.totalizerMega
                    ),
                    availablePayments = availablePaymentsData,
                    sellerConfigurationOrders = sellerConfigurationOrders,
                    clientProfileData = clientProfileData
                )
            } else {
                if (availablePaymentsData[0].description == "Billetera Digital") {
                    navigateToListPaymentFragment(
                    checkoutData = checkoutData,
                    processTransactionRequest = ProcessTransactionRequest(
                        interest = 1,
                        document = viewModel.getUserDocument(),
                        userId = viewModel.getUserId() ?: "",
                        value = totalToPay,
                        orderId = if (preferences.eventId == "") {
                            checkoutOrderId
                        } else {
                            preferences.eventOrderFormId
                        },
                        totalizerMega = checkoutData?.totalizerMega
                    ),
                    availablePayments = availablePaymentsData,
                    sellerConfigurationOrders = sellerConfigurationOrders,
                    clientProfileData = clientProfileData
                )
            } else {
                preferences.clearYapeSessionData()
                communication.onFragmentEvent(
                    CommunicationAction.OnShowPayOnlineFragment(
                        checkoutDataResponse = checkoutData!!,
                        processTransactionRequest = ProcessTransactionRequest(
                            interest = 1,
                            document = viewModel.getUserDocument(),
                            userId = viewModel.getUserId() ?: "",
                            value = totalToPay,
                            orderId = if (preferences.eventId == "") {
                                checkoutOrderId
                            } else {
                                preferences.eventOrderFormId
                            },
                            totalizerMega = checkoutData.totalizerMega
                        ),
                        orders = sellerConfigurationOrders,
                        refreshView = { isActive ->
                            if (isActive && Utils.checkoutButtonClic) {
                                // The flag is reset here so that only one returning screen
                                // re-enables the confirm button.
                                Utils.checkoutButtonClic = false
                                binding.confirmButton.isEnabled = true
                            }
                        }
                    )
                )
            }
            }
        }
        else if (paymentMethodSelected == PaymentType.AGAINST_DELIVERY.value) {
            // Payment on delivery requires a non-null client profile and passes the available
            // sub-options for the user to choose from.
            preferences.clearYapeSessionData()
            communication.onFragmentEvent(
                CommunicationAction.OnShowPayAgainstDeliveryFragment(
                    processTransactionRequest = ProcessTransactionRequest(
                        interest = 1,
                        document = viewModel.getUserDocument(),
                        userId = viewModel.getUserId() ?: "",
                        value = totalToPay,
                        orderId = if (preferences.eventId == "") {
                            checkoutOrderId
                        } else {
                            preferences.eventOrderFormId
                        },
                        totalizerMega = checkoutData?.totalizerMega
                    ),
                    paymentMethods = availablePaymentsData,
                    orders = sellerConfigurationOrders,
                    clientData = clientProfileData!!,
                    refreshView = { isActive ->
                        if (isActive && Utils.checkoutButtonClic) {
                            Utils.checkoutButtonClic = false
                            binding.confirmButton.isEnabled = true
                        }
                    }
                )
            )
        }else if (paymentMethodSelected == PaymentType.AGAINST_DELIVERY_QA.value) {
            // Same request and callbacks as the payment on delivery branch, for the
            // AGAINST_DELIVERY_QA group.
            preferences.clearYapeSessionData()
            communication.onFragmentEvent(
                    CommunicationAction.OnShowPayAgainstDeliveryFragment(
                            processTransactionRequest = ProcessTransactionRequest(
                                    interest = 1,
                                    document = viewModel.getUserDocument(),
                                    userId = viewModel.getUserId() ?: "",
                                    value = totalToPay,
                                    orderId = if (preferences.eventId == "") {
                                        checkoutOrderId
                                    } else {
                                        preferences.eventOrderFormId
                                    },
                                    totalizerMega = checkoutData?.totalizerMega
                            ),
                            paymentMethods = availablePaymentsData,
                            orders = sellerConfigurationOrders,
                            clientData = clientProfileData!!,
                            refreshView = { isActive ->
                                if (isActive && Utils.checkoutButtonClic) {
                                    Utils.checkoutButtonClic = false
                                    binding.confirmButton.isEnabled = true
                                }
                            }
                    )
            )
        }
    }

    /**
     * Opens the wallet list with a new ArrayList of the options. checkoutData, the orders and the
     * client profile must all be non-null here.
     */
    private fun navigateToListPaymentFragment(
        checkoutData: CheckoutDataResponse?,
        processTransactionRequest: ProcessTransactionRequest,
        availablePayments: List<AvailablePaymentsData>,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?,
        clientProfileData: ClientProfileData?
    ) {
        communication.onFragmentEvent(
            CommunicationAction.OnShowPaymentWalletFragment(
                availablePayments = ArrayList(availablePayments),
                checkoutData = checkoutData!!,
                processTransactionRequest = processTransactionRequest,
                sellerConfigurationOrders = sellerConfigurationOrders!!,
                clientProfileData = clientProfileData!!,
                totalToPay = totalToPay,
                refreshView = { isActive ->
                    if (isActive && Utils.checkoutButtonClic) {
                        Utils.checkoutButtonClic = false
                        binding.confirmButton.isEnabled = true
                    }
                }
            )
        )
    }

    /**
     * Formats an amount by unit. With "" it gives two decimals with the locale's grouping, e.g.
     * 1234.5 gives "1,234.50" under a comma-grouping locale. With "un" it gives the truncated
     * count, e.g. 3.7 gives "3 un". With "kg" it drops a ".00" suffix, so 2.0 gives "2 kg". Any
     * other unit gives "". Callers here always pass "".
     */
    private fun updateUnits(measurementUnit: String, quantity: Float): String {
        var parseMeasure = ""
        when (measurementUnit) {
            "" -> parseMeasure = String.format("%,.2f", quantity)
            "un" -> parseMeasure = "${quantity.toInt()} $measurementUnit"
            "kg" -> parseMeasure =
                String.format("%,.2f", quantity).replace(".00", "") + " $measurementUnit"
        }
        return parseMeasure.trim()
    }

    /**
     * Logs begin_checkout in PEN with totalToPay, or 0.0 without totals. It adds one item bundle
     * per product of every order, and the index restarts at 0 for each order.
     */
    private fun analyticCheckOut(checkoutData: CheckoutDataResponse) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
        val bundle = Bundle()
        bundle.putString("currency", "PEN")
        val total = if (checkoutData.totalizer != null &&
            checkoutData.totalizer.totalToPay != null
        ) {
            checkoutData.totalizer.totalToPay.toDouble()
        } else {
            0.0
        }
        bundle.putDouble("value", total)
        val arrayProducts = ArrayList<Bundle>()
        checkoutData.sellerConfigurationOrders.forEach { set ->
            set.items.forEachIndexed { index2, product ->
                var productBundle = Bundle()
                productBundle.putString("item_id", product.skuId)
                productBundle.putString("item_name", product.skuName)
                // Only the first category is sent as item_category.
                product.categories?.let { productBundle.putString("item_category", it[0]) }
                productBundle.putString("item_brand", product.brand)
                productBundle.putDouble("price", product.sellingPrice.toDouble())
                productBundle.putString("shipping_tier", set.selectedSla)
                productBundle = Bundle(productBundle)
                productBundle.putLong("index", index2.toLong())
                productBundle.putLong("quantity", product.quantity.toLong())
                arrayProducts.add(productBundle)
            }
        }
        bundle.putParcelableArray("items", arrayProducts.toTypedArray())
        firebaseAnalytics.logEvent("begin_checkout", bundle)
    }

    /**
     * Logs add_shipping_info with the same items as begin_checkout. The event-level shipping_tier
     * is the stored delivery method, and each item carries its order's selectedSla.
     */
    private fun analyticDeliveryMethod(checkoutData: CheckoutDataResponse) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
        val bundle = Bundle()
        bundle.putString("currency", "PEN")
        val total = if (checkoutData.totalizer != null &&
            checkoutData.totalizer.totalToPay != null
        ) {
            checkoutData.totalizer.totalToPay.toDouble()
        } else {
            0.0
        }
        bundle.putDouble("value", total)
        val arrayProducts = ArrayList<Bundle>()
        checkoutData.sellerConfigurationOrders.forEach { set ->
            bundle.putString("shipping_tier", preferences.deliveryMethod)
            set.items.forEachIndexed { index2, product ->
                var productBundle = Bundle()
                productBundle.putString("item_id", product.skuId)
                productBundle.putString("item_name", product.skuName)
                product.categories?.let { productBundle.putString("item_category", it[0]) }
                productBundle.putString("item_brand", product.brand)
                productBundle.putDouble("price", product.sellingPrice.toDouble())
                productBundle.putString("shipping_tier", set.selectedSla)
                productBundle = Bundle(productBundle)
                productBundle.putLong("index", index2.toLong())
                productBundle.putLong("quantity", product.quantity.toLong())
                arrayProducts.add(productBundle)
            }
        }
        bundle.putParcelableArray("items", arrayProducts.toTypedArray())
        firebaseAnalytics.logEvent("add_shipping_info", bundle)
    }

    /**
     * Logs add_payment_info with the payment description as payment_type. The caller checks that
     * totalToPay exists before calling. The event-level shipping_tier ends up as the last order's
     * selectedSla, since each order overwrites it.
     */
    private fun analyticPaymentMethod(checkoutData: CheckoutDataResponse) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
        val bundle = Bundle()
        bundle.putString("currency", "PEN")
        val total = checkoutData.totalizer.totalToPay
        bundle.putDouble("value", total?.toDouble()!!)
        bundle.putString("payment_type", paymentName)
        val arrayProducts = ArrayList<Bundle>()
        checkoutData.sellerConfigurationOrders.forEach { set ->
            bundle.putString("shipping_tier", set.selectedSla)
            set.items.forEachIndexed { index2, product ->
                var productBundle = Bundle()
                productBundle.putString("item_id", product.skuId)
                productBundle.putString("item_name", product.skuName)
                product.categories?.let { productBundle.putString("item_category", it[0]) }
                productBundle.putString("item_brand", product.brand)
                productBundle.putDouble("price", product.sellingPrice.toDouble())
                productBundle.putString("shipping_tier", set.selectedSla)
                productBundle = Bundle(productBundle)
                productBundle.putLong("index", index2.toLong())
                productBundle.putLong("quantity", product.quantity.toLong())
                arrayProducts.add(productBundle)
            }
        }
        bundle.putParcelableArray("items", arrayProducts.toTypedArray())
        firebaseAnalytics.logEvent("add_payment_info", bundle)
        EventTrackingPersonalization.trackPaymentMethodSelection(paymentName)
    }

    /**
     * Releases the binding and then asks the parent to refresh the cart; nothing after this may
     * read binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        notifyRefreshCart()
    }
}
