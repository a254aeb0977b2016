/*
 * Grid layout manager that sets its span count from a fixed column width. The constructor stores
 * the width, the setter raises a change flag, and the next layout pass turns the free width or
 * height into a column count before handing off to GridLayoutManager.
 */
package com.norvilio.pe.wong.suggestsearch.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Starts with one span, and stays at one until the first layout pass with a measured size.
 */
class AutoFitGridLayoutManager(context: Context, columnWidth: Int) : GridLayoutManager(context, 1) {
    private var columnWidthChanged = true
    private var columnWidth: Int = 0
        set(newColumnWidth) {
            // Zero, negative or unchanged widths are ignored, so the flag is raised only when a
            // recount would give a different result.
            if (newColumnWidth > 0 && newColumnWidth != field) {
                field = newColumnWidth
                columnWidthChanged = true
            }
        }

    init {
        this.columnWidth = columnWidth
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // While the view is unmeasured (width or height 0) this is skipped and the flag stays set,
        // so a later pass retries.
        if (columnWidthChanged && columnWidth > 0 && width > 0 && height > 0) {
            // Vertical grids divide horizontal space and horizontal grids divide vertical space,
            // minus padding in both cases.
            val totalSpace: Int = if (orientation == VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // As many columns of columnWidth as fit, but at least one
            val spanCount = Math.max(1, totalSpace / columnWidth)
            // For example, a width of 1000 with padding of 20 on each side and a column width of
            // 300 gives 960 / 300 = 3 spans.
            setSpanCount(spanCount)
            columnWidthChanged = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
