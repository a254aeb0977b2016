/*
 * Shows the available delivery dates as selectable cards and reports the chosen date. The first
 * row starts selected, and it is reported to onItemClick once per list when it is bound. Later
 * choices come from card taps, which update selectedPosition, redraw the old and new cards and
 * report the date.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.databinding.ItemDateModifyorderBinding
import com.norvilio.pe.wong.utils.Utils

class DateModifyOrderAdapter(private val onItemClick: (AvailableDeliveryWindowDates) -> Unit) :
    RecyclerView.Adapter<DateModifyOrderAdapter.DateModifyOrderViewHoldler>() {

    /**
     * Starts at 0, so the first date is drawn as selected. setDates does not reset it, so an index
     * chosen in an earlier list carries over to a new one.
     */
    private var selectedPosition = 0
    /**
     * setDates clears this flag, so each new list reports its first date once.
     */
    private var initialDateReported = false
    private var dateList: List<AvailableDeliveryWindowDates> = emptyList()

    fun setDates(list: List<AvailableDeliveryWindowDates>) {
        dateList = list
        initialDateReported = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateModifyOrderViewHoldler {
        val binding = ItemDateModifyorderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DateModifyOrderViewHoldler(binding)
    }

    override fun onBindViewHolder(holder: DateModifyOrderViewHoldler, position: Int) {
        val data = dateList[position]
        holder.bind(data, position == selectedPosition)

        // The first date starts selected, so report it when it is bound
        if (position == 0 && selectedPosition == 0 && !initialDateReported) {
            // This runs once per list, so later rebinds of row 0 do not call onItemClick again.
            initialDateReported = true
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    inner class DateModifyOrderViewHoldler(private val binding: ItemDateModifyorderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: AvailableDeliveryWindowDates, isSelected: Boolean) {
            val day = Utils.getDayName(date.date)
            val formatDate = Utils.formatToDayMonth(date.date)

            binding.tvDate.text = day
            binding.tvDate2.text = formatDate

            // The selected card gets the red-and-white rounded background, and every other card
            // gets the plain white one.
            binding.cardViewModify.setBackgroundResource(
                if (isSelected) R.drawable.backgroud_rounded_redwhite
                else R.drawable.background_rounded_white_16
            )

            // The listener reads adapterPosition when the tap happens, not when the card was
            // bound. There is no same-row check, so tapping the selected card still calls
            // onItemClick. For example, with card 0 selected, tapping card 3 redraws cards 0 and 3
            // and reports card 3's date.
            binding.containerDateModify.setOnClickListener {
                val previousPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(adapterPosition)
                onItemClick(date)
            }
        }
    }
}
