/*
 * Shows the pay-on-delivery payment options as cards in a RecyclerView. One card is highlighted as
 * selected. A tap is not handled here; it is forwarded to AgainstDeliveryPaymentFragment with the
 * item and its position. The fragment can then call selectAgainstPaymentMethod to move the
 * highlight, which rebinds every row.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter.IconAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment

class AgainstPaymentMethodsAdapter(
  private val fragment: AgainstDeliveryPaymentFragment,
  private var availablePayments: List<AvailablePaymentsData>,
  private var selectedPosition: Int,
) : RecyclerView.Adapter<AgainstPaymentMethodsAdapter.ViewHolderAgainstPaymentMethodsAdapter>() {

  /**
   * Assigned in onCreateViewHolder, which RecyclerView always calls before any onBindViewHolder
   * that reads it.
   */
  private lateinit var context: Context

  /**
   * notifyDataSetChanged rebinds all rows so the old selection loses its red background as well.
   * For example, moving from 0 to 2 repaints both cards.
   */
  fun selectAgainstPaymentMethod(position: Int) {
    selectedPosition = position
    notifyDataSetChanged()
  }

  inner class ViewHolderAgainstPaymentMethodsAdapter(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val llCard: ConstraintLayout =
      itemView.findViewById(R.id.llCard)
    private val ivCardLeft: ImageView =
      itemView.findViewById(R.id.ivCardLeft)
    private val titleTextView: TextView =
      itemView.findViewById(R.id.titleTextView)
    private val rvCardRight: RecyclerView =
      itemView.findViewById(R.id.rvCardRight)


    fun bind(item: AvailablePaymentsData, context: Context, position: Int) {


      // The selected row gets the red rounded background and every other row gets the gray one.
      // Both branches set it because a recycled view may keep the previous drawable.
      if (position == selectedPosition) {
        llCard.background =
          context.getDrawable(R.drawable.background_rounded_red)
      } else {
        llCard.background =
          context.getDrawable(R.drawable.background_rounded_gray_7)
      }

      titleTextView.text = item.description ?: ""
      // The left icon is revealed and loaded only when the icon value is not the empty string.
      if (item.icon != "") {
        ivCardLeft.show()
        ivCardLeft.loadImage(context, item.icon.toString())
      }


      // When iconRight is null, no adapter is set for the right-side icon list.
      item.iconRight?.let {
        rvCardRight.adapter = IconAdapter(it)
      }

      // The listener captures the bind-time position, so the fragment receives the index this row
      // had when it was last bound.
      llCard.setOnClickListener {
        fragment.selectAgainstPaymentMethod(item, position)
      }

    }
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolderAgainstPaymentMethodsAdapter {
    context = parent.context
    val itemView = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_card_against_delivery, parent, false)
    return ViewHolderAgainstPaymentMethodsAdapter(itemView)
  }


  override fun onBindViewHolder(
    holder: ViewHolderAgainstPaymentMethodsAdapter,
    position: Int
  ) {
    val data = availablePayments[position]
    holder.bind(data, context, position)
  }

  override fun getItemCount(): Int {
    return availablePayments.size
  }
}
