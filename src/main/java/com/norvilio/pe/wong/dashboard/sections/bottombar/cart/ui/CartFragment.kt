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

class CartFragment : CommunicationFragment(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener,
    RecyclerMegaItemTouchHelper.RecyclerItemTouchHelperListener,
    CartAdapter.OnCartItemClickListener {

    internal lateinit var adapterLeftTags: LeftTagsAdapter

    private lateinit var binding: FragmentCartBinding

    private var bottomContainer2Height: Int = 0
    private lateinit var campaignAdapter: ProductsAdapter
    private var campaignContainerHeight: Int = 0
    private var cartFetched: Boolean = false
    private lateinit var cartItems: List<CartItem>
    private lateinit var cartMenu: PopupMenu
    private var cartResponse: CartResponse? = null
    private var closeDialog: (() -> Unit)? = null
    private lateinit var dialogMegaWithoutPoints: DialogMegaWithOutPoints
    private var flagFoodItems: Boolean = false
    private var goToCheckout: Boolean = false
    private var isCurrentlyShowingCampaignProducts: Boolean = false
    private var isDeletingItems: Boolean = false
    var isDialogShowing: Boolean = false
    internal var isNeedCampaignCollapse: Boolean = false
    private lateinit var megaItems: List<CartItem>
    private lateinit var optionMenu: PopupMenu

    /**
     * Scoped to the host activity, so every fragment in that activity shares the same
     * CartViewModel and cart state.
     */
    internal val viewModel by activityViewModels<CartViewModel> { viewModelFactory }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var bottomIsCollapsed: Boolean = true
    private var categoryId: String = ""
    private var campaignIsCollapsed: Boolean = true
    private var megaItemList: ArrayList<CartItem> = ArrayList()
    private var cartItemList: ArrayList<CartItem> = ArrayList()
    private var cantBeDeliveredCartItems: List<CartItem> = ArrayList()

    /**
     * Lazy for the same reason: Preferences needs a Context from an attached fragment.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    private var needLoading: Boolean = true
    private val tracking = EventTrackingAnalytics()
    private var disabledBackPressed: Boolean = true

    /**
     * Lazy because requireContext() throws before the fragment is attached. The list starts empty
     * and is filled later.
     */
    private val productsInCartAdapter: CartAdapter by lazy {
        CartAdapter(requireContext(), emptyList(), true, this) { cartItem, rvTag ->
            setAdapterLeftTags(cartItem.dynamicTags.orEmpty(), rvTag)
        }
    }

    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    private val shouldShowInfoHeader: Boolean by lazy {
        resources.getBoolean(R.bool.show_cart_info_header)
    }

    private val shouldShowCampaignExpandedInitially: Boolean by lazy {
        resources.getBoolean(R.bool.show_campaign_expanded_initially)
    }

    companion object {
        fun newInstance(): CartFragment {
            return CartFragment()
        }
    }

    /**
     * Each call builds a new LeftTagsAdapter for the given row's RecyclerView. This replaces any
     * adapter already there, and the work runs on the main thread through lifecycleScope.
     */
    internal fun setAdapterLeftTags(list: List<DynamicTag>, rvTag: RecyclerView) {
        lifecycleScope.launch {
            adapterLeftTags = LeftTagsAdapter(list)
            rvTag.adapter = adapterLeftTags
        }
    }

    /**
     * Checks only that the URL has an http or https scheme; it does not contact the server. A null
     * or empty URL returns false.
     */
    suspend fun isImageAvailable(imageUrl: String?): Boolean {
        if (imageUrl.isNullOrEmpty()) return false
        return withContext(Dispatchers.IO) {
            URLUtil.isNetworkUrl(imageUrl)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must finish before anything reads viewModel, because the activityViewModels
        // delegate needs viewModelFactory. onViewCreated always runs after onAttach.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns early if the fragment was detached before view setup, so the requireContext()
        // call below cannot throw.
        if (!isAdded) return

        val mContext = requireContext()

        setScreenName("Carrito", mContext)

        getCommunication().onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isShow = false))

        // Tracking del carrito: click en carrito y carga de la página
        EventTrackingPersonalization.trackCartButtonClick()
        EventTrackingPersonalization.trackCartPageLoad()
        // Clears gift quantity options each time the cart view is created, so choices from an
        // earlier screen do not carry over.
        com.norvilio.pe.wong.utils.OptionGiftManager.clearQuantityOptions()
        listenToObserver()
        setupCampaignRecyclerView()
        fetchCart()
        setClickListeners()
        setColorBackground()

        // Read from a resource flag, so the header can be enabled or disabled per build
        // configuration or device resource.
        binding.infoHeader.visibility = if (shouldShowInfoHeader) View.VISIBLE else View.GONE

// Back/Gesture
        onBackPressed()

        observeSwipeDeleteUI()
        // When another fragment posts "REFRESH_CART", the prime banner, bottom bar and campaign
        // card are hidden, and the campaign section is forced to collapse before the cart reloads.
        // This keeps stale totals and an expanded campaign from showing while new data loads.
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
     * Built when the fragment is constructed, because it needs no Context, unlike
     * productsInCartAdapter.
     */
    private val megaAdapter = CartMegaAdapter(emptyList(), true, this)

    /**
     * Only click, add, update and list tracking do anything here. The other callbacks have empty
     * bodies, so they perform no action in the cart.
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
     * Cancels any running show animation first, so the two animations don't fight over alpha and
     * translationY.
     */
    private fun hideInfoHeader() {
        // cancelar animaciones previas para evitar conflictos
        binding.infoHeader.animate().cancel()

        // The header is set to hidden only after the 200ms animation ends. Until then it still
        // takes up layout space.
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
     * Resets alpha and offset before animating so the header always slides in from above. If the
     * header has not been laid out, its height is 0 and only the fade is visible.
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

}
