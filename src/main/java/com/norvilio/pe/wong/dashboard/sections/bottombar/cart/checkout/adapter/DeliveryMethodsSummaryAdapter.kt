/*
 * Renders one checkout summary row per seller order, showing how the order reaches the user, the
 * chosen day and time window, and optionally how many products it holds. The adapter keeps the
 * order list and display settings, takes a Context when rows are created and passes both, plus one
 * shared Calendar, to the holder on every bind. The holder shifts the chosen start and end dates
 * by an hour offset read from Preferences, then reads the day, month, hour and minute fields in
 * GMT+0 to build the texts. It also walks the order's delivery configurations to find the window
 * whose dates match the selection and puts that window's shipping cost in the cost view.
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

/**
 * weekDays is indexed by Calendar.DAY_OF_WEEK minus one, so it needs seven entries starting with
 * Sunday; showProductsQuantity decides whether each row shows its item count.
 */
class DeliveryMethodsSummaryAdapter(
    private val orders: List<SellerConfigurationOrderData>,
    private val userAddress: String,
    private val weekDays: List<String>,
    private val showProductsQuantity: Boolean
) :
    RecyclerView.Adapter<DeliveryMethodsSummaryAdapter.ViewHolderDeliveryMethodsSummaryAdapter>() {

    /**
     * Set in onCreateViewHolder, which runs before any onBindViewHolder, so bind always receives
     * an initialised value.
     */
    private lateinit var context: Context
    /**
     * One instance is shared by every row, and each bind overwrites its time zone and time, so
     * nothing read from it carries over between binds.
     */
    private val calendar = Calendar.getInstance()

    class ViewHolderDeliveryMethodsSummaryAdapter(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val methodImageView: ImageView = itemView.findViewById(R.id.methodImageView)
        private val methodDescription: TextView = itemView.findViewById(R.id.methodDescriptionTextView)
        private val methodNumber: TextView = itemView.findViewById(R.id.orderNumberTextView)
        private val methodDay: TextView = itemView.findViewById(R.id.dayTextView)
        private val methodWindow: TextView = itemView.findViewById(R.id.windowTextView)
        private val methodCost: TextView = itemView.findViewById(R.id.costTextView)
        private val methodQuantity: TextView = itemView.findViewById(R.id.quantityTextView)
        // Separate from the calendar passed to bind; only addHours uses it, to shift dates before
        // they are read.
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

            // Icon, description, order number, day, window and cost are set only when the order
            // has a selected delivery method; without one, this bind leaves those views as they
            // are.
            order.selectedDeliveryMethod?.let { selectedDeliveryMethod ->
                methodImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (selectedDeliveryMethod.type == DeliveryType.HOME_DELIVERY.value) {
                            R.drawable.ic_address
                        } else {
                            R.drawable.ic_store
                        }
                    )
                )

                // Home delivery shows the user's address; any other type is treated as pickup and
                // shows the method's name.
                methodDescription.text = if (selectedDeliveryMethod.type == DeliveryType.HOME_DELIVERY.value) {
                    context.getString(R.string.checkout_send_to, userAddress)
                } else {
                    context.getString(R.string.pickup_from, selectedDeliveryMethod.name)
                }

                // Positions are zero-based, so the first row reads as order 1.
                methodNumber.text = context.getString(R.string.order, position + 1)

				calendar.timeZone = TimeZone.getTimeZone("GMT+0")
                // Fields are read in GMT+0 after the Preferences hour offset is added, so a start
                // of 14:00 GMT with an offset of -5 shows as 09.
                calendar.time = selectedDeliveryMethod.startDate.toLocale(context)
                val day =
                    weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                val dayNumerical =
                    calendar.get(Calendar.DAY_OF_MONTH).toString().let {
                        // Pads single digits, so the 5th of March shows as "05/03" after the day
                        // name.
                        if (it.length == 1) "0$it" else it
                    }
                val month =
                    (calendar.get(Calendar.MONTH) + 1).toString().let {
                        if (it.length == 1) "0$it" else it
                    }

                methodDay.text = "$day $dayNumerical/$month"

                val startHour =
                    calendar.get(Calendar.HOUR_OF_DAY).toString().let {
                        if (it.length == 1) "0${calendar.get(Calendar.HOUR_OF_DAY)}" else "${calendar.get(
                            Calendar.HOUR_OF_DAY
                        )}"
                    }
                // Only a zero minute is rewritten as "00"; any other minute is printed as its
                // plain number, such as 30.
                val startMinute =
                    if (calendar.get(Calendar.MINUTE) == 0) "00" else "${calendar.get(
                        Calendar.MINUTE
                    )}"

                // Reuses the same calendar for the end date, which is why the day and the start
                // fields had to be read first.
                calendar.time = selectedDeliveryMethod.endDate.toLocale(context)

                val endHour =
                    calendar.get(Calendar.HOUR_OF_DAY).toString().let {
                        if (it.length == 1) "0${calendar.get(Calendar.HOUR_OF_DAY)}" else "${calendar.get(
                            Calendar.HOUR_OF_DAY
                        )}"
                    }
                val endMinute =
                    if (calendar.get(Calendar.MINUTE) != 0) "${calendar.get(
                        Calendar.MINUTE
                    )}" else "00"

                methodWindow.text = "De $startHour:$startMinute a $endHour:$endMinute"

                // The shifted start date is formatted as yyyy-MM-dd in GMT+0 and used as the key
                // for picking that day's windows below.
                val date = selectedDeliveryMethod.startDate.toLocale(context)
                val dateString = date!!.getDateString()

                val deliveryConfiguration = order.deliveryConfigurations.find { deliverConfig ->
                    deliverConfig.type == selectedDeliveryMethod.type
                }

                // Only the first delivery method of the matching configuration is searched; an
                // empty list would throw here.
                val deliveryMethod = deliveryConfiguration?.deliveryMethods?.get(0)
                // Each available day's date is formatted without the hour offset, while dateString
                // carries it, so the match is between the offset start day and the raw window day.
                val deliveryWindows =
                    deliveryMethod?.availableDeliveryWindows?.find { deliveryWindow ->
                        deliveryWindow.date.getDateString() == dateString
                    }

                // A window matches only when both its start and its end equal the selected
                // method's unshifted dates exactly.
                val deliveryWindow = deliveryWindows?.deliveryWindows?.find { deliveryWindow ->
                    deliveryWindow.startDate == selectedDeliveryMethod.startDate &&
                    deliveryWindow.endDate == selectedDeliveryMethod.endDate
                }

                methodCost.hide()
                methodCost.text = context.getString(
                    R.string.sol_unit_price,
                    deliveryWindow?.shippingCost.toString()
                )
            }

            if(showProductsQuantity){
                // Uses the number of entries in order.items, so an order with three item entries
                // shows 3.
                methodQuantity.text = context.getString(R.string.total_products, order.items.size)
            } else {
                methodQuantity.hide()
            }

        }

        // %1$tF prints the date as yyyy-MM-dd, and the GMT+0 zone keeps the result independent of
        // the device's time zone.
        private fun Date.getDateString(): String {
            val scheduleDate = Calendar.getInstance()
			scheduleDate.timeZone = TimeZone.getTimeZone("GMT+0")
            scheduleDate.time = this
            return String.format("%1\$tF", scheduleDate)
        }

		fun Date?.toLocale(context: Context): Date? {
			return this.addHours(context)
		}

		fun Date?.addHours(context: Context): Date? {
			// Reads the offset from a fresh Preferences on each call, so a changed hour value
			// applies on the next bind.
			val preferences = Preferences(context)
			// Adds the hours on the holder's calendar and returns its time, so 23:00 with an
			// offset of 2 becomes 01:00 of the next day.
			calendar.timeZone = TimeZone.getTimeZone("GMT+0")
			calendar.time = this
			calendar.add(Calendar.HOUR, preferences.hour)
			return calendar.time
		}

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderDeliveryMethodsSummaryAdapter {

        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)

        return ViewHolderDeliveryMethodsSummaryAdapter(
            layoutInflater.inflate(
                R.layout.layout_item_checkout_delivery_method,
                parent,
                false
            )
        )

    }

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(
        holder: ViewHolderDeliveryMethodsSummaryAdapter,
        position: Int
    ) {
        val order = orders[position]
        // Hands over the adapter's shared calendar, which bind overwrites for this row.
        holder.bind(order, userAddress, weekDays, position, context, calendar, showProductsQuantity)
    }


}
