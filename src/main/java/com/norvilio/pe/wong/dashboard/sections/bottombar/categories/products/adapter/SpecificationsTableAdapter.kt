/*
 * Renders product specifications as a list of group cards, each holding a striped table built by
 * hand. bind fills the group title, then inflates one row view per specification into the holder's
 * LinearLayout, so rows are plain views and not a nested list. The context captured at holder
 * creation is later passed to bind for inflation and colors.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SpecificationGroup

class SpecificationsTableAdapter(
    private val items: List<SpecificationGroup>
) : RecyclerView.Adapter<SpecificationsTableAdapter.GroupViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView runs for a holder before any onBindViewHolder
     * on it, so the read in onBindViewHolder finds it assigned.
     */
    private lateinit var context: Context

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvGroupName: TextView = itemView.findViewById(R.id.tvGroupName)
        private val specsContainer: LinearLayout = itemView.findViewById(R.id.specsContainer)

        fun bind(context: Context, group: SpecificationGroup) {
            tvGroupName.text = group.name ?: ""
            // A recycled holder still carries the rows of the group it showed before; clearing
            // first keeps rows from piling up across binds.
            specsContainer.removeAllViews()

            val inflater = LayoutInflater.from(context)

            group.specifications.orEmpty().forEachIndexed { index, row ->
                val rowView = inflater.inflate(
                    R.layout.item_specification_row,
                    specsContainer, false
                )

                val principalLabelSpecifications = rowView.findViewById<TextView>(R.id.principalLabelSpecifications)
                val descriptionLabelSpecifications = rowView.findViewById<TextView>(R.id.descriptionLabelSpecifications)
                val rowTableSpecificationsContainer = rowView.findViewById<LinearLayout>(R.id.rowTableSpecificationsContainer)

                val key = row.name ?: ""
                val valueItems = row.values ?: emptyList()

                principalLabelSpecifications.text = key
                // Several values share one cell, for example [A, B] shows as "A, B"; a null list
                // shows an empty cell.
                descriptionLabelSpecifications.text = if (valueItems.isNotEmpty()) valueItems.joinToString(", ") else ""

                // Even indexes get gray_4 and odd ones white, so rows 0, 1, 2 come out gray,
                // white, gray.
                val backgroundColor = if (index % 2 == 0) R.color.gray_4 else R.color.white
                rowTableSpecificationsContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

                specsContainer.addView(rowView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_specification_group, parent, false)
        return GroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(context, items[position])
    }

    override fun getItemCount(): Int = items.size
}
