/*
 * Lists stores in a RecyclerView, showing each store's name, address and today's hours. Each row
 * is also marked open or closed from the device clock. Tapping a row passes its StoreData to the
 * OnStoreClickListener given to the constructor. The context captured while creating view holders
 * is the one each bind uses to read resources.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.getDateElements
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData

import java.util.Calendar
import java.util.Date

class StoresAdapter(
    private val stores: List<StoreData>,
    private val onStoreClickListener: StoresAdapter.OnStoreClickListener
) : RecyclerView.Adapter<StoresAdapter.ViewHolderStores>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before binding any holder, so
     * onBindViewHolder sees it initialised.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderStores {
        context = parent.context
        val storeView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_store, parent, false)
        return ViewHolderStores(storeView, onStoreClickListener)
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: ViewHolderStores, position: Int) {
        val data = stores[position]
        holder.bind(data, context)
    }

    class ViewHolderStores(
        itemView: View,
        private val onStoreClickListener: OnStoreClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.text_name_store)
        private val openStatus: TextView = itemView.findViewById(R.id.text_open_status)
        private val timeDetail: TextView = itemView.findViewById(R.id.text_time_detail)
        private val address: TextView = itemView.findViewById(R.id.text_address_store)
        private val container: ConstraintLayout =
            itemView.findViewById(R.id.container)

        /**
         * Chooses today's schedule string, parses its opening and closing times and compares them
         * with the current clock. The status is computed only at bind time and is not refreshed
         * until the row is bound again.
         */
        fun bind(store: StoreData, context: Context) {

            name.text = store.name

            val dateElements = Date().getDateElements(context)
            val calendar = Calendar.getInstance()
            val getHour = calendar.get(Calendar.HOUR_OF_DAY)
            val getMinutes = calendar.get(Calendar.MINUTE)

            val arrayDays = context.resources.getStringArray(R.array.week_days_array)

            var schedule = ""

            // weekDay is matched against week_days_array entries by index, with 0 treated as
            // Sunday. If no entry matches, schedule stays empty, and the split below has no index
            // 1 and throws.
            dateElements.apply {
                when (weekDay) {
                    arrayDays[0] -> {
                        // DOMINGO
                        schedule = store.schedule.sundayAndHoliday
                    }
                    arrayDays[1],
                    arrayDays[2],
                    arrayDays[3],
                    arrayDays[4] -> {
                        // LUNES A JUEVES
                        schedule = store.schedule.mondayToThursday
                    }
                    arrayDays[5],
                    arrayDays[6] -> {
                        // VIERNES Y SABADO
                        schedule = store.schedule.fridayToSaturday
                    }
                }
            }

            timeDetail.text = context.getString(R.string.open_time, schedule)

            // Expects "H:MM a H:MM"; for "9:00 a 22:00" this gives "9:00" and "22:00". Every
            // letter "a" is a separator, so the string may contain only the one.
            val openingTime = schedule.split("a")[0].trim()
            val closingTime = schedule.split("a")[1].trim()

            val openingHour = openingTime.split(":")[0].toInt()
            val openingMinutes = openingTime.split(":")[1].toInt()

            val closingHour = closingTime.split(":")[0].toInt()
            val closingMinutes = closingTime.split(":")[1].toInt()

            // Times become minutes since midnight: 22:00 is 1320 and 9:00 is 540, so 23:30 (1410)
            // shows closed. For "18:00 a 2:00", 1080 > 120 takes the wrap branch, so 1:00 (60)
            // shows open.
            val closingTimeOnMinutes = (closingHour * 60) + closingMinutes
            val currentTime = (getHour * 60) + getMinutes
            val openingTimeOnMinutes = (openingHour * 60) + openingMinutes

            // Both ends are inclusive, and a range past midnight (closing below opening) wraps
            // over midnight.
            if (if (openingTimeOnMinutes <= closingTimeOnMinutes)
                    openingTimeOnMinutes <= currentTime && currentTime <= closingTimeOnMinutes
                else
                    openingTimeOnMinutes <= currentTime || currentTime <= closingTimeOnMinutes) {
                //Abierto
                openStatus.text = context.getString(R.string.open)
                openStatus.setTextColor(ContextCompat.getColor(context, R.color.green_40))
            } else {
                //Cerrado
                openStatus.text = context.getString(R.string.closed)
                openStatus.setTextColor(ContextCompat.getColor(context, R.color.red_48))
            }

            address.text = store.address

            // Each bind sets a new listener, so a recycled row reports the store it currently
            // shows.
            container.setOnClickListener {
                onStoreClickListener.onStoreClick(store)
            }
        }
    }

    interface OnStoreClickListener {
        fun onStoreClick(store: StoreData)
    }
}
