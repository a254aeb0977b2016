/*
 * Holds a row view; bind changes nothing, so its layout shows as inflated.
 */
package com.norvilio.pe.wong.dashboard.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FakeProductViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    fun bind() {}

}
