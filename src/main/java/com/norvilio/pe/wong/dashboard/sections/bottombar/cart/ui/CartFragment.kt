/*
 * Drives the shopping-cart screen: it lists cart lines in two RecyclerViews (regular items and
 * items that carry a mega benefit), draws the subtotal, discount, shipping and prime totals, shows
 * a horizontal campaign product carousel, and handles swipe-delete, quantity changes, category
 * filtering, gift dedications and the move to checkout. Loading starts in fetchCart, which waits
 * two seconds before asking the activity-scoped CartViewModel for the cart; results come back
 * through the outcome LiveData observed in listenToObserver and are routed by onSuccess. Each cart
 * payload passes through setUi, which splits the items into cartItems and megaItems, rewrites
 * cartResponse to match and installs the list adapters. Only after that may setTotals and
 * setTotalsMega run, because both cast those adapters. The steps share state through mutable
 * fields such as cartResponse, the two item lists, the collapse flags and isDeletingItems, and the
 * cart is also mirrored into Preferences.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.adapter.CartMegaAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaWithOutPoints
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.RecyclerMegaItemTouchHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.databinding.FragmentCartBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SynchronizableProductAdapter
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.utils.Utils
import android.view.WindowManager
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartData
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.utils.OptionGiftManager
import com.norvilio.pe.wong.utils.RemoteConfigManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.snackBar
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.norvilio.pe.wong.dialogs.DialogInfoExperience
import kotlin.jvm.internal.Ref
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import android.view.Menu
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Filter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogDeleteCart
import com.norvilio.pe.wong.common.extentions.DiscountType
import android.annotation.SuppressLint
import com.google.android.material.snackbar.Snackbar
import android.os.Parcelable
import androidx.activity.addCallback
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Message
import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogCommentProduct
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogRemoveProduct
import com.norvilio.pe.wong.databinding.DialogNoCreatedListBinding

/**
 * The fragment is its own swipe listener for both lists and its own click listener for cart rows,
 * so every row action, swipe or quantity change lands in one of the override methods further down.
 */
@Suppress("DEPRECATION")
class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {

    /**
     * Replaced on every setAdapterLeftTags call, so it only ever holds the tags adapter built most
     * recently, whichever row that was for.
     */
    internal lateinit var adapterLeftTags: LeftTagsAdapter

    private lateinit var binding: FragmentCartBinding

    /**
     * Holds 0 until toggleLayout first collapses bottomContainer2 and records its measured height.
     * Every later expand reuses that stored value. For example, if the panel measured 340 px on
     * its first collapse, each following expand animates back to 340 px.
     */
    private var bottomContainer2Height: Int = 0
    private lateinit var campaignAdapter: ProductsAdapter
    private var campaignContainerHeight: Int = 0
    /**
     * Set to true by setTotals, setTotalsMega and the OnUpdateTotals handler, and back to false by
     * refreshCart. setNotAvailable re-enables the continue button only while this is true.
     */
    private var cartFetched: Boolean = false
    /**
     * Assigned only in setUi. Any method that reads it earlier, such as
     * updateProductsAdaptersWithProductIds or validateCart, throws
     * UninitializedPropertyAccessException, so those paths rely on a cart response having been
     * drawn first.
     */
    private lateinit var cartItems: List<CartItem>
    private lateinit var cartMenu: PopupMenu
    private lateinit var cartResponse: CartResponse
    /**
     * Close callback handed over by the no-delivery dialog. setUi invokes it when the delete
     * response arrives while isDeletingItems is set, and that is how the dialog goes away after
     * the undeliverable items are removed.
     */
    private var closeDialog: (() -> Unit)? = null
    private lateinit var dialogMegaWithoutPoints: DialogMegaWithOutPoints
    private var flagFoodItems: Boolean = false
    /**
     * Written by sendGift before the gift request goes out. The OnADdGift branch of onSuccess
     * reads it to decide whether a refetch needs the stored option count to match the request
     * quantity.
     */
    private var goToCheckout: Boolean = false
    /**
     * Set to true once a non-empty campaign feed has been shown without a pending collapse.
     * Nothing in this class sets it back to false, and while it is true hideCampaignIfNotShowing
     * leaves the campaign card visible.
     */
    private var isCurrentlyShowingCampaignProducts: Boolean = false
    /**
     * Set by deleteItemsAndGoToCheckout and cleared by setUi. It switches setUi into the branch
     * that only closes the dialog and skips redrawing the lists.
     */
    private var isDeletingItems: Boolean = false
    /**
     * Guards against stacking gift dialogs: validateCart and onGiftClick both return early while
     * it is true, and each dialog's dismiss listener clears it.
     */
    var isDialogShowing: Boolean = false
    /**
     * One-shot request that the next campaign render start collapsed. The REFRESH_CART listener
     * and the undo action of the delete snackbar set it, and processCartDataAndCampaigns clears it
     * when it uses it.
     */
    internal var isNeedCampaignCollapse: Boolean = false
    private lateinit var megaItems: List<CartItem>
    private lateinit var optionMenu: PopupMenu

    /**
     * Scoped to the activity, so other fragments of the same activity share this view model and
     * its outcome. The lazy delegate reads viewModelFactory on first access, so the view model
     * must not be touched before injection runs in onAttach.
     */
    internal val viewModel by activityViewModels<CartViewModel> { viewModelFactory }


    /**
     * Filled by AndroidSupportInjection.inject in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * True while the bottom totals panel is collapsed. toggleLayout reads it as the current state,
     * so callers flip it only after calling toggleLayout.
     */
    private var bottomIsCollapsed: Boolean = true
    /**
     * Category chosen in the filter menu, stored as text. A filter with a null categoryId becomes
     * the string "null" through toString(), and setTotals and setTotalsMega skip re-filtering for
     * that value and for the empty string.
     */
    private var categoryId: String = ""
    /**
     * True while the campaign carousel is collapsed. showCampaignView, toggleCampaignSection and
     * collapseCampaignSectionIfExpanded must keep it in step with what is drawn, because
     * toggleCampaignSection only flips it.
     */
    private var campaignIsCollapsed: Boolean = true
    private var megaItemList: ArrayList<CartItem> = ArrayList()
    private var cartItemList: ArrayList<CartItem> = ArrayList()
    /**
     * Items the server reported as undeliverable. processCartResponse and setNotAvailable clear it
     * before refilling, and validateCart blocks checkout while it is non-empty.
     */
    private var cantBeDeliveredCartItems: MutableList<CartItem> = ArrayList()

    /**
     * Lazy because requireContext() is only valid once the fragment is attached.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    /**
     * True means the card total has not been loaded for the current cart. setUi and
     * onUpdateQuantity set it, and the OnUpdateTotals handler clears it. While it is set,
     * expanding the totals panel requests the totals from the view model instead of showing the
     * stored text.
     */
    private var needLoading: Boolean = true
    private val tracking = EventTrackingAnalytics()
    /**
     * Selects the back behaviour that onBackPressed registers: true sends the user home, false
     * swallows the back press. onUpdateQuantity sets it to false, and cartFetchedOrChanged sets it
     * to true again.
     */
    private var disabledBackPressed: Boolean = true

    /**
     * Built lazily with an empty list, because requireContext() is only available after attach.
     * setUi fills it later. The trailing lambda runs per row and binds that row's tag RecyclerView
     * through setAdapterLeftTags.
     */
    private val productsInCartAdapter: CartAdapter by lazy {
        CartAdapter(requireContext(), emptyList(), true, this) { cartItem, rvTag ->
            setAdapterLeftTags(cartItem.tags.orEmpty(), rvTag)
        }
    }

    /**
     * Resource flag. When false, the info header starts hidden and showInfoHeader never reveals
     * it.
     */
    private val shouldShowInfoHeader: Boolean by lazy {
        resources.getBoolean(R.bool.show_cart_info_header)
    }

    /**
     * Resource flag that decides whether showCampaignView draws the carousel expanded or collapsed
     * the first time.
     */
    private val shouldShowCampaignExpandedInitially: Boolean by lazy {
        resources.getBoolean(R.bool.show_campaign_expanded_initially)
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; the fragment takes no arguments.
         */
        fun newInstance(): CartFragment {
            return CartFragment()
        }
    }

    /**
     * Launched in lifecycleScope, so it is cancelled with the fragment. A new LeftTagsAdapter is
     * built for each call and overwrites adapterLeftTags.
     */
    internal fun setAdapterLeftTags(list: List<DynamicTag>, rvTag: RecyclerView) {
        lifecycleScope.launch {
            adapterLeftTags = LeftTagsAdapter().apply { setTags(list, requireContext(), "normal") }
            rvTag.adapter = adapterLeftTags
        }
    }

    suspend fun isImageAvailable(imageUrl: String?): Boolean {
        if (imageUrl.isNullOrEmpty()) return false
        return withContext(Dispatchers.IO) {
            URLUtil.isNetworkUrl(imageUrl)
        }
    }

    /**
     * Injection has to finish here, before onViewCreated first touches viewModel and so the
     * factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit and set only here, so every method that touches views assumes
        // onCreateView has run.
        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order below matters: the outcome observer is attached before fetchCart so the first
     * result is not missed, and the campaign adapter exists before fetchCart's callback tries to
     * sync it. fetchCart itself waits two seconds before any request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bails out if the fragment is no longer attached, because every step below calls
        // requireContext() or requireActivity().
        if (!isAdded) return

        val mContext = requireContext()

        setScreenName("Carrito", mContext)

        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(show = false))

        // Tracking del carrito: click en carrito y carga de la página
        EventTrackingPersonalization.trackCartButtonClick()
        EventTrackingPersonalization.trackCartPageLoad()
        // Clears the gift quantity options left over from an earlier visit before any gift flow on
        // this screen starts.
        com.norvilio.pe.wong.utils.OptionGiftManager.clearQuantityOptions()
        listenToObserver()
        setupCampaignRecyclerView()
        fetchCart()
        setClickListeners()
        setColorBackground()

        // Applies the resource flag to the header's starting visibility. The scroll listener and
        // setUi change it later.
        binding.infoHeader.visibility = if (shouldShowInfoHeader) View.VISIBLE else View.GONE

// Back/Gesture
        onBackPressed()

        // Another screen can post the REFRESH_CART result to force a reload. The handler hides the
        // prime banner, the totals and the campaign card first so that amounts from the old cart
        // are not left on screen, and asks for the next campaign render to start collapsed.
        observeSwipeDeleteUI()
        parentFragmentManager.setFragmentResultListener(
            "REFRESH_CART",
            this
        ) { _, _ ->
            isNeedCampaignCollapse = true // 👈 forzar colapso

            binding.primeSavingsBanner.hide()
            binding.bottomContainer.hide()
            binding.cardCampaignContainer.hide()
            collapseCampaignSectionIfExpanded()

            refreshCart()
        }
    }


    // Info header visible por defecto
    private var isInfoHeaderVisible: Boolean = true

    // Umbral en px para decidir cuándo mostrar el header
    private val SHOW_THRESHOLD_PX: Int by lazy {
        // 8dp por defecto
        (8 * resources.displayMetrics.density).toInt()
    }

    /**
     * Created during construction because it needs no context. The fragment is passed as its
     * listener, so mega-row callbacks such as showMegaDialog arrive here.
     */
    private val megaAdapter = CartMegaAdapter(emptyList(), true, this)

