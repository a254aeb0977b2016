/*
 * Lets layouts set imageUrl on an ImageView; Glide loads it, while a null or empty URL leaves the
 * current image.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    if (!url.isNullOrEmpty()) {
        Glide.with(context).load(url).into(this)
    }
}
