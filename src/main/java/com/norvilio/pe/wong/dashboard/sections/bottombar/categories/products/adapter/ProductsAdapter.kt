/*
 * Displays a product list in a RecyclerView where each row shows an image, name, brand, prices,
 * tags and either an add button or a quantity stepper. ProductsAdapter holds the rows through
 * ListAdapter with a diff callback on productId. It also keeps a map of per-product
 * IsAddingProduct flags that outside callers set and clear while an add is pending.
 * onBindViewHolder passes that flag to the holder, so the add button stays disabled until
 * updateProduct or stopLoadingProducts clears the flag and redraws the row. ViewHolderProducts
 * seeds its count from QuantityManager, checks each increase with MegaValidator, and reports adds,
 * updates and clicks to ProductInteractionListener, while promotional products also send
 * impression and click events through PromotionalProductsEventsProvider.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.disappear
import com.norvilio.pe.wong.common.extentions.getVibrator
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.RightTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic.MegaValidator
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic.MegaValidator.MegaValidationResult
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic.QuantityManager
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.EventProm
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util.PromotionalProductsEventsProvider
import com.norvilio.pe.wong.databinding.LayoutItemProductBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Utils

/**
 * Suppresses the lint warning for notifyDataSetChanged, which stopLoadingProducts and
 * refreshProductQuantities call to redraw every row at once.
 */
