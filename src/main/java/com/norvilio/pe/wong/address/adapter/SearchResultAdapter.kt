/*
 * Shows autocomplete results as rows reading the primary and secondary text. Tapping a row hands
 * its AddressModel to MapFragment.setSelectedAddres, which fetches that place and moves the map.
 * The list is fixed at construction, and MapFragment builds a new adapter for each response
 * instead of changing this one.
 */
package com.norvilio.pe.wong.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.address.model.AddressModel
import com.norvilio.pe.wong.databinding.ListItemSearchAddressResultBinding

class SearchResultAdapter(
    private val fragment: MapFragment,
    private var searchResults: List<AddressModel>,
    private val context: Context
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ListItemSearchAddressResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: AddressModel,
            context: Context
        ) {
            // The two texts are joined by a single space, so primary "A" and secondary "B" show as
            // "A B".
            binding.title.text = item.primaryText + " " + item.secondaryText
            binding.title.setOnClickListener {
                fragment.setSelectedAddres(item)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ListItemSearchAddressResultBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    )

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) {
        searchResults[position]?.let {
            viewHolder.bind(
                it,
                context
            )
        }
    }

    override fun getItemCount() = searchResults.size
}
