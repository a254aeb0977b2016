/*
 * Lists product specifications as key/value rows in a RecyclerView. The list is fixed when the
 * adapter is built and there is no setter, so showing different rows needs a new adapter. Each
 * holder finds its two TextViews once, when it is created, and bind only copies a specification's
 * key and value into them.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Specification

class SpecificationsAdapter(
    private val specifications: List<Specification>
): RecyclerView.Adapter<SpecificationsAdapter.ViewHolderSpecifications>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSpecifications {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_specification, parent, false)
        return ViewHolderSpecifications(view)
    }

    override fun getItemCount(): Int {
        return specifications.size
    }

    override fun onBindViewHolder(holder: ViewHolderSpecifications, position: Int) {
        holder.bind(specifications[position])
    }

    class ViewHolderSpecifications(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder and reused on every bind, not searched for on each scroll.
         */
        private val key: TextView = itemView.findViewById(R.id.specificationKeyTextView)
        private val value: TextView = itemView.findViewById(R.id.specificationValueTextView)

        fun bind(specification: Specification) {
            key.text = specification.key
            value.text = specification.value
        }

    }

}
