/*
 * Renders the home screen as one mixed list: the runtime class of each element of dataList picks a
 * view type and a holder, and the holder builds the row's content. Banner rows hand their sections
 * to ViewPager2 fragment adapters or to horizontal lists. Product rows create ProductsAdapter or
 * ProductHomeAdapter instances whose listener objects queue quantity changes in
 * Utils.listTempProduct and write preferences.cartList at once. A 2-second debounced runnable then
 * flushes the queue to the view model and refreshes matching rows. Campaign rows keep one observer
 * per section on homeViewModel.outcomeCampaign, which fills or removes the row. Several fields
 * hold the most recently bound row's list or name, so the order of binds decides which row later
 * updates reach.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.ProductComesFrom
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.ExclusivePromosPageFragment
import com.norvilio.pe.wong.dashboard.HeaderPageFragment
import com.norvilio.pe.wong.dashboard.adapter.FavoriteHallwaysAdapter
import com.norvilio.pe.wong.dashboard.adapter.PromosAdapter
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.BannerCampaign
import com.norvilio.pe.wong.dashboard.model.BannerExclusive
import com.norvilio.pe.wong.dashboard.model.BannerPrime
import com.norvilio.pe.wong.dashboard.model.BannerWorlds
import com.norvilio.pe.wong.dashboard.model.Campaign
import com.norvilio.pe.wong.dashboard.model.Destacados
import com.norvilio.pe.wong.dashboard.model.Productos
import com.norvilio.pe.wong.dashboard.model.Recommended
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.RightTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.analytics.AnalyticProducts
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.Utils
import com.rd.PageIndicatorView
import me.relex.circleindicator.CircleIndicator3
import kotlin.math.ceil

/**
 * dataList must hold only the nine model classes that getItemViewType checks, and any other
 * element throws; it is mutable because removeCampaignItem drops rows from it. The fragment must
 * already be attached and have its view created, since its context and view lifecycle owner are
 * read while this adapter is constructed.
 */
