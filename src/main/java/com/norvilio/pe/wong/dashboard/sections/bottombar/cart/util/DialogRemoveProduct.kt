/*
 * Asks the user to confirm removing one cart item, showing it as a product card filled from the
 * CartItem fields. onCreate inflates the layout, sizes the window and fills the card before it
 * wires the buttons. The delete button does several things in order: it clears the product from
 * the temporary store in Utils, logs a Firebase remove_from_cart event, asks the view model to
 * remove the product, deletes the item's gift dedication from preferences and then dismisses. The
 * close and cancel buttons only dismiss.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.databinding.DialogRemoveProductBinding
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics

class DialogRemoveProduct(
    context: Context,
    private val cartItem: CartItem,
    private val viewModel: CartViewModel,
    private val preferences: Preferences
) : Dialog(context) {

    /**
     * Assigned in onCreate, before setUpUI and the click listeners read it.
     */
    private lateinit var binding: DialogRemoveProductBinding

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRemoveProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Full width and a transparent background, so only the layout's own shape is drawn around
        // the card.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Fills the card first; both calls need binding to be inflated already.
        setUpUI()

        setClickListener()
    }

    private fun setUpUI() {
        context.let { context ->
            Glide.with(context).load(cartItem.imageUrl).into(binding.itemProduct.imageView)
            binding.itemProduct.finalPriceTextView.text =
                context.getString(R.string.sol_unit_price, updateUnits(price = cartItem.price))

            // The quantity always reads as one unit, whatever cartItem.quantity holds.
            binding.itemProduct.multiplierTextView.text = "1 ${cartItem.measurementUnit}"

            // Only a price of exactly 0.0 hides the card price container; any other value,
            // negative included, is formatted and shown.
            if (cartItem.cencoPrice == 0.0) {
                binding.itemProduct.norvilioCardContainer.hide()
            } else {
                binding.itemProduct.cencoPriceTextView.text = context.getString(
                    R.string.sol_unit_price,
                    updateUnits(price = cartItem.cencoPrice.toFloat())
                )
            }

            binding.itemProduct.nameTextView.text = cartItem.skuName
            binding.itemProduct.tvBrand.text = cartItem.brand
            // Hides the add controls on the card and the toolbar's option icon and title.
            binding.itemProduct.addContainer.hide()
            binding.itemProduct.addButton.hide()
            binding.toolbar.ivOption.hide()
            binding.toolbar.tvTittle.hide()

            // When a mega item is present, its points and stickers are shown, and the list price
            // appears struck through as a reference price in place of the without-discount price.
            if (cartItem.mega != null) {
                binding.itemProduct.megaContainer.visibility = View.VISIBLE
                binding.itemProduct.megaReferencialPriceTextView.visibility = View.VISIBLE
                binding.itemProduct.priceWithoutDiscountContainer.visibility = View.GONE
                binding.itemProduct.megaBonusTextView.text = cartItem.mega!!.points
                binding.itemProduct.megaStickersTextView.text = cartItem.mega!!.stickers
                binding.itemProduct.megaReferencialPriceTextView.text =
                    context.getString(
                        R.string.mega_referencial_price,
                        updateUnits(price = cartItem.listPrice)
                    )
                binding.itemProduct.megaReferencialPriceTextView.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.itemProduct.megaContainer.visibility = View.GONE
                binding.itemProduct.megaReferencialPriceTextView.visibility = View.GONE
            }

            // A null or 0.0 prime price hides all three prime views. Any other value shows the
            // prime price and hides the mega container, so prime wins over the mega branch above.
            if (cartItem.primePrice == null) {
                binding.itemProduct.primeContainer.visibility = View.GONE
                binding.itemProduct.tvPrimePrice.visibility = View.GONE
                binding.itemProduct.ivWongPrime.visibility = View.GONE

            } else {

                if (cartItem.primePrice != 0.0) {
                    binding.itemProduct.primeContainer.visibility = View.VISIBLE
                    binding.itemProduct.tvPrimePrice.visibility = View.VISIBLE
                    binding.itemProduct.ivWongPrime.visibility = View.VISIBLE
                    binding.itemProduct.tvPrimePrice.text =
                        context.getString(
                            R.string.prime_total_price,
                            updateUnits(price = cartItem.primePrice!!.toFloat())
                        )
                    binding.itemProduct.megaContainer.visibility = View.GONE
                } else {
                    binding.itemProduct.primeContainer.visibility = View.GONE
                    binding.itemProduct.tvPrimePrice.visibility = View.GONE
                    binding.itemProduct.ivWongPrime.visibility = View.GONE

                }

            }

            binding.itemProduct.primeContainer.visibility = View.GONE

        }

    }

    private fun setClickListener() {
        binding.toolbar.ivClose.setOnClickListener { dismiss() }

        // The steps run in a fixed order, and dismiss comes last, after the view model and
        // preferences have been called.
        binding.btnDeleteProduct.setOnClickListener {
            Utils.removeCurrentProductTemp(cartItem.productId.toInt())
            Utils.removeCurrentProductTemp(cartItem.productId.toInt())
            analyticRemoveProduct(
                quantity = cartItem.quantity,
                item = cartItem, context = context
            )
            viewModel.removeProductFromCart(cartItem.toProduct())
            // A null refId is passed as an empty string, not skipped.
            preferences.deleteGiftDedicationOnce(cartItem.refId ?: "")

            val giftList = preferences.giftDedication
            for (dedication in giftList) {
            }

            dismiss()
        }

        binding.tvCancel.setOnClickListener { dismiss() }
    }
    //endregion

    //region Firebase analytics

    private fun analyticRemoveProduct(
        quantity: Int,
        item: CartItem,
        context: Context
    ) {
        context.let {
            // Uses the application context, so the instance is not tied to the dialog's context.
            val firebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(it.applicationContext)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.skuId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.skuName)
            // Fixed list identifiers are attached to every item sent from this dialog.
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L005")
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Cart")
            // Only the first category is sent; an empty list sends none.
            item.categories?.firstOrNull()?.let { data ->
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, data)
            }
            bundle.putLong(FirebaseAnalytics.Param.QUANTITY, item.quantity.toLong())
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, item.sellingPrice.toDouble())

            // The event value is the quantity times the selling price; for example, 3 units at 4.5
            // give 13.5.
            var value = 0.0
            value += quantity * item.sellingPrice

            val bundleEvent = Bundle()
            // PEN is the ISO 4217 currency code for the Peruvian sol.
            bundleEvent.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
            bundleEvent.putDouble(FirebaseAnalytics.Param.VALUE, value)
            // The items array holds just the one product bundle.
            bundleEvent.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundleEvent)
        }
    }

    //endregion

    // Formats the value by unit: whole number for "un", two decimals without ".00" for "kg",
    // two decimals when no unit is given, and an empty string for any other unit.
    private fun updateUnits(measurementUnit: String = "", price: Float): String {
        // All callers here pass only a price, so they get two decimals with grouping, for example
        // 1234.5 as "1,234.50" in a locale that groups with commas. With "kg", 12.0 gives "12 kg".
        // With "un", 3.9 gives "3 un" because toInt truncates.
        return when (measurementUnit) {
            "un" -> "${price.toInt()} $measurementUnit"
            "kg" -> (String.format("%,.2f", price).replace(".00", "") + " " + measurementUnit).trim()
            "" -> String.format("%,.2f", price)
            else -> ""
        }
    }

    /**
     * Wraps the string in a new Editable from the platform factory; as a member extension, it can
     * be called only within this class.
     */
    fun String.toEditable(): Editable =
        Editable.Factory.getInstance().newEditable(this)

}
