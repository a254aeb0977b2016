/*
 * Computes the changes between an old and a new list of Brand filter rows for DiffUtil, so an
 * adapter rebinds or animates only the rows that differ.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Brand

/**
 * Compares two brand filter lists: the same brandId is the same row, and equal data draws it the
 * same.
 */
class FilterOptionDiffCallback(
    private val oldList: List<Brand>,
    private val newList: List<Brand>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Rows are matched by brandId alone, so a brand whose other fields changed keeps its row, and
     * areContentsTheSame then decides whether that row is redrawn.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].brandId == newList[newItemPosition].brandId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
