/*
 * Shows cart items in a RecyclerView and turns quantity, gift, note, delete and detail taps on
 * each row into listener callbacks. The adapter owns the item list, one adding flag per product
 * and a delayed batch of quantity changes. Each ViewHolderCart works out which prices, tags,
 * delivery text and controls to show, and tracks its own quantity count. Every quantity tap
 * reports at once through onUpdateQuantity and is also passed to addPendingUpdate, which keeps the
 * latest quantity per product. After 1.5 seconds with no further taps, the batch goes to
 * onBatchUpdateProducts. onDestroy cancels any batch still waiting and blocks new ones.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.getVibrator
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftDedication
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.IsAddingProduct
import com.norvilio.pe.wong.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * [CartAdapter] clase adaptador, responsable de administrar y mostrar una lista de elementos del carrito en un RecyclerView.
 */

class CartAdapter(
    private val context: Context,
    private var cartItems: List<CartItem>,
    private val inCartFragment: Boolean,
    private val onCartItemClickListener: OnCartItemClickListener?,
    private val showLeftTags: (CartItem, RecyclerView) -> Unit
) : RecyclerView.Adapter<CartAdapter.ViewHolderCart>() {

    // Flag to track if the adapter is destroyed
    private var isDestroyed = false

    // Handler and runnable for batching updates
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the last scheduled flush so that the next update or clearPendingUpdates can remove it
     * from the handler before it runs.
     */
    private var updateRunnable: Runnable? = null
    /**
     * Keyed by the product id as an Int, so repeated taps on one product overwrite each other.
     * Tapping increment from 2 to 3 to 4 inside the delay leaves one entry, (item, 4).
     */
    private val pendingUpdates = mutableMapOf<Int, Pair<CartItem, Int>>()

    companion object {
        // A quiet period, not a fixed interval. Each new pending update restarts the wait, so the
        // flush runs 1.5 s after the last tap.
        private const val BATCH_UPDATE_DELAY_MS = 1500L // 1.5 seconds
    }


    // Uso para obtener la lista de productos agregados
    private val productIsAdding = mutableListOf<IsAddingProduct>()
    /**
     * Seeds one not-adding entry per initial cart item, in list order. onBindViewHolder reads
     * these entries by product id.
     */
    init {
        // Entries are only added here and in onBindViewHolder, and removed only by clear, so
        // product ids seen earlier keep their entries.
        cartItems.forEach {
            productIsAdding.add(IsAddingProduct(it.productId.toInt(), false))
        }
    }

    // Se utiliza para obtener la preferencia del usuario
    private val preferences: Preferences by lazy {
        // Created on first use and shared by every holder made in onCreateViewHolder, so all rows
        // read and write the same stored gift and quantity data.
        Preferences(context)
    }

    /**
     * [OnCartItemClickListener] administra las devoluciones de llamada relacionadas con las interacciones del cliente con elementos del carrito.
     */
    interface OnCartItemClickListener {

        fun onTrashCanClick(cartItem: CartItem)
        /**
         * Called on every single tap, separately from the delayed batch call below, so the
         * listener gets both the per-tap value and the later combined list.
         */
        fun onUpdateQuantity(cartItem: CartItem, quantity: Int)
        fun onMessageClick(cartItem: CartItem)
        /**
         * Gift taps from a row always send a list with that row's one item.
         */
        fun onGiftClick(cartItem: List<CartItem>)
        fun showMegaDialog(cartItem: CartItem)
        fun onShowDetailProduct(cartItem: CartItem)
        fun onShowMultipleDeleteFragment()
        fun onCallService(cartItem: CartItem, quantity: Int, adapterPosition:Int, value: (Int) -> Unit)

        // Funcion que retorna la lista acumulada de productos para la actualización por lote
        fun onBatchUpdateProducts(productsList: List<Pair<CartItem, Int>>)
    }

    // Variables utilizadas para bloquear o desbloquear el boton de incremento o decremento
    var disableButtonIncrement: Boolean = true
    var disableDecrementButton: Boolean = true

    /**
     * Programa una operación de actualización por lotes para la ejecución de UI thread.
     * Si hay una actualización por lotes pendiente, la cancela para reemplazarla con una nueva.
     */
    private fun scheduleBatchUpdate() {
        // After onDestroy nothing new is queued, so no flush can reach the listener later.
        if (isDestroyed) return // Don't schedule if destroyed

        // Removing the earlier runnable is what makes this a debounce: at most one flush is
        // waiting on the main thread at a time.
        updateRunnable?.let { mainHandler.removeCallbacks(it) }

        updateRunnable = Runnable {
            // Checked again when the runnable runs, because it may run after the adapter is torn
            // down or after the map has been emptied by clearPendingUpdates.
            if (!isDestroyed && pendingUpdates.isNotEmpty()) {
                // toList copies the values into a new list, so clearing the map on the next line
                // does not empty the list the listener has just received.
                val products = pendingUpdates.values.toList()
                onCartItemClickListener?.onBatchUpdateProducts(products)
                pendingUpdates.clear()
            }
        }

        // The non-null assertion holds because updateRunnable was assigned just above on the same
        // thread.
        mainHandler.postDelayed(updateRunnable!!, BATCH_UPDATE_DELAY_MS)
    }

    /**
     * Agregar o actualizar un elemento pendiente en el mapa de actualizaciones pendientes.
     * Reemplaza cualquier actualización existente para este cartItemId con el nuevo cartItem y la nueva cantidad.
     */
    fun addPendingUpdate(cartItem: CartItem, newQuantity: Int) {
        // Ignores updates once onDestroy has run.
        if (isDestroyed) return

        // Overwrites any earlier pair for the same product, so only the latest quantity is sent in
        // the batch.
        pendingUpdates[cartItem.productId.toInt()] = Pair(cartItem, newQuantity)
        // Every call restarts the 1.5 s wait.
        scheduleBatchUpdate()
    }

    /**
     * Borra todas las actualizaciones pendientes y cancela cualquier actualización programada.
     */
    fun clearPendingUpdates() {
        // Does not set isDestroyed, so later calls to addPendingUpdate still queue and schedule
        // normally.
        updateRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingUpdates.clear()
    }

    /**
     * Limpia los recursos cuando se destruye el adaptador.
     * Limpia las actualizaciones pendientes y cancela cualquier actualización programada.
     */
    fun onDestroy() {
        // Set before clearing, so the guards in scheduleBatchUpdate and the runnable reject any
        // later work.
        isDestroyed = true
        clearPendingUpdates()
    }

    // Establecer una lista de elementos del carrito y actualizar la vista del reciclador.
    fun setData(cartItems: List<CartItem>) {
        // productIsAdding is left as it is; onBindViewHolder adds entries for new product ids as
        // rows are shown.
        this.cartItems = cartItems
        // Rebinds every row, which resets each holder's buttons and quantity from the new items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderCart {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_cart, parent, false)
        // The lambda links each holder's quantity taps to this adapter's batching, so a holder
        // never touches pendingUpdates directly.
        return ViewHolderCart(view, preferences, onCartItemClickListener, inCartFragment) { cartItem, newQuantity ->
            addPendingUpdate(cartItem, newQuantity)
        }
    }

    /**
     * Follows the current list, which setData, filterItems, clear and updateProduct replace.
     */
    override fun getItemCount() = cartItems.size

    override fun onBindViewHolder(holder: ViewHolderCart, position: Int) {
        // Registrar el estado de agregado del elemento la primera vez que se muestra
        val productId = cartItems[position].productId.toInt()
        // Finds the product's entry or creates and stores one. The holder gets this same object,
        // so a later setIsAddingProduct is seen by the gift click listener, because it reads
        // isAdding at click time.
        val isAdding = productIsAdding.firstOrNull { it.productId == productId }
            ?: IsAddingProduct(productId, false).also { productIsAdding.add(it) }
        // showLeftTags is passed through so the holder can fill its own tag list.
        holder.bind(cartItems[position], context, isAdding, showLeftTags)
    }

    //Filtrar y actualizar la lista de elementos del carrito en función del ID de la categoría.
    fun filterItems(categoryId: String?, items: List<CartItem>) {
        // A category id keeps only items whose productCategoryIds contain it. A null id shows
        // every item in items. The items argument itself is not changed.
        if (categoryId != null) {
            cartItems = items.filter {
                it.productCategoryIds.contains(categoryId)
            }
        } else {
            cartItems = items
        }
        // Full refresh because the filtered list can differ from the old one in size and order.
        notifyDataSetChanged()
    }

    //Borrar la lista de elementos del carrito y actualizar la vista del reciclador.
    fun clear() {
        // Both lists are emptied together so that entries read in onBindViewHolder start again
        // from the new data.
        cartItems = emptyList()
        // Clearing the adding flags here means later binds start every product again with isAdding
        // set to false.
        productIsAdding.clear()
        notifyDataSetChanged()
    }

    //Recuperar un artículo para eliminarlo en una posición específica.
    fun getRemoveItem(position: Int): CartItem {
        // Reads the current, possibly filtered, list, so an invalid position throws
        // IndexOutOfBoundsException.
        return cartItems[position]
    }

    //Marcar un producto como en proceso de agregado.
    fun setIsAddingProduct(productId: Int) {
        // Does nothing for a product id that has no entry yet, meaning one never seeded in init or
        // bound.
        productIsAdding.firstOrNull { it.productId == productId }?.let {
            // While this is true, that row's gift button ignores taps.
            it.isAdding = true
        }
    }

    //Actualización de un producto
    fun updateProduct(productId: Int, cartItems: List<CartItem>) {
        // Replaces the whole list before the lookup, so the index below refers to the new data.
        this.cartItems = cartItems
        // Clears the adding flag set by setIsAddingProduct, which makes that row's gift button
        // respond again.
        productIsAdding.firstOrNull { it.productId == productId }?.let {
            it.isAdding = false
        }
        // Rebinds only the matching row when the product is still in the new list. Otherwise it
        // falls back to a full refresh, for example when the product is gone.
        val index = cartItems.indexOfFirst { it.productId.toInt() == productId }
        if (index != -1) {
            notifyItemChanged(index)
        } else {
            notifyDataSetChanged()
        }

    }

    /**
     * [ViewHolderCart] administra las vistas de un elemento del carrito, actualiza su contenido y maneja las interacciones mediante pulsaciones de botones.
     */
    class ViewHolderCart(
        itemView: View,
        private val preferences: IPreferenceHelper,
        private val onCartItemClickListener: OnCartItemClickListener?,
        private val inCartFragment: Boolean,
        private val onAddPendingUpdate: (CartItem, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private val name = itemView.findViewById<TextView>(R.id.nameTextView)
        private val subtotal = itemView.findViewById<TextView>(R.id.subTotalTextView)
        private val subTotalTv = itemView.findViewById<TextView>(R.id.subTotalTv)
        private val cencoPrice = itemView.findViewById<TextView>(R.id.cencoPriceTextView)
        private val cencoPriceBis = itemView.findViewById<TextView>(R.id.cencoPriceTextViewBis)
        private val priceTagTextView = itemView.findViewById<TextView>(R.id.priceTagTextView)
        private val priceTagTextViewBis = itemView.findViewById<TextView>(R.id.priceTagTextViewBis)
        private val norvilioContainer =
            itemView.findViewById<ConstraintLayout>(R.id.norvilioCardContainer)
        private val norvilioContainerBis =
            itemView.findViewById<ConstraintLayout>(R.id.norvilioCardContainerBis)

        private val trashCan = itemView.findViewById<ImageView>(R.id.trashCanImageView)
        private val message = itemView.findViewById<ImageView>(R.id.messageImageView)
        private val decrement = itemView.findViewById<ImageView>(R.id.decrementButton)
        private val increment = itemView.findViewById<ImageView>(R.id.incrementButton)
        private val quantityText = itemView.findViewById<TextView>(R.id.quantityTextView)
        private val addProgressBar = itemView.findViewById<ProgressBar>(R.id.addProgressBar)
        private val showDetail = itemView.findViewById<View>(R.id.buttonShowDetails)
        /**
         * Public, unlike the other views in this holder.
         */
        val viewForeground = itemView.findViewById<ConstraintLayout>(R.id.itemContainer)
        private val ivGift = itemView.findViewById<ImageView>(R.id.ivAddGift)

        private val containerPrime = itemView.findViewById<LinearLayout>(R.id.primeContainer)

        private val primePrice = itemView.findViewById<TextView>(R.id.tvPrimePrice)
        private val containerMega = itemView.findViewById<LinearLayout>(R.id.megaContainer)

        private val bonusMega = itemView.findViewById<TextView>(R.id.megaBonusTextView)
        private val stickersMega = itemView.findViewById<TextView>(R.id.megaStickersTextView)

        private val rvTags: RecyclerView = itemView.findViewById(R.id.rvLeftTags)

        // Use for delivery
        private val llDeliveryBy = itemView.findViewById<LinearLayout>(R.id.llDeliveryBy)
        private val tvDeliveryBy = itemView.findViewById<TextView>(R.id.tvDeliveryBy)

        private val subTotalTag: TextView = itemView.findViewById(R.id.subTotalTag)

        private val containerPriceDiscount: LinearLayout =
            itemView.findViewById(R.id.priceAndDiscountsContainer)

        private val priceSampling: TextView = itemView.findViewById(R.id.priceSampling)
        private val priceSamplingReal: TextView = itemView.findViewById(R.id.priceSamplingReal)
        private val containerSampling: ConstraintLayout = itemView.findViewById(R.id.containerSampling)


        /**
         * Checked by the click and touch listeners. enableButton and disableButton set it, and it
         * is separate from the view's own enabled state.
         */
        var incrementButtonEnabled = true
        var decrementButtonEnabled = true

        private var currentQuantity = 0F
        /**
         * The count of units for this row. It starts from cartItem.quantity in bind and changes on
         * each tap; the amount shown is this count times unitMultiplier.
         */
        private var currentQuantityInt = 0

        // Uso para obtener gift
        private var cartItemList = mutableListOf<CartItem>()

        /**
         * Enlace de [cartItem] en el cartItemObject de una vista.
         *
         * @param cartItem cartItemObject con información del producto
         * @param context contexto
         */
        @SuppressLint("SetTextI18n")
        fun bind(cartItem: CartItem,
                 context: Context,
                 productIsAdding: IsAddingProduct,
                 showLeftTags: (CartItem, RecyclerView) -> Unit
        ) {

            // Indicar si la Oferta es de muestreo
            var isOfferSampling = cartItem.sampling?.active ?: false

            // Holders are recycled, so both buttons are first reset to enabled and white. The
            // limit checks below then turn them off again if needed.
            enableButton(increment, context)
            enableButton(decrement, context)

            increment.background = context.getDrawable(R.color.white)
            decrement.background = context.getDrawable(R.color.white)

            // Keeps the stored gift dedications whose refId matches the refId of this item's
            // in-cart gift. Only the first match is used later.
            val giftPreferences = preferences.giftDedication.asSequence()
                .filter { it.refId == cartItem.gift?.inCart?.refId }
                .toList()

            var dedication: GiftDedication? = null
            imageView.loadImage(itemView.context, cartItem.imageUrl)
            name.text = cartItem.name
            priceTagTextView.text = context.getString(R.string.prime_price_x_unit)
            priceTagTextViewBis.text = context.getString(R.string.prime_price_x_unit)

            // The callback fills rvTags. Visibility is set right after from cartItem.tags.
            showLeftTags(cartItem, rvTags)

            // Validar si hay tags para mostrar
            if (!cartItem.tags.isNullOrEmpty()) rvTags.show() else rvTags.hide()

            // Kept in a local because its length later chooses the card price layout. updateUnits
            // with an empty unit gives two decimals plus two trailing spaces, so 12.5 becomes
            // "12.50  ".
            val formattedUnitPrice =
                context.getString(R.string.sol_unit_price, updateUnits("", cartItem.price))
            subtotal.text = formattedUnitPrice
            subTotalTv.text =
                context.getString(R.string.sol_unit_price, updateUnits("", cartItem.subTotal))

            // If there is no price prime, hide it
            if (cartItem.primePrice != null) {
                // A prime price of 0.0 counts as no prime price.
                if (cartItem.primePrice!! != 0.0) {
                    containerPrime.visibility = View.VISIBLE
                    primePrice.text = context.getString(
                        R.string.prime_total_price, updateUnits("", cartItem.primePrice!!.toFloat())
                    )
                    norvilioContainerBis.hide()

                    // If the PRICE PRIME is lower than the public price, it will be evidenced otherwise it will be hidden
                    if (cartItem.primePrice!! < (cartItem.price)) {
                        containerPrime.visibility = View.VISIBLE
                        primePrice.text = context.getString(
                            R.string.prime_total_price,
                            updateUnits("", cartItem.primePrice!!.toFloat())
                        )
                        norvilioContainerBis.hide()
                    } else {
                        containerPrime.hide()
                    }
                } else {
                    containerPrime.hide()
                }
            } else {
                containerPrime.hide()
            }

            // If there is no CENCO card price, hide it
            if (cartItem.cencoPrice == 0.0) {
                norvilioContainer.hide()
                norvilioContainerBis.hide()
            } else {
                // When the formatted unit price is longer than 7 characters, only the second card
                // layout is shown. Otherwise the second layout is shown, both texts are set, and
                // norvilioContainer keeps whatever visibility it already had.
                if (formattedUnitPrice.length > 7) {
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

                // If the CENCO Price is higher than the PRICE PRIME, the PRICE PRIME will be hidden
                // otherwise the CENCO Price will be hidden.
                if (cartItem.primePrice != null) {
                    // Only one of the two offers stays visible. With prime 8.0 and card 7.0 the
                    // prime row is hidden; with prime 8.0 and card 9.0 both card containers are
                    // hidden.
                    if (cartItem.primePrice!! > cartItem.cencoPrice) {
                        containerPrime.hide()
                    } else {
                        norvilioContainer.hide()
                        norvilioContainerBis.hide()
                    }
                }
            }

            // If it have deliveredBy field, show it
            if (!cartItem.deliveredBy.isNullOrEmpty()) {
                llDeliveryBy.show()

                val stringValue =
                    context.getString(R.string.delivery_by, cartItem.deliveredBy)
                val spannable = SpannableString(stringValue)
                // Bolds from character offset 16 to the end of the formatted text. setSpan throws
                // if the text is shorter than 16 characters.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    16,
                    stringValue.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvDeliveryBy.text = spannable
            } else llDeliveryBy.hide()

            // Quantity controls, note, gift and delete exist only in this mode. Otherwise the else
            // branch hides them.
            if (inCartFragment) {
                // Shows the scaled amount. With quantity 3, unitMultiplier 0.5 and unit "kg", this
                // reads "1.50 kg ".
                quantityText.text = updateUnits(
                    cartItem.measurementUnit,
                    (cartItem.quantity * cartItem.unitMultiplier)
                )
                currentQuantity = 0F
                currentQuantity = cartItem.quantity * cartItem.unitMultiplier
                // Seeds the counter that the increment and decrement handlers change, so taps
                // start from the bound quantity.
                currentQuantityInt = cartItem.quantity
                if (!canIncrement(cartItem)) {
                    disableButton(increment, context)
                }
                // Uses the quantity stored in preferences for this product, not cartItem.quantity.
                // With no stored entry the value is 0, so decrement starts disabled.
                if (!canDecrement(cartItem, getCurrentItemCartQuantity(cartItem.productId.toInt()))) {
                    disableButton(decrement, context)
                }
                trashCan.setOnClickListener {
                    onCartItemClickListener?.onTrashCanClick(cartItem)
                }

                // Interacción de Listener para las preferencias de regalos
                ivGift.setOnClickListener {
                    // Gift taps are ignored while the adapter has this product marked as adding.
                    if (productIsAdding.isAdding) return@setOnClickListener

                    val cartItemGift = mutableListOf<CartItem>()
                    cartItemGift.add(cartItem)
                    Utils.setSimpleSelectionCartItem(true)
                    onCartItemClickListener?.onGiftClick(cartItemGift)
                }

                // Interacción para visibilizar los regalos seleccionados por el cliente
                try {
                    // Shows the checked gift icon when the item has a gift flag and matching
                    // stored dedications. It goes back to the plain icon if any dedication slot is
                    // still false. An exception here is swallowed, which leaves the icon as it
                    // was.
                    if (cartItem.gift?.hasGift != null && giftPreferences.isNotEmpty()) {
                        ivGift.setImageResource(R.drawable.ic_gift_check)
                        if (giftPreferences[0].isGiftDedication.any { !it }) ivGift.setImageResource(
                            R.drawable.ic_gift
                        )
                    } else {
                        ivGift.setImageResource(R.drawable.ic_gift)
                    }
                } catch (e: Exception) {
                }

                // Cambiar la visual si hay un gift en el cart item
                ivGift.visibility = if (cartItem.gift != null) View.VISIBLE else View.GONE

                // A long press on the details area or on the image opens multiple delete.
                // Returning true uses up the event, so no click follows.
                showDetail.setOnLongClickListener {
                    onCartItemClickListener?.onShowMultipleDeleteFragment()
                    true
                }

                imageView.setOnLongClickListener {
                    onCartItemClickListener?.onShowMultipleDeleteFragment()
                    true
                }

                message.show()
                // An empty note tints the icon gray. Any other value, null included, tints it red.
                if (cartItem.note == "") {
                    message.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray_75),
                        android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                } else {
                    message.setColorFilter(
                        ContextCompat.getColor(context, R.color.red_48),
                        android.graphics.PorterDuff.Mode.MULTIPLY
                    )
                }

                message.setOnClickListener {
                    onCartItemClickListener?.onMessageClick(cartItem)
                }

                // setOnClickListener makes the view clickable again, which is why the block check
                // at the end of bind has to run after these listeners are set.
                increment.setOnClickListener {

                    // Set by disableButton once canIncrement fails, so taps past the limit do
                    // nothing.
                    if (!incrementButtonEnabled) {
                        return@setOnClickListener
                    }

                    // Adds an empty dedication slot to the stored gift data for each extra unit.
                    onGifts(giftPreferences, dedication)

                    decrement.background = context.getDrawable(R.color.white)
                    // Vibrates for 100 ms as tap feedback.
                    context.getVibrator().vibrate(100)
                    currentQuantityInt += 1

                    // Redraws the amount from the new count and turns increment off if this tap
                    // reached the limit.
                    incrementProduct(cartItem, context)
                    // Logs one unit added per tap.
                    analyticAddProduct(1, cartItem, context)
                    // Turns decrement back on, because there is at least one more unit than
                    // before.
                    enableButton(decrement, context)

                    // The callback sends the new count at once; the next line queues the same
                    // value for the delayed batch.
                    onCartItemClickListener?.onUpdateQuantity(cartItem, currentQuantityInt)

                    // Acumula la actualización para el envío por lote
                    onAddPendingUpdate(cartItem, currentQuantityInt)
                }

                // Resalta el botón de incremento al presionarlo
                increment.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (incrementButtonEnabled) {
                            increment.background =
                                context.getDrawable(R.drawable.background_circle_red)
                            increment.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                ), android.graphics.PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    // Returning false lets the click listener still get the tap.
                    false
                }

                decrement.setOnClickListener {
                    // Mirrors the increment guard, using the flag set by decrementProduct.
                    if (!decrementButtonEnabled) {
                        return@setOnClickListener
                    }
                    context.getVibrator().vibrate(100)
                    // The count never goes below 1; removal goes through the trash icon instead. A
                    // count of 3 becomes 2, and 1 stays 1.
                    currentQuantityInt = if (currentQuantityInt == 1) {
                        currentQuantity = 0F
                        1
                    } else {
                        currentQuantityInt - 1
                    }

                    // If any stored dedication slot is marked true, the icon goes back to the
                    // plain gift.
                    if (giftPreferences.isNotEmpty()) {
                        giftPreferences[0].isGiftDedication.let { dedicationPreferences ->
                            if (dedicationPreferences.any { it }) ivGift.setImageResource(
                                R.drawable.ic_gift
                            )
                        }
                    }
                    increment.background = context.getDrawable(R.color.white)
                    // Redraws the amount and turns decrement off once the count reaches one unit.
                    decrementProduct(cartItem, context)
                    // Turns increment back on because the count is now below where it was.
                    enableButton(increment, context)

                    //Llama el callBack para hacer actualización en CART
                    onCartItemClickListener?.onUpdateQuantity(cartItem, currentQuantityInt)

                    // Acumula la actualización para el envío por lote
                    onAddPendingUpdate(cartItem, currentQuantityInt)
                }

                // Setea el fondo del botón de decremento
                decrement.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (decrementButtonEnabled) {
                            decrement.background =
                                context.getDrawable(R.drawable.background_circle_red)
                            decrement.setColorFilter(
                                ContextCompat.getColor(context, R.color.white),
                                android.graphics.PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    false
                }
            } else {
                // Outside the cart screen the row is display only: quantity, note, delete and both
                // buttons are hidden.
                increment.isEnabled = true
                trashCan.hide()
                message.hide()
                quantityText.hide()
                increment.hide()
                decrement.hide()
            }
            // Cuando el usuario clickea el botón ver visibilizar la pantalla
            // con los datos del producto
            showDetail.setOnClickListener {
                onCartItemClickListener?.onShowDetailProduct(cartItem)
            }

            // Mostrar los puntos y stickers Mega si el producto los tiene
            if (cartItem.mega != null) {
                // The unit price tag is hidden whenever Mega points and stickers are shown.
                priceTagTextView.visibility = View.GONE
                containerMega.visibility = View.VISIBLE
                bonusMega.text = cartItem.mega?.points
                stickersMega.text = cartItem.mega?.stickers

            } else {
                containerMega.visibility = View.GONE
            }

            //Si el cartItem esta bloqueado se bloquean todas las opciones del card cartItem.

            if (cartItem.isBlocked) {
                // Blocking uses isClickable for the buttons but isEnabled for the other icons. It
                // must come after the listeners above, because setting a click listener makes a
                // view clickable again.
                increment.isClickable = false
                decrement.isClickable = false
                trashCan.isEnabled = false
                message.isEnabled = false
                ivGift.isEnabled = false
            } else {
                increment.isClickable = true
                decrement.isClickable = true
                trashCan.isEnabled = true
                message.isEnabled = true
                ivGift.isEnabled = true
            }
        }

        //Validacion y obtencion de gifts
        private fun onGifts(
            giftPreferences: List<GiftDedication>,
            dedication: GiftDedication?
        ) {
            // Only the first matching dedication is changed. It gets one more empty message and
            // one more false flag, so ["a"] and [true] become ["a", ""] and [true, false].
            if (giftPreferences.isNotEmpty()) {
                val giftPref = giftPreferences[0].mensaje.toMutableList().apply {
                    add("")
                }

                // Missing id and refId are stored as empty strings. The index argument is
                // cartItemList.size.
                val newDedication = GiftDedication(
                    giftPreferences[0].id ?: "",
                    giftPref,
                    cartItemList.size,
                    giftPreferences[0].refId ?: "",
                    giftPreferences[0].isGiftDedication.toMutableList().apply {
                        add(false)
                    }
                )

                val preferencesList = preferences.giftDedication.toMutableList()

                // Every stored entry with the same id is replaced by the new dedication in a copy,
                // and the whole list is then saved.
                preferences.giftDedication.forEachIndexed { index, it ->
                    if (it.id == giftPreferences[0].id) {
                        preferencesList[index] = newDedication
                    }
                }
                preferences.saveGiftDedication(preferencesList)
            }
        }

        //Evento de añadir un producto
        @SuppressLint("SuspiciousIndentation")
        private fun analyticAddProduct(quantity: Int, cartItem: CartItem, context: Context) {
            // Sends a standard add-to-cart event; the value is quantity times sellingPrice, in
            // PEN.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

            val item = Bundle()

            item.putString(FirebaseAnalytics.Param.ITEM_ID, cartItem.skuId)
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.skuName)

            // Both item list fields are fixed values, so every event from this row is tagged as
            // coming from the cart.
            item.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L005")
            item.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Cart")

            // Only the first category is sent, and only when the list is non-null and not empty.
            cartItem.categories?.let {
                if (it.isNotEmpty()) {
                    item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it[0])
                }
            }

            item.putString(FirebaseAnalytics.Param.ITEM_BRAND, cartItem.brand)
            item.putDouble(FirebaseAnalytics.Param.PRICE, cartItem.sellingPrice.toDouble())

            // A copy of the item bundle with the quantity added, sent as the only entry in the
            // items array.
            val item2 = Bundle(item)
            item2.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, (quantity * cartItem.sellingPrice).toDouble())
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item2))

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
        //Evaluacion del limite del producto
        private fun canIncrement(
            cartItem: CartItem
        ): Boolean {
            // availableQuantity is asserted non-null, so a null value throws here.
            return when {
                // A cartLimit of 0 means only stock limits the count. With stock 5, a count of 4
                // can still go up.
                cartItem.cartLimit == 0 && currentQuantityInt < cartItem.availableQuantity!! -> {
                    true
                }
                // When the limit is above the stock, the stock is the cap. With limit 10 and stock
                // 5, the count stops at 5.
                cartItem.cartLimit > cartItem.availableQuantity!! -> {
                    currentQuantityInt < cartItem.availableQuantity!!
                }
                else -> {
                    // Otherwise the limit is the cap, so with limit 3 and stock 5 the count stops
                    // at 3. A cartLimit of 0 with the count at or above stock also ends here and
                    // returns false.
                    currentQuantityInt < cartItem.cartLimit
                }
            }
        }

        //Evaluacion del limite del producto
        private fun canDecrement(cartItem: CartItem, quantity: Int): Boolean =
            (quantity * cartItem.unitMultiplier) > cartItem.unitMultiplier

        private fun getCurrentItemCartQuantity(productId: Int) : Int {
            // Reads the quantity stored in preferences for this product id and returns 0 when
            // there is no entry.
            return preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity ?: 0
        }

        //Habilitar botones
        private fun enableButton(button: ImageView, context: Context) {
            button.setColorFilter(
                ContextCompat.getColor(context, R.color.gray_70)
            )
            // Any button other than increment changes the decrement flag, so only these two
            // buttons may be passed in.
            if (button.id == increment.id) {
                incrementButtonEnabled = true
            } else {
                decrementButtonEnabled = true
            }
        }
        //Deshabilitar botones
        private fun disableButton(button: ImageView, context: Context) {
            button.setColorFilter(
                ContextCompat.getColor(context, R.color.gray_20)
            )
            if (button.id == increment.id) {
                incrementButtonEnabled = false
            } else {
                decrementButtonEnabled = false
            }
        }

        //Incrementar productos
        private fun incrementProduct(cartItem: CartItem, context: Context) {

            // This only ever turns increment off; the increment click handler turns decrement back
            // on.
            quantityText.text = updateUnits(
                cartItem.measurementUnit,
                (currentQuantityInt * cartItem.unitMultiplier)
            )
            if (!canIncrement(cartItem)) {
                disableButton(increment, context)
            }
        }
        //Decrementar productos
        private fun decrementProduct(cartItem: CartItem, context: Context) {
            quantityText.text = updateUnits(
                cartItem.measurementUnit,
                (currentQuantityInt * cartItem.unitMultiplier)
            )
            // Uses the current count, unlike bind, which checks the quantity stored in
            // preferences.
            if (!canDecrement(cartItem, currentQuantityInt)) {
                disableButton(decrement, context)
            }
        }

        private fun updateUnits(measurementUnit: String, quantity: Float): String {
            // For "un" the amount is cut to a whole number, so 2.9 shows as 2. Any other unit, the
            // empty string included, gets two decimals, and a decimal comma becomes a dot.
            val formattedQuantity: Any = if (measurementUnit == "un") {
                quantity.toInt()
            } else {
                "%.2f".format(quantity).replace(",", ".")
            }
            // The result always ends with a space: 2.0 with "un" gives "2  " and 1.5 with "kg"
            // gives "1.50 kg ".
            return "${formattedQuantity} ${if (measurementUnit == "un") "" else measurementUnit} "
        }
    }

}
