/*
 * Shows one promo card. Bind loads the section's image into the campaign image view and sets the
 * section's name as the promo title.
 */
package com.norvilio.pe.wong.dashboard.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.model.Sections

class PromoViewHolder(val context:Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivCampaign: ImageView = itemView.findViewById(R.id.ivCampaign)
    private val tvNamePromo: TextView = itemView.findViewById(R.id.tvNamePromo)

    fun bind(sections: Sections) {
        // The image URL is Constants.CMS_BASE_URL with the section's image path appended as is.
        // The load uses the context passed to the constructor, not itemView.context.
        ivCampaign.loadImage(context, Constants.CMS_BASE_URL+sections.image)
        tvNamePromo.text = sections.name
    }
}
