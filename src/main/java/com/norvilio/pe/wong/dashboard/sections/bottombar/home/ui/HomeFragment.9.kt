package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.database.model.Word
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import com.norvilio.pe.wong.suggestsearch.adapter.HistoryWordsAdapter
import com.norvilio.pe.wong.suggestsearch.adapter.MostSellerAdapter
import com.norvilio.pe.wong.utils.Utils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.norvilio.pe.wong.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch

@Suppress("NAME_SHADOWING")
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {

    // Adapter
    private lateinit var adapter: HomeAdapter

    private var searching: Boolean = false

    // adapter history words
    private lateinit var adapterHistory: HistoryWordsAdapter

    // adapter most seller
    private lateinit var adapterMostSeller: MostSellerAdapter

    // Firebase Tracking
    private var eventId: String? = "-1"
    private var eventName: String? = ""
    private val tracking = EventTrackingAnalytics()
    private var backgroundEvent: String? = ""

    // Permission request codes
    private val locationPermissionCode = 2
    private var NOTIFICATION_PERMISSION_REQUEST_CODE = 1

    private fun setupTopSearches(topSearches: List<String>?) {
        // A null or empty list hides both the carousel and its title. Otherwise at most 23 terms
        // are shown.
        if (topSearches.isNullOrEmpty().not()) {
            val listTopSearches = topSearches!!.take(23)
            adapterMostSeller = MostSellerAdapter { term ->
                if (!searching) {
                    searching = true
                    goToNextScreen(mutableListOf(term))
                }
                // The event is tracked with the toolbar text before the text is cleared below, so
                // the tracked value is whatever was typed, not the tapped term.
                trackingEventFirebase(
                    getString(R.string.search_action),
                    binding.includedToolbar.etSearch.text.toString()
                )
                binding.includedToolbar.etSearch.setText("")
            }
            binding.includeSeachOptions.rvSuggestions.apply {
                // The grid scrolls horizontally with two rows, so the terms fill column by column.
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                adapter = adapterMostSeller
                visibility = View.VISIBLE
            }

            binding.includeSeachOptions.tvMostSearched.visibility = View.VISIBLE
            // The words are set after the adapter is attached to the RecyclerView.
            adapterMostSeller.setWords(listTopSearches)
        } else {
            binding.includeSeachOptions.rvSuggestions.visibility = View.GONE
            binding.includeSeachOptions.tvMostSearched.visibility = View.GONE
        }
    }

    private fun setupHistoryWords(history: List<Word>) {

        // A new adapter is built on every call, even when the history is empty and the adapter is
        // never attached.
        adapterHistory = HistoryWordsAdapter(
            onClick = { word ->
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
            onDeleteClick = {
                suggestViewModel.deleteWord(it)
            }
        )
        // Empty history also hides both separator lines, which stay as they are when there are
        // words to show.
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
     * The usability event always carries an empty fourth argument and the literal "espacio",
     * followed by the home space string.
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

    private fun trackingPromotionEventFirebase(
        eventType: String,
        promotionId: String,
        promotionName: String,
        creativeName: String,
        creativeSlot: String,
        locationID: String
    ) {
        // Both the creative slot and the location id are prefixed with the slot string before they
        // are sent.
        tracking.createPromotionEventAnalytics(
            eventType, promotionId, promotionName, creativeName, getString(
                R.string.slot
            ) + creativeSlot, getString(R.string.slot) + locationID
        )
    }

    private fun hideSearchOptions() {
        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includedToolbar.ivCloseSearch.visibility = View.GONE
        hideKeyboard()
    }

    fun getFirebaseToken() {
        // The coroutine is tied to the fragment's lifecycle, so leaving the screen cancels a
        // pending token fetch.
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

    fun cartBadge(count: Int) {
        // The counter is only ever made visible here. A count of zero updates the text but leaves
        // visibility unchanged.
        if (count > 0)
            binding.cartCounter.visibility = View.VISIBLE

        binding.cartCounter.text = count.toString()
    }

    fun handleSuccessWithInternalError(message: String) {
        binding.container.snackBar(message, getString(R.string.close))
    }

    fun callFechCart() {
        viewModel.fetchCart()
    }

    fun getCoordinates() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity() as Activity)

        // The prompt is shown only when both fine and coarse location are missing. Holding coarse
        // alone is enough to skip it.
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
            // Whether GPS is on is stored in gpsStatus as well as used here. When it is off, the
            // location providers are not queried and the home section is loaded from preferences.
            gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsStatus) {
                // The last known location may be null, for example right after the device boots.
                // In that case a single high-accuracy fix is requested before falling back.
                val task = fusedLocationProviderClient.lastLocation
                task.addOnSuccessListener { location ->
                    if (location != null) {
                        setLatitudGPS(location.latitude.toString())
                        setLongitudGPS(location.longitude.toString())
                        viewModel.getNearLocals(
                            location.latitude.toString(), location.longitude.toString()
                        )
                    } else {
                        // The fallback path also calls getCurrentLocation with the stored GPS
                        // strings, which the last-location path does not do.
                        fusedLocationProviderClient.getCurrentLocation(
                            Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
                        ).addOnSuccessListener {
                            if (it != null) {
                                setLatitudGPS(it.latitude.toString())
                                setLongitudGPS(it.longitude.toString())
                                // latitudGPS and longitudGPS are read back after the setters, so
                                // they must hold the values just set.
                                getCurrentLocation(latitudGPS, longitudGPS)
                                viewModel.getNearLocals(latitudGPS, longitudGPS)
                            } else {
                                // Guest users get empty coordinates, while signed-in users get the
                                // event coordinates saved in preferences.
                                if (preferences.isGuestUser()) {
                                    viewModel.getHomeSection(
                                        preferences.getEventId(), "", ""
                                    )
                                } else {
                                    viewModel.getHomeSection(
                                        preferences.getEventId(),
                                        preferences.getLatitudEvent(),
                                        preferences.getLongitudEvent()
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                if (preferences.isGuestUser()) {
                    viewModel.getHomeSection(
                        preferences.getEventId(), "", ""
                    )
                } else {
                    viewModel.getHomeSection(
                        preferences.getEventId(),
                        preferences.getLatitudEvent(),
                        preferences.getLongitudEvent()
                    )
                }
            }
        }
    }

    private fun requestLocationPermission(permission: Int) {
        // The notification prompt is raised before the location prompt whenever notifications are
        // not granted on API 33 and above. Its code is 1, which neither branch of
        // onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        }

        // On older API levels background location is asked for together with fine location. Newer
        // levels get only fine location in this request.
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
     * This stays false until getCoordinates reads the GPS provider state.
     */
    private var gpsStatus = false

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Code 99 is the request code that getCoordinates passes to requestLocationPermission, so
        // this branch resumes the location lookup once the user answers that prompt.
        if (requestCode == 99) {
            // Only the first result is checked. An empty array means the request was interrupted,
            // and that case falls through to the home section with the stored event coordinates.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission is checked again before reading the fused provider, because the
                // first granted entry may be the background permission rather than fine location.
                if (ContextCompat.checkSelfPermission(
                        requireActivity() as Context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(requireActivity() as Activity)

                    val task = fusedLocationProviderClient.lastLocation

                    task.addOnSuccessListener { location ->
                        if (location != null) {
                            setLatitudGPS(location.latitude.toString())
                            setLongitudGPS(location.longitude.toString())
                            viewModel.getNearLocals(
                                location.latitude.toString(), location.longitude.toString()
                            )
                        } else {
                            fusedLocationProviderClient.getCurrentLocation(
                                Priority.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
                            ).addOnSuccessListener {
                                if (it != null) {
                                    setLatitudGPS(it.latitude.toString())
                                    setLongitudGPS(it.longitude.toString())
                                    getCurrentLocation(latitudGPS, longitudGPS)
                                    viewModel.getNearLocals(latitudGPS, longitudGPS)
                                } else {
                                    // Unlike getCoordinates, this fallback sends the stored event
                                    // coordinates even for guest users.
                                    viewModel.getHomeSection(
                                        preferences.getEventId(),
                                        preferences.getLatitudEvent(),
                                        preferences.getLongitudEvent()
                                    )
                                }
                            }
                        }
                    }
                } else {
                    viewModel.getHomeSection(
                        preferences.getEventId(),
                        preferences.getLatitudEvent(),
                        preferences.getLongitudEvent()
                    )
                }
            } else {
                viewModel.getHomeSection(
                    preferences.getEventId(),
                    preferences.getLatitudEvent(),
                    preferences.getLongitudEvent()
                )
            }
        } else if (requestCode == this.locationPermissionCode) {
            // On denial the event screen is shown with the fragment's current event id, name and
            // background, which start as "-1", "" and "".
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                communication.onFragmentEvent(CommunicationAction.OnGetLocation)
            } else {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowEventFragment(
                        eventId,
                        eventName,
                        preferences.getLatitudEvent(),
                        preferences.getLongitudEvent(),
                        backgroundEvent
                    )
                )
            }
        }
    }

}
