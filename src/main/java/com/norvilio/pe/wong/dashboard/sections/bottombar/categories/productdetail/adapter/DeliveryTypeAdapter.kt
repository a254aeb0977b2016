/*
 * Shows delivery options in a RecyclerView. Each row shows the option's name, an availability
 * badge, and an icon chosen by matching the name's text. setType swaps in a whole new list and
 * refreshes every row. Each holder receives the adapter's context, which it uses to resolve badge
 * colors.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.TypeDelivery
import com.norvilio.pe.wong.databinding.ItemTypeDeliveryBinding

class DeliveryTypeAdapter(private val context: Context): RecyclerView.Adapter<DeliveryTypeAdapter.DeliveryTypeHolder>() {

    /**
     * Starts empty, so getItemCount reports 0 until setType is called.
     */
    private var typeList = emptyList<TypeDelivery>()

    fun setType(list: List<TypeDelivery>) {
        typeList = list
        // There is no diffing: every visible row is rebound, even when only one item changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTypeHolder {
        val binding = ItemTypeDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryTypeHolder(binding, context)
    }

    /**
     * The position ranges from 0 to typeList.size - 1, matching getItemCount.
     */
    override fun onBindViewHolder(holder: DeliveryTypeHolder, position: Int) {
        holder.bind(typeList[position])
    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    inner class DeliveryTypeHolder(private val binding: ItemTypeDeliveryBinding,
        private val context: Context
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeDelivery) {

            binding.apply {

                tvTypeDeliveryName.text = item.name

                // Status
                if (item.status) {
                    // When status is true the badge is green and reads available; otherwise it
                    // falls to the gray, not-available style.
                    tvTypeDeliveryStatus.setBackgroundResource(R.drawable.background_rounded_filled_green)
                    tvTypeDeliveryStatus.setTextColor(ContextCompat.getColor(context, R.color.green_type))
                    tvTypeDeliveryStatus.text = "Disponible"
                } else {
                    tvTypeDeliveryStatus.setBackgroundResource(R.drawable.background_rounded_filled_gray)
                    tvTypeDeliveryStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_700))
                    tvTypeDeliveryStatus.text = "No disponible"
                }

                // The icon is chosen by exact, case-sensitive name match. Any other name sets no
                // image, so a recycled holder keeps whatever drawable it already showed.
                when (item.name) {
                    "Despacho a domicilio" -> {
                        ivDeliveryType.setImageResource(R.drawable.ic_delivery_truck)
                    }
                    "Retiro en tiendas" -> {
                        ivDeliveryType.setImageResource(R.drawable.ic_delivery_store)
                    }
                }

            }

        }
    }

}