    /**
     * Listener for the campaign carousel only. Click, add, update and list tracking are handled;
     * the tagging, service, runnable and mega-dialog callbacks do nothing for this adapter.
     */
    private val productClickListener: ProductInteractionListener = object : ProductInteractionListener {
        override fun onProductClick(product: Product, position: Int) {
            handleProductClick(product)
        }

        override fun addProductClick(product: Product, currentQuantity: Int, position: Int) {
            handleAddProduct(product, currentQuantity)
        }

        override fun updateProductClick(product: Product, currentQuantity: Int, position: Int) {
            handleUpdateProduct(product, currentQuantity)
        }

        // Passes list-view tracking for the carousel to the view model, which schedules the
        // campaign tracking.
        override fun trackListProduct() {
            viewModel.scheduleCampaignTracking()
        }

        override fun onAddForTagging(product: Product) {
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (Int) -> Unit
        ) {
        }

        override fun onRunnable(runnable: Runnable) {
        }

        override fun showMegaDialog(product: Product) {
        }
    }


    /**
     * The header's translationY and alpha stay at their end values after this animation, which is
     * why showInfoHeader resets them before animating back in.
     */
    private fun hideInfoHeader() {
        // cancelar animaciones previas para evitar conflictos
        binding.infoHeader.animate().cancel()

        binding.infoHeader.animate()
            // alpha = 0.0f   -> esto produce la apariencia de desaparecer gradualmente
            // translationY = -height -> hace que suba fuera de la vista mientras desaparece
            .translationY(-binding.infoHeader.height.toFloat())
            .alpha(0f)
            .setDuration(200)
            .withEndAction { binding.infoHeader.hide() }
            .start()
    }



    /**
     * Starts from the hidden position so the header slides down and fades in. For example, a
     * header 120 px tall starts at translationY -120 and alpha 0 and reaches 0 and 1 after 200 ms.
     */
    private fun showInfoHeader() {
        if (!shouldShowInfoHeader) return
        binding.infoHeader.animate().cancel()
        binding.infoHeader.show()
        binding.infoHeader.alpha = 0f
        binding.infoHeader.translationY = -binding.infoHeader.height.toFloat()

        binding.infoHeader.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(200)
            .start()
    }

    /**
     * The outcome LiveData lives in the activity-scoped view model and outlives this view, and a
     * new observer receives its last value. resetOutComeState is called on each resume and again
     * in onDestroyView.
     */
    override fun onResume() {
        viewModel.resetOutComeState()
        super.onResume()
        NavigationManager.trackScreen("CartFragment")
    }

    override fun onPause() {
        super.onPause()
        // Drops quantity changes that the cart adapter has queued but not sent yet, so they do not
        // fire after the screen goes to the background.
        productsInCartAdapter.clearPendingUpdates()
    }

    override fun onDestroyView() {
        // Releases the cart adapter's own resources before the view and its RecyclerView are
        // destroyed.
        productsInCartAdapter.onDestroy()
        viewModel.resetOutComeState()
        super.onDestroyView()
    }

    /**
     * Both values arrive as text and are parsed with toFloat, so a non-numeric string throws
     * NumberFormatException. For example, "12.5" is drawn as 12.50 inside the sol_unit_price
     * format, and the shipping row is forced visible.
     */
    fun updateCartShippingTotal(
        shippingValue: String,
        totalToPay: String,
    ) {
        binding.apply {
            shippingTagTextView.show()
            clShipping.show()
            shippingTextView.show()
            shippingTextView.text = getString(
                R.string.sol_unit_price,
                updateUnits("", shippingValue.toFloat())
            )
            totalToPayTextView.text = getString(
                R.string.sol_unit_price,
                updateUnits("", totalToPay.toFloat())
            )
        }
    }

    /**
     * Posted to the main looper two seconds later and not tied to the view lifecycle. The
     * remote-config check runs first, its result goes to FetchCartCallback, and the campaign
     * quantities are synced; the cart request itself starts straight after the check is issued.
     */
    internal fun fetchCart() {
        Handler(Looper.getMainLooper()).postDelayed({
            dinamicCampaignCart { FetchCartCallback(this)(it); syncCampaignAdapterWithCart() }
            viewModel.fetchCart()
        }, 2000)
    }

    /**
     * The stored color is used only when both an event id and a color are saved; otherwise the
     * default yellow is used. Color.parseColor throws IllegalArgumentException on a malformed
     * value, for example a value without the leading "#".
     */
    private fun setColorBackground() {
        val eventId = preferences.eventId
        val backgroundColor = preferences.backgroundColor

        val defaultColor = ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        val color = if (eventId.isNotEmpty() && backgroundColor.isNotEmpty()) {
            Color.parseColor(backgroundColor)
        } else {
            defaultColor
        }
        requireActivity().window.statusBarColor = color
    }

    /**
     * The flag is reset to false once it has been handled, so each swipe-delete UI request runs
     * once: the continue button is locked and the spinner starts.
     */
    private fun observeSwipeDeleteUI() {
        viewModel.shouldUpdateSwipeDeleteUI.observe(viewLifecycleOwner) { shouldUpdate ->
            if (shouldUpdate && isAdded) {
                binding.continueButton.isEnabled = false
                binding.loadingImageView.rotate(requireContext())
                viewModel.shouldUpdateSwipeDeleteUI.value = false
            }
        }
    }

    /**
     * Only the outcome types handled below affect the screen. Progress starts or stops the
     * spinner, and Success and Failure hide it before the payload is handled.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    hideLoadingView()
                    onSuccess(outcome.data)
                }

                is Outcome.Failure -> {
                    hideLoadingView()
                    onError(outcome.e)
                }

                is Outcome.Progress -> if (outcome.loading) {
                    // The rotation restarts only when the spinner is not already visible, so
                    // repeated Progress events do not restart the animation.
                    if (binding.loadingImageView.getVisibility() != View.VISIBLE) {
                        binding.loadingImageView.show()
                        binding.loadingImageView.rotate(requireContext())
                    }
                } else {
                    hideLoadingView()
                }
                else -> Unit
            }
        }

        // Cart-synchronisation events use a separate flow collector next to this LiveData
        // observer.
        observeCartEvents()
    }

    private fun observeCartEvents() {
        // repeatOnLifecycle(STARTED) cancels the collection when the view stops and starts it
        // again when the view starts, so no events are handled while the view is in the
        // background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCartSynchronization(this@CartFragment)
            }
        }
    }

    private fun notifyAdaptersWithProductIds(products: List<Product>) {
        val productIds = products.mapNotNull { it.productId.toIntOrNull() }
        if (productIds.isNotEmpty()) {
            updateProductsAdaptersWithProductIds(productIds)
        }
    }

    /**
     * Requires both campaignAdapter, which is created in onViewCreated, and cartItems, which is
     * set by setUi. Each id refreshes its row in the carousel and in the cart list.
     */
    fun updateProductsAdaptersWithProductIds(productIds: List<Int>) {
        productIds.forEach { productId ->
            campaignAdapter.updateProduct(productId)
            productsInCartAdapter.updateProduct(productId, cartItems)
        }
    }

    /**
     * Does nothing to the carousel if it has not been created yet. Otherwise its quantities are
     * refreshed from the current cart.
     */
    internal fun notifyAllAdapters() {
        if (::campaignAdapter.isInitialized) {
            campaignAdapter.refreshProductQuantities()
        }
        syncCampaignAdapterWithCart()
    }

