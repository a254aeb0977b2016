/*
 * Lists the selectable values of one filter category as checkbox rows and reports each tick or
 * untick to a listener. Each row shows the value name and its count and takes its check state from
 * records in Utils keyed by the category id and the row's adapter position. A user change updates
 * those records, calls the listener with the value and the category name, and sets the value's
 * isChecked flag.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Especification
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationValues
import com.norvilio.pe.wong.utils.Utils

class SpecifiedItemsAdapter constructor(
    private val specificationId: Int,
    private val especification: Especification,
    private val filters: List<EspecificationValues>,
    private val onSpecificationClickListener: OnSpecificationClickListener,
    private var specifiedFiltersApply: String
) : RecyclerView.Adapter<SpecifiedItemsAdapter.ViewHolder>() {


    /**
     * Both calls below pass especification.name as title, so the listener always learns which
     * category the value belongs to.
     */
    interface OnSpecificationClickListener {
        fun onSpecificationClick(specification: EspecificationValues, title: String)
        fun onSpecificationDeleteClick(specification: EspecificationValues, title: String)
    }

    inner class ViewHolder(view: View, val specification: Especification) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        private val check: CheckBox = view.findViewById(R.id.check)

        fun bind(item: EspecificationValues) {

            // Two spaces separate the name from the count, e.g. name Red with quantity 4 shows
            // "Red  (4)".
            titleTextView.text = "${item.name}  (${item.quantity})"

            // Detaching the old listener first keeps the isChecked assignments below, including
            // those on a recycled holder, from firing callbacks and rewriting Utils or the
            // listener's list.
            check.setOnCheckedChangeListener(null)

            if (!item.isChecked) check.isChecked = item.isChecked else {
                // Applied filters arrive as a slash-separated string of key,name pairs; the box is
                // ticked when this value's "key,name" is one of them.
                val specifiedFiltersApplyListOfCheck = specifiedFiltersApply.split("/")
                check.isChecked =
                    specifiedFiltersApplyListOfCheck.contains("${item.key},${item.name}")
            }

            check.isChecked = Utils.existsSpecificationCheck(specificationId, bindingAdapterPosition)

            // Installed only after the state is set, so only user taps reach this code.
            check.setOnCheckedChangeListener { _, b ->
                if (b) {
                    Utils.addSpecificationCheck(specificationId, bindingAdapterPosition)
                    onSpecificationClickListener.onSpecificationClick(item, especification.name)
                    item.isChecked = true
                } else {
                    Utils.deleteSpecificationCheck(specificationId, bindingAdapterPosition)
                    onSpecificationClickListener.onSpecificationDeleteClick(item, especification.name)
                    item.isChecked = false
                }

            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_field_filter, viewGroup, false)
        return ViewHolder(view, especification)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(filters[position])
    }

    override fun getItemCount() = filters.size
}
