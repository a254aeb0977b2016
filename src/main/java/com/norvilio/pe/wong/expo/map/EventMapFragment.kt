/*
 * Shows an event's stands either as pins over a downloaded image laid on a Google map or as a
 * list, and two buttons switch between the two views. Once the view exists, the view model is
 * asked for the stands and its outcome is observed, while the MapView starts up in parallel and
 * reports back through onMapReady. Either side can finish first, so a stands result that arrives
 * before the map is ready is held in pendingStands and replayed from onMapReady. Stands are kept
 * by marker id, so an info-window tap and a list-row tap open the same stand detail through the
 * communication channel. Location permission is checked when the map is ready and turns on the
 * my-location layer.
 */
package com.norvilio.pe.wong.expo.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.adapter.CustomMapInfoWindowAdapter
import com.norvilio.pe.wong.databinding.FragmentEventMapBinding
import com.norvilio.pe.wong.expo.EventActions
import com.norvilio.pe.wong.expo.adapter.EventsAdapter
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.EventModel
import com.norvilio.pe.wong.expo.model.Stand
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

/**
 * The fragment is its own map-ready, marker-click and info-window-click listener, which is why
 * synchronizeMap and setupMarkers pass this.
 */
class EventMapFragment :  CommunicationFragment(),OnMapReadyCallback, GoogleMap.OnMarkerClickListener,GoogleMap.OnInfoWindowClickListener {

/**
 * Filled by injection in onAttach, and it must be set before initViewModel runs in onViewCreated.
 */
@Inject
lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: EventMapViewModel
  private lateinit var binding: FragmentEventMapBinding
  private var standsAdapter : EventsAdapter? = null
  /**
   * Holds the stands last drawn as markers and is set in setupMarkers.
   */
  private var stands: List<Stand>? = null

  private lateinit var mMap: GoogleMap
  private lateinit var mLocationRequest: LocationRequest
  /**
   * Holds the newest fix delivered to mLocationCallback.
   */
  private var mLastLocation: Location? = null
  private var mFusedLocationClient: FusedLocationProviderClient? = null

  /**
   * Keyed by the id the map gives each marker in addMarker. Only stands with both coordinates get
   * an entry, and onInfoWindowClick uses it to find the stand behind a marker.
   */
  private val markersEventdata: HashMap<String, Stand> = HashMap()
  /**
   * Info-window anchor in marker-icon units: 0.30 of the icon width from its left edge and 3.25
   * icon heights down from its top.
   */
  private val onMarkerInfoWindowXPosition = 0.30f
  private val onMarkerInfoWindowYPosition = 3.25f
  private val onMarkerClickZoom = 16f

