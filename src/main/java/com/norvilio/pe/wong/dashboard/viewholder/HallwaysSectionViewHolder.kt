/*
 * Holds a section row. Bind takes a fragment and a section but leaves the view unchanged.
 */
package com.norvilio.pe.wong.dashboard.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

class HallwaysSectionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(fragment: Fragment, section: Section) {

    }

}
