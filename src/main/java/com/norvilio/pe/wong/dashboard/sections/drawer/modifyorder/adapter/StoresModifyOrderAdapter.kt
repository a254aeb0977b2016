/*
 * Shows stores as single-choice rows by name and reports the store the user picks. setStores
 * replaces the list and redraws every row. A tap on the radio button or the row container moves
 * selectedPosition to that row, redraws the previous and new rows and calls onItemClick with the
 * store.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.databinding.LayoutItemStoresModifyorderBinding

class StoresModifyOrderAdapter(private val onItemClick: (StoreData) -> Unit) :
    RecyclerView.Adapter<StoresModifyOrderAdapter.StoresModifyOrderViewHolder>() {

    private var hourList: List<StoreData> = emptyList()
    private var selectedPosition = -1  // Para almacenar la posición seleccionada

    /**
     * selectedPosition is not reset here, so a row index chosen earlier stays selected in the new
     * list.
     */
    fun setStores(list: List<StoreData>) {
        hourList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresModifyOrderViewHolder {
        val binding = LayoutItemStoresModifyorderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoresModifyOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoresModifyOrderViewHolder, position: Int) {
        val data = hourList[position]
        holder.bind(data, position == selectedPosition)

        // The listener captures the bound position. Tapping the selected row again redraws it and
        // calls onItemClick again.
        holder.binding.rbtnStoreOrder.setOnClickListener {
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)  // Actualiza el item anterior
            notifyItemChanged(selectedPosition)  // Actualiza el nuevo item seleccionado
            onItemClick(data)
        }

        // The button is checked at once, before the rebind. For example, with row 1 selected,
        // tapping row 3's container redraws row 1 unchecked and row 3 checked, then reports row
        // 3's store.
        holder.binding.container.setOnClickListener {
            holder.binding.rbtnStoreOrder.isChecked = true  // Establecer el botón seleccionado
            val previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)  // Actualiza el item anterior
            notifyItemChanged(selectedPosition)  // Actualiza el nuevo item seleccionado
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return hourList.size
    }

    inner class StoresModifyOrderViewHolder(val binding: LayoutItemStoresModifyorderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoreData, isSelected: Boolean) {
            binding.tvStore.text = item.name.toString()
            binding.rbtnStoreOrder.isChecked = isSelected  // Actualiza el botón de radio dependiendo de si es seleccionado
        }
    }
}
