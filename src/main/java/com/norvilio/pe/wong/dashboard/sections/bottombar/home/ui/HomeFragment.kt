/*
 * Runs the home tab: after injection it inflates the view, caches lookup lists, wires the search
 * box, delivery picker and side drawer, and asks HomeViewModel for the home sections.
 * HomeViewModel reports through outcome as HomeActions, which onSuccess dispatches in a chain: a
 * version result sets isFirstTimeCoordinates and calls showHome; the next OnCategoriesFound with
 * that flag set calls getCoordinates; its nearby-store result (OnNearLocationFound) requests the
 * sections; homeSectionObservable hands them to setupRecycler. setupRecycler fills
 * dataListSections with one empty placeholder per section. Each section's data is then observed
 * lazily as its row nears the viewport, and the placeholder is swapped in place. State shared with
 * other screens lives in Preferences and in the one-shot Constants flags that onResume reads and
 * clears.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.content.Context
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogUpdateDeliveryED
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogUpdateDeliveryRT
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentHomeBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.SuggestionAdapter
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.BannerCampaign
import com.norvilio.pe.wong.dashboard.model.BannerExclusive
import com.norvilio.pe.wong.dashboard.model.BannerPrime
import com.norvilio.pe.wong.dashboard.model.BannerWorlds
import com.norvilio.pe.wong.dashboard.model.Campaign
import com.norvilio.pe.wong.dashboard.model.Destacados
import com.norvilio.pe.wong.dashboard.model.Productos
import com.norvilio.pe.wong.dashboard.model.Recommended
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.enums.SectionType
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import android.graphics.Color
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.utils.RemoteConfigManager
import kotlin.jvm.internal.Ref
import android.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.WindowManager
import android.widget.RelativeLayout
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.core.session.model.Prime
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannelsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogSelectDeliveryEvent
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogSelectDeliveryWanted
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.suggestsearch.model.SearchSuggestionResponse
import kotlinx.coroutines.delay
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.database.model.Word
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import android.view.inputmethod.InputMethodManager
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util.DialogLocation
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util.DialogReturnSuperMarket
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import android.location.Location
import android.os.SystemClock
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.SaveTokenResponse

/**
 * Delivery-method code for shipping to the user's address, shown as "Envio a" plus the street. The
 * code below compares deliveryMethod with the string literals "ED" and "RT" (store pickup, "Retiro
 * en") rather than with this constant.
 */
const val ED : String = "ED"
const val DEPRECATION : String = "DEPRECATION"
const val EMPTY : String = ""

/**
 * Same text as the analytics screen name that setPreferences passes as a literal when no event is
 * active; the next constant matches the name used while an event id is stored.
 */
const val SCREEN_NAME_BEGIN : String = "Home (inicio)"
const val SCREEN_NAME_SUBBEGIN : String = "Submundo: fdrawerButtonvino - Físico"

// Home screen: holds the screen's state, the lazily created view models and preferences,
// and the lifecycle callbacks that wire up the view and the cart observation.
@Suppress("NAME_SHADOWING")
@FlowPreview
@ExperimentalCoroutinesApi
class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {

    /**
     * Non-null view of _binding. It is valid only from onCreateView until onDestroyView sets
     * _binding to null, so any callback that reaches it outside that window throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null

    /**
     * Binding of the host MainActivity, taken in onViewCreated. The drawer, bonus, Prime and
     * logout views driven by setData, doOnPrime and loadBonusPoints live here, so those methods
     * depend on onViewCreated having run first.
     */
    private lateinit var activityMainBinding: ActivityMainBinding

    /**
     * Filled by AndroidSupportInjection in onAttach. Every viewModels and activityViewModels
     * delegate below reads it lazily on first access, so no view model may be touched before
     * onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped like the three below. It serves top searches, saved history words and the
     * debounced suggestions for the typed text.
     */
    internal val suggestViewModel by viewModels<SuggestViewModel> { viewModelFactory }

    private val primeViewModel by viewModels<PrimeViewModel> { viewModelFactory }

    /**
     * Main source of HomeActions (outcome), of the section list (homeSectionObservable) and of the
     * per-section LiveData. initViewModel also registers it as an observer of the fragment's
     * lifecycle.
     */
    internal val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    private val recommendedProductsViewModel by viewModels<RecommendedProductsViewModel> { viewModelFactory }

    /**
     * Built on first use with requireContext(), so the first access has to come after attach;
     * onCreate is the earliest caller.
     */
    internal val preferences by lazy { Preferences(requireContext()) }

    /**
     * Recreated by each setupRecycler call and set to null in onDestroyView. Every notify call
     * uses ?. so a result that arrives while no adapter exists still updates dataListSections but
     * notifies nothing.
     */
    private var adapter: HomeAdapter? = null
    /**
     * Suggestion, brand and category adapters are rebuilt by setUpSuggestions on each suggestion
     * result; the history and most-searched adapters come from setupHistoryWords and
     * setupTopSearches.
     */
    private lateinit var adapterSuggestions: SuggestionAdapter
    private lateinit var adapterCategories: MostSellerAdapter
    private lateinit var adapterHistory: HistoryWordsAdapter
    private lateinit var adapterBrands: MostSellerAdapter
    private lateinit var adapterMostSeller: MostSellerAdapter
    /**
     * Last bonus response kept by loadBonusPoints, which also publishes it through
     * Utils.setCurrentBonusPoints for the bonus card click.
     */
    private var bonusPoints: BonusPointsResponse? = null
    /**
     * Name of the pickup store that loadStores matches from the sales channel list. While it is
     * empty the delivery dialogs and loadStores fall back to the store in the user token.
     */
    private var storePickup: String = ""
    /**
     * Guard against launching the same search twice. Each search entry point sets it before
     * calling goToNextScreen, which clears it once it forwards OnSearchResult; onTextChanged also
     * clears it on every edit.
     */
    internal var searching = false
    /**
     * Set at the start of setupRecycler and read by preloadInitialSections and the scroll
     * listener, both of which exist only after that first call, so reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var sections: List<Section>
    /**
     * Stops listenToObserver from registering its observers twice on the same view; onDestroyView
     * resets it so a recreated view registers again.
     */
    private var isObserving = false
    /**
     * Passed to showUpToast when Enter is pressed with fewer than three characters; a successful
     * Enter search sets it to false.
     */
    internal var showingToast = true
    /**
     * Time of the last accepted drawer-menu click in SystemClock.elapsedRealtime() milliseconds,
     * read and updated by isClickRecently.
     */
    var mLastClickTime: Long = 0
    /**
     * activeGeo comes from requestLocation; gpsStatus is refreshed from the GPS provider by
     * getCoordinates and locationEnabled. Together they decide whether an event is validated with
     * coordinates, DialogLocation is shown, or the event fragment opens directly.
     */
    var activeGeo = false
    var gpsStatus = false
    /**
     * Snapshot of preferences.user (the user token string) taken in onCreate, updateView and
     * updateDeliveryMethod. Methods that decode userData can therefore see an older token than
     * those that decode preferences.user.
     */
    private var userData: String? = null
    private var salesChannels: List<SalesChannel>? = null
    /**
     * Updated by the drawer-menu click when Firebase Messaging returns a token; failures leave the
     * previous value.
     */
    var tokenFirebase:String = ""
    /**
     * Event context stored by requestLocation and read by the location callbacks, by validateEvent
     * and by the OnShowEventFragment actions.
     */
    var eventId:String="";
    var eventName:String="";
    private val tracking = EventTrackingAnalytics();

    /**
     * Assigned only when the matching error dialog is shown. deleteCartItems and deleteItemsInCart
     * dismiss these fields, so they must not run before showAlertDialogProductsNotAvailable or
     * showErrorProductDialog has assigned them.
     */
    private lateinit var errorProductsDialogFromAddress: DialogUpdateDeliveryED
    private lateinit var errorProductsDialogFromStore: DialogUpdateDeliveryRT

    /**
     * Coordinates as the decimal strings of Location.latitude and longitude, empty until a fix
     * arrives. getLocation reuses the previous values when both location requests return null.
     */
    var latitudGPS = ""
    var longitudGPS = ""
    /**
     * One-shot switch: set before each showHome call, then consumed by the next OnCategoriesFound,
     * which starts getCoordinates only once per arm.
     */
    private var isFirstTimeCoordinates = false

    var backgroundEvent = ""
    /**
     * Activity-scoped, so it is the same CartViewModel instance other fragments of the host
     * activity obtain with the same factory.
     */
    private val cartViewModel by activityViewModels<CartViewModel> { viewModelFactory }
    /**
     * Keys of sections whose data has been requested, in the form type_id_name, with a null
     * parameter name giving an empty last part. A key is requested at most once until
     * setupRecycler clears the set for a new list.
     */
    private val loadedSections = mutableSetOf<String>()
    private var loadedSectionsCounts = 0
    /**
     * Last text sent for suggestions. afterTextChanged stops early when the trimmed text equals
     * it, and a successful suggestion result resets it so the same word can be queried again.
     */
    private var currentSearch = ""

    /**
     * One second in milliseconds, the same span as the literal delay used by the search debounce
     * in afterTextChanged.
     */
    internal val delayMillis = 1000.toLong()
    /**
     * Pending debounced suggestion request. A new keystroke, goToNextScreen and onDestroyView
     * cancel it, so at most one request waits at a time.
     */
    private var searchJob: Job? = null

    /**
     * Request code of the event location prompt raised by getLocation; onRequestPermissionsResult
     * tells it apart from the 99 used by getCoordinates.
     */
    private val locationPermissionCode = 2
    /**
     * Rows of the home list, one per recognised section type in server order. It is passed to
     * HomeAdapter, and every change below replaces an entry by index and sends the matching notify
     * call.
     */
    private var dataListSections = mutableListOf<Any>()

