package com.norvilio.pe.wong.dashboard.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.ui.PromosFragment

class PromosSectionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(fragment: Fragment, section: Section) {
        // A null fragment manager skips the replace without an error. Repeated binds replace
        // the fragment in the container.
        fragment.fragmentManager?.beginTransaction()?.replace(
            R.id.container_campaigns,
            PromosFragment(section)
        )?.commit()
    }

}
