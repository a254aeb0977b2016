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
        // Every bind replaces the fragment for this section in the container, so the earlier one
        // is removed.
        fragment.fragmentManager?.beginTransaction()?.replace(
            R.id.container_favorite_hallways,
            FavoritesHallwaysFragment(sectionType)
        )?.commit()
    }

}
