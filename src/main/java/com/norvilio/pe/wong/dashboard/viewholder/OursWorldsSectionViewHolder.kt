/*
 * Holds a row view and a fragment. Bind takes a fragment and a name but changes nothing.
 */
package com.norvilio.pe.wong.dashboard.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class OursWorldsSectionViewHolder(
    itemView: View,
    private val fragment: Fragment
) : RecyclerView.ViewHolder(itemView) {

    fun bind(fragment: Fragment, sectionName: String) {

    }

}
