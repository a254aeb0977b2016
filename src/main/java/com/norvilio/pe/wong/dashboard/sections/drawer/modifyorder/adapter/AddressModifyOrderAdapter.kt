/*
 * Shows addresses as single-choice rows and reports the address the user picks. setAddressList
 * stores the list, preselects the row that matches Utils.currentOrderDetailNotification and
 * redraws every row. Binding checks the radio button of the row at selectedPosition and sends taps
 * on that button or on the row container to selectItem. selectItem moves the selection, redraws
 * only the old and new rows and then calls onItemClick.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import com.norvilio.pe.wong.databinding.LayoutItemAddressModifyorderBinding
import com.norvilio.pe.wong.utils.Utils

class AddressModifyOrderAdapter(private val onItemClick: (Address) -> Unit) :
    RecyclerView.Adapter<AddressModifyOrderAdapter.AddressModifyOrderViewHolder>() {

    private var preselectedItemIndex: Int? = null  // Guardamos el índice de la posición preseleccionada
    private var hourList: List<Address> = emptyList()
    private var selectedPosition = -1  // Posición seleccionada

    fun setAddressList(list: List<Address>, currentOrder: OrderDetailNotification) {
        // The match uses Utils.currentOrderDetailNotification, not the currentOrder argument.
        // indexOfFirst yields -1 when no address matches, and that case is stored as null.
        val position = list.indexOfFirst {
            it.equalsToAddressNotification(Utils.currentOrderDetailNotification)
        }
        preselectedItemIndex = if(position == -1) null else position
        hourList = list
        // Establecemos la posición preseleccionada (o ninguna si no existe)
        selectedPosition = preselectedItemIndex ?: -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressModifyOrderViewHolder {
        val binding = LayoutItemAddressModifyorderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressModifyOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressModifyOrderViewHolder, position: Int) {
        val data = hourList[position]
        holder.bind(data, position == selectedPosition) // Mostrar si está seleccionado o no

        // Both listeners capture the position the row had when it was bound, so either tap selects
        // that row in the same way.
        holder.binding.rbtnAddressOrder.setOnClickListener {
            selectItem(position, data)
        }

        holder.binding.container.setOnClickListener {
            selectItem(position, data)
        }
    }

    override fun getItemCount(): Int = hourList.size

    inner class AddressModifyOrderViewHolder(val binding: LayoutItemAddressModifyorderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Address, isSelected: Boolean) {
            with(binding) {
                // The first line shows street and number; the second joins state, city,
                // neighborhood and postal code with spaces.
                tvAddress1.text = "${item.street} ${item.number}"
                tvAddress2.text =
                    "${item.state} ${item.city} ${item.neighborhood} ${item.postalCode}"

                rbtnAddressOrder.isChecked = isSelected  // Establecer el estado del botón de radio
            }
        }
    }

    /**
     * Tapping the row that is already selected does nothing and does not call onItemClick. For
     * example, with row 2 selected, tapping row 4 redraws row 2 unchecked and row 4 checked, then
     * reports row 4's address.
     */
    private fun selectItem(position: Int, data: Address) {
        if (selectedPosition != position) {  // Solo actualiza si la selección cambia
            val previousPosition = selectedPosition
            selectedPosition = position
            if (previousPosition >= 0) {
                notifyItemChanged(previousPosition)  // Actualiza la posición anterior
            }
            notifyItemChanged(selectedPosition)  // Actualiza la nueva posición seleccionada
            onItemClick(data)
        }
    }
}