    /**
     * A horizontal carousel. comesFrom and isFromCampaign mark these products as campaign items
     * for the adapter.
     */
    private fun setupCampaignRecyclerView() {
        campaignAdapter = ProductsAdapter(
            preferences,
            productInteractionListener = productClickListener,
            comesFrom = "CART_CAMPAIGN",
            categoryName = "Campañas",
            isFromCampaign = true
        )

        binding.rvCartCampaign.apply {
            adapter = this@CartFragment.campaignAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Exposes the campaign listener so other code can drive the same add and update handling.
     */
    fun getProductClickListener(): ProductInteractionListener = productClickListener

    private fun handleProductClick(product: Product) {
        // The category is set on the product before it is tracked and before the detail screen
        // opens.
        Utils.setProductCategory(product)
        trackCampaignIfNeeded(product)
        showProductDetail(product)
    }

    /**
     * Guests get the guest dialog and nothing is stored. For other users, the product goes into
     * the view model's pending map, the carousel's adding state is cleared and the stored cart
     * list is updated, in that order.
     */
    private fun handleAddProduct(product: Product, currentQuantity: Int) {
        if (isGuestUser()) {
            showGuestDialog()
            return
        }

        addOrUpdateProductInTempList(product)
        updateAdapterAddingState(product)
        updateQuantity(currentQuantity, product)
    }

    private fun handleUpdateProduct(product: Product, currentQuantity: Int) {
        // Sends the new quantity to the view model and mirrors it into the stored cart list.
        viewModel.updateProductQuantity(product, currentQuantity)
        updateQuantity(currentQuantity, product)
    }

    private fun trackCampaignIfNeeded(product: Product) {
        // Only products flagged as campaign items send the campaign click-through event.
        if (product.isFromCampaign) {
            EventTrackingPersonalization.trackClickThroughtCampaing(Utils.campaignCart)
        }
    }

    /**
     * origin defaults to "CART". The empty needUpdateHomeFragment lambda means this screen ignores
     * the update callback from the detail screen.
     */
    private fun showProductDetail(product: Product, origin:String= "CART") {
        communication.onFragmentEvent(
            CommunicationAction.OnShowProductDetail(
                product = product,
                needUpdateHomeFragment = { _, _ -> },
                origin = origin
            )
        )
    }

    private fun isGuestUser(): Boolean = viewModel.getIsGuestUser()

    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    private fun addOrUpdateProductInTempList(product: Product) {
        // Keyed by productId, so adding the same product twice keeps only the latest Product
        // object.
        viewModel.cartProductsToProcess.put(product.productId, product)
    }

    // Para actualizar el estado del adapter: usar directamente el método del adapter
    private fun updateAdapterAddingState(product: Product) {
        // The safe cast leaves this as a no-op when the carousel adapter does not implement
        // SynchronizableProductAdapter. productId.toInt() throws on a non-numeric id.
        val adapter = binding.rvCartCampaign.adapter as? SynchronizableProductAdapter
        adapter?.setIsAddingFalse(product.productId.toInt())
    }

    /**
     * Mirrors one product's quantity into preferences.cartList. An existing entry with quantity 0
     * is removed, an existing entry with a new quantity is replaced, a missing entry with a
     * non-zero quantity is appended, and a missing entry with 0 leaves the list unchanged. For
     * example, a list holding id "7" with quantity 2 loses that entry on 0 and holds quantity 3
     * after an update to 3.
     */
    private fun updateQuantity(
        currentQuantity: Int,
        product: Product
    ) {
        val currentProductList = preferences.cartList.toMutableList()
        val existingProduct = currentProductList.find { it.id == product.productId }

        if (existingProduct != null) {
            val index = currentProductList.indexOfFirst { it.id == product.productId }

            if (currentQuantity == 0) {
                currentProductList.removeAt(index)
            } else {
                currentProductList[index] = ProductList(
                    id = product.productId,
                    quantity = currentQuantity,
                    skuId = product.skuId,
                    sellerId = product.sellerId,
                    hasMegaBenefit = product.promotionalProduct != null,
                    productId = product.productId
                )
            }
        } else {
            if (currentQuantity != 0) {
                currentProductList.add(
                    ProductList(
                        id = product.productId,
                        quantity = currentQuantity,
                        skuId = product.skuId,
                        sellerId = product.sellerId,
                        hasMegaBenefit = product.promotionalProduct != null,
                        productId = product.productId
                    )
                )
            }
        }

        // The whole list is written back in one assignment.
        preferences.cartList = currentProductList
    }

    /**
     * Sets campaignIsCollapsed from the resource flag before drawing, so that the next
     * toggleCampaignSection flips from the state actually shown. Expanded means a transparent
     * card, no elevation and zero start margins; collapsed means a white card, elevation 2 and 18
     * and 16 dp start margins for the title and red line.
     */
    private fun showCampaignView(headerTittle: String?) {
        val cardCampaignContainer = binding.cardCampaignContainer
        cardCampaignContainer.show()
        campaignIsCollapsed = !shouldShowCampaignExpandedInitially

        if (shouldShowCampaignExpandedInitially) {
            binding.campaignExpandArrow.rotation = 0F
            binding.campaignExpandableContainer.show()
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            binding.campaignCard.translationZ = 0F
            val tvParams = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            tvParams.marginStart = 0
            binding.tvCampaignTitle.layoutParams = tvParams
            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = 0
            binding.campaignRedLine.layoutParams = lineParams
        } else {
            CardAnimation.toggleArrow(binding.campaignExpandArrow, true, 180f)
            binding.campaignExpandableContainer.hide()
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.campaignCard.translationZ = 2F
            val tvParams = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            tvParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_18)
            binding.tvCampaignTitle.layoutParams = tvParams
            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
            binding.campaignRedLine.layoutParams = lineParams
        }

        // The title is set in both branches; a null title leaves the TextView empty.
        binding.tvCampaignTitle.text = headerTittle
    }

    /**
     * Any successful payload first clears the no-network and HTTP 500 overlays and re-enables the
     * header buttons. isDeletingItems is read before setUi because setUi resets it, and only a
     * delete response needs the totals redrawn here, since setUi skips them in that branch.
     */
    private fun processCartResponse(cartResponse: CartResponse) {
        binding.notNetwork.containerNotneword.hide()
        binding.errorService.containerError500.hide()
        cantBeDeliveredCartItems.clear()
        binding.addCouponsButton.isEnabled = true
        binding.menu1ImageView.isEnabled = true
        binding.menu2ImageView.isEnabled = true
        val wasDeletingItems = isDeletingItems
        setUi(cartResponse)
        // -1 is passed as the product id, meaning no single product triggered this refresh.
        // setUi already draws the totals unless it handled a delete response.
        if (wasDeletingItems) {
            setTotals(cartResponse, -1)
            setTotalsMega(cartResponse, -1)
        }
        // After setUi has split the response, cartItems holds only regular lines and cartItemsMega
        // only mega lines, so joining them stores each line once. For example, a response of three
        // items, one with mega data, ends as 2 plus 1 and saves 3 entries.
        val cartItemsList = mutableListOf<CartItem>()
        if (cartResponse.cartItems.isNotEmpty()) {
            for (cartItem in cartResponse.cartItems) {
                cartItemsList.add(cartItem)
            }
        }
        if (!cartResponse.cartItemsMega.isNullOrEmpty()) {
            for (cartItem in cartResponse.cartItemsMega!!) {
                cartItemsList.add(cartItem)
            }
        }
        preferences.saveCartFromList(cartItemsList)
    }

    /**
     * An empty cart stops before the campaign step, since setUi has already hidden the campaign
     * card. With products in the feed, the carousel items are replaced and the section is shown; a
     * pending collapse request is used up here and keeps the section collapsed.
     */
    private fun processCartDataAndCampaigns(cartData: CartData) {
        processCartResponse(cartData.cartResponse)

        if (cartData.cartResponse.cartItems.isEmpty() && cartData.cartResponse.cartItemsMega.isNullOrEmpty()) {
            return
        }
        // The elvis branch runs when campaignDataResponse is null and also when productResponse is
        // null, because the inner ?.let then yields null. An empty product list takes the explicit
        // else instead.
        cartData.campaignDataResponse?.let { campaignData ->
            campaignData.productResponse?.let { feed ->
                if (feed.products.isNotEmpty()) {
                    campaignAdapter.clearproducts()
                    campaignAdapter.setItems(feed.products, false)

                    if (isNeedCampaignCollapse) {
                        isNeedCampaignCollapse = false
                        showCampaignView(campaignData.headerTittle)
                        collapseCampaignSectionIfExpanded()
                    } else {
                        showCampaignView(campaignData.headerTittle)
                        isCurrentlyShowingCampaignProducts = true
                    }
                } else {
                    hideCampaignIfNotShowing()
                }
            }
        } ?: hideCampaignIfNotShowing()
    }

    /**
     * Both helpers fetch remote config and return a Boolean to the caller through the wrapper
     * classes; the callback runs whenever the fetch completes.
     */
    private fun dinamicCampaignCart(onResult: (Boolean) -> Unit) {
        RemoteConfigManager.fetchRemoteConfig(DinamicCampaignCartLambda(onResult))
    }

    private fun primeSavingnCart(onResult: (Boolean) -> Unit) {
        RemoteConfigManager.fetchRemoteConfig(PrimeSavingsCartLambda(onResult))
    }

    /**
     * Routes each successful cart action. Show and add carry full cart data with campaigns, delete
     * carries only a cart response, bags trigger a refetch, and fetch or change redraw the totals
     * for the product involved.
     */
    private fun onSuccess(data: CartActions) {
        when (data) {
            is CartActions.OnShowProducts -> {
                processCartDataAndCampaigns(data.cartData)
            }

            is CartActions.OnProductAdded -> {
                processCartDataAndCampaigns(data.cartData)
            }

            is CartActions.OnDeleteProducts -> {
                processCartResponse(data.cartResponse)
            }

            is CartActions.OnAddbags -> {
                viewModel.fetchCart()
            }

            is CartActions.OnCartFetched -> cartFetchedOrChanged(data.cartResponse, data.productId)

            is CartActions.OnCartChanged -> cartFetchedOrChanged(data.cartResponse, data.productId)

            is CartActions.OnUpdateTotals -> {
                // A missing totalizer hides the card-price rows and the normative texts, because
                // there is nothing to show in them.
                with(data) {

                    if (cartResponse.totalizer != null) {
                        updateTotalsTcenco(cartResponse)

                    } else {
                        binding.totalProgressBar.hide()
                        binding.norvilioCardTextView.hide()
                        binding.norvilioCardTagTextView.hide()
                        binding.tvNormative1.hide()
                        binding.tvNormative2.hide()

                    }
                }
            }

            is CartActions.OnADdGift -> {
                // When not heading to checkout, every gift result triggers a refetch. When heading
                // to checkout, the refetch happens only once the stored option count equals the
                // requested quantity; for example, a quantity of 3 with 2 stored options does not
                // refetch. The options are cleared in both cases.
                val options = OptionGiftManager.getAllOptions()

                if (!goToCheckout) {
                    onGiftActions()
                } else {
                    if (options.size == data.quantity) {
                        onGiftActions()
                    }
                }
                OptionGiftManager.clearOptions()
            }
            else -> {}
        }
        // Runs for every action type, including those the when does not handle.
        hideLoadingView()
    }

    /**
     * Hides the campaign card only if no campaign feed has been drawn since the fragment was
     * created.
     */
    private fun hideCampaignIfNotShowing() {
        if (!isCurrentlyShowingCampaignProducts)
            binding.cardCampaignContainer.hide()
    }

    /**
     * Makes the window touchable again and restores the go-home back behaviour that
     * onUpdateQuantity turned off. A productId of -1 means the whole cart changed, so the full
     * carousel is re-synced; otherwise only that product's quantity is.
     */
    private fun cartFetchedOrChanged(cartResponse: CartResponse, productId: Int) {
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        disabledBackPressed = true

        binding.addCouponsButton.isEnabled = true

        // Registers a new callback; the back dispatcher calls the most recently added enabled
        // callback, so this one takes over.
        onBackPressed()

        setUi(cartResponse)

        setTotals(cartResponse, productId)
        setTotalsMega(cartResponse, -1)

        if (productId != -1) {
            syncCampaignAdapterWithCart(productId)
        } else {
            syncCampaignAdapterWithCart()
        }
    }

    /**
     * The animation is cleared before hiding so the spinner does not keep rotating while it is
     * gone.
     */
    private fun hideLoadingView() {
        binding.run {
            loadingImageView.clearAnimation()
            loadingImageView.hide()
            loadingImageView.visibility = View.GONE
        }
    }

    /**
     * Starts the spinner only if it is not already visible, so an animation in progress is not
     * restarted.
     */
    fun showLoadingView() {
        if (binding.loadingImageView.visibility != View.VISIBLE) {
            binding.loadingImageView.rotate(requireContext())
            binding.loadingImageView.show()
        }
    }

    /**
     * Both touch helpers allow swiping left or right and no drag (drag flags 0). The lists are
     * emptied before the response is read, so in the delete branch cartItems and megaItems stay
     * empty until the next full response.
     */
    private fun setUi(cartResponse: CartResponse) {
        this.cartResponse = cartResponse
        val itemTouchHelperCallBack =
            RecyclerItemTouchHelper(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                this
            )
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallBack)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        val itemTouchMegaHelperCallBack =
            RecyclerMegaItemTouchHelper(
                0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                this
            )
        val itemMegaTouchHelper = ItemTouchHelper(itemTouchMegaHelperCallBack)
        itemMegaTouchHelper.attachToRecyclerView(binding.rvMega)

        megaItemList.clear()
        cartItemList.clear()
        cartItems = listOf()
        megaItems = emptyList()

        needLoading = true

        // The delete response does not redraw the lists here. It only stops the spinner, closes
        // the no-delivery dialog through the stored callback and clears the flag;
        // processCartResponse then draws the totals.
        if (isDeletingItems) {
            hideLoadingView()
            closeDialog?.invoke()
            isDeletingItems = false
        } else {
            cartItems = cartResponse.cartItems
            flagFoodItems = cartResponse.cartFoodQuantity > 0
            setFilterMenu(cartResponse.filters)
            setOptionMenu()
            // Items with mega data go to the mega list and all others to the regular list. For
            // example, [A (no mega), B (mega), C (no mega)] gives cartItems [A, C] and megaItems
            // [B].
            for (item in cartItems) {
                if (item.mega != null) {
                    megaItemList.add(item)
                } else {
                    cartItemList.add(item)
                }
            }
            // Writes the split back into cartResponse, so later totals, filters and the
            // Preferences save see the same two lists as the adapters.
            cartResponse.cartItemsMega = megaItemList
            megaItems = megaItemList
            cartResponse.cartItems = cartItemList
            cartItems = cartItemList
            productsInCartAdapter.setData(cartItems)
            megaAdapter.setData(megaItems)

            // Adapters are attached only once; later calls just push new data through setData.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = productsInCartAdapter
            }
            if (binding.rvMega.adapter == null) {
                binding.rvMega.adapter = megaAdapter
            }
            // The listener is set again on each call, so the coupon screen always receives the
            // latest cartResponse.
            binding.addCouponsButton.setOnClickListener {
                hideTotals()
                goToAddCoupon(cartResponse)
            }
            setTotals(cartResponse, -1)
            setTotalsMega(cartResponse, -1)

            if (cartResponse.messages.isNotEmpty()) {
                setNotAvailable(cartResponse.messages)
            }
            analyticCart(cartResponse)
        }

