/*
 * Shows the detail of one order. onViewCreated asks OrderViewModel for the order by
 * orderIdSequence, using the legacy or the current call. The outcome LiveData hands a non-empty
 * result to setUi, which fills the product adapter and the payment, customer, billing and totals
 * sections. The action buttons come from a remote-config rule matched to the order status, with
 * fixed status checks used when that rule yields no visible action. A cancel runs through a
 * confirmation dialog and then cancelOrderResult, which drives the progress, success and retry
 * dialogs. The expandable sections share collapsed flags and cached heights that toggleLayout
 * reads and fills.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DiscountType
import com.norvilio.pe.wong.common.extentions.RemoteConfigDynamicMenuActions
import com.norvilio.pe.wong.common.extentions.SummaryPaymentName
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.getRuleByType
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.norm
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.service.ApiException
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity
import com.norvilio.pe.wong.dashboard.sections.drawer.order.OrderActions
import com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter.OrderDetailAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.SkuOrdertItem
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.toNotification
import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.databinding.FragmentDetailOrderBinding
import com.norvilio.pe.wong.dialogs.DialogCancelPedido
import com.norvilio.pe.wong.dialogs.ErrorDialogAnimationCancel
import com.norvilio.pe.wong.dialogs.ErrorDialogRetry
import com.norvilio.pe.wong.utils.OrdersAnalytics
import com.norvilio.pe.wong.utils.Utils

import dagger.android.support.AndroidSupportInjection

import java.util.Locale

import javax.inject.Inject

class OrderDetailFragment : CommunicationFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, before onViewCreated needs it in
     * initViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in initViewModel, scoped to this fragment rather than to its view, and also
     * registered as an observer of the fragment lifecycle.
     */
    lateinit var viewModel: OrderViewModel

    lateinit var binding: FragmentDetailOrderBinding

    /**
     * Each collapsed flag starts true. Its click listener passes the old value to toggleLayout and
     * then flips it, so toggleLayout receives true when the section is about to expand.
     */
    private var paymentTypeIsCollapsed = true
    private var personalInformationIsCollapsed = true
    private var billingDataIsCollapsed = true
    private var helpIsCollapsed = true
    private var bottomIsCollapsed = true
    /**
     * Stays false in this class. It is sent to the host in onViewCreated and returned by
     * isNavigationBarVisible.
     */
    private var navigationBarVisible: Boolean = false

    /**
     * Cached section heights. 0 means the section has not been collapsed yet; toggleLayout stores
     * the measured height at the first collapse and passes it to every later expand.
     */
    private var paymentTypeHeight: Int = 0
    private var personalInformationHeight: Int = 0
    private var billingDataHeight: Int = 0
    private var helpHeight: Int = 0
    private var bottomContainerHeight: Int = 0
    /**
     * These three are set only in setUi from the first response entry, so the listeners that read
     * them rely on a detail having arrived.
     */
    private lateinit var orderDetailResponse: OrderDetailResponse
    private lateinit var orderId: String
    private lateinit var pdfBase64: String
    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    private lateinit var adapterOrders: OrderDetailAdapter
    private var isCancelable = false

    override val isNavigationBarVisible: Boolean
        get() = navigationBarVisible

    /**
     * Does nothing unless newInstance sets it.
     */
    var recharge: (Boolean) -> Unit = {}
    /**
     * The !! fails if the argument is absent; newInstance always puts it.
     */
    val orderIdSequence by lazy { requireArguments().getString("orderIdSequence")!! }
    /**
     * getBoolean gives false when the key is missing.
     */
    private val isLegacy by lazy { requireArguments().getBoolean("isLegacy") }

    companion object {
        /**
         * orderIdSequence and isLegacy are kept in the arguments, so a fragment recreated by the
         * system shows the same order. recharge, the caller's reload, is set on the instance only:
         * a recreated fragment reloads nothing after a cancel.
         */
        fun newInstance(
            orderIdSequence: String,
            isLegacy: Boolean,
            isCancelable: Boolean,
            recharge: (Boolean) -> Unit
        ) =
            OrderDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("orderIdSequence", orderIdSequence)
                    putBoolean("isLegacy", isLegacy)
                }
                this.recharge = recharge
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreateView/onViewCreated, so
        // viewModelFactory is ready when initViewModel runs.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the host the navigation-bar state before any data is loaded.
        communication.onFragmentEvent(
            CommunicationAction.OnShowLandingNavigationBar(
                navigationBarVisible
            )
        )
        // initViewModel must come first because both the observer and the load use viewModel. The
        // legacy call takes only the sequence, while the current one also takes "detail".
        initViewModel()
        listenToObserver()
        if (isLegacy) {
            viewModel.getOrderDetailLegacy(orderIdSequence)
        } else {
            viewModel.getOrderDetail(orderIdSequence, "detail")
        }
        // The listeners are attached before the data arrives, so handlers that read
        // orderDetailResponse or pdfBase64 depend on setUi having run by the time of the click.
        setClickListeners()

    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers a fresh observer instead of stacking onto a dead one.
        viewModel.outcome
            .observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is Outcome.Success -> onSuccess(it.data)
                    is Outcome.Failure -> onError(it.e)
                    is Outcome.Progress -> hideLoadingView()
                }
            }
    }


    /**
     * An empty OnShowDetailOrders list leaves the screen unfilled once the loading image is
     * hidden. OnAddListToCart, the answer to addListToCart from the repeat button, opens the cart.
     * OnShowMessage shows a snackbar without an action label.
     */
    private fun onSuccess(data: OrderActions) {
        binding.loadingImageView.hide()
        if (data is OrderActions.OnShowDetailOrders && data.orderResponse.isNotEmpty()) {
            setUi(data.orderResponse)
        } else if (data is OrderActions.OnShowOrders || data is OrderActions.OnShowOrdersLegacy) {

        } else if (data is OrderActions.OnAddListToCart) {
            communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
        } else if (data is OrderActions.OnShowMessage) {
            view?.snackBar(message = data.message, actionLbl = "")
        }

    }

    /**
     * Hides the loading image, prints the stack trace and passes the error to the inherited
     * showErrorMessage.
     */
    private fun onError(error: Throwable) {

        binding.loadingImageView.hide()
        error.printStackTrace()

        showErrorMessage(error)

    }

    /**
     * The first entry supplies the ids, voucher, cancel flag and button state, and all entries
     * supply items. A null voucherFile becomes an empty string, which every voucher check treats
     * as having no PDF.
     */
    private fun setUi(orderDetail: List<OrderDetailResponse>) {

        pdfBase64 = orderDetail.get(0).voucherFile ?: ""
        // proccessOrderId is the id used for cancel and modify, and it is separate from
        // orderIdSequence, which keys the local cancel mark.
        orderId = orderDetail.get(0).proccessOrderId
        orderDetailResponse = orderDetail[0]
        isCancelable = orderDetail.get(0).cancelable
        binding.svDetail.show()

        // The adapter gets the whole response list, the week-day names from resources and the
        // processing id.
        adapterOrders = OrderDetailAdapter(
            orderDetail,
            resources.getStringArray(R.array.week_days_array).toList(),
            orderId
        )
        binding.rvOrders.adapter = adapterOrders
        binding.magmentOrderContainer.visibility = View.VISIBLE

        val d = orderDetail[0]

        // The remote rule wins only when it leaves at least one visible action; otherwise the
        // fixed status logic sets the buttons.
        if (computeShouldShowOptionsDetail(d, viewModel)) {
            applyRCOptionsVisibilityDetail(d, viewModel)
        } else {
            applyHardcodedFallbackDetail(d)
        }

        // Attached on every setUi whether or not the button is visible. It stores the current
        // order id and a notification built from the first entry in Utils, then starts
        // ModifyOrderActivity.
        binding.btnModifyOrder.setOnClickListener {

            OrdersAnalytics.log(
                OrdersAnalytics.Category.OPTION_SELECTED,
                OrdersAnalytics.Action.CLICK,
                "Modificar Pedido"
            )

            if (orderDetail.isNotEmpty()) {
                Utils.setCurrentOrderId(orderId)
                Utils.setCurrentOrderDetailNotification(orderDetail[0].toNotification())
                startActivity(
                    Intent(
                        requireActivity(),
                        ModifyOrderActivity::class.java
                    )
                )
            } else {
                view?.snackBar(
                    message = "Intente en un momento.", actionLbl = ""
                )
            }
        }

        // For cash payments the type label and the name row are hidden, and only the cash icon is
        // shown, when one exists.
        if (orderDetail.get(0).paymentSystemName.equals(SummaryPaymentName.CASH_PAYMENT.value)) {
            binding.tvPaymentType.hide()
            binding.llPaymentName.hide()
            // On a null icon, toString() yields the text "null", which is not empty, so the null
            // check is what decides that case.
            if (orderDetail.get(0).paymentSystemIcon.toString() != "" && orderDetail.get(0).paymentSystemIcon != null) {
                binding.ivCash.show()
                binding.ivCash.loadImage(requireContext(), orderDetail.get(0).paymentSystemIcon.toString())
            } else {
                binding.ivCash.hide()
            }

        } else {
            binding.tvPaymentType.show()
            binding.llPaymentName.show()
            binding.ivCash.hide()
            if (orderDetail.get(0).paymentSystemIcon.toString() != "" && orderDetail.get(0).paymentSystemIcon != null) {
                binding.ivPaymentName.loadImage(
                    requireContext(),
                    orderDetail.get(0).paymentSystemIcon.toString()
                )
            } else {
                binding.ivPaymentName.hide()
            }
            // For other payments the type and system name are shown. The name-row icon is hidden
            // when there is no icon URL.
            binding.tvPaymentType.text = orderDetail.get(0).paymentSystemType
            binding.tvPaymentName.text = orderDetail.get(0).paymentSystemName
        }

        // Each contact field whose value is null or empty has its view hidden.
        val tempPost = orderDetail.get(0).clientProfileData
        binding.nameValue.text = tempPost.fullName
        binding.emailValue.text = tempPost.email

        if(tempPost.email == null || tempPost.email == ""){
            binding.emailValue.hide()
        }

        binding.phoneValue.text = tempPost.phone

        if(tempPost.phone == null || tempPost.phone == ""){
            binding.phoneValue.hide()
        }

        binding.businessNameValue.text = tempPost.corporateName

        // Without a corporate name the whole billing container is hidden, so billing details
        // appear only for orders with a business name.
        if(tempPost.corporateName == null || tempPost.corporateName == ""){
            binding.businessNameValue.hide()
            binding.businessNameTag.hide()
            binding.billingInformationContainer.hide()
        }

        if(tempPost.corporateDocument == null || tempPost.corporateDocument == ""){
            binding.rucValue.hide()
            binding.rucTag.hide()
        }

        // The text is set even when the view was hidden just above; a hidden view simply does not
        // show it.
        binding.rucValue.text = tempPost.corporateDocument
        // The business address row is always hidden on this screen.
        binding.businessAddressValue.hide()
        binding.businessAddressTag.hide()

        var items = listOf<CartItem>()
        var cartItemCount = 0;
        var subtotal = 0.0
        var cencoPoints = 0.0
        var totalToPay = 0.0

        // Items and their count add up across all entries, but subtotal, cencoPoints and
        // totalToPay are overwritten, so the last entry with a non-null value wins. For example,
        // entries with 3 and 2 items give cartItemCount 5.
        orderDetail.forEach { order: OrderDetailResponse ->
            items = items + order.items
            cartItemCount += order.items.size
            order.totalizer.subTotal?.toDouble()?.let {
                subtotal = it
            }
            order.totalizer.totalCenco?.toDouble()?.let {
                cencoPoints = it
            }
            order.totalizer.totalToPay?.toDouble()?.let {
                totalToPay = it
            }
        }

        // When the count is 1, every letter "s" in the formatted text is removed, not just a
        // plural ending.
        binding.subtotalTagTextView.text =
            getString(R.string.subtotal_plus_products, cartItemCount).let {
                if (cartItemCount == 1) {
                    it.replace("s", "")
                } else {
                    it
                }
            }

        // The subtotal and total shown come from the first entry only, and each falls back to 0
        // when null. For example, a total of 1234.5 is rendered through updateUnits as "1,234.50"
        // in a locale that uses those separators.
        val subtotalP = orderDetail.get(0).totalizer.subTotal?.toFloat() ?: 0.0F
        binding.subtotalTextView.text = getString(R.string.sol_unit_price, updateUnits("", subtotalP))

        val endTotal = orderDetail.get(0).totalizer.totalToPay?.toDouble() ?: 0.0
        binding.totalToPayTextView.text =
            getString(R.string.sol_unit_price, updateUnits("", endTotal.toFloat()))

        // Each totals entry is matched by id, and an unmatched id is ignored. If two entries share
        // an id, the later one overwrites the text.
        orderDetail.get(0).totalizer.totals.forEach {
            when (it.id) {
                DiscountType.TOTAL.value -> binding.totalDiscountTextView.text = getString(R.string.sol_unit_price,
                    updateUnits("", it.value.toFloat())
                )
                DiscountType.COLLABORATOR.value -> binding.collaboratorDiscountTextView.text = getString(R.string.sol_unit_price,
                    updateUnits("", it.value.toFloat())
                )
                DiscountType.COUPON.value -> binding.couponsDiscountTextView.text = getString(R.string.sol_unit_price,
                    updateUnits("", it.value.toFloat())
                )
                DiscountType.ONLINE.value -> binding.onlineDiscountTextView.text = getString(R.string.sol_unit_price,
                    updateUnits("", it.value.toFloat())
                )
                DiscountType.SHIPPING.value -> binding.shippingTextView.text = getString(R.string.sol_unit_price,
                    updateUnits("", it.value.toFloat())
                )
            }
        }

        // A discount view whose text is still empty (no matching totals entry) is hidden together
        // with its tag. The total-discount view is never hidden here.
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

        if (binding.shippingTextView.text.isEmpty()) {
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
        }

    }

    // ------------------------------------------------------------------
    // Helpers de layer remoto por status de pedido (OrderDetail).
    // ------------------------------------------------------------------

    private fun buildFiltersFromDetail(d: OrderDetailResponse): Map<String, Boolean> = mapOf(
        "isFood" to d.isFood,
        "isCancelable" to d.cancelable
    )

    /**
     * Returns false when there is no MY_ORDERS config, no status, or no rule for the lowercased
     * status. Otherwise each non-null action is kept when viewModel.applyFilters accepts it
     * against isFood and isCancelable, and a "modificar pedido" action counts only if
     * validateStatusOrder passes. For example, a rule whose only accepted action is "modificar
     * pedido" on an order that fails validateStatusOrder gives false, so the fallback is used.
     */
    private fun computeShouldShowOptionsDetail(
        d: OrderDetailResponse,
        viewModel: OrderViewModel
    ): Boolean {
        val ctx = RemoteConfigDynamicMenuActions.MY_ORDERS.context() ?: return false
        val rule = ctx.getRuleByType(d.status?.lowercase(Locale.ROOT) ?: return false) ?: return false
        val filters = buildFiltersFromDetail(d)
        val actionsVisible = rule.actions?.filterNotNull()?.filter { action ->
            viewModel.applyFilters(action, filters)
        } ?: emptyList()
        val validStatus = Utils.validateStatusOrder(
            d.status,
            d.isFood,
            d.isUpdatable
        )
        // Types are compared after norm(), and an action with a null type passes this filter.
        val visibleTypes = actionsVisible
            .filter { it.type?.norm() != "modificar pedido" || validStatus }
        return visibleTypes.isNotEmpty()
    }

    /**
     * Shows each of the five buttons only when its normalized type is among the filtered rule
     * actions. It then wires cancel and voucher behaviour for the visible ones and lets the local
     * cancel mark override the cancel button.
     */
    private fun applyRCOptionsVisibilityDetail(
        d: OrderDetailResponse,
        viewModel: OrderViewModel
    ) {
        val ctx = RemoteConfigDynamicMenuActions.MY_ORDERS.context() ?: return
        val rule = ctx.getRuleByType(d.status ?: return) ?: return
        val filters = buildFiltersFromDetail(d)
        val visibleTypes = rule.actions?.filterNotNull()?.filter { action ->
            viewModel.applyFilters(action, filters)
        }?.map { it.type?.norm() }?.toSet() ?: emptySet()

        val canCancel = "cancelar pedido" in visibleTypes
        val canGetVoucher = "boleta o factura" in visibleTypes

        binding.btnGetVoucher.visibility = if (canGetVoucher) View.VISIBLE else View.GONE
        binding.btnCancelOrderDetail.visibility = if (canCancel) View.VISIBLE else View.GONE
        binding.btnModifyOrder.visibility = if ("modificar pedido" in visibleTypes) View.VISIBLE else View.GONE
        binding.btnCreateList.visibility = if ("crear lista" in visibleTypes) View.VISIBLE else View.GONE
        binding.btnReplyOrder.visibility = if ("repetir pedido" in visibleTypes) View.VISIBLE else View.GONE

        // setObserver runs before the click listener is attached, so cancelOrderResult is already
        // observed when the first cancel is sent.
        if (canCancel) {
            setObserver()
            binding.btnCancelOrderDetail.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.OPTION_SELECTED,
                    OrdersAnalytics.Action.CLICK,
                    "Cancelar Pedido"
                )
                DialogCancelPedido(
                    requireContext(),
                    requireContext().getString(R.string.title_cancelorder),
                    requireContext().getString(R.string.subtitle_cancelorder),
                ) {
                    // The cancel is sent with the processing id taken from the response, while the
                    // local cancel mark is stored under orderIdSequence once the server accepts it
                    // (setObserver). That mark is what later hides the cancel button for this order.
                    viewModel.cancelOrderDetail(orderId, "Feedback from AppWongApp")
                }.show()
            }
        }

        // A visible voucher button with no PDF is disabled and turned grey. Its click handler also
        // shows a toast on an empty PDF.
        if (canGetVoucher) {
            val hasPdf = pdfBase64.isNotEmpty()
            binding.btnGetVoucher.isEnabled = hasPdf
            if (!hasPdf) {
                binding.btnGetVoucher.setBackgroundResource(R.drawable.background_rounded_gray_dark_filled)
            }
        }

        // A stored local cancel mark for this order hides the cancel button even when the rule
        // allows it.
        if (Utils.getOrderStatusById(orderIdSequence) != null) {
            binding.btnCancelOrderDetail.visibility = View.GONE
        }

        Log.d("RC-DETAIL", "status=${d.status} rc=${rule.actions?.map { it?.type }} visible=$visibleTypes")
    }

    /**
     * "Entregado" or "Facturado" shows list, repeat and voucher and hides cancel. Otherwise a
     * cancelable order shows list and repeat and offers cancel unless it is locally marked as
     * cancelled. Any other order shows only list and repeat. In every case the modify button
     * follows validateStatusOrder.
     */
    private fun applyHardcodedFallbackDetail(d: OrderDetailResponse) {
        when {
            d.status == "Entregado" || d.status == "Facturado" -> {
                binding.btnCreateList.show()
                binding.btnReplyOrder.show()
                binding.btnGetVoucher.show()
                binding.btnCancelOrderDetail.hide()
                if (pdfBase64.isEmpty()) {
                    binding.btnGetVoucher.isEnabled = false
                    binding.btnGetVoucher.setBackgroundResource(R.drawable.background_rounded_gray_dark_filled)
                }
            }
            d.cancelable -> {
                binding.btnCreateList.show()
                binding.btnReplyOrder.show()
                binding.btnGetVoucher.hide()
                // When the order is already marked as cancelled locally, the adapter is refreshed
                // and the cancel button stays hidden.
                if (Utils.getOrderStatusById(orderIdSequence) != null) {
                    updateCancelOrderTemp()
                    binding.btnCancelOrderDetail.hide()
                } else {
                    binding.btnCancelOrderDetail.show()
                }
                // The observer and the listener are set even when the button is hidden, so they
                // are in place if it is shown later.
                setObserver()
                binding.btnCancelOrderDetail.setOnClickListener {
                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.OPTION_SELECTED,
                        OrdersAnalytics.Action.CLICK,
                        "Cancelar Pedido"
                    )
                    DialogCancelPedido(
                        requireContext(),
                        requireContext().getString(R.string.title_cancelorder),
                        requireContext().getString(R.string.subtitle_cancelorder),
                    ) {
                        viewModel.cancelOrderDetail(orderId, "Feedback from AppWongApp")
                    }.show()
                }
            }
            else -> {
                binding.btnCreateList.show()
                binding.btnReplyOrder.show()
                binding.btnGetVoucher.hide()
                binding.btnCancelOrderDetail.hide()
            }
        }
        if (Utils.validateStatusOrder(d.status, d.isFood, d.isUpdatable)) {
            binding.btnModifyOrder.show()
        } else {
            binding.btnModifyOrder.hide()
        }
    }

    /**
     * Registers on cancelOrderResult with the view lifecycle. It is called from both button setups
     * and again on every setUi, so a view that already observes keeps its one observer.
     */
    private fun setObserver() {
        if (viewModel.cancelOrderResult.hasObservers()) return
        viewModel.cancelOrderResult.observe(
            viewLifecycleOwner
        ) {

            when (it) {

                is Outcome.Success -> {

                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.STATUS_CHANGED,
                        OrdersAnalytics.Action.CANCEL_ORDER,
                        "Pedido cancelado con éxito"
                    )

                    // On success the flag, the returned body and the local cancel mark are stored
                    // and the progress dialog is left open.
                    responseCancel = true
                    responseBodyCancel = it.data
                    Utils.setTempCancelOrder(orderIdSequence, true)
                }

                is Outcome.Failure -> {

                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.STATUS_CHANGED,
                        OrdersAnalytics.Action.CANCEL_ORDER,
                        "No se pudo cancelar el pedido"
                    )

                    // A failed cancel closes the progress dialog, resets the list offset to 0 and
                    // reloads the order list so the list is refreshed from the first page. LiveData
                    // may hand on the Failure without the Progress before it, and then there is no
                    // dialog to close.
                    responseCancel = false
                    dialogOrderCancelProcess?.hide()
                    viewModel.setOffset(0)
                    viewModel.getOrderList()

                    val exception = it.e

                    if (exception is ApiException) {

                        // With internal code "409", the message is split at its first blank line
                        // into body text and a bold part. For example, "A\n\nB\n\nC" gives "A" and
                        // "B\n\nC", and a missing part becomes empty. Every retry path re-sends
                        // the cancel with a single space as its feedback text.
                        if (exception.apiError.internalCode == "409") {
                            val message = exception.apiError.message.toString()
                            val parts = message.split("\n\n", limit = 2)
                            val bodyText = parts.getOrNull(0) ?: ""
                            val bold = parts.getOrNull(1) ?: ""

                            ErrorDialogRetry(requireContext(), bodyText, bold, false, {
                                viewModel.cancelOrderDetail(orderId, " ")
                            }).show()
                        } else {
                            ErrorDialogRetry(requireContext(), onAction = {
                                viewModel.cancelOrderDetail(orderId, " ")
                            }).show()
                        }

                    } else {
                        ErrorDialogRetry(requireContext(), onAction = {
                            viewModel.cancelOrderDetail(orderId, " ")
                        }).show()
                    }

                }

                is Outcome.Progress -> {

                    // A new progress dialog is built on each Progress outcome, and the field keeps
                    // the latest one so a later Failure can hide it.
                    dialogOrderCancelProcess = ErrorDialogAnimationCancel(
                        requireContext(),
                        requireContext().getString(R.string.process_cancelorder),
                        CancelResultHandler(this))

                    dialogOrderCancelProcess!!.show()

                }

            }

        }

    }
    /**
     * Written by the cancel observer. responseCancel becomes true only on Success,
     * responseBodyCancel holds the body returned then, and dialogOrderCancelProcess holds the most
     * recent progress dialog.
     */
    var responseCancel = false
    var responseBodyCancel = ""
    var dialogOrderCancelProcess: ErrorDialogAnimationCancel? = null

    /**
     * Needs adapterOrders, which exists only after setUi.
     */
    fun updateCancelOrderTemp() {
        adapterOrders.updateViewAdapter()
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun setClickListeners() {

        val userToken = preferences.user
        val isPrime = decodeUserToken(userToken)?.prime

        // Each section listener passes its current collapsed flag and then flips it, keeping the
        // flag and the arrow rotation in step.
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

        binding.billingInformationContainer.setOnClickListener {

            toggleLayout(
                billingDataIsCollapsed,
                binding.billingInformationExpandArrow,
                binding.billingInformationExpandable
            )
            billingDataIsCollapsed = !billingDataIsCollapsed
        }

        // The bottom section is toggled by tapping its own arrow rather than a container.
        binding.expandArrow.setOnClickListener {

            toggleLayout(bottomIsCollapsed, binding.expandArrow, binding.bottomContainer2)
            bottomIsCollapsed = !bottomIsCollapsed

        }

        binding.helpContainer.setOnClickListener {

            toggleLayout(helpIsCollapsed, binding.helpExpandArrow, binding.helpExpandable)

            helpIsCollapsed = !helpIsCollapsed

        }
        binding.btnCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the support number filled in and places no
            // call itself. When no app can handle it, a long toast is shown instead.
            val call = Intent(
                Intent.ACTION_DIAL,
                Uri.parse(getString(R.string.support_phone_number))
            )

            if (call.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(call)
            } else {
                val toastText = "No se puede realizar la llamada"
                val callDialogToast = Toast.makeText(requireContext(), toastText, Toast.LENGTH_LONG)
                callDialogToast.show()
            }
        }
        binding.arrowBackView.setOnClickListener {
            // Defers to the activity's back handling, which pops or closes this screen.
            requireActivity().onBackPressed()
        }

        binding.btnGetVoucher.setOnClickListener {
            OrdersAnalytics.log(
                OrdersAnalytics.Category.OPTION_SELECTED,
                OrdersAnalytics.Action.CLICK,
                "Boleta o Factura"
            )
            // An empty pdfBase64 shows a toast instead of the dialog. Otherwise DialogPDF receives
            // the base64 content and the processing order id.
            if (pdfBase64.isEmpty()) {
                showDownToast("No se pudo generar el PDF correctamente.")
            } else {
                DialogPDF(context = requireContext(), pdfBase64, orderId).show()
            }
        }

        binding.btnCreateList.setOnClickListener {
            OrdersAnalytics.log(
                OrdersAnalytics.Category.OPTION_SELECTED,
                OrdersAnalytics.Action.CLICK,
                "Crear Lista"
            )
            // Uses items[0], so this assumes the order has at least one item. The first item id is
            // stored as the SKU to add and fromCart is set; all items are then stored as
            // ProductList entries with the id passed twice, and the id is sent to the my-lists
            // screen.
            preferences.setSkuAddList(orderDetailResponse.items[0].id)
            preferences.fromCart = true
            preferences.cartList = orderDetailResponse.items.map {
                ProductList(
                    it.id,
                    it.quantity,
                    it.id,
                    it.seller
                )
            }
            communication.onFragmentEvent(
                CommunicationAction.OnShowMyListsFragment(orderDetailResponse.items[0].id)
            )

        }

        binding.btnReplyOrder.setOnClickListener { _ ->

            OrdersAnalytics.log(
                OrdersAnalytics.Category.OPTION_SELECTED,
                OrdersAnalytics.Action.CLICK,
                "Repetir Pedido"
            )

            // Each item becomes a SkuOrdertItem with its quantity turned into text. The result
            // comes back through outcome as OnAddListToCart, which then opens the cart.
            val skuOrderItemList = orderDetailResponse.items.map {
                SkuOrdertItem(
                    it.id,
                    it.quantity.toString(),
                    it.seller
                )
            }.toMutableList()
            viewModel.addListToCart(skuOrderItemList)
        }

    }
    /**
     * String.format uses the default locale, so separators vary. "" gives grouped two decimals,
     * for example 1234.5 → "1,234.50". "kg" drops ".00", for example 2.0 → "2 kg". "un" truncates,
     * for example 3.7 → "3 un". Any other unit returns an empty string. This file only calls it
     * with "".
     */
    private fun updateUnits(measurementUnit: String = "", quantity: Float): String {

        var unitsText = ""

        when (measurementUnit) {
            "" -> unitsText = String.format("%,.2f",quantity)
            "kg" -> unitsText =
                "${String.format("%,.2f",quantity).replace(".00", "")} $measurementUnit".trim()
            "un" -> unitsText = "${quantity.toInt()} $measurementUnit"
        }
        return unitsText
    }

    /**
     * Rotates the arrow by 180 degrees and then expands or collapses the section. An expand uses
     * the cached height for that section, which is 0 until the section has been collapsed once,
     * and is also 0 for a layout that is not listed.
     */
    private fun toggleLayout(isCollapsed: Boolean, arrow: View, layoutExpand: ConstraintLayout) {

        CardAnimation.toggleArrow(arrow, isCollapsed, 180f)

        if (isCollapsed) {
            val height = when (layoutExpand.id) {
                binding.paymentMethodExpandable.id -> paymentTypeHeight
                binding.personalInformationExpandable.id -> personalInformationHeight
                binding.billingInformationExpandable.id -> billingDataHeight
                binding.helpExpandable.id -> helpHeight
                binding.bottomContainer2.id -> bottomContainerHeight
                else -> 0
            }
            CardAnimation.expand(layoutExpand, height)

        } else {

            // The height is read before collapse runs, while the section is still laid out open,
            // and only the first time, because 0 marks it as not yet cached.
            if (layoutExpand.id == binding.paymentMethodExpandable.id && paymentTypeHeight == 0) {
                paymentTypeHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.personalInformationExpandable.id && personalInformationHeight == 0) {
                personalInformationHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.billingInformationExpandable.id && billingDataHeight == 0) {
                billingDataHeight = layoutExpand.measuredHeight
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

    private fun setUpUi() = with(binding) {
    }

    private fun openPrime() {
        communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
    }

    /**
     * Utils.flowModifyOderDetailStatus is a shared flag. It is cleared before the reload so the
     * detail is fetched once for each time it is set, always through getOrderDetail with "detail".
     */
    override fun onResume() {
        super.onResume()
        if (Utils.flowModifyOderDetailStatus) {
            Utils.flowModifyOderDetailStatus = false
            Log.i("infoRandel", "Onresume detailfragment order")
            viewModel.getOrderDetail(orderIdSequence, "detail")
        }
    }
}
