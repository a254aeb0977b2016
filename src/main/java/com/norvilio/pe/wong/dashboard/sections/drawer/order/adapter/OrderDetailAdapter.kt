/*
 * Renders an order split into sub-orders, one card per OrderDetailResponse: process id, status
 * badge, delivery method, delivery day and time window, shipping cost and a link to the products.
 * Each bind shifts the UTC start and end dates by the hour offset stored in Preferences before
 * formatting them, and it reuses one Calendar that the adapter hands to every holder. The badge
 * shows the response's own status and color unless Utils.getOrderStatusById finds an entry for the
 * constructor's order id. In that case every card shows the cancellation state instead.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.DeliveryTypeDescription
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.order.util.DialogProductOrder
import com.norvilio.pe.wong.utils.Utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class OrderDetailAdapter(
    private var orderDetailList: List<OrderDetailResponse>,
    private val weekDays: List<String>,
    private val orderId: String
) :
    RecyclerView.Adapter<OrderDetailAdapter.ViewHolderOrders>() {

    /**
     * Height of orderExpandable, measured the first time toggleLayout collapses it. A value of 0
     * means it has not been measured yet, and expand then receives 0 as its target.
     */
    private var orderHeight: Int = 0
    private var orderIsCollapsed = true
    /**
     * One Calendar is shared by all rows and handed to every bind. Each bind sets its time zone
     * and time before reading fields, so no value carries over from one row to the next.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any
     * onBindViewHolder, so it is set whenever bind needs it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrders {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_order_status, parent, false)
        return ViewHolderOrders(view)
    }

    /**
     * Rebinds every row, so each card reads its cancellation state from Utils.getOrderStatusById
     * again.
     */
    fun updateViewAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orderDetailList.size
    }

    override fun onBindViewHolder(holder: ViewHolderOrders, position: Int) {
        holder.bind(
            orderDetailList[position],
            context,
            calendar,
            weekDays,
            position,
            orderDetailList,
            orderId
        )

        // Positions count from 0, so the first card is labelled with "1".
        holder.orderTitle.text = context.getString(
            R.string.number_order, (position + 1).toString()
        )
    }

    /**
     * isCollapsed is the state before the tap: true expands the layout and false collapses it, and
     * the arrow rotates 180 degrees either way. Only orderExpandable gets the cached height as its
     * expand target; any other layout gets 0.
     */
    private fun toggleLayout(
        isCollapsed: Boolean, arrow: View, layoutExpand: ConstraintLayout,
        holder: ViewHolderOrders
    ) {

        CardAnimation.toggleArrow(arrow, isCollapsed, 180f)
        if (isCollapsed) {
            CardAnimation.expand(
                layoutExpand,
                if (layoutExpand.id == holder.orderExpandable.id) orderHeight else 0
            )
        } else {
            // The height is captured just before the first collapse, while the layout is still
            // expanded and measured. Later collapses keep that first value.
            if (layoutExpand.id == holder.orderExpandable.id && orderHeight == 0) {
                orderHeight = layoutExpand.measuredHeight
            }

            CardAnimation.collapse(layoutExpand)
        }
    }

    class ViewHolderOrders(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNumberOrder: TextView = itemView.findViewById(R.id.tvNumberOrder)
        val orderTitle: TextView = itemView.findViewById(R.id.orderTitle)
        private val ivStatus: LinearLayout = itemView.findViewById(R.id.llStatus)

        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val orderExpandable: ConstraintLayout = itemView.findViewById(R.id.orderExpandable)
        private val methodImageView: ImageView = itemView.findViewById(R.id.methodImageView)
        private val methodDescriptionTextView: TextView =
            itemView.findViewById(R.id.methodDescriptionTextView)

        private val dayTextView: TextView = itemView.findViewById(R.id.dayTextView)
        private val windowTextView: TextView = itemView.findViewById(R.id.windowTextView)
        private val costTextView: TextView = itemView.findViewById(R.id.costTextView)
        private val ordersDescriptionTextView: TextView =
            itemView.findViewById(R.id.ordersDescriptionTextView)
        private val tvShowProducts: TextView = itemView.findViewById(R.id.tvShowProducts)
        /**
         * Used by addHours. Inside bind the calendar parameter shadows this field, so the
         * conversion and the display use two different Calendar objects.
         */
        val calendar = Calendar.getInstance()

        fun bind(
            orderNumber: OrderDetailResponse,
            context: Context,
            calendar: Calendar,
            weekDays: List<String>,
            position: Int,
            orderDetailList: List<OrderDetailResponse>,
            orderDetailId: String
        ) {
            tvNumberOrder.show()
            tvNumberOrder.text = orderNumber.proccessOrderId
            // mutate() gives this row its own drawable state, so setColor below does not recolor
            // other views that use backgroud_rounded_white.
            val drawable =
                ContextCompat.getDrawable(context, R.drawable.backgroud_rounded_white)?.mutate()

            // Any non-null result for the order id marks the card as being cancelled and overrides
            // the status in orderNumber.
            val statusOrderDetail = Utils.getOrderStatusById(orderDetailId)

            if (statusOrderDetail != null) {
                val colorId = ContextCompat.getColor(context, R.color.status_cancel_order)
                if (drawable is GradientDrawable) {
                    drawable.setColor(colorId)
                    ivStatus.background = drawable
                }
                tvStatus.text = "En proceso de cancelaci\u00f3n"
                tvStatus.setTextColor(Color.RED)
            } else {
                tvStatus.text = orderNumber.status
                tvStatus.setTextColor(Color.parseColor(orderNumber.statusColor))
                val color = Color.parseColor(orderNumber.statusColor)
                // Keeps the status hue at alpha 50 of 255, about 20% opaque. For example,
                // statusColor "#FF0000" gives a badge background of 0x32FF0000 behind red text.
                val backgroundColor = Color.argb(
                    50,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
                if (drawable is GradientDrawable) {
                    drawable.setColor(backgroundColor)
                    ivStatus.background = drawable
                }
            }

            val address =
                ("${orderNumber.shippingInformation.street} ${orderNumber.shippingInformation.number}, " +
                        orderNumber.shippingInformation.neighborhood)
            // Home delivery is detected by comparing selectedSla with HOME_DELIVERY.value; it
            // shows the address icon and the send-to text built from street, number and
            // neighborhood. Every other SLA shows the store icon and the SLA name itself.
            methodImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (orderNumber.shippingInformation.selectedSla ==
                        DeliveryTypeDescription.HOME_DELIVERY.value
                    ) {
                        R.drawable.ic_address
                    } else {
                        R.drawable.ic_store
                    }
                )
            )
            methodDescriptionTextView.text = if (orderNumber.shippingInformation.selectedSla ==
                DeliveryTypeDescription.HOME_DELIVERY.value
            ) {
                context.getString(R.string.checkout_send_to, address)
            } else {
                orderNumber.shippingInformation.selectedSla
            }
            // Fills in the item count of this sub-order, its 1-based position and the total count;
            // 3 items in the second of 4 sub-orders gives 3, 2, 4.
            ordersDescriptionTextView.text = context.getString(
                R.string.orders_description, orderDetailList[position].items.size, (position + 1),
                orderDetailList.size
            )


            calendar.timeZone =TimeZone.getTimeZone("GMT+0")
            // startDateUtc is shifted by the stored hour offset and then read in GMT, so the
            // fields below are local wall-clock values. With an offset of -5, 14:00 UTC reads as
            // 09:00.
            calendar.time = toLocale(orderNumber.shippingInformation.startDateUtc, context)

            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekDays needs seven entries starting with
            // Sunday; a Monday reads weekDays[1].
            val dayOfWeek = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            // Day and month are padded to two digits, and MONTH is 0-based. March (2) becomes "03"
            // and the 5th becomes "05", giving "weekday 05/03".
            val dayOfMonth =if( calendar.get(Calendar.DAY_OF_MONTH).toString().length==1) "0"+ calendar.get(Calendar.DAY_OF_MONTH) else calendar.get(Calendar.DAY_OF_MONTH).toString()
            val monthOfYear = if((calendar.get(Calendar.MONTH) + 1).toString().length==1) "0"+(calendar.get(Calendar.MONTH) + 1) else (calendar.get(Calendar.MONTH) + 1).toString()

            dayTextView.text =
                "$dayOfWeek $dayOfMonth/$monthOfYear"
            // Hours below 10 get a leading zero and a zero minute is written as "00", so 9:00
            // shows as "09:00".
            val from1 =if(calendar.get(Calendar.HOUR_OF_DAY).toString().length==1) "0"+calendar.get(Calendar.HOUR_OF_DAY) else calendar.get(Calendar.HOUR_OF_DAY)

            val from2 = if (calendar.get(Calendar.MINUTE) == 0) {
                "00"
            } else {
                calendar.get(Calendar.MINUTE)
            }
            // The start fields are read above before this same Calendar is overwritten with the
            // shifted end date; a window from 09:00 to 11:30 shows as "De 09:00 a 11:30".
            calendar.time = toLocale(orderNumber.shippingInformation.endDateUtc, context)

            val to1 =if(calendar.get(Calendar.HOUR_OF_DAY).toString().length==1) "0"+calendar.get(Calendar.HOUR_OF_DAY) else calendar.get(Calendar.HOUR_OF_DAY)
            val to2=  if(calendar.get(Calendar.MINUTE) != 0){ calendar.get(Calendar.MINUTE)}else{"00"}
            windowTextView.text =
                "De $from1:$from2 a $to1:$to2"


            getDateString(orderNumber.shippingInformation.startDateUtc)

            // The price gets two decimals with grouping, e.g. 1234.5 becomes "1,234.50" in a
            // locale that groups with commas, and is then inserted into sol_unit_price.
            costTextView.text = context.getString(R.string.sol_unit_price,updateUnits("", orderNumber.shippingInformation.price.toFloat()))

            // Each tap builds a new dialog with this sub-order's items and keeps it in
            // dialogProductOrder before showing it.
            tvShowProducts.setOnClickListener {
                dialogProductOrder = DialogProductOrder(context, orderNumber.items)
                dialogProductOrder!!.show()
            }
        }

        private var dialogProductOrder: DialogProductOrder? = null

        /**
         * %tF prints yyyy-MM-dd, and the GMT zone keeps the UTC day: 23:30 UTC on the 4th still
         * gives the 4th.
         */
        private fun getDateString(date: Date): String {
            // format the given date as yyyy-MM-dd in GMT
            val calendar = Calendar.getInstance()
            calendar.timeZone=TimeZone.getTimeZone("GMT+0")

            calendar.time = date
            return String.format("%1\$tF", calendar)
        }
       fun toLocale(date: Date, context: Context):Date{
            return addHours(date,context)
        }


        /**
         * Uses the holder's own calendar: it sets the zone to GMT, adds the hour offset from
         * Preferences to the given instant and returns the resulting Date. A negative offset moves
         * the time back and can change the day.
         */
        fun addHours(
            date: Date,
            context: Context,
        ): Date {

            val preferences = Preferences(context)
            calendar.timeZone = TimeZone.getTimeZone("GMT+0")

            calendar.time = date
            calendar.add(Calendar.HOUR, preferences.hour)
            return calendar.time
        }

        /**
         * "" gives two decimals with grouping. "kg" drops a trailing ".00" and appends the unit,
         * so 2.00 becomes "2 kg" and 2.50 stays "2.50 kg". "un" truncates to an integer, so 3.9
         * becomes "3 un". Any other unit gives an empty string.
         */
        private fun updateUnits(measurementUnit: String = "", quantity: Float):String {
            return when (measurementUnit) {
                "" ->
                    String.format("%,.2f", quantity)
                "kg" -> {
                    val quantityString =
                        String.format("%,.2f", quantity)

                    quantityString.replace(".00", "").plus(" $measurementUnit").trim()
                }
                "un" -> {
                    quantity.toInt().toString().plus(" $measurementUnit")
                }
                else -> ""
            }
        }
    }
}
