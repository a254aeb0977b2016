/*
 * Forces a given typeface on spanned text, setting it during both measuring and drawing so the
 * measured width matches what is drawn, with subpixel positioning on.
 */
package com.norvilio.pe.wong.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) :
    MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        apply(textPaint, typeface)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        apply(textPaint, typeface)
    }

    private fun apply(paint: Paint, tf: Typeface) {
        paint.typeface = tf
        paint.isSubpixelText = true
    }
}