  /**
   * Starts empty and is replaced by each stands result before the list and markers are built from
   * it.
   */
  private var eventModel: EventModel = EventModel()
  /**
   * A stands result that arrived while mMap was still uninitialized; onMapReady clears it and
   * feeds it back through onSuccess.
   */
  private var pendingStands: EventActions? = null
  override fun onAttach(context: Context) {
    super.onAttach(context)
    AndroidSupportInjection.inject(this)
  }


  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentEventMapBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model must exist before listenToObserver uses it. synchronizeMap needs the created
    // view because it looks up the MapView through it.
    initViewModel()
    listenToObserver()
    setButtons()
    synchronizeMap()
    onBack()

  }

  companion object {

    fun newInstance():EventMapFragment {
      return EventMapFragment()
    }
    /**
     * The same code is matched in onRequestPermissionsResult to recognise the location request.
     */
    private const val MY_PERMISSIONS_REQUEST_LOCATION = 99

  }


  override fun onResume() {
    super.onResume()
    NavigationManager.trackScreen("EventMapFragment")

  }

  private fun initViewModel() {
    this.viewModel = ViewModelProvider(this, viewModelFactory).get(EventMapViewModel::class.java)
    lifecycle.addObserver(viewModel)
  }
  private fun listenToObserver() {
    // Starts the load. The result arrives later through outcome rather than as a return value.
    this.viewModel.getStands()
    // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so binding is valid
    // when onSuccess runs.
    this.viewModel.outcome.observe(viewLifecycleOwner) { response ->
      when (response) {
        is Outcome.Success -> onSuccess((response.data))
        is Outcome.Failure -> onError(response.e)
        is Outcome.Progress -> {}
      }
    }

  }
  private fun onError(e: Throwable) {
    Timber.d(e.stackTraceToString())
  }

  private fun onSuccess(data: EventActions) {
    // Only the stands response does any work here; the other actions are ignored.
    when (data) {
      is EventActions.onGetStandsReponse -> {
        eventModel = data.eventModel
        // The list is built even when the map is not ready, so it is built a second time when the
        // pending result is replayed.
        setupRecyclerStands(data.eventModel)
        // The map may not be ready yet; the result is applied again from onMapReady.
        if (!::mMap.isInitialized) {
          pendingStands = data
          return
        }
        setupMarkers()
        Timber.d(data.eventModel.toString())

        // This is the same rectangle used in onMapReady. The camera target is kept inside it, and
        // the overlay image is stretched over it.
        val bounds = LatLngBounds(
          LatLng(-12.091967, -77.090769),
          LatLng(-12.089900, -77.087785)
        )
        mMap.setLatLngBoundsForCameraTarget(bounds)
       // The bitmap loads asynchronously, so the overlay appears after the markers have been
       // added.
       Glide.with(requireContext())
            .asBitmap()
            .load(eventModel.eventImage.imageMap.src)
            .into(object : CustomTarget<Bitmap?>() {
              override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
              ) {
                val androidOverlay = GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(resource))
                    .positionFromBounds(bounds)
                mMap.addGroundOverlay(androidOverlay)
              }

              // No view holds the bitmap, so there is nothing to release when the load is cleared.
              override fun onLoadCleared(placeholder: Drawable?) {}
            })
      }
      is EventActions.onRated -> {

      }
      is EventActions.onGetEventsResponse -> {
      }
      is EventActions.OnProductDetail -> {
      }
      is EventActions.onScan -> {
      }
    }
  }
  private fun setupRecyclerStands(eventModel: EventModel) :RecyclerView{
    val recycler = binding.recyclerEvents
    // A new adapter is created for every stands result. A row tap sends the same stand-detail
    // action as an info-window tap, with null as the second argument.
    standsAdapter = EventsAdapter(emptyList(),eventModel.stands,object : EventsAdapter.OnItemClickListener {
      override fun onItemClick(stand: Stand) {
        communication.onFragmentEvent(CommunicationAction.OnShowStandDetailFragment(stand, null))

      }
      override fun onAgendaClick(event: Event) {
      }

    },viewType = 1)
    recycler.adapter = standsAdapter
    recycler.layoutManager = LinearLayoutManager(context)
    return recycler

  }
  private fun setButtons(){
    // Map mode shows the map and the reset button, hides the list, and marks the map button red
    // with white text.
    binding.buttonMap.setOnClickListener {

      binding.resetBear.visibility = View.VISIBLE
      binding.eventMap.show()
      binding.recyclerEvents.hide()
      binding.buttonMap.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_red_circle_radius_8)
      binding.buttonMap.setTextColor(Color.WHITE)
      binding.buttonList.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_white_circle_radius_8)
      binding.buttonList.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_80))

    }
    // List mode mirrors map mode: it hides the map and the reset button and swaps the two button
    // styles.
    binding.buttonList.setOnClickListener {
      binding.resetBear.visibility = View.GONE
      binding.eventMap.hide()
      binding.recyclerEvents.show()
      binding.buttonList.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_red_circle_radius_8)
      binding.buttonList.setTextColor(Color.WHITE)
      binding.buttonMap.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_white_circle_radius_8)
      binding.buttonMap.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_80))
    }
  }
  private fun synchronizeMap() {
    // The MapView gets a fresh Bundle and is resumed at once. getMapAsync then calls onMapReady
    // once the map is ready.
    val mapView = (view?.findViewById(R.id.eventMap) as MapView?)
      mapView?.onCreate(Bundle())
      mapView?.onResume()
      mapView?.getMapAsync(this)
  }


    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.apply {
            mMap = googleMap
            // Intervals are in milliseconds: updates are requested every 30 s and accepted as
            // often as every 10 s.
            mLocationRequest = LocationRequest.create()
            mLocationRequest.interval = 30000
            mLocationRequest.fastestInterval = 10000

            // Below Android M the permission is granted at install, so that branch requests
            // updates without checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              if (ContextCompat.checkSelfPermission(requireActivity(),
                  Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
              ) {
                mFusedLocationClient?.requestLocationUpdates(
                  mLocationRequest, mLocationCallback,
                  Looper.myLooper()
                )
                mMap.isMyLocationEnabled = true
              }else {
                checkLocationPermission()
              }
            }
            else {
              mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
              )
              mMap.isMyLocationEnabled = true
            }

      // With no base tiles, only the ground overlay, markers and location dot are drawn.
      mMap.mapType = GoogleMap.MAP_TYPE_NONE

      mMap.uiSettings.isCompassEnabled = false
      mMap.uiSettings.isMyLocationButtonEnabled = true

      // Zoom is limited to between 18 and 33.
      mMap.setMaxZoomPreference(33.0f)
      mMap.setMinZoomPreference(18.0f)

      // Area covered by the event map overlay
      val bounds = LatLngBounds(
        LatLng(-12.091967, -77.090769),
        LatLng(-12.089900, -77.087785)
      )
      // The centre is the midpoint of the corners, about (-12.090934, -77.089277), and it is the
      // resting view for both the first show and the reset button.
      val sydney = bounds.center
      setBearing(sydney)
        binding.resetBear.setOnClickListener {
          setBearing(bounds.center)
        }
        // The pending result is cleared before the replay, so a stands result is applied to the
        // map only once.
        pendingStands?.let {
          pendingStands = null
          onSuccess(it)
        }
    }
  }
  private fun setupMarkers(){

    stands = eventModel.stands
    val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_pin_wong)
    // Stands missing either lat or long are left out, so they appear in the list but not on the
    // map.
    val filtered_markers = ArrayList<Stand>()
    eventModel.stands.forEach { aMarker ->
      if (aMarker.lat != null && aMarker.long != null) {
        filtered_markers.add(aMarker)
      }
    }
    val markers_iterator: Iterator<Stand> = filtered_markers.iterator()
    while (markers_iterator.hasNext()) {
      val marker: Stand = markers_iterator.next()
      val newMarker = mMap.addMarker(MarkerOptions()
          .position(LatLng(marker.lat?.toDouble() ?: 0.0, marker.long?.toDouble() ?: 0.0))
          .icon(bitmapDescriptor)
          .title(marker.title)
          .draggable(false)
      )
      // addMarker may return null, and such a stand is left out of the lookup map.
      if (newMarker != null) {
        markersEventdata[newMarker.id] = marker
      }
    }

    val context: Context = requireContext()
    // The adapter and click listeners are set again on every call, and the latest setting wins.
    mMap.setInfoWindowAdapter( CustomMapInfoWindowAdapter(context))
    mMap.setOnMarkerClickListener(this)
    mMap.setOnInfoWindowClickListener(this)
  }

    /**
     * Returning true stops the map's default click handling, so this method shows the info window
     * and moves the camera itself, to zoom 16 at the pin.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        marker.showInfoWindow()
        marker.setInfoWindowAnchor(onMarkerInfoWindowXPosition, onMarkerInfoWindowYPosition)
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, onMarkerClickZoom))

        return true
    }

    /**
     * Markers without an entry in markersEventdata are ignored.
     */
    override fun onInfoWindowClick(marker: Marker) {
      val stand = markersEventdata[marker.id]
      stand?.let {
        communication.onFragmentEvent(CommunicationAction.OnShowStandDetailFragment(it, null))
      }

    }

  /**
   * Only the target is set, so the builder leaves bearing, tilt and zoom at zero. The map turns
   * north-up and zoom is raised to the 18 minimum.
   */
  private fun setBearing(Center: LatLng) {
    val cameraPosition: CameraPosition = CameraPosition.Builder()
      .target(Center)
      .build()

    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
  }

  /**
   * Keeps only the newest location of each batch, and an empty batch leaves mLastLocation as it
   * was.
   */
  private var mLocationCallback: LocationCallback = object : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      val locationList = locationResult.locations
      if (locationList.isNotEmpty()) {
        //The last location in the list is the newest
        val location = locationList[locationList.size - 1]
        mLastLocation = location


      }
    }

   }
  /**
   * Does nothing if the permission is already held. Otherwise it shows an explanation dialog first
   * when the platform says one is due, or requests the permission directly.
   */
  private fun checkLocationPermission() {
    if (ActivityCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      // Asking user if explanation is needed
      if (ActivityCompat.shouldShowRequestPermissionRationale(
          requireActivity(),
          Manifest.permission.ACCESS_FINE_LOCATION
        )
      ) {


        AlertDialog.Builder(requireActivity())
          .setTitle("Location Permission Needed")
          .setMessage("This app needs the Location permission, please accept to use location functionality")
          .setPositiveButton(
            "OK"
          ) { _, _ ->
            //Prompt the user once explanation has been shown
            ActivityCompat.requestPermissions(
          requireActivity(),
          arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
          MY_PERMISSIONS_REQUEST_LOCATION
        )
    }
          .create()
          .show()


      } else {
        // No explanation needed, we can request the permission.
        ActivityCompat.requestPermissions(
          requireActivity(),
          arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
          MY_PERMISSIONS_REQUEST_LOCATION
        )
      }
    }
  }

  /**
   * A denial or a cancelled request shows a toast. A grant turns on the map's my-location layer,
   * which relies on mMap having been set in onMapReady.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      MY_PERMISSIONS_REQUEST_LOCATION -> {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
          Toast.makeText(activity, "permission denied", Toast.LENGTH_LONG).show()
        } else {

          // The permission is checked again before the location layer is turned on.
          if (ContextCompat.checkSelfPermission(
              requireActivity(),
              Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
          ) {

            mMap.isMyLocationEnabled = true
          }
        }
        return
      }
    }
  }
  /**
   * The back button hands off to the activity's own back handling.
   */
  private fun onBack() {
    binding.btnBack.setOnClickListener {
      requireActivity().onBackPressed()
    }

  }
}
