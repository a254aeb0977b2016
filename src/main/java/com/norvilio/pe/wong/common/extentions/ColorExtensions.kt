/*
 * Turns a hex color string into a color int, falling back to a resource color.
 */
package com.norvilio.pe.wong.common.extentions

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

fun Context.safeParseColor(colorHex: String?, fallbackColorRes: Int): Int {
    return try {
        if (colorHex.isNullOrBlank()) {
            ContextCompat.getColor(this, fallbackColorRes)
        } else {
            Color.parseColor(colorHex)
        }
    } catch (e: Exception) {
        ContextCompat.getColor(this, fallbackColorRes)
    }
}
