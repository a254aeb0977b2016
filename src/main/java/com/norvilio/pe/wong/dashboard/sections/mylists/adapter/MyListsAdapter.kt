/*
 * Shows the user's shopping lists in a RecyclerView and writes row interactions back into the
 * backing list. With a skuId, the rows act as targets for adding that product, and each row's
 * quantity is kept in the item's sku and quantity fields; without one, a tap on the name opens the
 * list's detail. Edit, delete and detail taps go to the OnClickAdapter host, while the radio
 * button keeps one row selected. getUpdatedList hands the edited list back to the caller.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment

class MyListsAdapter(
    private val listaCompra: MutableList<MyListResponse>,
    private val skuId: String?, private val fromCart: Boolean
) :
    RecyclerView.Adapter<MyListsViewHolder>() {
    private var onClickAdapter: OnClickAdapter? = null
    /**
     * Index of the single checked radio row; NO_POSITION means no row is checked.
     */
    private var checkedPosition: Int = RecyclerView.NO_POSITION

    fun setOnClickAdapter(fragment: MyListsFragment) {
        this.onClickAdapter = fragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_my_list, parent, false)
        return MyListsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyListsViewHolder, position: Int) {
        val itemEntity = listaCompra[position]
        holder.bind(itemEntity, skuId, fromCart)

        holder.ivEdit.setOnClickListener {
            onClickAdapter?.onEditCLick(listaCompra[position])
        }

        holder.ivDelete.setOnClickListener {
            onClickAdapter?.onDeleteClick(itemEntity.listId)
        }

        holder.lessTv.setOnClickListener {
            // 2 = remove one unit
            holder.productQuantity(2)
            // The !! throws if skuId is null, so these quantity buttons assume a product is being
            // added.
            listaCompra[position].sku = skuId!!
            listaCompra[position].quantity = holder.quantity
        }

        holder.plusTv.setOnClickListener {
            // 1 = add one unit
            holder.productQuantity(1)
            listaCompra[position].sku = skuId!!
            listaCompra[position].quantity = holder.quantity
        }

        holder.addProductImg.setOnClickListener {
            holder.addProductActionsContainer.visibility = View.GONE
            holder.quantityProductActionsContainer.visibility = View.VISIBLE
            holder.quantity = 1
            skuId?.let { listaCompra[position].sku = it }
            listaCompra[position].quantity = holder.quantity
            holder.updateQuantityTv()
        }

        holder.tvListName.setOnClickListener {
            if (skuId == null) onClickAdapter?.onDetailList(itemEntity, itemEntity.skus)
        }

        // Only the row at checkedPosition stays checked, and every other row clears its item's
        // isChecked on bind. For example, tapping row 2 after row 0 rebinds all rows and row 0
        // loses the flag.
        if (checkedPosition == position) {
            holder.addCartToList.isChecked = true
        } else {
            holder.addCartToList.isChecked = false
            listaCompra[position].isChecked = false
        }

        holder.addCartToList.setOnClickListener {
            checkedPosition = position
            listaCompra[position].isChecked = true
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the backing list itself, with the quantities and checks written by the click
     * handlers.
     */
    fun getUpdatedList(): MutableList<MyListResponse> {
        return listaCompra
    }

    fun clearList() {
        listaCompra.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = listaCompra.size
}
