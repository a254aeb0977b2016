/*
 * Shows the user's orders in a paged RecyclerView and routes each row action to OrderViewModel or
 * to another screen through communication. Two LiveData streams drive the UI. outcome carries list
 * pages and order-detail results into onSuccess. cancelOrderResult opens a processing dialog whose
 * button picks a follow-up dialog from the stored cancel result. A reload is always requested the
 * same way: set the offset to 0, set isReloading, then call getOrderList, so the next page
 * rebuilds the adapter instead of being appended; the retry and response fields carry cancel state
 * between the request, its result and the dialogs.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.model.RemoteConfigState
import com.norvilio.pe.wong.core.service.ApiException
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity
import com.norvilio.pe.wong.dashboard.sections.drawer.order.OrderActions
import com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter.OrderAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.Order
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.SkuOrdertItem
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.toNotification
import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.databinding.FragmentOrdersBinding
import com.norvilio.pe.wong.dialogs.DialogCancelPedido
import com.norvilio.pe.wong.dialogs.DialogOrderCancelSuccessNew
import com.norvilio.pe.wong.dialogs.ErrorDialogAnimationCancel
import com.norvilio.pe.wong.dialogs.ErrorDialogRetry
import com.norvilio.pe.wong.utils.OrdersAnalytics
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class OrderFragment : CommunicationFragment() {

    companion object {
        fun newInstance() = OrderFragment()
    }

    /**
     * Asks for the next page when the last adapter row is fully visible, the latest page reported
     * more, and the progress bar is not already showing. The visible progress bar is the in-flight
     * guard, and hideLoadingView clears it when an outcome arrives. Example: with 20 rows,
     * totalItemCount is 19, so the request fires once row 19 is completely visible.
     */
    private val onRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val adapter = recyclerView.adapter
            // The cast requires rvOrders to use a LinearLayoutManager; any other manager throws
            // ClassCastException on the first scroll.
            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            adapter?.let {
                val totalItemCount = adapter.itemCount - 1
                val lastVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisibleItem == totalItemCount && canLoadMore) {
                    val isLoadingVisible = binding.progressBar.visibility == View.VISIBLE
                    if (!isLoadingVisible) {
                        viewModel.getOrderList()
                        binding.progressBar.show()
                    }
                }
            }
        }
    }

    private lateinit var binding: FragmentOrdersBinding
    lateinit var viewModel: OrderViewModel
    override var isNavigationBarVisible: Boolean = false
    /**
     * Set just before a first-page request; updateOrderssRecyclerView reads and clears it so that
     * page replaces the adapter rather than being appended.
     */
    var isReloading = false
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    /**
     * Starts false, so scrolling loads nothing until a page reports that more follow; each
     * OnShowOrders result overwrites it.
     */
    private var canLoadMore = false
    var orders = mutableListOf<Order>()

    /**
     * Set only by modifyOrder; the OnShowDetailOrders branch of onSuccess reads it and throws
     * UninitializedPropertyAccessException if no modifyOrder call came first.
     */
    private lateinit var orderModify: Order
     /**
      * Set true by a cancel Success and false by a Failure; the processing dialog's action reads
      * it to decide on a retry dialog and a list reload.
      */
     var responseCancel: Boolean = false
     /**
      * Body of the last successful cancel response, compared by the processing dialog's action
      * against fixed texts.
      */
     var responseBodyCancel: String = ""
    /**
     * Copied from the latest cancelOrder callback so every retry dialog resends the same order id
     * and food flag.
     */
    var orderIdRetry: String = ""
    var isFoodRetry: Boolean = false
    /**
     * Replaced on each cancel Progress; hidden either by its own action or by a Failure.
     */
    var dialogOrderCancelProcess: ErrorDialogAnimationCancel? = null

    /**
     * Row callbacks from OrderAdapter. Voucher, list and cart actions all call getOrderDetail and
     * differ only by the string tag; onSuccess has a separate branch for each kind of detail
     * result.
     */
    private val onOrderClickListener = object : OrderAdapter.OnOrderClickListener {

        override fun onOrderClick(orderNumber: String, isLegacy: Boolean,isCancelable:Boolean) {

            // When the detail screen reports true through this callback, the list is requested
            // again from its first page after 1000 ms on the main thread, and replaces the shown one.
            communication.onFragmentEvent(CommunicationAction.OnShowOrderDetailFragment(orderNumber, isLegacy,isCancelable, { hideLoading ->
                if (hideLoading) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        viewModel.setOffset(0)
                        isReloading = true
                        viewModel.getOrderList()
                    }, 1000)
                }
            }))
        }

        // Stores the id and flag before asking for confirmation, so retries can repeat the
        // request. changeStatus(true) and the request run only when the user confirms in
        // DialogCancelPedido.
        override fun cancelOrder(orderId: String, isFood: Boolean, changeStatus: (Boolean) -> (Unit)) {
            orderIdRetry = orderId
            isFoodRetry = isFood

            val dialog = DialogCancelPedido(
                context = requireContext(),
                title = requireContext().getString(R.string.title_cancelorder),
                body = requireContext().getString(R.string.subtitle_cancelorder),
                onAction = {
                    changeStatus(true)
                    viewModel.cancelOrder(orderId, isFood)
                }
            )
            dialog.show()
        }

        // Keeps the order for onSuccess and writes its id to the shared Utils.currentOrderId
        // before ModifyOrderActivity starts; onResume reloads the list when
        // Utils.flowModifyOderStatus is true.
        override fun modifyOrder(order: Order) {
            orderModify = order
            Utils.currentOrderId = order.orderId
            startActivity(Intent(requireActivity(), ModifyOrderActivity::class.java))
        }

        override fun onShowVoucher(orderId: String) {
            viewModel.getOrderDetail(orderId,"voucher")
        }

        override fun onCreateList(orderId: String) {
            viewModel.getOrderDetail(orderId,"createList")
        }

        override fun onAddToCart(orderId: String) {
            viewModel.getOrderDetail(orderId,"addToCart")
        }

    }

    /**
     * Injection runs before onCreateView, because initViewModel in onViewCreated needs
     * viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViewModel must run before listenToObserver and getOrderList, since both use viewModel;
     * the observers are attached before the first request is sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        initViewModel()
        binding.titleTextView.show()
        binding.titleTextView.text = requireContext().getString(R.string.my_orders)
        listenToObserver()
        // Starts the spinner for the first load; the first outcome emission hides it again.
        binding.loadingImageView.rotate(requireContext())
        setScreenName("Compras mensuales",requireContext())

        binding.arrowImageView.setOnClickListener{
            requireActivity().onBackPressed()
        }

        setClickListeners()
        warmUpMenuActionsRemoteConfig()
        viewModel.getOrderList()
    }


    /**
     * Scoped to this fragment; registering it on the lifecycle lets the view model receive the
     * fragment's lifecycle events.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]
        lifecycle.addObserver(viewModel)
    }


    private fun setClickListeners() {
        decodeUserToken(preferences.user)?.let { user: User ->
            user.prime
        }
    }

    /**
     * A Progress emission hides the spinner and progress bar here. The indicators are shown only
     * by onViewCreated, the scroll listener and onResume.
     */
    private fun listenToObserver() {
        setObserver()
        viewModel.outcome.observe(viewLifecycleOwner, Observer {

            when (it) {
                is Outcome.Progress -> {
                    hideLoadingView()

                }
                is Outcome.Failure -> onError(it.e)
                is Outcome.Success -> onSuccess(it.data)
            }
        })
    }

    /**
     * Dispatches on the OrderActions subtype. The detail branches read element 0 cast to
     * OrderDetailResponse, so they need a non-empty list with that type at its head.
     */
    private fun onSuccess(data: OrderActions) {
        hideLoadingView()
        binding.loadingImageView.hide()

        if (data is OrderActions.OnShowOrders) {
            setUi(data.orderResponse, data.canLoadMore)
        } else if (data is OrderActions.OnShowOrdersLegacy) {
            updateUI(data.orderResponse)
        }else if (data is OrderActions.OnAddListToCart) {
            communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
        }else if (data is OrderActions.OnShowMessage) {
            view?.snackBar(data.message,"")
        }else if (data is OrderActions.OnShowDetailOrdersForCart) {
            // Makes one SkuOrdertItem per detail item, with the quantity turned into a string, and
            // sends them to the cart; the OnAddListToCart branch opens the cart screen.
            val skuList = (data.orderResponse[0] as OrderDetailResponse).items.map { SkuOrdertItem(it.id,it.quantity.toString(),it.seller) }.toMutableList()

            viewModel.addListToCart(skuList)
        }else if (data is OrderActions.OnShowDetailOrdersForList) {
            // The first item's id is stored and also passed to the lists screen; first() throws
            // NoSuchElementException for an order with no items.
            preferences.setSkuAddList((data.orderResponse[0] as OrderDetailResponse).items.first().id)
            preferences.fromCart = true


            // Each ProductList gets the item id as both its first and third argument; the whole
            // list is saved in preferences.
            val productList = (data.orderResponse[0] as OrderDetailResponse).items.map { ProductList(it.id,it.quantity,it.id,it.seller) }
            preferences.cartList = productList

          communication.onFragmentEvent(CommunicationAction.OnShowMyListsFragment((data.orderResponse[0] as OrderDetailResponse).items.first().id))
        }else if (data is OrderActions.OnShowDetailOrdersForVoucher) {



            // A null or empty voucherFile shows a message instead of the PDF dialog.
            if((data.orderResponse[0] as OrderDetailResponse).voucherFile.isNullOrEmpty()) {
                 showDownToast("No se pudo generar el PDF correctamente.")
            } else {
                showVoucherPDF(data)
            }
        }
        else if (data is OrderActions.OnShowDetailOrders) {


                if (data.orderResponse.isNotEmpty()) {

                    // The notification built from the detail and orderModify's id are both written
                    // to the shared Utils object before the activity starts.
                    Utils.currentOrderDetailNotification = (data.orderResponse[0] as OrderDetailResponse).toNotification()
                    Utils.currentOrderId = orderModify.orderId
                    startActivity(Intent(requireActivity(), ModifyOrderActivity::class.java))
                }
        }
    }

    /**
     * Any exception thrown while building or showing DialogPDF is caught and replaced by a
     * message.
     */
    private fun showVoucherPDF(data: OrderActions.OnShowDetailOrdersForVoucher) {
        try {
            DialogPDF(requireContext(),
                (data.orderResponse[0] as OrderDetailResponse).voucherFile ?: "",
                (data.orderResponse[0] as OrderDetailResponse).proccessOrderId).show()
        }catch (e :Exception) {
            showDownToast("Error al descargar el archivo.")
        }

    }

    /**
     * Progress opens the processing dialog. Success only records the result. Failure records it
     * and shows a retry dialog at once. The dialog's action reads responseBodyCancel and
     * responseCancel, so its choice depends on which result arrived before the user pressed it.
     */
    private fun setObserver() {

        viewModel.cancelOrderResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Outcome.Progress -> {

                    dialogOrderCancelProcess = ErrorDialogAnimationCancel(
                        context = requireContext(),
                        title =  requireContext().getString(R.string.process_cancelorder),

                        action = {

                            dialogOrderCancelProcess!!.hide()
                            if (responseBodyCancel == "Order canceled successfully") {
                                // Exact match: any other wording of a success body falls through
                                // to the substring checks below.
                                DialogOrderCancelSuccessNew(requireContext()).show()
                            } else if (responseBodyCancel.contains("Request failed")) {

                                // "Request failed" and "Empty response" match anywhere in the
                                // body, and both lead to the same retry with the stored id and
                                // flag.
                                ErrorDialogRetry(context = requireContext(), onAction = {
                                    viewModel.cancelOrder(orderIdRetry,isFoodRetry)
                                } ).show()
                            } else if (responseBodyCancel.contains("Empty response")) {

                                ErrorDialogRetry(context = requireContext(), onAction = {
                                    viewModel.cancelOrder(orderIdRetry,isFoodRetry)
                                } ).show()
                            } else if (responseBodyCancel.contains("failure to get a peer from the ring-balancer")) {
                                // Do nothing for this case
                            } else {

                                // For any other body, a retry is offered only when the last result
                                // was a Success; when responseCancel is false, nothing is shown.
                                if (responseCancel) {
                                    ErrorDialogRetry(context = requireContext(), onAction = {
                                        viewModel.cancelOrder(orderIdRetry,isFoodRetry)
                                    } ).show()
                                }
                            }


                            if (responseCancel) {
                                // After a Success, the list reloads from the first page whatever
                                // dialog was chosen above, including the case that shows none;
                                // clearing orders drops the old rows.
                                viewModel.setOffset(0)
                                isReloading = true
                                orders.clear()
                                viewModel.getOrderList()
                            }
                        }
                    )
                    dialogOrderCancelProcess?.show()

                }
                is Outcome.Failure -> {

                    // Logged before any UI change, whatever the error type.
                    OrdersAnalytics.log(
                        category = OrdersAnalytics.Category.STATUS_CHANGED,
                        action = OrdersAnalytics.Action.CANCEL_ORDER,
                        label = "No se pudo cancelar el pedido"
                    )
                    // On a Failure, the progress dialog is closed and the list is reloaded from
                    // the first page before an error dialog is chosen. LiveData may hand on the
                    // Failure without the Progress before it, and then there is no dialog to close.
                    responseCancel = false
                    dialogOrderCancelProcess?.hide()
                    viewModel.setOffset(0)
                    isReloading = true
                    orders.clear()

                    viewModel.getOrderList()
                    if (it.e is ApiException) {
                        val apiError = (it.e as ApiException).apiError
                        apiError?.internalCode?.let { code ->
                            if (code == "409") {
                                val message = apiError.message.toString()
                                // Only an ApiException whose internalCode is "409" gets this
                                // dialog. Its message is split at the first blank line:
                                // "A\n\nB\n\nC" gives title "A" and subtitle "B\n\nC". A message
                                // with no blank line becomes the whole title with an empty
                                // subtitle, and a null message becomes the text "null".
                                val parts = message.split("\n\n", limit = 2)
                                val title = parts.getOrNull(0) ?: ""
                                val subtitle = parts.getOrNull(1) ?: ""

                                ErrorDialogRetry(
                                    context = requireContext(),
                                    textTitle = title,
                                    textError = subtitle,
                                   false,
                                    onAction = {
                                        viewModel.cancelOrder(orderIdRetry, isFoodRetry)
                                    }
                                ).show()
                            } else {

                                ErrorDialogRetry(
                                    context = requireContext(),
                                    onAction = {
                                        viewModel.cancelOrder(orderIdRetry, isFoodRetry)
                                    }
                                ).show()
                            }

                        } ?: run {

                            // Reached when apiError or its internalCode is null.
                            ErrorDialogRetry(
                                context = requireContext(),
                                onAction = {
                                    viewModel.cancelOrder(orderIdRetry, isFoodRetry)
                                }
                            ).show()
                        }
                    } else {
                        ErrorDialogRetry(
                            context = requireContext(),
                            onAction = {
                                viewModel.cancelOrder(orderIdRetry, isFoodRetry)
                            }
                        ).show()
                    }

                }
                is Outcome.Success -> {

                    // No dialog appears here; the outcome shows only when the user acts on the
                    // processing dialog.
                    OrdersAnalytics.log(
                        category = OrdersAnalytics.Category.STATUS_CHANGED,
                        action = OrdersAnalytics.Action.CANCEL_ORDER,
                        label = "Pedido cancelado con éxito"
                    )
                    responseCancel = true
                    responseBodyCancel = it.data

                }
            }
        })
    }

    /**
     * Hides only the rotating image; the progress bar stays as earlier outcome handling left it.
     */
    private fun onError(error: Throwable) {
        binding.loadingImageView.hide()
        error.printStackTrace()
        showErrorMessage(error)
    }

    /**
     * canLoadMore is copied before the empty check, so an empty page stops paging. The empty-state
     * views appear only when both the page and orders are empty, so an empty later page keeps the
     * rows already shown.
     */
    private fun setUi(orderResponse: List<Order>, canLoadMore: Boolean) {
        hideLoadingView()
        this@OrderFragment.canLoadMore = canLoadMore
        if (orderResponse.isNotEmpty()) {
            // orders becomes this page alone. On a reload the adapter is rebuilt from it;
            // otherwise the page is appended through the adapter.
            orders = orderResponse.toMutableList()
            updateOrderssRecyclerView(orderResponse, canLoadMore)
        } else {
            if(orders.size == 0) {
                binding.rvOrders.hide()
                binding.clSearch.hide()
                binding.etSearch.hide()

                binding.llEmptySells.show()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                val adapter = binding.rvOrders.adapter as OrderAdapter
                adapter.filter(query)

                // Filtering works on the adapter's rows, and the not-found view replaces the list
                // when no row matches the query.
                val itemCount = adapter.itemCount
                toggleEmptyState(itemCount)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * A reload or the first page builds a new OrderAdapter from a copy of orders, then clears all
     * scroll listeners before adding this one, so only one stays attached. Any other page is
     * appended.
     */
    private fun updateOrderssRecyclerView(items: List<Order>, canLoadMore: Boolean) {
        val adapter = binding.rvOrders.adapter
        if (isReloading || adapter == null) {
            isReloading = false
            binding.rvOrders.adapter = OrderAdapter(orders.toMutableList(), onOrderClickListener,viewModel)
            binding.rvOrders.clearOnScrollListeners()
            binding.rvOrders.addOnScrollListener(onRecyclerViewScrollListener)
        } else {
            addNewProductsToAdapter(items, canLoadMore)
        }
    }

    private fun addNewProductsToAdapter(orders: List<Order>, canLoadMore: Boolean) {
        val mAdapter = binding.rvOrders.adapter as OrderAdapter
        // Gets a copy of the page, so later changes to the caller's list do not reach the adapter.
        mAdapter.addNewItems(orders.toMutableList(), canLoadMore)
    }

    private fun toggleEmptyState(itemCount: Int) {
        if (itemCount == 0) {
            binding.llEmptyFound.visibility = View.VISIBLE
            binding.rvOrders.visibility = View.GONE
        } else {
            binding.llEmptyFound.visibility = View.GONE
            binding.rvOrders.visibility = View.VISIBLE
        }
    }

    /**
     * Legacy pages build up in orders, and the adapter is rebuilt from the whole list each time.
     * An empty result redraws the existing rows, or shows the empty state when there are none.
     */
    private fun updateUI(orderResponse: List<Order>) {
        if (orderResponse.isNotEmpty()) {
            orders.addAll(orderResponse)
            binding.rvOrders.adapter =
                OrderAdapter(orders.toMutableList(), onOrderClickListener,viewModel)
        } else {
            if (orders.isNotEmpty()) {
                binding.rvOrders.adapter =
                    OrderAdapter(orders.toMutableList(), onOrderClickListener,viewModel)
            } else {
                binding.rvOrders.hide()
                binding.llEmptySells.show()
            }
        }
    }

    /**
     * Used by onResume so the reload after modifying an order shows both indicators.
     */
    private fun showLoadingVew() {
        binding.progressBar.show()
        binding.loadingImageView.rotate(requireContext())
        binding.loadingImageView.show()
    }

    private fun hideLoadingView() {
        // Stops the rotation started by rotate before the image is hidden.
        binding.loadingImageView.clearAnimation()
        binding.loadingImageView.hide()
        binding.progressBar.hide()
    }

    private fun setUpUi() {
        binding.btnBuy.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowCategoriesFragment)
        }
    }

    private fun openPrime() {
        communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
    }

    /**
     * Collapses any expanded row on every resume. When the shared modify flag is true, it is
     * cleared first so the reload happens once; the list then reloads from the first page with the
     * indicators shown.
     */
    override fun onResume() {
        super.onResume()


        val adapter = binding.rvOrders.adapter as? OrderAdapter
        adapter?.resetExpandedItem()


        if (Utils.flowModifyOderStatus) {
            Utils.flowModifyOderStatus = false
            showLoadingVew()
            viewModel.setOffset(0)
            isReloading = true
            viewModel.getOrderList()
        }
    }

    /**
     * Publishes the cached menu actions at once, then fetches and activates remote config and
     * publishes the result again. The completion listener runs whether the fetch succeeded or
     * failed, and it redraws every row so the adapter picks up the current actions.
     */
    private fun warmUpMenuActionsRemoteConfig() {
        val rc = Firebase.remoteConfig
        val latestCfg = RemoteConfigManager.getMenuActions()
        RemoteConfigState.menuActions = latestCfg

        rc.fetchAndActivate().addOnCompleteListener {
            val updatedCfg = RemoteConfigManager.getMenuActions()
            RemoteConfigState.menuActions = updatedCfg

            val adapter = binding.rvOrders.adapter as? OrderAdapter
            adapter?.notifyDataSetChanged()
        }
    }

}