@SuppressLint("NotifyDataSetChanged")
class ProductsAdapter(
    private val preferences: IPreferenceHelper,
    private val productInteractionListener: ProductInteractionListener,
    private val comesFrom: String,
    private val categoryName: String = "",
    private val isFromCampaign: Boolean = false,
    private val shouldRenderTags: Boolean = true,
) : ListAdapter<Product, ProductsAdapter.ViewHolderProducts>(ProductDiffCallback()),
    SynchronizableProductAdapter {

    /**
     * Assigned from the parent in each onCreateViewHolder and read in onBindViewHolder;
     * RecyclerView creates a holder before binding it, so the field is set before its first read,
     * and reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Keyed by productId converted to Int. Each entry is the same instance handed to every bind of
     * that product, so flipping isAdding here changes addButton.isEnabled on the next bind.
     * Entries are created lazily on bind or on list submission, and only clearproducts removes
     * them.
     */
    private val productIsAdding = mutableMapOf<Int, IsAddingProduct>()

    /**
     * Connects impression dispatching to the RecyclerView as soon as this adapter is attached to
     * it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        dispatchEventImpressionOnScroll(recyclerView)
    }

    /**
     * Does nothing unless the provider is initialized, so no scroll listener is added and no
     * impressions are sent when no promotional event source exists at attach time.
     */
    private fun dispatchEventImpressionOnScroll(recyclerView: RecyclerView) {

        if (PromotionalProductsEventsProvider.isInitialized()) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dispatches only when scrolling settles to idle, so impressions fire once per
                    // stop rather than during motion.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        PromotionalProductsEventsProvider.promotionalEvents.dispatcherEventImpression()
                    }
                }
            })
            // Posted to the view's message queue so a first dispatch happens after the pending
            // layout, without waiting for the user to scroll.
            recyclerView.post {
                PromotionalProductsEventsProvider.promotionalEvents.dispatcherEventImpression()
            }
        }
    }

    private fun resetEventPromotional(sizeProductsPage: Int) {
        if (PromotionalProductsEventsProvider.isInitialized()) {
            PromotionalProductsEventsProvider.resetEvents()
            PromotionalProductsEventsProvider.promotionalEvents
                .appendPageSize(sizeProductsPage)
        }
    }

    /**
     * Stores the parent's context in the adapter-wide field and builds a holder carrying the
     * adapter's constructor settings; every holder shares the same preferences and listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderProducts {
        this.context = parent.context
        val binding = LayoutItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderProducts(
            binding,
            preferences,
            productInteractionListener,
            comesFrom,
            isFromCampaign,
            shouldRenderTags
        )
    }

    /**
     * Looks up or creates the IsAddingProduct for the row's product so the same instance reaches
     * every bind of that product; for example a product with id 125 uses key 125 and, when absent,
     * starts with isAdding = false.
     */
    override fun onBindViewHolder(holder: ViewHolderProducts, position: Int) {
        val product: Product = getItem(position)
        val productId: Int = product.productId.toInt()
        var productIsAdding10 = productIsAdding[productId]
        if (productIsAdding10 == null) {
            productIsAdding10 = IsAddingProduct(productId, false)
            productIsAdding[productId] = productIsAdding10
        }
        // categoryName is forwarded so the row's click handlers can store it on the product as
        // sectionType.
        holder.bind(product, context, productIsAdding10, position, categoryName)
    }

    /**
     * Appends a page by copying currentList, adding newProducts at the end and submitting the
     * combined list, so DiffUtil sees insertions after the existing rows. Products with an id
     * already present are not filtered out and would appear twice while sharing one
     * IsAddingProduct entry.
     */
    fun addNewItems(newProducts: List<Product>, canLoadMore: Boolean) {
        // Obtener la lista actual de productos
        val currentList = currentList.toMutableList()

        // Agregar los nuevos productos a la lista actual
        currentList.addAll(newProducts)

        // Actualizar el mapa productIsAdding con los nuevos productos
        newProducts.forEach { product ->
            if (productIsAdding[product.productId.toInt()] == null) {
                // Only missing keys are created, so a product that already has an entry keeps its
                // current isAdding state.
                productIsAdding[product.productId.toInt()] =
                    IsAddingProduct(product.productId.toInt(), false)
            }
        }

        // Actualizar la lista en el adaptador
        submitList(currentList)

    }

    /**
     * Replaces the whole list. Flags for products no longer shown stay in the map, so a product
     * that returns later keeps its previous isAdding value.
     */
    fun setItems(newProducts: List<Product>, canLoadMore: Boolean = false) {
        newProducts.forEach { product ->
            if (productIsAdding[product.productId.toInt()] == null) {
                productIsAdding[product.productId.toInt()] =
                    IsAddingProduct(product.productId.toInt(), false)
            }
        }
        // The new list is handed to ListAdapter, which diffs it against the old one by productId.
        submitList(newProducts)
    }

    /**
     * Empties the rows and forgets all adding flags, so later binds start every product at
     * isAdding = false.
     */
    fun clearproducts() {
        submitList(emptyList())
        productIsAdding.clear()
    }

    /**
     * Clears every pending-add flag and rebinds all rows so each available product's add button
     * becomes enabled again.
     */
    fun stopLoadingProducts() {
        productIsAdding.values.forEach { it.isAdding = false }
        notifyDataSetChanged()
    }

    /**
     * Update is by [productId], search in [getCurrentList] the pos of the product
     */
    fun updateProduct(productId: Int) {
        // Clears the flag before notifying so the rebind enables the add button; if the product is
        // not in the list the flag is still cleared but no row is redrawn.
        productIsAdding[productId]?.isAdding = false
        val pos = getCurrentList().indexOfFirst { it.productId.toInt() == productId }
        if (pos != -1) {
            notifyItemChanged(pos)
        }
    }

    /**
     * Only marks products that already have an entry and redraws nothing, so the disabled button
     * appears on the next bind of that row; unknown ids are ignored.
     */
    fun setIsAddingProduct(productId: Int) {
        productIsAdding[productId]?.isAdding = true
    }

    /**
     * Clears the flag without redrawing; the add button reflects it only after that row is
     * rebound, for example through updateProductQuantity.
     */
    override fun setIsAddingFalse(productId: Int) {
        productIsAdding[productId]?.isAdding = false
    }

    /**
     * Rebinds all rows so each holder re-reads its saved quantity from QuantityManager.
     */
    override fun refreshProductQuantities() {
        notifyDataSetChanged()
    }

    /**
     * Redraws only the first row whose productId matches; bind re-reads the saved quantity, so the
     * row shows whatever QuantityManager holds at that moment.
     */
    override fun updateProductQuantity(productId: Int) {
        val index = currentList.indexOfFirst { it.productId.toInt() == productId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * Each id costs a linear search of currentList; ids not in the list are skipped.
     */
    override fun updateProductQuantities(productIds: List<Int>) {
        productIds.forEach { updateProductQuantity(it) }
    }

    companion object {
        /**
         * Row identity is productId, so a product whose price or quantity changes is updated in
         * place instead of removed and reinserted; content comparison uses Product's equals.
         */
        private class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
            override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem.productId == newItem.productId
            }

            override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Keeps per-row quantity state shared by bind and the button listeners: currentQuantityInt
     * counts units added, currentQuantity is that count times the first SKU's unitMultiplier for
     * display, and the two enabled flags track the stepper buttons' tint. Holders are recycled, so
     * bind and initAddContainer reset this state for each product.
     */
    class ViewHolderProducts(
        private val binding: LayoutItemProductBinding,
        private val preferences: IPreferenceHelper,
        private val productInteractionListener: ProductInteractionListener,
        private val comesFrom: String,
        private val isFromCampaign: Boolean,
        private val shouldRenderTags: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Display quantity in measurement units; for example three taps on a SKU with
         * unitMultiplier 0.5 give 1.5.
         */
        private var currentQuantity = 0.0f
        private var currentQuantityInt = 0
        /**
         * Read by the click and touch listeners and changed only by enableButton and
         * disableButton.
         */
        private var incrementButtonEnabled = true
        private var decrementButtonEnabled = true
        /**
         * Created once per holder and reused across every product this holder binds.
         */
        private val megaValidator = MegaValidator(preferences)
        private val quantityManager = QuantityManager(preferences)
        /**
         * Looked up by id with findViewById rather than through the binding.
         */
        private val promotionalProductTag: ConstraintLayout =
            itemView.findViewById(R.id.containerTagPromotional)
        private val quantityText: TextView = itemView.findViewById(R.id.quantityTextView)

        /**
         * Asks the listener to track the product list again; called after each add, increment and
         * decrement that goes through.
         */
        private fun reloadThread() {
            productInteractionListener.trackListProduct()
        }

        fun bind(
            product: Product,
            context: Context,
            productIsAdding: IsAddingProduct,
            position: Int,
            categoryName: String = ""
        ) {
            // A product whose name is exactly "dummy" is drawn as a grey, inert row: its content
            // is hidden and the click listeners are replaced with empty ones so a recycled holder
            // cannot fire the previous product's actions.
            if (product.productName == "dummy") {
                binding.run {
                    imageView.hide()
                    finalPriceTextView.hide()
                    cencoCardImageView.hide()
                    cencoPriceTextView.hide()
                    nameTextView.hide()
                    tvBrand.hide()
                    container.hide()
                    multiplierTextView.hide()
                    itemView.setOnClickListener { }
                    container.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_5))
                    addButton.disappear()
                    addButton.setOnClickListener { }
                    priceWithoutDiscountContainer.hide()
                    addContainer.hide()
                    btnChangQuantity.hide()
                }
            } else {
                // Position and campaign flag are written onto the Product itself before
                // onAddForTagging, so the listener and later click handlers read them from the
                // product.
                product.index = position
                product.isFromCampaign = isFromCampaign
                productInteractionListener.onAddForTagging(product)

                // Seeds currentQuantityInt from the saved quantity so a recycled holder does not
                // keep the previous product's count.
                val savedQuantity = quantityManager.getCurrentQuantity(product.productId.toInt())
                currentQuantityInt = savedQuantity

                binding.imageView.show()
                binding.nameTextView.show()
                binding.tvBrand.show()
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                // Loads only the first image; an empty images list throws
                // IndexOutOfBoundsException.
                Glide.with(context).load(product.images[0]).into(binding.imageView)
                binding.nameTextView.text = product.productName
                binding.tvBrand.text = product.brand

                renderTags(product, context)

                // Available products get prices and the add or stepper controls; unavailable ones
                // are dimmed to half opacity, hide the quantity controls and keep only the detail
                // click.
                if (product.available) {
                    binding.incrementButton.background = context.getDrawable(R.color.white)
                    binding.decrementButton.background = context.getDrawable(R.color.white)
                    // Disabled while an add for this product is pending, as recorded in the
                    // adapter's productIsAdding map.
                    binding.addButton.isEnabled = !productIsAdding.isAdding
                    binding.imageView.alpha = 1.0f

                    // Stores categoryName as sectionType and passes the product to
                    // Utils.setProductCategory before notifying the listener; adapterPosition is
                    // read at click time, not at bind time.
                    itemView.setOnClickListener {
                        product.sectionType = categoryName
                        Utils.setProductCategory(product)
                        productInteractionListener.onProductClick(product, adapterPosition)
                        assignEventClick(product)
                    }

                    binding.finalPriceTextView.show()
                    binding.cencoPriceTextView.show()
                    binding.cencoCardImageView.show()
                    binding.multiplierTextView.show()
                    binding.container.show()

                    // Prices go through updateUnits with an empty unit, so only QuantityManager's
                    // number formatting applies.
                    binding.finalPriceTextView.text = context.getString(
                        R.string.sol_unit_price,
                        updateUnits(quantity = product.price.toFloat())
                    )

                    // The list-price row appears only when it differs from the sale price as a
                    // Float; for example price 9.90 with listPrice 12.50 shows both, equal values
                    // hide it.
                    if (product.price.toFloat() == product.listPrice.toFloat()) {
                        binding.priceWithoutDiscountContainer.hide()
                    } else {
                        binding.priceWithoutDiscountTextView.text = context.getString(
                            R.string.sol_unit_price,
                            updateUnits(quantity = product.listPrice.toFloat())
                        )
                        binding.priceWithoutDiscountContainer.show()
                    }
                    // The prime row shows only when primePrice exists and is strictly lower than
                    // price; for example 8.0 against 9.9 shows it, an equal value hides it.
                    // Whenever primePrice is set, the card row is hidden here first and the block
                    // below may show it again.
                    if (product.primePrice != null) {
                        if (product.primePrice < product.price) {
                            binding.primeContainer.visibility = View.VISIBLE
                            binding.tvPrimePrice.visibility = View.VISIBLE
                            binding.ivWongPrime.visibility = View.VISIBLE
                            binding.tvPrimePrice.text = context.getString(
                                R.string.prime_total_price,
                                updateUnits("", product.primePrice.toFloat())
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

                    // Zero in this price hides the card row. When both this price and primePrice
                    // exist, only the lower keeps its row: primePrice 9 with card price 8 hides
                    // prime, primePrice 7 hides the card, and equal values hide the card.
                    if (product.cencoPrice == 0.0) {
                        binding.norvilioCardContainer.hide()
                    } else {
                        binding.norvilioCardContainer.show()
                        binding.cencoPriceTextView.text = context.getString(
                            R.string.sol_unit_price,
                            updateUnits("", product.cencoPrice.toFloat())
                        )
                        if (product.primePrice != null) {
                            if (product.primePrice > product.cencoPrice) {
                                binding.primeContainer.visibility = View.GONE
                                binding.tvPrimePrice.visibility = View.GONE
                                binding.ivWongPrime.visibility = View.GONE
                            } else {
                                binding.norvilioCardContainer.hide()
                            }
                        }
                    }

                    // The label shows one unit of the first SKU's measurementUnit; an empty
                    // skuData list throws here.
                    binding.multiplierTextView.text =
                        "1 " + product.skuData[0].measurementUnit

                    // A saved quantity of 0 shows the add button; any other count goes straight to
                    // the stepper with the row tinted grey.
                    if (quantityManager.getCurrentQuantity(product.productId.toInt()) == 0) {
                        binding.addContainer.hide()
                        binding.btnChangQuantity.hide()
                        binding.addButton.show()

                        // A first add always starts at quantity 1. product.currentQuantity and
                        // both holder quantities are set before validation so the listener
                        // receives the new count.
                        binding.addButton.setOnClickListener {
                            context.getVibrator().vibrate(100L)
                            val quantityInt = 1
                            currentQuantityInt = quantityInt
                            product.currentQuantity = quantityInt
                            currentQuantity =
                                quantityInt * product.skuData[0].unitMultiplier

                            // Validar si podemos agregar este producto desde el adaptador
                            val megaValidationResult =
                                megaValidator.canAddMegaProduct(product)

                            // NotMegaProduct and CanAdd both add the product and switch to the
                            // stepper, CanAdd first updating mega points; any other result only
                            // opens the dialog through the listener.
                            when (megaValidationResult) {
                                is MegaValidationResult.NotMegaProduct -> {
                                    // No es producto MEGA, agregar normalmente
                                    productInteractionListener.addProductClick(
                                        product,
                                        currentQuantityInt, adapterPosition
                                    )

                                    reloadThread()

                                    // When isGuestUser is true the add button stays visible after
                                    // the listener call; otherwise the row switches to the stepper
                                    // showing one unit times unitMultiplier.
                                    if (!preferences.isGuestUser) {
                                        binding.addButton.disappear()
                                        binding.addButton.isEnabled = false
                                        binding.addContainer.show()
                                        binding.quantityTextView.text = quantityManager.formatQuantity(
                                            product.skuData[0].measurementUnit,
                                            currentQuantityInt * product.skuData[0].unitMultiplier,
                                        )
                                        // Rebuilds the stepper listeners and button tints for the
                                        // new count of 1.
                                        initAddContainer(product, context)
                                    }
                                }

                                is MegaValidationResult.CanAdd -> {
                                    // Señal de que se pueden agregar más MEGA products
                                    megaValidator.updateMegaPoints(product, true)
                                    productInteractionListener.addProductClick(
                                        product,
                                        currentQuantityInt, adapterPosition
                                    )

                                    reloadThread()

                                    if (!preferences.isGuestUser) {
                                        binding.addButton.disappear()
                                        binding.addButton.isEnabled = false
                                        binding.addContainer.show()
                                        binding.quantityTextView.text = quantityManager.formatQuantity(
                                            product.skuData[0].measurementUnit,
                                            currentQuantityInt * product.skuData[0].unitMultiplier,
                                        )
                                        initAddContainer(product, context)

                                    }
                                }

                                else -> {
                                    // Mostrar modal para informar al usuario
                                    productInteractionListener.showMegaDialog(product)
                                }
                            }

                            // The promotional click event is sent whichever validation branch ran.
                            assignEventClick(product)
                        }

                    } else {
                        // incrementProduct adds one unitMultiplier to currentQuantity and may
                        // disable increment; the lines after it set currentQuantity to
                        // savedQuantity times unitMultiplier and write the label again from
                        // QuantityManager.
                        incrementProduct(product, context)
                        binding.addButton.disappear()
                        binding.addContainer.show()
                        if (savedQuantity == 0) {
                            disableButton(binding.decrementButton, context)
                        }
                        currentQuantity = 0F
                        currentQuantity =
                            savedQuantity * product.skuData[0].unitMultiplier
                        // The change-quantity button hides itself, reveals the stepper and records
                        // a promotional click.
                        binding.btnChangQuantity.setOnClickListener {
                            binding.btnChangQuantity.hide()
                            binding.addContainer.show()
                            assignEventClick(product)
                        }
                        binding.container.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_5
                            )
                        )
                        binding.quantityTextView.text = quantityManager.formatQuantity(
                            product.skuData[0].measurementUnit,
                            quantityManager.getCurrentQuantity(product.productId.toInt()) * product.skuData[0].unitMultiplier
                        )
                        // Listeners are registered again on every bind, replacing those left by
                        // the product this holder showed before.
                        initAddContainer(product, context)
                    }
                } else {
                    // Unavailable rows: the image is dimmed, prices and quantity controls are
                    // hidden and the add button is disabled.
                    binding.imageView.alpha = 0.5f
                    binding.priceWithoutDiscountContainer.hide()
                    binding.addButton.isEnabled = false
                    binding.finalPriceTextView.disappear()
                    binding.cencoPriceTextView.disappear()
                    binding.cencoCardImageView.disappear()
                    binding.btnChangQuantity.hide()
                    binding.addContainer.hide()

                    // Unavailable products still open the detail view with the same category
                    // handling as available ones.
                    itemView.setOnClickListener {
                        product.sectionType = categoryName
                        Utils.setProductCategory(product)
                        productInteractionListener.onProductClick(product, adapterPosition)
                        assignEventClick(product)
                    }
                }
                // Runs after the availability branch for both cases. Mega products hide the
                // list-price row and show points, stickers and a struck-through referential price
                // from listPrice; when the first SKU's unit is "un" the multiplier label is
                // replaced.
                if (product.mega != null) {
                    binding.megaContainer.visibility = View.VISIBLE
                    binding.megaReferencialPriceTextView.visibility = View.VISIBLE
                    binding.priceWithoutDiscountContainer.hide()

                    binding.megaBonusTextView.text = product.mega.points
                    binding.megaStickersTextView.text = product.mega.stickers
                    binding.megaReferencialPriceTextView.text = context.getString(
                        R.string.mega_referencial_price,
                        updateUnits(quantity = product.listPrice.toFloat())
                    )
                    binding.megaReferencialPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    if (product.skuData[0].measurementUnit == "un") {
                        binding.multiplierTextView.text = "1 Unid."
                    }
                } else {
                    // Non-mega rows give the final price an 8-pixel left padding.
                    binding.finalPriceTextView.setPadding(8, 0, 0, 0)
                    binding.megaContainer.visibility = View.GONE
                    binding.megaReferencialPriceTextView.visibility = View.GONE
                }

                // Promotional products try to record an impression on each bind;
                // assignEventImpression lets each productId through only once while it remains in
                // the provider's set.
                if (product.promotionalProduct != null) {
                    promotionalProductTag.visibility = View.VISIBLE
                    assignEventImpression(product)
                } else {

                    promotionalProductTag.hide()

                }
            }
        }


        /**
         * Forwards a click event only for promotional products and only when the provider is
         * initialized; position is the holder's layout position at the time of the tap.
         */
        private fun assignEventClick(product: Product) {
            System.out.print("test")
            if (product.promotionalProduct != null) {
                if (PromotionalProductsEventsProvider.isInitialized()) {
                    PromotionalProductsEventsProvider.promotionalEvents
                        .handlePromotionalEvents(
                            EventProm.CLICK_EVENT_PROMOTIONAL,
                            product,
                            itemView,
                            preferences,
                            position
                        )
                }
            }
        }

        /**
         * The contains check and add on assignEventViewProducts make the impression one-shot per
         * productId for every holder reading that provider-wide set.
         */
        private fun assignEventImpression(product: Product) {
            if (product.promotionalProduct != null) {
                if (PromotionalProductsEventsProvider.isInitialized() &&
                    !PromotionalProductsEventsProvider.assignEventViewProducts.contains(product.productId)
                ) {
                    PromotionalProductsEventsProvider.assignEventViewProducts.add(product.productId)

                    PromotionalProductsEventsProvider.promotionalEvents
                        .handlePromotionalEvents(
                            EventProm.IMPRESSION_EVENT_PROMOTIONAL,
                            product,
                            itemView,
                            preferences,
                            position
                        )
                }
            }
        }

        /**
         * Resets both buttons to enabled, then disables increment when canIncrement rejects the
         * unit count and decrement when canDecrement rejects the display quantity. Callers set
         * currentQuantityInt and currentQuantity for the product before calling it.
         */
        private fun initAddContainer(product: Product, context: Context) {
            enableButton(binding.incrementButton, context)
            enableButton(binding.decrementButton, context)

            if (!quantityManager.canIncrement(product, currentQuantityInt)) {
                disableButton(binding.incrementButton, context)
            }
            if (!quantityManager.canDecrement(currentQuantity)) {
                disableButton(binding.decrementButton, context)
            }

            // Taps while the button is disabled change nothing, but the promotional click event
            // below is still sent.
            binding.incrementButton.setOnClickListener {
                if (incrementButtonEnabled) {
                    context.getVibrator().vibrate(100L)

                    // Validar si podemos aumentar cantidad para productos MEGA
                    val megaValidationResult =
                        megaValidator.canAddMegaProduct(product)

                    // Same split as the first add: NotMegaProduct and CanAdd raise the count by
                    // one, redraw the label through incrementProduct and call updateProductClick;
                    // any other result keeps the count and opens the dialog.
                    when (megaValidationResult) {
                        is MegaValidationResult.NotMegaProduct -> {
                            // No es producto MEGA, aumentar normalmente
                            currentQuantityInt += 1
                            product.currentQuantity = currentQuantityInt
                            incrementProduct(product, context)
                            enableButton(binding.decrementButton, context)
                            binding.decrementButton.background = context.getDrawable(R.color.white)
                            reloadThread()
                            productInteractionListener.updateProductClick(
                                product,
                                currentQuantityInt, adapterPosition
                            )
                        }

                        is MegaValidationResult.CanAdd -> {
                            // Es producto MEGA y se puede aumentar
                            currentQuantityInt += 1
                            product.currentQuantity = currentQuantityInt
                            incrementProduct(product, context)
                            enableButton(binding.decrementButton, context)
                            binding.decrementButton.background = context.getDrawable(R.color.white)

                            // Actualizar puntos MEGA
                            megaValidator.updateMegaPoints(product, true)
                            reloadThread()
                            productInteractionListener.updateProductClick(
                                product,
                                currentQuantityInt, adapterPosition
                            )
                        }

                        else -> {
                            // Mostrar modal para informar al usuario
                            enableButton(binding.incrementButton, context)
                            // Restores the white background left red by the touch listener's
                            // pressed state.
                            binding.incrementButton.background = context.getDrawable(R.color.white)
                            productInteractionListener.showMegaDialog(product)
                        }
                    }
                }

                assignEventClick(product)
            }


            // Paints the pressed state on finger down; returning false lets the event continue so
            // the click listener still runs.
            binding.incrementButton.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (incrementButtonEnabled) {
                        binding.incrementButton.background =
                            context.getDrawable(R.drawable.background_circle_red)
                        binding.incrementButton.setColorFilter(
                            ContextCompat.getColor(context, R.color.white),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
                return@setOnTouchListener false
            }

            // A decrement lowers the unit count, sends a remove event to analytics unless
            // comesFrom equals "L004", updates mega points with false, and at 0 returns the row to
            // the add button on a white background.
            binding.decrementButton.setOnClickListener {
                if (decrementButtonEnabled) {
                    context.getVibrator().vibrate(100L)
                    // At 0 the count stays 0 and the display quantity is reset instead of going
                    // negative.
                    if (currentQuantityInt == 0) {
                        currentQuantityInt = 0
                        currentQuantity = 0F
                    } else {
                        currentQuantityInt -= 1
                    }
                    product.currentQuantity = currentQuantityInt
                    decrementProduct(product, context)
                    enableButton(binding.incrementButton, context)
                    binding.incrementButton.background = context.getDrawable(R.color.white)
                    if (comesFrom != "L004") {
                        sendRemoveToAnalytics(product)
                    }
                    // Called for every decrement, mega or not, with false as the second argument.
                    megaValidator.updateMegaPoints(product, false)
                    // Reaching 0 swaps the stepper back to an enabled add button.
                    if (currentQuantityInt == 0) {
                        binding.addContainer.hide()
                        binding.btnChangQuantity.hide()
                        binding.addButton.show()
                        binding.addButton.isEnabled = true
                        binding.container.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }
                    reloadThread()
                    productInteractionListener.updateProductClick(
                        product,
                        currentQuantityInt, adapterPosition
                    )
                }

                assignEventClick(product)
            }


            // Same pressed-state handling as increment, using red_50; returning false keeps the
            // click listener working.
            binding.decrementButton.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (decrementButtonEnabled) {
                        binding.decrementButton.background = context.getDrawable(R.color.red_50)
                        binding.decrementButton.setColorFilter(
                            ContextCompat.getColor(context, R.color.white),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
                return@setOnTouchListener false
            }

            // Tapping the quantity label only records a promotional click.
            quantityText.setOnClickListener {
                assignEventClick(product)
            }
        }

        /**
         * Builds a one-item remove-from-cart event with the first category or an empty string and
         * the count after the decrement, tagged "Prime" whenever primePrice is set, even if it is
         * not lower than price.
         */
        private fun sendRemoveToAnalytics(product: Product) {
            val item = arrayListOf<Parcelable>()
            val analytics = EventTrackingAnalytics()
            item.add(
                analytics.productItemListFirebase(
                    product.skuId,
                    product.productName,
                    product.categories?.getOrNull(0) ?: "",
                    product.brand,
                    product.price.toString(),
                    true,
                    currentQuantityInt.toString(),
                    comesFrom,
                    "",
                )
            )
            val hasPrime = product.primePrice != null
            analytics.removeFromCartAnalytics(
                item.toTypedArray(),
                if (hasPrime) "Prime" else "No Prime"
            )
        }

        /**
         * The unit defaults to empty, so price calls get only number formatting.
         */
        private fun updateUnits(measurementUnit: String = "", quantity: Float): String {
            return quantityManager.formatQuantity(measurementUnit, quantity)
        }

        /**
         * Tints the button gray_70 and sets its flag; the flag is chosen by view id, and any
         * button other than incrementButton is treated as the decrement button.
         */
        private fun enableButton(button: ImageView, context: Context) {
            button.setColorFilter(
                ContextCompat.getColor(context, R.color.gray_70)
            )
            when (button.id) {
                binding.incrementButton.id -> {
                    incrementButtonEnabled = true
                }

                else -> {
                    decrementButtonEnabled = true
                }
            }
        }

        /**
         * Tints the button gray_20 and clears its flag, again treating every button that is not
         * incrementButton as decrement.
         */
        private fun disableButton(button: ImageView, context: Context) {
            button.setColorFilter(
                ContextCompat.getColor(context, R.color.gray_20)
            )
            when (button.id) {
                binding.incrementButton.id -> {
                    incrementButtonEnabled = false
                }

                else -> {
                    decrementButtonEnabled = false
                }
            }
        }

        /**
         * Adds one unitMultiplier, for example 1.0 plus 0.25 gives 1.25 on the label, then checks
         * canIncrement against currentQuantityInt, which the callers have already raised.
         */
        private fun incrementProduct(product: Product, context: Context) {

            currentQuantity += product.skuData[0].unitMultiplier
            binding.quantityTextView.text =
                updateUnits(product.skuData[0].measurementUnit, currentQuantity)

            if (!quantityManager.canIncrement(product, currentQuantityInt)) {
                disableButton(
                    binding.incrementButton,
                    context
                )
            }
        }

        /**
         * Subtracts one unitMultiplier unless the display quantity is exactly 0; for example 1.5
         * with a 0.5 multiplier becomes 1.0, and decrement is disabled when canDecrement rejects
         * the new value.
         */
        private fun decrementProduct(product: Product, context: Context) {
            if (currentQuantity != 0F) {
                currentQuantity -= product.skuData[0].unitMultiplier
            }
            val quantityStr =
                updateUnits(product.skuData[0].measurementUnit, currentQuantity)
            binding.quantityTextView.text = quantityStr
            if (!quantityManager.canDecrement(currentQuantity)) {
                disableButton(
                    binding.decrementButton,
                    context
                )
            }
        }

        // Muestra los tags del producto a la izquierda y a la derecha
        private fun renderTags(product: Product, context: Context) {
            // Si no debe renderizar tags, ocultar ambos RecyclerViews y salir
            if (!shouldRenderTags) {
                binding.rvLeftTags.hide()
                binding.rvRightTags.hide()
                return
            }
    
            // Tags whose position is neither "right" nor "left" are never shown.
            val tags = product.tags
            if (!tags.isNullOrEmpty()) {
                // filtrar tags para el lado derecho
                val rightTags = tags.filter { it.position == "right" }
                if (rightTags.isNotEmpty()) {
                    // A fresh tag adapter is built on each bind, so a recycled row never keeps the
                    // previous product's tags.
                    val rightAdapter = RightTagsAdapter()
                    rightAdapter.setTags(
                        rightTags,
                        context,
                        "normal",
                    )
                    binding.rvRightTags.adapter = rightAdapter
                    binding.rvRightTags.show()
                } else {
                    binding.rvRightTags.hide()
                }
                // filtrar tags para el lado izquierdo
                val leftTags = tags.filter { it.position == "left" }
                if (leftTags.isNotEmpty()) {
                    val leftAdapter = LeftTagsAdapter()
                    leftAdapter.setTags(
                        leftTags,
                        context,
                        "normal"
                    )
                    binding.rvLeftTags.adapter = leftAdapter
                    binding.rvLeftTags.show()
                } else {
                    binding.rvLeftTags.hide()
                }
            } else {
                // With no tags both lists are hidden, so views left visible by an earlier product
                // on this holder are cleared.
                binding.rvLeftTags.hide()
                binding.rvRightTags.hide()
            }
        }
    }
}