    /**
     * Injection has to happen here, before onCreate reads preferences or any view model whose
     * delegate needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * dinamicCampaignHome calls back with true whenever the remote-config callback fires, so
     * initializeCampaign runs after that fetch reports back. userData is captured here for the
     * later decodeUserToken calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dinamicCampaignHome { response -> if (response) viewModel.initializeCampaign() }
        this.userData = preferences.user
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. communication and activityMainBinding must be set before setData and
     * doOnPrime install listeners that use them, and the Prime observers are registered before
     * their requests are sent. The !! on the MainActivity cast makes this fragment fail at once
     * when hosted by any other activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communication = requireActivity() as CommunicationActivity
        activityMainBinding = (activity as? MainActivity)?.binding!!
        getPreferencesPrime()
        viewModel.initHome()
        setPreferences()
        observeCartEvents()
        setData()
        // Inicializar el carrito con la cantidad actual desde las preferencias AL INICIAR LA PANTALLA
        cartBadge(preferences.cartList.size)
        setColorBackground()
        setClickListeners()
        (requireActivity() as MainActivity).initMainProductInterface(this)
        setListenerSuggest()

        EventTrackingPersonalization.trackHomepagePageLoad()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and re-added
        // when a new view is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While either search overlay is showing, back only clears the field and hides
                    // both overlays instead of leaving the screen.
                    if (binding.includeSeachOptions.root.visibility == View.VISIBLE || binding.includeSuggestions.root.visibility == View.VISIBLE) {
                        binding.includedToolbar.etSearch.setText("")
                        binding.includeSeachOptions.root.visibility = View.GONE
                        binding.includeSuggestions.root.visibility = View.GONE
                        hideLoadingView()
                    } else {
                        // Si la vista de búsqueda está oculta, permitir comportamiento predeterminado de retroceso
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    /**
     * repeatOnLifecycle starts a fresh CartEventsObserver each time the view reaches STARTED and
     * cancels its collection when the view drops below STARTED, so cart events are handled only
     * while the screen is visible.
     */
    private fun observeCartEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CartEventsObserver(this@HomeFragment).observe()
            }
        }
    }

    companion object {

        /**
         * Same value as the literal 99 that getCoordinates passes to requestLocationPermission and
         * that onRequestPermissionsResult checks.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }

    /**
     * Asks HomeAdapter to refresh its nested product, campaign and recommended adapters in that
     * order. It does nothing while adapter is null, for example between onDestroyView and the next
     * setupRecycler.
     */
    internal fun notifyAllAdapters() {
        // Notificar a todos los adaptadores anidados que los datos han cambiado
        adapter?.let { adapter ->
            // Actualizar ProductsAdapters (Categorías, Faltantes, Recomendados, Exclusivos)
            adapter.updateAllProductsAdapters()

            // Actualizar CampaignAdapter
            adapter.updateCampaignAdapter()

            // Actualizar RecommendedProductsAdapter
            adapter.updateRecommendedProductsAdapter()
        }
    }

    /**
     * Ids that are not integers are dropped: ["12", "ab", "7"] becomes [12, 7]. If none remain,
     * the adapter is not called.
     */
    internal fun notifyADaptersWithProductIds(removedProducts: List<Product>) {

        // Obtener los IDs de los productos a validar
        var productIdsToValidate = removedProducts.mapNotNull { it.productId.toIntOrNull() }

        if (productIdsToValidate.isNotEmpty()) {
            adapter?.updateProductsAdaptersWithProductIds(productIdsToValidate)
        }
    }

    /**
     * The Constants flags read here are one-shot. Each one is cleared before it is acted on, so
     * returning to this screen again does not repeat the navigation.
     */
    override fun onResume() {
        super.onResume()

        // Clears the current specification and brand filters kept in Utils each time the home
        // screen resumes.
        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()



        // A finished Prime flow rebinds the drawer and header through setData.
        if (Constants.processPrime){
            Constants.processPrime = false
            setData()
        }
        NavigationManager.trackScreen("HomeFragment")

        // The reset-password flag takes precedence: when it is set, the success-screen flag is
        // left for a later resume.
        if (Constants.useResetPasswordPrime) {
            Constants.useResetPasswordPrime = false
            preferences.isFromProfile = true
            communication.onFragmentEvent(CommunicationAction.OnShowChangePasswordProfile)
        } else if (Constants.showResetSuccesFragment) {
            Constants.showResetSuccesFragment = false
            preferences.isFromProfile = false
            val drawerLayout: DrawerLayout? = activityMainBinding.drawerLayout
            communication.onFragmentEvent(CommunicationAction.OnShowMyProfile())
            drawerLayout?.closeDrawer(GravityCompat.START)
        }

        if (Constants.finishPasswordChanged) {
            Constants.finishPasswordChanged = false
            communication.onFragmentEvent(CommunicationAction.OnShowMyProfile())
        }
        // A cancelled subscription asks the view model to reload the user.
        if (Constants.suscripciontCancelled) {
            Constants.suscripciontCancelled = false
            viewModel.refreshUser()
        }
    }

    /**
     * Observers are attached before the requests so no result is missed. Each list is fetched only
     * when its cached copy in preferences is empty, so cached lists are not refreshed here.
     */
    private fun getPreferencesPrime() {
        setObserversPrime()
        if (preferences.departments.isEmpty()) {
            primeViewModel.getDepartments()
        }
        if (preferences.provinces.isEmpty()) {
            primeViewModel.getProvinces()
        }
        if (preferences.districts.isEmpty()) {
            primeViewModel.getDistricts()
        }
        if (preferences.documents.isEmpty()) {
            primeViewModel.getTypeDocuments()
        }
    }

    /**
     * Each observer stores the nested data.data.data list when it is non-null; failures and
     * progress states are ignored, which leaves the cache empty for the next visit to retry.
     */
    private fun setObserversPrime() {
        primeViewModel.departmentsResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { preferences.saveDepartment(it) }

                else -> Unit
            }
        }
        primeViewModel.provincesResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { preferences.saveProvinces(it) }

                else -> Unit
            }
        }
        primeViewModel.districtsResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { preferences.saveDistricts(it) }

                else -> Unit
            }
        }
        primeViewModel.documentResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { preferences.saveDocuments(it) }

                else -> Unit
            }
        }
    }

    /**
     * An empty eventId means the regular home; any other value switches the screen name and paints
     * the header and status bar red_wine. setColorBackground runs later in onViewCreated and sets
     * both colours again.
     */
    private fun setPreferences() {
        if (preferences.eventId == "") {
            setScreenName("Home (inicio)", requireContext())
        } else {
            setScreenName("Submundo: fdrawerButtonvino - Físico", requireContext())
            val color: Int =
                if (Utils.isOlderApiAndroid(Build.VERSION_CODES.M)) requireContext().resources.getColor(
                    R.color.red_wine,
                    requireContext().theme
                ) else {
                    requireContext().resources.getColor(
                        R.color.red_wine
                    )
                }
            binding.headerView.setBackgroundColor(color)
            requireActivity().window.statusBarColor = ContextCompat
                .getColor(requireActivity(), R.color.red_wine)
        }
        // Guests get neither the delivery promise nor the push-token upload.
        if (!preferences.isGuestUser) {
            callDeliveyrPromise()
        }
        if (!preferences.isGuestUser) {
            getFirebaseToken()
        }
    }

    /**
     * Rebuilds the home list from scratch for a new section list: resets the load bookkeeping,
     * creates a new HomeAdapter, adds placeholders, hides the shimmer, attaches the scroll loader
     * and loads the first two sections. viewModel.categories is dereferenced with !!, so
     * categories must be loaded before homeSectionObservable emits.
     */
    private fun setupRecycler(sections: List<Section>) {
        this.sections = sections
        dataListSections.clear()
        loadedSectionsCounts = 0
        // Clearing the keys lets every section of the new list load again, even if the same
        // sections were loaded before.
        loadedSections.clear()

        // Inicializar adaptador con las nuevas dependencias
        adapter =
            HomeAdapter(
                dataList = dataListSections,
                backgroundColor = backgroundEvent,
                categories = viewModel.categories!!,
                preferences = preferences,
                recommendedViewModel = recommendedProductsViewModel,
                homeViewModel = viewModel,
                firstBanner = { action -> handleEvent(action) },
                updateProductCategoryHomeAdapter = { },
                cartBadgeCallback = { count -> cartBadge(count) },
                fragment = this, // Pasamos el LifecycleOwner directamente
            )

        // Asignar adaptador al RecyclerView
        binding.rvHomeSection.adapter = adapter

        // Inicializar secciones como placeholders
        initializeSectionPlaceholders(sections)

        // Configurar scroll listener y cargar datos iniciales
        binding.shimmerContainer.stopShimmer()
        // Shimmer is stopped and hidden once placeholders exist, before any section data has
        // arrived.
        binding.shimmerContainer.visibility = View.GONE
        // The scroll listener is added to the RecyclerView on each call, after sections has been
        // assigned.
        setupVisibleItemsListener()
        // Cargar solo las primeras N secciones
        preloadInitialSections(2)
    }

    /**
     * Adds one empty row per section whose type appears below; other types add nothing. The scroll
     * listener uses list positions as indexes into sections, which line up one to one only while
     * every section adds exactly one row here.
     */
    private fun initializeSectionPlaceholders(sections: List<Section>) {
        sections.forEach { section ->
            when (section.type) {
                SectionType.HEADER.typeInService -> dataListSections.add(Banner(ArrayList()))
                SectionType.PRIME.typeInService -> dataListSections.add(BannerPrime(ArrayList()))
                SectionType.EXCLUSIVE_PROMOS.typeInService -> {
                    // A height from 1 to 162 is rendered as a plain Banner: height 100 gives
                    // Banner, while 0 or 200 gives BannerExclusive carrying that height.
                    // loadSectionData applies the same split to choose the observer.
                    if (section.height in 1..162) {
                        dataListSections.add(Banner(ArrayList()))
                    } else {
                        dataListSections.add(BannerExclusive(ArrayList(), section.height))
                    }
                }
                SectionType.PROMOS.typeInService -> dataListSections.add(
                    BannerCampaign(ArrayList()))
                SectionType.OURS_WORLDS.typeInService -> dataListSections.add(
                    BannerWorlds(ArrayList(),
                        section.parameter?.name ?: "¡Nuestros Mundos!"))
                // parameter is dereferenced with !! for recently-ordered and campaign sections, so
                // these types need a parameter; the worlds row instead falls back to "¡Nuestros
                // Mundos!".
                SectionType.RECENTLY_ORDER.typeInService -> dataListSections.add(Recommended(null,section, section.parameter!!.name))
                SectionType.CAMPAIGN.typeInService -> dataListSections.add(Campaign(null, section,section.parameter!!.name))
                SectionType.FAVORITES_HALLWAYS.typeInService -> dataListSections.add(Destacados(ArrayList(), "Destacados"))
                SectionType.HALLWAYS.typeInService -> dataListSections.add(Productos(null, section, ArrayList()))

            }
            // Notifies after every section, including ones whose type added nothing.
            adapter?.notifyItemInserted(dataListSections.size - 1)
        }
    }

    /**
     * Loads the first min(initialLoadCount, sections.size) sections before any scroll: with 5
     * sections and the default 2 it loads indexes 0 and 1, with 1 section only index 0.
     */
    private fun preloadInitialSections(initialLoadCount: Int = 2) {
        val sectionsToLoad = minOf(initialLoadCount, sections.size)
        for (i in 0 until sectionsToLoad) {
            if (i < sections.size) {
                val section = sections[i]
                // Same key format as the scroll listener, so a preloaded section is not requested
                // again when it scrolls into view.
                val sectionKey = "${section.type}_${section.id}_${section.parameter?.name ?: ""}"

                if (!loadedSections.contains(sectionKey)) {
                    loadedSections.add(sectionKey)
                    loadSectionData(section)
                }
            }
        }
    }

    /**
     * Loads sections lazily as the user scrolls, reading the visible positions from the layout
     * manager.
     */
    private fun setupVisibleItemsListener() {
        binding.rvHomeSection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Any LinearLayoutManager, GridLayoutManager included, passes this check; another
                // layout manager type disables lazy loading.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // NO_POSITION appears while the list is empty or not yet laid out.
                if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) return

                // Track the visible range + 2 items beyond
                val visibilityRange = (lastVisibleItem + 2).coerceAtMost(sections.size - 1)

                for (i in firstVisibleItem..visibilityRange) {
                    // Guards against positions beyond sections when the adapter holds more rows
                    // than there are sections.
                    if (i < 0 || i >= sections.size) continue

                    val section = sections[i]
                    val sectionKey =
                        "${section.type}_${section.id}_${section.parameter?.name.orEmpty()}"

                    // Only load data if it hasn't been loaded before
                    if (!loadedSections.contains(sectionKey)) {
                        loadedSections.add(sectionKey)
                        loadSectionData(section)
                    }
                }
            }
        })
    }

    // Load data for a specific section based on its type
    private fun loadSectionData(section: Section) {
        viewModel.loadSectionsScroll(section)
        when (section.type) {

            SectionType.HEADER.typeInService -> observeHeaderData(section)
            SectionType.PRIME.typeInService -> {
                // The Prime row is built locally and needs no observer.
                updatePrimeSection()
            }

            SectionType.EXCLUSIVE_PROMOS.typeInService -> {
                section.height.let {
                    if (it in 1..162) {
                        observeHeaderData(section)
                    } else {
                        observeExclusivePromosData(section)
                    }
                }
            }

            SectionType.PROMOS.typeInService -> observeBannerData(section)

            SectionType.OURS_WORLDS.typeInService -> observeOursWorldsData(section)

            SectionType.RECENTLY_ORDER.typeInService -> observeRecommendedData(section)
            SectionType.FAVORITES_HALLWAYS.typeInService -> observeFeaturedData(section)
            SectionType.HALLWAYS.typeInService -> {
                observeProductsData(section)
            }
        }
    }

    /**
     * Replaces the first Banner row with the fetched banner sections. Because the lookup is by
     * type, header sections and short exclusive-promo sections both land in the first Banner row,
     * and each call to this method adds another observer to headerPromos.
     */
    private fun observeHeaderData(section: Section) {
        viewModel.headerPromos.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerAction.OnFetchBanner -> {
                    val index = dataListSections.indexOfFirst { data -> data is Banner }
                    if (index != -1) {
                        // Removing and then inserting at the same index, each followed by its own
                        // notify call, keeps the adapter's item count consistent at every
                        // notification and binds a fresh row.
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        dataListSections.add(
                            index,
                            Banner(state.myBannerResponse.sections)
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a one-entry list locally instead of loading it; the positional Sections values are
     * passed as they stand, with "prime" as the sixth argument.
     */
    private fun updatePrimeSection() {
        val sectionBanner = mutableListOf<Sections>()
        sectionBanner.add(
            Sections(
                "",
                "",
                "",
                "",
                "",
                "prime",
                false,
                true
            )
        )
        // Does nothing when no BannerPrime placeholder exists, for example when the section list
        // had no PRIME section.
        val index = dataListSections.indexOfFirst { data -> data is BannerPrime }
        if (index != -1) {
            dataListSections.removeAt(index)
            adapter?.notifyItemRemoved(index)
            dataListSections.add(index, BannerPrime(sections = sectionBanner))
            adapter?.notifyItemInserted(index)
        }
    }

    /**
     * Replaces the BannerExclusive placeholder with the fetched sections, keeping the section's
     * height so the row renders at the same size.
     */
    private fun observeExclusivePromosData(section: Section) {
        viewModel.exclusivePromos.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerAction.OnFetchBanner -> {
                    val index =
                        dataListSections.indexOfFirst { data -> data is BannerExclusive }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        dataListSections.add(
                            index,
                            BannerExclusive(
                                sections = state.myBannerResponse.sections,
                                height = section.height
                            )
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Outcome.Success data is cast to BannerAction, so a different type in that outcome throws
     * ClassCastException; onSuccessPROMOS then pulls out the banner sections.
     */
    private fun observeBannerData(section: Section) {
        viewModel.bannerOutcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    val index =
                        dataListSections.indexOfFirst { data -> data is BannerCampaign }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        dataListSections.add(
                            index,

                            BannerCampaign(
                                onSuccessPROMOS(
                                    outcome.data as BannerAction
                                )
                            )
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces the worlds placeholder with banners de-duplicated by image and titled from the
     * section parameter.
     */
    private fun observeOursWorldsData(section: Section) {
        viewModel.bannerOursWorlds.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerAction.OnFetchBanner -> {
                    val index = dataListSections.indexOfFirst { data -> data is BannerWorlds }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)

                        // distinctBy keeps the first entry for each image: images a, b, a become
                        // a, b.
                        val listExtra = state.myBannerResponse.sections.distinctBy {
                            it.image
                        }.toMutableList()

                        val title = section.parameter?.name ?: "¡Nuestros Mundos!"
                        dataListSections.add(
                            index,
                            BannerWorlds(
                                listExtra,
                                title
                            )
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Wraps the ProductsActions result with its section. parameter!! means the section must carry
     * a parameter, as for its placeholder.
     */
    private fun observeRecommendedData(section: Section) {
        viewModel.outcomeRecomendado.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Outcome.Success -> {
                    val outcome = state.data as ProductsActions
                    val index = dataListSections.indexOfFirst { data -> data is Recommended }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)

                        dataListSections.add(
                            index,
                            Recommended(outcome, section, section.parameter!!.name)
                        )

                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Fills the featured row from a HomeActions result. onSuccessDESTACADOS yields an empty list
     * for any action other than OnFetchBanner, so such a result still replaces the row with an
     * empty one.
     */
    private fun observeFeaturedData(section: Section) {
        viewModel.featuredOutCome.observe(viewLifecycleOwner) { serviceState ->
            when (serviceState) {
                is Outcome.Success -> {
                    val outcome = serviceState.data as HomeActions
                    val index = dataListSections.indexOfFirst { data -> data is Destacados }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)

                        dataListSections.add(
                            index,
                            Destacados(
                                sections = onSuccessDESTACADOS(outcome),
                                title = "Destacados",
                            )
                        )

                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Hallway sections each observe their own LiveData, keyed by parameter name. When the view
     * model has no LiveData for that name, nothing is observed and the placeholder stays empty.
     */
    private fun observeProductsData(section: Section) {
        val productsLiveData =
            viewModel.getProductsLiveData(section.parameter!!.name)
        if (productsLiveData != null) {
            // The row is found by parameter name rather than by type, so several HALLWAYS sections
            // each update their own row.
            productsLiveData.observe(viewLifecycleOwner) { products ->
                val indexSection = dataListSections.indexOfFirst { data ->
                    data is Productos &&
                            data.sections.parameter!!.name == section.parameter!!.name
                }

                if (indexSection != -1) {
                    dataListSections.removeAt(indexSection)
                    dataListSections.add(
                        indexSection,
                        Productos(
                            null,
                            section,
                            products.toMutableList()
                        )
                    )
                    // A changed notification is enough here because the row count stays the same;
                    // only the row's contents are replaced.
                    adapter?.notifyItemChanged(indexSection)
                }
            }
        }
    }

    /**
     * Binds the header menu and the drawer for the current session. It runs from onViewCreated,
     * from onResume after a Prime flow, from updateView and from updateBadge; setOnClickListener
     * replaces listeners, and listenToObserver is guarded by isObserving, so repeated calls do not
     * stack handlers.
     */
    private fun setData() {
        if (preferences.isGuestUser) {
            binding.menuLinearLayout.setOnClickListener {
                showGuestDialog()
            }
            // Guests skip the token checks and get the observers straight away.
            binding.linearLayout3.hide()
            initViewModel()
            listenToObserver()
        } else {
            binding.menuLinearLayout.setOnClickListener {
                val promName: String =
                    "${resources.getString(R.string.home_promo_id)}${resources.getString(R.string.middle_dash_char)}${
                        resources.getString(R.string.mega_promotion_id)
                    }"
                trackingPromotionEventFirebase(
                    "view_promotion", promName,
                    resources.getString(R.string.mega_text_label), "", "", ""
                )
                // Re-reads the guest flag when clicked, so a session that has turned guest since
                // binding gets the guest dialog instead of the drawer.
                if (preferences.isGuestUser) showGuestDialog()
                else {
                    activityMainBinding.drawerLayout?.openDrawer(GravityCompat.START)
                }

                // Token refresh is throttled: clicks at 0 ms and 600 ms fetch once, and a click at
                // 1500 ms fetches again.
                if (!isClickRecently()) {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(
                        OnCompleteListener { task ->
                            if (task.isSuccessful) {
                                tokenFirebase = task.result
                            }
                        })
                }
            }

            // Decoded from the userData snapshot, so it reflects the token as of the last
            // snapshot.
            val decodedUser = decodeUserToken(userData)

            decodedUser?.let {
                // A logged-in user whose token has no sales channel does not get the view-model
                // observers in this call.
                if (it.salesChannel != null) {
                    initViewModel()
                    listenToObserver()
                    // Token values only fill empty preferences; a sales channel or order id that
                    // is already stored wins.
                    if (preferences.salesChannel == "") {
                        preferences.salesChannel = it.salesChannel ?: ""
                    }
                    if (preferences.orderId == "") {
                        preferences.orderId = it.orderId ?: ""
                    }
                }
            }

            decodedUser?.let {
                // The delivery label is only written when the token has a default address. ED
                // shows "Envio a" with street, number and neighborhood; RT shows "Retiro en" with
                // the token's store. Any other method leaves the label unchanged.
                if (it.defaultAddress != null) {
                    if (preferences.deliveryMethod == "ED") {
                        binding.ivDelivery.setImageResource(R.drawable.ic_address)
                        binding.tvDelivery.text = String.format(
                            requireContext().getString(R.string.delivery_method_selected),
                            "Envio a ",
                            "${it.defaultAddress.street} ${it.defaultAddress.number}, ${it.defaultAddress.neighborhood}"
                        )
                    } else if (preferences.deliveryMethod == "RT") {
                        binding.ivDelivery.setImageResource(R.drawable.ic_store_delivery)
                        binding.tvDelivery.text = String.format(
                            requireContext().getString(R.string.delivery_method_selected),
                            "Retiro en ",
                            it.store
                        )
                    }
                }
            }

            // Prime visuals and the Prime icon click come from doOnPrime before the drawer entries
            // are wired.
            doOnPrime()

            // Drawer entries below each send a CommunicationAction to the activity and close the
            // drawer.
            activityMainBinding.usernameMenu?.text =
                decodedUser?.fullName
            val mDrawerLayout = activityMainBinding.drawerLayout
            activityMainBinding.ivCloseMenu?.setOnClickListener { mDrawerLayout?.closeDrawer(GravityCompat.START) }
            activityMainBinding.cvShoppingHistory?.setOnClickListener {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowOrderFragment()
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvMyProfile?.setOnClickListener {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowMyProfile()
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            // Only the isFlavorWong flavour switches the drawer between the Prime card and the
            // "want to be Prime" invitation, and the header logo with it.
            if (Utils.isFlavorWong()) {
                val user = decodeUserToken(preferences.user)
                if (user?.prime != null && user.prime!!.isPrime()) {
                    activityMainBinding.tvWantBePrime.hide()
                    activityMainBinding.cvPrime.show()
                    val primeDrawerLayout = activityMainBinding.drawerLayout
                    activityMainBinding.cvPrime.setOnClickListener {
                        binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                        binding.drawerButton.requestLayout()
                        primeDrawerLayout?.closeDrawer(GravityCompat.START)
                    }

                    binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
                    binding.drawerButton.requestLayout()
                    with(activityMainBinding) {
                        tvWantBePrime.visibility = View.GONE
                        userPrimeContainer.visibility = View.VISIBLE
                    }

                } else {
                    activityMainBinding.cvPrime.hide()
                    binding.drawerButton.setImageResource(R.drawable.wong_logo_header)
                    binding.drawerButton.requestLayout()
                    activityMainBinding.tvWantBePrime.visibility = View.VISIBLE
                }
            }
            activityMainBinding.cvAddress.setOnClickListener {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowMyAddressFragment(
                        fromCartFragment = false, fromProfile = true
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvLists.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowListsFragment)
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvAsks.setOnClickListener { openHelpCenter(mDrawerLayout, it) }
            activityMainBinding.tvWantBePrime.setOnClickListener { closeDrawerAndOpenPrime(mDrawerLayout, it) }
            activityMainBinding.cvLegals.setOnClickListener {
                setScreenName("Legales", requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowWebview(
                        getString(R.string.legals_url),
                        getString(R.string.legals_title)
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvPrivacyPolicies?.setOnClickListener {
                setScreenName("Políticas de privacidad", requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowWebview(
                        getString(R.string.privacy_url),
                        getString(R.string.privacy_title)
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.cvComplaintBook?.setOnClickListener {
                setScreenName("Libro de reclamos", requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowWebview(
                        preferences.claimsBook,
                        getString(R.string.complaint_title)
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
            activityMainBinding.btnCall.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(getString(R.string.support_phone_number))
                startActivity(intent)
            }
            // Logout first refreshes the order form id and unsubscribes the push token.
            // logoutSession is then posted to run on the main looper two seconds later, whether or
            // not those view-model results have arrived; the failure paths of both also call
            // logoutSession.
            activityMainBinding.logoutHomeLinearLayout.setOnClickListener {
                viewModel.refreshOrderFormId()
                unsubscribeSessionToken()
                Handler(Looper.getMainLooper()).postDelayed({ logoutSession() }, 2000)
            }
            // Utils.currentBonusPoints is dereferenced with !!, so this click depends on
            // loadBonusPoints having stored the bonus response; loadBonusPoints is also where
            // userBonus is shown.
            activityMainBinding.userBonus.setOnClickListener {
                val promName: String =
                    "${resources.getString(R.string.home_promo_id)}${resources.getString(R.string.middle_dash_char)}${
                        resources.getString(R.string.mega_promotion_id)
                    }"
                trackingPromotionEventFirebase(
                    "select_promotion", promName,
                    getString(R.string.click_view_mega_card), "", "", ""
                )
                setScreenName(getString(R.string.title_virtual_bonus), requireContext())
                communication.onFragmentEvent(
                    CommunicationAction.OnShowVirtualBonus(
                        getString(R.string.title_virtual_bonus),
                        Utils.currentBonusPoints!!
                    )
                )
                mDrawerLayout?.closeDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Closes the drawer before starting the Prime remote-config flow.
     */
    private fun closeDrawerAndOpenPrime(drawer: DrawerLayout?, view: View) {
        drawer?.closeDrawer(GravityCompat.START)
        openPrime()
    }

    /**
     * Opens the help centre page in the in-app web view and records the screen name.
     */
    private fun openHelpCenter(drawer: DrawerLayout?, view: View) {
        setScreenName("Centro de ayuda", requireContext())
        handleEvent(
            CommunicationAction.OnShowWebview(
                "https://help.store.example/",
                getString(R.string.asks_title)
            )
        )
        drawer?.closeDrawer(GravityCompat.START)
    }

    /**
     * Clears all stored preferences, then starts RegistrationActivity. FLAG_ACTIVITY_CLEAR_TASK
     * with FLAG_ACTIVITY_NEW_TASK empties the back stack, so back cannot return to the signed-in
     * screens. Without a context only the preferences are cleared.
     */
    fun logoutSession() {
        preferences.clearPrefs()
        context?.let {
            startActivity(
                Intent(it, RegistrationActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            activity?.finish()
        }
    }

    /**
     * Runs on the fragment's lifecycleScope, not the view's. If fetching or unsubscribing throws,
     * it logs out immediately; otherwise logout is left to the OnSubscribeSuccess or
     * OnSubscribeError result, or to the delayed call.
     */
    fun unsubscribeSessionToken() {
        lifecycleScope.launch {
            try {
                val token = FirebaseToken.getToken()
                viewModel.unsubscribeDevice(token)
            } catch (e: Exception) {
                logoutSession()
            }
        }
    }

    /**
     * Colours the header and status bar. With an event id stored, a saved background colour wins,
     * otherwise the flavour default applies; without an event the flavour default applies. The
     * event id is read after preferences.clearEventState(). Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private fun setColorBackground() {
        preferences.clearEventState()
        if (preferences.eventId != "") {
            if (preferences.backgroundColor != "") {
                binding.headerView.setBackgroundColor(Color.parseColor(preferences.backgroundColor))
                requireActivity().window.statusBarColor =
                    Color.parseColor(preferences.backgroundColor)
            } else if (Utils.isFlavorMetro()) {
                binding.headerView.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.yellow_50
                    )
                )
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.yellow_50)
            } else {
                binding.headerView.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.red_48
                    )
                )
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.red_48)
            }
        } else if (Utils.isFlavorMetro()) {
            binding.headerView.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.yellow_50
                )
            )
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        } else {
            binding.headerView.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.red_48
                )
            )
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.red_48)
        }

    }

    /**
     * Public refresh used after session changes: re-runs initHome, takes a new userData snapshot
     * and rebinds the drawer and header.
     */
    fun updateView() {
        viewModel.initHome()
        userData = preferences.user
        setData()
    }

    internal fun openPrime() {
        // OpenPrimeAction takes the flag's starting value and overwrites its copy once the remote
        // config is fetched.
        val showDefault = Ref.BooleanRef()
        RemoteConfigManager.fetchRemoteConfig(
            OpenPrimeAction(this, showDefault.element)
        )
    }

    /**
     * Applies the token's Prime state to the drawer and header logo and wires the drawer's Prime
     * icon to openPrime.
     */
    private fun doOnPrime() {
        val userInToken = decodeUserToken(userData)

        val drawer: DrawerLayout? = activityMainBinding.drawerLayout
        val primeUserView = activityMainBinding.ivPrime

        primeUserView?.let {
            primeUserView.setOnClickListener {
                drawer?.closeDrawer(GravityCompat.START)
                openPrime()
            }
        }
        // For a former Prime who is not Prime now, the counter grows by one per call while it is
        // at most 2, so it stops at 3: 0, 1, 2, 3.
        if (userInToken?.prime?.wasPrime == true && !userInToken.prime.isPrime && preferences.quantityPrime <= 2) {
            preferences.quantityPrime += 1
        }
        // Three cases: current Prime shows the Prime logo and container, a non-Prime token with a
        // prime object shows the invitation, and a token without prime hides the container.
        if (userInToken?.prime?.isPrime == true) {
            binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
            binding.drawerButton.requestLayout()
            activityMainBinding.tvWantBePrime.visibility = View.GONE
            activityMainBinding.userPrimeContainer.visibility = View.VISIBLE
        } else if (userInToken?.prime != null) {
            binding.drawerButton.requestLayout()
            activityMainBinding.tvWantBePrime.visibility = View.VISIBLE
        } else {
            activityMainBinding.userPrimeContainer?.visibility = View.GONE
        }
    }

    /**
     * Guests and tokens without a prime object count as not Prime. updateBadge uses this to shift
     * the row index by one.
     */
    private fun isPrime(): Boolean {
        return if (!preferences.isGuestUser) {
            if (decodeUserToken(preferences.user)?.prime != null) {
                decodeUserToken(preferences.user)?.prime!!.isPrime
            } else false
        } else false
    }

    private fun handleEvent(event: CommunicationAction) {
        communication.onFragmentEvent(event)
    }

    /**
     * For a logged-in user shipping to an address whose token sales channel is exactly empty (not
     * null), it requests a shipping simulation to obtain one. It then registers the view model as
     * a lifecycle observer; the try with an empty catch swallows any failure of that registration.
     */
    private fun initViewModel() {
        // inizialize view model
        if (!preferences.isGuestUser && preferences.deliveryMethod == "ED") {
            val user = decodeUserToken(preferences.user)
            if (user?.salesChannel == "") {
                getSalesChannelforAddress()
            }
        }
        try {
            lifecycle.addObserver(viewModel)
        }catch (e: Exception){}
    }

    /**
     * Registers the outcome and section-list observers once per view. Progress states hide the
     * loader, failures go to onError, and successes go to onSuccess.
     */
    private fun listenToObserver() {
        if (isObserving) return else isObserving = true
        viewModel.outcome.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Success -> {
                    onSuccess(result.data)
                }

                is Outcome.Failure -> onError(result.e)

                is Outcome.Progress -> {
                    hideLoadingView()
                }
            }
        }
        // A null section list is ignored. Before the list is rebuilt, the header and status bar
        // are reset to the flavour default.
        viewModel.homeSectionObservable.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (Utils.isFlavorMetro()) {
                    binding.headerView.setBackgroundColor(
                        requireContext().resources.getColor(
                            R.color.yellow_50
                        )
                    )
                    requireActivity().window.statusBarColor =
                        ContextCompat.getColor(requireActivity(), R.color.yellow_50)
                } else {
                    binding.headerView.setBackgroundColor(
                        requireContext().resources.getColor(
                            R.color.red_48
                        )
                    )
                    requireActivity().window.statusBarColor =
                        ContextCompat.getColor(requireActivity(), R.color.red_48)
                }
                setupRecycler(response)
            }
        }

    }

    /**
     * The adapter is detached and released before _binding is cleared, because clearing the
     * adapter goes through binding. The pending search is cancelled and isObserving reset so the
     * next view starts clean.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvHomeSection.adapter = null
        adapter = null
        searchJob?.cancel()
        _binding = null
        isObserving = false
    }


    /**
     * Dispatches each HomeActions result. The startup chain runs through OnVersionValidate or
     * OnVersionValidateError, then OnCategoriesFound, then OnNearLocationFound; event selection
     * ends in OnValidateEvent. Actions not listed are ignored.
     */
    private fun onSuccess(data: HomeActions) {
        if (data is HomeActions.OnNewToken) {
            // The new token is stored first so that every later decodeUserToken(preferences.user)
            // sees it.
            preferences.user = data.jwtResponse.tokenJwt
            val user = preferences.user.decodeUserToken()
            val prime: Prime? = user?.prime
            if (Utils.isFlavorWong()){
                // The check is true only when the new token has a prime object whose isPrime is
                // true.
                if (preferences.user.decodeUserToken()?.prime.let { prime -> prime?.isPrime == true }) {
                    activityMainBinding.tvWantBePrime.hide()
                    activityMainBinding.cvPrime.show()

                    val drawerLayout = activityMainBinding.drawerLayout
                    activityMainBinding.cvPrime.apply {
                        setOnClickListener {
                            drawerLayout?.closeDrawer(GravityCompat.START)
                            openPrime()
                        }
                    }
                    binding.drawerButton.apply {
                        setImageResource(R.drawable.ic_logo_wong_prime)
                        requestLayout()
                    }
                    activityMainBinding.tvWantBePrime.visibility = View.GONE
                    activityMainBinding.userPrimeContainer.visibility = View.VISIBLE
                } else {
                    activityMainBinding.cvPrime.hide()

                    binding.drawerButton.apply {
                        setImageResource(R.drawable.wong_logo_header)
                        requestLayout()
                    }
                    activityMainBinding.tvWantBePrime.visibility = View.VISIBLE
                }
            }
            // Clears both Prime navigation flags once the new token has been applied.
            if(Constants.useNavigationMakePrime || Constants.useNavigationPrimeCancel){
                Constants.useNavigationMakePrime = false
                Constants.useNavigationPrimeCancel = false
            }
        } else if(data is HomeActions.OnVersionValidate) {
            with(data as HomeActions.OnVersionValidate) {
                // A published version code above this build's forces an update
                checkUpdateVersion(versionCode > 1128)
            }
        } else if(data is HomeActions.OnVersionValidateError) {
            // A failed version check still arms the coordinate step and shows home, so the version
            // service does not block the screen.
            with(data as HomeActions.OnVersionValidateError) {
                isFirstTimeCoordinates = true
                viewModel.showHome()
            }
        } else if (data is HomeActions.OnUpdateUser) {
            // Stores the refreshed token, takes its order id (empty when missing), sets the Prime
            // logo and reloads the sections with the stored event coordinates.
            with(data as HomeActions.OnUpdateUser) {
                preferences.user = jwtResponse.tokenJwt
                preferences.orderId = jwtResponse.tokenJwt.decodeUserToken()?.orderId ?: ""
                binding.drawerButton.apply {
                    setImageResource(R.drawable.ic_logo_wong_prime)
                    requestLayout()
                }
                viewModel.getHomeSection(preferences.eventId, preferences.latitudEvent, preferences.longitudEvent)
            }
        } else if (data is HomeActions.OnStoresFound) {
            with(data as HomeActions.OnStoresFound) {
                loadStores(salesChannelsResponse)
            }
        } else if (data is HomeActions.OnTokenSave) {
            with(data as HomeActions.OnTokenSave) {
                tokenSaved(saveTokenResponse)
            }
        } else if (data is HomeActions.OnCartFetched) {
            with(data as HomeActions.OnCartFetched) {
                cartBadge(count)
            }
        } else if (data is HomeActions.OnShowDeliveryPromise) {
            // A null promise leaves the label as it was. Passing 0 as the anchor removes the
            // CENTER_VERTICAL rule, letting the label move up to make room for the delivery window
            // text shown below it.
            with(data as HomeActions.OnShowDeliveryPromise) {
                deliveryPromiseResponse?.let {
                    val layoutParams = binding.tvDelivery.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0) // Reset rule
                    binding.tvDelivery.layoutParams = layoutParams
                    binding.tvDeliveryWindow.show()
                    binding.tvDeliveryWindow.text = deliveryPromiseResponse.message
                }
            }
        } else if (data is HomeActions.OnProductAdded) {
            with(data as HomeActions.OnProductAdded) {
                cartBadge(count)
            }
        } else if (data is HomeActions.OnAddError) {
            with(data as HomeActions.OnAddError) {
                handleSuccessWithInternalError(this.message)
            }
        } else if (data is HomeActions.OnCategoriesFound) {
            // Only the first categories result after showHome starts the location lookup; later
            // results find the flag cleared.
            if (isFirstTimeCoordinates) {
                isFirstTimeCoordinates = false
                binding.includedToolbar.etSearch.clearFocus()
                binding.shimmerContainer.startShimmer()
                getCoordinates()
            }
        } else if (data is HomeActions.OnNearLocationFound) {
            with(data as HomeActions.OnNearLocationFound) {
                loadLocation(store)
            }
        } else if (data is HomeActions.OnBonusPointsFound) {
            with(data as HomeActions.OnBonusPointsFound) {
                loadBonusPoints(bonusPoints)
            }
        } else if (data is HomeActions.OnBannerProductsFound) {
            with(data as HomeActions.OnBannerProductsFound) {
                goToProductFound(
                    productsResponse = productsResponse,
                    productClusterId = productClusterId
                )
            }
        } else if (data is HomeActions.OnSalesChannelUpdate) {
            // A sales channel update is ignored while an event is active, and an empty id never
            // overwrites the stored channel.
            with(data as HomeActions.OnSalesChannelUpdate) {
                if (preferences.eventId == "") {
                    if (salesChannelId != "") {
                        preferences.salesChannel = salesChannelId
                    }
                }
            }
        } else if (data is HomeActions.OnShowEventFragment) {
            with(data as HomeActions.OnShowEventFragment) {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowEventFragment(
                        eventId,
                        eventName,
                        latitudGPS,
                        longitudGPS,
                        backgroundEvent
                    )
                )
            }
        } else if (data is HomeActions.OnValidateEvent) {

            // Event state is cleared before the new event's values are written, so nothing from a
            // previous event remains.
            preferences.clearEventState()

            with(data as HomeActions.OnValidateEvent) {
                if (homeSection.event != null) {
                    if (Utils.isFlavorMetro()){
                        binding.drawerButton.setImageResource(R.drawable.logo_metro)
                        activity?.window!!.apply {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.red_transparent_28)
                        }
                    }
                    preferences.backgroundColor = homeSection.event.background
                    // An event with its own sales channel switches the whole session to it:
                    // channel, event id, collection filter and event coordinates are stored and
                    // the sections reloaded. An event without a channel only opens the event
                    // fragment.
                    if (homeSection.event.salesChannel != null) {
                        preferences.salesChannel = homeSection.event.salesChannel
                        preferences.eventId = eventId
                        // Events that need a separate order form ask the view model to switch the
                        // order form id.
                        if (homeSection.event.requiredSwitchOrderForm) {
                            viewModel.updateOrderFormId()
                        }
                        preferences.isRequiredProductFilterByCollectionId = homeSection.event.requiredProductFilterByCollectionId
                        preferences.collectionId = homeSection.event.collectionId
                        preferences.latitudEvent = latitudGPS
                        preferences.longitudEvent = longitudGPS
                        viewModel.getHomeSection(preferences.eventId, preferences.latitudEvent, preferences.longitudEvent)
                    } else {
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowEventFragment(
                                eventId,
                                homeSection.event.name,
                                preferences.latitudEvent,
                                preferences.longitudEvent,
                                backgroundEvent
                            )
                        )
                    }
                } else {
                    // No event in the response resets every event field to its empty or false
                    // value.
                    preferences.backgroundColor = ""
                    preferences.backgroundColor = ""
                    preferences.eventId = ""
                    preferences.isRequiredProductFilterByCollectionId = false
                    preferences.collectionId = ""
                    preferences.latitudEvent = ""
                    preferences.longitudEvent = ""
                }
            }
        } else if(data is HomeActions.OnErrorAvailableItemsFromStore) {
            with(data as HomeActions.OnErrorAvailableItemsFromStore) {
                showErrorProductDialog(this.salesChannel, this.StoreName, this.availableItemsResponse, this.carItems)
            }
        } else if(data is HomeActions.OnUpdateStore) {
            // A store update results in pickup mode and an address selection in shipping mode;
            // both then reload home through updateDeliveryMethod.
            updateDeliveryMethod(deliveryMethod = "RT")
        } else if (data is HomeActions.OnErrorAvailableItems) {
            with(data as HomeActions.OnErrorAvailableItems) {
                showAlertDialogProductsNotAvailable(shippingSimulationResponse, currentAddress, availableItemsResponse, carItems)
            }
        } else if(data is HomeActions.OnSelectAddress) {
            updateDeliveryMethod(deliveryMethod = "ED")
        } else if (data is HomeActions.OnLogoutSession) {
            // Both subscribe results and the logout action end the session; both refresh results
            // go on to unsubscribe the push token.
            logoutSession()
        } else if (data is HomeActions.OnSubscribeSuccess) {
            logoutSession()
        } else if (data is HomeActions.OnSubscribeError) {
            logoutSession()
        } else if (data is HomeActions.OnRefreshOrder) {
            unsubscribeSessionToken()
        } else if (data is HomeActions.OnRefreshError) {
            unsubscribeSessionToken()
        }
    }

    /**
     * Shows the dialog listing cart items that cannot ship to the address and keeps it so
     * deleteCartItems can dismiss it.
     */
    private fun showAlertDialogProductsNotAvailable(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse,
        carItems: CartResponse
    ) {
        errorProductsDialogFromAddress = DialogUpdateDeliveryED(
            requireContext(), availableItemsResponse, currentAddress, carItems,
            this, shippingSimulationResponse, viewModel.getFlagShippingSimulation())
        errorProductsDialogFromAddress.show()
    }

    /**
     * Dismisses the address dialog, shows progress and asks the view model to remove the given
     * SKUs before applying the address and simulation.
     */
    fun deleteCartItems(currentAddress: Address, skuList: List<CartItem>, shippingSimulationResponse: ShippingSimulationResponse) {
        errorProductsDialogFromAddress.dismiss()
        if (binding.progressBar != null) {
            binding.progressBar.show()
        }
        viewModel.deleteItemsFromCar(currentAddress, skuList, shippingSimulationResponse)
    }

    /**
     * Store-pickup counterpart: dismisses the store dialog and removes the given SKUs for that
     * sales channel and store.
     */
    fun deleteItemsInCart(salesChannel: String, storeName: String, skuList: List<CartItem>) {
        errorProductsDialogFromStore.dismiss()
        if (binding.progressBar != null) {
            showProgressBar(binding.progressBar, binding.loadingImageView)
        }
        viewModel.deleteItemsFormCar(salesChannel, storeName, skuList)
    }

    /**
     * Hides progress, then shows the store dialog and keeps it for deleteItemsInCart.
     */
    private fun showErrorProductDialog(salesChannel: String, storeName: String, availableItemsResponse: AvailableQuantityResponse, carItems: CartResponse) {
        if (binding.progressBar != null) {
            binding.progressBar.hide()
        }
        errorProductsDialogFromStore = DialogUpdateDeliveryRT(
            requireContext(), availableItemsResponse, salesChannel, storeName, carItems, this)
        errorProductsDialogFromStore.show()
    }

    /**
     * An update need stops the startup chain at the update dialog; otherwise the coordinate step
     * is armed and home shown.
     */
    private fun checkUpdateVersion(isNeedUpdate: Boolean) {
        if (isNeedUpdate) {
            showForceUpdateDialog()
        } else {
            isFirstTimeCoordinates = true
            viewModel.showHome()
        }
    }

    private fun showForceUpdateDialog() {
        activityMainBinding.progressBarVersion.show()
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.Theme_AppCompat_Dialog))
        builder.setTitle("Nueva versión disponible")
        builder.setMessage("Necesitas actualizar a la nueva versión para obtener una mejor experiencia")
        builder.setCancelable(false)
        builder.setPositiveButton("Actualizar") { _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireActivity().packageName}")))
        }
        builder.show()
    }

    /**
     * Hides the loader, prints the stack trace and hands the error to showErrorMessage.
     */
    private fun onError(throwable: Throwable) {
        hideLoadingView()
        throwable.printStackTrace()
        showErrorMessage(throwable)
    }

    private fun hideLoadingView() {
        if(binding.progressBar != null)
            binding.progressBar.hide()
    }

    /**
     * Guests load sections without coordinates; logged-in users load them with the stored event
     * coordinates.
     */
    private fun loadLocation(store: String) {
        if (preferences.isGuestUser) {
            viewModel.getHomeSection(preferences.eventId, "", "")
        } else {
            viewModel.getHomeSection(
                preferences.eventId,
                preferences.latitudEvent,
                preferences.longitudEvent
            )
        }
    }

    /**
     * Loads the sticker card first and publishes the response through Utils before touching the
     * drawer. The !! makes a null response throw. A reward value that converts to 0 leaves tvBonus
     * as it was.
     */
    private fun loadBonusPoints(bonusPointsResponse: BonusPointsResponse?) {
        val drawLayout = activityMainBinding.drawerLayout
        loadStickers(bonusPointsResponse!!)
        bonusPoints = bonusPointsResponse
        Utils.setCurrentBonusPoints(bonusPoints)

        bonusPointsResponse.let {
            activityMainBinding.pbbonuspoint.hide()
            activityMainBinding.userBonus.show()
            if (it.rewards != null) {
                preferences.bonusPoints = it.rewards
                if (it.rewards!!.toInt() != 0) {
                    activityMainBinding.tvBonus.visibility = View.VISIBLE
                    val bonusPoints =
                        getString(R.string.bonus_points, it.rewards)
                    activityMainBinding.tvBonus.text = bonusPoints
                }

                // The sticker card opens a products list for the stored collection only when a
                // collection id exists; the id is passed in both collection slots of Category.
                activityMainBinding.cvStickersMega?.setOnClickListener {
                    if (preferences.collectionIdMega != "") {
                        trackingEventFirebasePromotion(
                            "view_promotion",
                            "Mega",
                            "",
                            1
                        )
                        val category = Category(
                            0,
                            preferences.collectionNameMega,
                            null,
                            null,
                            null,
                            null,
                            0,
                            preferences.collectionIdMega,
                            preferences.collectionIdMega
                        )
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowProductsFragment(
                                category
                            )
                        )
                        drawLayout?.closeDrawer(GravityCompat.START)
                    }
                }
            }
        }
    }

    /**
     * Shows the sticker card when the response has a saldoMega. The count loses leading zeros, so
     * "007" shows as 7 and "000" as 0, followed by the stickers label. The collection id and name
     * are stored only when the response has a collection id, and the card is hidden again when the
     * banner URL is null or empty.
     */
    private fun loadStickers(bonusPoints: BonusPointsResponse) {
        if (bonusPoints.saldoMega != null) {
            activityMainBinding.cvStickersMega.visibility = View.VISIBLE
            activityMainBinding.ivBannerMega.loadImage(
                requireContext(),
                bonusPoints.urlBanner.toString()
            )
            // Strip leading zeros, keeping a single "0"
            activityMainBinding.tvNumberOfStickers.text =
                bonusPoints.saldoMega!!.stickers?.replace(
                    "^0+(?!$)".toRegex(),
                    ""
                ) + " " + getString(R.string.number_of_stikers)
            bonusPoints.saldoMega!!.stickers?.let { preferences.stickers = it }
            if (bonusPoints.collectionIdMega != null) {
                preferences.collectionIdMega = bonusPoints.collectionIdMega
                preferences.collectionNameMega = bonusPoints.megaName ?: ""
            }
            if (bonusPoints.urlBanner.isNullOrEmpty()) activityMainBinding.cvStickersMega.visibility =
                View.GONE
        } else activityMainBinding.cvStickersMega.visibility = View.GONE
    }

    /**
     * For logged-in users whose token has a sales channel, it keeps the store list and takes the
     * name of the store whose id matches that channel; id 7 matches channel "7". Each match
     * refreshes the delivery label. With no match, storePickup falls back to the token's store.
     */
    private fun loadStores(stores: SalesChannelsResponse) {
        if (preferences.user != "") {
            if (decodeUserToken(userData)?.salesChannel != null) {
                this.salesChannels = stores.salesChannels
                for (item in stores.salesChannels) {
                    if (item.id.toString() == decodeUserToken(userData)?.salesChannel) {
                        storePickup = item.name
                        setDeliveryMethodText(preferences.deliveryMethod)
                    }
                }
            }
            if (storePickup.isEmpty()) {
                if (decodeUserToken(userData)?.store != null)
                    storePickup = decodeUserToken(preferences.user)?.store ?: ""
            }

        }
    }

    private fun setClickListenerSelectDelivery() {
        binding.rlDelivery.setOnClickListener {
            // An empty eventId opens the regular delivery picker, whose Prime option opens the
            // Prime section. Otherwise the event variant opens. Both receive storePickup, or
            // the token's store when it is empty.
            if (preferences.eventId == "") {
                DialogSelectDeliveryWanted(
                    requireContext(), if (storePickup == "") decodeUserToken(
                        preferences.user
                    )?.store ?: "" else storePickup,
                    this as CommunicationFragment,
                    SelectDeliveryAction(this),
                ).show()
            } else
                DialogSelectDeliveryEvent(
                    requireContext(), if (storePickup == "") decodeUserToken(
                        preferences.user
                    )?.store ?: "" else storePickup,
                    this as CommunicationFragment,
                ).show()
        }
    }

    /**
     * Requests top searches and the saved history. A successful word removal reloads the history
     * so the deleted word disappears. Each call adds another pair of observers to these LiveData.
     */
    private fun suggestionsSearch() {
        suggestViewModel.getTopSearches()
        suggestViewModel.getAllWords()
        suggestViewModel.wordsResult.observe(viewLifecycleOwner) {
            setupHistoryWords(it)
        }
        suggestViewModel.removeWordResult.observe(viewLifecycleOwner) {
            if (it)
                suggestViewModel.getAllWords()
        }
    }

    /**
     * Observers registered once from onViewCreated. Top searches fill the options panel, and each
     * suggestion result clears currentSearch and the loader before being shown.
     */
    private fun setListenerSuggest() {
        suggestViewModel.topSearchesResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    val topSearches = it.data.payload.topSearches
                    setupTopSearches(topSearches)
                }
                is Outcome.Failure -> {

                }
                is Outcome.Progress -> {

                }
            }
        }

        suggestViewModel.suggestSearchResult.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> {
                    currentSearch = ""
                    hideLoadingView()
                    it.data.payload.let { result ->
                        setUpSuggestions(result)
                    }
                }
                is Outcome.Failure -> {
                    hideLoadingView()
                }
                is Outcome.Progress -> {

                }
                // The null branch is needed because the observed value is nullable;
                // setUpSuggestions calls emptySearchResult after handling each result.
                null -> {}
            }
        }
    }

    /**
     * Wires the search field, its options panel, the voice, multiple and scan entries and the cart
     * icon. Focus opens the options and loads suggestions, losing focus hides them, and both are
     * tracked.
     */
    private fun setClickListeners() {
        setClickListenerSelectDelivery()
        binding.includedToolbar.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.includeSeachOptions.root.visibility = View.VISIBLE
                binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                suggestionsSearch()
            } else {
                hideSearchOptions()
            }
            trackingEventFirebase(
                "${getString(R.string.home_event)}:${
                    getString(R.string.foco_search_text_label)
                }",
                getString(R.string.click_action)
            )
        }
        binding.includedToolbar.ivCloseSearch.setOnClickListener {
            hideSearchOptions()
        }
        // Turns typing into debounced suggestion requests and keeps spacing normalised.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Any edit re-opens searching, so a new search can start after the field changes.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searching = false
            }

            override fun afterTextChanged(s: Editable) {
                // Re-entries with the text already sent, including those caused by setText below,
                // stop here.
                if (s.toString().trim() == currentSearch) return

                val rawInput = s.toString()
                // Runs of two or more whitespace characters become one space: "leche  entera"
                // becomes "leche entera". setText fires this watcher again with the normalised
                // text, so this pass returns and the second pass does the work.
                val normalizedInput = rawInput.replace("\\s{2,}".toRegex(), " ")

                if (rawInput != normalizedInput) {
                    binding.includedToolbar.etSearch.setText(normalizedInput)
                    binding.includedToolbar.etSearch.setSelection(normalizedInput.length)
                    return
                }

                // A blank field shows the options panel again unless useNavigationPrime, a
                // one-shot flag, asks to keep it hidden.
                if (s.toString().isBlank()) {
                    binding.progressBar.hide()
                    if (Constants.useNavigationPrime) {
                        Constants.useNavigationPrime = false
                        binding.includeSeachOptions.root.visibility = View.GONE
                    } else {
                        binding.includeSeachOptions.root.visibility = View.VISIBLE
                    }
                    binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
                    suggestionsSearch()
                    return
                }

                if (s.toString() == " ") {
                    return
                }
                // Records the text and hides the options while suggestions are pending.
                currentSearch = s.toString()
                binding.includeSeachOptions.root.visibility = View.GONE
                binding.includedToolbar.ivCloseSearch.visibility = View.GONE

                // Each keystroke restarts the one-second wait, so typing "pan" quickly sends one
                // request. The request reads the field again when the wait ends and skips it if
                // the field is blank by then.
                searchJob?.cancel()
                // Debounced request for suggestions of the typed text
                searchJob = lifecycleScope.launch {
                    delay(1000)
                    if (binding.includedToolbar.etSearch.text.toString().isNotBlank()) {
                        suggestViewModel.getSearchSuggestions(
                            binding.includedToolbar.etSearch.text.toString().trim()
                        )
                    }
                }
            }

        }

        // Tapping the field adds the watcher again, shows the options panel and close icon, and
        // tracks the tap.
        binding.includedToolbar.etSearch.addTextChangedListener(textWatcher)
        binding.includedToolbar.etSearch.setOnClickListener {
            binding.includedToolbar.etSearch.addTextChangedListener(textWatcher)
            binding.includeSeachOptions.root.visibility = View.VISIBLE
            binding.includedToolbar.ivCloseSearch.visibility = View.VISIBLE
            trackingEventFirebase(
                "${getString(R.string.home_event)}:${
                    getString(R.string.foco_search_text_label)
                }",
                getString(R.string.click_action)
            )
        }
        // Enter on key-down searches once per press. Fewer than three characters shows the
        // minimum-length toast: "pa" is refused, "pan" searches. The trimmed word goes into
        // history and the untrimmed text is searched. Returning false lets the field still handle
        // the key.
        binding.includedToolbar.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                this.view?.hideKeyboard()
                var keyList = mutableListOf<String>()
                keyList.add(binding.includedToolbar.etSearch.text.toString())
                if (!searching) {
                    if (binding.includedToolbar.etSearch.text.toString()
                            .isNotBlank() && binding.includedToolbar.etSearch.text.length > 2
                    ) {
                        searching = true
                        showingToast = false

                        suggestViewModel.insertWord(binding.includedToolbar.etSearch.text.toString().trim())
                        binding.includeSeachOptions.root.visibility = View.GONE
                        // The field's click listener is removed once a search starts; it is set
                        // again only when setClickListeners runs.
                        binding.includedToolbar.etSearch.setOnClickListener(null)
                        goToNextScreen(keyList)
                    } else {
                        showUpToast(
                            getString(R.string.insert_min_characters),
                            showingToast
                        )
                    }
                }
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString()
                )
                binding.includedToolbar.etSearch.setText("")
            }
            false
        }
        // Each option opens its own search screen through the host activity.
        binding.includeSeachOptions.apply {
            voiceSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowVoiceSearchFragment)
            }
            multipleSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowMultipleSearchFragment)
            }
            scanProductSearch.setOnClickListener {
                communication.onFragmentEvent(CommunicationAction.OnShowScanProductInitSearchFragment)
            }
        }
        // Guests see the guest dialog instead of the cart.
        binding.ivCartHeader.setOnClickListener {
            if (preferences.isGuestUser)
                showGuestDialog()
            else
                communication.onFragmentEvent(CommunicationAction.OnShowCartFragment)
        }
    }

    /**
     * Searches a single picked term unless it is blank or a search is already running, then tracks
     * and clears the field.
     */
    private fun setUpMultipleSearch(searchKey: String) {
        if (searchKey.trim() != "") {
            this.view?.hideKeyboard()
            var keyList = mutableListOf<String>()
            keyList.add(searchKey)
            if (!searching) {
                searching = true
                goToNextScreen(keyList)
            }
            trackingEventFirebase(
                getString(R.string.search_action),
                binding.includedToolbar.etSearch.text.toString()
            )
            binding.includedToolbar.etSearch.setText("")
        }
    }

    /**
     * Builds fresh adapters for each result. Their click handlers hide both overlays and clear
     * searching before calling setUpMultipleSearch, so its guard lets the search through. Brands
     * and categories are shown only alongside non-empty word suggestions.
     */
    private fun setUpSuggestions(result: SearchSuggestionResponse) {
        var show = false
        adapterSuggestions = SuggestionAdapter {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(it)
        }
        adapterBrands = MostSellerAdapter {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            // The brand is joined to the text still typed in the search field.
            setUpMultipleSearch("${binding.includedToolbar.etSearch.text.toString().trim()} $it")
        }
        adapterCategories = MostSellerAdapter {
            binding.includeSeachOptions.root.visibility = View.GONE
            binding.includeSuggestions.root.visibility = View.GONE
            searching = false
            setUpMultipleSearch(it)
        }
        result.suggestions?.let {
            if (it.isNotEmpty()) {
                show = true
                adapterSuggestions.setWords(result.suggestions)
                binding.includeSuggestions.rvSuggestionsList.adapter = adapterSuggestions
                binding.includeSuggestions.rvSuggestionsList.visibility = View.VISIBLE
                result.brands?.let {
                    if (it.isNotEmpty()) {
                        adapterBrands.setWords(result.brands)

                        // Posting waits for layout so the width is measured. Spans come from
                        // integer division: a width of 1080 with items of 300 fits 3, so 3 brands
                        // use one row and 5 brands use two.
                        binding.includeSuggestions.rvSuggestionsBrands.post {
                            val itemWidth = binding.includeSuggestions.rvSuggestionsBrands.width
                            val itemWidthSize =
                                resources.getDimensionPixelSize(R.dimen.item_width)
                            val spans =
                                if (itemWidth / itemWidthSize >= result.brands!!.size) {
                                    1
                                } else {
                                    2
                                }
                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                spans,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.includeSuggestions.rvSuggestionsBrands.layoutManager =
                                layoutManager
                            binding.includeSuggestions.rvSuggestionsBrands.adapter =
                                adapterBrands
                            binding.includeSuggestions.rvSuggestionsBrands.apply {
                                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                isNestedScrollingEnabled = false
                            }
                            binding.includeSuggestions.rvSuggestionsBrands.visibility =
                                View.VISIBLE
                        }
                    }
                }
                result.categories?.let {
                    if (it.isNotEmpty()) {
                        adapterCategories.setWords(result.categories)

                        // Same one-or-two-row layout rule as brands, applied to the category list.
                        binding.includeSuggestions.rvSuggestionsCategories.post {
                            val itemWidth =
                                binding.includeSuggestions.rvSuggestionsCategories.width
                            val itemWidthSize =
                                resources.getDimensionPixelSize(R.dimen.item_width)
                            val spans =
                                if (itemWidth / itemWidthSize >= result.categories!!.size) {
                                    1
                                } else {
                                    2
                                }
                            val layoutManager = GridLayoutManager(
                                requireContext(),
                                spans,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            binding.includeSuggestions.rvSuggestionsCategories.layoutManager =
                                layoutManager
                            binding.includeSuggestions.rvSuggestionsCategories.adapter =
                                adapterCategories
                            binding.includeSuggestions.rvSuggestionsCategories.apply {
                                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                                isNestedScrollingEnabled = false
                            }
                            binding.includeSuggestions.rvSuggestionsCategories.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }
        // The consumed result is emptied. No word suggestions hides both overlays and opens the
        // not-found screen.
        suggestViewModel.emptySearchResult()
        if (show) {
            binding.includeSuggestions.root.visibility = View.VISIBLE
        } else {
            binding.includeSuggestions.root.visibility = View.GONE
            binding.includeSeachOptions.root.visibility = View.GONE
            navigateErrorNotFound()
        }
        binding.progressBar.hide()
    }

    /**
     * The field is cleared before the not-found screen is opened.
     */
    private fun navigateErrorNotFound() {
        binding.includedToolbar.etSearch.setText("")
        communication.onFragmentEvent(CommunicationAction.OnShowErrorNotFoundWordFragment)
    }

    /**
     * Shows at most the first 23 terms in a two-row horizontal staggered grid; a null or empty
     * list hides the list and its title.
     */
    private fun setupTopSearches(topSearches: List<String>?) {
        if (topSearches.isNullOrEmpty().not()) {
            val listTopSearches = topSearches!!.take(23)
            adapterMostSeller = MostSellerAdapter { term ->
                if (!searching) {
                    searching = true
                    goToNextScreen(mutableListOf(term))
                }
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString()
                )
                binding.includedToolbar.etSearch.setText("")
            }
            binding.includeSeachOptions.rvSuggestions.apply {
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                adapter = adapterMostSeller
                visibility = View.VISIBLE
            }

            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
            adapterMostSeller.setWords(listTopSearches)
        } else {
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
        }
    }

    /**
     * A tapped history word is searched unless a search is running; delete passes the word to the
     * view model, whose result reloads the list. An empty history hides the list, its title and
     * both divider lines.
     */
    private fun setupHistoryWords(history: List<Word>) {

        adapterHistory = HistoryWordsAdapter(
            onItemClick = { word ->
                if (!searching) {
                    searching = true
                    goToNextScreen(mutableListOf(word.word))
                }
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString()
                )
                binding.includedToolbar.etSearch.setText("")
            },
            onDelete = {
                suggestViewModel.deleteWord(it)
            }
        )
        if (history.isNotEmpty()) {
            adapterHistory.setWords(history)
            binding.includeSeachOptions.rvRecently.adapter = adapterHistory
            binding.includeSeachOptions.rvRecently.visibility = View.VISIBLE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.VISIBLE
        } else {
            binding.includeSeachOptions.rvRecently.visibility = View.GONE
            binding.includeSeachOptions.tvRecentlySearchF.visibility = View.GONE
            binding.includeSeachOptions.vLineCategory1.visibility = View.GONE
            binding.includeSeachOptions.vLineCategoryRed1.visibility = View.GONE
        }
    }

    /**
     * Search-box usability event with the home space as location.
     */
    private fun trackingEventFirebase(actionEvent: String, searchOption: String) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.search_box_event),
            actionEvent,
            searchOption,
            "",
            "espacio",
            getString(R.string.home_space)
        )
    }

    /**
     * The slot label is prepended to both creativeSlot and locationID, so empty values send the
     * label alone.
     */
    private fun trackingPromotionEventFirebase(
        eventType: String,
        promotionId: String,
        promotionName: String,
        creativeName: String,
        creativeSlot: String,
        locationID: String
    ) {
        tracking.createPromotionEventAnalytics(
            eventType, promotionId, promotionName, creativeName, getString(
                R.string.slot
            ) + creativeSlot, getString(R.string.slot) + locationID
        )
    }

    /**
     * Hides the options panel and close icon and dismisses the keyboard.
     */
    private fun hideSearchOptions() {
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE
        hideKeyboard()
    }

    /**
     * Sends the push token to saveAuthorizationToken; the view model's OnTokenSave result ends in
     * tokenSaved.
     */
    fun getFirebaseToken() {
        lifecycleScope.launch {
            try {
                val token = FirebaseToken.getToken()
                viewModel.saveAuthorizationToken(token)
            } catch (error: Exception) {
                // Token errors are ignored
            }
        }
    }

    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    /**
     * A positive count shows the counter; zero only changes the text and leaves visibility as it
     * was.
     */
    fun cartBadge(count: Int) {
        if (count > 0)
            binding.cartCounter.visibility = View.VISIBLE

        binding.cartCounter.text = count.toString()
    }

    /**
     * Shows the message in a snackbar with a close action.
     */
    fun handleSuccessWithInternalError(message: String) {
        binding.container.snackBar(message, getString(R.string.close))
    }

    /**
     * Its result arrives as OnCartFetched and updates the badge.
     */
    fun callFechCart() {
        viewModel.fetchCart()
    }

    /**
     * Needs fine or coarse location; with neither, it asks with request code 99 and
     * onRequestPermissionsResult continues. With GPS off, sections load with the stored
     * coordinates (none for guests). Otherwise the last known location is tried first, then a
     * high-accuracy current fix, and any fix goes to getNearLocals.
     */
    fun getCoordinates() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity() as Activity)

        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission(99)
        } else {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsStatus) {
                val task = fusedLocationProviderClient.lastLocation
                task.addOnSuccessListener { location ->
                    if (location != null) {
                        latitudGPS = location.latitude.toString()
                        longitudGPS = location.longitude.toString()
                        viewModel.getNearLocals(
                            location.latitude.toString(), location.longitude.toString()
                        )
                    } else {
                        // When an event id is set, the fallback path also calls getCurrentLocation
                        // with the stored GPS strings, which the last-location path does not do.
                        fusedLocationProviderClient.getCurrentLocation(
                            Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
                        ).addOnSuccessListener {
                            // A fresh fix is stored before being used, so later event calls can
                            // reuse it.
                            if (it != null) {
                                latitudGPS = it.latitude.toString()
                                longitudGPS = it.longitude.toString()
                                if (eventId != "") getCurrentLocation(latitudGPS, longitudGPS)
                                viewModel.getNearLocals(latitudGPS, longitudGPS)
                            } else {
                                // No fix at all falls back to the same section load as the GPS-off
                                // branch.
                                if (preferences.isGuestUser) {
                                    viewModel.getHomeSection(
                                        preferences.eventId, "", ""
                                    )
                                } else {
                                    viewModel.getHomeSection(
                                        preferences.eventId,
                                        preferences.latitudEvent,
                                        preferences.longitudEvent
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                if (preferences.isGuestUser) {
                    viewModel.getHomeSection(
                        preferences.eventId, "", ""
                    )
                } else {
                    viewModel.getHomeSection(
                        preferences.eventId,
                        preferences.latitudEvent,
                        preferences.longitudEvent
                    )
                }
            }
        }
    }

    /**
     * The request code is passed through, so onRequestPermissionsResult can tell the startup path
     * (99) from the event path (2).
     */
    private fun requestLocationPermission(permission: Int) {
        // On API 33 and above, missing notification permission is asked for in the same prompt as
        // fine location, listed after it, so the location result stays first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
                ), permission
            )
            return
        }

        // When Utils.isOlderApiAndroid(Q) holds, background location is requested along with fine
        // location; otherwise only fine location is requested.
        if (Utils.isOlderApiAndroid(Build.VERSION_CODES.Q)) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ), permission
            )
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), permission
            )
        }
    }

    /**
     * grantResults[0] is the fine-location answer because it is always first in the requested
     * array. On code 99 a grant repeats the getCoordinates lookup and a denial loads sections with
     * stored coordinates. On the event code, a grant asks the activity for location and a denial
     * opens the event fragment with stored coordinates.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == 99) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity() as Context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(requireActivity() as Activity)

                    val task = fusedLocationProviderClient.lastLocation

                    task.addOnSuccessListener { location ->
                        if (location != null) {
                            latitudGPS = location.latitude.toString()
                            longitudGPS = location.longitude.toString()
                            viewModel.getNearLocals(
                                location.latitude.toString(), location.longitude.toString()
                            )
                        } else {
                            fusedLocationProviderClient.getCurrentLocation(
                                Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
                            ).addOnSuccessListener {
                                if (it != null) {
                                    latitudGPS = it.latitude.toString()
                                    longitudGPS = it.longitude.toString()
                                    if (eventId != "") getCurrentLocation(latitudGPS, longitudGPS)
                                    viewModel.getNearLocals(latitudGPS, longitudGPS)
                                } else {
                                    viewModel.getHomeSection(
                                        preferences.eventId,
                                        preferences.latitudEvent,
                                        preferences.longitudEvent
                                    )
                                }
                            }
                        }
                    }
                } else {
                    viewModel.getHomeSection(
                        preferences.eventId,
                        preferences.latitudEvent,
                        preferences.longitudEvent
                    )
                }
            } else {
                viewModel.getHomeSection(
                    preferences.eventId,
                    preferences.latitudEvent,
                    preferences.longitudEvent
                )
            }
        } else if (requestCode == this.locationPermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                communication.onFragmentEvent(CommunicationAction.OnGetLocation)
            } else {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowEventFragment(
                        eventId,
                        eventName,
                        preferences.latitudEvent,
                        preferences.longitudEvent,
                        backgroundEvent
                    )
                )
            }
        }
    }


    private lateinit var userAddressLongitude : String

    private lateinit var userAddressLatitude : String

    private var locationRequest : LocationRequest? = null

    /**
     * Sends the delivery method with coordinates of the default address for ED and of the store
     * address otherwise; missing values become empty strings and a missing prime counts as not
     * Prime.
     */
    fun callDeliveyrPromise(){
        viewModel.deliveryPromise(
            preferences.deliveryMethod,
            GeoCoordinates(
                latitude = if (preferences.deliveryMethod == "ED") {

                    decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.latitude ?: ""
                } else {
                    decodeUserToken(preferences.user)?.storeAddress?.geoCoordinates?.latitude ?: ""
                },
                longitude = if (preferences.deliveryMethod == "ED") {
                    decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.longitude ?: ""
                } else {
                    decodeUserToken(preferences.user)?.storeAddress?.geoCoordinates?.longitude ?: ""
                }
            ),
            isPrime = decodeUserToken(preferences.user)?.prime?.isPrime ?: false
        )
    }

    /**
     * Stores the coordinates and routes the event. A geofenced event with GPS on is validated
     * (ending in OnValidateEvent), one with GPS off gets DialogLocation, and a non-geofenced event
     * opens directly.
     */
    fun getCurrentLocation(latitud: String, longitud: String){
        latitudGPS = latitud
        longitudGPS = longitud
        if(activeGeo){
            if(gpsStatus){
                viewModel.validateEvent(eventId,latitudGPS,longitudGPS)
            }else{
                DialogLocation(eventId,eventName,requireContext(),requireActivity(),this,backgroundEvent).show()
            }
        }else{
            communication.onFragmentEvent(CommunicationAction.OnShowEventFragment(eventId,eventName,latitudGPS,longitudGPS,backgroundEvent))

        }
    }

    /**
     * Hides loaders and overlays, cancels any pending suggestion request and clicks the close icon
     * to reuse its hiding logic. The search is forwarded only when searching is still true, then
     * the flag is cleared for the next search.
     */
    private fun goToNextScreen(listKeyword: List<String>){
        binding.progressBar.hide()

        hideLoadingView()

        searchJob?.let { job ->
            job.cancel()
        }

        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includeSuggestions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.performClick()
        if(searching) {
            searching = false
            communication.onFragmentEvent(CommunicationAction.OnSearchResult(listKeyword, false))
        }
    }

    /**
     * Hands the banner's products and cluster id to the activity to show the result.
     */
    private fun goToProductFound(productsResponse: ProductsResponse, productClusterId: String) {
        communication.onFragmentEvent(
            CommunicationAction.OnBannerProductsResult(
                productsResponse,
                productClusterId
            )
        )
    }

    /**
     * requireView throws once the view is gone, so this needs a live view.
     */
    private fun hideKeyboard() {
        // Oculta el teclado
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Takes a new token snapshot, stores the method and updates the label. ED saves the default
     * address and any other method selects a store address; then the coordinate step is armed and
     * home reloaded.
     */
    fun updateDeliveryMethod(deliveryMethod: String) {
        userData = preferences.user

        if(binding.progressBar != null){
            binding.progressBar.hide()
        }

        viewModel.addDeliveryMethod(deliveryMethod)

        setDeliveryMethodText(deliveryMethod)
        if (deliveryMethod == "ED") viewModel.saveDefaultAddress()
        else viewModel.selectAddress()
        isFirstTimeCoordinates = true
        viewModel.showHome()
    }

    /**
     * Public entry so dialogs can restart the home load.
     */
    fun showHome() {
        viewModel.showHome()
    }

    /**
     * Stores the method and updates the label only; unlike updateDeliveryMethod it neither saves
     * an address nor reloads home.
     */
    fun updateDeliveryMethodFromAddress(deliveryMethod:String) {
        if(binding.progressBar != null){
            binding.progressBar.hide()
        }

        viewModel.addDeliveryMethod(deliveryMethod)

        setDeliveryMethodText(deliveryMethod)
    }

    /**
     * With items in the cart, it simulates shipping to the default address before switching, using
     * the event order form when an event is active; a missing user token sends nothing. An empty
     * cart switches to shipping directly.
     */
    fun callShippingSimulation() {
        val user = decodeUserToken(userData)

        if(binding.progressBar != null){
            binding.progressBar.show()
        }

        if(preferences.cartItemsQuantity.isNotEmpty()){
            val address = buildRequestAddressShipping(decodeUserToken(preferences.user))
            if(address != null){
                viewModel.callShippingSimulation(
                    ShippingSimulationRequest(
                        address = buildRequestAddressShipping(decodeUserToken(preferences.user)),
                        calculateSalesChannel = true,
                        country = user?.defaultAddress?.country ?: "",
                        orderId =  if(preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId,
                        salesChannel = decodeUserToken(preferences.user)?.salesChannel,
                        updateSalesChannel = false
                    ),
                    address = address
                )
            }
        }else{
            updateDeliveryMethod("ED")
        }
    }

    /**
     * Returns null for a null user; otherwise copies the default address, turning each missing
     * field into an empty string and missing coordinates into an empty pair.
     */
    fun buildRequestAddressShipping(user: User?): Address ?{
        var address: Address ? = null
        if(user != null){
            address = Address(
                addressId = user.defaultAddress.addressId ?: "",
                receiverName = user.defaultAddress.receiverName ?: "" ,
                postalCode = user.defaultAddress.postalCode ?: "" ,
                number = user.defaultAddress.number ?: "" ,
                street = user.defaultAddress.street ?: "" ,
                state = user.defaultAddress.state ?: "",
                city = user.defaultAddress.city ?: "" ,
                neighborhood = user.defaultAddress.neighborhood ?: "" ,
                geoCoordinates = user.defaultAddress.geoCoordinates?.let {
                    GeoCoordinates(
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                } ?: GeoCoordinates(latitude = "", longitude = ""),
                latitude = user.defaultAddress.latitude ?: "" ,
                longitude = user.defaultAddress.longitude ?: "" ,
                country = user.defaultAddress.country ?: "" ,
                complement = user.defaultAddress.complement ?: ""
            )
        }
        return address
    }

    /**
     * Asks the view model to check the cart against the token's store and sales channel, with
     * empty strings when they are missing.
     */
    fun validateSkus() {
        if(binding.progressBar != null) binding.progressBar.show()
        viewModel.fetchCartFromStore(
            decodeUserToken(userData)?.salesChannel ?: "",
            decodeUserToken(userData)?.store ?: ""
        )
    }

    /**
     * Inside an event it asks for confirmation through DialogReturnSuperMarket; otherwise it goes
     * back and restores the flavour's header colours.
     */
    fun refreshHome(){
        if(preferences.eventId != ""){
            DialogReturnSuperMarket(requireContext(),viewModel).show()
        }else{
            requireActivity().onBackPressed()

            if(Utils.isFlavorMetro()){
                binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(),R.color.yellow_50)
            }else{
                binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.red_48))
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(),R.color.red_48)
            }

        }


    }

    /**
     * Validates the stored event with the last coordinates; the outcome arrives as
     * OnValidateEvent.
     */
    fun showEvent(){
        viewModel.validateEvent(eventId,latitudGPS,longitudGPS)
    }

    /**
     * Stores the event context before locating, because every later callback reads these fields.
     */
    fun requestLocation(eventId:String,eventName:String, activeGeo:Boolean, backgroundEvent:String ){
        this.eventId = eventId
        this.eventName = eventName
        this.backgroundEvent = backgroundEvent
        this.activeGeo = activeGeo

        locationEnabled()
    }

    /**
     * GPS on goes to getLocation. GPS off routes the event right away; gpsStatus is false here, so
     * a geofenced event gets DialogLocation.
     */
    private fun locationEnabled() {
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gpsStatus = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsStatus) {
            getLocation()
        } else {
            if(activeGeo){
                if(gpsStatus){
                    viewModel.validateEvent(eventId,latitudGPS,longitudGPS)
                }else{
                    DialogLocation(eventId,eventName,requireContext(),requireActivity(),this,backgroundEvent).show()
                }
            }else{
                communication.onFragmentEvent(CommunicationAction.OnShowEventFragment(eventId,eventName,latitudGPS,longitudGPS,backgroundEvent))

            }

        }
    }

    /**
     * Missing permissions ask with the event code and stop. A high-accuracy current fix comes
     * first, with the last known location as fallback; if both are null, getCurrentLocation still
     * runs with whatever coordinates were stored before.
     */
    private fun getLocation() {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())


        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission(locationPermissionCode)
            return
        }

        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).addOnSuccessListener { location ->
            if (location != null) {
                latitudGPS = location.latitude.toString()
                longitudGPS = location.longitude.toString()
                getCurrentLocation(latitudGPS, longitudGPS)
            } else {
                // Si la ubicación es nula, intentar obtener la ultima ubicación conocida
                fusedLocationClient.lastLocation.addOnSuccessListener { lastLocation ->
                    if (lastLocation != null) {
                        latitudGPS = lastLocation.latitude.toString()
                        longitudGPS = lastLocation.longitude.toString()
                    }
                    getCurrentLocation(latitudGPS, longitudGPS)
                }
            }
        }


    }

    /**
     * Only stores the coordinates; no request is started from this callback.
     */
    override fun onLocationChanged(location: Location) {
        latitudGPS = location.latitude.toString();
        longitudGPS = location.longitude.toString();
    }

    /**
     * Empty body: the MainProduct callback has no effect on this screen.
     */
    override fun addProduct() {
    }

    //acá se solicita simulación y sales channel
    fun getSalesChannelforAddress() {
        // Guests get no simulation. Without coordinates on the default address, empty coordinates
        // are sent with the postal code.
        if (preferences.isGuestUser != true) {
            if (decodeUserToken(userData)?.defaultAddress?.geoCoordinates != null) {
                viewModel.shippingSimulation(
                    decodeUserToken(userData)?.defaultAddress?.geoCoordinates!!.latitude,
                    decodeUserToken(userData)?.defaultAddress?.geoCoordinates!!.longitude,
                    decodeUserToken(userData)?.defaultAddress?.postalCode ?: ""
                )
            } else {
                viewModel.shippingSimulation(
                    "",
                    "",
                    decodeUserToken(userData)?.defaultAddress?.postalCode ?: ""
                )
            }
        }
    }

    /**
     * Writes the label from the userData snapshot: ED names street, number and neighborhood, RT
     * names the store and also copies the token's sales channel into preferences. Other values
     * leave the label unchanged.
     */
    private fun setDeliveryMethodText(deliveryMethod: String?) {
        val user = decodeUserToken(userData)
        when (deliveryMethod) {
            "ED" -> {
                binding.ivDelivery.setImageResource(R.drawable.ic_address)
                binding.tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Envio a ", user?.defaultAddress?.street + " " + user?.defaultAddress?.number + ", " + user?.defaultAddress?.neighborhood
                )
            }

            "RT" -> {
                preferences.salesChannel =
                    decodeUserToken(preferences.user)?.salesChannel ?: ""
                binding.ivDelivery.setImageResource(R.drawable.ic_store_delivery)
                binding.tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Retiro en ", user?.store
                )
            }
        }
    }

    /**
     * Same labels as setDeliveryMethodText, but decoded from preferences.user rather than the
     * userData snapshot.
     */
    private fun updateDeliveryMethodText(deliveryMethod: String?) {
        // A guest has no user token, so no address or store to name (setData leaves the label empty).
        val user = decodeUserToken(preferences.user) ?: return
        when (deliveryMethod) {
            "ED" -> {
                binding.ivDelivery.setImageResource(R.drawable.ic_address)
                binding.tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Envio a ", user?.defaultAddress?.street + " " + user?.defaultAddress?.number + ", " + user?.defaultAddress?.neighborhood
                )
            }

            "RT" -> {
                preferences.salesChannel =
                    decodeUserToken(preferences.user)?.salesChannel ?: ""
                binding.ivDelivery.setImageResource(R.drawable.ic_store_delivery)
                binding.tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Retiro en ", user?.store
                )
            }
        }
    }

    /**
     * Returns true for a click within 1000 ms of the last accepted one, and only accepted clicks
     * move the mark: clicks at 0, 600 and 1200 ms give false, true, false.
     */
    fun isClickRecently(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * The slot label plus the slot number goes into both slot fields: slot 1 sends the label
     * followed by 1 twice.
     */
    private fun trackingEventFirebasePromotion(
        promoEvent: String,
        promoName: String,
        elementName: String,
        slot: Int
    ) {
        tracking.createPromotionEventAnalytics(
            promoEvent,
            getString(R.string.home_promo_id) + getString(R.string.middle_dash_char) + getString(
                R.string.our_worlds_buttons_promo_id
            ),
            promoName,
            elementName,
            getString(R.string.slot) + slot,
            getString(R.string.slot) + slot
        )
    }

    /**
     * Refreshes the badge from the stored cart, then the hallway row whose parameter name matches
     * Utils.productCategory. For a Prime user the position moves down by one, so a match at index
     * 3 refreshes row 4. Finally it rebinds the drawer and the delivery label.
     */
    fun updateBadge() {
        cartBadge(preferences.cartList.size)
        Utils.productCategory?.let { category ->
            val sectionIndex = dataListSections.indexOfFirst { section ->
                if (section is Productos) {
                    section.sections.parameter?.name == category.sectionType
                } else {
                    false
                }
            }

            if (sectionIndex != -1) {
                val adjustedIndex = if (isPrime()) sectionIndex + 1 else sectionIndex
                adapter?.notifyItemChanged(adjustedIndex)
            }

        }
        setData()
        updateDeliveryMethodText(preferences.deliveryMethod)
    }

    /**
     * This when has no else branch, so adding another BannerAction subtype stops it compiling
     * until that subtype gets a branch.
     */
    private fun onSuccessPROMOS(it: BannerAction): List<Sections> {
        return when (it) {
            is BannerAction.OnFetchBanner -> {
                it.myBannerResponse.sections
            }
        }
    }

    /**
     * Only OnFetchBanner carries banner sections; every other action maps to an empty list.
     */
    private fun onSuccessDESTACADOS(it: HomeActions): List<Sections> {
        return when (it) {
            is HomeActions.OnFetchBanner -> {
                it.myBannerResponse.sections
            }
            else -> ArrayList()
        }
    }

    /**
     * The callback reports true whenever the fetch callback fires, whatever the fetch result.
     */
    private fun dinamicCampaignHome(onResult: (Boolean) -> Unit) {
        RemoteConfigManager.fetchRemoteConfig {
            onResult(true)
        }
    }

    /**
     * Empty: a saved-token result ends here with no change to the screen.
     */
    private fun tokenSaved(response: SaveTokenResponse) {

    }
}
