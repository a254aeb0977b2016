/*
 * Lists the products of an order, one CartItem per row, filling each row's texts, price container
 * and image from the item. onBindViewHolder passes the item at that position to the ViewHolder's
 * bind, which formats the subtotal through the adapter's private calculateSubtotal. ViewHolder is
 * an inner class so it can reach that helper.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import java.text.DecimalFormat

class ProductOrderAdapter(
    private val producList: List<CartItem>,
    private val context: Context
) : RecyclerView.Adapter<ProductOrderAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_item_product_order, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = producList[position]
        viewHolder.bind(item, context)
    }

    override fun getItemCount(): Int {
        return producList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subTotalTextView: TextView = view.findViewById(R.id.subTotalTextView)
        val cencoPriceTextView: TextView = view.findViewById(R.id.cencoPriceTextView)
        val nameTextView: TextView = view.findViewById(R.id.nameTextView)
        val imageView: ImageView = view.findViewById(R.id.imageView)
        val multiplierTextView: TextView = view.findViewById(R.id.multiplierTextView)
        val norvilioCardContainer: ConstraintLayout = view.findViewById(R.id.norvilioCardContainer)
        fun bind(item: CartItem, context: Context) {
            cencoPriceTextView.text = item.cencoPrice.toString()
            // Rows are recycled, so the container is made visible again whenever the price is
            // non-zero, or a row hidden earlier for a zero price would stay hidden.
            if (item.cencoPrice == 0.0) {
                norvilioCardContainer.hide()
            } else {
                norvilioCardContainer.visibility = View.VISIBLE
            }
            // The subtotal is price times quantity: price 4.5 and quantity 3 give 13.5, shown as
            // "13.50" inside the sol_unit_price string.
            subTotalTextView.text =
               context.getString(R.string.sol_unit_price, calculateSubtotal(item.price, item.quantity.toFloat()))
            nameTextView.text = item.name
            // Quantity times unitMultiplier, with at most two decimals and no trailing zeros, then
            // the measurement unit: quantity 2 and multiplier 0.25 give "0.5".
            multiplierTextView.text =
                "${DecimalFormat("0.##").format(item.quantity * item.unitMultiplier)} ${item.measurementUnit}"

            // The placeholder logo stays in place until the item's image has loaded.
            Glide.with(context)
                .load(item.imageUrl)
                .placeholder(R.drawable.logo_wong)
                .into(imageView)
        }
    }

    /**
     * "%,.2f" groups thousands and rounds to two decimals in the default locale: 1234.5 becomes
     * "1,234.50" where the locale uses commas.
     */
    private fun calculateSubtotal(price: Float, quantity: Float): String {
        val subtotal = quantity * price
        return String.format("%,.2f", subtotal)
    }
}
