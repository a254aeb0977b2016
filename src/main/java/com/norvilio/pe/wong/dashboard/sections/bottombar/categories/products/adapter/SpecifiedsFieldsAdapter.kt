/*
 * Shows each filter category as a collapsible card whose body is a nested SpecifiedItemsAdapter
 * list, and turns that list's row ticks into a list of chosen values reported upward. Each
 * ViewHolder keeps its own specificationsList: a tick adds an entry unless its key is already
 * there, an untick drops entries by key, and after every change the whole list goes to the
 * OnSpecificationChangeListener given to this adapter. The applied-filter string set by
 * updateFilters is handed to every nested adapter built in bind, and tapping a card fades its
 * inner list in or out and turns the arrow.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Especification
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationValues
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.google.android.material.card.MaterialCardView

class SpecifiedsFieldsAdapter(
    private val filters: List<Especification>,
    private val onSpecificationChangeListener: OnSpecificationChangeListener,
    private val context: Context
) : RecyclerView.Adapter<SpecifiedsFieldsAdapter.ViewHolder>() {


    /**
     * Slash-separated key,name pairs, read only when bind builds a nested adapter, so new values
     * reach the rows through updateFilters.
     */
    private var specifiedFiltersApply = ""


        interface OnSpecificationChangeListener {
        fun onSpecificationChange(specification: List<EspecificationFilterValues>)
    }

    inner class ViewHolder(view: View, val onSpecificationChangeListener: OnSpecificationChangeListener) : RecyclerView.ViewHolder(view) {

        private val specificationTitle: TextView = view.findViewById(R.id.specificationTitle)
        private val cardView: MaterialCardView = view.findViewById(R.id.container)
        private val specificationsFieldsRV: RecyclerView =
            view.findViewById(R.id.specificationsFieldsRV)
        private val specificationExpandArrow: ImageView = view.findViewById(R.id.specificationExpandArrow)
        /**
         * Entries built from the ticked values of this card; the same list object is passed to
         * every change callback.
         */
        val specificationsList: MutableList<EspecificationFilterValues> = mutableListOf()

        fun bind(item: Especification) {
            specificationTitle.text = item.name
            // A new nested adapter is built on every bind, and the card's adapter position becomes
            // its specificationId, so checkbox records in Utils are kept per card position and row
            // position.
            specificationsFieldsRV.adapter =
                SpecifiedItemsAdapter(bindingAdapterPosition, item, item.values, onSpecificationClickListener, specifiedFiltersApply)

            cardView.setOnClickListener {
                if (specificationsFieldsRV.visibility == View.VISIBLE) {
                    // Fade Out Animation for visibility
                    fadeOutAnimation(specificationsFieldsRV)
                } else {
                    // Fade In Animation for visibility
                    fadeInAnimation(specificationsFieldsRV)
                }

                // Runs after the visibility switch, so isVisible gives the arrow its new state for
                // the 180 degree turn.
                CardAnimation.toggleArrow(
                    specificationExpandArrow,
                    specificationsFieldsRV.isVisible, 180f
                )

            }
        }

        /**
         * Properties initialize in declaration order when the holder is built, so this object
         * exists before bind passes it on; it reads specificationsList only when called.
         */
        private val onSpecificationClickListener =
            object : SpecifiedItemsAdapter.OnSpecificationClickListener {

                override fun onSpecificationClick(specification: EspecificationValues, title: String) {

                    // The report holds every value checked in this card; a value already in the
                    // list is not added twice.
                    for (item in specificationsList) {
                        if (item.key == specification.key) {
                            onSpecificationChangeListener.onSpecificationChange(specificationsList)
                            return
                        }
                    }
                    specificationsList.add(
                        EspecificationFilterValues(
                            title,
                            specification.name,
                            specification.quantity,
                            specification.key
                        )
                    )
                    onSpecificationChangeListener.onSpecificationChange(specificationsList)
                }

                override fun onSpecificationDeleteClick(
                    specification: EspecificationValues,
                    title: String
                ) {
                    // Removes every entry with this key, then reports even if none matched.
                    specificationsList.removeIf {
                        it.key == specification.key
                    }
                    onSpecificationChangeListener.onSpecificationChange(specificationsList)
                }

            }

        private fun fadeInAnimation(view: View) {
            val fadeIn = AlphaAnimation(0f, 1f)
            // Both fades last 500 ms, and the visibility is set at once instead of when the
            // animation ends.
            fadeIn.duration = 500
            view.startAnimation(fadeIn)
            view.visibility = View.VISIBLE
        }

        private fun fadeOutAnimation(view: View) {
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 500
            view.startAnimation(fadeOut)
            view.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_specified_filter, viewGroup, false)
        return ViewHolder(view, onSpecificationChangeListener)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(filters[position])
    }

    /**
     * Rebinds every card so each builds a nested adapter with the new string.
     */
    fun updateFilters(specifications: String) {
        specifiedFiltersApply = specifications
        notifyDataSetChanged()
    }

    override fun getItemCount() = filters.size
}
