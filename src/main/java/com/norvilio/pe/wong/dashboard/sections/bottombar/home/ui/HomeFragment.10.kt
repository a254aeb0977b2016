package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util.DialogLocation
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util.DialogReturnSuperMarket
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.databinding.FragmentHomeBinding
import com.norvilio.pe.wong.utils.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Job

/**
 * Hosts the home screen and routes event, delivery-method, cart and location actions to
 * HomeViewModel or to the host through getCommunication().
 */
class HomeFragment : CommunicationFragment(), MainActivity.MainProduct , LocationListener {
    private lateinit var binding: FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModels()
    private var searching: Boolean = false
    private lateinit var userData: String
    private lateinit var productAdapterAllProducts: SubcategoryAdapterAllProducts
    private var eventId : String? = null
    private var eventName : String? = null
    private var latitudGPS : String? = null
    private var longitudGPS : String? = null
    private var backgroundEvent : String? = null
    private var gpsStatus : Boolean = false
    private var activeGeo : Boolean = false
    private var isFirstTimeCoordinates: Boolean = true
    private lateinit var userAddressLongitude : String
    private lateinit var userAddressLatitude : String
    private var locationRequest : LocationRequest? = null

    private var searchJob: Job? = null
    private val delayMillis = 700L

    private val locationPermissionCode = 1

    /**
     * Requests the delivery promise using the coordinates of the default address for "ED" or of
     * the store address for any other method. A field missing from the user token becomes "", and
     * a missing prime flag becomes false.
     */
    fun callDeliveyrPromise(){
        viewModel.deliveryPromise(
            getPreferences().deliveryMethod,
            GeoCoordinates(
                latitude = if (getPreferences().deliveryMethod == "ED") {

                    decodeUserToken(getPreferences().getUser())?.defaultAddress?.geoCoordinates?.latitude ?: ""
                } else {
                    decodeUserToken(getPreferences().getUser())?.storeAddress?.geoCoordinates?.latitude ?: ""
                },
                longitude = if (getPreferences().deliveryMethod == "ED") {
                    decodeUserToken(getPreferences().getUser())?.defaultAddress?.geoCoordinates?.longitude ?: ""
                } else {
                    decodeUserToken(getPreferences().getUser())?.storeAddress?.geoCoordinates?.longitude ?: ""
                }
            ),
            isPrime = decodeUserToken(getPreferences().getUser())?.prime?.isPrime ?: false
        )
    }

    /**
     * Stores the given coordinates, then routes the event. If geolocation is active and GPS is on,
     * the event is validated with these coordinates. If GPS is off, DialogLocation is shown. If
     * geolocation is inactive, the host opens the event screen directly.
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
            getCommunication().onFragmentEvent(CommunicationAction.OnShowEventFragment(eventId,eventName,latitudGPS,longitudGPS,backgroundEvent))

        }
    }

    /**
     * Closes the search UI and reports the keywords once. The searching flag is cleared before the
     * event is sent, so a second call while not searching sends nothing.
     */
    private fun goToNextScreen(listKeyword: List<String>){
        binding.progressBar.hide()

        hideLoadingView()

        // Cancels any pending debounced search so it cannot reopen suggestions after the screen
        // changes.
        searchJob?.let { job ->
            job.cancel()
        }

        binding.includeSeachOptions.root.visibility = View.GONE
        binding.includeSuggestions.root.visibility = View.GONE
        // Clicking the close icon reuses its own reset logic instead of repeating it here.
        binding.includedToolbar.ivCloseSearch.performClick()
        if(searching) {
            searching = false
            getCommunication().onFragmentEvent(CommunicationAction.OnSearchResult(listKeyword, false))
        }
    }

    private fun goToProductFound(productsResponse: ProductsResponse, productClusterId: String) {
        getCommunication().onFragmentEvent(
            CommunicationAction.OnBannerProductsResult(
                productsResponse,
                productClusterId
            )
        )
    }

