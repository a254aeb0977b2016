package com.norvilio.pe.wong.dashboard.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.ExclusivePromosFragment

class ExclusivePromosSectionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(fragment: Fragment) {
        // When the fragment has no fragment manager, the safe calls make this a no-op. Each bind
        // otherwise replaces whatever the container already holds.
        fragment.fragmentManager?.beginTransaction()?.replace(
            R.id.container_exclusive_promos,
            ExclusivePromosFragment()
        )?.commit()
    }

}
