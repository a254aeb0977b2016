package com.norvilio.pe.wong.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.LayoutCardPrimeSubscribeBinding

object PrimeBannerHelper {
fun setup(banner: LayoutCardPrimeSubscribeBinding,
          context: Context,
          preferences: Preferences,
          onClick: () -> Unit) {
    // The banner is always hidden and none of its fields, preferences or click handlers are
    // touched, so callers get a hidden card whatever the config holds.
    banner.root.visibility = View.GONE
    return

}

private fun setupOnClickFirst(onClick: () -> Unit, ib: View) {
    onClick()
}
private fun setupOnClickSecond(onClick: () -> Unit, bt: View) {
    onClick()
}

    /**
     * Safely parse a hex color string to ARGB int, or null if invalid/empty.
     */
    fun parseColorOrNull(colorHex: String?): Int? {
        return try {
            // Null or empty returns null before parsing, so unset config fields never reach
            // Color.parseColor.
            if (colorHex.isNullOrEmpty()) null
            else Color.parseColor(colorHex.replace("##", "#"))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Set background color from hex string only if value is valid.
     */
    fun setBackgroundColorSafe(view: View, colorHex: String?) {
        // An invalid or missing color leaves the view's current background unchanged rather than
        // resetting it.
        parseColorOrNull(colorHex)?.let { view.setBackgroundColor(it) }
    }

    /**
     * Set text color from hex string only if value is valid.
     */
    fun setTextColorSafe(textView: TextView, colorHex: String?) {
        parseColorOrNull(colorHex)?.let { textView.setTextColor(it) }
    }

    /**
     * Set button background tint from hex string only if value is valid.
     */
    fun setButtonBackgroundTintSafe(button: Button, colorHex: String?) {
        parseColorOrNull(colorHex)?.let {
            button.backgroundTintList = ColorStateList.valueOf(it)
        }
    }

    /**
     * Set background tint from hex string only if value is valid.
     */
    fun setBackgroundTintSafe(view: View, colorHex: String?) {
        parseColorOrNull(colorHex)?.let {
            view.backgroundTintList = ColorStateList.valueOf(it)
        }
    }
}