class HomeAdapter(
    private val dataList: MutableList<Any>,
    private val backgroundColor: String,
    private val categories: List<Category>,
    private val preferences: Preferences,
    private val recommendedViewModel: RecommendedProductsViewModel,
    private val homeViewModel: HomeViewModel,
    internal val firstBanner: (CommunicationAction) -> Unit,
    internal val updateProductCategoryHomeAdapter: (Product) -> Unit,
    private val cartBadgeCallback: (Int) -> Unit,
    private val fragment: HomeFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Remember the count and product id of the last OnProductAdded seen by any campaign observer,
     * so a repeated emission with the same pair does not ask for the delivery promise again.
     */
    private var lastProductCount: Int? = null
    private var lastProductId: Int? = null

    /**
     * Pager pages are created through the home fragment's child fragment manager and lifecycle, so
     * they belong to that fragment rather than to the activity.
     */
    val fragmentManager: FragmentManager = fragment.childFragmentManager
    val lifecycle: Lifecycle = fragment.lifecycle
    /**
     * Observers are registered against the view lifecycle, so LiveData detaches them when the
     * fragment's view is destroyed.
     */
    val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
    val context: Context = fragment.requireContext()

    /**
     * The cast runs on first use, not at construction; a context that is not a
     * CommunicationActivity fails with ClassCastException at that moment.
     */
    private val communication: CommunicationCallback by lazy {
        context as CommunicationActivity
    }
    private lateinit var adapterRightTags: RightTagsAdapter
    private lateinit var adapterLeftTags: LeftTagsAdapter
    /**
     * Points at the list of whichever recommended row was bound last; productAddedOrUpdated,
     * updateUI and the listeners reach recommended products only through this field.
     */
    private var recyclerViewRecommended: RecyclerView? = null
    /**
     * Likewise the list of the last bound campaign row, so with several campaign rows only that
     * one gets per-product refreshes from productAddedOrUpdated.
     */
    private var recyclerViewCampaign: RecyclerView? = null
    /**
     * Set only when populateRecommendedProductsRecyclerView builds a new adapter;
     * updateRecommendedProductsAdapter notifies this instance.
     */
    private var recommendedProductsAdapter: ProductsAdapter? = null
    private var campaignAdapter: ProductsAdapter? = null
    private var canLoadMore: Boolean = false
    private var sectionCampaign: Section? = null
    private var sectionRecommended: Section? = null
    private var tvTitleSectionRecommended: AppCompatTextView? = null

    /**
     * Replaced on every bind of a ProductosViewHolderPromo; the full set of these adapters is kept
     * in productHomeAdapterList.
     */
    private lateinit var homeProductAdapter: ProductHomeAdapter

    /**
     * mainHandler posts this runnable and removes it by identity, so it has to stay the same
     * instance between calls; init sets it once to the flush of pending cart operations.
     */
    var runnable: Runnable = Runnable {}
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Separate debounce slot for onProductClickListenerV2 on Utils.mainHandlerProduct; both
     * listeners end in processPendingCartOperations.
     */
    private var productsRunnable: Runnable? = null

    /**
     * Each bind of a product row appends its ProductHomeAdapter here, so rebinding a row adds
     * another entry, and the update helpers below fan out to every entry.
     */
    internal val productHomeAdapterList = mutableListOf<ProductHomeAdapter>()

    private val tracking = EventTrackingAnalytics()

    init {
        runnable = Runnable {
            processPendingCartOperations()
        }
    }

    /**
     * Listener handed to each ProductHomeAdapter. Opening a product's detail passes a callback
     * that writes the quantity chosen there back into the saved cart list.
     */
    private val onProductClickListenerV2 = object : OnProductClickListener {
        override fun onProductClick(product: Product) = communication.onFragmentEvent(
            CommunicationAction.OnShowProductDetail(
                product = product,
                needUpdateHomeFragment = { _, product -> updateQuantity(product.currentQuantity ?: 0, product) },
            )
        )

        // Guests only get the guest dialog. Otherwise the product is tagged with its section and
        // queued, replacing an entry with the same productId, the adding flag for that id is
        // cleared in every home product adapter, and the saved cart changes at once so the badge
        // does not wait for the flush.
        override fun addProductClick(product: Product, currentQuantity: Int, sectionName: String) {
            if (!preferences.isGuestUser) {
                val index = Utils.listTempProduct.indexOfFirst { it.productId == product.productId }
                product.sectionName = sectionName
                if (index != -1) {
                    Utils.listTempProduct[index] = product
                } else {
                    Utils.listTempProduct.add(product)
                }
                if (productHomeAdapterList.isNotEmpty()) {
                    updateProductAddingFalse(product.productId.toInt())
                }
                updateQuantity(currentQuantity, product)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            }
        }

        // A product already in the queue only gets its quantity changed and keeps the section name
        // from when it was queued; a new one is stamped with quantity and section and appended. A
        // quantity of 0 is logged as a removal and any other value as an addition, with the list
        // position.
        override fun updateProductClick(
            product: Product,
            currentQuantity: Int,
            categoryName: String,
            position: Int
        ) {
            val productExists =
                Utils.listTempProduct.firstOrNull { it.productId == product.productId }

            if (productExists != null) {
                productExists.currentQuantity = currentQuantity
            } else {
                product.currentQuantity = currentQuantity
                product.sectionName = categoryName
                Utils.listTempProduct.add(product)
            }
            setScreenName("Home (inicio)", context)
            if (currentQuantity == 0) {
                AnalyticProducts.analyticRemoveProductPasillo(
                    product,
                    context,
                    categoryName ?: "",
                    position
                )
            } else {
                AnalyticProducts.analyticAddProductPasillo(
                    quantity = currentQuantity,
                    product,
                    context,
                    categoryName ?: "",
                    position
                )
            }
            updateQuantity(currentQuantity, product)
        }

        // Debounce: each call cancels the pending flush and schedules a new one 2000 ms later, so
        // taps at 0 s and 1.5 s lead to a single flush at 3.5 s.
        override fun trackListProduct() {
            productsRunnable?.let { Utils.mainHandlerProduct.removeCallbacks(it) }
            productsRunnable = Runnable {
                processPendingCartOperations()
            }
            Utils.mainHandlerProduct.postDelayed(productsRunnable!!, 2000L)
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            value: (Int) -> Unit
        ) {
        }

        override fun showMegaDialog(product: Product) {
        }

        override fun onShowMoreClick(sectionSelected: Section) {
        }
    }

    /**
     * Listener handed to the ProductsAdapter instances of the recommended and campaign rows. A
     * click logs the click and the detail view, logs a campaign click-through when the product is
     * flagged as coming from a campaign, then opens the detail screen.
     */
    private val onProductClickListener = object : ProductInteractionListener {
        override fun onProductClick(product: Product, position: Int) {
            setScreenName("Home (inicio)", context)
            AnalyticProducts.analitycClickProduct(product, context, position)
            AnalyticProducts.analyticsDetailProduct(product, context, position)
            if (product.isFromCampaign)
                EventTrackingPersonalization.trackClickThroughtCampaing(Utils.campaignHome)
            communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(
                    product = product,
                    needUpdateHomeFragment = { _, product -> updateQuantity(product.currentQuantity ?: 0, product) },
                )
            )
        }

        // Same queue-and-save flow as the home product listener, with no section name, and the
        // adding flag is cleared only in the adapter of the last bound recommended list.
        override fun addProductClick(product: Product, currentQuantity: Int, position: Int) {
            if (!preferences.isGuestUser) {
                setScreenName("Home (inicio)", context)
                AnalyticProducts.analyticAddProduct(currentQuantity, product, context, position)
                val index = Utils.listTempProduct.indexOfFirst { it.productId == product.productId }
                if (index != -1)
                    Utils.listTempProduct[index] = product
                else
                    Utils.listTempProduct.add(product)

                if (recyclerViewRecommended != null && recyclerViewRecommended?.adapter != null)
                    (recyclerViewRecommended?.adapter as ProductsAdapter).setIsAddingFalse(product.productId.toInt())

                updateQuantity(currentQuantity, product)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            }
        }

        // Queue rule as in onProductClickListenerV2: an already queued product only takes the new
        // quantity. Analytics log a removal for 0 and an addition for any other value.
        override fun updateProductClick(product: Product, currentQuantity: Int, position: Int) {
            val productExists =
                Utils.listTempProduct.firstOrNull { it.productId == product.productId }

            if (productExists != null) {
                productExists.currentQuantity = currentQuantity
            } else {
                product.currentQuantity = currentQuantity
                Utils.listTempProduct.add(product)
            }
            if (currentQuantity == 0) {
                setScreenName("Home (inicio)", context)
                AnalyticProducts.analyticRemoveProduct(product, context, position)
            } else {
                setScreenName("Home (inicio)", context)
                AnalyticProducts.analyticAddProduct(currentQuantity, product, context, position)
            }
            updateQuantity(currentQuantity, product)
        }

        // Same 2-second debounce, but on mainHandler with the shared runnable instance, so
        // removeCallbacks cancels the post from this listener's previous call.
        override fun trackListProduct() {
            mainHandler.removeCallbacks(runnable)
            mainHandler.postDelayed(runnable, 2000L)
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
     * Adding a row type needs three matching places: a class check in getItemViewType, a branch in
     * onCreateViewHolder and a holder case in onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_BANNER = 0
        private const val VIEW_TYPE_BANNER_EXCLUSIVE = 1
        private const val VIEW_TYPE_BANNER_CAMPAIGN = 2
        private const val VIEW_TYPE_BANNER_WORLD = 3
        private const val VIEW_TYPE_RECOMENDADO = 4
        private const val VIEW_TYPE_DESTACADO = 5
        private const val VIEW_TYPE_PRODUCTO = 6
        private const val VIEW_TYPE_PRIME = 7
        private const val VIEW_TYPE_CAMPAIGN = 8
    }

    /**
     * Unknown view types throw. The recommended, campaign and product rows start with a visible,
     * rotating loading overlay that stays until a result hides it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                val view = inflater.inflate(R.layout.item_banner_home, parent, false)
                BannerViewHolder(view)
            }

            VIEW_TYPE_BANNER_EXCLUSIVE -> {
                val view = inflater.inflate(R.layout.item_banner_exclusive_home, parent, false)
                BannerViewHolderExclusive(view)
            }

            VIEW_TYPE_BANNER_CAMPAIGN -> {
                val view = inflater.inflate(R.layout.item_banner_promo, parent, false)
                BannerViewHolderPromo(view)
            }

            VIEW_TYPE_BANNER_WORLD -> {
                val view = inflater.inflate(R.layout.item_banner_world, parent, false)
                BannerViewHolderWorld(view)
            }

            VIEW_TYPE_RECOMENDADO -> {
                val view = inflater.inflate(R.layout.item_recomendados, parent, false)
                val progressBar: ConstraintLayout = view.findViewById(R.id.progressBar)
                val loadingImageView: ImageView = view.findViewById(R.id.loadingImageView)
                progressBar.visibility = View.VISIBLE
                loadingImageView.rotate(context)
                RecomendadosViewHolder(view, progressBar)
            }

            // Campaign rows reuse the recommended row's layout; only the holder class differs.
            VIEW_TYPE_CAMPAIGN -> {
                val view = inflater.inflate(R.layout.item_recomendados, parent, false)
                val progressBar: ConstraintLayout = view.findViewById(R.id.progressBar)
                val loadingImageView: ImageView = view.findViewById(R.id.loadingImageView)
                progressBar.visibility = View.VISIBLE
                loadingImageView.rotate(context)
                CampaignViewHolder(view, progressBar)
            }

            VIEW_TYPE_DESTACADO -> {
                val view = inflater.inflate(R.layout.item_banner_destacado, parent, false)
                DestacadoViewHolderPromo(view)
            }

            VIEW_TYPE_PRODUCTO -> {
                val view = inflater.inflate(R.layout.item_banner_productos, parent, false)
                val progressBar: ConstraintLayout = view.findViewById(R.id.progressBar)
                val loadingImageView: ImageView = view.findViewById(R.id.loadingImageView)
                progressBar.visibility = View.VISIBLE
                loadingImageView.rotate(context)
                ProductosViewHolderPromo(view, progressBar)
            }

            VIEW_TYPE_PRIME -> {
                val view = inflater.inflate(R.layout.fragment_prime, parent, false)
                BannerPrimeViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The holder class decides the cast of data, which holds as long as getItemViewType and
     * onCreateViewHolder stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is BannerPrimeViewHolder -> holder.bind(data as BannerPrime)
            is BannerViewHolder -> holder.bind(data as Banner)
            is BannerViewHolderExclusive -> holder.bind(data as BannerExclusive)
            is BannerViewHolderPromo -> holder.bind(data as BannerCampaign)
            is BannerViewHolderWorld -> holder.bind(data as BannerWorlds)
            is RecomendadosViewHolder -> {
                // The name is stored before binding so that a ProductsAdapter created during this
                // bind gets it as its category; parameter must be present or the !! throws.
                val recommended = data as Recommended
                recommendationsName = recommended.sections.parameter!!.name
                holder.bind(recommended)
            }

            is CampaignViewHolder -> {
                val campaign = data as Campaign
                // The campaign adapter is created later, when the observer delivers products, and
                // reads categoryName then, so it carries the name of the campaign row bound most
                // recently.
                categoryName = campaign.sections.parameter!!.name
                holder.bind(campaign)
            }

            is DestacadoViewHolderPromo -> holder.bind(data as Destacados)
            is ProductosViewHolderPromo -> holder.bind(data as Productos)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Maps each model class to its view type; any other element in dataList throws here before a
     * holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = dataList[position]) {
            is Banner -> VIEW_TYPE_BANNER
            is BannerExclusive -> VIEW_TYPE_BANNER_EXCLUSIVE
            is BannerCampaign -> VIEW_TYPE_BANNER_CAMPAIGN
            is BannerWorlds -> VIEW_TYPE_BANNER_WORLD
            is Recommended -> VIEW_TYPE_RECOMENDADO
            is Campaign -> VIEW_TYPE_CAMPAIGN
            is Destacados -> VIEW_TYPE_DESTACADO
            is Productos -> VIEW_TYPE_PRODUCTO
            is BannerPrime -> VIEW_TYPE_PRIME
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    private var categoryName: String = ""

    /**
     * Each bind builds a new HeaderPromosAdapter over the banner's sections. setPadding takes
     * pixels, so 16 is 16 px and not dp; with clipToPadding off the neighbouring pages show in
     * that margin. Setting item 0 without smooth scrolling starts on the first page.
     */
    inner class BannerPrimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPager = itemView.findViewById<ViewPager2>(R.id.vpHeaderSection)

        fun bind(banner: BannerPrime) {
            viewPager.adapter =
                HeaderPromosAdapter(fragmentManager, lifecycle, banner.sections)
            viewPager.setClipToPadding(false)
            viewPager.setPadding(
                16,
                0,
                16,
                0
            )
            viewPager.setCurrentItem(
                0,
                false
            )
            viewPager.setCurrentItem(
                0,
                false
            )
        }
    }

    /**
     * Same pager setup as the prime banner, plus a circle indicator attached after the new adapter
     * is set so that it follows this bind's pages.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPager = itemView.findViewById<ViewPager2>(R.id.vpHeaderSection)
        private val pageIndicator = itemView.findViewById<CircleIndicator3>(R.id.pageIndicator)

        fun bind(banner: Banner) {
            viewPager.adapter =
                HeaderPromosAdapter(fragmentManager, lifecycle, banner.sections)
            viewPager.setClipToPadding(false)
            viewPager.setPadding(
                16,
                0,
                16,
                0
            )
            viewPager.setCurrentItem(
                0,
                false
            )
            viewPager.setCurrentItem(
                0,
                false
            )
            pageIndicator.setViewPager(viewPager)
        }
    }

    inner class BannerViewHolderExclusive(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPager = itemView.findViewById<ViewPager2>(R.id.vpExclusiveOfferSection)
        internal val pageIndicator: PageIndicatorView =
            itemView.findViewById(R.id.indicatorPage)
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        fun bind(banner: BannerExclusive) {
            // banner.height is in dp and is scaled by the screen density, e.g. 180 at density 2.75
            // gives 495 px; a height of 0 keeps the height set in the layout.
            if (banner.height != 0) {
                val heightInPixels =
                    (banner.height * itemView.context.resources.displayMetrics.density).toInt()
                val layoutParams = viewPager.layoutParams
                layoutParams.height = heightInPixels
                viewPager.layoutParams = layoutParams
            }
            viewPager.adapter =
                ExclusivePromosAdapter(fragmentManager, lifecycle, banner.sections, banner.height)
            viewPager.setClipToPadding(false)
            viewPager.setPadding(16, 0, 16, 0)
            viewPager.setCurrentItem(
                0,
                false
            )
            viewPager.setCurrentItem(
                0,
                false
            )
            // The indicator shows at most 8 dots: 12 sections give 8 dots and 5 sections give 5.
            if (banner.sections.size >= 8) {
                pageIndicator.setCount(8)
            } else {
                pageIndicator.setCount(banner.sections.size)
            }
            // One callback per pager: the previous bind's is removed before this bind's is added.
            // It moves the indicator's dot with the page and leaves the row bound, so the pager
            // stays on the page the user swiped to.
            pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageCallback = BannerExclusivePageCallback(banner, this).also {
                viewPager.registerOnPageChangeCallback(it)
            }
        }
    }

    /**
     * Each bind replaces the horizontal list's layout manager and adapter with new ones built from
     * the banner's sections.
     */
    inner class BannerViewHolderPromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var recyclerView = itemView.findViewById<RecyclerView>(R.id.rvBannerPromo)

        fun bind(banner: BannerCampaign) {
            val tagsAdapter = PromosAdapter(
                context, banner.sections, backgroundColor, communication
            )
            recyclerView?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            recyclerView?.adapter = tagsAdapter
        }
    }

    inner class BannerViewHolderWorld(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPager = itemView.findViewById<ViewPager2>(R.id.vpOurWorlds)
        private val pageIndicator = itemView.findViewById<CircleIndicator3>(R.id.vpIndicator)
        private val tvTitleSection: AppCompatTextView = itemView.findViewById(R.id.tvTitleSection)
        fun bind(banner: BannerWorlds) {
            // Splits the sections into pages of four: 10 sections give ceil(2.5) = 3 pages holding
            // indices 0-3, 4-7 and 8-9, so the last page may be shorter. With no sections pages is
            // 0 and the loop does not run.
            val groupSize = 4
            val groupedDataList = mutableListOf<List<Sections>>()
            val listSize = banner.sections.size
            val pages = ceil(listSize / groupSize.toDouble()).toInt()
            for (i in 1..pages) {
                val group = mutableListOf<Sections>()
                for (j in (i * groupSize) - groupSize until i * groupSize) {
                    if (j < listSize) {
                        group.add(banner.sections[j])
                    }
                }
                groupedDataList.add(group)
            }
            // A null title falls back to the fixed Spanish heading.
            tvTitleSection.text = banner.title ?: "¡Nuestros mundos!"
            // sections is a copy of banner.sections, so appending the first entry leaves the model
            // as it is and a rebind builds the same pages.
            val sections = banner.sections.toMutableList()
            if (sections.size > 0) {
                sections.add(banner.sections[0])
            }
            // The page count passed here equals groupedDataList's size, which
            // OursWorldsSectionAdapter relies on.
            viewPager.adapter =
                OursWorldsSectionAdapter(fragmentManager, lifecycle, groupedDataList, pages)
            viewPager.setClipToPadding(false)
            viewPager.setPadding(
                16,
                0,
                16,
                0
            )
            viewPager.setCurrentItem(
                0,
                false
            )
            pageIndicator.setViewPager(viewPager)
        }
    }

    /**
     * progressBar is the overlay created in onCreateViewHolder; the campaign observer hides it
     * when products arrive.
     */
    inner class CampaignViewHolder(itemView: View, val progressBar: ConstraintLayout) :
        RecyclerView.ViewHolder(itemView) {
        private var recyclerView = itemView.findViewById<RecyclerView>(R.id.rvRecommendedProduct)
        private val tvTitleSection =
            itemView.findViewById<AppCompatTextView>(R.id.tvTitleSectionRecomendado)

        fun bind(data: Campaign) {
            // The key has the same format as in listenToObserverCampaign, one per campaign section
            // id; the set ignores repeats.
            val key = "campaign_${data.sections.id}"
            if (!registeredSections.contains(key)) {
                registeredSections.add(key)
            }
            tvTitleSection.text = data.title
            // Makes this row's list the one used for per-product refreshes from then on;
            // recyclerView must exist in the layout or the !! throws.
            recyclerViewCampaign = recyclerView!!
            tvTitleSectionRecommended = tvTitleSection
            listenToObserverCampaign(
                data.sections,
                progressBar,
                adapterPosition,
                recyclerView
            )
        }
    }

    /**
     * Each call builds a new RightTagsAdapter, loads the tags in "normal" mode and attaches it to
     * the given list; adapterRightTags keeps the last one.
     */
    internal fun setAdapterRightTags(
        list: List<DynamicTag>, rvTag: RecyclerView
    ) {
        adapterRightTags = RightTagsAdapter()
        adapterRightTags.setTags(list, context, "normal")
        rvTag.adapter = adapterRightTags
    }

    /**
     * Mirror of setAdapterRightTags for the left-side tags.
     */
    internal fun setAdapterLeftTags(
        list: List<DynamicTag>, rvTag: RecyclerView
    ) {
        adapterLeftTags = LeftTagsAdapter()
        adapterLeftTags.setTags(list, context, "normal")
        rvTag.adapter = adapterLeftTags
    }

    /**
     * Holds one "campaign_<section id>" key for each campaign section bound so far; being a set,
     * rebinding the same section adds nothing.
     */
    private val registeredSections = mutableSetOf<String>()

    /**
     * The row reacts to the action stored in its model: an added product refreshes that product in
     * every product list and asks for the delivery promise, a deleted one only refreshes, and
     * found products hide the overlay, clear the list and fill it again.
     */
    inner class RecomendadosViewHolder(itemView: View, private var pb: ConstraintLayout) :
        RecyclerView.ViewHolder(itemView) {
        private var recyclerView = itemView.findViewById<RecyclerView>(R.id.rvRecommendedProduct)
        private val tvTitleSection =
            itemView.findViewById<AppCompatTextView>(R.id.tvTitleSectionRecomendado)

        fun bind(
            data: Recommended
        ) {
            tvTitleSection.text = data.title ?: "Recomendados"
            // Each bind makes this row's list the target of recommended-product refreshes; the !!
            // requires the list to exist in the layout.
            recyclerViewRecommended = recyclerView!!
            tvTitleSectionRecommended = tvTitleSection

            when (data.productsActions) {
                is ProductsActions.OnProductAdded -> {
                    productAddedOrUpdated(
                        data.productsActions.count,
                        data.productsActions.productId
                    )
                    communication.onFragmentEvent(CommunicationAction.OnCallDeliveryPromise)
                }

                is ProductsActions.OnProductsFound -> {
                    pb.hide()
                    pb.visibility = View.GONE
                    recommendedProductsAdapter?.clearproducts()
                    populateRecommendedProductsRecyclerView(
                        data.productsActions.productsResponse,
                        data.productsActions.canLoadMore,
                        data.sections
                    )
                }

                is ProductsActions.OnProductDeleted ->
                    productAddedOrUpdated(
                        data.productsActions.count,
                        data.productsActions.productId
                    )

                else -> {
                    // DO NOTHING
                }
            }
        }
    }

    /**
     * Each bind creates a new hallways adapter from the section list; a null title falls back to
     * "Destacados".
     */
    inner class DestacadoViewHolderPromo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var recyclerView = itemView.findViewById<RecyclerView>(R.id.rvHallwaysDestacado)
        private val tvTitleSection = itemView.findViewById<AppCompatTextView>(R.id.tvTitleSectionDestacado)

        fun bind(banner: Destacados) {
            tvTitleSection.text = banner.title ?: "Destacados"
            recyclerView?.adapter = FavoriteHallwaysAdapter(
                context, banner.sections,
                communication, backgroundColor
            )
        }
    }

    /**
     * One fragment page per exclusive promo; each page is given the banner height and sends its
     * clicks to firstBanner.
     */
    private inner class ExclusivePromosAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle,
        private val exclusivePromos: List<Sections>,
        private val height: Int
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount() = exclusivePromos.size

        override fun createFragment(position: Int): Fragment {
            return ExclusivePromosPageFragment.newInstance(
                exclusivePromos[position],
                position,
                backgroundColor,
                height
            ).apply {
                promoClickListener = firstBanner
            }
        }
    }

    /**
     * One header page per section, and the lambda forwards each page's action to firstBanner.
     */
    inner class HeaderPromosAdapter(
        private val fragmentManager: FragmentManager, private val lifecycle: Lifecycle,
        private val exclusivePromos: List<Sections>
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {

        override fun getItemCount() = exclusivePromos.size

        override fun createFragment(position: Int) = HeaderPageFragment(
            exclusivePromos[position], position, { firstBanner(it) }
        )
    }

    /**
     * The page count comes from pagesNumber, not from the list, so it must not be larger than
     * oursWorldsSection.size, because createFragment indexes that list.
     */
    private inner class OursWorldsSectionAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle,
        private val oursWorldsSection: List<List<Sections>>,
        private val pagesNumber: Int,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount() = pagesNumber
        override fun createFragment(position: Int) = OurWorldsFragment(
            oursWorldsSection[position], position, backgroundColor, firstBanner
        )
    }

    /**
     * Product rows show a hallway header with image and title above a horizontal list of products;
     * progressBar is the overlay created in onCreateViewHolder.
     */
    inner class ProductosViewHolderPromo(itemView: View, progressBar: ConstraintLayout) :
        RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.rvProductList)
        private val ivHallway: ImageView = itemView.findViewById(R.id.ivHallway)
        private val cHallwayName: CardView = itemView.findViewById(R.id.cHallwayName)
        private val tvTitleSection: AppCompatTextView = itemView.findViewById(R.id.tvTitleSection)
        internal val pb = progressBar

        fun bind(banner: Productos) {
            // Every access to sections.parameter uses !!, so a product row whose section has no
            // parameter throws on bind or click.
            tvTitleSection.text = banner.sections.parameter!!.name
            ivHallway.loadImage(context,
                Constants.CMS_BASE_URL + banner.sections.parameter!!.image
            )

            // position is read when the click happens, so the row at adapter position 3 reports
            // slot 4.
            cHallwayName.setOnClickListener {
                trackingEventFirebase(
                    "select_promotion",
                    banner.sections.parameter!!.name,
                    banner.sections.parameter!!.image,
                    position + 1
                )

                // Navigation only happens for a non-empty id, and that id must parse as an Int,
                // because toInt throws otherwise.
                if (banner.sections.parameter!!.id != "") {
                    EventTrackingPersonalization.trackPromotionalBannerClick(
                        banner.sections.parameter!!.name,
                        banner.sections.parameter!!.id
                    )

                    // The products screen gets the known category with that id, or a fallback
                    // Category built from the parameter, together with the list from
                    // categoriesSelected for both list arguments.
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowProductsFragment(
                            recoverCategory(
                                banner.sections.parameter!!.id.toInt(),
                                Category(
                                    banner.sections.parameter!!.id.toInt(),
                                    banner.sections.parameter!!.name,
                                    image = banner.sections.parameter!!.image,
                                    categoriesIds = "/${banner.sections.parameter!!.id}/",
                                    filter = banner.sections.parameter!!.filter
                                )
                            ),
                            categoriesSelected(
                                banner.sections.parameter!!.id.toInt(),
                                banner.sections
                            ),
                            categoriesSelected(
                                banner.sections.parameter!!.id.toInt(),
                                banner.sections
                            ), backgroundEvent = backgroundColor
                        )
                    )
                }
            }
            // A new ProductHomeAdapter on every bind: right-tag callbacks go to
            // updateProductCategoryHomeAdapter, left-tag callbacks write the product's quantity
            // into the saved cart, and the pb callback hides this row's overlay.
            homeProductAdapter = ProductHomeAdapter(
                context,
                banner.products,
                preferences,
                onProductClickListener = onProductClickListenerV2,
                categoryName = banner.sections.parameter!!.name,
                showRightTags = { product, _ -> updateProductCategoryHomeAdapter(product) },
                showLeftTags = { product, _ -> updateQuantity(product.currentQuantity ?: 0, product) },
                pb = { pb.hide() },
            )
            recyclerView.adapter = homeProductAdapter
            addProductosHomeAdapter(recyclerView.adapter as ProductHomeAdapter)

            // Same action handling as the recommended row, except that found products go into this
            // row's own list rather than the shared recommended list.
            when (banner.productsActions) {
                is ProductsActions.OnProductAdded ->
                    productAddedOrUpdated(
                        banner.productsActions.count,
                        banner.productsActions.productId
                    ).also {
                        communication.onFragmentEvent(CommunicationAction.OnCallDeliveryPromise)
                    }

                is ProductsActions.OnProductsFound -> {
                    pb.hide()
                    pb.visibility = View.GONE
                    populateProductsRecyclerView(
                        banner.productsActions.productsResponse,
                        banner.productsActions.canLoadMore,
                        banner.sections,
                        recyclerView
                    )
                }

                is ProductsActions.OnProductDeleted ->
                    productAddedOrUpdated(
                        banner.productsActions.count,
                        banner.productsActions.productId
                    )

                else -> {}
            }
        }

        /**
         * Returns the shared Category with that id, setting its isSelected flag to true as a side
         * effect, or categoryBack when no category has the id. For example, id 12 present yields
         * that object with isSelected now true.
         */
        fun recoverCategory(id: Int, categoryBack: Category) =
            categories.find { it.id == id }?.apply { isSelected = true } ?: categoryBack

        /**
         * The result starts with the resolved category and is followed by the subcategories of
         * every category whose id matches. For category 12 with subcategories A and B the result
         * is [12, A, B]; an unknown id gives only the fallback.
         */
        fun categoriesSelected(id: Int, section: Section): List<Category> {
            val categoriesSubcategories = mutableListOf<Category>()

            categoriesSubcategories.add(
                recoverCategory(
                    id,
                    Category(
                        section.parameter!!.id.toInt(),
                        section.parameter!!.name,
                        image = section.parameter!!.image,
                        categoriesIds = "/${section.parameter!!.id}/",
                        filter = section.parameter!!.filter
                    )
                )
            )
            categories.forEach { category ->
                if (category.id == id) {
                    category.subcategories.forEach {
                        categoriesSubcategories.add(it)
                    }
                }
            }
            return categoriesSubcategories
        }
    }

    /**
     * The promotion id joins three string resources, and the slot label (the slot resource
     * followed by the number) is passed for both of the last two arguments.
     */
    private fun trackingEventFirebase(eventType: String, name: String, image: String, slot : Int) {
        tracking.createPromotionEventAnalytics(
            eventType,
            context.getString(R.string.home_promo_id) + context.getString(R.string.middle_dash_char) + context.getString(R.string.cintillo_categories_promo_id),
            name,
            image,
            context.getString(R.string.slot) + slot,
            context.getString(R.string.slot) + slot
        )
    }

    /**
     * count is not used; the product id is refreshed in the last bound recommended list, the last
     * bound campaign list and every home product adapter.
     */
    private fun productAddedOrUpdated(count: Int, productId: Int) {
        if (recyclerViewRecommended?.adapter != null)
            (recyclerViewRecommended?.adapter as ProductsAdapter).updateProduct(productId)
        if (recyclerViewCampaign?.adapter != null)
            (recyclerViewCampaign?.adapter as ProductsAdapter).updateProduct(productId)
        if (productHomeAdapterList.isNotEmpty()) {
            updateProductAdapters(productId)
        }
    }

    /**
     * Writes sectionRecommended, the same field the recommended flow writes. An empty response
     * changes nothing, so the list keeps what it showed before. A new adapter is labelled with
     * recommendationsName.
     */
    private fun populateProductsRecyclerView(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
        section: Section,
        recyclerView: RecyclerView?
    ) {
        sectionRecommended = section
        if (productsResponse.products.isNotEmpty()) {
            AnalyticProducts.analyticList(productsResponse, context)
            this.canLoadMore = canLoadMore
            // The products go to the section's own list: appended when it already shows a
            // ProductsAdapter, otherwise a fresh adapter is built and attached to it.
            recyclerView?.takeIf { it.adapter is ProductsAdapter }?.let {
                (it.adapter as ProductsAdapter).addNewItems(productsResponse.products.toMutableList(), canLoadMore)
            } ?: run {
                // A trailing placeholder product marks that more items can be loaded
                val items = productsResponse.products + if (canLoadMore) listOf(
                    productsResponse.products[0].copy(productName = "dummy")
                ) else emptyList()
                ProductsAdapter(
                    preferences = Preferences(context),
                    productInteractionListener = onProductClickListener,
                    comesFrom = ProductComesFrom.RECOMENDATIONS.value,
                    categoryName = recommendationsName
                ).also { home ->
                    home.submitList(items)
                    recyclerView?.adapter = home
                }
            }
        }
    }

    /**
     * Set in onBindViewHolder from the last bound recommended row and read when a ProductsAdapter
     * is created.
     */
    private var recommendationsName: String = ""

    /**
     * Targets only the shared recommendedRecyclerView, not a list passed in, and keeps a newly
     * built adapter in recommendedProductsAdapter so updateRecommendedProductsAdapter can refresh
     * it. An empty response leaves the list as it was.
     */
    private fun populateRecommendedProductsRecyclerView(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
        section: Section
    ) {
        sectionRecommended = section
        if (productsResponse.products.isNotEmpty()) {
            AnalyticProducts.analyticList(productsResponse, context)
            this.canLoadMore = canLoadMore
            // Replace the items when an adapter already exists (the bind's clearproducts is applied
            // asynchronously, so appending would add the same products again to the old list); on
            // first load build one, keep it in recommendedProductsAdapter and attach it.
            recyclerViewRecommended?.takeIf { it.adapter != null }?.let {
                (it.adapter as ProductsAdapter).setItems(productsResponse.products.toMutableList(), canLoadMore)
            } ?: run {
                // With canLoadMore a copy of the first product named "dummy" is appended, so 5
                // products become 6 items; without it the list has exactly the response's
                // products.
                val items = productsResponse.products + if (canLoadMore) listOf(
                    productsResponse.products[0].copy(productName = "dummy")
                ) else emptyList()
                ProductsAdapter(
                    preferences = Preferences(context),
                    productInteractionListener = onProductClickListener,
                    comesFrom = ProductComesFrom.RECOMENDATIONS.value,
                    categoryName = recommendationsName
                ).also {
                    recommendedProductsAdapter = it
                    it.submitList(items)
                    recyclerViewRecommended?.adapter = recommendedProductsAdapter
                }
            }
        }
    }

    /**
     * Writes sectionCampaign and fills the list passed by the caller's row. A newly built adapter
     * is flagged as coming from a campaign, labelled with categoryName and kept in campaignAdapter
     * for updateCampaignAdapter.
     */
    private fun populateCampaignProductsRecyclerView(
        productsResponse: ProductsResponse,
        canLoadMore: Boolean,
        section: Section,
        recyclerView: RecyclerView?
    ) {
        sectionCampaign = section
        if (productsResponse.products.isNotEmpty()) {
            AnalyticProducts.analyticList(productsResponse, context)
            this.canLoadMore = canLoadMore
            // Like the recommended list, the row's list replaces its items through setItems.
            recyclerView?.takeIf { it.adapter != null }?.let {
                (it.adapter as ProductsAdapter).setItems(productsResponse.products.toMutableList(), canLoadMore)
            } ?: run {
                val items = productsResponse.products + if (canLoadMore) listOf(
                    productsResponse.products[0].copy(productName = "dummy")
                ) else emptyList()
                ProductsAdapter(
                    preferences = Preferences(context),
                    productInteractionListener = onProductClickListener,
                    comesFrom = ProductComesFrom.RECOMENDATIONS.value,
                    categoryName = categoryName,
                    isFromCampaign = true
                ).also {
                    campaignAdapter = it
                    it.submitList(items)
                    recyclerView?.adapter = campaignAdapter
                }
            }
        }
    }

    /**
     * Runs on the main looper from either debounce. The queue is read while categorizing and again
     * inside executeCartOperations for campaign tracking, so it can only be cleared after both; an
     * empty queue returns at once.
     */
    private fun processPendingCartOperations() {
        if (Utils.listTempProduct.isEmpty()) return

        val operations = categorizePendingOperations()
        executeCartOperations(operations)
        updateUI(operations)

        Utils.listTempProduct.clear()
    }

    /**
     * Groups the queued products by what the flush does with them; one product can be in both
     * productsToRemove and productsToUpdateView.
     */
    private data class CartOperations(
        val productsToAdd: List<Product>,
        val productsToRemove: List<Product>,
        val productsToUpdateView: List<Product>,
    )

    private fun categorizePendingOperations(): CartOperations {
        /**
         * Quantity above 0 means add, and null or 0 means remove. Example: A at 2 is added; B at 0
         * whose saved cart quantity is 0 is removed and also refreshed; C at 0 whose saved cart
         * quantity is 3 is only removed.
         */
        val (productsToAdd, productsToRemove) = Utils.listTempProduct.partition {
            (it.currentQuantity ?: 0) > 0
        }

        val productsToUpdateView = Utils.listTempProduct.filter { product ->
            val newQuantity = product.currentQuantity
            newQuantity != null && newQuantity == 0 &&
                    getCurrentItemCartQuantity(product.productId.toInt()) == 0
        }

        return CartOperations(productsToAdd, productsToRemove, productsToUpdateView)
    }

    /**
     * Add and remove requests go to the view model only when non-empty. Any exception from
     * campaign tracking is dropped, so the flush still refreshes the UI and clears the queue.
     */
    private fun executeCartOperations(operations: CartOperations) {
        if (operations.productsToAdd.isNotEmpty()) {
            recommendedViewModel.addProductList(operations.productsToAdd)
        }
        if (operations.productsToRemove.isNotEmpty()) {
            recommendedViewModel.removeProductToCartList(operations.productsToRemove)
        }
        try {
            if (Utils.campaignHome != null) {
                recommendedViewModel.trackPersonalizationCampaignEvents(Utils.listTempProduct)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Refreshes only the recommended list and the home product adapters; the campaign list is not
     * part of this pass.
     */
    private fun updateUI(operations: CartOperations) {
        operations.productsToUpdateView.forEach { product ->
            (recyclerViewRecommended?.adapter as? ProductsAdapter)?.updateProduct(product.productId.toInt())
            if (productHomeAdapterList.isNotEmpty()) {
                updateProductAdapters(product.productId.toInt())
            }
        }
    }

    /**
     * Saved cart quantity for the item id, or 0 when the id is not saved.
     */
    private fun getCurrentItemCartQuantity(productId: Int): Int {
        return preferences.cartItemsQuantity.firstOrNull { it.itemId == productId }?.quantity ?: 0
    }

    /**
     * Called from each product row's bind; the list keeps every adapter added this way.
     */
    fun addProductosHomeAdapter(adapter: ProductHomeAdapter) {
        productHomeAdapterList.add(adapter)
    }

    fun updateProductAdapters(productId: Int) {
        productHomeAdapterList.forEach { adapter -> adapter.updateProduct(productId) }
    }

    fun updateProductAddingFalse(productId: Int) {
        productHomeAdapterList.forEach { adapter -> adapter.setIsAddingFalse(productId) }
    }

    /**
     * Copies the saved cart, edits the copy and writes it back whole. Quantity 0 removes an
     * existing entry, any other value replaces or appends one, and 0 for an unknown product
     * changes nothing. The badge gets the number of entries, not of units: [A x1, B x2] with B set
     * to 0 becomes [A x1] and a badge of 1.
     */
    internal fun updateQuantity(
        quantity: Int,
        product: Product
    ) {
        val cartList = preferences.cartList.toMutableList()
        val index = cartList.indexOfFirst { it.id == product.productId }
        if (index != -1) {
            if (quantity == 0) {
                cartList.removeAt(index)
            } else {
                cartList[index] = ProductList(
                    product.productId, quantity, product.skuId, product.sellerId
                )
            }
        } else if (quantity != 0) {
            cartList.add(
                ProductList(product.productId, quantity, product.skuId, product.sellerId)
            )
        }
        preferences.cartList = cartList
        cartBadgeCallback(preferences.cartList.size)
    }

    /**
     * Maps each "campaign_<id>" key to the observer currently attached for that section, so a
     * rebind can detach the previous observer.
     */
    private val campaignObservers =
        mutableMapOf<String, androidx.lifecycle.Observer<Outcome<ProductsActions>>>()

    /**
     * Every campaign section observes the same outcomeCampaign LiveData, so each attached observer
     * receives every emission and applies it to its own row. A new observer also receives the
     * value already stored in the LiveData as soon as the lifecycle is active. position is not
     * used here.
     */
    private fun listenToObserverCampaign(
        section: Section,
        pb: ConstraintLayout,
        position: Int,
        recyclerView: RecyclerView?
    ) {
        val key = "campaign_${section.id}"
        // Detaching the previous observer for the same section keeps rebinding from stacking
        // observers that would fill the same row twice.
        campaignObservers[key]?.let { oldObserver ->
            homeViewModel.outcomeCampaign.removeObserver(oldObserver)
        }

        // An empty result or a failure removes this section's row, looked up when the result
        // arrives: an earlier removal may have moved it from its index at bind time.
        val removeRow = { removeCampaignItem(dataList.indexOfFirst { it is Campaign && it.sections === section }) }
        val newObserver = androidx.lifecycle.Observer<Outcome<ProductsActions>> { outcome ->
            when (outcome) {
                is Outcome.Success -> onSuccessCampaign(
                    outcome.data, section, pb, recyclerView, removeRow
                )

                is Outcome.Failure -> onErrorCampaign(outcome.e, removeRow)
                else -> {}
            }
        }
        campaignObservers[key] = newObserver
        homeViewModel.outcomeCampaign.observe(viewLifecycleOwner, newObserver)
    }

    /**
     * Removal is posted to the main looper so it does not change the list during a layout or bind
     * pass. The item at position is taken now and found again inside the post, because another
     * removal posted before this one may move it.
     */
    internal fun removeCampaignItem(position: Int) {
        // RecyclerView.NO_POSITION is -1, so a failed lookup from the caller (indexOfFirst returns
        // -1) is ignored, as is an index past the end of the list.
        if (position != RecyclerView.NO_POSITION && position < dataList.size) {
            val item = dataList[position]
            Handler(Looper.getMainLooper()).post {
                val index = dataList.indexOfFirst { it === item }
                if (index != -1) {
                    dataList.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * Handles one emission for one campaign row. An empty product list calls onCampaignDatIsEmpty
     * and stops, so the row is removed instead of shown empty; canLoadMore is passed as false, so
     * no placeholder item is added.
     */
    private fun onSuccessCampaign(
        data: ProductsActions,
        section: Section,
        pb: ConstraintLayout,
        recyclerView: RecyclerView?,
        onCampaignDatIsEmpty: () -> Unit
    ) {
        when (data) {
            is ProductsActions.OnProductAdded -> {
                val currentCount = data.count
                val currentProductId = data.productId
                productAddedOrUpdated(data.count, data.productId)

                // lastProductCount and lastProductId are shared by all campaign observers: (3, 42)
                // followed by (3, 42) sends one delivery-promise event, while (4, 42) sends
                // another, and when several observers receive the same emission only the first one
                // sends it.
                if (lastProductCount == null || currentCount != lastProductCount || currentProductId != lastProductId) {
                    lastProductCount = currentCount
                    lastProductId = currentProductId
                    communication.onFragmentEvent(CommunicationAction.OnCallDeliveryPromise)
                }
            }

            is ProductsActions.OnShowCampaignProducts -> {
                if (data.productsResponse.products.isEmpty()) {
                    onCampaignDatIsEmpty()
                    return
                }

                // Each campaign row clears and fills its own list, never another row's.
                (recyclerView?.adapter as? ProductsAdapter)?.clearproducts()
                pb.visibility = View.GONE
                populateCampaignProductsRecyclerView(
                    data.productsResponse, false, section, recyclerView
                )
            }

            is ProductsActions.OnProductDeleted -> {
                productAddedOrUpdated(data.count, data.productId)
                communication.onFragmentEvent(CommunicationAction.OnCallDeliveryPromise)
            }

            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Removes the row through the callback and then fully redraws the last bound campaign list.
     */
    private fun onErrorCampaign(error: Throwable, onCampaignError: () -> Unit) {
        error.printStackTrace()
        onCampaignError()
        recyclerViewCampaign?.adapter?.notifyDataSetChanged()
    }

    /**
     * Logs the error and fully redraws the last bound recommended list.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
        recyclerViewRecommended?.adapter?.notifyDataSetChanged()
    }

    /**
     * Each call adds another observer to outcome, with no removal of a previous one, all tied to
     * the fragment's view lifecycle.
     */
    private fun listenToObserverProductsHome(section: Section, recyclerView: RecyclerView?) {
        homeViewModel.outcome.observe(viewLifecycleOwner) { resultData ->
            when (resultData) {
                is Outcome.Success -> onSuccessProductsHome(resultData.data, section, recyclerView)
                is Outcome.Failure -> onErrorProductsHome(resultData.e)
                else -> {}
            }
        }
    }

    /**
     * Added and deleted products refresh every product list and ask for the delivery promise;
     * found products go into the given list with no load-more placeholder.
     */
    private fun onSuccessProductsHome(
        data: HomeActions,
        section: Section,
        recyclerView: RecyclerView?
    ) {
        when (data) {
            is HomeActions.OnProductAdded -> {
                productAddedOrUpdated(data.count, data.productId)
                communication.onFragmentEvent(CommunicationAction.OnCallDeliveryPromise)
            }

            is HomeActions.OnProductsFound -> {
                populateProductsRecyclerView(data.productsResponse, false, section, recyclerView)
            }

            is HomeActions.OnProductDeleted -> {
                productAddedOrUpdated(data.count, data.productId)
                communication.onFragmentEvent(CommunicationAction.OnCallDeliveryPromise)
            }

            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Logs the error and fully redraws the last bound recommended list.
     */
    private fun onErrorProductsHome(error: Throwable) {
        error.printStackTrace()
        recyclerViewRecommended?.adapter?.notifyDataSetChanged()
    }

    /**
     * Redraws only the campaign adapter created most recently by
     * populateCampaignProductsRecyclerView; nothing happens before one exists.
     */
    fun updateCampaignAdapter() {
        campaignAdapter?.notifyDataSetChanged()
    }

    /**
     * Redraws only the adapter kept in recommendedProductsAdapter; nothing happens before the
     * first load.
     */
    fun updateRecommendedProductsAdapter() {
        recommendedProductsAdapter?.notifyDataSetChanged()
    }

    /**
     * For each id, refreshes that single product in the last bound recommended list, the last
     * bound campaign list and every home product adapter, without redrawing whole lists.
     */
    fun updateProductsAdaptersWithProductIds(productIds: List<Int>) {
        productIds.forEach { productId ->
            if (recyclerViewRecommended?.adapter != null) {
                (recyclerViewRecommended?.adapter as? ProductsAdapter)?.updateProduct(productId)
            }
            if (recyclerViewCampaign?.adapter != null) {
                (recyclerViewCampaign?.adapter as? ProductsAdapter)?.updateProduct(productId)
            }

            if (productHomeAdapterList.isNotEmpty()) {
                updateProductAdapters(productId)
            }
        }
    }

    /**
     * Full redraw of the last bound recommended list, the last bound campaign list and every
     * registered home product adapter, for changes that are not tied to specific ids.
     */
    fun updateAllProductsAdapters() {
        if (recyclerViewRecommended?.adapter != null) {
            (recyclerViewRecommended?.adapter as? ProductsAdapter)?.notifyDataSetChanged()
        }
        if (recyclerViewCampaign?.adapter != null) {
            (recyclerViewCampaign?.adapter as? ProductsAdapter)?.notifyDataSetChanged()
        }

        if (productHomeAdapterList.isNotEmpty()) {
            productHomeAdapterList.forEach { adapter ->
                adapter.notifyDataSetChanged()
            }
        }
    }
}
