/*
 * Shows one nutritional row per NutritionalItem. Each row has a label built from the item's name
 * and unit, plus its value per quantity and its value per portion. The adapter passes the whole
 * list to each holder, which picks its own entry by adapterPosition.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.NutritionalItem

class NutritionalInfoAdapter(private var items: List<NutritionalItem>, private var communication: CommunicationCallback) : RecyclerView.Adapter<NutritionalInfoAdapter.ViewHolderNutritionalinfo>() {
    /**
     * Set from the parent in onCreateViewHolder, which runs before any holder is bound, so it is
     * ready by the time onBindViewHolder uses it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderNutritionalinfo {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_nutritional, parent, false)
        return ViewHolderNutritionalinfo(view)
    }

    override fun onBindViewHolder(holder: ViewHolderNutritionalinfo, position: Int) {
        holder.bind(context, items, communication)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolderNutritionalinfo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val labelValues: TextView = itemView.findViewById(R.id.principalLabel)
        private val valuePerQuantityText: TextView = itemView.findViewById(R.id.valuePerQuantityText)
        private val valuePerPortionText: TextView = itemView.findViewById(R.id.valuePerPortionText)

        fun bind(context: Context, item: List<NutritionalItem>, communication: CommunicationCallback) {

            val item = item[adapterPosition]
            // For example, name "Sodio" with unitName "mg" gives "Sodio (mg)", and both values are
            // shown exactly as given.
            labelValues.text = item.name +" (${item.unitName})"
            valuePerQuantityText.text = item.value
            valuePerPortionText.text = item.valuePerPortion


        }
    }
}
