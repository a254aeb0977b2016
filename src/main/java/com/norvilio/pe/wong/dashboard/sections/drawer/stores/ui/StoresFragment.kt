/*
 * Shows stores as markers on a Google map and as a RecyclerView list, switched by two buttons.
 * onViewCreated sets up the view model and its observer, then starts the MapView, which calls
 * onMapReady later. A successful OnStoresObtained outcome stores the list and polls on the main
 * looper until the map exists, then fills both the map and the list. Tapping a marker zooms in and
 * opens its info window; tapping the info window or a list row sends OnShowStoreDetailFragment
 * through communication. The fragment forwards its lifecycle callbacks to the MapView.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.StoreActions
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.adapter.CustomMapInfoWindowAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.adapter.StoresAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.viewmodel.StoresViewModel
import com.norvilio.pe.wong.databinding.FragmentStoresBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.android.support.AndroidSupportInjection
import java.util.HashMap
import javax.inject.Inject

/**
 * The fragment is itself the map-ready, marker-click and info-window-click listener, so it passes
 * this to getMapAsync and to the map's setters.
 */
class StoresFragment :
        CommunicationFragment(),
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener {

    companion object {
        fun newInstance(): StoresFragment {
            return StoresFragment()
        }
    }

    /**
     * Assigned in initViewModel from onViewCreated; reading it earlier throws, because it is
     * lateinit.
     */
    private lateinit var viewModel: StoresViewModel

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before initViewModel uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until onMapReady runs; the polling runnable in setUi checks it to decide when
     * markers can be drawn.
     */
    private var map: GoogleMap? = null

    /**
     * Set by setUi before the runnable is posted, so showStores always sees the latest list.
     */
    private lateinit var stores: List<StoreData>
    /**
     * Stays uninitialized until setUi runs, which is why onDestroyView checks isInitialized before
     * removing it.
     */
    private lateinit var runnable: Runnable
    /**
     * Bound to the main looper, so the runnable and the view changes it makes run on the UI
     * thread.
     */
    private val handlerDelay = Handler(Looper.getMainLooper())

    /**
     * Prints the trace, then hands the error to the inherited showErrorMessage.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
        showErrorMessage(error)
    }

    private lateinit var binding: FragmentStoresBinding

    override val isNavigationBarVisible: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes after super.onAttach and before onViewCreated, where viewModelFactory is
        // first read.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communication.onFragmentEvent(
                CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible)
        )
        // initViewModel must come before listenToObserver, since the observer reads
        // viewModel.outcome.
        initViewModel()
        listenToObserver()
        setClickListeners()
        setScreenName("Tiendas Metro", requireContext())
        // The loading image rotates until hideLoadingView clears its animation on a Progress
        // outcome.
        binding.loadingImageView.rotate(requireContext())
        synchronizeMap()
    }

    /**
     * Returning true consumes the click, so the map skips its default handling; the info window is
     * opened and anchored here, and the camera zooms to level 16 on the marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        marker.setInfoWindowAnchor(
                onMarkerInfoWindowXPosition,
                onMarkerInfoWindowYPosition
        )
        map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(marker.position, onMarkerClickZoom)
        )
        return true
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Markers are keyed by id in setStoresInMap; an id with no entry does nothing.
        markersStoreData[marker.id]?.let {
            communication.onFragmentEvent(
                    CommunicationAction.OnShowStoreDetailFragment(it)
            )
        }
    }

    /**
     * Setting map here is what the setUi polling waits for; the camera move to limaLatLng at zoom
     * 11 is deferred by mapReadyAnimationDelay through runWithDelay.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.uiSettings?.isZoomControlsEnabled = true
        runWithDelay(mapReadyAnimationDelay) {
            googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            limaLatLng,
                            mapReadyAnimationZoom
                    )
            )
        }
    }

    /**
     * The tapped button gets the yellow style from changeColorButtons and the other goes back to
     * white with gray_80 text, so exactly one looks selected.
     */
    fun setClickListeners() {
        binding.imageArrow.setOnClickListener { requireActivity().onBackPressed() }
        binding.buttonMap.setOnClickListener {
            binding.mapStores.show()
            binding.recyclerStores.hide()
            changeColorButtons(it)
            with(binding.buttonList) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.background_white_circle_radius_8)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_80))
            }
        }
        binding.buttonList.setOnClickListener {
            binding.mapStores.hide()
            binding.recyclerStores.show()
            with(binding.buttonMap) {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.background_white_circle_radius_8)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_80))
            }
            changeColorButtons(it)
        }
    }

    /**
     * Casts to Button; it is called only from the buttonMap and buttonList listeners, so the cast
     * holds.
     */
    private fun changeColorButtons(it: View) {
        it.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_yellow_circle_radius_8)
        (it as Button).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoresViewModel::class.java)
        // Adding the view model as a lifecycle observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; any
        // Progress value hides the loading view.
        viewModel.outcome.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is Outcome.Success -> onSuccess(it.data)
                        is Outcome.Failure -> onError(it.e)
                        is Outcome.Progress -> hideLoadingView()
                    }
                }
        )
    }

    /**
     * OnStoresObtained is the only StoreActions case handled.
     */
    private fun onSuccess(data: StoreActions) {
        when (data) {
            is StoreActions.OnStoresObtained -> setUi(data.stores)
        }
    }

    // Polls until the map is ready, then shows the stores.
    private fun setUi(stores: List<StoreData>) {
        this.stores = stores
        // Retries every checkMapReadyTime ms on the main looper until onMapReady has set map, then
        // draws markers and list once. Example: map ready after 2.5 s means checks at 1 s, 2 s, 3
        // s, drawing at 3 s. If the map never becomes ready, the check keeps reposting until the
        // view is destroyed.
        runnable = Runnable {
            if (map != null) {
                handlerDelay.removeCallbacks(runnable)
                showStores()
            } else {
                handlerDelay.postDelayed(runnable, checkMapReadyTime)
            }
        }
        handlerDelay.postDelayed(runnable, checkMapReadyTime)
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun showStores() {
        setStoresInMap()
        setStoresInList()
    }

    private fun setStoresInMap() {
        val pingMetroIcon = BitmapDescriptorFactory.fromResource(R.drawable.ping_metro)
        var options: MarkerOptions

        stores.forEach {
            map?.apply {
                options = MarkerOptions()
                // The snippet joins address and image with "|", the form in which they reach
                // CustomMapInfoWindowAdapter through the marker; if addMarker returns null, no id
                // is mapped for that store.
                val marker = addMarker(
                        options.position(LatLng(it.location.latitude.toDouble(), it.location.longitude.toDouble()))
                                .icon(pingMetroIcon)
                                .title(it.name)
                                .snippet(it.address + "|" + it.image)
                )
                marker?.let { finalMarker -> markersStoreData[finalMarker.id] = it }
            }
        }
        // The adapter and click listeners are set once, after all markers are added.
        map?.apply {
            setInfoWindowAdapter(CustomMapInfoWindowAdapter(requireContext()))
            setOnMarkerClickListener(this@StoresFragment)
            setOnInfoWindowClickListener(this@StoresFragment)
        }
    }

    /**
     * Poll interval in milliseconds for postDelayed in setUi.
     */
    private val checkMapReadyTime = 1000L

    private fun setStoresInList() {
        // The row click sends the same action as an info-window click, so both paths open the same
        // detail screen.
        binding.recyclerStores?.let {
            it.adapter = StoresAdapter(stores,
                    object : StoresAdapter.OnStoreClickListener {
                        override fun onStoreClick(store: StoreData) {
                            communication.onFragmentEvent(
                                    CommunicationAction.OnShowStoreDetailFragment(store)
                            )
                        }
                    })
        }
    }

    private fun synchronizeMap() {
        view?.findViewById<MapView>(R.id.map_stores)?.apply {
            // The MapView is created with an empty Bundle; the fragment's callbacks below forward
            // the rest of its lifecycle. getMapAsync then calls onMapReady, which is what ends the
            // polling in setUi.
            onCreate(Bundle())
            getMapAsync(this@StoresFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // Start and resume are forwarded after super; pause and stop are forwarded before super.
        binding.mapStores.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapStores.onResume()
    }

    override fun onPause() {
        binding.mapStores.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapStores.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Removing the pending check keeps the runnable from touching the map or binding after the
        // view is gone.
        if (::runnable.isInitialized) handlerDelay.removeCallbacks(runnable)
        binding.mapStores.onDestroy()
        super.onDestroyView()
    }
    /**
     * Camera target for the first animation in onMapReady.
     */
    internal val limaLatLng = LatLng(-12.0453, -77.0311)
    private val mapReadyAnimationDelay = 500L
    internal val mapReadyAnimationZoom = 11f
    private val onMarkerClickZoom = 16f
    /**
     * Anchor offsets for the info window, as fractions of the marker icon; 3.25 places it beyond
     * the icon's bottom edge.
     */
    private val onMarkerInfoWindowXPosition = 0.3f
    private val onMarkerInfoWindowYPosition = 3.25f
    /**
     * Maps marker id to StoreData; setStoresInMap writes it and onInfoWindowClick reads it.
     */
    private val markersStoreData: HashMap<String, StoreData> = HashMap()
}
