/*
 * Renders a list of product cards, each with prices, tags, a promotion block and controls to add a
 * product and change its quantity. On bind, the quantity comes from ProductQuantityManager and is
 * copied into shared Utils state (the temp quantity store, listTempProduct and categoryToCompare).
 * The click handlers then read and update that store and report each change to
 * OnProductClickListener. A per-product "adding" flag list is built in the same order as
 * productList, and updateProduct and setIsAddingFalse clear it to re-enable the add button. Each
 * view holder keeps its own enabled flags for the stepper buttons, and its touch and click
 * handlers both check them.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.disappear
import com.norvilio.pe.wong.common.extentions.getVibrator
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.IsAddingProduct
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.domain.MegaValidator
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.domain.ProductAnalyticsTracker
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.domain.ProductQuantityManager
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.ProductTemp
import com.norvilio.pe.wong.databinding.LayoutItemProductBinding
import com.norvilio.pe.wong.utils.Utils
import androidx.core.content.ContextCompat

/**
 * The showRightTags and showLeftTags callbacks fill the two tag RecyclerViews for a product. The
 * pb callback runs at the start of every bind, including placeholder rows.
 */
class ProductHomeAdapter(
    private val context: Context,
    private val productList: List<Product>,
    private val preferences: Preferences,
    private val onProductClickListener: OnProductClickListener,
    private val categoryName: String?,
    private val showRightTags: (Product, RecyclerView) -> Unit,
    private val showLeftTags: (Product, RecyclerView) -> Unit,
    private val pb: () -> Unit
) : RecyclerView.Adapter<ProductHomeAdapter.ProductViewHolder>() {

    /**
     * Built from productList in init with one entry per product, in the same order, so
     * onBindViewHolder can use one position to index both lists.
     */
    private val productIsAdding: MutableList<IsAddingProduct> = mutableListOf()
    /**
     * These helpers are created once per adapter and shared by every view holder, so mega points
     * and quantity rules are evaluated against the same preferences for all rows.
     */
    private val quantityManager = ProductQuantityManager(preferences)
    private val megaValidator = MegaValidator(preferences)
    private val analyticsTracker = ProductAnalyticsTracker(context)

    /**
     * Each product starts as not adding. Ids are converted with toInt(), the same conversion that
     * setIsAddingFalse and updateProduct compare against.
     */
    init {
        productIsAdding.clear()
        for (product in productList) {
            productIsAdding.add(IsAddingProduct(product.productId.toInt(), false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = LayoutItemProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = productList[position]
        // The position indexes productList and productIsAdding alike, so the holder receives the
        // flag object for this product and can set it directly from the add click.
        holder.bind(product, productIsAdding[position], showRightTags, showLeftTags)
    }

    /**
     * Only the first entry with this id is cleared, and no rebind is requested. The add button's
     * enabled state changes only when the row is next bound and setupAvailableProduct reads the
     * flag again.
     */
    fun setIsAddingFalse(productId: Int) {
        val index = productIsAdding.indexOfFirst { it.productId == productId }
        if (index != -1) {
            productIsAdding[index].isAdding = false
        }
    }

    override fun getItemCount(): Int = productList.size

    /**
     * Runs after every add, increment and decrement that is reported to the listener.
     */
    private fun callServiceAddProducts() {
        onProductClickListener.trackListProduct()
    }

    /**
     * The mode comes from Utils.categoryToCompare, which this adapter's own add and stepper
     * handlers set to "isHome". In the home mode the pending-add flag is cleared and the row is
     * rebound. In the other mode the flag is left as it is.
     */
    fun updateProduct(productId: Int) {
        // In both branches, the notified position is looked up in this adapter's own list.
        if (Utils.categoryToCompare == "isHome") {
            val indexAdd = productIsAdding.indexOfFirst { it.productId == productId }
            if (indexAdd != -1) {
                productIsAdding[indexAdd].isAdding = false
            }

            val index = productList.indexOfFirst { it.productId.toInt() == productId }
            if (index != -1) {
                notifyItemChanged(index)
            }
        } else {
            // When Utils.totalProducts is empty, nothing is collected and no row is refreshed.
            if (Utils.totalProducts.isNotEmpty()) {
                for (product in Utils.totalProducts) {
                    // Only a product's first category decides whether it belongs. A null
                    // or empty category list compares as the empty string.
                    if ((product.categories?.getOrNull(0) ?: "") == Utils.categoryToCompare) {
                        // Matching products are appended to the shared list; it is not cleared
                        // first.
                        Utils.productsToCompare.add(product)
                    }
                }
                // This index is a position in productList, so it matches this adapter's rows.
                val index = productList.indexOfFirst { it.productId.toInt() == productId }
                if (index != -1) {
                    Utils.productsToCompare
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Upserts by productId, so listTempProduct holds at most one entry per id added here, and a
     * replaced entry keeps its position. The product object itself is also changed, so its
     * currentQuantity and sectionName are visible to anyone else holding it.
     */
    private fun fillTempList(product: Product, quantity: Int, categoryName: String?) {
        product.currentQuantity = quantity
        product.sectionName = categoryName

        val index = Utils.listTempProduct.indexOfFirst { it.productId == product.productId }
        if (index != -1) {
            Utils.listTempProduct[index] = product
        } else {
            Utils.listTempProduct.add(product)
        }
    }

    /**
     * An inner class, so it reads the adapter's context, helpers and categoryName directly.
     */
    inner class ProductViewHolder(
        private val binding: LayoutItemProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * currentQuantity is the amount shown in the label, equal to the item count times
         * skuData[0].unitMultiplier, while currentQuantityInt is the item count. For example, a
         * count of 3 with a multiplier of 0.5 gives 1.5.
         */
        private var currentQuantity = 0f
        private var currentQuantityInt: Int = 0
        /**
         * These flags stand in for View.isEnabled. A "disabled" button still gets touch and click
         * events, but both kinds of handler return early while its flag is false.
         */
        private var incrementButtonEnabled = true
        private var decrementButtonEnabled = true

        private var currentProduct: Product? = null
        private var currentProductIsAdding: IsAddingProduct? = null

        /**
         * Listeners set here live for the whole holder, unlike the click listeners that
         * setupRealProduct replaces on every bind.
         */
        init {
            incrementButtonEnabled = true
            decrementButtonEnabled = true
            setupTouchListeners()
            setupButtonClickListeners()
        }

        // Highlights the quantity buttons while they are pressed.
        private fun setupTouchListeners() {
            // The listener returns false, so the event is not consumed and the click listener
            // below still fires after the highlight. On release the increment button goes back to
            // white and the decrement button goes back to transparent.
            binding.incrementButton.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (incrementButtonEnabled) {
                            binding.incrementButton.background = context.getDrawable(R.color.red_50)
                            binding.incrementButton.setColorFilter(
                                ContextCompat.getColor(context, R.color.white),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (incrementButtonEnabled) {
                            binding.incrementButton.background = context.getDrawable(R.color.white)
                            binding.incrementButton.setColorFilter(
                                ContextCompat.getColor(context, R.color.black),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
                false
            }

            binding.decrementButton.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (decrementButtonEnabled) {
                            binding.decrementButton.background = context.getDrawable(R.color.red_50)
                            binding.decrementButton.setColorFilter(
                                ContextCompat.getColor(context, R.color.white),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (decrementButtonEnabled) {
                            binding.decrementButton.background = context.getDrawable(R.color.transparent)
                            binding.decrementButton.setColorFilter(
                                ContextCompat.getColor(context, R.color.black),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
                false
            }
        }

        private fun setupButtonClickListeners() {
            // Swaps this button for the quantity container. Both are hidden again whenever the
            // quantity drops to zero or the row is bound as unavailable or as a placeholder.
            binding.btnChangQuantity.setOnClickListener {
                binding.btnChangQuantity.hide()
                binding.addContainer.show()
            }
        }

        /**
         * Keeps the product and its flag object in fields, so the add click handler can mark that
         * same IsAddingProduct as pending.
         */
        fun bind(
            product: Product,
            productIsAdding: IsAddingProduct,
            showRightTags: (Product, RecyclerView) -> Unit,
            showLeftTags: (Product, RecyclerView) -> Unit
        ) {
            pb()
            currentProduct = product
            currentProductIsAdding = productIsAdding

            // A product whose name is exactly "dummy" is drawn as an empty grey cell. The return
            // skips every real-product setup, so no stepper listeners are installed for it.
            if (product.productName == "dummy") {
                setupDummyProduct()
                return
            }

            setupRealProduct(product, productIsAdding, showRightTags, showLeftTags)
        }

        /**
         * Holders are recycled, so every view hidden here must be shown again by the real-product
         * path. The empty click listeners replace any handlers left over from a product this
         * holder showed before.
         */
        private fun setupDummyProduct() {
            binding.imageView.hide()
            binding.finalPriceTextView.hide()
            binding.cencoCardImageView.hide()
            binding.cencoPriceTextView.hide()
            binding.nameTextView.hide()
            binding.tvBrand.hide()
            binding.container.hide()
            binding.multiplierTextView.hide()
            itemView.setOnClickListener { }
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_5))
            binding.addButton.disappear()
            binding.addButton.setOnClickListener { }
            binding.priceWithoutDiscountContainer.hide()
            binding.addContainer.hide()
            binding.btnChangQuantity.hide()
        }

        /**
         * The quantity stored in quantityManager is taken as the truth on each bind. When it is
         * positive, it is pushed into the Utils temp store and listTempProduct, because the
         * stepper handlers start from Utils.getCurrentQuantityTemp rather than from this holder's
         * fields.
         */
        private fun setupRealProduct(
            product: Product,
            productIsAdding: IsAddingProduct,
            showRightTags: (Product, RecyclerView) -> Unit,
            showLeftTags: (Product, RecyclerView) -> Unit
        ) {
            val currentQuantity = quantityManager.getCurrentQuantity(product.productId.toInt())
            if (currentQuantity > 0) {
                product.currentQuantity = currentQuantity
                Utils.updateCurrentQuantityTemp(
                    product.productId.toInt(),
                    currentQuantity,
                    ProductTemp(product.productId.toInt(), currentQuantity, categoryName)
                )
                fillTempList(product, currentQuantity, categoryName)
            }
            currentQuantityInt = currentQuantity

            binding.imageView.show()
            binding.nameTextView.show()
            binding.tvBrand.show()
            binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            // Only the first image is loaded into the card.
            Glide.with(context).load(product.images[0]).into(binding.imageView)
            binding.nameTextView.text = product.productName
            binding.tvBrand.text = product.brand

            // The tag lists are filled only when the product has tags. Otherwise both are hidden,
            // so a recycled row does not keep another product's tags.
            if (!product.tags.isNullOrEmpty()) {
                showRightTags(product, binding.rvRightTags)
                showLeftTags(product, binding.rvLeftTags)
                binding.rvLeftTags.show()
                binding.rvRightTags.show()
            } else {
                binding.rvLeftTags.hide()
                binding.rvRightTags.hide()
            }

            if (product.available) {
                setupAvailableProduct(product, productIsAdding)
            } else {
                setupUnavailableProduct()
            }

            // This is reassigned on every bind, so it always captures the product currently shown.
            binding.root.setOnClickListener {
                if (product.available) {
                    // The click is tracked only when categoryName is set. Unavailable products skip
                    // tracking but still open the detail screen.
                    categoryName?.let { analyticsTracker.trackClickProduct(product, it, bindingAdapterPosition) }
                }
                goToProductDetail(product)
            }

            // Runs last because it overrides two things set earlier: it hides the discount
            // container and can replace the multiplier label.
            verifyIsMega(product)
        }

        private fun setupAvailableProduct(product: Product, productIsAdding: IsAddingProduct) {
            binding.incrementButton.background = context.getDrawable(R.color.white)
            binding.decrementButton.background = context.getDrawable(R.color.white)
            // The add button stays disabled while an add for this product is pending, that is,
            // until updateProduct or setIsAddingFalse clears the flag.
            binding.addButton.isEnabled = !productIsAdding.isAdding
            binding.imageView.alpha = 1.0f
            binding.finalPriceTextView.show()
            binding.cencoPriceTextView.show()
            binding.cencoCardImageView.show()
            binding.multiplierTextView.show()
            binding.container.show()

            binding.finalPriceTextView.text = context.getString(
                R.string.sol_unit_price,
                updateUnits(quantity = product.price.toFloat())
            )

            // Prices are compared as Float. For example, price 10.0 with list price 12.5 shows the
            // struck list price, while equal values hide that container.
            if (product.price.toFloat() == product.listPrice.toFloat()) {
                binding.priceWithoutDiscountContainer.hide()
            } else {
                binding.priceWithoutDiscountTextView.text = context.getString(
                    R.string.sol_unit_price,
                    updateUnits(quantity = product.listPrice.toFloat())
                )
                binding.priceWithoutDiscountContainer.show()
            }

            // The prime row is shown only when primePrice is strictly below price. Whenever
            // primePrice is set, the card container is hidden here, but the cencoPrice block below
            // can show it again.
            if (product.primePrice != null) {
                if (product.primePrice!! < product.price) {
                    binding.primeContainer.visibility = View.VISIBLE
                    binding.tvPrimePrice.visibility = View.VISIBLE
                    binding.ivWongPrime.visibility = View.VISIBLE
                    binding.tvPrimePrice.text = context.getString(
                        R.string.prime_total_price,
                        updateUnits("", product.primePrice!!.toFloat())
                    )
                } else {
                    binding.primeContainer.visibility = View.GONE
                    binding.tvPrimePrice.visibility = View.GONE
                    binding.ivWongPrime.visibility = View.GONE
                }
                binding.norvilioCardContainer.visibility = View.GONE
            } else {
                binding.primeContainer.visibility = View.GONE
                binding.tvPrimePrice.visibility = View.GONE
                binding.ivWongPrime.visibility = View.GONE
            }

            // A cencoPrice of exactly 0.0 hides the card row. Otherwise, when primePrice is also
            // set, only the lower of the two stays visible. For example, prime 15 against card 17
            // hides the card row, and prime 18 against card 17 hides the prime row. A tie hides
            // the card row.
            if (product.cencoPrice == 0.0) {
                binding.norvilioCardContainer.hide()
            } else {
                binding.norvilioCardContainer.show()
                binding.cencoPriceTextView.text = context.getString(
                    R.string.sol_unit_price,
                    updateUnits("", product.cencoPrice.toFloat())
                )
                if (product.primePrice != null) {
                    if (product.primePrice!! > product.cencoPrice) {
                        binding.primeContainer.visibility = View.GONE
                        binding.tvPrimePrice.visibility = View.GONE
                        binding.ivWongPrime.visibility = View.GONE
                    } else {
                        binding.norvilioCardContainer.hide()
                    }
                }
            }

            // The label is built from the first SKU's measurementUnit. verifyIsMega may replace it
            // afterwards.
            binding.multiplierTextView.text = "1 ${product.skuData[0].measurementUnit}"

            // A product with no quantity gets the add button. Otherwise the stepper is restored
            // from the stored quantity.
            if (quantityManager.getCurrentQuantity(product.productId.toInt()) == 0) {
                binding.addContainer.hide()
                binding.btnChangQuantity.hide()
                binding.addButton.show()
                // The button is disabled and the shared flag is marked pending before any other
                // work, and the quantity is written to the Utils temp store as 1. With a quantity
                // of 1, currentQuantity becomes exactly one unitMultiplier.
                binding.addButton.setOnClickListener {
                    binding.addButton.isEnabled = false
                    currentProductIsAdding?.isAdding = true
                    Utils.categoryToCompare = "isHome"
                    context.getVibrator().vibrate(100)
                    Utils.currentQuantityIntHome = 1
                    currentQuantityInt = 1
                    product.currentQuantity = 1
                    Utils.updateCurrentQuantityTemp(
                        product.productId.toInt(),
                        currentQuantityInt,
                        ProductTemp(product.productId.toInt(), currentQuantityInt, categoryName)
                    )

                    currentQuantity = 1 * product.skuData[0].unitMultiplier

                    if (product.mega != null) {
                        // When the mega check fails, the dialog is shown and the button and
                        // pending flag are restored, so the user can try again. Nothing is
                        // reported to the listener in this case.
                        if (!megaValidator.canUseMega(product.mega!!)) {
                            onProductClickListener.showMegaDialog(product)
                            binding.addButton.isEnabled = true
                            currentProductIsAdding?.isAdding = false
                        } else {
                            // Guest users never see the stepper, but the add is still tracked and
                            // reported. Their add button stays disabled until the pending flag is
                            // cleared and the row is rebound.
                            if (!preferences.isGuestUser) {
                                binding.addButton.disappear()
                                binding.addContainer.show()
                                binding.quantityTextView.text = quantityManager.formatQuantity(
                                    product.skuData[0].measurementUnit,
                                    currentQuantityInt * product.skuData[0].unitMultiplier
                                )
                                initAddContainer(product, currentQuantity, currentQuantityInt)
                            }

                            analyticsTracker.trackAddProduct(currentQuantityInt, product, categoryName!!, bindingAdapterPosition)
                            // Mega points are added only after the check passes, and before the
                            // listener is told about the add.
                            megaValidator.addMegaPoints(product.mega!!)
                            onProductClickListener.addProductClick(product, currentQuantityInt, categoryName)
                            callServiceAddProducts()
                        }
                    } else {
                        if (!preferences.isGuestUser) {
                            binding.quantityTextView.text = quantityManager.formatQuantity(
                                product.skuData[0].measurementUnit,
                                currentQuantityInt * product.skuData[0].unitMultiplier
                            )
                            initAddContainer(product, currentQuantity, currentQuantityInt)
                            binding.addButton.disappear()
                            binding.addContainer.show()
                        }

                        analyticsTracker.trackAddProduct(currentQuantityInt, product, categoryName!!, bindingAdapterPosition)
                        onProductClickListener.addProductClick(product, currentQuantityInt, categoryName)
                        callServiceAddProducts()
                    }
                }
            } else {
                // The label ends up as quantityManager's count times the multiplier. For example,
                // a count of 2 with a multiplier of 1 formats 2. initAddContainer then sets both
                // button states again from currentQuantityInt. The grey background marks a product
                // that is already in the cart.
                binding.addContainer.show()
                currentQuantity += product.skuData[0].unitMultiplier
                binding.quantityTextView.text = quantityManager.formatQuantity(
                    product.skuData[0].measurementUnit,
                    currentQuantity
                )

                if (!quantityManager.canIncrement(product, product.skuData[0], currentQuantityInt)) {
                    disableButton(binding.incrementButton)
                }
                binding.addButton.disappear()
                if (currentQuantityInt == 0) {
                    disableButton(binding.decrementButton)
                }

                currentQuantity = 0f
                currentQuantity = currentQuantityInt * product.skuData[0].unitMultiplier
                binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_5))
                binding.quantityTextView.text = quantityManager.formatQuantity(
                    product.skuData[0].measurementUnit,
                    quantityManager.getCurrentQuantity(product.productId.toInt()) * product.skuData[0].unitMultiplier
                )
                initAddContainer(product, currentQuantity, currentQuantityInt)
            }

            setupIncrementDecrementListeners(product)
        }

        /**
         * Dims the image and removes the stepper click handlers. setupIncrementDecrementListeners
         * runs only for available products, so without this a recycled row would keep another
         * product's handlers.
         */
        private fun setupUnavailableProduct() {
            binding.imageView.alpha = 0.5f
            binding.priceWithoutDiscountContainer.hide()
            binding.addButton.isEnabled = false
            binding.finalPriceTextView.disappear()
            binding.cencoPriceTextView.disappear()
            binding.cencoCardImageView.disappear()
            binding.btnChangQuantity.hide()
            binding.addContainer.hide()
            binding.primeContainer.visibility = View.GONE
            binding.norvilioCardContainer.hide()
            binding.incrementButton.setOnClickListener { }
            binding.decrementButton.setOnClickListener { }
        }

        /**
         * Both handlers read the count from Utils.getCurrentQuantityTemp, not from this holder's
         * fields, so they start from the shared store.
         */
        private fun setupIncrementDecrementListeners(product: Product) {
            binding.incrementButton.setOnClickListener {
                if (!incrementButtonEnabled) return@setOnClickListener

                Utils.categoryToCompare = "isHome"
                context.getVibrator().vibrate(100)
                // For example, a stored count of 2 with a multiplier of 0.25 gives currentQuantity
                // 0.5. The count then becomes 3, and in the success paths the label shows 0.75.
                currentQuantityInt = Utils.getCurrentQuantityTemp(product.productId.toInt())
                currentQuantity = currentQuantityInt * product.skuData[0].unitMultiplier
                currentQuantityInt++

                if (product.mega != null) {
                    // When mega is blocked, only the dialog is shown. The new count is neither
                    // stored nor reported.
                    if (!megaValidator.canUseMega(product.mega!!)) {
                        onProductClickListener.showMegaDialog(product)
                    } else {
                        megaValidator.addMegaPoints(product.mega!!)
                        Utils.currentQuantityIntHome = currentQuantityInt
                        product.currentQuantity = currentQuantityInt
                        currentQuantity += product.skuData[0].unitMultiplier
                        binding.quantityTextView.text = quantityManager.formatQuantity(
                            product.skuData[0].measurementUnit,
                            currentQuantity
                        )

                        // canIncrement is checked against the new count. The decrement button is
                        // re-enabled because the count is now at least 2.
                        if (!quantityManager.canIncrement(product, product.skuData[0], currentQuantityInt)) {
                            disableButton(binding.incrementButton)
                        }
                        enableButton(binding.decrementButton)
                        binding.decrementButton.background = context.getDrawable(R.color.white)
                        Utils.updateCurrentQuantityTemp(
                            product.productId.toInt(),
                            currentQuantityInt,
                            ProductTemp(product.productId.toInt(), currentQuantityInt, categoryName)
                        )
                        onProductClickListener.updateProductClick(product, currentQuantityInt, categoryName!!, bindingAdapterPosition)
                        callServiceAddProducts()
                    }
                } else {
                    Utils.currentQuantityIntHome = currentQuantityInt
                    product.currentQuantity = currentQuantityInt
                    currentQuantity += product.skuData[0].unitMultiplier
                    binding.quantityTextView.text = quantityManager.formatQuantity(
                        product.skuData[0].measurementUnit,
                        currentQuantity
                    )

                    if (!quantityManager.canIncrement(product, product.skuData[0], currentQuantityInt)) {
                        disableButton(binding.incrementButton)
                    }
                    binding.decrementButton.background = context.getDrawable(R.color.white)
                    enableButton(binding.decrementButton)
                    Utils.updateCurrentQuantityTemp(
                        product.productId.toInt(),
                        currentQuantityInt,
                        ProductTemp(product.productId.toInt(), currentQuantityInt, categoryName)
                    )
                    onProductClickListener.updateProductClick(product, currentQuantityInt, categoryName!!, bindingAdapterPosition)
                    callServiceAddProducts()
                }
            }

            binding.decrementButton.setOnClickListener {
                if (!decrementButtonEnabled) return@setOnClickListener

                Utils.categoryToCompare = "isHome"
                context.getVibrator().vibrate(100)
                currentQuantityInt = Utils.getCurrentQuantityTemp(product.productId.toInt())
                currentQuantity = currentQuantityInt * product.skuData[0].unitMultiplier

                // A count of 1 returns the row to the add button with quantity 0. Counts of 2 or
                // more go down by one. A count of 0 or below matches neither branch, but it is
                // still stored and reported below.
                when (currentQuantityInt) {
                    1 -> {
                        Utils.currentQuantityIntHome = 0
                        currentQuantityInt = 0
                        currentQuantity = 0f
                        binding.addContainer.hide()
                        binding.btnChangQuantity.hide()
                        binding.addButton.show()
                    }
                    in 2..Int.MAX_VALUE -> {
                        currentQuantityInt--
                        Utils.currentQuantityIntHome = currentQuantityInt
                        // For example, a stored count of 3 with a multiplier of 1 becomes 2, and
                        // the label shows 2.
                        currentQuantity -= product.skuData[0].unitMultiplier
                        binding.quantityTextView.text = quantityManager.formatQuantity(
                            product.skuData[0].measurementUnit,
                            currentQuantity
                        )
                        // canDecrement is checked against the new count, so the button greys out
                        // once the rules allow no further decrease.
                        if (!quantityManager.canDecrement(currentQuantityInt)) {
                            disableButton(binding.decrementButton)
                        }
                    }
                }

                product.currentQuantity = currentQuantityInt
                // The count has just gone down, so the increment button is made usable again in
                // every case.
                enableButton(binding.incrementButton)
                binding.incrementButton.background = context.getDrawable(R.color.white)

                if (product.mega != null) {
                    // Points are removed on every decrement of a mega product, including the step
                    // from 1 to 0.
                    megaValidator.removeMegaPoints(product.mega!!)
                }

                Utils.updateCurrentQuantityTemp(
                    product.productId.toInt(),
                    currentQuantityInt,
                    ProductTemp(product.productId.toInt(), currentQuantityInt, categoryName)
                )
                onProductClickListener.updateProductClick(product, currentQuantityInt, categoryName!!, bindingAdapterPosition)
                callServiceAddProducts()
            }
        }

        /**
         * With the default empty unit, this formats plain amounts such as prices.
         */
        private fun updateUnits(measurementUnit: String = "", quantity: Float): String {
            return quantityManager.formatQuantity(measurementUnit, quantity)
        }

        /**
         * For a mega product, the promotion block is shown with its points and stickers, and the
         * list price is shown struck through as a reference price.
         */
        private fun verifyIsMega(product: Product) {
            if (product.mega != null) {
                binding.megaContainer.visibility = View.VISIBLE
                binding.megaReferencialPriceTextView.visibility = View.VISIBLE
                binding.priceWithoutDiscountContainer.hide()

                binding.megaBonusTextView.text = product.mega!!.points
                binding.megaStickersTextView.text = product.mega!!.stickers
                binding.megaReferencialPriceTextView.text = context.getString(
                    R.string.mega_referencial_price,
                    updateUnits(quantity = product.listPrice.toFloat())
                )
                // This is an assignment, not a bitwise OR, so strike-through becomes the only
                // paint flag on this view.
                binding.megaReferencialPriceTextView.paintFlags =
                    android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

                // For the measurement unit "un", the generic label set earlier is replaced with a
                // fixed one.
                if (product.skuData[0].measurementUnit == "un") {
                    binding.multiplierTextView.text = "1 Unid."
                }
            } else {
                // setPadding takes pixels, not dp.
                binding.finalPriceTextView.setPadding(8, 0, 0, 0)
                binding.megaContainer.visibility = View.GONE
                binding.megaReferencialPriceTextView.visibility = View.GONE
            }
        }

        /**
         * Both buttons are enabled first and then disabled by the quantity rules, so a recycled
         * holder does not keep the flags of the product it showed before.
         */
        private fun initAddContainer(product: Product, currentQuantity: Float, currentQuantityInt: Int) {
            enableButton(binding.incrementButton)
            enableButton(binding.decrementButton)

            if (!quantityManager.canIncrement(product, product.skuData[0], currentQuantityInt)) {
                disableButton(binding.incrementButton)
            }
            if (!quantityManager.canDecrement(currentQuantityInt)) {
                disableButton(binding.decrementButton)
            }
        }

        /**
         * Buttons are identified by view id, and any button other than incrementButton is treated
         * as the decrement button.
         */
        private fun enableButton(button: ImageView) {
            button.setColorFilter(ContextCompat.getColor(context, R.color.gray_70))
            if (button.id == binding.incrementButton.id) {
                incrementButtonEnabled = true
            } else {
                decrementButtonEnabled = true
            }
        }

        private fun disableButton(button: ImageView) {
            button.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
            if (button.id == binding.incrementButton.id) {
                incrementButtonEnabled = false
            } else {
                decrementButtonEnabled = false
            }
        }

        /**
         * Products without a categoryName are tagged with the fallback "sincategoria". The product
         * is stored in the shared Utils.productCategory before the listener is called.
         */
        private fun goToProductDetail(product: Product) {
            product.sectionType = categoryName ?: "sincategoria"
            Utils.productCategory = product
            onProductClickListener.onProductClick(product)
        }
    }
}
