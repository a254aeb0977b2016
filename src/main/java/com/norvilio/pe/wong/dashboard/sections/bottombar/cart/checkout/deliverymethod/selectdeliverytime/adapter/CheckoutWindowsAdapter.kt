/*
 * Adapter for a RecyclerView of delivery time windows. Each row shows the window's start and end
 * times, an express icon, and a shipping cost. Times are shifted by the hour offset stored in
 * Preferences and read in GMT+0. Setting positionSelected rebinds every row so only that row's
 * radio button is checked. A row click checks its own radio button right away and reports its
 * position through OnWindowClickListener.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.DeliveryWindowData

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CheckoutWindowsAdapter(
    private val windows: List<DeliveryWindowData>,
    private val onWindowClickListener: OnWindowClickListener,
) : RecyclerView.Adapter<CheckoutWindowsAdapter.ViewHolderWindows>() {

    interface OnWindowClickListener {
        fun onWindowClick(position: Int)
    }

    /**
     * -1 checks no row, since positions start at 0. The setter calls notifyDataSetChanged so the
     * previously checked row is rebound and unchecked.
     */
    var positionSelected: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * One Calendar is shared by every bind call, and bind overwrites its time zone and time each
     * time.
     */
    private val calendar = Calendar.getInstance()

    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolderWindows {
        // RecyclerView creates a holder before binding it, so the lateinit context is set by the
        // time onBindViewHolder reads it.
        context = parent.context
        return ViewHolderWindows(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_checkout_time, parent, false),
            onWindowClickListener,
        )
    }

    override fun getItemCount(): Int {
        return windows.size
    }

    override fun onBindViewHolder(holder: ViewHolderWindows, position: Int) {
        val window = windows[position]
        holder.bind(window, calendar, context, position, positionSelected)
    }

    class ViewHolderWindows(
        itemView: View,
        private val onWindowClickListener: OnWindowClickListener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        private val window: TextView = itemView.findViewById(R.id.windowTextView)
        private val cost: TextView = itemView.findViewById(R.id.costTextView)
        private val ivExpress: ImageView = itemView.findViewById(R.id.ivExpress)
        /**
         * Used by addHours. Inside bind, the calendar parameter shadows this field, so the offset
         * shift and the hour reading use different Calendar objects.
         */
        val calendar: Calendar = Calendar.getInstance()

        fun bind(
            windowData: DeliveryWindowData,
            calendar: Calendar,
            context: Context,
            position: Int,
            positionSelected: Int,
        ) {
            // Selection is compared by adapter position, not by window identity.
            radioButton.isChecked = position == positionSelected
            val start = windowData.startDate.toLocale(context)
            val end = windowData.endDate.toLocale(context)
            // Reading fields in GMT+0 shows the shifted instant as is. For example, a 14:00 UTC
            // start with preferences.hour = -5 reads as 09.
            calendar.timeZone = TimeZone.getTimeZone("GMT+0")
            calendar.time = start
            // A single-digit hour is zero-padded, so 9 becomes "09". For minutes, only 0 is turned
            // into "00"; any other minute value is shown unchanged.
            val startHour =
                if (calendar.get(Calendar.HOUR_OF_DAY).toString().length == 1) "0${
                    calendar.get(Calendar.HOUR_OF_DAY)
                }" else calendar.get(Calendar.HOUR_OF_DAY)
            val startMin = if (calendar.get(Calendar.MINUTE) == 0) "00" else {
                calendar.get(Calendar.MINUTE)
            }
            calendar.time = end
            val endHour =
                if (calendar.get(Calendar.HOUR_OF_DAY)
                        .toString().length == 1
                ) "0${calendar.get(Calendar.HOUR_OF_DAY)}" else calendar.get(
                    Calendar.HOUR_OF_DAY,
                )
            val endMin =
                if (calendar.get(Calendar.MINUTE) != 0) calendar.get(Calendar.MINUTE) else "00"
            // For example, this builds "De 09:00 a 11:30".
            val day = "De $startHour:$startMin a $endHour:$endMin"

            if (windowData.isExpress) {
                ivExpress.show()
            } else {
                ivExpress.hide()
            }

            window.text = day
            // Passing the empty unit makes updateUnits group thousands, keep two decimals, and
            // strip ".00". For example, 1234.0 gives "1,234" and 5.5 gives "5.50" under a locale
            // that uses "." for decimals.
            cost.text =
                context.getString(R.string.sol_unit_price,
                    updateUnits(
                        "",
                        windowData.shippingCost.toFloat(),
                    ))

            // The listener receives the position captured at this bind.
            itemView.setOnClickListener {
                radioButton.isChecked = true
                onWindowClickListener.onWindowClick(position)
            }
        }

        fun Date?.toLocale(context: Context): Date {
            return this.addHours(context)
        }

        // Shifts the date by the hour offset stored in the preferences
        fun Date?.addHours(context: Context): Date {
            val preferences = Preferences(context)

            calendar.timeZone = TimeZone.getTimeZone("GMT+0")
            calendar.time = this
            // Adding to Calendar.HOUR moves the instant by that many hours, and a negative offset
            // moves it earlier.
            calendar.add(Calendar.HOUR, preferences.hour)
            return calendar.time
        }

        private fun updateUnits(unidad: String, cantidad: Float): String {
            var unidadMostrar = ""
            // "un" truncates the amount to a whole number, and "kg" formats like "". Any other
            // unit leaves the result as an empty string.
            when (unidad) {
                "" -> {
                    unidadMostrar =
                        "${
                            String.format(
                                "%,.2f",
                                cantidad,
                            ).replace(
                                ".00",
                                "",
                            )
                        } $unidad".trim()
                }

                "un" -> {
                    unidadMostrar = "${cantidad.toInt()} $unidad"
                }

                "kg" -> {
                    unidadMostrar =
                        "${String.format("%,.2f", cantidad).replace(".00", "")} $unidad".trim()
                }
            }
            return unidadMostrar
        }
    }
}
