/*
 * Shows a list of order reference strings in a RecyclerView, one row per reference. Each row pairs
 * a numbered label with the reference text. The context is taken from the parent in
 * onCreateViewHolder and handed to each bind, since RecyclerView always creates a holder before
 * binding it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R

class OrdersReferenceAdapter(
    private var ordersId: List<String>
) :
    RecyclerView.Adapter<OrdersReferenceAdapter.ViewHolderOrdersReference>() {
    /**
     * Assigned in onCreateViewHolder; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrdersReference {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_item_order_reference, parent, false
        )
        return ViewHolderOrdersReference(view)
    }

    override fun getItemCount() = ordersId.size

    override fun onBindViewHolder(holder: ViewHolderOrdersReference, position: Int) {
        val orderReference = ordersId[position]

        holder.bind(orderReference, position, context)
    }

    class ViewHolderOrdersReference(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tag: TextView = itemView.findViewById(R.id.orderNumberTagTextView)
        private val value: TextView = itemView.findViewById(R.id.orderNumberValueTextView)

        fun bind(orderReference: String, position: Int, context: Context) {
            // Rows are numbered from one, so position 0 formats summary_order with 1 and position
            // 2 with 3.
            tag.text = context.getString(R.string.summary_order, (position + 1))
            value.text = orderReference
        }
    }
}
