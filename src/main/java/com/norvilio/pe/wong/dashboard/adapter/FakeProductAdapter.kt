/*
 * Supplies placeholder product rows by inflating one item_fake_product view for each entry in
 * productList. Each row is bound without any data, so only the list's size matters.
 */
package com.norvilio.pe.wong.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.viewholder.FakeProductViewHolder

class FakeProductAdapter(private val productList: List<String>) :
    RecyclerView.Adapter<FakeProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FakeProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_fake_product, parent, false)
        return FakeProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: FakeProductViewHolder, position: Int) {
        // bind takes no argument, so position and the string at it are not used.
        holder.bind()
    }

    override fun getItemCount(): Int = productList.size
}
