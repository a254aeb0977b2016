/*
 * Binds a list of Sections to item_ours_worlds rows through OurWorldsViewHolder. A tap on a row's
 * image goes to the fragment registered with setOnClickAdapter, along with the tapped section and
 * its position.
 */
package com.norvilio.pe.wong.dashboard.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.ui.OnClickAdapter
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment
import com.norvilio.pe.wong.dashboard.ui.viewholder.OurWorldsViewHolder

class OurWorldsAdapter(
    private val context: Context,
    private val sectionsList: List<Sections>
) : RecyclerView.Adapter<OurWorldsViewHolder>() {


    /**
     * Null until setOnClickAdapter is called, and the safe call drops taps made before then.
     */
    private var onClickAdapter: OnClickAdapter? = null

    fun setOnClickAdapter(fragment: OurWorldsFragment) {
        onClickAdapter = fragment
    }

    override fun onBindViewHolder(holder: OurWorldsViewHolder, position: Int) {
        if (sectionsList[position] != null) {
            holder.bind(sectionsList[position])
            // Set on every bind, replacing the listener from the holder's earlier item, so a
            // recycled row reports the item it now shows.
            holder.ivListDetail.setOnClickListener {
                onClickAdapter?.onImageClick(sectionsList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OurWorldsViewHolder {
        // The constructor's context goes to the holder for image loading. Inflation passes false
        // because RecyclerView attaches the row itself.
        return OurWorldsViewHolder(
            context,
            LayoutInflater.from(parent.context).inflate(R.layout.item_ours_worlds, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return sectionsList.size
    }
}