    private fun hideKeyboard() {
        // Oculta el teclado
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Refreshes the cached user token before anything reads userData. callShippingSimulation and
     * validateSkus decode this field, so the lateinit must be set before they run.
     */
    fun updateDeliveryMethod(deliveryMethod: String) {
        userData = getPreferences().getUser()

        if(binding.progressBar != null){
            binding.progressBar.hide()
        }

        viewModel.addDeliveryMethod(deliveryMethod)

        setDeliveryMethodText(deliveryMethod)
        // "ED" uses the saved default address. Every other method goes through address selection.
        if (deliveryMethod == "ED") viewModel.saveDefaultAddress()
        else viewModel.selectAddress()
        // Resetting the flag treats the next coordinates received as the first ones for the new
        // method.
        isFirstTimeCoordinates = true
        viewModel.showHome()
    }

    fun showHome() {
        viewModel.showHome()
    }

    fun updateDeliveryMethodFromAddress(deliveryMethod:String) {
        if(binding.progressBar != null){
            binding.progressBar.hide()
        }

        viewModel.addDeliveryMethod(deliveryMethod)

        setDeliveryMethodText(deliveryMethod)
    }

    /**
     * Runs the shipping simulation only when the cart has items. With an empty cart it falls back
     * to the "ED" delivery method instead.
     */
    fun callShippingSimulation() {
        val user = decodeUserToken(userData)

        if(binding.progressBar != null){
            binding.progressBar.show()
        }

        if(getPreferences().getCartItemsQuantity().isNotEmpty()){
            // If the token cannot be decoded, the address is null and no simulation request is
            // sent.
            val address = buildRequestAddressShipping(decodeUserToken(getPreferences().getUser()))
            if(address != null){
                viewModel.callShippingSimulation(
                    ShippingSimulationRequest(
                        address = buildRequestAddressShipping(decodeUserToken(getPreferences().getUser())),
                        updateAddress = true,
                        country = user?.defaultAddress?.country ?: "",
                        orderId =  if(getPreferences().getEventId() == "") getPreferences().getOrderId() else getPreferences().getEventOrderFormId(),
                        salesChannel = decodeUserToken(getPreferences().getUser())?.salesChannel,
                        clearAddressIfPostalCodeNotFound = false
                    ),
                    address = address
                )
            }
        }else{
            updateDeliveryMethod("ED")
        }
    }

    /**
     * Copies the user's default address into an Address, replacing each missing field with "".
     * Returns null only when user is null.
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
                    // Missing geo coordinates become a pair of empty strings rather than null.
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
     * Uses the sales channel and store from the cached token, or "" when either is absent.
     */
    fun validateSkus() {
        if(binding.progressBar != null) binding.progressBar.show()
        viewModel.fetchCartFromStore(
            decodeUserToken(userData)?.salesChannel ?: "",
            decodeUserToken(userData)?.store ?: ""
        )
    }

    /**
     * While an event is active, asks the user to confirm returning to the supermarket. Otherwise
     * it navigates back and restores the flavor's header and status bar color.
     */
    fun refreshHome(){
        if(getPreferences().getEventId() != ""){
            DialogReturnSuperMarket(requireContext(),viewModel).show()
        }else{
            requireActivity().onBackPressed()

            // Metro builds use yellow_50. All other flavors use red_48.
            if(Utils.isFlavorMetro()){
                binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.yellow_50))
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(),R.color.yellow_50)
            }else{
                binding.headerView.setBackgroundColor(requireContext().resources.getColor(R.color.red_48))
                requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(),R.color.red_48)
            }

        }


    }

    fun showEvent(){
        viewModel.validateEvent(eventId,latitudGPS,longitudGPS)
    }

    /**
     * Saves the event context first, because locationEnabled and the location callbacks read these
     * fields.
     */
    fun requestLocation(eventId:String,eventName:String, activeGeo:Boolean, backgroundEvent:String ){
        this.eventId = eventId
        this.eventName = eventName
        this.backgroundEvent = backgroundEvent
        this.activeGeo = activeGeo

        locationEnabled()
    }


    /**
     * Reads the GPS provider state into gpsStatus, which the later routing depends on. When GPS is
     * off, it skips the location lookup and routes with the coordinates already stored.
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
                getCommunication().onFragmentEvent(CommunicationAction.OnShowEventFragment(eventId,eventName,latitudGPS,longitudGPS,backgroundEvent))

            }

        }
    }

    /**
     * Gets a high-accuracy fix. If that yields null, it falls back to the last known location. If
     * both are null, the stored coordinates stay unchanged.
     */
    private fun getLocation() {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())


        // Either fine or coarse permission is enough to continue. With neither, permission is
        // requested and the method returns without routing the event.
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
                setLatitudGPS(location.latitude.toString())
                setLongitudGPS(location.longitude.toString())
            } else {
                // Si la ubicación es nula, intentar obtener la ultima ubicación conocida
                fusedLocationClient.lastLocation.addOnSuccessListener { lastLocation ->
                    if (lastLocation != null) {
                        setLatitudGPS(lastLocation.latitude.toString())
                        setLongitudGPS(lastLocation.longitude.toString())
                    }
                }
            }
        }

        // Routes the event with the same rules as getCurrentLocation.
        if(activeGeo){
            if(gpsStatus){
                viewModel.validateEvent(eventId,latitudGPS,longitudGPS)
            }else{
                DialogLocation(eventId,eventName,requireContext(),requireActivity(),this,backgroundEvent).show()
            }
        }else{
            getCommunication().onFragmentEvent(CommunicationAction.OnShowEventFragment(eventId,eventName,latitudGPS,longitudGPS,backgroundEvent))

        }


    }
}
