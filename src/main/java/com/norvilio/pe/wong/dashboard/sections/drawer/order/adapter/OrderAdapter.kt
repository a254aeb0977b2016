/*
 * Shows a list of orders in a RecyclerView, one card per order with a status badge, date, id,
 * total, up to three product thumbnails and an options menu. The adapter keeps the shown list, a
 * full copy used by filter(), and the single expanded menu position. Taps on the menu icon or on
 * the card change that position and rebind the affected rows. Each holder picks which menu options
 * to show from the remote config rule for the order's status, filtered through OrderViewModel, and
 * falls back to fixed status rules otherwise. Option taps log an analytics event and forward to
 * OnOrderClickListener, which does the actual work.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.getRuleByType
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.norm
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.RemoteConfigDynamicMenuActions
import com.norvilio.pe.wong.core.model.ContextsActions
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.Order
import com.norvilio.pe.wong.dashboard.sections.drawer.order.viewmodel.OrderViewModel
import com.norvilio.pe.wong.utils.OrdersAnalytics
import com.norvilio.pe.wong.utils.Utils
import java.util.Calendar

class OrderAdapter(
    private var orderList: MutableList<Order>,
    private val onOrderClickListener: OnOrderClickListener,
    private val orderViewModel: OrderViewModel
) : RecyclerView.Adapter<OrderAdapter.ViewHolderOrders>() {

    /**
     * Position whose options menu is open, or null when none is. At most one row is expanded at a
     * time, because every tap handler replaces this single value.
     */
    private var expandedItemPosition: Int? = null
    /**
     * A separate copy of the starting list, used as the source for filter(). Items appended later
     * through addItems() go into both orderList and this copy, or only once when a previous
     * empty-query filter made both names point at the same list.
     */
    private var allOrderList: MutableList<Order> = orderList.toMutableList()
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind of that
     * holder, so onBindViewHolder always has it to pass on.
     */
    private lateinit var context: Context

    /**
     * Callbacks the host implements to act on an order; the adapter only forwards taps to them.
     */
    interface OnOrderClickListener {
        fun onOrderClick(orderId: String, isLegacy: Boolean, isCancelable: Boolean)
        fun onShowVoucher(orderId: String)
        /**
         * The host calls changeStatus with true to switch the row's badge to the cancelling state.
         */
        fun cancelOrder(orderId: String, isFood: Boolean, changeStatus: (Boolean) -> Unit)
        fun onCreateList(orderId: String)
        fun onAddToCart(orderId: String)
        fun modifyOrder(order: Order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrders {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_order, parent, false)
        return ViewHolderOrders(
            itemView = view,
            onOrderClickListener = onOrderClickListener
        )
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    /**
     * Binds the row with its expanded state, then installs the tap handlers that move the single
     * expanded position.
     */
    override fun onBindViewHolder(holder: ViewHolderOrders, position: Int) {
        val order = orderList[position]

        val isExpanded = expandedItemPosition == position
        holder.bind(order, context, isExpanded, orderViewModel)

        // Set after bind(), so it replaces the icon listener that bind() installs. Example: with
        // row 2 open, tapping row 5's icon sets the position to 5 and rebinds rows 2 and 5;
        // tapping row 5 again sets it to null and rebinds row 5.
        holder.menu2ImageView.setOnClickListener {
            val previousPosition = expandedItemPosition

            val newMenuPosition = if (previousPosition == position) null else position

            expandedItemPosition = newMenuPosition

            previousPosition?.let { notifyItemChanged(it) }
            notifyItemChanged(position)
        }

        // Tapping the card body only closes menus: whichever row is open, this one or another, is
        // collapsed, and a closed card opens nothing.
        holder.itemView.setOnClickListener {
            val previousPosition = expandedItemPosition

            if (previousPosition != null && previousPosition != position) {
                expandedItemPosition = null
                notifyItemChanged(previousPosition)
            }

            if (previousPosition == position) {
                expandedItemPosition = null
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Holds the card's views, looked up once per inflated item, and refills them for each order in
     * bind().
     */
    class ViewHolderOrders(
        itemView: View,
        private val onOrderClickListener: OnOrderClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        private val llStatus = itemView.findViewById<LinearLayout>(R.id.llStatus)
        private val llMenu = itemView.findViewById<LinearLayout>(R.id.llMenu)
        private val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        private val tvOrder = itemView.findViewById<TextView>(R.id.tvOrder)
        private val tvTotal = itemView.findViewById<TextView>(R.id.tvTotal)
        private val tvQuantity = itemView.findViewById<TextView>(R.id.tvQuantity)
        private val rvProducts = itemView.findViewById<RecyclerView>(R.id.rvProducts)
        /**
         * Public so the adapter can attach the expand toggle to it.
         */
        val menu2ImageView = itemView.findViewById<ImageView>(R.id.menu2ImageView)
        private val tvShowVoucher = itemView.findViewById<TextView>(R.id.tvShowVoucher)
        private val tvCancelOrder = itemView.findViewById<TextView>(R.id.tvCancelOrder)
        private val tvModifyOrder = itemView.findViewById<TextView>(R.id.tvModifyOrder)
        private val tvCreateList = itemView.findViewById<TextView>(R.id.tvCreateList)
        private val tvReplyOrder = itemView.findViewById<TextView>(R.id.tvReplyOrder)
        private val tvProducts = itemView.findViewById<TextView>(R.id.tvProducts)
        private val btnShowOrder = itemView.findViewById<Button>(R.id.btnShowOrder)
        val calendar: Calendar = Calendar.getInstance()

        /**
         * Rebuilds every part of the card, since holders are reused between orders. The status
         * drawable is mutated so that colouring one card does not tint the shared resource used by
         * other cards.
         */
        fun bind(order: Order, context: Context, isExpanded: Boolean, viewModel: OrderViewModel? = null) {
            llMenu.hide()
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.backgroud_rounded_white)?.mutate()

            // A cancelled order clears any locally stored cancel request. Otherwise, a stored
            // request replaces the server status text with the cancelling label.
            if (order.status == "Cancelado") {
                tvStatus.text = order.status
                Utils.removeOrderStatus(order.orderId)
            } else if (Utils.getOrderStatusById(order.orderId) != null) {
                val color = ContextCompat.getColor(context, R.color.status_cancel_order)
                if (drawable is GradientDrawable) {
                    drawable.setColor(color)
                    llStatus.background = drawable
                }
                tvStatus.text = "En proceso de cancelación"
                tvStatus.setTextColor(Color.RED)
            } else {
                tvStatus.text = order.status
            }

            tvDate.text = order.deliveryDate
            tvOrder.text = order.orderId
            tvTotal.text = "Total ${order.total}"

            // Without a view model the menu icon is always shown.
            val menuShouldShow = if (viewModel != null) computeShouldShowOptions(order, viewModel) else true

            menu2ImageView.visibility = if (menuShouldShow) View.VISIBLE else View.GONE
            llMenu.visibility = if (menuShouldShow && isExpanded) View.VISIBLE else View.GONE

            // Rows in the cancelling state never show the menu icon; later steps change only the
            // text colour, not this label.
            if (tvStatus.text == "En proceso de cancelación") {
                menu2ImageView.hide()
            }

            // Options come from remote config only when a view model exists and at least one
            // action passed its filters; otherwise visibility follows the fixed status rules.
            if (viewModel != null && menuShouldShow) {
                applyRCOptionsVisibility(order, viewModel)
            } else {
                applyHardcodedFallback(order)
            }

            tvStatus.setTextColor(Color.parseColor(order.statusColor))

            // The badge background is the status colour at alpha 50 out of 255, about 20% opaque.
            // For example, #1E88E5 gives argb(50, 30, 136, 229). parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val colorBackground = Color.parseColor(order.statusColor)
            val color = Color.argb(
                50,
                Color.red(colorBackground),
                Color.green(colorBackground),
                Color.blue(colorBackground)
            )

            if (drawable is GradientDrawable) {
                drawable.setColor(color)
                llStatus.background = drawable
            }
            tvQuantity.text = "${order.itemsQuantity} productos"
            // Records the order id in Utils before opening the details, and always reports
            // isLegacy as false.
            btnShowOrder.setOnClickListener {
                llMenu.hide()
                Utils.setCurrentOrderId(order.orderId)
                onOrderClickListener.onOrderClick(order.orderId, false, order.isCancelable)
            }
            menu2ImageView.setOnClickListener {
                llMenu.show()
            }

            tvCancelOrder.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.OPTION_SELECTED,
                    OrdersAnalytics.Action.CLICK,
                    "Cancelar Pedido"
                )
                llMenu.hide()
                // The host decides whether cancellation started. On true, the badge shows the
                // cancelling label in red right away, without waiting for a rebind.
                onOrderClickListener.cancelOrder(order.orderId, order.isFood) { isCancelling ->
                    if (isCancelling) {
                        val color = ContextCompat.getColor(context, R.color.status_cancel_order)
                        if (drawable is GradientDrawable) {
                            drawable.setColor(color)
                            llStatus.background = drawable
                        }
                        tvStatus.text = "En proceso de cancelación"
                        tvStatus.setTextColor(Color.RED)
                    }
                }
            }

            tvModifyOrder.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.OPTION_SELECTED,
                    OrdersAnalytics.Action.CLICK,
                    "Modificar Pedido"
                )
                llMenu.hide()
                onOrderClickListener.modifyOrder(order)
            }

            tvShowVoucher.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.OPTION_SELECTED,
                    OrdersAnalytics.Action.CLICK,
                    "Boleta o Factura"
                )
                onOrderClickListener.onShowVoucher(order.orderId)
                llMenu.hide()
            }
            tvCreateList.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.OPTION_SELECTED,
                    OrdersAnalytics.Action.CLICK,
                    "Crear Lista"
                )
                onOrderClickListener.onCreateList(order.orderId)
                llMenu.hide()
            }

            tvReplyOrder.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.OPTION_SELECTED,
                    OrdersAnalytics.Action.CLICK,
                    "Repetir Pedido"
                )
                onOrderClickListener.onAddToCart(order.orderId)
                llMenu.hide()
            }

            // Only the first three products get thumbnails; the rest are counted in tvProducts.
            // Example: 5 items show 3 images and "+2", while 2 items give -1 and hide the counter.
            val products = order.items.take(3)
            rvProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvProducts.adapter = ItemProductOrderAdapter(products, context)
            rvProducts.setHasFixedSize(true)

            val quantityLeft = order.items.size - 3
            if (quantityLeft > 0) {
                tvProducts.visibility = View.VISIBLE
                tvProducts.text = "+$quantityLeft"
            } else {
                tvProducts.visibility = View.GONE
            }
        }

        /**
         * True only when remote config has the MY_ORDERS context, the order has a status, a rule
         * exists for the lowercased status, and at least one of that rule's non-null actions
         * passes the view model's filters for this order.
         */
        private fun computeShouldShowOptions(order: Order, viewModel: OrderViewModel): Boolean {
            val myOrders: ContextsActions = RemoteConfigDynamicMenuActions.MY_ORDERS.context() ?: return false
            val rule = myOrders.getRuleByType(order.status?.lowercase() ?: return false) ?: return false
            val actions = rule.actions.orEmpty().filterNotNull()
            val filters = viewModel.getFilters(order)
            val available = actions.filter { viewModel.applyFilters(it, filters) }
            return available.isNotEmpty()
        }

        /**
         * Looks the rule up again, matching the rule type to the status through norm(). It shows
         * each of the five options only if its label is among the passing action types, so the
         * labels must equal the norm() form of the configured types. Any missing piece returns
         * early and leaves option visibility as the previous bind set it.
         */
        private fun applyRCOptionsVisibility(order: Order, viewModel: OrderViewModel) {
            val myOrders = RemoteConfigDynamicMenuActions.MY_ORDERS.context() ?: return
            val statusType = order.status?.norm() ?: return
            val myOrdersRule = myOrders.rules.orEmpty()
                .filterNotNull()
                .firstOrNull { it.type?.norm() == statusType } ?: return

            val filters = viewModel.getFilters(order)
            val availableActions = myOrdersRule.actions
                .orEmpty()
                .filterNotNull()
                .filter { action -> viewModel.applyFilters(action, filters) }
                .map { it.type?.norm() }
                .toSet()

            tvShowVoucher.isVisible = "boleta o factura" in availableActions
            tvCancelOrder.isVisible = "cancelar pedido" in availableActions
            tvModifyOrder.isVisible = "modificar pedido" in availableActions
            tvCreateList.isVisible = "crear lista" in availableActions
            tvReplyOrder.isVisible = "repetir pedido" in availableActions
        }

        /**
         * Used when no remote rule applies. Create list and repeat are always shown, the voucher
         * only for delivered or invoiced orders, and cancel only for cancelable orders with no
         * locally stored cancel request.
         */
        private fun applyHardcodedFallback(order: Order) {
            val isDelivered = order.status == "Entregado" || order.status == "Facturado"

            when {
                isDelivered -> {
                    tvCreateList.visibility = View.VISIBLE
                    tvReplyOrder.visibility = View.VISIBLE
                    tvShowVoucher.visibility = View.VISIBLE
                    tvCancelOrder.visibility = View.GONE
                }
                order.isCancelable -> {
                    tvCreateList.visibility = View.VISIBLE
                    tvReplyOrder.visibility = View.VISIBLE
                    tvShowVoucher.visibility = View.GONE
                    val cancelStatusOfOrder =
                        Utils.getOrderStatusById(order.orderId)
                    tvCancelOrder.visibility =
                        if (cancelStatusOfOrder == null) View.VISIBLE else View.GONE
                }
                else -> {
                    tvCreateList.visibility = View.VISIBLE
                    tvReplyOrder.visibility = View.VISIBLE
                    tvShowVoucher.visibility = View.GONE
                    tvCancelOrder.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Appends a page and redraws the whole list. With canLoadMore true the page is dropped while
     * the list is empty; with false it is always appended.
     */
    fun addNewItems(newOrders: List<Order>, canLoadMore: Boolean) {

        if (canLoadMore) {
            if (orderList.size != 0) {
                addItems(newOrders)
            }
        } else {
            addItems(newOrders)
        }
        notifyDataSetChanged()
    }

    private fun getDummy(): Order {
        return orderList.last()
    }

    /**
     * The identity check avoids adding the orders twice when filter("") has made both fields point
     * to the same list.
     */
    private fun addItems(newOrders: List<Order>) {
        newOrders.forEach { orderList.add(it) }
        if (allOrderList !== orderList) allOrderList.addAll(newOrders)
    }

    /**
     * An empty query shows the full list itself. Any other query shows a new list of orders whose
     * id contains the query, ignoring case; for example, "12" matches "A1234". The expanded
     * position is left unchanged.
     */
    fun filter(query: String) {
        orderList = if (query.isEmpty()) {
            allOrderList
        } else {
            allOrderList.filter { order ->
                order.orderId.contains(query, ignoreCase = true)
            }.toMutableList()
        }
        notifyDataSetChanged()
    }

    /**
     * Closes any open menu and rebinds only that row; nothing visible happens when no menu is
     * open.
     */
    fun resetExpandedItem() {
        val previousPosition = expandedItemPosition
        expandedItemPosition = null
        previousPosition?.let { notifyItemChanged(it) }
    }
}
