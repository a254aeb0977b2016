/*
 * Shows payment methods in a RecyclerView, drawing the row at selectedPosition with a red rounded
 * background and every other row gray. A tap on a row passes the item and its position to the
 * selectPaymentMethod callback, but it does not move the highlight. The caller must call
 * selectPaymentMethod(position) to do that, which redraws every row. The Context is captured when
 * a view holder is created and reused on each bind.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.databinding.ItemAvailablePaymentMethodsBinding

class AvailablePaymentMethodsAdapter(
    private var paymentMethods: List<AvailablePaymentsData>,
    private var selectedPosition: Int,
    private var selectPaymentMethod: (AvailablePaymentsData, Int) -> Unit
) : RecyclerView.Adapter<AvailablePaymentMethodsAdapter.ViewHolderPaymentAvailableMethodsAdapter>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which works because RecyclerView
     * creates a holder before it binds one.
     */
    private lateinit var context: Context

    inner class ViewHolderPaymentAvailableMethodsAdapter(private val binding: ItemAvailablePaymentMethodsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: AvailablePaymentsData,
            context: Context,
            position: Int
        ) {
            // Compares against the adapter's current selectedPosition, so the full rebind that
            // follows a selection change repaints each row correctly.
            if (position == selectedPosition)
                binding.clPaymentMethod.background =
                    context.getDrawable(R.drawable.background_rounded_red)
            else
                binding.clPaymentMethod.background =
                    context.getDrawable(R.drawable.background_rounded_gray_7)

            // The left image is shown and loaded only for a non-empty icon value; otherwise the
            // image view keeps whatever visibility it already had, and only the description is
            // set.
            if (item.icon != null && item.icon.isNotEmpty()) {
                binding.ivCardLeft.show()
                binding.ivCardLeft.loadImage(context, item.icon.toString())

                binding.tvPaymentMethod.show()
                binding.tvPaymentMethod.text = item.description.orEmpty()
            } else {
                binding.tvPaymentMethod.show()
                binding.tvPaymentMethod.text = item.description.orEmpty()
            }

            // Each bind builds a new IconAdapter for the right-side icons; a null iconRight leaves
            // rvCardRight as it was.
            if (item.iconRight != null) {
                binding.rvCardRight.adapter = IconAdapter(item.iconRight)
            }

            // The position is captured at bind time; a selection change rebinds all rows, so the
            // listeners then carry fresh positions.
            binding.clPaymentMethod.setOnClickListener {
                selectPaymentMethod.invoke(item, position)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderPaymentAvailableMethodsAdapter {
        context = parent.context
        val binding = ItemAvailablePaymentMethodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolderPaymentAvailableMethodsAdapter(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolderPaymentAvailableMethodsAdapter,
        position: Int
    ) {
        val paymentMethod = paymentMethods[position]
        holder.bind(paymentMethod, context, position)
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    fun selectPaymentMethod(position: Int) {
        selectedPosition = position
        // Rebinds every row so the old highlight is cleared and the new one is drawn; the position
        // is not range-checked, so a value outside the list highlights no row.
        notifyDataSetChanged()
    }
}
