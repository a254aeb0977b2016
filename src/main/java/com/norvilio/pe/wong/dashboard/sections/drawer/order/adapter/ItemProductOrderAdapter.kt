/*
 * Shows a list of ordered products as a RecyclerView in which each row displays only the product
 * image. Each bind passes the item at that position, together with the constructor's context, to
 * the holder, which loads the image with Glide.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.ItemOrder

class ItemProductOrderAdapter(
    private val producList: List<ItemOrder>,
    private val context: Context
) : RecyclerView.Adapter<ItemProductOrderAdapter.ViewHolder>() {


    /**
     * Create an instance for each item in list
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_item_order_product, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The holder gets the context given to the constructor, not the parent view's context, so
        // Glide ties the image request to that context.
        this.producList?.get(position)?.let { viewHolder.bind(it, context) }
    }

    override fun getItemCount() = producList.size

    private fun calculateSubtotal(price: Float, quantity: Float): String {
       return String.format("%,.2f", (quantity * price))
    }

    /**
     * Bind information for details product
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCard: ImageView = view.findViewById(R.id.ivCard)

        fun bind(item: ItemOrder, context: Context) {
            // The logo drawable stays in ivCard until the image at item.imageUrl has loaded, and a
            // recycled holder starts a new request into the same view.
            Glide.with(context)
                .load(item.imageUrl)
                .placeholder(R.drawable.logo_wong)
                .into(ivCard)
        }
    }
}
