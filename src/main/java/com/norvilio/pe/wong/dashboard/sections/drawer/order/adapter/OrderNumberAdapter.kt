/*
 * Lists orders one row per Order, showing a 1-based order label, a code caption with the order id,
 * and the status text in the order's own color. onCreateViewHolder stores the parent's context,
 * and onBindViewHolder uses it for the holder's bind and for the label.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.Order

class OrderNumberAdapter(
    private var listOfOrder: List<Order>
) :
    RecyclerView.Adapter<OrderNumberAdapter.ViewHolderOrders>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before binding a holder, so it is
     * initialized whenever onBindViewHolder reads it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrders {

        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_order_number, parent, false)
        return ViewHolderOrders(view)
    }

    override fun getItemCount(): Int {
        return listOfOrder.size
    }

    override fun onBindViewHolder(holder: ViewHolderOrders, position: Int) {

        holder.bind(listOfOrder[position], context)
        // The label counts from 1: position 0 fills number_order with "1".
        holder.tvNumber.text = context.getString(
            R.string.number_order, (position + 1).toString()
        )

    }

    class ViewHolderOrders(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)

        private val tvCode: TextView = itemView.findViewById(R.id.tvCode)
        private val tvCodeNumber: TextView = itemView.findViewById(R.id.tvCodeNumber)

        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)


        fun bind(
            orderNumber:
            Order,
            context: Context
        ) {
            tvNumber.show()
            tvCode.show()
            tvCode.text = "${context.getString(R.string.code_order)}"
            tvCodeNumber.text = orderNumber.orderId
            tvStatus.text = orderNumber.status
            // statusColor must be a string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise the call throws IllegalArgumentException.
            tvStatus.setTextColor(Color.parseColor(orderNumber.statusColor))


        }


    }
}
