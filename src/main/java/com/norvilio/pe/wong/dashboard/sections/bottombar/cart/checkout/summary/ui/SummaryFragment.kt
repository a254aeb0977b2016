/*
 * Shows the order confirmation screen after checkout and then empties the cart. When the view is
 * created it copies the transaction response, the seller order list and the chosen payment method
 * from the activity-scoped SharedCheckoutViewModel. It then builds every section of the screen
 * from the transaction's orders and totals, wires the expand and collapse handlers, and finally
 * clears the cart through the view model and the stored preferences. Payment, client and billing
 * data come from the first order, while the item list and the analytics items cover all orders.
 * The expandable cards share one toggle routine that caches each card's height the first time it
 * collapses.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DateElements
import com.norvilio.pe.wong.common.extentions.DiscountType
import com.norvilio.pe.wong.common.extentions.SummaryPaymentName
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.getDateElements
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter.DeliveryMethodsSummaryAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.adapter.OrdersReferenceAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.viewmodel.SummaryViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.databinding.FragmentPurchaseSummaryBinding
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.android.support.AndroidSupportInjection

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class SummaryFragment : CommunicationFragment() {

    /**
     * Builds SummaryViewModel; it is filled by the injection in onAttach, so it can only be used
     * from onAttach onward.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var paymentMethodSelected: String? = null
    private lateinit var viewModel: SummaryViewModel
    private lateinit var binding: FragmentPurchaseSummaryBinding
    /**
     * Lazy because requireContext only succeeds once the fragment is attached; the first access
     * happens from onViewCreated.
     */
    private val preferences: IPreferenceHelper by lazy { Preferences(requireContext()) }
    private val preferencesBanner: Preferences by lazy { Preferences(requireContext()) }
    /**
     * Each flag records whether its card is collapsed, and all start true. Every click handler
     * passes its flag to toggleLayout and flips it only afterwards, so toggleLayout always sees
     * the state from before the click.
     */
    private var paymentTypeIsCollapsed = true
    private var personalInformationIsCollapsed = true
    private var yapeInformationIsCollapsed = true
    private var billingDataIsCollapsed = true
    private var productsIsCollapsed = true
    private var bottomIsCollapsed = true
    private var helpIsCollapsed = true
    /**
     * Cached expanded heights used when a card is expanded again. Each stays 0 until toggleLayout
     * collapses that card for the first time and stores its measured height.
     */
    private var paymentTypeHeight = 0
    private var personalInformationHeight = 0
    private var yapeInformationHeight = 0
    private var billingDataHeight = 0
    private var productsHeight = 0
    private var bottomContainerHeight = 0
    private var helpHeight = 0
    /**
     * Both lateinit values are assigned at the start of onViewCreated; setUi and analyticPurchase
     * read them, so neither may run before that assignment.
     */
    private lateinit var processTransactionResponse: ProcessTransactionResponse
    private lateinit var orders: List<SellerConfigurationOrderData>
    /**
     * Sent to the host through OnShowLandingNavigationBar in onViewCreated, so the navigation bar
     * is hidden on this screen.
     */
    override val isNavigationBarVisible: Boolean
        get() = false
    /**
     * Raw string amounts from the COUPON and SHIPPING entries of the totals, filled by setUi.
     * shippingOrder is later parsed for the analytics event, and it stays empty when no SHIPPING
     * entry exists, which becomes 0.0 there.
     */
    private var couponOrder = ""
    private var shippingOrder = ""

    companion object {
        fun newInstance(): SummaryFragment = SummaryFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory; this must happen before onViewCreated calls initViewModel, or
        // the lateinit factory is read uninitialised.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field that every later method reads, so none of them
        // may run before onCreateView.
        binding = FragmentPurchaseSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These reads must come before setUi, which relies on processTransactionResponse and
        // orders being assigned.
        processTransactionResponse = sharedCheckoutViewModel.processTransactionResponse
        orders = sharedCheckoutViewModel.sellerConfigurationOrders
        paymentMethodSelected = sharedCheckoutViewModel.paymentMethodSelected
        communication.onFragmentEvent(
            CommunicationAction.OnShowLandingNavigationBar(
                isNavigationBarVisible
            )
        )
        // initViewModel has to precede viewModel.emptyCart below. The cart is emptied and the
        // stored cart lists and gift dedications are cleared only after setUi has drawn the
        // summary, which takes its items from the transaction response rather than from the cart.
        initViewModel()
        setUi()
        setClickListeners()
        setScreenName("Resumen de compra", requireContext())
        viewModel.emptyCart()

        preferences.cartItemsQuantity = emptyList()
        preferences.cartList = emptyList()
        preferences.deleteAllGiftDedications()
    }

    /**
     * Waits for the remote config fetch callback before deciding how to show the Prime offer. When
     * dataSetUp is present and isEnableFeaturePrime is true, it asks the host for the Prime
     * dialog. When that flag is false or null, it opens the website through the activity. When
     * dataSetUp is null, nothing happens.
     */
    private fun openPrime() {
        var isNativePrime = false
        RemoteConfigManager.fetchRemoteConfig {
            if (RemoteConfigManager.dataSetUp != null) {
                isNativePrime = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime ?: false
                if (isNativePrime) {
                    communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
                } else {
                    activity?.let {
                        it.openCencoPrimeWebsite()
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity
     * read and write.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()

    private fun initViewModel() {
        // Scoped to this fragment; adding it as a lifecycle observer lets it receive this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SummaryViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("SummaryFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun setUi() {
        // Resets the cart counters, the receiving person and the cart list in preferences before
        // the summary is drawn from the transaction response.
        preferences.cartBonusPoints = 0
        preferences.cartStickers = 0
        preferences.howToReceivedPerson = null
        preferences.clearCartList()

        // The first order's creation date has its 'T' replaced by a space, so an ISO-style
        // timestamp matches the "yyyy-MM-dd HH:mm:ss" pattern. SimpleDateFormat.parse does not
        // need to consume the whole string, so anything after the seconds is ignored.
        processTransactionResponse?.let { processTransaction ->
            val date = (SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).parse(processTransaction.orders[0].creationDate.replace("T", " ")) ?: Date())

            // The same date elements feed the confirmation line, shown as hour:minutes amPm •
            // day/month/year, and the Yape card through setUIPaymentYape at the end of this block.
            date.getDateElements(requireContext()).let { elements ->
                binding.confirmedDateTextView.text =
                    "${elements.hour}:${elements.minutes} ${elements.amPm} " + "\u2022" + " ${elements.monthDay}/${elements.month}/${elements.year}"

                // Holds one reference row per order, listing each orderId in the order of the
                // response.
                binding.ordersReferenceNumbersRecyclerView.adapter =
                    OrdersReferenceAdapter(
                        processTransaction.orders.map { it.orderId }
                    )

                // The delivery address shown for every delivery method comes from the default
                // address in the decoded stored user token.
                val user: User? = decodeUserToken(preferences.user)
                val address: UserDefaultAddress? = user?.defaultAddress
                val addressText = "${address?.street} ${address?.number}, ${address?.neighborhood}"

                val daysOfTheWeekArray =
                    requireContext().resources.getStringArray(R.array.week_days_array).toList()

                // The seller configuration orders copied from the shared view model drive the
                // delivery method list, and toList gives the adapter its own list instance.
                binding.deliveryMethodsRecyclerView.adapter =
                    DeliveryMethodsSummaryAdapter(
                        orders.toList(),
                        addressText,
                        daysOfTheWeekArray,
                        true
                    )

                // A cash payment shows only its icon in ivCash; any other payment name shows the
                // payment type, the name and the icon. Only the first order's payment info is
                // used.
                if (processTransaction.orders[0].paymentInfo.paymentName == SummaryPaymentName.CASH_PAYMENT.value) {
                    binding.tvPaymentType.hide()
                    binding.llPaymentName.hide()
                    binding.ivCash.show()
                    binding.ivCash.loadImage(
                        requireContext(),
                        processTransaction.orders[0].paymentInfo.icon.toString()
                    )
                } else {
                    binding.tvPaymentType.show()
                    binding.llPaymentName.show()
                    binding.ivCash.hide()
                    binding.ivPaymentName.loadImage(
                        requireContext(),
                        processTransaction.orders[0].paymentInfo.icon.toString()
                    )
                    binding.tvPaymentType.text =
                        processTransaction.orders[0].paymentInfo.paymentType
                    binding.tvPaymentName.text =
                        processTransaction.orders[0].paymentInfo.paymentName
                }

                // Merges the items of all orders into one list for the product card and counts
                // line items rather than units. For example, orders holding 3 and 2 items give
                // itemsQuantity 5.
                var itemsQuantity = 0
                var items: MutableList<CartItem> = mutableListOf()

                processTransaction.orders.forEach { order ->
                    items = (items + order.items).toMutableList()
                    itemsQuantity += order.items.size
                    val subTotal = order.totalizer.subTotal?.toDouble() ?: 0.0
                    val discounts = order.totalizer.totalCenco?.toDouble() ?: 0.0
                    val totalToPay = order.totalizer.totalToPay?.toDouble() ?: 0.0
                }

                // The personal and billing cards show the first order's client profile only.
                val clientProfileData = processTransaction.orders[0].clientProfileData


                binding.nameValue.text = clientProfileData.fullName
                binding.emailValue.text = clientProfileData.email
                binding.phoneValue.text = clientProfileData.phone
                binding.businessNameValue.text = clientProfileData.corporateName
                binding.rucValue.text = clientProfileData.corporateDocument

                // Products
                binding.productsRecyclerView.adapter = CartAdapter(
                    context = requireContext(), cartItems = items, inCartFragment = false, onCartItemClickListener = null
                ) { product, rv ->
                }

                // The subtotal label gets the line item count as its format argument. The amounts
                // below come from the response-level totalizer, not from the per-order ones.
                val singularSubtotalPlusProducts = getString(
                    R.string.subtotal_plus_products,
                    itemsQuantity
                )


                // A single product uses the singular label
                val subTitle = if (itemsQuantity == 1) {
                    singularSubtotalPlusProducts.replace("s", "")
                } else singularSubtotalPlusProducts
                binding.subtotalTagTextView.text = subTitle
                // With an empty unit, updateUnits gives two decimals with grouping, so a subtotal
                // of 1234.5 becomes 1,234.50 in an English locale before the sol_unit_price
                // wrapper is applied. A null totalizer or subtotal shows 0.00.
                binding.subtotalTextView.text = getString(
                    R.string.sol_unit_price,
                    updateUnits("", processTransaction.totalizer?.subTotal?.toFloat() ?: 0f)
                )

                binding.totalToPayTextView.text = getString(
                    R.string.sol_unit_price,
                    updateUnits("", (processTransaction.totalizer?.totalToPay?.toDouble() ?: 0.0).toFloat())
                )

                validateUserPrime(processTransaction.totalizer)

                // Routes each totals entry by its id to its row, and ignores entries with other
                // ids. Only the TOTAL row is hidden for a zero value; every other matched row is
                // filled whatever its value.
                processTransaction.totalizer?.totals?.forEach {
                    when (it.id) {
                        DiscountType.TOTAL.value -> {
                            if (it.value.toDouble() == 0.0) {
                                binding.totalDiscountTagTextView.hide()
                                binding.totalDiscountTextView.hide()
                            } else {
                                binding.totalDiscountTextView.text = getString(
                                    R.string.sol_unit_price,
                                    updateUnits("", it.value.toFloat())
                                )
                            }
                        }
                        DiscountType.COLLABORATOR.value -> binding.collaboratorDiscountTextView.text =
                            getString(
                                R.string.sol_unit_price,
                                updateUnits("", it.value.toFloat())
                            )
                        DiscountType.COUPON.value -> {
                            binding.couponsDiscountTextView.text =
                                getString(
                                    R.string.sol_unit_price,
                                    updateUnits("", it.value.toFloat())
                                )
                            couponOrder = it.value
                        }
                        DiscountType.ONLINE.value -> binding.onlineDiscountTextView.text =
                            getString(
                                R.string.sol_unit_price,
                                updateUnits("", it.value.toFloat())
                            )
                        DiscountType.SAMPLING.value -> binding.samplingDiscountTextView.text =
                            getString(
                                R.string.sol_unit_price,
                                updateUnits("", it.value.toFloat())
                            )
                        DiscountType.SHIPPING.value -> {
                            binding.shippingTextView.text =
                                getString(
                                    R.string.sol_unit_price,
                                    updateUnits("", it.value.toFloat())
                                )
                            // Must be set before analyticPurchase runs at the end of setUi,
                            // because that method reads shippingOrder for the shipping parameter.
                            shippingOrder = it.value
                        }
                        DiscountType.YAPE.value -> binding.yapeDiscountTextView.text =
                            getString(
                                R.string.sol_unit_price,
                                updateUnits("", it.value.toFloat())
                            )
                    }
                }

                // The billing card appears only for a corporate client profile.
                if (processTransaction.orders[0].clientProfileData.isCorporate) {
                    binding.billingInformationContainer.show()
                } else {
                    binding.billingInformationContainer.hide()
                }

                // These checks run after the totals loop. A row whose amount view still has no
                // text, because no matching totals entry wrote to it, is hidden together with its
                // tag.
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
                if (binding.yapeDiscountTextView.text.isEmpty()) {
                    binding.yapeDiscountTagTextView.hide()
                    binding.yapeDiscountTextView.hide()
                }

                setUIPaymentYape(elements)
            }
        }
        decodeUserToken(preferences.user)?.prime?.let {
            setUpUi()
        }
        analyticPurchase(processTransactionResponse)

        // The personalization tracker gets the seller orders, the first order's id or an empty
        // string, and the response total or 0.0.
        EventTrackingPersonalization.trackPurchase(
            orders,
            processTransactionResponse?.orders?.get(0)?.orderId ?: "",
            processTransactionResponse.totalizer?.totalToPay?.toDouble() ?: 0.0
        )
        // Asks the host for the review dialog once the summary has been built and the purchase has
        // been reported.
        communication.onFragmentEvent(CommunicationAction.OnShowReviewDialog)
    }

    private fun setUpUi() {
    }

    private fun validateUserPrime(totalizer: Totalizer?) {
        with(binding) {
        }
    }

    /**
     * Shows the Yape card only when Utils.payWithYape is set, and resets that flag so a later
     * summary hides the card unless the flag is set again. The card is shown expanded, so
     * yapeInformationIsCollapsed is set false and the first tap collapses it. Each row pairs a
     * string resource label with a value from Utils.authorizationWalletResponse through
     * Utils.setTextYape.
     */
    private fun setUIPaymentYape(date: DateElements) {
        val payWithYape = Utils.payWithYape
        if (payWithYape) {
            Utils.payWithYape = false
            yapeInformationIsCollapsed = false
            val authorization: AuthorizationWalletResponse = Utils.authorizationWalletResponse
            binding.paymentYapeContainer.show()
            binding.paymentYapeExpandable.show()
            binding.paymentYapeNumPedido.text = Utils.setTextYape(
                getString(R.string.title_operationyape),
                authorization.order.purchaseNumber
            )
            binding.paymentYapeFechaHora.text = Utils.setTextYape(
                getString(R.string.title_fechayape),
                "${date.monthDay}/${date.month}/${date.year} ${date.hour}:${date.minutes} ${date.amPm}"
            )
            binding.paymentYapeTarjeta.text = Utils.setTextYape(
                getString(R.string.title_tarjetayape),
                authorization.dataMap.card
            )
            binding.paymentYapeMarcaTarjeta.text = Utils.setTextYape(
                getString(R.string.title_marcatarjetayape),
                authorization.dataMap.brand.uppercase()
            )
            binding.paymentYapeMoneda.text =
                Utils.setTextYape(getString(R.string.title_monedayape), "PEN")
            // Uses the same two-decimal formatting as the totals, prefixed with S/, so an amount
            // of 25 shows as S/25.00.
            binding.paymentYapeImporte.text = Utils.setTextYape(
                getString(R.string.title_importeyape),
                "S/" + updateUnits("", authorization.dataMap.amount.toFloat())
            )
            val text = getString(R.string.disclaimeryape)
            val sSMailText = "<html><body style='text-align:justify;'>$text</body></html>"
            // Html.fromHtml with a mode flag exists only from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.paymentYapeDisclaimer.text =
                    Html.fromHtml(sSMailText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.paymentYapeDisclaimer.text = Html.fromHtml(sSMailText)
            }
        } else {
            binding.paymentYapeContainer.hide()
        }
    }

    /**
     * Each card handler toggles its own expandable and flag. The bottom container is toggled by
     * tapping its arrow, which is also the arrow that gets rotated.
     */
    private fun setClickListeners() {
        binding.paymentMethodContainer.setOnClickListener {
            toggleLayout(
                paymentTypeIsCollapsed,
                binding.paymentMethodExpandArrow,
                binding.paymentMethodExpandable
            )
            paymentTypeIsCollapsed = !paymentTypeIsCollapsed
        }

        binding.personalInformationContainer.setOnClickListener {
            toggleLayout(
                personalInformationIsCollapsed,
                binding.personalInformationExpandArrow,
                binding.personalInformationExpandable
            )
            personalInformationIsCollapsed = !personalInformationIsCollapsed
        }

        binding.paymentYapeContainer.setOnClickListener {
            toggleLayout(
                yapeInformationIsCollapsed,
                binding.ivYapeExpandArrow,
                binding.paymentYapeExpandable
            )
            yapeInformationIsCollapsed = !yapeInformationIsCollapsed
        }

        binding.billingInformationContainer.setOnClickListener {
            toggleLayout(
                billingDataIsCollapsed,
                binding.billingInformationExpandArrow,
                binding.billingInformationExpandable
            )
            billingDataIsCollapsed = !billingDataIsCollapsed
        }

        binding.productsInfoContainer.setOnClickListener {
            toggleLayout(
                productsIsCollapsed,
                binding.productsExpandArrow,
                binding.productsInfoExpandable
            )
            productsIsCollapsed = !productsIsCollapsed
        }

        binding.expandArrow.setOnClickListener {
            toggleLayout(
                bottomIsCollapsed,
                binding.expandArrow,
                binding.bottomContainer2
            )
            bottomIsCollapsed = !bottomIsCollapsed
        }

        binding.doTrackingButton.setOnClickListener {
        }

        // Leaves the summary through the host's OnGoToHome event.
        binding.continueButton.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnGoToHome)
        }

        binding.helpContainer.setOnClickListener {
            toggleLayout(helpIsCollapsed, binding.helpExpandArrow, binding.helpExpandable)
            helpIsCollapsed = !helpIsCollapsed
        }

        binding.btnCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the support number filled in and does not place
            // the call, so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(getString(R.string.support_phone_number))
            startActivity(intent)
        }
    }

    /**
     * Rotates the arrow to match the state, then expands or collapses the card. When isCollapsed
     * is true, the card expands to the height cached for its id; that height is 0 for an unknown
     * id or for a card not yet collapsed once. Otherwise the card's measuredHeight is stored
     * before the collapse animation runs, while it still shows its full content.
     */
    private fun toggleLayout(
        isCollapsed: Boolean,
        arrow: View,
        layoutExpand: ConstraintLayout
    ) {
        CardAnimation.toggleArrow(
            arrow,
            isCollapsed,
            180F
        )
        if (isCollapsed) {
            CardAnimation.expand(
                layoutExpand,
                when (layoutExpand.id) {
                    binding.paymentMethodExpandable.id -> paymentTypeHeight
                    binding.personalInformationExpandable.id -> personalInformationHeight
                    binding.paymentYapeExpandable.id -> yapeInformationHeight
                    binding.billingInformationExpandable.id -> billingDataHeight
                    binding.productsInfoExpandable.id -> productsHeight
                    binding.helpExpandable.id -> helpHeight
                    binding.bottomContainer2.id -> bottomContainerHeight
                    else -> 0
                }
            )
        } else {
            // A stored height is never refreshed, because each check requires the cached value to
            // still be 0.
            if (layoutExpand.id == binding.paymentMethodExpandable.id && paymentTypeHeight == 0) {
                paymentTypeHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.personalInformationExpandable.id && personalInformationHeight == 0) {
                personalInformationHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.paymentYapeExpandable.id && yapeInformationHeight == 0) {
                yapeInformationHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.billingInformationExpandable.id && billingDataHeight == 0) {
                billingDataHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.productsInfoExpandable.id && productsHeight == 0) {
                productsHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.bottomContainer2.id && bottomContainerHeight == 0) {
                bottomContainerHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.helpExpandable.id && helpHeight == 0) {
                helpHeight = layoutExpand.measuredHeight
            }
            CardAnimation.collapse(layoutExpand)
        }
    }

    /**
     * Formats a quantity by unit. An empty unit gives two decimals with grouping, so 1234.5
     * becomes 1,234.50. With kg a trailing .00 is removed, so 2.0 becomes 2 kg and 2.5 becomes
     * 2.50 kg. With un the value is truncated, so 3.7 becomes 3 un. Any other unit yields an empty
     * string. String.format uses the default locale, so separators follow the device.
     */
    private fun updateUnits(
        measurementUnit: String = "",
        quantity: Float
    ): String {
        var result = ""
        when (measurementUnit) {
            "" -> {
                result = String.format("%,.2f", quantity)
            }
            "kg" -> {
                result =
                    "${String.format("%,.2f", quantity).replace(".00", "")} $measurementUnit".trim()
            }
            "un" -> {
                result = "${quantity.toInt()} $measurementUnit"
            }
        }
        return result
    }

    /**
     * Builds a Firebase purchase event with its standard parameter names. The transaction id and
     * payment type come from the first order, the value comes from the response total, and
     * shipping comes from shippingOrder, which falls back to 0.0 when it is not numeric.
     */
    private fun analyticPurchase(processTransactionResponse: ProcessTransactionResponse) {
        val firebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext().applicationContext)


        val bundle = Bundle()
        val transactionId = processTransactionResponse.orders[0].orderId
        bundle.putString("transaction_id", transactionId)
        bundle.putString("currency", "PEN")

        bundle.putDouble("value", processTransactionResponse.totalizer?.totalToPay?.toDouble() ?: 0.0)
        bundle.putDouble("shipping", shippingOrder.toDoubleOrNull() ?: 0.0)
        bundle.putString("payment_type",  processTransactionResponse.orders[0].paymentInfo.paymentName)

        val array = arrayListOf<Bundle>()

        // Collects the items of every order into one array. index restarts at 0 for each order
        // because forEachIndexed runs per order, so two orders with two items each give indexes 0,
        // 1, 0, 1.
        processTransactionResponse.orders.forEach { order ->
            order.items.forEachIndexed { index, item ->
                val ecommerceObject = Bundle()
                ecommerceObject.putString("item_id", item.skuId)
                ecommerceObject.putString("item_name", item.skuName)
                // Only the first category is sent, and the key is omitted when the list is null or empty.
                item.categories?.getOrNull(0)?.let { ecommerceObject.putString("item_category", it) }
                ecommerceObject.putString("item_brand", item.brand)
                ecommerceObject.putDouble("price", item.sellingPrice.toDouble())

                // The item fields are copied into a new bundle, and index and quantity are added
                // to that copy.
                val instance = Bundle(ecommerceObject)
                instance.putLong("index", index.toLong())
                instance.putLong("quantity", item.quantity.toLong())
                array.add(instance)
            }
        }

        // The item bundles go in as an array under "items", and the whole bundle is logged as a
        // single purchase event.
        bundle.putParcelableArray("items", array.toTypedArray())
        firebaseAnalytics.logEvent("purchase", bundle)
    }
}
