/*
 * Renders a saved list's items in a RecyclerView, where each row switches between a read-only view
 * and an edit mode that steps the quantity up or down. Each ViewHolder keeps its own quantity and
 * two enabled flags; bind resets them from the item, and the click listeners change them. Limits
 * come from canIncrement and canDecrement, and the buttons are greyed rather than disabled.
 * Pressing save reports the edited quantity through OnClickAdapter.onUpdateProduct, and either
 * delete icon reports the sku id and bound position through onRemoveProduct.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.dashboard.sections.mylists.model.SkuListItem

class ProductsListAdapter(
    var products: List<SkuListItem>,
    val context: Context,
    val onClickAdapter: OnClickAdapter,
    val preferences: IPreferenceHelper
) :
    RecyclerView.Adapter<ProductsListAdapter.ViewHolder>() {

    /**
     * Callbacks to the host screen; the adapter changes no list data itself, so removals and saved
     * quantities take effect only through these.
     */
    interface OnClickAdapter {
        fun onUpdateProduct(product: ProductList)
        fun onRemoveProduct(skuId: String, pos: Int)
    }

    /**
     * Replaces the backing list and rebinds every visible row, so any unsaved quantity edits in
     * those rows are reset to the items' stored quantities.
     */
    fun updateList(products: List<SkuListItem>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_product_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The position is captured by the delete listeners set up in bind, so it is the position
        // as of this bind.
        viewHolder.bind(products[position], position)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productName: TextView = view.findViewById(R.id.productName)
        val productNameBig: TextView = view.findViewById(R.id.productNameBig)
        val productDesc: TextView = view.findViewById(R.id.productDesc)
        val productImg: ImageView = view.findViewById(R.id.productImg)
        val productImgBig: ImageView = view.findViewById(R.id.productImgBig)
        val iv_edit_list: ImageView = view.findViewById(R.id.iv_edit_list)

        //Container Layouts
        val editListActionsContainer: LinearLayout =
            view.findViewById(R.id.editListActionsContainer)
        val saveChangesBtn: Button = view.findViewById(R.id.saveChangesBtn)
        val productPriceTv: TextView = view.findViewById(R.id.productPriceTv)
        val quantityProductActionsContainer: LinearLayout =
            view.findViewById(R.id.quantityProductActionsContainer)
        val decrement: ImageView = view.findViewById(R.id.lessTv)
        val iv_delete_quantity: ImageView = view.findViewById(R.id.iv_delete_quantity)
        val iv_delete_list: ImageView = view.findViewById(R.id.iv_delete_list)
        val quantityTv: TextView = view.findViewById(R.id.quantityTv)
        val increment: ImageView = view.findViewById(R.id.plusTv)
        val brand: TextView? = view.findViewById(R.id.tvBrand)

        //Logic to update quantities
        var quantity: Int = 0
        /**
         * These flags mirror the grey tint, and the click listeners check them instead of
         * View.isEnabled, so a greyed button still gets clicks but ignores them.
         */
        var incrementButtonEnabled = true
        var decrementButtonEnabled = true

        /**
         * Both buttons are re-enabled before the limits are checked because holders are recycled,
         * and flags left by a previous item would otherwise carry over. Example: a quantity of 1
         * with a multiplier of 0.5 makes canDecrement compare 0.5 > 0.5, which is false, so
         * decrement starts greyed.
         */
        fun bind(item: SkuListItem, position: Int) {
            //Texts
            productName.text = item.product.productName
            brand?.text = item.product.brand
            productNameBig.text = item.product.productName
            productPriceTv.text = "S/" + item.product.price
            quantity = item.quantity.toInt()
            setQuantityView()
            productDesc.text = getProductDescText(item)
            quantityTv.text = getProductQuantity(item)
            enableButton(increment, context)
            enableButton(decrement, context)
            if (!canIncrement(item.product, quantity))
                disableButton(increment, context)
            if (!canDecrement(item.product, quantity))
                disableButton(decrement, context)
            // Expects at least one image; an empty images list throws here. The skuData[0] reads
            // throughout the holder have the same precondition.
            Glide.with(context).load(item.product.images[0]).into(productImg)
            Glide.with(context).load(item.product.images[0]).into(productImgBig)

            //Listeners
            editListActionsContainer.setOnClickListener {
                setEditView()
            }
            // The count changes only in the holder until save is pressed. Going up always leaves
            // room to go down, so decrement is re-enabled without a check.
            increment.setOnClickListener {
                if (incrementButtonEnabled) {
                    quantity += 1
                    setQuantityView()
                    incrementProduct(quantity, item.product, context)
                    enableButton(decrement, context)
                }
            }
            decrement.setOnClickListener {
                if (decrementButtonEnabled) {
                    quantity -= 1
                    setQuantityView()
                    decrementProduct(quantity, item.product, context)
                    enableButton(increment, context)
                }
            }
            iv_delete_quantity.setOnClickListener {
                onClickAdapter.onRemoveProduct(item.product.skuId, position)
            }
            iv_delete_list.setOnClickListener {
                onClickAdapter.onRemoveProduct(item.product.skuId, position)
            }
            // Leaving edit mode restores the views to their normal state, including productDesc,
            // the images and the names.
            saveChangesBtn.setOnClickListener {
                saveChangesBtn.visibility = View.GONE
                productPriceTv.visibility = View.GONE
                quantityProductActionsContainer.visibility = View.GONE
                editListActionsContainer.visibility = View.VISIBLE
                productDesc.visibility = View.VISIBLE
                productImgBig.visibility = View.GONE
                productImg.visibility = View.VISIBLE
                productName.visibility = View.VISIBLE
                productNameBig.visibility = View.GONE
                // The quantity sent is the unit count, not quantity multiplied by unitMultiplier,
                // and the sku id fills both the first and third arguments.
                onClickAdapter.onUpdateProduct(
                    ProductList(
                        item.product.skuId,
                        quantity,
                        item.product.skuId,
                        item.product.sellerId
                    )
                )
            }
        }

        /**
         * For "kg" the text shows the weight, e.g. 3 × 0.25 gives a 0.75 kg label; for other units
         * it shows the bare count with no unit. Clicks later replace this text with updateUnits
         * output.
         */
        private fun getProductQuantity(item: SkuListItem) =
            if (item.product.skuData[0].measurementUnit == "kg")
                "${quantity * item.product.skuData[0].unitMultiplier} kg"
            else
                quantity.toString()

        /**
         * Uses the stored item.quantity, not the edited count. Example: multiplier 0.5, unit "kg"
         * and quantity 4 give "0.5 kg  2.0 kg"; multiplier 1, unit "un" and quantity 4 give "1 un
         * 4 U".
         */
        private fun getProductDescText(item: SkuListItem) =
            if (item.product.skuData[0].measurementUnit != "kg")
                "${item.product.skuData[0].unitMultiplier} ${item.product.skuData[0].measurementUnit}  ${item.quantity} U"
            else
                "${item.product.skuData[0].unitMultiplier} ${item.product.skuData[0].measurementUnit}  ${(item.quantity.toFloat() * item.product.skuData[0].unitMultiplier)} kg"


        /**
         * This is the exact inverse of the visibility changes in the save listener, so a view
         * added to one must also be added to the other.
         */
        private fun setEditView() {
            editListActionsContainer.visibility = View.GONE
            saveChangesBtn.visibility = View.VISIBLE
            productPriceTv.visibility = View.VISIBLE
            productDesc.visibility = View.GONE
            quantityProductActionsContainer.visibility = View.VISIBLE
            productImgBig.visibility = View.VISIBLE
            productImg.visibility = View.GONE
            productName.visibility = View.GONE
            productNameBig.visibility = View.VISIBLE
        }

        private fun setQuantityView() {
            // At 1 the minus button is swapped for the delete icon, so stepping below 1 becomes a
            // removal through onRemoveProduct.
            if (quantity == 1) {
                decrement.visibility = View.GONE
                iv_delete_quantity.visibility = View.VISIBLE
            } else {
                decrement.visibility = View.VISIBLE
                iv_delete_quantity.visibility = View.GONE
            }
        }

        /**
         * Picks the flag by comparing view ids; any button whose id is not increment's counts as
         * decrement.
         */
        private fun enableButton(button: ImageView, context: Context) {
            button.setColorFilter(ContextCompat.getColor(context, R.color.gray_70))
            if (button.id == increment.id)
                incrementButtonEnabled = true
            else
                decrementButtonEnabled = true
        }

        /**
         * A cartLimit of 0, or one above stock, leaves availableQuantity as the cap. Example:
         * stock 5 and limit 3 at quantity 3 give false; limit 0 and stock 5 at quantity 4 give
         * true.
         */
        private fun canIncrement(cartItem: Product, quantity: Int): Boolean {
            return when {
                (cartItem.skuData[0].cartLimit == 0) -> quantity < cartItem.availableQuantity
                (cartItem.skuData[0].cartLimit > cartItem.availableQuantity) -> quantity < cartItem.availableQuantity
                else -> quantity < cartItem.skuData[0].cartLimit
            }
        }

        /**
         * For a positive multiplier this reduces to quantity > 1, e.g. 2 × 0.25 = 0.5 > 0.25 is
         * true. A multiplier of 0 makes it false at any quantity.
         */
        private fun canDecrement(cartItem: Product, quantity: Int) =
            (quantity * cartItem.skuData[0].unitMultiplier) > cartItem.skuData[0].unitMultiplier

        private fun disableButton(button: ImageView, context: Context) {
            button.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
            if (button.id == increment.id)
                incrementButtonEnabled = false
            else
                decrementButtonEnabled = false
        }

        /**
         * The displayed value is quantity × unitMultiplier, and the limit is checked with the
         * already incremented quantity, so the button greys as soon as the cap is reached.
         */
        private fun incrementProduct(quantity: Int, cartItem: Product, context: Context) {
            quantityTv.text = updateUnits(
                cartItem.skuData[0].measurementUnit,
                (quantity * cartItem.skuData[0].unitMultiplier).toFloat()
            )

            if (!canIncrement(cartItem, quantity))
                disableButton(increment, context)
        }

        /**
         * Mirrors incrementProduct, greying decrement once the count reaches the floor.
         */
        private fun decrementProduct(quantity: Int, cartItem: Product, context: Context) {
            quantityTv.text = updateUnits(
                cartItem.skuData[0].measurementUnit,
                (quantity * cartItem.skuData[0].unitMultiplier).toFloat()
            )
            if (!canDecrement(cartItem, quantity))
                disableButton(decrement, context)
        }

        /**
         * "kg" and an empty unit get two decimals with grouping, and ".00" is stripped: 1.5 gives
         * "1.50 kg", 2.0 gives "2 kg". trim drops the space left by an empty unit. "un" truncates
         * to an integer.
         */
        private fun updateUnits(measurementUnit: String, quantity: Float): String {
            var stringUnits = ""
            when (measurementUnit) {
                "kg", "" -> stringUnits =
                    (String.format(
                        "%,.2f",
                        quantity
                    ).replace(".00", "") + " $measurementUnit").trim()
                "un" -> stringUnits =
                    quantity.toInt().toString() + " $measurementUnit"
            }
            // Any other unit falls through the when and returns an empty string, which blanks
            // quantityTv.
            return stringUnits
        }
    }
}
