/*
 * Separates a RecyclerView's rows with a fixed gap under each row, including the last.
 */
package com.norvilio.pe.wong.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given margin, in pixels, below every item of a RecyclerView.
 */
class BottomMarginDecoration(private val bottomMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set; RecyclerView zeroes the other sides before each call.
        outRect.bottom = bottomMargin
    }
}
