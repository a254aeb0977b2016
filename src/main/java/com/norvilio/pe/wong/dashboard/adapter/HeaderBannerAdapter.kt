/*
 * Shows each dashboard section as a header banner by passing it to HeaderBannerViewHolder.bind,
 * and attaches no click handling of its own.
 */
package com.norvilio.pe.wong.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.ui.OnClickAdapter
import com.norvilio.pe.wong.dashboard.viewholder.HeaderBannerViewHolder

class HeaderBannerAdapter(
    private val context: Context,
    private val sectionsList: List<Sections> = ArrayList()
) :
    RecyclerView.Adapter<HeaderBannerViewHolder>() {

    private var onClick: OnClickAdapter? = null

    /**
     * The layout is inflated with the parent's context, while the holder receives the Context
     * given to the adapter's constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderBannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_header_banner,
            null,
            false
        )
        return HeaderBannerViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: HeaderBannerViewHolder, position: Int) {
        holder.bind(sectionsList[position])
    }

    override fun getItemCount(): Int = sectionsList.size

}
