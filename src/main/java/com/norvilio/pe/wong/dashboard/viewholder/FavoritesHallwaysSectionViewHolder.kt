package com.norvilio.pe.wong.dashboard.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.FavoritesHallwaysFragment
import com.norvilio.pe.wong.dashboard.sections.search.model.Section

class FavoritesHallwaysSectionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(fragment: Fragment, sectionType: Section) {
        // Every bind adds a new fragment for this section to the container, and nothing removes
        // the earlier one.
        fragment.fragmentManager?.beginTransaction()?.add(
            R.id.container_favorite_hallways,
            FavoritesHallwaysFragment(sectionType)
        )?.commit()
    }

}
