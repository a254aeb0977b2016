/*
 * Shows payment cards as RecyclerView rows, each with a brand icon, masked last digits, a radio
 * control and a delete icon. The current selection lives only in the mutable selectedCardId: a row
 * whose cardId matches it is checked, shows tvTarjetaFillPred and hides the delete icon. Tapping
 * an unselected row's radio changes that ID, refreshes just the old and new rows, then calls
 * selectedCard. updateSelectedCard does the same refresh for changes made from outside, without
 * invoking the callback. The delete icon only forwards its card to deleteCard and leaves the list
 * as it is.
 */
package com.norvilio.pe.wong.prime.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.databinding.ItemCardPrimeBinding
import com.norvilio.pe.wong.prime.model.Card

class PrimeCardAdapter(
    private val cards: List<Card>,
    private val context: Context,
    private var selectedCardId: String?,
    private val selectedCard: (Card) -> Unit,
    private val deleteCard: (Card) -> Unit,
) :
    RecyclerView.Adapter<PrimeCardAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemCardPrimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Card) {
            // Both values come back in pixels and are used directly as the drawable bounds.
            val widthDp = context.resources.getDimensionPixelSize(R.dimen.space_24)
            val heightDp = context.resources.getDimensionPixelSize(R.dimen.space_16)

            // Matching is case-insensitive through uppercase. A brand outside these four sets no
            // drawable in this call.
            when (item.brand.uppercase()) {
                "MASTERCARD" -> setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_mastercard, widthDp, heightDp)
                "DINERSCLUB" -> setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_diners, widthDp, heightDp)
                "AMEX" -> setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_american_express, widthDp, heightDp)
                "VISA" -> setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_visa, widthDp, heightDp)
            }
            // Four asterisks and a space go before lastDigits, so "1234" shows as "**** 1234".
            binding.tvTarjetaFill.text = "**** " + item.lastDigits

            // Comparación para save el estado del radio btn
            val isSelected = item.cardId == selectedCardId
            binding.rvSelected.isChecked = isSelected

            if (isSelected) {
                binding.tvTarjetaFillPred.show()
                binding.ivDelete.hide()
            } else {
                binding.tvTarjetaFillPred.hide()
                binding.ivDelete.show()
            }

            // Manejar clicks
            binding.rvSelected.setOnClickListener {
                // Tapping the card that is already selected does nothing, so selectedCard fires
                // only on a real change.
                if (selectedCardId != item.cardId) {  // Si es una nueva selección
                    // This keeps the old ID, not a position. indexOfFirst resolves it below and
                    // gives -1 when no card matches, as when nothing was selected before.
                    val previousSelectedIndex = selectedCardId
                    selectedCardId = item.cardId

                    // Actualizar SOLO el elemento anteriormente seleccionado
                    notifyItemChanged(cards.indexOfFirst { it.cardId == previousSelectedIndex })

                    // Actualizar SOLO el elemento actualmente seleccionado
                    notifyItemChanged(cards.indexOfFirst { it.cardId == selectedCardId })

                    selectedCard(item) // Notificar cambio de tarjeta seleccionada
                }
            }

            // eliminar tarjeta
            binding.ivDelete.setOnClickListener {
                deleteCard(item)
            }
        }

        /**
         * setCompoundDrawables draws with whatever bounds the drawable already has, so they are
         * set first. If getDrawable returns null, the start drawable is cleared.
         */
        private fun setIconWithSize(tv: TextView, drawableResId: Int, width: Int, height: Int) {
            val drawable = ContextCompat.getDrawable(tv.context, drawableResId)
            drawable?.setBounds(0, 0, width, height)
            tv.setCompoundDrawables(drawable, null, null, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCardPrimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Cambia la tarjeta seleccionada y refresca los elementos afectados
     */

    fun updateSelectedCard(newSelectedCardId: String?) {
        // Both positions are looked up before selectedCardId is overwritten, so the old row is
        // still found by its old ID.
        val previousSelectedIndex = cards.indexOfFirst { it.cardId == selectedCardId }
        val newSelectedIndex = cards.indexOfFirst { it.cardId == newSelectedCardId }

        // Actualiza la variable con el nuevo ID seleccionado
        selectedCardId = newSelectedCardId

        // Notificar cambios en los elementos afectados
        notifyItemChanged(previousSelectedIndex)
        notifyItemChanged(newSelectedIndex)
    }
}
