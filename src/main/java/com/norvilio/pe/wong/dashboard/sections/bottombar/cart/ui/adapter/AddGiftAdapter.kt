/*
 * Shows the cart items as selectable gift cards and reports which one is chosen. The chosen index
 * is kept in Utils.positionOptionGiftDynamic, outside the adapter. A tap, setNewPosition, or a
 * bind of row 0 while that index is 0 reads or changes it. Both the old and new rows are then
 * re-bound so only the chosen card gets the frame_gift background. Each selection is passed to
 * OnItemSelectedListener with the adapter index, the item, its view when there is one, and its
 * index in originalItems found by refId.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.databinding.ItemsGiftsProductsBinding
import com.norvilio.pe.wong.utils.OptionGiftManager
import com.norvilio.pe.wong.utils.Utils

class AddGiftAdapter(
    private val originalItems: List<CartItem>,
    private val items: List<CartItem>,
    private val preferences: IPreferenceHelper,
    private val onItemSelectedListener: OnItemSelectedListener
) : RecyclerView.Adapter<AddGiftAdapter.GiftViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ItemsGiftsProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftViewHolder(binding, preferences)
    }



    /**
     * Moves the selection without calling the listener. Both rows are notified so the old card
     * loses the frame and the new one gains it; if position equals the current selection, that row
     * is simply re-bound twice.
     */
    fun setNewPosition(position: Int) {
        val previousPosition = Utils.positionOptionGiftDynamic
        Utils.positionOptionGiftDynamic = position

        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    fun getItemAt(position: Int): CartItem {
        return items[position]
    }

    /**
     * Passes the adapter position and the cart position found by refId, with no view, unlike a tap.
     */
    fun executeItemSelected(position: Int) {
        val item = items[position]
        // A null refId is looked up as an empty string in originalItems.
        val positionFind = Utils.getPositionById(originalItems, item.refId ?: "")
        onItemSelectedListener.onItemSelected(position, item, null, positionFind, item.uniqueIndex)
    }

    /**
     * Utils.initialPosition and Utils.currentItemInList end up holding whichever row was bound
     * last, which need not be the selected or visible one.
     */
    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(items[position], position, Utils.positionOptionGiftDynamic)
        Utils.initialPosition = position
        Utils.currentItemInList = items[position]

        val item = items[position]
        val option = OptionGiftManager.getOptionById(item.uniqueIndex)

        // hasGift is written back onto the CartItem itself. It is true only when OptionGiftManager
        // has an option for uniqueIndex and its message is non-empty; a missing option or null
        // message gives false. The icon visibility set below replaces the one bind just computed.
        item.hasGift = option?.message?.isNotEmpty() == true

        holder.binding.ivGift.visibility = if (item.hasGift) View.VISIBLE else View.GONE

        if (Utils.positionOptionGiftDynamic == position) {
            holder.binding.containerGift.setBackgroundResource(R.drawable.frame_gift)
        } else {
            holder.binding.containerGift.setBackgroundResource(R.drawable.background_rounded_gray_radius_8)
        }

        holder.binding.containerGift.setOnClickListener {
            // Tapping the card that is already selected does nothing.
            if (Utils.positionOptionGiftDynamic != position) {
                val previousPosition = Utils.positionOptionGiftDynamic
                // The new selection is stored before any notify, so the re-bind of both rows reads
                // it and draws the frame on the new card.
                Utils.positionOptionGiftDynamic = position

                val item = items[position]
                val positionFind = Utils.getPositionById(originalItems, item.refId ?: "")

                val option = OptionGiftManager.getOptionById(item.uniqueIndex)
                // Same hasGift rule as in the bind above, refreshed for the tapped item before the
                // listener receives it.
                item.hasGift = option?.message?.isNotEmpty() ?: false

                // Actualizar item actual primero
                notifyItemChanged(position)

                // Notificar cambio con posiciones correctas
                onItemSelectedListener.onItemSelected(position, item, holder.itemView, positionFind, item.uniqueIndex)

                // Limpiar estados anteriores
                notifyItemChanged(previousPosition)
                notifyItemChanged(position) // Redundancia asegurada
            }
        }

        // While the selection is still on the first item, every bind of row 0 reports it to the
        // listener, so the screen starts with a selection and no tap. This fires again whenever
        // row 0 is re-bound, for example after setNewPosition(0).
        if (position == 0 && Utils.positionOptionGiftDynamic == 0) {
            val positionFind = Utils.getPositionById(originalItems, items[0].refId ?: "")
            onItemSelectedListener.onItemSelected(position, items[position], holder.itemView, positionFind, items[position].uniqueIndex)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Fills one card. The dynamic gift option is keyed as refId, a dash, and the row position, so
     * refId A12 at row 3 looks up A12-3.
     */
    class GiftViewHolder(
        val binding: ItemsGiftsProductsBinding,
        private val preferences: IPreferenceHelper
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CartItem, position: Int, selectedPosition: Int) {
            binding.ivProduct.loadImage(itemView.context, item.imageUrl)
            binding.tvProductName.text = item.name
            binding.quantity.text = "${item.quantity} Unid."
            binding.tvProductBrand.text = item.brand


            // Any exception in the icon lookup hides the icon instead of failing the bind.
            try {
                val dynamicOption = OptionGiftManager.getOptionById("${item.refId}-$position")

                if (dynamicOption != null) {
                    binding.ivGift.visibility = if (dynamicOption.isActive || item.hasGift) View.VISIBLE else View.GONE
                } else {
                    // With no dynamic option, the first stored dedication whose refId matches the
                    // item's gift.inCart.refId decides, using its flag at this holder's adapter
                    // position when that index is below the list size. Otherwise only hasGift
                    // decides. A holder with no adapter position (-1) makes the index throw, and
                    // the catch hides the icon.
                    val giftDedications = preferences.giftDedication
                    val findProduct = giftDedications.filter { it.refId == item.gift?.inCart?.refId }

                    if (findProduct.isNotEmpty() && bindingAdapterPosition < findProduct[0].isGiftDedication.size) {
                        binding.ivGift.visibility = if (findProduct[0].isGiftDedication[bindingAdapterPosition] || item.hasGift) View.VISIBLE else View.GONE
                    } else {
                        binding.ivGift.visibility = if (item.hasGift) View.VISIBLE else View.GONE
                    }
                }
            } catch (e: Exception) {
                binding.ivGift.visibility = View.GONE
            }

            binding.containerGift.setBackgroundResource(
                if (selectedPosition == position) R.drawable.frame_gift
                else R.drawable.background_rounded_gray_radius_8
            )
        }
    }

    /**
     * itemView is null when the selection comes from executeItemSelected rather than a tap.
     */
    fun interface OnItemSelectedListener {
        fun onItemSelected(position: Int, gift: CartItem, itemView: View?, positionInCart: Int, uniqueIndex: String)
    }
}
