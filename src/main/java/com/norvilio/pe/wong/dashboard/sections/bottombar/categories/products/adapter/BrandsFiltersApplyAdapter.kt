/*
 * Shows a list of brand strings as tappable text items. Empty strings are dropped first, and each
 * tap reports the row position and the unchanged string to the listener passed in.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R

class BrandsFiltersApplyAdapter (
    brands: List<String>,
    private val onBrandSelectedClickListener: OnBrandSelectedClickListener
) : RecyclerView.Adapter<BrandsFiltersApplyAdapter.ViewHolder>() {

    /**
     * Row count, binding and the position sent on click all use this filtered list. For example,
     * ["A", "", "B"] gives two rows, at positions 0 and 1.
     */
    private val brandsFilter: List<String> = brands.filter{ it.isNotEmpty()}

    interface OnBrandSelectedClickListener{
        fun onBrandClick(pos: Int, text: String)
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var button: TextView = view.findViewById(R.id.item)

        fun bind(text: String){
            val list: List<String> = if(text.contains(",")){
                text.split(",")
            }else emptyList()

            // Text that contains a comma shows its second comma-separated part, so "12,Gloria"
            // shows "Gloria". Text with no comma is shown whole. The click still passes the full
            // string.
            button.text = if(list.isNotEmpty())list[1] else text

            button.setOnClickListener {
                onBrandSelectedClickListener.onBrandClick(adapterPosition, text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_key_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(brandsFilter[position])
    }

    override fun getItemCount(): Int {
        return brandsFilter.size
    }
}
