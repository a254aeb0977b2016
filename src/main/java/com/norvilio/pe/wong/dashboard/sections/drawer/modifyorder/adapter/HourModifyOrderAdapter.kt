/*
 * Shows delivery time windows with their prices as single-choice rows and reports the window the
 * user picks. No row is selected when a list is set. A tap on a row's radio button or its card
 * stores that row's position in selectedPosition, redraws the previous and new rows and calls
 * onItemClick with the window.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DeliveryWindow
import com.norvilio.pe.wong.databinding.ItemHourModifyorderBinding
import com.norvilio.pe.wong.utils.Utils

class HourModifyOrderAdapter(private val onItemClick: (DeliveryWindow) -> Unit) :
    RecyclerView.Adapter<HourModifyOrderAdapter.HourModifyOrderViewHolder>() {

    private var hourList: List<DeliveryWindow> = emptyList()
    /**
     * -1 means no window is chosen, so every radio button starts unchecked.
     */
    private var selectedPosition = -1

    /**
     * The selected index is cleared when a new list is set.
     */
    fun setHour(list: List<DeliveryWindow>) {
        hourList = list
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourModifyOrderViewHolder {
        val binding = ItemHourModifyorderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HourModifyOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HourModifyOrderViewHolder, position: Int) {
        val data = hourList[position]
        holder.bind(data, position == selectedPosition)

        // position is captured at bind time. Tapping the already selected row redraws it and still
        // calls onItemClick.
        holder.binding.radioButton8.setOnClickListener {
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            onItemClick(data)
        }

        holder.binding.cardViewHour.setOnClickListener {
            // The radio button is checked at once, before the redraw triggered by
            // notifyItemChanged binds it again from selectedPosition.
            holder.binding.radioButton8.isChecked = true
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(selectedPosition)
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return hourList.size
    }

    inner class HourModifyOrderViewHolder(val binding: ItemHourModifyorderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hour: DeliveryWindow, isSelected: Boolean) {
            // Formats the row as "De <start> a <end>", with both hours taken from
            // Utils.getHourFromWindowAvailable.
            val deliveryHour =
                "De ${Utils.getHourFromWindowAvailable(hour.startDate)} a ${Utils.getHourFromWindowAvailable(hour.endDate)}"

            binding.tvHour.text = deliveryHour
            // The price is shown with an "S/" prefix and the default toString of the price value.
            binding.tvPrice.text = "S/" + hour.price.toString()
            binding.radioButton8.isChecked = isSelected
        }
    }
}
