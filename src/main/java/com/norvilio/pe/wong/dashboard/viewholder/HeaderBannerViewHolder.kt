/*
 * Shows a section's header banner. Bind loads the image found at Constants.CMS_BASE_URL plus the
 * section's image path.
 */
package com.norvilio.pe.wong.dashboard.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.model.Sections

class HeaderBannerViewHolder(
    val context: Context,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val ivBanner: ImageView = itemView.findViewById(R.id.ivHeader)

    fun bind(sections: Sections) {
        // The load uses the context passed to the constructor. No separator is added between the
        // base and the path.
        ivBanner.loadImage(context, Constants.CMS_BASE_URL + sections.image)
    }

}
