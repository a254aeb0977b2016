/*
 * Shows one hallway entry in a list. Bind loads the section's image into the image view and puts
 * the section's name in the text view.
 */
package com.norvilio.pe.wong.dashboard.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.model.Sections

class FavoriteHallwayViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ivFavoriteHallways: ImageView = itemView.findViewById(R.id.ivFavoriteHallways)
    val tvHallwaysName: AppCompatTextView = itemView.findViewById(R.id.tvHallwaysName)

    fun bind(sections: Sections) {
        // The URL is plain concatenation, so the base or the image path must supply the slash
        // between them. The load uses itemView.context, not the context passed to the constructor.
        ivFavoriteHallways.loadImage(itemView.context, Constants.CMS_BASE_URL + sections.image)
        tvHallwaysName.text = sections.name
    }

}
