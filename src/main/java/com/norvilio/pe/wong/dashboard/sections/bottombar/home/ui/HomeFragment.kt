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

// Home screen: holds the screen's state, the lazily created view models and preferences,
// and the lifecycle callbacks that wire up the view and the cart observation.
class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {

    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that window
     * throws.
     */
    internal val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null

    private lateinit var activityMainBinding: ActivityMainBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val suggestViewModel by viewModels<SuggestViewModel> { viewModelFactory }

    private val primeViewModel by viewModels<PrimeViewModel> { viewModelFactory }

    internal val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    private val recommendedProductsViewModel by viewModels<RecommendedProductsViewModel> { viewModelFactory }

    /**
     * Built on first use because requireContext() throws until the fragment is attached; the first
     * read happens in onCreate, after attachment.
     */
    internal val preferences by lazy { Preferences(requireContext()) }

    private var adapter: HomeAdapter? = null
    private var adapterSuggestions: SuggestionAdapter? = null
    private var adapterCategories: MostSellerAdapter? = null
    private var adapterHistory: HistoryWordsAdapter? = null
    private var adapterBrands: MostSellerAdapter? = null
    private var adapterMostSeller: MostSellerAdapter? = null
    private var bonusPoints: BonusPointsResponse? = null
    private var storePickup: String = ""
    internal var searching = false
    private var sections: List<Section>? = null
    private var isObserving = false
    internal var showingToast = true
    var mLastClickTime: Long = 0
    var activeGeo = false
    var gpsStatus = false
    private var userData: String? = null
    private var salesChannels: List<SalesChannel>? = null
    var tokenFirebase:String = ""
    var eventId:String="";
    var eventName:String="";
    private val tracking = EventTrackingAnalytics();

    private var errorProductsDialogFromAddress: DialogUpdateDeliveryED? = null
    private var errorProductsDialogFromStore: DialogUpdateDeliveryRT? = null

    var latitudGPS = ""
    var longitudGPS = ""
    private var isFirstTimeCoordinates = false

    var backgroundEvent = ""
    /**
     * Scoped to the activity rather than this fragment, so the cart state and its events are
     * shared with other screens hosted by the same activity.
     */
    private val cartViewModel by activityViewModels<CartViewModel> { viewModelFactory }
    private val loadedSections = mutableSetOf<String>()
    private var loadedSectionsCounts = 0
    private var currentSearch = ""

    /**
     * One second, kept as a Long for delay-based APIs.
     */
    internal val delayMillis = 1000.toLong()
    private var searchJob: Job? = null

    private val locationPermissionCode = 2
    private var dataListSections = mutableListOf<Any>()
    private var NOTIFICATION_PERMISSION_REQUEST_CODE = 111

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before any lazy view model is touched, since each delegate reads
        // viewModelFactory on first access.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The campaign is initialized only when the callback reports true.
        dinamicCampaignHome { response -> if (response) viewModel.initializeCampaign() }
        this.userData = preferences.user
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCommunication(requireActivity() as CommunicationActivity)
        // Fails with a NullPointerException when the host is not a MainActivity, so this fragment
        // must only be placed in that activity.
        activityMainBinding = (activity as? MainActivity)?.binding!!
        getPreferencesPrime()
        viewModel.initHome()
        setPreferences()
        // Cart observation is started before the initial badge is drawn and is tied to the view
        // lifecycle, so it ends with the view.
        observeCartEvents()
        setData()
        // Inicializar el carrito con la cantidad actual desde las preferencias AL INICIAR LA PANTALLA
        cartBadge(preferences.cartList.size)
        setColorBackground()
        setClickListeners()
        (requireActivity() as MainActivity).initMainProductInterface(this)
        setListenerSuggest()

        EventTrackingPersonalization.trackHomepagePageLoad()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first closes whichever search overlay is open, clears the query and
                    // hides the loader; only when both overlays are already gone does it leave the
                    // screen.
                    if (binding.includeSeachOptions.root.visibility == View.VISIBLE || binding.includeSuggestions.root.visibility == View.VISIBLE) {
                        binding.includedToolbar.etSearch.setText("")
                        binding.includeSeachOptions.root.visibility = View.GONE
                        binding.includeSuggestions.root.visibility = View.GONE
                        hideLoadingView()
                    } else {
                        // Si la vista de búsqueda está oculta, permitir comportamiento predeterminado de retroceso
                        isEnabled = false
                        // The callback is disabled before re-dispatching, so the dispatcher skips
                        // it and falls through to the next handler; left enabled, this call would
                        // loop back into handleOnBackPressed.
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    private fun observeCartEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so badge updates never touch a stopped or destroyed view; quantities emitted while
            // stopped are not collected here.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cartViewModel.cartEventsBlock.collect { quantity ->
                    cartBadge(quantity)
                }
            }
        }
    }

    companion object {

        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }
}
