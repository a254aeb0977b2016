/*
 * Lists the available payment systems as selectable cards and highlights the one at
 * selectedPosition. Each card shows either a logo or a text description, a row of right-side icons
 * through IconAdapter, and a wallet badge for the credit card group. Tapping a card passes its
 * item and position to the selectPaymentMethod callback, while selectPaymentMethod(position) moves
 * the highlight by storing the new position and rebinding every row.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PaymentSystemsData
import com.norvilio.pe.wong.databinding.ItemCardPaymentMethodsBinding

/**
 * The constructor callback and the selectPaymentMethod method are separate: the callback only
 * reports the tap, and the highlight changes only when the method is called.
 */
class PaymentMethodsAdapter(
    private var paymentMethods: List<PaymentSystemsData>,
    private var selectedPosition: Int,
    private var selectPaymentMethod: (paymentMethod: PaymentSystemsData,position: Int) -> Unit
) :
    RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolderPaymentMethodsAdapter>() {

    private lateinit var context: Context

    /**
     * Inner so that bind can read the adapter's current selectedPosition.
     */
    inner class ViewHolderPaymentMethodsAdapter(private val binding: ItemCardPaymentMethodsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentSystemsData, context: Context, position: Int) {
            if (position == selectedPosition)
                binding.clPaymentMethod.background =
                    context.getDrawable(R.drawable.background_rounded_red)
            else binding.clPaymentMethod.background =
                context.getDrawable(R.drawable.background_rounded_gray_7)

            // A non-empty icon shows the image and hides the text; a null or empty icon falls back
            // to the description, or to an empty string.
            item.icon.let {
                if (it != null && it.length > 0) {
                    binding.ivCardLeft.show()
                    binding.ivCardLeft.loadImage(context, item.icon.toString())
                    binding.tvPaymentMethod.hide()
                }
                else {
                    binding.ivCardLeft.hide()
                    binding.tvPaymentMethod.show()
                    binding.tvPaymentMethod.text = item.description ?: ""
                }
            }
            // Cleared first because holders are reused, so a card without right icons never keeps
            // another card's adapter.
            binding.rvCardRight.adapter = null
            item.iconRight?.let {
                val iconAdapter = IconAdapter(item.iconRight)
                binding.rvCardRight.adapter = iconAdapter
            }
            // Hidden on every bind and shown only for the credit card group when one of its
            // available payments has the digital wallet description.
            binding.availableWallet.hide()
            if (item.groupName.equals(groupName)) {
                //have credit cards
                val wallet =
                    item.availablePayments?.find { it -> it.description == "Billetera Digital" }
                wallet?.let {
                    binding.availableWallet.show()
                }
            }
            // The position passed to the callback is the one captured at bind time.
            binding.clPaymentMethod.setOnClickListener {
                selectPaymentMethod(item, position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderPaymentMethodsAdapter {
        context = parent.context
        return ViewHolderPaymentMethodsAdapter(
            ItemCardPaymentMethodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderPaymentMethodsAdapter, position: Int) {
        val paymentMethod = paymentMethods[position]
        holder.bind(paymentMethod, context, position)
    }

    override fun getItemCount() = paymentMethods.size

    fun selectPaymentMethod(position: Int) {
        selectedPosition = position
        // Rebinds all rows, so both the previously selected card and the new one redraw.
        notifyDataSetChanged()
    }

}
