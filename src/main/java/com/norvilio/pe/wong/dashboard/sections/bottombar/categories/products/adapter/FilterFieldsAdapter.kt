/*
 * Lists brand filter rows, each with a check box whose state lives in the Utils store, keyed by
 * brandId. setFilters swaps the list in through DiffUtil, so RecyclerView receives item-level
 * change notifications. bind reads each box from the store, writes it back on every toggle and
 * reports the brand value to OnBrandClickListener. updateFilters unchecks any brand missing from a
 * given string and redraws every row.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Brand
import com.norvilio.pe.wong.utils.Utils

class FilterFieldsAdapter(private val onBrandClickListener: OnBrandClickListener) :
    RecyclerView.Adapter<FilterFieldsAdapter.ViewHolder>() {

    private val filters: MutableList<Brand> = mutableListOf()

    interface OnBrandClickListener {
        fun onBrandClick(brand: String)
        fun onBrandDeleteClick(brand: String)
    }

    fun setFilters(newFilters: List<Brand>) {
        // The diff must be computed before the clear below, because the callback holds this same
        // filters instance, which the next two lines empty and refill.
        val diffCallback = FilterOptionDiffCallback(filters, newFilters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        filters.clear()
        filters.addAll(newFilters)

        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_field_filter, parent, false)
        return ViewHolder(view = view, onBrandClickListener = onBrandClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = filters[position]
        holder.bind(filter)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    class ViewHolder(
        view: View,
        private val onBrandClickListener: OnBrandClickListener
    ) : RecyclerView.ViewHolder(view) {
        var titleTextView: TextView = view.findViewById(R.id.titleTextView)
        var check: CheckBox = view.findViewById(R.id.check)

        fun bind(filter: Brand) {
            // For example, name "Brand A" with quantity 12 shows "Brand A  (12)", with two spaces
            // before the bracket.
            titleTextView.text = "${filter.name}  (${filter.quantity})"
            check.setOnCheckedChangeListener(null)
            // The box follows the Utils store rather than filter.isChecked, so what is shown
            // matches whatever the store holds for this brandId.
            check.isChecked = Utils.existsBrandCheck(filter.brandId)
            // The previous listener is cleared before isChecked is assigned so the assignment on a recycled
            // holder does not fire the previous row's listener and re-add or remove its brand.
            check.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    Utils.addBrandCheck(filter.brandId)
                    // The listener is given the brand field, while the row text shows the name
                    // field.
                    onBrandClickListener.onBrandClick(filter.brand)
                    filter.isChecked = true
                } else {
                    Utils.deleteBrandCheck(filter.brandId)
                    onBrandClickListener.onBrandDeleteClick(filter.brand)
                    filter.isChecked = false
                }
            }
        }
    }

    fun updateFilters(brands: String) {
        val modifiedList = ArrayList<Brand>()
        filters.forEach {
            // Only entries with a non-empty brand are checked against the string; all other
            // entries keep their state.
            if (it.brand.isNotEmpty()) {
                modifiedList.add(it)
            }
        }
        modifiedList.forEach { filter ->
            if (!brands.contains(filter.name)) {
                filter.isChecked = false
                Utils.deleteBrandCheck(filter.brandId)
            }
        }
        // A full redraw makes bind re-read the store for every row.
        notifyDataSetChanged()
    }
}
