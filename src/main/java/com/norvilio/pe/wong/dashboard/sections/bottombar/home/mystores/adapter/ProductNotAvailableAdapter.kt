/*
 * Shows cart items in a RecyclerView, one row per item, using the product-not-available row
 * layout. The adapter inflates each row, and its ViewHolder looks up the row's four views once. On
 * bind, the ViewHolder fills them from a CartItem: subtotal, name, unit label and an image loaded
 * with Glide.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem

class ProductNotAvailableAdapter(
    private val producList: List<CartItem>,
    private val context: Context
): RecyclerView.Adapter<ProductNotAvailableAdapter.ViewHolder>() {
    
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.layout_item_product_not_available, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val pedido = producList?.get(position)
        pedido?.let { viewHolder.bind(it, context) }
    }

    override fun getItemCount(): Int {
        return producList.size
    }

    /**
     * Looks up its views in init, so rebinding a recycled row reuses them instead of searching the
     * layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSubtotal: TextView
        val nameTextView: TextView
        val multiplierTextView: TextView
        val imageView: ImageView
        
        init {
            tvSubtotal = view.findViewById<View>(R.id.tvSubtotal) as TextView
            nameTextView = view.findViewById<View>(R.id.nameTextView) as TextView
            multiplierTextView = view.findViewById<View>(R.id.multiplierTextView) as TextView
            imageView = view.findViewById<View>(R.id.imageView) as ImageView
        }

        fun bind(
            item: CartItem,
            context: Context
        ) {
            tvSubtotal.text = updateUnits(item.subTotal)
            nameTextView.text = item.name
            // The count shown is fixed at 1, followed by the item's measurement unit.
            multiplierTextView.text = "1 ${item.measurementUnit}"
            Glide.with(context)
                .load(item.imageUrl)
                .into(imageView)
        }

        /**
         * Formats with grouping separators and two decimals in the default locale, so 1234.5f
         * becomes "1,234.50" under an English locale.
         */
        private fun updateUnits(quantity: Float): String {
            return String.format("%,.2f", quantity)
        }
    }
}
