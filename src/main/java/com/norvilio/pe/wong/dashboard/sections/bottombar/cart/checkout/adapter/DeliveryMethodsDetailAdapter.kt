/*
 * Renders one row per seller order, summarising its chosen delivery. Each row shows an icon and
 * text for either home delivery to the user's address or store pickup, along with the order
 * number, the day, a time window, the shipping cost and, optionally, the item count. Dates are
 * first shifted by the hour offset stored in Preferences and then read in a GMT+0 calendar, so the
 * displayed day and hours are the UTC values plus that offset. The adapter passes one shared
 * Calendar into every bind, which reads the start date and then the end date from it, while the
 * holder's own Calendar is used only for the offset step.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.DeliveryType
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DeliveryMethodsDetailAdapter(
    private val orders: List<SellerConfigurationOrderData>,
    private val userAddress: String,
    private val weekDays: List<String>,
    private val showProductsQuantity: Boolean
    ) :
    RecyclerView.Adapter<DeliveryMethodsDetailAdapter.ViewHolderDeliveryMethodsDetailAdapter>() {

    private lateinit var context: Context
    /**
     * Shared by all rows: each bind overwrites its zone and time, so its state only means
     * something within a single bind call.
     */
    private val calendar = Calendar.getInstance()

    class ViewHolderDeliveryMethodsDetailAdapter(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val methodImageView: ImageView = itemView.findViewById(R.id.methodImageView)
        private val methodDescription: TextView =
            itemView.findViewById(R.id.methodDescriptionTextView)
        private val methodNumber: TextView = itemView.findViewById(R.id.orderNumberTextView)
        private val methodDay: TextView = itemView.findViewById(R.id.dayTextView)
        private val methodWindow: TextView = itemView.findViewById(R.id.windowTextView)
        private val methodCost: TextView = itemView.findViewById(R.id.costTextView)
        private val methodQuantity: TextView = itemView.findViewById(R.id.quantityTextView)

        private val calendar = Calendar.getInstance()

        fun bind(
            order: SellerConfigurationOrderData,
            userAddress: String,
            weekDays: List<String>,
            position: Int,
            context: Context,
            calendar: Calendar,
            showProductsQuantity: Boolean
        ) {

            val deliveryMethod = order.selectedDeliveryMethod
            // Without a selected delivery method the icon, texts, window and cost keep their
            // previous values; only the quantity line below is still updated.
            if (deliveryMethod != null) {
            methodImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (deliveryMethod.type == DeliveryType.HOME_DELIVERY.value) R.drawable.ic_address else R.drawable.ic_store
                )
            )

            methodDescription.text =
                if (deliveryMethod.type == DeliveryType.HOME_DELIVERY.value)
                    // Home delivery shows the user's address; any other type is treated as pickup
                    // and shows the method's name.
                    context.getString(R.string.checkout_send_to, userAddress)
                else
                    context.getString(R.string.pickup_from, deliveryMethod.name)

            // Orders are numbered from 1, so position 0 shows as order 1.
            methodNumber.text = context.getString(
                R.string.order,
                (position + 1)
            )

            calendar.timeZone = TimeZone.getTimeZone("GMT+0")
            calendar.time = deliveryMethod.startDate.toLocale(context)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekDays must hold seven
            // names starting with Sunday; a Wednesday (4) reads index 3.
            val dayOfWeek = weekDays[
                calendar.get(Calendar.DAY_OF_WEEK) - 1
            ]

            // Pads to two digits: day 5 becomes 05, day 12 stays 12.
            val dayNumber =
                if (calendar.get(Calendar.DATE).toString().length == 1)
                    "0${
                        calendar.get(Calendar.DATE)
                    }"
                else calendar.get(Calendar.DATE).toString()

            // MONTH is zero-based, hence the +1: January (0) becomes 01.
            val monthNumber = if ((calendar.get(Calendar.MONTH) + 1).toString().length == 1)
                "0${calendar.get(Calendar.MONTH) + 1}"
            else
                (calendar.get(Calendar.MONTH) + 1).toString()

            methodDay.text =
                "$dayOfWeek $dayNumber/$monthNumber"

            val hourFirst =
                if (calendar.get(Calendar.HOUR_OF_DAY).toString().length == 1)
                    "0${
                        calendar.get(Calendar.HOUR_OF_DAY)
                    }"
                else calendar.get(Calendar.HOUR_OF_DAY)

            // Minutes get 00 only when they are exactly zero; any other value is printed as the
            // bare number.
            val minuteFirst =
                if (calendar.get(Calendar.MINUTE) == 0)
                    "00"
                else
                    calendar.get(Calendar.MINUTE)

            // The same calendar is reused for the end date, so all start fields must be read
            // before this line.
            calendar.time = deliveryMethod.endDate.toLocale(context)

            val hourLast =
                if (calendar.get(Calendar.HOUR_OF_DAY).toString().length == 1)
                    "0${
                        calendar.get(Calendar.HOUR_OF_DAY)
                    }"
                else calendar.get(Calendar.HOUR_OF_DAY)

            val minuteLast =
                if (calendar.get(Calendar.MINUTE) != 0)
                    calendar.get(Calendar.MINUTE)
                else
                    "00"


            // For example, a start of 9:00 and an end of 13:30 read as "De 09:00 a 13:30".
            methodWindow.text = "De $hourFirst:$minuteFirst a $hourLast:$minuteLast"

            // Turns the shifted start into a year-month-day key with %tF, which the window lookup
            // below compares against.
            val deliveryDate =
                getDateString(deliveryMethod.startDate.toLocale(context)!!)
            // Takes the first configuration of the same type and its first delivery method; get(0)
            // throws on an empty list, while a null list yields null.
            val businessDayResponse =
                order.deliveryConfigurations.firstOrNull { it.type == deliveryMethod.type }
                    ?.deliveryMethods?.get(0)
            val deliveryWindow = businessDayResponse?.availableDeliveryWindows?.find {
                getDateString(it.date) == deliveryDate
            }

            // If no matching configuration was found the text is set to null, which a TextView
            // shows as empty.
            methodCost.text = businessDayResponse?.shippingCost
            }

            // This runs whether or not a delivery method is selected.
            if(showProductsQuantity) {
                val textProducts = context.getString(
                    R.string.total_products,
                    order.items.size
                )
                // For exactly one item, every letter s is stripped from the formatted text to make
                // it singular, which relies on the resource's wording.
                methodQuantity.text = if(order.items.size == 1) textProducts.replace("s", "") else textProducts
            } else {
                methodQuantity.hide()
            }

        }

        // Formats the date in GMT+0 with %tF, giving the ISO year-month-day form with zero-padded
        // fields.
        private fun getDateString(
            date: Date
        ): String {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+0")
            calendar.time = date
            return String.format("%1\$tF", calendar)
        }

        // Adds the stored hour offset and nothing else; the device time zone is not consulted.
        fun Date?.toLocale(context: Context): Date? {
            return this.addHours(context)
        }

        // Shifts the date by the hour offset stored in the user preferences
        private fun Date?.addHours(context: Context): Date? {
            val preferences = Preferences(context)
            // Works on the holder's own calendar, so calling this inside bind leaves the calendar
            // passed to bind untouched.
            calendar.timeZone = TimeZone.getTimeZone("GMT+0")
            calendar.time = this
            // Adding hours rolls the day over, so 23:00 plus 2 gives 01:00 on the next day.
            calendar.add(Calendar.HOUR, preferences.hour)
            return calendar.time
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderDeliveryMethodsDetailAdapter {
        // Captured here for onBindViewHolder, which runs only after a holder exists.
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_checkout_delivery_method,
            parent,
            false
        )
        return ViewHolderDeliveryMethodsDetailAdapter(view)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(
        holder: ViewHolderDeliveryMethodsDetailAdapter,
        position: Int
    ) {
        val order = orders[position]
        // Passes the adapter's shared calendar, not the holder's own one, which addHours uses.
        holder.bind(order, userAddress, weekDays, position, context, calendar, showProductsQuantity)
    }
}
