/*
 * Lists sales channels as radio buttons and routes a tap on a different channel to the owning
 * MyStoresFragment. The adapter passes the same currentSalesChannel and fragment to every bind. A
 * row's checked state therefore comes from comparing that string with the channel id, not from
 * user taps.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannel

class StoreAdapter(
    private var stores: List<SalesChannel>,
    private val context: Context,
    private val currentSalesChannel: String,
    private val fragment: MyStoresFragment
) : RecyclerView.Adapter<StoreAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_my_stores, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(stores[position], context, currentSalesChannel, fragment)

    override fun getItemCount(): Int = stores.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var radioBtn: RadioButton

        init {
            radioBtn = view.findViewById(R.id.button)
        }

        fun bind(
            item: SalesChannel,
            context: Context,
            currentSalesChannel: String,
            fragment: MyStoresFragment
        ) {
            radioBtn.text = item.name
            // The id is compared as a string, so a channel with id 5 is checked when
            // currentSalesChannel is "5". The explicit else matters because a recycled row may
            // still be checked from an earlier item.
            if (currentSalesChannel.equals(item.id.toString())) {
                radioBtn.isChecked = true
            } else {
                radioBtn.isChecked = false
            }

            // A tap on the current channel keeps it checked. A tap on any other channel unchecks
            // the button again and leaves the switch to fragment.updateStore.
            radioBtn.setOnClickListener {
                if (currentSalesChannel.equals(item.id.toString())) {
                    radioBtn.isChecked = true
                } else {
                    radioBtn.isChecked = false
                    fragment.updateStore(item.id.toString(), item.name)
                }
            }
        }
    }
}
