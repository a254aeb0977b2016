package com.norvilio.pe.wong.dashboard.viewholderv2

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.disappear
import com.norvilio.pe.wong.common.extentions.getVibrator
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.databinding.LayoutItemProductBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import androidx.core.content.ContextCompat

/**
 * Groupie item for one product card. It keeps the card's cart count in currentQuantityInt (units
 * added) and currentQuantity (that count times the SKU unitMultiplier, as shown on the label).
 */
class HallwayProductViewHolder(
    private val product: Product,
    private val preferences: IPreferenceHelper,
    private val onProductClickListener: OnProductClickListener,
    private val categoryName: String?,
    private val backgroundColor: String,
) : Item() {

    private lateinit var binding: LayoutItemProductBinding
    private var currentQuantity = 0F
    private var currentQuantityInt = 0
    private var parentViewHolder: View? = null
    private var incrementButtonEnabled = true
    private var decrementButtonEnabled = true

    private var isAdding = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        parentViewHolder = viewHolder.root
        binding = LayoutItemProductBinding.bind(viewHolder.root)

        // A product named "dummy" is drawn as a blank gray placeholder. Its click listeners are
        // replaced with no-ops so a recycled view does not keep a real product's handlers.
        if (product.productName == "dummy") {
            binding.imageView.hide()
            binding.finalPriceTextView.hide()
            binding.cencoCardImageView.hide()
            binding.cencoPriceTextView.hide()
            binding.nameTextView.hide()
            binding.container.hide()
            binding.multiplierTextView.hide()
            binding.root.setOnClickListener { }
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.root.context,
                    R.color.gray_5
                )
            )
            binding.addButton.disappear()
            binding.priceWithoutDiscountContainer.hide()
            binding.addButton.setOnClickListener { }
            binding.addContainer.hide()
            binding.tvBrand.hide()
        } else {
            // The cart count comes from preferences, matched by product id. toInt() throws if
            // productId is not numeric.
            currentQuantityInt =
                getCurrentItemCartQuantity(product.productId.toInt())
            val initialQuantity = currentQuantityInt
            binding.imageView.show()
            binding.nameTextView.show()
            binding.tvBrand.show()
            binding.container.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.root.context,
                    R.color.white
                )
            )
            // Only the first image is loaded. An empty images list throws here.
            Glide.with(viewHolder.root.context).load(product.images[0]).into(binding.imageView)

            with(binding) {
                nameTextView.text = product.productName
                tvBrand.text = product.brand
            }
            showTags(product, viewHolder.root.context, viewHolder.root)
            showOctogonos(product, viewHolder.root)
            // Available case
            if (product.availableQuantity > 0) {
                binding.incrementButton.background =
                    viewHolder.root.context.getDrawable(R.color.white)
                binding.decrementButton.background =
                    viewHolder.root.context.getDrawable(R.color.white)
                binding.addButton.isEnabled = isAdding.not()
                binding.imageView.alpha = 1f
                binding.root.setOnClickListener {
                    analitycClickProduct(
                        product,
                        viewHolder.root.context
                    )
                    analyticsDetailProduct(
                        product,
                        viewHolder.root.context
                    )
                    onProductClickListener.onProductClick(product)
                }
                binding.finalPriceTextView.show()
                binding.cencoPriceTextView.show()
                binding.cencoCardImageView.show()
                binding.multiplierTextView.show()
                binding.container.show()

                binding.finalPriceTextView.text = viewHolder.root.context.getString(
                    R.string.sol_unit_price, updateUnits(
                        measurementUnit = "",
                        quantity = product.price.toFloat()
                    )
                )

                // The prices are compared as floats, so list and sale prices that are equal after
                // float rounding hide the struck-through price.
                if (product.price.toFloat() == product.listPrice.toFloat()) {
                    binding.priceWithoutDiscountContainer.hide()
                } else {
                    binding.priceWithoutDiscountTextView.text =
                        viewHolder.root.context.getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = product.listPrice.toFloat()
                            )
                        )
                    binding.priceWithoutDiscountContainer.show()
                }
                // The visibility set here can be overridden below. Whenever primePrice is
                // non-null, the Norvilio card container ends up hidden at the end of the prime
                // block.
                val prime = product.primePrice
                if (product.cencoPrice == 0.0) {
                    binding.norvilioCardContainer.hide()
                } else {
                    if (prime != null) {
                        if (prime > product.cencoPrice) {
                            binding.primeContainer.visibility = GONE
                            binding.tvPrimePrice.visibility = GONE
                            binding.ivWongPrime.visibility = GONE
                        }
                    }
                    binding.norvilioCardContainer.show()
                    binding.cencoPriceTextView.text = viewHolder.root.context.getString(
                        R.string.sol_unit_price, updateUnits(
                            measurementUnit = "",
                            quantity = product.cencoPrice.toFloat()
                        )
                    )
                }
                // The prime price shows only when it is strictly below the regular price. Example:
                // price 10.00 with prime 8.50 shows it, while prime 10.00 hides it.
                if (prime != null) {
                    if (prime < product.price) {
                        binding.primeContainer.visibility = VISIBLE
                        binding.tvPrimePrice.visibility = VISIBLE
                        binding.ivWongPrime.visibility = VISIBLE
                        binding.tvPrimePrice.text = viewHolder.root.context.getString(
                            R.string.prime_total_price, updateUnits(
                                measurementUnit = "",
                                quantity = prime.toFloat()
                            )
                        )
                    } else {
                        binding.primeContainer.visibility = GONE
                        binding.tvPrimePrice.visibility = GONE
                        binding.ivWongPrime.visibility = GONE
                    }
                    // With any prime price present, the card price is hidden even if it was just
                    // filled in above.
                    binding.norvilioCardContainer.visibility = GONE
                } else {
                    binding.primeContainer.visibility = GONE
                    binding.tvPrimePrice.visibility = GONE
                    binding.ivWongPrime.visibility = GONE
                }
                // The multiplier label always uses the first SKU. An empty skuData throws here and
                // in every quantity calculation below.
                binding.multiplierTextView.text =
                    "1 ${product.skuData[0].measurementUnit}"

                // No units in the cart, so the single add button is shown instead of the +/-
                // stepper.
                if (getCurrentItemCartQuantity(product.productId.toInt()) == 0) {
                    binding.addContainer.hide()
                    binding.addButton.show()
                    binding.addButton.setOnClickListener {
                        viewHolder.root.context.getVibrator().vibrate(100)
                        currentQuantityInt = 1
                        product.currentQuantity = 1
                        // currentQuantity is in display units. Example: a unitMultiplier of 0.25
                        // with measurementUnit "kg" gives 0.25 after the first add.
                        currentQuantity = 1 * product.skuData[0].unitMultiplier
                        // Add to cart
                        onProductClickListener.addProductClick(
                            product,
                            currentQuantityInt
                        )
                        reloadThread()
                        // Guest users still trigger addProductClick, but the card does not switch
                        // to the stepper.
                        if (preferences.isGuestUser.not()) {
                            binding.addButton.disappear()
                            binding.addButton.isEnabled = false
                            binding.addContainer.show()
                            binding.quantityTextView.text = updateUnits(
                                measurementUnit = product.skuData[0].measurementUnit,
                                quantity = currentQuantityInt * product.skuData[0].unitMultiplier
                            )
                            initAddContainer(
                                product,
                                viewHolder.root.context,
                                viewHolder.root
                            )
                        }
                    }
                } else {
                    // currentQuantity is overwritten a few lines below, so this call mainly runs
                    // the increment-limit check that greys out "+".
                    incrementProduct(product, viewHolder.root.context, viewHolder.root)
                    binding.addButton.disappear()
                    binding.addContainer.show()
                    if (initialQuantity == 0) {
                        disableButton(binding.decrementButton, viewHolder.root.context)
                    }
                    currentQuantity = 0F
                    // Rebuild the display quantity from the stored count. Example: 3 units × 0.5 =
                    // 1.5.
                    currentQuantity =
                        (initialQuantity * product.skuData[0].unitMultiplier)

                    binding.btnChangQuantity.setOnClickListener {
                        binding.btnChangQuantity.hide()
                        binding.addContainer.show()
                    }
                    binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            viewHolder.root.context,
                            R.color.gray_5
                        )
                    )
                    binding.quantityTextView.text = updateUnits(
                        measurementUnit = product.skuData[0].measurementUnit,
                        quantity = getCurrentItemCartQuantity(product.productId.toInt()) * product.skuData[0].unitMultiplier
                    )
                    initAddContainer(product, viewHolder.root.context, viewHolder.root)
                }
            } else {
                binding.imageView.alpha = 0.5f
                binding.root.setOnClickListener { }
                binding.priceWithoutDiscountContainer.hide()
                binding.priceWithoutDiscountContainer.hide()
                binding.finalPriceTextView.disappear()
                binding.cencoPriceTextView.disappear()
                binding.cencoCardImageView.disappear()
                binding.addContainer.hide()
                binding.addButton.isEnabled = false
            }
            product.mega?.let {
                binding.megaContainer.visibility = VISIBLE
                binding.megaReferencialPriceTextView.visibility = VISIBLE
                binding.priceWithoutDiscountContainer.hide()

                binding.megaBonusTextView.text = it.points
                binding.megaStickersTextView.text = it.stickers
                binding.megaReferencialPriceTextView.text =
                    viewHolder.root.context.getString(
                        R.string.mega_referencial_price,
                        updateUnits(measurementUnit = "", quantity = product.listPrice.toFloat())
                    )
                binding.megaReferencialPriceTextView.paintFlags = STRIKE_THRU_TEXT_FLAG
            } ?: run {
                // Padding here is in pixels, not dp.
                binding.finalPriceTextView.setPadding(8, 0, 0, 0)
                binding.megaContainer.visibility = GONE
                binding.megaReferencialPriceTextView.visibility = GONE
            }
        }
    }

    private fun reloadThread() {
        onProductClickListener.trackListProduct()

    }

    private fun initAddContainer(product: Product, context: Context, viewHolder: View) {
        enableButton(binding.incrementButton, context)
        enableButton(binding.decrementButton, context)
        // The enabled flags, not View.isEnabled, gate the click handlers. The colour filter only
        // shows that state.
        if (canIncrement(product, product.skuData[0]).not())
            disableButton(binding.incrementButton, context)
        if (canDecrement().not())
            disableButton(binding.incrementButton, context)
        binding.incrementButton.setOnClickListener {
            if (incrementButtonEnabled) {
                context.getVibrator().vibrate(100)
                currentQuantityInt++
                product.currentQuantity = currentQuantityInt
                incrementProduct(product, context, viewHolder)
                enableButton(binding.decrementButton, context)
                binding.decrementButton.background = context.getDrawable(R.color.white)
                reloadThread()
                onProductClickListener.updateProductClick(
                    product, currentQuantityInt
                )
            }
        }

        // Action 0 is MotionEvent.ACTION_DOWN, so the button is highlighted on press. Returning
        // false lets the click listener still fire.
        binding.incrementButton.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == 0)
                if (incrementButtonEnabled) {
                    binding.incrementButton.background =
                        context.getDrawable(R.drawable.background_circle_red)
                    binding.incrementButton.setColorFilter(
                        ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            false
        }

        binding.decrementButton.setOnClickListener {
            if (decrementButtonEnabled) {
                context.getVibrator().vibrate(100)
                // The count never goes below zero. At zero, the display quantity is also reset to
                // 0.
                if (currentQuantityInt == 0) {
                    currentQuantityInt = 0
                    currentQuantity = 0F
                } else {
                    currentQuantityInt -= 1
                }
                product.currentQuantity = currentQuantityInt
                decrementProduct(product, context, viewHolder)
                enableButton(binding.incrementButton, context)
                sendRemoveToAnalytics(product)
                binding.incrementButton.background = context.getDrawable(R.color.white)
                reloadThread()
                onProductClickListener.updateProductClick(
                    product, currentQuantityInt
                )
            }
        }

        binding.decrementButton.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == 0)
                if (decrementButtonEnabled) {
                    binding.decrementButton.background =
                        context.getDrawable(R.color.red_50)
                    binding.decrementButton.setColorFilter(
                        ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            false
        }
    }

    private fun sendRemoveToAnalytics(product: Product) {
        // Builds a one-item list for the removal event. It reports the count left after the
        // decrement.
        val ecommerceHomeItemsFirebase = ArrayList<Parcelable>()
        val eventTrackingAnalytics = EventTrackingAnalytics()
        ecommerceHomeItemsFirebase.add(
            eventTrackingAnalytics.productItemListFirebase(
                product.skuId,
                product.productName,
                product.categories?.getOrNull(0) ?: "",
                product.brand,
                product.price.toString(),
                true,
                currentQuantityInt.toString(),
                "L001",
                "Home vitrina: $categoryName"
            )
        )
        // The event is labelled "Prime" whenever the product has any prime price, whatever its
        // value.
        val isPrime = product.primePrice != null
        eventTrackingAnalytics.removeFromCartAnalytics(
            ecommerceHomeItemsFirebase.toTypedArray(),
            if (isPrime) "Prime" else "No Prime"
        )
    }

    private fun analitycClickProduct(
        product: Product,
        context: Context
    ) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        val params = Bundle()
        params.putString(
            FirebaseAnalytics.Param.ITEM_LIST_NAME,
            "Home vitrina: $categoryName"
        )
        params.putString(
            FirebaseAnalytics.Param.ITEM_LIST_ID,
            "L001"
        )
        val item = Bundle()
        item.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        if (product.categories != null) {
            // Only the first category is sent. An empty category string is replaced with
            // "CATEGORY".
            val categoryName = product.categories!!.getOrNull(0).orEmpty()
            item.putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                categoryName.ifEmpty { "CATEGORY" })
        }
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        item.putDouble(FirebaseAnalytics.Param.PRICE, product.price)
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Bundle>(item))

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params)
    }

    private fun analyticsDetailProduct(
        product: Product,
        context: Context
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val paramsDetailProduct = Bundle()
        val itemDetailProduct = Bundle()
        itemDetailProduct.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        itemDetailProduct.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        itemDetailProduct.putString(
            FirebaseAnalytics.Param.ITEM_LIST_ID,
            "L001"
        )
        itemDetailProduct.putString(
            FirebaseAnalytics.Param.ITEM_LIST_NAME,
            "Home vitrina: $categoryName"
        )
        itemDetailProduct.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        itemDetailProduct.putDouble(FirebaseAnalytics.Param.PRICE, product.price)

        // Currency is fixed to PEN, and VALUE is the unit price, not price times quantity.
        paramsDetailProduct.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        paramsDetailProduct.putDouble(FirebaseAnalytics.Param.VALUE, product.price)
        paramsDetailProduct.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            arrayOf<Bundle>(itemDetailProduct)
        )

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, paramsDetailProduct)
    }

    /**
     * Returns 0 when the product is not in the stored cart.
     */
    private fun getCurrentItemCartQuantity(productId: Int): Int =
        preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity ?: 0

    /**
     * Formatting depends on the unit. "" gives 1234.5 → "1,234.50". "kg" drops a trailing ".00",
     * so 1.0 → "1 kg" and 1.5 → "1.50 kg". "un" truncates, so 2.9 → "2 un". Any other unit gives
     * an empty string. String.format uses the default locale, so separators can differ, and the
     * ".00" removal only matches a "." decimal point.
     */
    private fun updateUnits(measurementUnit: String = "", quantity: Float) =
        when (measurementUnit) {
            "" -> String.format("%,.2f", quantity)
            "kg" -> "${String.format("%,.2f", quantity).replace(".00", "")} $measurementUnit".trim()
            "un" -> "${quantity.toInt()} $measurementUnit"
            else -> ""
        }

    /**
     * The effective maximum is the smaller of cartLimit and availableQuantity, and a cartLimit of
     * 0 means no cart limit. Example: cartLimit 6 with 4 available allows up to 4.
     */
    private fun canIncrement(product: Product, skuData: SkuData) =

        if (skuData.cartLimit == 0) {
            currentQuantityInt < product.availableQuantity
        } else if (skuData.cartLimit > product.availableQuantity) {
            currentQuantityInt < product.availableQuantity
        } else {
            currentQuantityInt < skuData.cartLimit
        }

    /**
     * Any button whose id is not the increment button's is treated as the decrement button.
     */
    private fun enableButton(button: ImageView, context: Context) {
        button.setColorFilter(ContextCompat.getColor(context, R.color.gray_70))
        if (button.id == binding.incrementButton.id) {
            incrementButtonEnabled = true
        } else {
            decrementButtonEnabled = true
        }
    }

    private fun disableButton(button: ImageView, context: Context) {
        button.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
        if (button.id == binding.incrementButton.id) {
            incrementButtonEnabled = false
        } else {
            decrementButtonEnabled = false
        }
    }

    /**
     * Uses the display quantity, not the unit count, so it depends on currentQuantity being kept
     * in step with currentQuantityInt.
     */
    private fun canDecrement() = currentQuantity > 0F

    /**
     * Adds one unitMultiplier step and refreshes the label, then greys out "+" once the limit from
     * canIncrement is reached.
     */
    private fun incrementProduct(product: Product, context: Context, viewHolder: View) {
        currentQuantity += product.skuData[0].unitMultiplier
        binding.quantityTextView.text = updateUnits(
            measurementUnit = product.skuData[0].measurementUnit,
            quantity = currentQuantity
        )
        if (canIncrement(product, product.skuData[0]).not())
            disableButton(binding.incrementButton, context)
    }

    /**
     * Subtracts one step. "-" is greyed out once the display quantity reaches 0 or below.
     */
    private fun decrementProduct(product: Product, context: Context, viewHolder: View) {
        currentQuantity -= product.skuData[0].unitMultiplier
        binding.quantityTextView.text = updateUnits(
            measurementUnit = product.skuData[0].measurementUnit,
            quantity = currentQuantity
        )
        if (canDecrement().not())
            disableButton(binding.decrementButton, context)
    }

    private fun showTags(product: Product, context: Context, itemView: View) {
    }

    private fun showOctogonos(product: Product, itemView: View) {
    }

    override fun getLayout(): Int = R.layout.layout_item_product

    interface OnProductClickListener {
        fun trackListProduct()
        fun onProductClick(product: Product)
        fun updateProductClick(product: Product, currentQuantity: Int)
        fun addProductClick(product: Product, position: Int)
        fun removeProductClick(product: Product)
        fun onShowMoreClick(section: Section)
        fun onRunnable(runnable: Runnable)
        fun onCallService(product: Product, quantity: Int, value: (Int) -> Unit)
    }
}
