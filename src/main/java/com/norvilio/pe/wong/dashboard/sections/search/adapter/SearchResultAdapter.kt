/*
 * Shows search keys as tappable rows in a RecyclerView, and a tap asks the owning
 * MultipleSearchFragment to delete the key at that row's position. The list is held by reference
 * and replaced as a whole through updateData, which rebinds every row.
 */
package com.norvilio.pe.wong.dashboard.sections.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment

class SearchResultAdapter(
    private var keySearch: List<String>,
    private val context: Context,
    private val fragment: MultipleSearchFragment
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_key_search, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchResultAdapter.ViewHolder, position: Int) {
        // Passes the adapter position to the row so that its click can name which entry to delete.
        holder.bind(keySearch[position], context, position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var button: TextView = view.findViewById(R.id.item)

        fun bind(text: String, context: Context, position: Int) {
            button.apply {
                this.text = text
                this.setOnClickListener {
                    // Uses the position captured when the row was last bound. The full rebind in
                    // updateData refreshes that captured value for every visible row.
                    fragment.deleteItemInList(position)
                }
            }
        }
    }

    fun updateData(items: List<String>) {
        keySearch = items
        // Tells the RecyclerView that everything changed, with no per-item animation, because the
        // old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return keySearch.size
    }
}
