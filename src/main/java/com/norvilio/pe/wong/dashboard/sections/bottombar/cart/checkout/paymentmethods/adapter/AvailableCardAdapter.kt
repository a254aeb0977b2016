/*
 * Fills a RecyclerView with card brand icons. Each position in the list passed to the constructor
 * becomes one row built from item_card_against. That row's image view loads the item's icon
 * through the loadImage extension. The row count always equals the list size.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailableCardData

/**
 * The icon list is fixed at construction; the adapter has no method to replace it.
 */
class AvailableCardAdapter(private val iconList: List<AvailableCardData>) :
  RecyclerView.Adapter<AvailableCardAdapter.ViewHolderAvailableCardAdapter>() {

  /**
   * Captured from the parent in onCreateViewHolder so that bind can pass it to loadImage.
   */
  private lateinit var context: Context

  inner class ViewHolderAvailableCardAdapter(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val ivCard: ImageView = itemView.findViewById(R.id.ivCard)

    fun bind(item: AvailableCardData, context: Context) {
      ivCard.loadImage(context, item.icon)
    }
  }


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolderAvailableCardAdapter {
    context = parent.context
    val itemView = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_card_against, parent, false)
    return ViewHolderAvailableCardAdapter(itemView)
  }


  /**
   * Uses the position directly as a list index, so the list must not shrink without a matching
   * notification.
   */
  override fun onBindViewHolder(holder: ViewHolderAvailableCardAdapter, position: Int) {
    val data = iconList[position]
    holder.bind(data, context)
  }

  override fun getItemCount(): Int {
    return iconList.size
  }
}
