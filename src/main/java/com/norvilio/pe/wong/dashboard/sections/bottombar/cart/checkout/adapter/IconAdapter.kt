/*
 * Binds a fixed list of image address strings to a RecyclerView, with one ImageView per entry. The
 * views are built in code rather than inflated from a layout. onCreateViewHolder sizes each view
 * from the dp constants and the display density, and onBindViewHolder loads the string at that
 * position through loadImage.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.common.extentions.loadImage

/**
 * The row of card brand icons beside a payment method, one image per URL.
 */
class IconAdapter(private val icons: List<String>) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

    class IconViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        /**
         * Density converts dp to pixels, and toInt truncates the result. At density 1.5, for
         * example, a view is 48 by 30 px with a 6 px end margin.
         */
        val density = parent.resources.displayMetrics.density
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams((ICON_WIDTH_DP * density).toInt(), (ICON_HEIGHT_DP * density).toInt())
                .apply { marginEnd = (ICON_MARGIN_DP * density).toInt() }
            // FIT_CENTER with adjustViewBounds keeps the image's aspect ratio inside the fixed box
            // instead of stretching it.
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        return IconViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        // position is always below icons.size because getItemCount returns that size.
        holder.imageView.loadImage(holder.imageView.context, icons[position])
    }

    override fun getItemCount(): Int = icons.size

    companion object {
        private const val ICON_WIDTH_DP = 32
        private const val ICON_HEIGHT_DP = 20
        private const val ICON_MARGIN_DP = 4
    }
}
