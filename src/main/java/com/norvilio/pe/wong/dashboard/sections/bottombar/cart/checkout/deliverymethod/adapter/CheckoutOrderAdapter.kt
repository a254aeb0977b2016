/*
 * Shows one button per order, labelled by its 1-based position, with a check mark when that
 * order's checked flag is true. The row whose position equals positionSelected gets the red
 * background and text, and all other rows get gray. Taps go back to the listener as the row
 * position, and the caller reacts by setting positionSelected or passing a new list to
 * setNewOrdersStatus. Either change redraws every row. The Context saved when view holders are
 * created is reused while binding.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.showOrHide

class CheckoutOrderAdapter(
    private var orders: List<OrderStatus>,
    private val onCheckoutOrderClickListener: OnCheckoutOrderClickListener
) :
    RecyclerView.Adapter<CheckoutOrderAdapter.ViewHolderOrders>() {

    /**
     * Assigned in onCreateViewHolder, which RecyclerView always calls before any onBindViewHolder
     * that would read it.
     */
    private lateinit var context: Context

    /**
     * The setter refreshes the whole list so both the previously and newly selected rows repaint;
     * the default 0 highlights the first order.
     */
    var positionSelected: Int = 0
        set(position) {
            field = position
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOrders {
        this.context = parent.context
        return ViewHolderOrders(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_item_checkout_order_button, parent, false
            ),
            onCheckoutOrderClickListener
        )
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: ViewHolderOrders, position: Int) {
        // Only the checked flag is read from OrderStatus; the label and highlight depend on the
        // position alone.
        holder.bind(position, orders[position].checked, positionSelected, context)
    }

    class ViewHolderOrders(
        itemView: View,
        private val onCheckoutOrderClickListener: OnCheckoutOrderClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val title: TextView = itemView.findViewById(R.id.titleTextView)
        private val check: ImageView = itemView.findViewById(R.id.checkImageView)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container)

        fun bind(
            position: Int,
            checked: Boolean,
            positionSelected: Int,
            context: Context
        ) {
            // Position 0 is shown as order 1, filling the order string's format argument with
            // position + 1.
            title.text = context.getString(R.string.order, position + 1)
            check.showOrHide(checked)

            container.setBackgroundResource(
                if (position == positionSelected) R.drawable.background_rounded_red_radius_2
                else R.drawable.background_rounded_gray_radius_2
            )

            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (position == positionSelected) R.color.red_48 else R.color.gray_80
                )
            )

            // The listener is reattached on every bind with the current position, so rows redrawn
            // after a list or selection change report up-to-date positions.
            container.setOnClickListener {
                onCheckoutOrderClickListener.onOrderClick(position)
            }
        }

    }

    fun setNewOrdersStatus(newOrdersStatus: List<OrderStatus>) {
        this.orders = newOrdersStatus
        notifyDataSetChanged()
    }

    interface OnCheckoutOrderClickListener {
        fun onOrderClick(position: Int)
    }

    /**
     * orderNumber is carried in each item, but this adapter never reads it.
     */
    data class OrderStatus(val orderNumber: Int, val checked: Boolean)
}
