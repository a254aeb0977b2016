/*
 * RecyclerView adapter that shows one cell per available delivery day, with a weekday name and a
 * dd/MM date. The host sets positionSelected, which redraws every cell. A tapped cell only reports
 * its index through OnDayClickListener, so the selection changes only when the host sets
 * positionSelected. All holders share one Calendar, which is reset on each bind.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailableDeliveryWindowData

import java.util.Calendar
import java.util.TimeZone

class CheckoutDaysAdapter(
    private val availableDays: List<AvailableDeliveryWindowData>,
    private val onDayClickListener: OnDayClickListener,
    private val weekDays: List<String>
) : RecyclerView.Adapter<CheckoutDaysAdapter.ViewHolderDays>() {

    /**
     * Shared by every bind call. Each bind overwrites its time zone and time before reading any
     * field, so no state carries over between cells.
     */
    private val calendar = Calendar.getInstance()

    var positionSelected: Int = 0
        set(position) {
            // A negative value becomes 0, so -1 selects the first day. A value past the end is
            // kept as it is and then highlights no cell.
            field = if (position < 0) 0 else position
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDays {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_checkout_days,
            parent,
            false
        )
        return ViewHolderDays(view, onDayClickListener)
    }

    override fun getItemCount(): Int = availableDays.size

    override fun onBindViewHolder(holder: ViewHolderDays, position: Int) {
        holder.bind(availableDays[position], position, positionSelected, calendar, weekDays)
    }

    interface OnDayClickListener {
        fun onDayClick(position: Int)
    }

    class ViewHolderDays(
        itemView: View,
        private val onDayClickListener: OnDayClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val weekDay: TextView = itemView.findViewById(R.id.weekDayTextView)
        private val day: TextView = itemView.findViewById(R.id.dayTextView)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)

        fun bind(
            availableDay: AvailableDeliveryWindowData,
            position: Int,
            positionSelected: Int,
            calendar: Calendar,
            weekDays: List<String>
        ) {
            container.apply {
                setBackgroundResource(if (position == positionSelected) R.drawable.background_rounded_red else R.color.white)
                setOnClickListener { onDayClickListener.onDayClick(position) }
            }


            val date = availableDay.date
            calendar.apply {
                // Fields are read in GMT, so the weekday and date shown follow the UTC calendar
                // day of availableDay.date, not the device's zone.
                timeZone = TimeZone.getTimeZone("GMT+0")
                time = date
            }

            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekDays must hold seven names
            // starting with Sunday. For example, a Tuesday gives index 2.
            val weekDayName = weekDays[calendar[Calendar.DAY_OF_WEEK] - 1]
            weekDay.text = weekDayName


            // A single-digit day gets a leading zero, so 7 becomes 07.
            val dayLength = calendar[Calendar.DAY_OF_MONTH].toString().length
            val dayNumber = if (dayLength == 1) "0${calendar[Calendar.DAY_OF_MONTH]}" else "${calendar[Calendar.DAY_OF_MONTH]}"

            // Calendar.MONTH is zero-based, so 1 is added. March gives 2 + 1 = 3, which is written
            // as 03.
            val monthLength = (calendar[Calendar.MONTH] + 1).toString().length
            val monthNumber = if (monthLength == 1) "0${calendar[Calendar.MONTH] + 1}" else "${calendar[Calendar.MONTH] + 1}"

            day.text = "$dayNumber/$monthNumber" // 07/03
        }

    }
}
