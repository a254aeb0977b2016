/*
 * Lists StoreData entries as radio buttons and hands a tap on a different store to
 * MyStoresFragment. A row is checked when the store's salesChannel equals currentSalesChannel.
 * Binding that row also reports the store's name to the fragment through setFormerSelectedStore.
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
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData

class StoreLocationAdapter(
    private var stores: List<StoreData>,
    private val currentSalesChannel: String,
    private val fragment: MyStoresFragment
) : RecyclerView.Adapter<StoreLocationAdapter.ViewHolderStore>() {

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderStore {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_my_stores, parent, false)
        return ViewHolderStore(view)
    }

    override fun onBindViewHolder(holder: ViewHolderStore, position: Int) =
        holder.bind(stores[position], currentSalesChannel, fragment)

    override fun getItemCount(): Int = stores.size

    /**
     * This class is nested rather than inner, so it holds no reference to the adapter. The store,
     * channel and fragment reach it as bind arguments.
     */
    class ViewHolderStore(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val radioBtn: RadioButton = itemView.findViewById(R.id.button)

        fun bind(
            store: StoreData,
            currentSalesChannel: String,
            fragment: MyStoresFragment
        ) {
            with(radioBtn) {
                text = store.name
                if (currentSalesChannel == store.salesChannel) {
                    isChecked = true
                    // This runs on every bind of the matching row, so scrolling that row back into
                    // view calls setFormerSelectedStore again with the same name.
                    fragment.setFormerSelectedStore(store.name)
                } else {
                    setChecked(false)
                }

                // Tapping the current store keeps it checked. Tapping another store unchecks the
                // button and passes that store's sales channel and name to updateStore.
                setOnClickListener {
                    if (currentSalesChannel == store.salesChannel) {
                        radioBtn.isChecked = true
                    } else {
                        radioBtn.isChecked = false
                        fragment.updateStore(store.salesChannel, store.name)
                    }

                }
            }
        }
    }
}
