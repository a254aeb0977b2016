/*
 * Shows the cart's items in a RecyclerView with quantity buttons, gift and note icons, alternate
 * price boxes and mega bonus points and stickers. The adapter keeps the current item list plus one
 * adding-flag object per product id, and it hands each holder the very object it stores, so later
 * setIsAddingProduct or updateProduct calls reach holders that are already bound. Each holder
 * counts taps locally, redraws the quantity at once, reports through onUpdateQuantity and delays
 * onCallService by 1.5 seconds on the main looper. Gift dedications and mega balances are read
 * from and written to the one Preferences instance that the adapter passes to every holder.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.core.os.HandlerCompat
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
import com.google.firebase.analytics.FirebaseAnalytics

class CartMegaAdapter(
  private var cartItems: List<CartItem>,
  private val inCartFragment: Boolean,
  private val onCartItemClickListener: CartAdapter.OnCartItemClickListener?,
) : RecyclerView.Adapter<CartMegaAdapter.ViewHolderCart>() {

  /**
   * Set on each onCreateViewHolder call; it must be set before preferences is first read, because
   * the lazy initializer below uses it.
   */
  private lateinit var context: Context
  /**
   * One flag object per product id, keyed by productId.toInt(); holders keep a reference to the
   * same object, so changing isAdding here changes what their gift click sees.
   */
  private val productIsAdding = mutableListOf<IsAddingProduct>()
  /**
   * First read happens in onCreateViewHolder, just after context is assigned; reading it earlier
   * would hit an uninitialized lateinit.
   */
  private val preferences by lazy { Preferences(context) }
  var disableButtonIncrement: Boolean = true
  var disableDecrementButton: Boolean = true

  /**
   * Seeds a false flag for every item in the starting list, so setIsAddingProduct can find those
   * products before they are ever bound.
   */
  init {
    cartItems.forEach {
      productIsAdding.add(IsAddingProduct(it.productId.toInt(), false))
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setData(cartItems: List<CartItem>) {
    // Only the list is replaced; flags from earlier lists stay, and new products get a flag when
    // they first bind.
    this.cartItems = cartItems
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolderCart{
    // Assigning context here, before preferences is passed on, is the step that makes the lazy
    // Preferences construction work.
    context = parent.context
    val view =
      LayoutInflater.from(parent.context)
        .inflate(R.layout.layout_item_cart, parent, false)
    return ViewHolderCart(
      itemView = view,
      preferences = preferences,
      onCartItemClickListener = onCartItemClickListener,
      inCartFragment = inCartFragment
    )
  }

  override fun getItemCount(): Int {
    return cartItems.size
  }

  override fun onBindViewHolder(holder: ViewHolderCart, position: Int) {
      val cartItem = cartItems[position]
      // The flag is looked up by product id; an entry is added the first time a product binds.
      val isAdding = productIsAdding.firstOrNull { it.productId == cartItem.productId.toInt() }
          ?: IsAddingProduct(cartItem.productId.toInt(), false).also { productIsAdding.add(it) }
      // The holder receives the stored flag object itself, not a copy, so a later
      // setIsAddingProduct on this product is seen by its gift click without a rebind.
      holder.bind(cartItem, context , isAdding)
  }

  @SuppressLint("NotifyDataSetChanged")
  fun filterItems(categoryId: String?, items: List<CartItem>){
    if (categoryId != null) {
      val filteredItems = mutableListOf<CartItem>()
      for (item in items) {
        if (item.productCategoryIds.contains(categoryId)) {
          filteredItems.add(item)
        }
      }
      this.cartItems = filteredItems
    }else{
      this.cartItems = items
    }
    notifyDataSetChanged()
  }

  /**
   * Drops the flags as well as the items, so products bound afterwards start again with false
   * flags.
   */
  fun clear() {
    cartItems = emptyList()
    productIsAdding.clear()
    notifyDataSetChanged()
  }

  /**
   * Reads from the currently shown list, which may be filtered, so the position must refer to that
   * list.
   */
  fun getRemoveItem(position: Int): CartItem {
    return cartItems[position]
  }

  /**
   * Has no effect when the product has no flag yet, i.e. it was neither in the first list nor
   * bound so far.
   */
  fun setIsAddingProduct(productId: Int) {
      productIsAdding.firstOrNull { it.productId == productId }?.isAdding = true
  }

  @SuppressLint("NotifyDataSetChanged")
  fun updateProduct(productId: Int, cartItems: List<CartItem>) {
    this.cartItems = cartItems
    productIsAdding.firstOrNull { it.productId == productId }?.isAdding = false
    cartItems.indexOf(cartItems.firstOrNull { it.productId.toInt() == productId })
    notifyDataSetChanged()
  }

  class ViewHolderCart(
    itemView: View,
    private val preferences: IPreferenceHelper,
    private val onCartItemClickListener: CartAdapter.OnCartItemClickListener?,
    private val inCartFragment: Boolean
    ) : RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.imageView)
    private val name: TextView = itemView.findViewById(R.id.nameTextView)
    private val subtotal: TextView = itemView.findViewById(R.id.subTotalTextView)
    private val subTotalTv: TextView = itemView.findViewById(R.id.subTotalTv)
    private val cencoPrice: TextView = itemView.findViewById(R.id.cencoPriceTextView)
    private val cencoPriceBis: TextView = itemView.findViewById(R.id.cencoPriceTextViewBis)
    private val priceTagTextView: TextView = itemView.findViewById(R.id.priceTagTextView)
    private val priceTagTextViewBis: TextView = itemView.findViewById(R.id.priceTagTextViewBis)
    private val norvilioContainer: ConstraintLayout = itemView.findViewById(R.id.norvilioCardContainer)
    private val norvilioContainerBis: ConstraintLayout = itemView.findViewById(R.id.norvilioCardContainerBis)
    private val trashCan: ImageView = itemView.findViewById(R.id.trashCanImageView)
    private val message: ImageView = itemView.findViewById(R.id.messageImageView)
    private val decrement: ImageView = itemView.findViewById(R.id.decrementButton)
    private val increment: ImageView = itemView.findViewById(R.id.incrementButton)
    private val quantityText: TextView = itemView.findViewById(R.id.quantityTextView)
    private val addProgressBar: ProgressBar = itemView.findViewById(R.id.addProgressBar)
    private val showDetail: View = itemView.findViewById(R.id.buttonShowDetails)
    val viewForeground: ConstraintLayout = itemView.findViewById(R.id.itemContainer)
    private val ivGift: ImageView = itemView.findViewById(R.id.ivAddGift)
    private val containerMega: LinearLayout = itemView.findViewById(R.id.megaContainer)
    private val bonusMega: TextView = itemView.findViewById(R.id.megaBonusTextView)
    private val stickersMega: TextView = itemView.findViewById(R.id.megaStickersTextView)
    /**
     * Count of units for the bound item, changed by the buttons and read by the delayed runnable
     * when it runs rather than when it is posted.
     */
    private var currentQuantityInt: Int = 0
    private var currentQuantity: Float = 0f
    var incrementButtonEnabled: Boolean = true
    var decrementButtonEnabled: Boolean = true
    /**
     * Gets the first item whose gift icon is clicked in this holder and is not cleared on rebind;
     * its size is stored as the count in rewritten dedications.
     */
    private val cartItemList = mutableListOf<CartItem>()

    /**
     * Posts to the main looper, so the delayed quantity call runs on the UI thread together with
     * the click handlers that schedule it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var runnable = Runnable {}
    private var boundItem: CartItem? = null

    @SuppressLint("SetTextI18n")
    fun bind (cartItem: CartItem, context: Context, productIsAdding: IsAddingProduct) {
      // A call still pending for the product this holder showed before is sent now, with that
      // product's count, before the holder shows another item.
      if (boundItem?.productId != cartItem.productId && HandlerCompat.hasCallbacks(mainHandler, runnable)) {
        mainHandler.removeCallbacks(runnable)
        runnable.run()
      }
      boundItem = cartItem
      // The runnable holds this cartItem but reads currentQuantityInt when it runs, so a burst of
      // taps ends in one call with the final count; nothing is sent while the count is 0.
      runnable = Runnable {
        if (currentQuantityInt != 0) {
          onCartItemClickListener?.onCallService(cartItem, currentQuantityInt, adapterPosition) {
          }
        }}

      enableButton(increment, context)
      showTags(cartItem)
      enableButton(decrement, context)
      increment.background = context.getDrawable(R.color.white)
      decrement.background = context.getDrawable(R.color.white)
      // Stored dedications whose refId matches this item's in-cart gift refId; the list is taken
      // once per bind and the button handlers below reuse it.
      var giftPreferences = preferences.giftDedication.filter { it.refId == cartItem.gift?.inCart?.refId }
      var dedication: GiftDedication? = null

      imageView.loadImage(itemView.context, cartItem.imageUrl)
      name.text = cartItem.name
      priceTagTextView.text = context.getString(R.string.price_for, cartItem.measurementUnit.uppercase())
      priceTagTextViewBis.text = context.getString(R.string.price_for, cartItem.measurementUnit.uppercase())
      val priceWithoutTags = context.getString(R.string.sol_unit_price, updateUnits("",cartItem.price))
      subtotal.text = priceWithoutTags
      subTotalTv.text = context.getString(R.string.sol_unit_price, updateUnits("",cartItem.subTotal))

      // A cencoPrice of 0.0 hides both price boxes; a formatted unit price longer than 7
      // characters uses only the Bis box, and shorter prices also fill the primary box's text.
      if (cartItem.cencoPrice == 0.0){
        norvilioContainer.hide()
        norvilioContainerBis.hide()
      } else if (priceWithoutTags.length > 7) {
        norvilioContainerBis.show()
        norvilioContainer.hide()
        cencoPriceBis.text = context.getString(R.string.sol_unit_price, updateUnits("",cartItem.cencoPrice.toFloat()))
      }else{
        norvilioContainerBis.show()
        cencoPriceBis.text = context.getString(R.string.sol_unit_price, updateUnits("",cartItem.cencoPrice.toFloat()))
        cencoPrice.text = context.getString(R.string.sol_unit_price, updateUnits("",cartItem.cencoPrice.toFloat()))
      }

      if (inCartFragment){
        // The shown amount is quantity times unitMultiplier, e.g. quantity 3 and multiplier 0.5 in
        // "kg" displays "1.50 kg ".
        quantityText.text = updateUnits(cartItem.measurementUnit, cartItem.quantity * cartItem.unitMultiplier)
        currentQuantity = 0f
        currentQuantity += cartItem.quantity * cartItem.unitMultiplier
        currentQuantityInt = cartItem.quantity

        if (!canIncrement(cartItem))
          disableButton(increment, context)

        // Uses the quantity saved in preferences for this product, not cartItem.quantity; a
        // product missing there counts as 0, which disables decrement.
        if (!canDecrement(cartItem, getCurrentItemCartQuantity(cartItem.productId.toInt())))
          disableButton(decrement, context)

        trashCan.setOnClickListener {
          onCartItemClickListener?.onTrashCanClick(cartItem)
        }

        ivGift.setOnClickListener {
          // While the product is being added, gift clicks are ignored.
          if (productIsAdding.isAdding) {
            // No ejecutar lógica adicional
          } else {
            if (cartItemList.size == 0) {
              cartItemList.add(cartItem)
            }
            onCartItemClickListener?.onGiftClick(cartItemList)
          }
        }
        // Shows the checked icon when the item has gift data and a matching dedication exists,
        // then falls back to the plain icon when none of its dedication flags is true; any
        // exception here leaves the icon as it was.
        try {
          if (cartItem.gift?.hasGift != null && giftPreferences.isNotEmpty()) {
            ivGift.setImageResource(R.drawable.ic_gift_check)
            if (true !in giftPreferences[0].isGiftDedication) {
              ivGift.setImageResource(R.drawable.ic_gift)
            }
          } else {
            ivGift.setImageResource(R.drawable.ic_gift)
          }
        } catch (_: Exception) {

        }
        // The gift icon appears only for items that carry gift data, whatever icon was chosen
        // above.
        ivGift.visibility = if (cartItem.gift != null) View.VISIBLE else View.GONE

        showDetail.setOnLongClickListener {
          onCartItemClickListener?.onShowMultipleDeleteFragment()
          true
        }
        imageView.setOnLongClickListener {
          onCartItemClickListener?.onShowMultipleDeleteFragment()
          true
        }

        if (cartItem.isFood)
          message.show()
        else
          message.hide()

        // A note with no text tints the message icon gray; any other note tints it red.
        if (cartItem.note == ""){
          message.setColorFilter(ContextCompat.getColor(context, R.color.gray_75), PorterDuff.Mode.MULTIPLY)
        } else {
          message.setColorFilter(ContextCompat.getColor(context, R.color.red_48), PorterDuff.Mode.MULTIPLY)
        }

        message.setOnClickListener {
          onCartItemClickListener?.onMessageClick(cartItem)
        }

        increment.setOnClickListener {
          // The three checks below open the mega dialog instead of adding: missing point or
          // sticker balances, a balance below this item's own cost, or a balance below the cart's
          // running total plus this item, e.g. 100 points against 80 in cart plus 30 for the item
          // gives 100 < 110.
          if (incrementButtonEnabled){
            if (preferences.bonusPoints.isNullOrEmpty() || preferences.stickers.isNullOrEmpty()){
              enableButton(increment, context)
              increment.background = context.getDrawable(R.color.white)
              onCartItemClickListener?.showMegaDialog(cartItem)
            } else if (preferences.bonusPoints.toInt() < (cartItem.mega?.points?.toInt() ?: 0) || preferences.stickers.toInt() < (cartItem.mega?.stickers?.toInt() ?: 0)){
              enableButton(increment, context)
              increment.background = context.getDrawable(R.color.white)
              onCartItemClickListener?.showMegaDialog(cartItem)
            } else if (preferences.bonusPoints.toInt() < preferences.cartBonusPoints+(cartItem.mega?.points?.toInt() ?: 0) || preferences.stickers.toInt() < preferences.cartStickers+(cartItem.mega?.stickers?.toInt() ?: 0)){
              enableButton(increment, context)
              increment.background = context.getDrawable(R.color.white)
              onCartItemClickListener?.showMegaDialog(cartItem)
            } else{
              // On a successful add this appends one empty message and false flag to the matching
              // dedication, then vibrates, raises the count, redraws and logs one added unit.
              onGifts(giftPreferences, dedication)
              decrement.background = context.getDrawable(R.color.white)
              context.getVibrator().vibrate(100)
              currentQuantityInt++
              incrementProduct(cartItem, context)
              analyticAddProduct(1, cartItem, context)
              enableButton(decrement, context)
              onCartItemClickListener?.onUpdateQuantity(cartItem, bindingAdapterPosition)
              // Removing before posting restarts the 1.5 second wait on every tap, so
              // onCallService fires once, after the last tap.
              mainHandler.removeCallbacks(runnable)
              mainHandler.postDelayed(runnable, 1500)
            }
          }
        }
        // On press the enabled button turns red with a white tint; returning false lets the click
        // listener still receive the tap.
        increment.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
          if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            if (incrementButtonEnabled) {
              increment.background = context.getDrawable(R.drawable.background_circle_red)
              increment.setColorFilter(
                ContextCompat.getColor(
                  context,
                  R.color.white
                ), PorterDuff.Mode.SRC_IN
              )
            }
          }
          false
        })

        decrement.setOnClickListener {
          if (decrementButtonEnabled){
            context.getVibrator().vibrate(100)
            // The count never drops below 1 here; removing the product is left to the trash can.
            if (currentQuantityInt == 1){
              currentQuantityInt = 1
              currentQuantity = 0f
            } else
              currentQuantityInt--

            if (giftPreferences.isNotEmpty()){
                val mutableMensaje = giftPreferences[0].mensaje.toMutableList()
                val mutableIsGiftDedication = giftPreferences[0].isGiftDedication.toMutableList()
                mutableMensaje.removeLast()
                mutableIsGiftDedication.removeLast()
                dedication = GiftDedication(giftPreferences[0].id, mutableMensaje, cartItemList.size, giftPreferences[0].refId, mutableIsGiftDedication)

                val listGift = preferences.giftDedication.toMutableList()
                preferences.giftDedication.forEachIndexed { index, giftDedication ->
                  if (giftDedication.id == giftPreferences[0].id) {
                    listGift[index] = dedication!!
                  }
                }
                preferences.saveGiftDedication(listGift)
                // Checks the bind-time flags, taken before this removal, to decide whether to
                // reset the icon to the plain gift.
                if (true in giftPreferences[0].isGiftDedication)
                  ivGift.setImageResource(R.drawable.ic_gift)
            }
            increment.background = context.getDrawable(R.color.white)
            decrementProduct(cartItem, context)
            // Logs the new count through the add-to-cart event, not a one-unit change.
            analyticAddProduct(currentQuantityInt, cartItem, context)
            enableButton(increment, context)
            onCartItemClickListener?.onUpdateQuantity(cartItem, bindingAdapterPosition)
            mainHandler.removeCallbacks(runnable)
            mainHandler.postDelayed(runnable, 1500)
          }
        }
        decrement.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
          if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            if (decrementButtonEnabled) {
              decrement.background = context.getDrawable(R.drawable.background_circle_red)
              decrement.setColorFilter(
                ContextCompat.getColor(
                  context,
                  R.color.white
                ), PorterDuff.Mode.SRC_IN
              )
            }
          }
          false
        })
      } else {
        increment.isEnabled = true
        trashCan.hide()
        message.hide()
        quantityText.hide()
        increment.hide()
        decrement.hide()
      }

      showDetail.setOnClickListener {
        onCartItemClickListener?.onShowDetailProduct(cartItem)
      }

      //Mega Bonus
      if (cartItem.mega != null){
        priceTagTextView.visibility = View.GONE
        containerMega.visibility = View.VISIBLE
        bonusMega.text = cartItem.mega?.points
        stickersMega.text = cartItem.mega?.stickers
      } else {
        containerMega.visibility = View.GONE
      }
    }

    /**
     * Works on the first matching dedication only; the dedication parameter is shadowed by the
     * local value built here, and a null id or refId is stored as an empty string.
     */
    private fun onGifts(giftPreferences: List<GiftDedication>, dedication: GiftDedication?) {
      if (giftPreferences.isNotEmpty()) {
        val mutableMensaje = giftPreferences[0].mensaje.toMutableList()
        val mutableIsGiftDedication = giftPreferences[0].isGiftDedication.toMutableList()
        mutableMensaje.add("")
        mutableIsGiftDedication.add(false)
        val dedication = GiftDedication(
          giftPreferences[0].id ?: "",
          mutableMensaje,
          cartItemList.size,
          giftPreferences[0].refId ?: "",
          mutableIsGiftDedication
        )

        // Replaces by id rather than position, so every stored entry sharing that id gets the new
        // value before the whole list is saved.
        val listGift = preferences.giftDedication.toMutableList()
        preferences.giftDedication.forEachIndexed { index, giftDedication ->
          if (giftDedication.id == giftPreferences[0].id) {
            listGift[index] = dedication
          }
        }
        preferences.saveGiftDedication(listGift)
      }
    }

    /**
     * The item bundle is copied before the quantity is added, and value is quantity times selling
     * price, e.g. 2 units at 4.5 logs 9.0 in PEN.
     */
    private fun analyticAddProduct(quantity: Int, cartItem: CartItem, context: Context){
      val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
      val addBundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, cartItem.skuId)
        putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.skuName)
        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L005")
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Cart")
        if (cartItem.categories != null)
          // Only the first category is sent; getOrNull puts null when the list is empty.
          putString(FirebaseAnalytics.Param.ITEM_CATEGORY, cartItem.categories!!.getOrNull(0))
        putString(FirebaseAnalytics.Param.ITEM_BRAND, cartItem.brand)
        putDouble(FirebaseAnalytics.Param.PRICE, cartItem.sellingPrice.toDouble())
      }
      val addItemBundle = Bundle(addBundle).apply { putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong()) }
      val addPurchaseBundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        putDouble(FirebaseAnalytics.Param.VALUE, (quantity*cartItem.sellingPrice).toDouble())
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(addItemBundle))
      }
      mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, addPurchaseBundle)
    }

    /**
     * Sends the item's stored quantity and a fixed value of 1 with the remove-from-cart event.
     */
    private fun analyticRemoveProduct(cartItem: CartItem, context: Context){
      val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
      val removeBundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, cartItem.skuId)
        putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.skuName)
        putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "L005")
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Cart")
        if (cartItem.categories != null)
          putString(FirebaseAnalytics.Param.ITEM_CATEGORY, cartItem.categories!!.getOrNull(0))
        putLong(FirebaseAnalytics.Param.QUANTITY, cartItem.quantity.toLong())
        putString(FirebaseAnalytics.Param.ITEM_BRAND, cartItem.brand)
        putDouble(FirebaseAnalytics.Param.PRICE, cartItem.sellingPrice.toDouble())
      }
      val removePurchaseBundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        putLong(FirebaseAnalytics.Param.VALUE, 1)
        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(removeBundle))
      }
      mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, removePurchaseBundle)
    }

    private fun showTags(product: CartItem?){
    }

    /**
     * The effective limit is availableQuantity when cartLimit is 0 or above it, otherwise
     * cartLimit; e.g. limit 5 with 3 available stops at 3, and limit 2 with 10 available stops at
     * 2. A null availableQuantity throws.
     */
    private fun canIncrement(cartItem: CartItem): Boolean {
      return if (cartItem.cartLimit == 0) {
        if (currentQuantityInt < cartItem.availableQuantity!!) {
          return true
        }else{
          return false
        }
      } else {
        if (cartItem.cartLimit > cartItem.availableQuantity!!) {
          if (currentQuantityInt < cartItem.availableQuantity!!) {
            return true
          }else{
            return false
          }
        } else {
          if (currentQuantityInt < cartItem.cartLimit) {
            return true
          }else{
            return false
          }
        }
      }
    }

    /**
     * For a positive multiplier this is true only when quantity exceeds 1, e.g. 1 unit of 0.5 kg
     * gives 0.5 > 0.5, which is false.
     */
    private fun canDecrement(cartItem: CartItem, quantity: Int): Boolean {
      return if (quantity * cartItem.unitMultiplier > cartItem.unitMultiplier)
        true
      else
        false
    }

    private fun getCurrentItemCartQuantity(productId: Int): Int {
      return preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity
        ?: 0
    }

    /**
     * Any button other than increment updates the decrement flag, so only these two buttons should
     * be passed.
     */
    private fun enableButton(button: ImageView, context: Context) {
      button.setColorFilter(ContextCompat.getColor(context, R.color.gray_70))
      if(button.id == increment.id) incrementButtonEnabled = true else decrementButtonEnabled = true
    }

    private fun disableButton(button: ImageView, context: Context) {
      button.setColorFilter(ContextCompat.getColor(context, R.color.gray_20))
      if(button.id == increment.id) incrementButtonEnabled = false else decrementButtonEnabled = false
    }

    @SuppressLint("SetTextI18n")
    private fun incrementProduct(cartItem: CartItem, context: Context) {
      quantityText.text = updateUnits(cartItem.measurementUnit, currentQuantityInt * cartItem.unitMultiplier)
      if (!canIncrement(cartItem))
        disableButton(increment, context)
    }

    @SuppressLint("SetTextI18n")
    private fun decrementProduct(cartItem: CartItem, context: Context) {
      quantityText.text = updateUnits(cartItem.measurementUnit, currentQuantityInt * cartItem.unitMultiplier)
      if (!canDecrement(cartItem, currentQuantityInt))
        disableButton(decrement, context)
    }

    /**
     * "un" drops decimals by truncation, e.g. 2.9 gives "2  "; other units get two decimals with
     * any comma turned into a dot, e.g. "1.50 kg ". The result always ends with a space.
     */
    private fun updateUnits(measurementUnit: String, n: Float): String {
      val quantity =
        if (measurementUnit == "un") {
          n.toInt()
        } else {
          "%.2f".format(n).replace(",", ".")
        }
      val measurement = if (measurementUnit == "un") "" else measurementUnit
      return "$quantity $measurement "
    }

  }
}
