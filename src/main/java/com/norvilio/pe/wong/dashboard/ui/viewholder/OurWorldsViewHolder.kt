/*
 * Holds the image and name views of one row and fills them from a Sections item.
 */
package com.norvilio.pe.wong.dashboard.ui.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.model.Sections

class OurWorldsViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Public because the adapter attaches the click listener to it.
     */
    val ivListDetail: ImageView = itemView.findViewById<View>(R.id.firstIv) as ImageView
    val tvNamePromo: TextView = itemView.findViewById<View>(R.id.tvNamePromo) as TextView

    fun bind(sections: Sections) {
        // The image field is joined to the base URL with no separator added, so any slash between
        // them must come from one of the two strings.
        ivListDetail.loadImage(context, Constants.CMS_BASE_URL + sections.image)
        tvNamePromo.text = sections.name
    }
}
