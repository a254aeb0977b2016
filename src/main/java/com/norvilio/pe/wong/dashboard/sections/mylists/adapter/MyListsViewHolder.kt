/*
 * Holds the views of one shopping-list row and a quantity counter for it. When a skuId is given,
 * bind sets the name, hides the edit and detail controls, and shows either the cart radio or the
 * add-product button depending on fromCart. productQuantity changes the counter, and the adapter
 * copies the result into the item after each tap.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse

class MyListsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val tvListName: TextView = itemView.findViewById(R.id.tvListName)
    val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete_list)
    val ivEdit: ImageView = itemView.findViewById(R.id.iv_edit_list)
    val editListContainer: LinearLayout = itemView.findViewById(R.id.editListActionsContainer)
    val ivListDetail: ImageView = itemView.findViewById(R.id.ivListDetail)

    val addProductActionsContainer: LinearLayout =
        itemView.findViewById(R.id.addProductActionsContainer)
    val addCartActionsContainer: LinearLayout = itemView.findViewById(R.id.addCartActionsContainer)
    val addProductImg: ImageView = itemView.findViewById(R.id.addProduct)
    val addCartToList: RadioButton = itemView.findViewById(R.id.addCartToList)

    val quantityProductActionsContainer: LinearLayout =
        itemView.findViewById(R.id.quantityProductActionsContainer)
    val quantityTV: TextView = itemView.findViewById(R.id.quantityTv)

    val lessTv: TextView = itemView.findViewById(R.id.lessTv)
    val plusTv: TextView = itemView.findViewById(R.id.plusTv)
    /**
     * Belongs to the holder, not the item, and bind does not reset it, so a recycled holder shows
     * its previous count.
     */
    var quantity: Int = 0

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(listaCompra: MyListResponse, skuId: String?, fromCart: Boolean) {
        tvListName.text = listaCompra.name
        updateQuantityTv()

        // With a null skuId no visibility is changed, so the layout's defaults stay in force.
        if (skuId != null) {
            editListContainer.visibility = View.GONE
            ivListDetail.visibility = View.GONE
            if (fromCart) addCartActionsContainer.visibility = View.VISIBLE
            else addProductActionsContainer.visibility = View.VISIBLE
        }
    }

    // op: 1 adds one unit, 2 removes one unit
    fun productQuantity(op: Int) {
        // Any op other than 1 or 2 does nothing.
        when (op) {
            1 -> {
                quantity++
                updateQuantityTv()
            }

            2 -> {
                quantity--
                if (quantity == 0) {
                    // Reaching zero, for example from 1, swaps back to the add button and leaves
                    // the text at its old value.
                    addProductActionsContainer.visibility = View.VISIBLE
                    quantityProductActionsContainer.visibility = View.GONE
                } else {
                    updateQuantityTv()
                }
            }
        }
    }

    fun updateQuantityTv() {
        quantityTV.text = quantity.toString()
    }

    override fun onClick(v: View?) {
    }

}
