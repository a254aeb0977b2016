/*
 * Shows cart items in a RecyclerView as selectable rows with image, name, unit price, subtotal and
 * an optional second price, and reports selection toggles to an optional listener. Alongside the
 * items the adapter keeps a list of adding flags, one per item and all false, rebuilt whenever the
 * items are replaced or filtered so positions stay aligned. Replacement and filtering carry each
 * item's selected state over from the previous list by matching product ids, then redraw the whole
 * list. The context captured when a view holder is created is reused by every bind.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.IsAddingProduct

class MultipleDeleteAdapter(
    private var cartItems: List<CartItem>,
    private val preferences: IPreferenceHelper,
    private val onMultipleDeleteClickListener: OnMultipleDeleteItemClickListener?,
) :
    RecyclerView.Adapter<MultipleDeleteAdapter.ViewHolderMultipleDelete>() {

    /**
     * Set from the parent view in onCreateViewHolder, which RecyclerView calls before binding a
     * holder, so onBindViewHolder can read it.
     */
    private lateinit var context: Context

    /**
     * Kept in the same order and length as cartItems because onBindViewHolder indexes it by
     * position; every method that changes cartItems rebuilds it.
     */
    private val productIsAdding = mutableListOf<IsAddingProduct>()
    init {
        cartItems.forEach {
            productIsAdding.add(IsAddingProduct(it.productId.toInt(), false))
        }
    }

    class ViewHolderMultipleDelete(
        itemView: View,
        private val onMultipleDeleteClickListener: OnMultipleDeleteItemClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        private val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        private val radioButtonCardView: CardView = itemView.findViewById(R.id.radioButtonCard)
        private val name: TextView = itemView.findViewById(R.id.nameTextView)
        private val subtotal: TextView = itemView.findViewById(R.id.subTotalTextView)
        private val subTotalTv: TextView = itemView.findViewById(R.id.subTotalTv)
        private val cencoPrice: TextView = itemView.findViewById(R.id.cencoPriceTextView)
        private val cencoPriceBis: TextView = itemView.findViewById(R.id.cencoPriceTextViewBis)
        private val priceTagTextView: TextView = itemView.findViewById(R.id.priceTagTextView)
        private val priceTagTextViewBis: TextView = itemView.findViewById(R.id.priceTagTextViewBis)
        private val norvilioContainer: ConstraintLayout = itemView.findViewById(R.id.norvilioCardContainer)
        private val norvilioContainerBis: ConstraintLayout = itemView.findViewById(R.id.norvilioCardContainerBis)

        /**
         * Both price-per labels show the measurement unit in upper case, while prices go through
         * updateUnits with an empty unit so they appear as plain amounts with no unit suffix.
         */
        fun bind(
            cartItem: CartItem,
            context: Context,
            productIsAdding: IsAddingProduct,
        ) {

            Glide.with(context).load(cartItem.imageUrl).into(imageView)
            name.text = cartItem.name
            radioButton.isChecked = cartItem.isSelected
            priceTagTextView.text = context.getString(
                R.string.price_for,
                cartItem.measurementUnit.uppercase()
            )
            priceTagTextViewBis.text = context.getString(
                R.string.price_for,
                cartItem.measurementUnit.uppercase()
            )
            val productTotalStr = context.getString(
                R.string.sol_unit_price,
                updateUnits("", cartItem.price)
            )
            subtotal.text = productTotalStr
            val subTotalStr = context.getString(
                R.string.sol_unit_price,
                updateUnits("", cartItem.subTotal)
            )
            subTotalTv.text = subTotalStr

            setClickListener(context, cartItem)

            // A zero cencoPrice hides both second-price containers. Otherwise the Bis container is
            // shown, and the other container is hidden when the formatted unit price exceeds seven
            // characters; that length counts the whole sol_unit_price string, not just the number.
            if (cartItem.cencoPrice == 0.0) {
                norvilioContainer.hide()
                norvilioContainerBis.hide()
            } else {
                if (productTotalStr.length > 7) {
                    norvilioContainerBis.show()
                    norvilioContainer.hide()
                    cencoPriceBis.text = context.getString(
                        R.string.sol_unit_price,
                        updateUnits("", cartItem.cencoPrice.toFloat())
                    )
                } else {
                    norvilioContainerBis.show()
                    cencoPriceBis.text = context.getString(
                        R.string.sol_unit_price,
                        updateUnits("", cartItem.cencoPrice.toFloat())
                    )
                    cencoPrice.text = context.getString(
                        R.string.sol_unit_price,
                        updateUnits("", cartItem.cencoPrice.toFloat())
                    )
                }
            }
        }

        /**
         * The checked state lives in a local captured by the listener, starting from the bound
         * value. Each click flips it, writes it into the item's isSelected, notifies the listener
         * and swaps the card background between the red and white drawables. A RadioButton click
         * can only check it, so the unchecking branch clears it by hand.
         */
        private fun setClickListener(context: Context, cartItem: CartItem) {
            var isChecked = radioButton.isChecked

            radioButton.setOnClickListener {
                if (isChecked) {
                    radioButton.isChecked = false
                    isChecked = false
                    cartItem.isSelected = false
                    onMultipleDeleteClickListener?.onUncheckRadioButton(cartItem)
                    radioButtonCardView.background = context.getDrawable(R.drawable.background_rounded_white_8)
                } else {
                    isChecked = true
                    cartItem.isSelected = true
                    onMultipleDeleteClickListener?.onCheckRadioButton(cartItem)
                    radioButtonCardView.background = context.getDrawable(R.drawable.background_rounded_red_25)
                }
            }
        }

        /**
         * With "kg" or an empty unit, formats to two decimals with grouping and removes ".00". In
         * a locale using dot decimals, 1234.0 becomes "1,234" and 12.5 stays "12.50". Trimming
         * drops the trailing space left by an empty unit. "un" truncates to a whole number, and
         * any other unit gives an empty string.
         */
        private fun updateUnits(measurementUnit: String, quantity: Float): String {
            return when (measurementUnit) {
                "kg", "" -> {
                    (String.format("%,.2f", quantity)
                        .replace(".00", "") + " $measurementUnit").trim()
                }
                "un" -> {
                    quantity.toInt().toString() + " $measurementUnit"
                }
                else -> ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderMultipleDelete {
        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_multiple_delete, parent, false)
        return ViewHolderMultipleDelete(itemView, onMultipleDeleteClickListener)
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }

    /**
     * Relies on productIsAdding having an entry for every position in cartItems.
     */
    override fun onBindViewHolder(holder: ViewHolderMultipleDelete, position: Int) {
        val cartItem = cartItems[position]
        holder.bind(cartItem, context, productIsAdding[position])
    }

    /**
     * A null category shows all the given items; otherwise only items whose category ids contain
     * it are kept. Selection carries over from the previously shown items by product id and only
     * ever sets isSelected to true, so an item that was not shown before keeps whatever flag it
     * already holds. The flags are written onto the objects in the passed list.
     */
    fun filterItems(categoryId: String?, items: List<CartItem>) {
        val lastItems = cartItems.toList()
        cartItems = if (categoryId == null) {
            items
        } else {
            items.filter {
                it.productCategoryIds.contains(categoryId)
            }
        }
        productIsAdding.clear()
        cartItems.forEach {
            val selectedItem = lastItems.find { item -> item.productId == it.productId }
            productIsAdding.add(IsAddingProduct(it.productId.toInt(), false))
            if (selectedItem?.isSelected == true) {
                it.isSelected = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Works like filterItems but without filtering: the new list is shown as given, with selection
     * carried over by product id and the adding flags rebuilt before the full redraw.
     */
    fun updateItems(newItems: List<CartItem>) {
        val lastItems = cartItems.toList()
        cartItems = newItems
        productIsAdding.clear()
        cartItems.forEach {
            val selectedItem = lastItems.find { item -> item.productId == it.productId }
            productIsAdding.add(IsAddingProduct(it.productId.toInt(), false))
            if (selectedItem?.isSelected == true) {
                it.isSelected = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Invoked from a row's radio button click after the item's isSelected has already been updated
     * to match.
     */
    interface OnMultipleDeleteItemClickListener {
        fun onCheckRadioButton(cardItem: CartItem)
        fun onUncheckRadioButton(cardItem: CartItem)
    }
}