        syncCampaignAdapterWithCart()

        //Mega campaña
        if (cartResponse.cartItemsMega != null && cartResponse.cartItemsMega!!.isNotEmpty()) {
            preferences.cartBonusPoints = 0
            preferences.cartStickers = 0
            cartResponse.cartItemsMega!!.forEach {
                preferences.cartBonusPoints += it.mega?.points?.toInt()!! * it.quantity
                preferences.cartStickers += it.mega?.stickers?.toInt()!! * it.quantity
            }
        } else {
            preferences.cartBonusPoints = 0
            preferences.cartStickers = 0
        }

        // Guests skip all prime totals and banners.
        if (!preferences.isGuestUser) {
            validateUserPrime(cartResponse)
        }

        // The empty state hides every totals control and disables both menus so that filters and
        // bulk actions cannot act on an empty list.
        if (cartResponse.cartItems.isEmpty() && (cartResponse.cartItemsMega == null || cartResponse.cartItemsMega!!.isEmpty())) {
            binding.llEmptyCart.show()
            binding.infoHeader.hide()
            isInfoHeaderVisible = false
            binding.primeSavingsBanner.hide()
            binding.addCouponsButton.hide()
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
            binding.menu1ImageView.isEnabled = false
            binding.menu2ImageView.isEnabled = false
            binding.cardMegaContainer.visibility = View.GONE
            binding.cardCampaignContainer.hide()
        } else {
            if (cartResponse.cartItemsMega != null && cartResponse.cartItemsMega!!.isNotEmpty()) {
                binding.cardMegaContainer.visibility = View.VISIBLE
            }
            binding.llEmptyCart.hide()
            binding.addCouponsButton.show()
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
            binding.menu1ImageView.isEnabled = true
            binding.menu2ImageView.isEnabled = true
        }
    }

    /**
     * Does nothing before the carousel adapter exists; otherwise every carousel quantity is
     * refreshed.
     */
    private fun syncCampaignAdapterWithCart() {
        if (::campaignAdapter.isInitialized) {
            campaignAdapter.refreshProductQuantities()
        }
    }

    /**
     * Single-product variant, used when only one id changed.
     */
    private fun syncCampaignAdapterWithCart(productId: Int) {
        if (::campaignAdapter.isInitialized) {
            campaignAdapter.updateProductQuantity(productId)
        }
    }

    /**
     * The savings amount is written at once, but the banner only appears after remote config
     * returns true and only while the empty-cart view is hidden. If the decoded user or its prime
     * data is null, neither prime branch runs and the total-to-pay and free-shipping views keep
     * their current visibility.
     */
    private fun validateUserPrime(cartResponse: CartResponse) {
        val user = preferences.user.decodeUserToken()
        if (cartResponse.totalizer?.totalPrimeSaving != null && cartResponse.totalizer?.totalPrimeSaving != "0.00") {
            primeSavingnCart(onResult = {
                if (it) {
                    if (binding.llEmptyCart.visibility != View.VISIBLE) {
                        binding.primeSavingsBanner.visibility = View.VISIBLE
                    }
                }
            })
            binding.tvPrimeAmount.text = getString(
                R.string.sol_unit_price, updateUnits(
                    "", cartResponse.totalizer?.totalPrimeSaving?.toFloat() ?: 0f
                )
            )
        } else {
            binding.primeSavingsBanner.visibility = View.GONE
        }
        if (cartResponse.totalizer?.totalPrime != null) {
            binding.primeContainerTotalizer.visibility = View.VISIBLE
            binding.primeTotalizer.text = getString(
                R.string.prime_total_price,
                updateUnits("", cartResponse.totalizer?.totalPrime?.toFloat() ?: 0f)
            )
            // Prime users see the free-shipping icon and lose both the total-to-pay row and the
            // savings banner; others see the total-to-pay row.
            user?.prime?.let {
                if (it.isPrime()) {
                    //ES PRIME
                    binding.ivPrimeFreeShipping.visibility = View.VISIBLE
                    binding.totalToPayTagTextView.visibility = View.GONE
                    binding.totalToPayTextView.visibility = View.GONE
                    binding.primeSavingsBanner.visibility = View.GONE
                } else {
                    //NO ES PRIME, COLOCO EL LABEL DE TOTAL A PAGAR
                    binding.ivPrimeFreeShipping.visibility = View.GONE
                    binding.totalToPayTagTextView.visibility = View.VISIBLE
                    binding.totalToPayTextView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.primeContainerTotalizer.visibility = View.GONE
        }
    }

    /**
     * Collapses the totals panel only when it is open. toggleLayout sees bottomIsCollapsed as
     * false, takes its collapse path, and the flag is flipped afterwards.
     */
    private fun hideTotals() {
        if (!bottomIsCollapsed) {
            toggleLayout(
                binding.expandArrow,
                binding.bottomContainer2,
                bottomContainer2Height
            )
            bottomIsCollapsed = !bottomIsCollapsed
        }
    }

    /**
     * Any failure stops the spinner before the error view is chosen.
     */
    private fun onError(error: Throwable) {
        hideLoadingView()
        error.printStackTrace()
        showErrorMessageCart(error)
    }

    private fun showErrorMessageCart(error: Throwable) {
        // && binds tighter than ||, so an InterruptedIOException counts only when its message is
        // exactly "timeout", while SocketTimeoutException, UnknownHostException and
        // SocketException count whatever their message. All of them show the no-network view with
        // a retry that refetches.
        if (error is InterruptedIOException && error.message == "timeout" || error is UnknownHostException || error is SocketTimeoutException || error is SocketException) {
            binding.notNetwork.containerNotneword.show()
            binding.notNetwork.btnRetry.setOnClickListener {
                viewModel.fetchCart()
                binding.loadingImageView.show()
                binding.loadingImageView.rotate(requireContext())
            }
        } else {
            // Among other errors, a message containing "null" gets a snackbar, and a message equal
            // to "http 500" after lowercasing and trimming, for example "HTTP 500 ", gets the
            // server-error view. Any other error shows nothing.
            if (error.message?.contains("null") == true) {
                view?.snackBar(
                    getString(R.string.contains_null),
                    getString(R.string.close),
                    0
                )
            } else if (error.message?.lowercase()?.trim() == "http 500") {
                binding.errorService.containerError500.show()
                binding.errorService.btnRetry.setOnClickListener {
                    viewModel.fetchCart()
                    binding.loadingImageView.show()
                    binding.loadingImageView.rotate(requireContext())
                }
            }
        }
    }

    /**
     * Checks run in priority order: undeliverable items open the no-delivery dialog first, then a
     * cart whose gifts all have their messages goes to checkout, and otherwise the gift dialog
     * opens for the items with gifts, unless one is already open.
     */
    private fun validateCart() {
        when {
            cantBeDeliveredCartItems.isNotEmpty() -> {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowNoDeliveryMethodsDialog(
                        cantBeDeliveredCartItems,
                        continueClick = { closeDialog ->
                            this.closeDialog = closeDialog
                            deleteItemsAndGoToCheckout()
                        },
                        changeAddressClick = {}
                    )
                )
            }

            validateGiftItemsAndPreferences() -> {
                goTocheckout()
            }

            else -> {
                if (isDialogShowing) return

                // A cart with no gift items never gets here, because
                // validateGiftItemsAndPreferences returns true for it.
                val itemsWithGift = cartItems.filter { it.gift != null }
                if (itemsWithGift.isNotEmpty()) {
                    isDialogShowing = true
                    AddGiftDialog(
                        context = requireContext(),
                        itemsWithGift.toMutableList(),
                        this,
                        preferences = viewModel.preferences,
                        goToCheckout = true
                    ).apply {
                        setOnDismissListener {
                            isDialogShowing = false
                        }
                    }.show()
                }
            }
        }
    }

    private fun setClickListeners() {
        binding.infoHeader.setOnClickListener {
            DialogInfoExperience(requireContext()).show()
        }
        binding.arrowImageView.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnGoToHome)
        }

        // Validation runs before the analytics events, so it may navigate or open a dialog first.
        binding.continueButton.setOnClickListener {
            validateCart()
            trackingEventFirebase(getString(R.string.cart_event), getString(R.string.continue_text_label))
            EventTrackingPersonalization.trackCheckoutButtonClick()
        }

        binding.btnBuy.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowCategoriesFragment)
        }

        // Open totals are closed first so that the campaign section and the totals panel are not
        // expanded together.
        binding.campaignCard.setOnClickListener {
            if(!bottomIsCollapsed) hideTotals()
            toggleCampaignSection()
        }

        // Expanding the totals also collapses the campaign section. toggleLayout runs before the
        // flag flips because it reads the old state.
        binding.expandButton.setOnClickListener {
            if (bottomIsCollapsed) {
                collapseCampaignSectionIfExpanded()
                toggleLayout(binding.expandArrow, binding.bottomContainer2, bottomContainer2Height)

                bottomIsCollapsed = !bottomIsCollapsed
                // The normative and Norvilio card views are only shown when hasTCencoPrice is
                // exactly true; null or false hides them all, progress bar included.
                if(cartResponse.hasTCencoPrice == true) {
                    // On the first expand after a cart change, the card total is requested and a
                    // progress bar shows until the OnUpdateTotals result clears needLoading; later
                    // expands show the stored values straight away.
                    if (needLoading) {
                        binding.totalProgressBar.show()
                        binding.norvilioCardTextView.hide()
                        viewModel.updateTotals()
                    } else {
                        binding.totalProgressBar.hide()
                        binding.tvNormative1.show()
                        binding.tvNormative2.show()
                        binding.norvilioCardTagTextView.show()
                        binding.norvilioCardTextView.show()
                    }
                }else{
                    binding.tvNormative1.hide()
                    binding.tvNormative2.hide()
                    binding.norvilioCardTagTextView.hide()
                    binding.norvilioCardTextView.hide()
                    binding.totalProgressBar.hide()
                }
            } else {
                // Collapsing hides the card total and the progress bar before the panel animates
                // closed.
                binding.norvilioCardTextView.hide()
                binding.totalProgressBar.hide()
                toggleLayout(binding.expandArrow, binding.bottomContainer2, bottomContainer2Height)
                bottomIsCollapsed = !bottomIsCollapsed
            }
        }

        binding.btnClosePrimeBanner.setOnClickListener {
            binding.primeSavingsBanner.visibility = View.GONE
        }


        binding.primeSavingsBanner.setOnClickListener {
            openPrime()
        }

        // Any downward scroll hides a visible header. The header comes back only when scrolling up
        // within the threshold of the top while the cart is not empty. At density 3 the threshold
        // is 24 px, so scrolling up at scrollY 20 shows it and at 30 does not.
        binding.svContainer.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val isScrollingDown = scrollY > oldScrollY
            val isNearTop = scrollY <= SHOW_THRESHOLD_PX

            if (isScrollingDown && isInfoHeaderVisible) {
                hideInfoHeader()
                isInfoHeaderVisible = false
            }

            if (!isScrollingDown && isNearTop && !isInfoHeaderVisible) {
                if (binding.llEmptyCart.visibility != View.VISIBLE) {
                    showInfoHeader()
                    isInfoHeaderVisible = true
                }
            }
        }
    }

    /**
     * Collapses with the same visuals as toggleCampaignSection but sets the flag to true instead
     * of flipping it, so calling it on an already collapsed section does nothing.
     */
    private fun collapseCampaignSectionIfExpanded() {
        if (campaignIsCollapsed) return

        CardAnimation.toggleArrow(binding.campaignExpandArrow, isExpanded = true, angle = 180f)

        binding.campaignExpandableContainer.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                binding.campaignExpandableContainer.hide()
            }
            .start()

        binding.campaignCard.setCardBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        binding.campaignCard.animate().translationZ(2f).setDuration(200).start()

        val titleParams = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
        titleParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_18)
        binding.tvCampaignTitle.layoutParams = titleParams

        val redLineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
        redLineParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
        binding.campaignRedLine.layoutParams = redLineParams

        campaignIsCollapsed = true
    }

    private fun openPrime() {
        val fetchComplete = Ref.BooleanRef()
        // The prime dialog is shown from the remote-config callback, so it waits until the fetch
        // completes.
        RemoteConfigManager.fetchRemoteConfig {
            fetchComplete.element = true
            DialogUtil.dialogPrimeInitial().show(childFragmentManager, "banner")
        }
    }

    private fun onGiftActions() {
        // A gift result is handled by reloading the whole cart.
        viewModel.fetchCart()
    }

    /**
     * Each item with a gift needs exactly one message per unit. Quantity 2 with one message fails,
     * and a gift whose hasGift is null counts as zero messages. Items without a gift are ignored,
     * so an empty cart passes.
     */
    private fun validateGiftItemsAndPreferences(): Boolean {
        for (item in cartItems) {
            val gift = item.gift
            if (gift != null) {
                val quantity = item.quantity
                val size = gift.hasGift?.mensaje?.size ?: 0

                if (quantity != size) return false
            }
        }

        return true
    }

    private fun goTocheckout() {
        this.hideLoadingView()
        // The checkout back chain starts again at step 0 each time checkout is entered from here.
        preferences.setBackChainStep(0)
        communication.onFragmentEvent(CommunicationAction.OnShowCheckoutFragment)
    }

    private fun goToAddCoupon(cartResponse: CartResponse) {
        // The spinner is stopped before navigating so it does not stay visible over the coupon
        // screen.
        this.hideLoadingView()
        communication.onFragmentEvent(CommunicationAction.OnAddCoupon(cartResponse))
    }

    /**
     * Clears the visible lists and locks continue until new totals arrive. The mega block only
     * runs when rvMega already has an adapter, which setUi attaches after it assigns megaItems, so
     * the lateinit read inside is initialised.
     */
    fun refreshCart() {
        // Resetear estados
        cartFetched = false

        // Continue stays disabled until setTotals or setTotalsMega runs for the new response.
        binding.continueButton.isEnabled = false


        // Mostrar indicador de carga si no está visible
        if (binding.loadingImageView.visibility != View.VISIBLE) {
            binding.loadingImageView.show()
            binding.loadingImageView.rotate(requireContext())
        }

        // Limpiar adaptadores si existen
        binding.recyclerView.adapter?.let {
            (it as CartAdapter).clear()
        }

        binding.rvMega.adapter?.let {
            if (megaItems.isNotEmpty()) (it as CartMegaAdapter).clear()

        }

        // Forzar recarga desde el servidor
        viewModel.fetchCart()
    }

    private fun initAdapters(){
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = productsInCartAdapter

        binding.rvMega.layoutManager = LinearLayoutManager(context)
        binding.rvMega.adapter = megaAdapter
    }

    private val orderedCodesForMega= listOf("10", "11", "12", "13")

    /**
     * bottomIsCollapsed is read as the state before the toggle. The expand path shows the
     * normative texts only when a card total is present, and the mega detail only when there are
     * mega items. On the first collapse of bottomContainer2 its measured height is stored; until
     * then, expand receives 0 as the height.
     */
    private fun toggleLayout(arrow: View?, layoutExpand: ConstraintLayout, viewHeight: Int) {
        arrow?.let {
            CardAnimation.toggleArrow(it, bottomIsCollapsed,180f)
        }

        if (bottomIsCollapsed) {
            if (binding.norvilioCardTextView.text != "") {
                binding.tvNormative1.show()
                binding.tvNormative2.show()
                binding.norvilioCardTagTextView.show()
            }

            if (megaItemList.isNotEmpty()) {
                binding.megaDetailContainer.visibility = View.VISIBLE
            } else {
                binding.megaDetailContainer.visibility = View.GONE
            }

            CardAnimation.expand(layoutExpand, viewHeight)
        } else {
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
            binding.megaDetailContainer.visibility = View.GONE
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()


            // Remember the expanded height of bottomContainer2 the first time it collapses
            if (layoutExpand.id == binding.bottomContainer2.id && bottomContainer2Height == 0) {
                bottomContainer2Height = layoutExpand.measuredHeight
            }

            CardAnimation.collapse(layoutExpand)
        }
    }

    /**
     * Mirrors showCampaignView: expanding fades the content in and flattens the card, collapsing
     * fades it out and restores the white card with elevation 2 and the indented margins. The flag
     * flips once at the end for both paths.
     */
    private fun toggleCampaignSection() {
        if (campaignIsCollapsed) {
            // Expand
            CardAnimation.toggleArrow(binding.campaignExpandArrow, false,180f)

            // Show the expandable part
            binding.campaignExpandableContainer.alpha = 0f
            binding.campaignExpandableContainer.show()
            binding.campaignExpandableContainer.animate().alpha(1f).setDuration(200).start()

            // 💡 Quitar sombra y fondo
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            binding.campaignCard.animate().translationZ(0f).setDuration(200).start()

            // Reposicionar la línea roja y título
            val params = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            binding.tvCampaignTitle.layoutParams = params

            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = 0
            binding.campaignRedLine.layoutParams = lineParams
        } else {
            // Collapse
            CardAnimation.toggleArrow(binding.campaignExpandArrow, true,180f)

            // Hide the expandable section
            binding.campaignExpandableContainer.animate().alpha(0f).setDuration(200).withEndAction {
                binding.campaignExpandableContainer.hide()
            }.start()

            // 🌫️ Aplicar sombra y color blanco
            binding.campaignCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.campaignCard.animate().translationZ(2f).setDuration(200).start()

            // Reposicionar la línea roja y título
            val params = binding.tvCampaignTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = resources.getDimensionPixelSize(R.dimen.space_18)
            binding.tvCampaignTitle.layoutParams = params

            val lineParams = binding.campaignRedLine.layoutParams as ViewGroup.MarginLayoutParams
            lineParams.marginStart = resources.getDimensionPixelSize(R.dimen.space_16)
            binding.campaignRedLine.layoutParams = lineParams
        }
        campaignIsCollapsed = !campaignIsCollapsed
    }

    /*

    Mostrar lista de categorias
     */
    private fun setFilterMenu(filterOptions: List<Filter>) {
        // Rebuilt on each setUi with the current filters. Each menu item id is its index in
        // filterOptions, which is how the click handler looks up the chosen Filter.
        requireContext().let { context ->
            cartMenu = PopupMenu(context, binding.menu1ImageView)
            filterOptions.forEachIndexed { index, item ->
                cartMenu.menu.add(Menu.NONE, index, index, item.name)
            }

            //obtenemos el valor seleccionado del filtro
            cartMenu.setOnMenuItemClickListener { menuItem ->
                categoryId = filterOptions[menuItem.itemId].categoryId.toString()
                filterProductsByCategoryId(filterOptions[menuItem.itemId].categoryId)
                // The icon turns gray for the filter whose categoryId is null and red for a real
                // category.
                binding.menu1ImageView.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        if (filterOptions[menuItem.itemId].categoryId == null) R.color.gray_75 else R.color.red_48
                    )
                )
                true
            }

            //abrimos la opcion del filtro
            binding.menu1ImageView.setOnClickListener {
                cartMenu.show()
            }
        }
    }

    /*

    Mostrar la segunda opcion del aparatado del carrito.
     */
    private fun setOptionMenu() {
        // Three fixed entries with ids 0, 1 and 2, matched by the when below.
        requireContext().let { context ->
            optionMenu = PopupMenu(context, binding.menu2ImageView)
            optionMenu.menu.add(Menu.NONE, 0, 0, "Eliminación múltiple")
            optionMenu.menu.add(Menu.NONE, 1, 1, "Vaciar carrito")
            optionMenu.menu.add(Menu.NONE, 2, 2, "Agregar a lista")

            optionMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    //Mostrar la eliminación multiple
                    0 -> communication.onFragmentEvent(
                        CommunicationAction.OnShowMultipleDeleteFragment(
                            cartResponse, CartFragmentOptionMenuCallback(this@CartFragment)
                        )
                    )

                    //Mostramos la alerta para eliminar todos los productos del carrito.
                    1 -> DialogDeleteCart(
                        requireContext(),
                        cartResponse,
                        viewModel,
                    ).show()

                    // Replaces the whole preferences.cartList, the same list updateQuantity edits,
                    // with regular items only and with the sku id in the id slot. A cart that
                    // holds only mega items gets the no-list dialog, and an empty cart does
                    // nothing.
                    2 -> {
                        //Mostramos la vista para crear lista
                        if (cartItems.isNotEmpty()) {
                            //indicamos el skuID
                            viewModel.preferences.setSkuAddList(cartItems[0].skuId)
                            //indicamos que la peticion vino desde el carrito
                            preferences.fromCart = true
                            //enviamos los productos del carrito para crear una lista
                            preferences.cartList = cartItems.map { item ->
                                ProductList(
                                    item.skuId,
                                    item.quantity,
                                    item.skuId,
                                    item.seller,
                                )
                            }
                            //mandamos a llamar a Mis Listas
                            communication.onFragmentEvent(
                                CommunicationAction.OnShowMyListsFragment(cartItems[0].skuId)
                            )
                        } else {
                            if (megaItems.isNotEmpty()) {
                                showDialogNoCreatedList()
                            }
                        }
                    }
                }
                true
            }

            //mostramos el opcion 2
            binding.menu2ImageView.setOnClickListener {
                optionMenu.show()
                trackingEventFirebase(
                    getString(R.string.click_three_points_action),
                    getString(R.string.add_list_text_label)
                )
            }
        }
    }

    /*

    Filtrar los productos segun la categoria obtenida.
     */
    private fun filterProductsByCategoryId(category: String?) {
        // Always filters from the full lists, so picking a new category does not narrow an already
        // filtered view. The mega list is filtered only when it has items.
        val adapter = binding.recyclerView.adapter as CartAdapter
        adapter.filterItems(category, cartItems)
        if (megaItems.isNotEmpty()) {
            val adapterMega = binding.rvMega.adapter as CartMegaAdapter
            adapterMega.filterItems(category, megaItems)
        }
    }

    /*

    SendGift: guarda si se debe ir al checkout y envia el regalo.
     */

    fun sendGift(giftRequest: GiftRequest, goToCheckout: Boolean, quantityProduct: Int) {
        // goToCheckout is stored before the request so the OnADdGift branch of onSuccess can read
        // it when the result arrives.
        this.goToCheckout = goToCheckout
        viewModel.sendGift(giftRequest, quantityProduct)
    }

    /**
     * Same totals drawing as setTotals, plus the mega rows and mega labels, and it may open the
     * missing-points dialog at the end. Both adapters must already be attached, because the casts
     * below throw on a null adapter.
     */
    private fun setTotalsMega(cartResponse: CartResponse, productId: Int) {
        binding.vShadow.hide()
        binding.vShadow.visibility = View.GONE
        val normative1 = preferences.normativeTCenco1
        binding.tvNormative1.text = normative1
        val normative2 = preferences.normativeTCenco2
        binding.tvNormative2.text = normative2
        val adapter = binding.recyclerView.adapter as CartAdapter
        adapter.updateProduct(productId, cartResponse.cartItems)

        if (megaItems!!.isNotEmpty()){
            val adapterMega = binding.rvMega.adapter as CartMegaAdapter
            adapterMega.updateProduct(productId, cartResponse.cartItemsMega!!)
        }

        cartFetched = true
        binding.continueButton.isEnabled = true

        // The mega labels are drawn before the regular totals.
        showMegaLabels(cartResponse)

        val subtotalTagValue = if (cartResponse.cartItemsQuantity == 1) {
            getString(R.string.subtotal_plus_products, cartResponse.cartItems.size)
                .replace("s", "")
        } else {
            getString(R.string.subtotal_plus_products, cartResponse.cartItems.size)
        }

        binding.subtotalTagTextView.text = subtotalTagValue
        binding.subtotalTextView.text = getString(R.string.sol_unit_price, updateUnits("", cartResponse.totalizer?.subTotal?.toFloat() ?: 0.0f))
        // A null card total leaves the text from the earlier response in place until the elvis
        // branch below clears it.
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        }
        binding.totalToPayTextView.text = getString(R.string.sol_unit_price, updateUnits("", cartResponse.totalizer?.totalToPay?.toFloat() ?: 0.0f))
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
        }
        binding.totalDiscountTextView.text = ""
        binding.collaboratorDiscountTextView.text = ""
        binding.couponsDiscountTextView.text = ""
        binding.onlineDiscountTextView.text = ""
        binding.shippingTextView.text = ""
        binding.bottomContainer.show()
        // Each total is matched to a DiscountType by id and written into its row; ids that match
        // no type are ignored.
        cartResponse.totalizer?.totals?.forEach {total ->
            when (total.id) {
                DiscountType.TOTAL.value -> binding.totalDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.COLLABORATOR.value -> binding.collaboratorDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.COUPON.value -> binding.couponsDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.ONLINE.value -> binding.onlineDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.SHIPPING.value -> binding.shippingTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
                DiscountType.YAPE.value -> binding.yapeDiscountTextView.text = getString(R.string.sol_unit_price, updateUnits("", total.value.toFloat()))
            }
        }

        // Re-applies the stored category because the adapters were just given the unfiltered
        // lists.
        if (categoryId != "null" && categoryId.isNotEmpty()){
            filterProductsByCategoryId(categoryId)
        }

        // Rows whose text stayed empty after the loop are hidden, so their visibility follows what
        // this response actually contains.
        if (binding.totalDiscountTextView.text.isEmpty()) {
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        }

        if (binding.collaboratorDiscountTextView.text.isEmpty()) {
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        }

        if (binding.couponsDiscountTextView.text.isEmpty()) {
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        } else {
            binding.couponsDiscountTagTextView.show()
            binding.couponsDiscountTextView.show()
        }
        if (binding.onlineDiscountTextView.text.isEmpty()) {
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        } else {
            binding.onlineDiscountTagTextView.show()
            binding.onlineDiscountTextView.show()
        }

        if (binding.yapeDiscountTextView.text.isEmpty()) {
            binding.yapeDiscountTagTextView.hide()
            binding.yapeDiscountTextView.hide()
        } else {
            binding.yapeDiscountTagTextView.show()
            binding.yapeDiscountTextView.show()
        }

        if (binding.shippingTextView.text.isEmpty()){
            binding.clShipping.hide()
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
            binding.ivPrimeFreeShipping.hide()
        }else{
            binding.clShipping.show()
            binding.shippingTagTextView.show()
            binding.shippingTextView.show()
        }

        // There are four layouts: nothing in the cart, only mega items (the regular list and its
        // totals are hidden), both kinds, and only regular items (the mega card is hidden).
        if (cartResponse.cartItems.isEmpty() && (cartResponse.cartItemsMega.isNullOrEmpty()))
        {
            binding.llEmptyCart.show()
            binding.infoHeader.hide()
            isInfoHeaderVisible = false
            binding.addCouponsButton.hide()
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
            binding.menu1ImageView.isEnabled = false
            binding.menu2ImageView.isEnabled = false
            binding.cardMegaContainer.visibility = View.GONE
            binding.cardCampaignContainer.hide()
            binding.primeSavingsBanner.visibility = View.GONE
        }
        else if(cartResponse.cartItems.isEmpty())
        {
            binding.recyclerView.visibility = View.GONE
            binding.bottomContainer1.hide()
            binding.cardMegaContainer.visibility = View.VISIBLE
        }
        else if(!cartResponse.cartItemsMega.isNullOrEmpty()){
            binding.cardMegaContainer.visibility = View.VISIBLE
            binding.llEmptyCart.hide()
            binding.addCouponsButton.show()
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
            binding.menu1ImageView.isEnabled = true
            binding.menu2ImageView.isEnabled = true

        }
        else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.cardMegaContainer.visibility = View.GONE
        }

        // The dialog is skipped only when both the saved points and the saved stickers are present
        // and each covers its mega total. For example, 100 points and 5 stickers against totals of
        // 80 and 6 still show it. The totals must be numeric, because of the !! and toInt().
        if(!cartResponse.cartItemsMega.isNullOrEmpty()){
            if(megaItems!!.isNotEmpty() && cartResponse.totalizerMega != null ){
                val totalizerM = cartResponse.totalizerMega
                // No dialog when the saved points and stickers cover the mega totals
                if(preferences.bonusPoints.isNotEmpty() && preferences.stickers.isNotEmpty()){
                    if(preferences.bonusPoints.toInt() >= totalizerM?.totalPoints!!.toInt() &&
                        preferences.stickers.toInt() >= totalizerM?.totalStickers!!.toInt())
                        return
                }
                dialogMegaWithoutPoints = DialogMegaWithOutPoints(
                    requireContext(),
                    megaItems,
                    this, viewModel
                )
                // The cart point and sticker counters are zeroed before the dialog opens.
                preferences.cartBonusPoints = 0
                preferences.cartStickers = 0
                dialogMegaWithoutPoints.show()
            }
        }
    }

    /**
     * productId defaults to 0; callers pass -1 for a full refresh or a specific id. Both step
     * buttons are disabled on the adapter before it receives the new items.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setTotals(
        cartResponse: CartResponse,
        productId: Int = 0
    ) {
        binding.vShadow.hide()
        binding.vShadow.visibility = View.GONE
        (binding.recyclerView.adapter as CartAdapter).disableButtonIncrement = true
        (binding.recyclerView.adapter as CartAdapter).disableDecrementButton = true
        binding.tvNormative1.text = preferences.normativeTCenco1
        binding.tvNormative2.text = preferences.normativeTCenco2
        (binding.recyclerView.adapter as CartAdapter).updateProduct(
            productId,
            cartResponse.cartItems
        )
        // Continue is enabled once regular totals are drawn.
        cartFetched = true
        binding.continueButton.isEnabled = true
        // Singular label when the cart holds exactly one product
        binding.subtotalTagTextView.text = getString(
            R.string.subtotal_plus_products,
            cartResponse.cartItemsQuantity
        ).let { string ->
            if (cartResponse.cartItemsQuantity == 1)
                string.replace("s", "") else string
        }

        // A missing subtotal is drawn as 0.00 instead of leaving the row empty.
        binding.subtotalTextView.text = getString(
            R.string.sol_unit_price, updateUnits(
                measurementUnit = "",
                quantity = cartResponse.totalizer?.subTotal?.toFloat() ?: 0f
            )
        )

        cartResponse.totalizer?.totalCenco?.let { total ->
            binding.norvilioCardTextView.text = getString(
                R.string.sol_unit_price, updateUnits(
                    measurementUnit = "",
                    quantity = total.toFloat()
                )
            )
        }

        binding.totalToPayTextView.text = "${getString(R.string.sol_unit_price, updateUnits(
            measurementUnit = "",
            quantity = cartResponse.totalizer?.totalToPay?.toFloat() ?: 0f
        ))}"

        // Overwrites the value set a few lines above. When totalCenco is null, the Norvilio card
        // row and both normative texts are hidden, and nothing here shows them again for a later
        // response that has totalCenco.
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text = getString(R.string.sol_unit_price, updateUnits(
                measurementUnit = "",
                quantity = it.toFloat()
            ))
        } ?: kotlin.run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
            binding.tvNormative1.hide()
            binding.tvNormative2.hide()
        }
        // These fields are cleared before the totals loop so that a discount missing from this
        // response does not keep the amount from a previous response. The visibility checks
        // further down depend on this reset.
        binding.totalDiscountTextView.text = ""
        binding.collaboratorDiscountTextView.text = ""
        binding.couponsDiscountTextView.text = ""
        binding.onlineDiscountTextView.text = ""
        binding.shippingTextView.text = ""
        binding.yapeDiscountTextView.text = ""
        // Without a totalizer no discount is filled in, so the checks below hide every discount
        // row. A long snackbar offers a retry that restarts the spinner and refetches.
        cartResponse.totalizer?.let { total ->
            total.totals.forEach { totalDiscount ->
                when (totalDiscount.id) {
                    DiscountType.TOTAL.value -> {
                        binding.totalDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.COLLABORATOR.value -> {
                        binding.collaboratorDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.COUPON.value -> {
                        binding.couponsDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.ONLINE.value -> {
                        binding.onlineDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.SHIPPING.value -> {
                        binding.shippingTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }

                    DiscountType.YAPE.value -> {
                        binding.yapeDiscountTextView.text = getString(
                            R.string.sol_unit_price, updateUnits(
                                measurementUnit = "",
                                quantity = totalDiscount.value.toFloat()
                            )
                        )
                    }
                }
            }
        } ?: run{
           Snackbar.make(requireView(), "Algo no ocurrió como era de esperarse pero vuelve a intentarlo", Snackbar.LENGTH_LONG).apply {
                setActionTextColor(requireContext().resources.getColor(R.color.red_clear))
                setAction("Reintentar"){
                        val imageView = binding.loadingImageView
                        imageView.show()
                        imageView.rotate(requireContext())
                        viewModel.fetchCart()
                    }
            }.show()
        }
        // Prime rows are redrawn with every totals update, except for guests.
        cartResponse.let {
          if(!preferences.isGuestUser){
              validateUserPrime(cartResponse)
          }
        }

        // The category filter is re-applied after the adapter update for the same reason as in
        // setTotalsMega.
        if(categoryId != "null" && categoryId.isNotEmpty()){
            filterProductsByCategoryId(categoryId)
        }

        if(binding.totalDiscountTextView.text.isEmpty()){
            binding.totalDiscountTagTextView.hide()
            binding.totalDiscountTextView.hide()
        }
        if(binding.collaboratorDiscountTextView.text.isEmpty()){
            binding.collaboratorDiscountTagTextView.hide()
            binding.collaboratorDiscountTextView.hide()
        }
        if(binding.couponsDiscountTextView.text.isEmpty()){
            binding.couponsDiscountTagTextView.hide()
            binding.couponsDiscountTextView.hide()
        } else {
            binding.couponsDiscountTagTextView.show()
            binding.couponsDiscountTextView.show()
        }
        if(binding.onlineDiscountTextView.text.isEmpty()){
            binding.onlineDiscountTagTextView.hide()
            binding.onlineDiscountTextView.hide()
        } else {
            binding.onlineDiscountTagTextView.show()
            binding.onlineDiscountTextView.show()
        }
        if(binding.shippingTextView.text.isEmpty()){
            binding.clShipping.hide()
            binding.shippingTagTextView.hide()
            binding.shippingTextView.hide()
            binding.ivPrimeFreeShipping.hide()
        } else {
            binding.clShipping.show()
            binding.shippingTagTextView.show()
            binding.shippingTextView.show()
        }
        // Unlike setTotalsMega, a cart with any items always shows the full totals area here,
        // whichever of the two lists holds them.
        if(cartResponse.cartItems.isEmpty() && (cartResponse.cartItemsMega.isNullOrEmpty())) {
            binding.llEmptyCart.show()
            binding.infoHeader.hide()
            isInfoHeaderVisible = false
            binding.addCouponsButton.hide()
            binding.bottomContainerButton.hide()
            binding.expandButton.hide()
            binding.bottomGuideView.hide()
            binding.bottomContainer.hide()
            binding.menu1ImageView.isEnabled = false
            binding.menu2ImageView.isEnabled = false
            binding.cardCampaignContainer.hide()
            binding.primeSavingsBanner.visibility = View.GONE
        } else {
            binding.llEmptyCart.hide()
            binding.addCouponsButton.show()
            binding.bottomContainerButton.show()
            binding.expandButton.show()
            binding.bottomGuideView.show()
            binding.bottomContainer.show()
            binding.menu1ImageView.isEnabled = true
            binding.menu2ImageView.isEnabled = true
        }
    }

    /**
     * Handles the OnUpdateTotals result that the expand button requests. Clearing needLoading
     * makes later expands show the stored text directly. The card total becomes visible only if
     * the panel is still expanded, and a null card total empties and hides its row.
     */
    private fun updateTotalsTcenco(cartResponse: CartResponse) {
        needLoading = false
        binding.totalProgressBar.hide()
        binding.norvilioCardTextView.show()
        if (bottomIsCollapsed) {
            binding.norvilioCardTextView.hide()
        }
        cartFetched = true
        binding.continueButton.isEnabled = true
        cartResponse.totalizer?.totalCenco?.let {
            binding.norvilioCardTextView.text =
                getString(R.string.sol_unit_price, updateUnits("", it.toFloat()))
        } ?: run {
            binding.norvilioCardTextView.text = ""
            binding.norvilioCardTagTextView.hide()
            binding.norvilioCardTextView.hide()
        }
    }

    private fun showMegaLabels(cartResponse: CartResponse) {
        // The mega panel is shown only while there are mega items. Points and stickers are shown
        // as the raw strings from the mega totalizer.
        if (megaItems.isNotEmpty()) {
            var megaSubtitle = getString(R.string.mega_subtotal_plus_products, megaItems.size)
            if (megaItems.size == 1) {
                megaSubtitle = megaSubtitle.replace("s", "")
            }
            binding.bottomContainerMega.visibility = View.VISIBLE
            binding.subtotalMegaTagTextView.text = megaSubtitle
            binding.subtotalMegaTextView.text = getString(R.string.sol_unit_price,
                updateUnits("", cartResponse.totalizerMega?.subtotal?.toFloat() ?: 0f))
            binding.totalBonusPointsTextView.text =
                cartResponse.totalizerMega?.totalPoints
            binding.totalStickersTextView.text =
                cartResponse.totalizerMega?.totalStickers
        } else {
            binding.bottomContainerMega.visibility = View.GONE
        }
    }

    /**
     * Logs a "view_cart" event only when there are regular items; mega items are not included
     * because cartItems has already been split. Each item bundle is copied before its index is
     * added, and the currency is fixed to PEN.
     */
    private fun analyticCart(cartResponse: CartResponse) {
        if (cartResponse.cartItems.isNotEmpty()) {
            val items = arrayListOf<Parcelable>()
            val params = Bundle()
            FirebaseAnalytics.getInstance(requireContext().applicationContext).apply {
                params.putString("currency", "PEN")
                params.putString("coupon", cartResponse.coupon)
                params.putDouble("value", cartResponse.totalizer?.totalToPay?.toDouble() ?: 0.0)
                cartResponse.cartItems.forEachIndexed { index, item ->
                    val mItem = Bundle()
                    mItem.putString("item_id", item.skuId)
                    mItem.putString("item_name", item.skuName)
                    // A null category list stores null and an empty one stores "".
                    mItem.putString("item_category", item.categories?.let {
                        if (it.isEmpty()) "" else it[0]
                    })
                    mItem.putString("item_brand", item.brand)
                    mItem.putDouble("price", item.sellingPrice.toDouble())
                    mItem.putLong("quantity", item.quantity.toLong())
                    val bundle = Bundle(mItem)
                    bundle.putLong("index", index.toLong())
                    items.add(bundle)
                }
                params.putParcelableArray("items", items.toTypedArray())
                logEvent("view_cart", params)
            }
        }
    }

    /**
     * The "%,.2f" pattern follows the default locale. With a locale that uses "." for decimals and
     * "," for grouping, "" and 1234.5 give "1,234.50", "kg" and 2.0 give "2 kg", "un" and 3.7 give
     * "3 un", and any other unit gives "".
     */
    private fun updateUnits(measurementUnit: String, quantity: Float): String {
        return when (measurementUnit) {
            "" -> {
                "%,.2f".format(quantity)
            }
            "kg" -> {
                val value = "%,.2f".format(quantity)
                val newValue = value.replace(".00", "")
                "$newValue $measurementUnit".trim()
            }
            "un" -> {
                "${quantity.toInt()} $measurementUnit"
            }
            else -> ""
        }
    }

    /**
     * Each message is matched by sku against both lists, so one message can flag a regular item
     * and a mega item with the same sku. Any match opens the no-delivery dialog: continue deletes
     * the flagged items, and the other action opens the address screen.
     */
    private fun setNotAvailable(messages: List<Message>) {
        cantBeDeliveredCartItems.clear()
        if (cartFetched) {
            binding.continueButton.isEnabled = true
        }
        messages.forEach { message ->
            cartItems.forEach { cartItem ->
                if (cartItem.skuId == message.skuId) {
                    cantBeDeliveredCartItems.add(cartItem)
                }
            }
            megaItems.forEach { megaItem ->
                if (megaItem.skuId == message.skuId) {
                    cantBeDeliveredCartItems.add(megaItem)
                }
            }
        }
        if (cantBeDeliveredCartItems.isNotEmpty()) {
            communication.onFragmentEvent(
                CommunicationAction.OnShowNoDeliveryMethodsDialog(cantBeDeliveredCartItems, {
                    closeDialog = it
                    deleteItemsAndGoToCheckout()
                }, {
                    communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(true))
                })
            )
        }
    }

    /**
     * The delete response comes back as OnDeleteProducts; processCartResponse then calls setUi,
     * which sees isDeletingItems, closes the dialog and clears the flag.
     */
    private fun deleteItemsAndGoToCheckout() {
        binding.loadingImageView.show()
        binding.loadingImageView.rotate(requireContext())
        isDeletingItems = true
        viewModel.deleteItemsFromCar(cantBeDeliveredCartItems)
    }

    /**
     * Each call adds another callback and the dispatcher calls the most recently added enabled
     * one. The go-home callback is tied to the view lifecycle; the swallowing callback is tied to
     * the fragment itself and stays registered after the view is destroyed.
     */
    private fun onBackPressed() {
        if (disabledBackPressed) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                communication.onFragmentEvent(CommunicationAction.OnGoToHome)
            }
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // Consume the back press without any action
            }
        }
    }

    /**
     * The swiped row is found by adapter position. Every other item, regular and mega, is marked
     * isBlocked and put back into cartResponse.cartItems, and setUi splits them again. For
     * example, cart [A, B] with mega [M]: swiping A leaves [B, M], which setUi turns back into
     * cartItems [B] and megaItems [M].
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        val cartAdapter = binding.recyclerView.adapter as CartAdapter
        val index = viewHolder!!.adapterPosition
        val removeItem = cartAdapter.getRemoveItem(index)
        val cartItemsUpdate = mutableListOf<CartItem>()
        cartItems.map { cartItem ->
            if (cartItem.skuId != removeItem.skuId) {
                cartItem.isBlocked = true
                cartItemsUpdate.add(cartItem)
            }
        }
        if (megaItems.isNotEmpty()) {
            megaItems.map { megaItem ->
                if (megaItem.skuId != removeItem.skuId) {
                    megaItem.isBlocked = true
                    cartItemsUpdate.add(megaItem)
                }
            }
        }
        cartResponse.cartItems = cartItemsUpdate
        cartAdapter.notifyItemRemoved(index)
        setUi(cartResponse)
        // The buttons are disabled after setUi because setUi re-enables them through its non-empty
        // branch.
        binding.addCouponsButton.isEnabled = false
        binding.menu1ImageView.isEnabled = false
        binding.menu2ImageView.isEnabled = false
        syncCampaignAdapterWithCart(removeItem.productId.toInt())
        swipeDelete(removeItem)
    }

    /**
     * Places the trash icon vertically centred with 15 px side margins: a direction above 4 aligns
     * it left, and any other value aligns it right. For example, 10 goes left and 0 or -20 go
     * right.
     */
    fun onDeleteOrientation(viewHolder: RecyclerView.ViewHolder?, direction: Float) {
        val view = viewHolder!!.itemView.findViewById<View>(R.id.trashDelete) as ImageView
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.setMargins(15,0,15,0)

        when{
            direction > 4.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                view.layoutParams = params
            }
            direction < 8.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                view.layoutParams = params
            }
        }
    }

    /**
     * Same rebuild as onSwiped, but for a swiped mega row: the remaining items are not marked
     * blocked and the header buttons are left enabled.
     */
    override fun onSwipedMega(viewHolder: RecyclerView.ViewHolder?, direction: Int, position: Int) {
        val adapter = binding.rvMega.adapter!! as CartMegaAdapter
        val cartItem = adapter.getRemoveItem(viewHolder!!.adapterPosition)
        val mutableList = mutableListOf<CartItem>()
        if (cartItems.isNotEmpty()) {
            for (item in cartItems) {
                if (item.skuId != cartItem.skuId) {
                    mutableList.add(item)
                }
            }
        }
        megaItems.forEach {
            if (it.skuId != cartItem.skuId) {
                mutableList.add(it)
            }
        }
        cartResponse.cartItems = mutableList
        adapter.notifyItemRemoved(viewHolder.adapterPosition)
        setUi(cartResponse)

        syncCampaignAdapterWithCart(cartItem.productId.toInt())

        swipeDelete(cartItem)
    }

    /**
     * Same icon placement rule as onDeleteOrientation, applied to mega rows.
     */
    fun onDeleteOrientationMega(viewHolder: RecyclerView.ViewHolder?, direction: Float) {
        val view = viewHolder!!.itemView.findViewById<View>(R.id.trashDelete) as ImageView
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        params.setMargins(15,0,15,0)

        when{
            direction > 4.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                view.layoutParams = params
            }
            direction < 8.0f -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                view.layoutParams = params
            }
        }
    }

    /**
     * When the item has a gift, its dedication is removed by the gift's in-cart refId, which must
     * be non-null because of the !!. The item is queued for deletion in the view model, and the
     * snackbar's undo cancels that, shows the header again, asks for a collapsed campaign and
     * refetches.
     */
    private fun swipeDelete(cartItem: CartItem) {
        val ecommerce: MutableList<Parcelable> = mutableListOf()
        val productCampaignList = "L005"
        val productList = "Cart"
        val isPrime: Boolean = cartItem.primePrice != null

        if (cartItem.gift != null) {
            preferences.deleteGiftDedicationOnce(cartItem.gift!!.inCart!!.refId!!)
        }
        viewModel.addItemToDeleteQueue(cartItem)
        Snackbar.make(requireView(), "Has eliminado un producto", 4000)
            .setAction("Deshacer"){
                showInfoHeader()
                isNeedCampaignCollapse = true
                viewModel.cancelShiwpeDelete()
                viewModel.fetchCart()
            }.show()

        if (ecommerce.isNotEmpty()) {
            ecommerce.add(
                tracking.productItemListFirebase(
                    cartItem.skuId,
                    cartItem.skuName,
                    cartItem.categories?.getOrNull(0) ?: "",
                    cartItem.brand,
                    cartItem.price.toString(),
                    true,
                    cartItem.quantity.toString(),
                    productCampaignList,
                    productList
                )
            )
            tracking.removeFromCartAnalytics(
                removedItems = ecommerce.toTypedArray(),
                primeStatus = if (isPrime) "Prime" else "No Prime"
            )

            trackingEventFirebase(
                getString(R.string.click_delete_cart_items_action),
                cartItem.skuId
            )
            preferences.deleteGiftDedicationOnce(cartItem.refId ?: "")
        }
    }

    /**
     * Every usability event is filed under the cart category; a null label is sent as "".
     */
    private fun trackingEventFirebase(action: String, label: String?) {
        tracking.createUsabilityEventAnalytics(
            category = getString(R.string.cart_event),
            action = action,
            label = label.orEmpty(),
            contactability = "",
            extraEvent = "",
            message = ""
        )
    }

    /**
     * Totals are collapsed before the dialog so the panel does not stay open behind it.
     */
    override fun onTrashCanClick(cartItem: CartItem) {
        hideTotals()
        DialogRemoveProduct(requireContext(), cartItem, viewModel, preferences).show()
    }

    /**
     * The comment dialog gets the whole cartResponse as well as the item.
     */
    override fun onMessageClick(cartItem: CartItem) {
        hideTotals()
        DialogCommentProduct(
            context = requireContext(),
            cartItem = cartItem,
            cartResponse = cartResponse,
            viewModel = viewModel
        ).show()
    }

    /**
     * The item must carry mega data, because each access uses !!.
     */
    override fun showMegaDialog(cartItem: CartItem) {
        DialogMegaHome(
            context = requireContext(),
            secondMessage = getString(R.string.mega_label_you_need_stickers_and_points, cartItem.mega!!.points, cartItem.mega!!.stickers),
            bonusPoints = cartItem.mega!!.points,
            stickers = cartItem.mega!!.stickers
        ).show()
    }

    @SuppressLint("MissingInflatedId")
    private fun showDialogNoCreatedList(){

        // Not cancelable, so only the close button dismisses it.
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogNoCreatedListBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogBinding.BtnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Locks the screen while a quantity change is pending: shadow on, coupon and menu buttons
     * disabled, card total marked stale, and back swallowed until cartFetchedOrChanged restores
     * it. A stored gift dedication with the same refId gets the new quantity.
     */
    override fun onUpdateQuantity(cartItem: CartItem, newQuantity: Int) {
        hideTotals()
        binding.vShadow.show()
        binding.vShadow.visibility = View.VISIBLE
        binding.addCouponsButton.isEnabled = false
        binding.menu1ImageView.isEnabled = false
        binding.menu2ImageView.isEnabled = false
        needLoading = true

        when (preferences.giftDedication.filter { it.refId == cartItem.gift?.inCart?.refId }.isNotEmpty()) {
            true -> {
                preferences.updateQuantityGiftDedication(cartItem, newQuantity)
            }
            false -> {}
        }
        disabledBackPressed = false
        onBackPressed()
    }

    /**
     * Opens the detail screen without an origin argument.
     */
    override fun onShowDetailProduct(cartItem: CartItem) {
        communication.onFragmentEvent(
            CommunicationAction.OnShowProductDetail(
                product = cartItem.toProduct(),
                needUpdateHomeFragment = { _, _ -> }
            )
        )
    }

    override fun onShowMultipleDeleteFragment() {
        communication.onFragmentEvent(
            CommunicationAction.OnShowMultipleDeleteFragment(cartResponse)
        )
    }

    /**
     * Opens the gift dialog with goToCheckout false, so its result always leads to a refetch in
     * onSuccess. Nothing happens for an empty list or while a dialog is already open.
     */
    override fun onGiftClick(cartItem: List<CartItem>) {
        when(cartItem.isNotEmpty() && !isDialogShowing) {
            true -> {
                isDialogShowing = true
                AddGiftDialog(
                    context = requireContext(),
                    cartItemList = cartItem,
                    cartFragment = this@CartFragment,
                    preferences = viewModel.preferences,
                    false
                ).apply {
                    setOnDismissListener {
                        isDialogShowing = false
                    }
                }.show()
            }
            false -> {}
        }
    }

    /**
     * Returns at once if the cart list has no adapter. Otherwise the row is marked as adding
     * before the request, and the carousel quantity for that product is synced afterwards.
     */
    override fun onCallService(
        cartItem: CartItem,
        quantity: Int,
        adapterPosition: Int,
        value: (Int) -> Unit
    ) {
        binding.run {
            if (recyclerView.adapter == null) return

            (recyclerView.adapter as CartAdapter).setIsAddingProduct(cartItem.productId.toInt())

            viewModel.updateProduct(
                cartItem,
                quantity
            )

            syncCampaignAdapterWithCart(cartItem.productId.toInt())
        }
    }

    /**
     * The batch version of onCallService: all rows are marked first, one updateProducts call
     * carries every pair, and then each product's carousel quantity is synced.
     */
    override fun onBatchUpdateProducts(productsList: List<Pair<CartItem, Int>>) {
        binding.run {
            if (recyclerView.adapter == null) return

            productsList.forEach { (cartItem, _) ->
                (recyclerView.adapter as CartAdapter).setIsAddingProduct(cartItem.productId.toInt())
            }

            viewModel.updateProducts(productsList)

            productsList.forEach { (cartItem, _) ->
                syncCampaignAdapterWithCart(cartItem.productId.toInt())
            }
        }
    }

    /**
     * The bottom navigation bar stays hidden on this screen, matching the hide event sent in
     * onViewCreated.
     */
    override val isNavigationBarVisible: Boolean get() = false
}
