/*
 * Lets the user pick a delivery address on a Google map and then complete or edit it in a form. An
 * address comes either from dragging the map, where each camera stop after the first is
 * reverse-geocoded through the view model, or from the search view, which queries Places
 * autocomplete after a 500 ms pause in typing. The view model's outcome LiveData drives the rest:
 * departments fill the linked department, province and district pickers, and geocoded results land
 * in finalAddress. Save results then close the screen or show errors. Saving follows one of three
 * paths: a JSON object sent to the host for a new user, an update request for an edited address,
 * or a store check for a new address.
 */
package com.norvilio.pe.wong.address

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.adapter.SearchResultAdapter
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AddressModel
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.address.util.DialogDeliveryNotAvailable
import com.norvilio.pe.wong.address.util.DialogProductNotAvailable
import com.norvilio.pe.wong.address.viewmodel.MapAddressViewModel
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.databinding.FragmentMapBinding
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.gson.JsonObject
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

private const val AUTOCOMPLETE_REQUEST_CODE = 1
private const val API_KEY = "YOUR_API_KEY"
/**
 * Bundle key for fromProfile; onCreate reads the same key written as a literal.
 */
private const val ARG_IS_FROM_PROFILE = "isFromProfile"

class MapFragment : CommunicationFragment(), OnMapReadyCallback {

    /**
     * Created in onCreate and attached to every autocomplete request, so all queries typed during
     * one fragment instance share a single Places session.
     */
    private lateinit var sessionToken: AutocompleteSessionToken

    lateinit var viewModel: MapAddressViewModel
    /**
     * Assigned in initMap; both the search listener and AddressSearchResponseHandler replace the
     * adapter it holds.
     */
    lateinit var mRecyclerView: RecyclerView
    internal lateinit var binding: FragmentMapBinding
    /**
     * Replaced with a new instance on every autocomplete response rather than refilled.
     */
    internal lateinit var mAdapter: SearchResultAdapter

    /**
     * onMapReady sets this so that the camera-idle event caused by the initial camera animation is
     * skipped; the first idle event clears it again.
     */
    var isfirstLoad = false
    /**
     * Last known device location, or null when permission is missing or no fix exists; onMapReady
     * centres on it when present.
     */
    var myLocation: Location? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onMapReady; any use before the map is ready throws, because the property is
     * lateinit.
     */
    private lateinit var map: GoogleMap
    private lateinit var geocoder: Geocoder
    /**
     * Latest autocomplete results. It starts empty, so the adapter created in initMap shows no
     * rows.
     */
    private var addresListFinal: List<AddressModel> = listOf()
    /**
     * Main-thread handler that debounces search input. Its pending callbacks are dropped on every
     * text change and again in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Last address geocoded by the view model. showAddressForm, activateNextBotton and
     * updateAddress all read it, so they need a GetAddressConvert result to have arrived first.
     */
    private lateinit var finalAddress: android.location.Address
    /**
     * Passed to checkStore when a new address is saved. It defaults to true and is changed only
     * through setUpdateSalesChannel.
     */
    private var updateSalesChannel: Boolean = true

    /**
     * Filled by setDepartmentsAdapter. The province, district and postal-code lookups all iterate
     * it, so they need the departments to be loaded first.
     */
    lateinit var departments: ArrayList<Department>
    lateinit var departmentList: ArrayList<String>

    /**
     * When non-null, the form opens in edit mode once departments arrive, and saving goes through
     * the update path.
     */
    private var addressEdit: Address? = null
    private var fromProfile: Boolean = false
    /**
     * Kept so that deleteCartItems can dismiss the dialog; it is set only in
     * showAlertDialogProductsNotAvailable.
     */
    private  lateinit var errorProductsDialog : DialogProductNotAvailable

    /**
     * Lazy, so Preferences is built on first use, which needs the fragment to be attached.
     */
    private val preferences: IPreferenceHelper by lazy {
        Preferences(requireContext())
    }
    companion object {
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
        /**
         * Stores the address and flag directly in fields, not in arguments. onCreate overrides
         * fromProfile only when an arguments bundle exists.
         */
        public fun newInstance(
            address: Address?,
            fromProfile: Boolean = false
        ): MapFragment {
            val fragment = MapFragment()
            fragment.addressEdit = address
            fragment.fromProfile = fromProfile
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromProfile = it.getBoolean("isFromProfile", false)
        }
        // Places must be initialized before the Places.createClient calls in search and selection;
        // the check keeps initialization to once per process.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), "YOUR_PLACES_API_KEY", Locale.US)
        }
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection fills viewModelFactory here, before onViewCreated uses it in initViewModel.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and its observer are set up first, then the views (which start the
        // location and map setup), then the field icon watchers.
        initViewModel()
        initView()
        setValidations()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("MapFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending debounced search so that none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initView() {
        val progressBar = binding.progress
        progressBar.progressDrawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)

        // getCoordinates leads to initMap, either at once or after the last location arrives.
        initClickListener()
        getCoordinates()
        // Looks up the SearchView's internal close button by its framework ID name so that its
        // click behaviour can be replaced.
        val id: Int =
            binding.search.context.resources.getIdentifier(
                "android:id/search_close_btn",
                null,
                null
            )
        val closeButton = binding.search.findViewById<View>(id) as ImageView
        // The replacement close action hides the results and clears the map. It disables Enter,
        // empties the query and drops focus, while leaving the search view expanded.
        closeButton.setOnClickListener {
            binding.search.hideKeyboard()
            binding.searchResultsContainer.showOrHide(false)
            map.clear()
            binding.enterButton.isEnabled = false
            binding.search.onActionViewCollapsed()
            binding.search.setQuery("", false)
            binding.search.isIconified = false
            binding.search.clearFocus()
        }

        binding.enterButton.setOnClickListener {
            showAddressForm()
        }
        binding.departmentTextView.setOnClickListener {
            view?.hideKeyboard()
        }
        binding.provinceTextView.setOnClickListener {
            view?.hideKeyboard()
        }
        binding.districtTextView.setOnClickListener {
            view?.hideKeyboard()
        }
        binding.departmentTextView.addTextChangedListener(
            object : TextWatcher {
                // Each department change resets the province text and reloads the province list
                // for the new department; text that matches no department gives an empty list.
                override fun afterTextChanged(s: Editable?) {
                    binding.ibDepartment.show()
                    if (binding.departmentTextView.text.toString().isNotEmpty()){
                        binding.ibDepartment.show()
                    } else {
                        binding.ibDepartment.hide()
                    }
                    binding.provinceSpinner.visibility = View.VISIBLE
                    // Clearing the province fires the province watcher, which in turn clears the
                    // district, so one department change resets both lower levels.
                    binding.provinceTextView.setText("")
                    binding.provinceTextView.setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            getProvincesByDepartMent(binding.departmentTextView.text.toString())
                        )
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }


            }
        )
        binding.provinceTextView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty province enables Enter. An empty province only hides the
                    // province icon and leaves Enter as it was.
                    if (binding.provinceTextView.text.toString().isNotEmpty()){
                        binding.ibProvince.show()
                        binding.enterButton.isEnabled = true
                        binding.districtSpinner.visibility = View.VISIBLE
                    } else {
                        binding.ibProvince.hide()

                    }
                    // The district list is looked up by both the department and province names,
                    // and the district text is reset on every province change.
                    binding.districtTextView.setText("")
                    binding.districtTextView.setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_item,
                            getDistrictByDepartmentAndProvince(
                                binding.departmentTextView.text.toString(),
                                binding.provinceTextView.text.toString()
                            )
                        )
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }


            }
        )
        binding.districtTextView.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (binding.districtTextView.text.toString().isNotEmpty()){
                        binding.ibDistrict.show()
                    } else {
                        binding.ibDistrict.hide()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }


            }
        )
    }

    /**
     * Hides the search controls and shows the form, filled with the street and number from
     * finalAddress. It then grows the form panel with a 300 ms height animation.
     */
    private fun showAddressForm() {

        binding.scrollViewForm.visibility = View.VISIBLE

        binding.llAdd.visibility = View.VISIBLE

        binding.search.visibility = View.GONE
        binding.goBackButton.visibility = View.GONE
        binding.enterButton.visibility = View.GONE

        binding.searchResultsContainer.visibility = View.GONE
        binding.searchResults.visibility = View.GONE
        binding.llMessagePin.visibility = View.GONE


        binding.street.setText(finalAddress.thoroughfare)
        binding.number.setText(finalAddress.subThoroughfare)

        // An inputType of 0 (TYPE_NULL) stops keyboard text entry in the three pickers.
        binding.departmentTextView.inputType = 0
        binding.provinceTextView.inputType = 0

        binding.districtTextView.inputType = 0

        // The height is half the screen height in pixels. With a 2000 px screen, the target is
        // 1000 px.
        val targetHeight =
            resources.displayMetrics.heightPixels / 2
        // The animation runs from the panel's current height to the target; every frame writes the
        // new height back into the layout params so the layout picks it up.
        val currentHeight = binding.clForm.height

        val animator = ValueAnimator.ofInt(currentHeight, targetHeight)
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = binding.clForm.layoutParams
            layoutParams.height = animatedValue
            binding.clForm.layoutParams = layoutParams
        }

        animator.duration = 300
        animator.start()

    }

    /**
     * Does the same as showAddressForm but fills the form from addressEdit. It locks the street
     * and the three pickers, moves the camera to the saved coordinates and disables map scrolling.
     */
    private fun showEditAddressForm() {
        binding.scrollViewForm.visibility = View.VISIBLE

        binding.llAdd.visibility = View.VISIBLE

        binding.search.visibility = View.GONE
        binding.goBackButton.visibility = View.GONE
        binding.enterButton.visibility = View.GONE

        binding.searchResultsContainer.visibility = View.GONE
        binding.searchResults.visibility = View.GONE
        binding.llMessagePin.visibility = View.GONE

        binding.street.setText(addressEdit?.street)
        binding.ibStreet.show()
        binding.street.isEnabled = false
        binding.number.setText(addressEdit?.number)
        binding.ibNumber.show()
        binding.reference.setText(addressEdit?.complement)
        if (!addressEdit?.complement.isNullOrEmpty()) {
            binding.ibReference.show()
        }

        // The pickers are set in department, province, district order. Each setText fires the
        // watcher that clears the levels below, so any other order would wipe values already set.
        binding.departmentTextView.setText(addressEdit?.state?.uppercase())
        binding.ibDepartment.show()
        binding.departmentSpinner.isEnabled = false

        binding.provinceTextView.setText(addressEdit?.city?.uppercase())
        binding.ibProvince.show()
        binding.provinceSpinner.isEnabled = false

        binding.districtTextView.setText(addressEdit?.neighborhood?.uppercase())
        binding.ibDistrict.show()
        binding.districtSpinner.isEnabled = false

        binding.titleTextView.setText("Editar dirección")
        binding.btnAdd.setText("Guardar")

        // A missing or unparsable coordinate falls back to 0.0.
        val lat = addressEdit?.geoCoordinates?.latitude.let { it?.toDoubleOrNull() } ?: 0.0
        val lng = addressEdit?.geoCoordinates?.longitude.let { it?.toDoubleOrNull() } ?: 0.0

        val position = LatLng(lat, lng)

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 18f))
        // With scrolling off, the camera does not move, so the pin stays on the saved coordinates.
        map.uiSettings.isScrollGesturesEnabled = false

        val targetHeight =
            resources.displayMetrics.heightPixels / 2
        val currentHeight = binding.clForm.height

        val animator = ValueAnimator.ofInt(currentHeight, targetHeight)
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            val layoutParams = binding.clForm.layoutParams
            layoutParams.height = animatedValue
            binding.clForm.layoutParams = layoutParams
        }

        animator.duration = 300
        animator.start()
        // Save stays disabled until the number or reference changes. setValidationsEdit captures
        // the initial values now, after the fields have been filled.
        binding.btnAdd.isEnabled = false
        setValidationsEdit()
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment and created through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MapAddressViewModel::class.java)
        lifecycle.addObserver(viewModel)
        listenToObserver()

        viewModel.getDepartments()
    }

    private fun listenToObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    onSuccess(outcome.data)
                }
                is Outcome.Failure -> {
                    onError(outcome.e)
                }
                is Outcome.Progress -> {
                    hideLoadingView()
                }
            }
        }
    }

    /**
     * Every success outcome first closes the progress bar, then dispatches on the action type.
     */
    private fun onSuccess(data: AddressActions) {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        when (data) {
            is AddressActions.OnGetAllDepartments -> {
                binding.arrowImageView.show()
                setDepartmentsAdapter(data.deparments)
                // Edit mode opens only after departments arrive, because setting the picker texts
                // triggers lookups over the departments list.
                if (addressEdit != null) {
                    showEditAddressForm()
                }

            }

            is AddressActions.OnAddressError -> {
                showErrorAddress()
            }

            is AddressActions.GetAddressConvert -> {
                // isSwipe is true for geocoding started by a camera stop and false for one started
                // by a search selection. A camera stop asks calculateStore using the postal code,
                // and an address without a postal code shows the no-delivery message. A search
                // selection centres the camera and opens the form directly.
                if (data.isSwipe) {
                    finalAddress = data.address
                    if (finalAddress.postalCode != null) {
                        viewModel.calculateStore(
                            finalAddress.latitude.toString(),
                            finalAddress.longitude.toString(),
                            finalAddress.postalCode,
                            finalAddress
                        )
                    } else {
                        showErrorAddress()
                    }

                } else {
                    finalAddress = data.address
                    val lng = finalAddress.longitude
                    val lat = finalAddress.latitude
                    val latLng = LatLng(lat, lng)

                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))


                    showAddressForm()
                }
            }

            is AddressActions.OnUpdateDefaultAddress -> {
                completeAddressregister(data.tokenJwt, data.checkoutDataResponse)
            }

            is AddressActions.OnCreateAddressSuccess -> {
                completeCreateAddress()
            }

            is AddressActions.OnEditAddressSuccess -> {
                completeEditAddress()
            }

            is AddressActions.OnShippingSimulationError -> {
                shipppingSimulationError(data.response, data.currentAddress)
            }

            is AddressActions.OnErrorAvailableItems -> {
                showAlertDialogProductsNotAvailable(
                    data.shippingSimulationResponse, data.currentAddress,
                    data.availableItemsResponse, data.carItems
                )

            }

            is AddressActions.OnGereralError -> {
                showGeneralError()
            }

            is AddressActions.OnCalculateSuccess -> {
                activateNextBotton()
            }

            is AddressActions.OnMessageError -> {
                showMessageError(data.text)
            }
            else -> {}

        }
    }

    /**
     * Reached on OnCalculateSuccess. If the form is already showing, it is refilled through
     * showAddressForm. Otherwise the geocoded address is written into the search box and Enter is
     * enabled.
     */
    fun activateNextBotton() {
        if (binding.scrollViewForm.visibility == View.VISIBLE) {
            showAddressForm()
        } else {
            // Each part is only appended when all the previous parts are present
            binding.search.setQuery(
                if (!finalAddress.thoroughfare.isNullOrEmpty()) {
                    "${finalAddress.thoroughfare} " + if (!finalAddress.subThoroughfare.isNullOrEmpty()) {
                        "${finalAddress.subThoroughfare}, " + if (!finalAddress.locality.isNullOrEmpty()) {
                            "${finalAddress.locality} " + if (!finalAddress.postalCode.isNullOrEmpty()) {
                                "${finalAddress.postalCode}, " +
                                    if (!finalAddress.countryName.isNullOrEmpty()) finalAddress.countryName else ""
                            } else ""
                        } else ""
                    } else ""
                } else "",
                true
            )
            binding.search.show()

            // Shows the start of a long address on a single line, ending in an ellipsis.
            findSearchEditText(binding.search)?.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                setSelection(0)
            }

            binding.searchResultsContainer.hide()
            binding.enterButton.show()
            binding.enterButton.isEnabled = true

            binding.goBackButton.show()
        }
    }

    /**
     * Searches depth-first in child order and returns the first EditText found, or null when the
     * tree has none.
     */
    fun findSearchEditText(view: View): EditText? {
        if (view is EditText) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val result = findSearchEditText(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Brings back the search controls and shows the pin message with the no-delivery text.
     */
    fun showErrorAddress() {
        binding.search.show()
        binding.enterButton.show()
        binding.goBackButton.show()
        binding.llMessagePin.show()
        binding.coordinatesTextView.setText("En este momento no\nhacemos entregas en esta ubicación")
    }

    private fun showGeneralError() {
        // Re-enables Add, which validateFields disabled, so the user can try again.
        binding.btnAdd.isEnabled = true
        view?.let { v -> v.snackBar(requireContext().getString(R.string.contains_null), "") }
    }

    private fun showMessageError(text: String) {
        binding.btnAdd.isEnabled = true
        view?.let { v -> v.snackBar(text, "") }
    }

    private fun showAlertDialogProductsNotAvailable(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse,
        carItems: CartResponse
    ) {
         // The dialog receives this fragment, through which it can call back into deleteCartItems.
         errorProductsDialog = DialogProductNotAvailable(
            requireContext(),
            availableItemsResponse,
            currentAddress,
            carItems,
            null,
            this,
             shippingSimulationResponse,
             viewModel.getFlagShippingSimulation()
        )
        errorProductsDialog.show()
    }

    /**
     * Requires showAlertDialogProductsNotAvailable to have run first, since errorProductsDialog is
     * lateinit.
     */
    fun deleteCartItems(
        currentAddress: Address,
        skuList: List<CartItem>,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        errorProductsDialog.dismiss()
        viewModel.deleteItemsFromCar(currentAddress, skuList,shippingSimulationResponse)
    }

    private fun shipppingSimulationError(
        response: ShippingSimulationResponse,
        currentAddress: Address
    ) {
        DialogDeliveryNotAvailable(requireContext(), response, currentAddress, response).show()
    }

    /**
     * Stores the returned JWT as the user in preferences and sends the two host events. It then
     * flags the previous back-stack entry and navigates up; an IllegalStateException from
     * navigation is swallowed, after the events have already been sent.
     */
    private fun completeAddressregister(tokenJwt: String, checkoutDataaResponse: CheckoutDataResponse) {
        Preferences(requireContext()).user = tokenJwt
        view?.let { v ->
            v.snackBar("¡Dirección Actualizada!", "")
        }
        communication.onFragmentEvent(CommunicationAction.OnCompleteAddressRegister)
        communication.onFragmentEvent(CommunicationAction.OnUpdateOrders(checkoutDataaResponse))
        try {
            val navController = findNavController()
            navController.previousBackStackEntry?.savedStateHandle?.set("addressCreated", true)
            navController.navigateUp()
        }catch (ex:IllegalStateException){

        }
    }

    private fun completeCreateAddress() {
        view?.let { v ->
            v.snackBar("¡Nueva dirección agregada!", "")
        }
        // Sets the flag that the previous screen can read from its saved state before this screen
        // goes back.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("addressCreated", true)
        back()
        communication.onFragmentEvent(CommunicationAction.OnUpdateAddresses)
    }

    private fun completeEditAddress() {
        view?.let { v ->
            v.snackBar("Dirección modificada correctamente.", "")
        }
        back()
        communication.onFragmentEvent(CommunicationAction.OnUpdateAddresses)
    }

    private fun setDepartmentsAdapter(deparmentsList: ArrayList<Department>) {
        // Must run before any department, province, district or postal-code lookup, since those
        // read this list.
        departments = deparmentsList
        binding.departmentTextView.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                getAllDepartments()
            )
        )
    }

    private fun getAllDepartments(): ArrayList<String> {
        // Rebuilt from scratch on each call, so repeated loads do not duplicate entries.
        departmentList = arrayListOf()
        departments.forEach {
            departmentList.add(it.description)
        }
        return departmentList
    }

    /**
     * Uses exact, case-sensitive name matching. It returns the provinces of the first department
     * whose description equals the text, or an empty list when none matches.
     */
    private fun getProvincesByDepartMent(deparment: String): ArrayList<String> {
        val provinceList: ArrayList<String> = arrayListOf()
        departments.forEach {
            if (deparment == it.description) {
                it.provinces.forEach { province ->
                    provinceList.add(province.description)
                }
                return provinceList
            }
        }

        return arrayListOf()
    }

    /**
     * Returns the districts of the first matching province inside a matching department. If a
     * department matches but none of its provinces does, the search goes on to later departments
     * with the same description, and it returns an empty list when nothing matches.
     */
    private fun getDistrictByDepartmentAndProvince(
        deparment: String,
        province: String,
    ): ArrayList<String> {
        val districtList: ArrayList<String> = arrayListOf()
        departments.forEach {
            if (deparment == it.description) {
                it.provinces.forEach {
                    if (province == it.description) {
                        it.districs.forEach { district ->
                            districtList.add(district.description)
                        }
                        return districtList
                    }
                }
            }
        }

        return arrayListOf()
    }


    /**
     * Follows the same department, then province, then district path as the lookups above. It
     * returns "" when any level is unmatched, and that empty value is then sent as the postal
     * code.
     */
    private fun getPostalCode(
        deparment: String,
        province: String,
        district: String,
    ): String {
        departments.forEach {
            if (deparment == it.description) {
                it.provinces.forEach {
                    if (province == it.description) {
                        it.districs.forEach { itemDistrict ->
                            if (itemDistrict.description == district) {
                                return itemDistrict.postalCode
                            }
                        }
                    }
                }
            }
        }

        return ""
    }

    /**
     * Re-enables Add and closes the progress bar so a failed save can be retried, then shows the
     * error message.
     */
    private fun onError(error: Throwable) {
        error.printStackTrace()
        binding.btnAdd.isEnabled = true
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        showErrorMessage(error)
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun initClickListener() {
        this.binding.goBackButton.setOnClickListener {
            back()
        }
        this.binding.arrowImageView.setOnClickListener {
            back()
        }

        this.binding.btnAdd.setOnClickListener {

            validateFields()
        }
    }

    /**
     * Street, number, department, province and district must all be non-empty; the reference is
     * optional. On success, Add is disabled to block a second submit until an outcome handler
     * re-enables it.
     */
    private fun validateFields() {
        if (binding.street.text.toString().length > 0 && binding.number.text.toString().length > 0 && binding.departmentTextView.text.toString().length > 0
            && binding.provinceTextView.text.toString().length > 0 && binding.districtTextView.text.toString().length > 0
        ) {
            EventTrackingPersonalization.trackAddressStep(
                binding.departmentTextView.text.toString(),
                binding.provinceTextView.text.toString(),
                binding.districtTextView.text.toString()
            )
            showProgressBar(binding.progressBar, binding.loadingImageView)
            binding.btnAdd.isEnabled = false
            updateAddress()


        } else {
            view?.let { v ->
                v.snackBar("Por favor, Completa todos los campos.", "cerrar")
            }
        }
    }

    private fun updateAddress() {

        // The new-user flag is cleared before sending, so any later save from this screen takes
        // one of the other two paths.
        if (preferences.isCreateUser) {
            preferences.isCreateUser = false
            // The coordinates come from finalAddress and appear both at the top level and nested
            // under geoCoordinates. updateSalesChannel is sent as true here, whatever the field
            // holds.
            val address = JsonObject().apply {

                // The province text is sent as city and the department as state, as on the two
                // other paths below.
                this.addProperty("city", binding.provinceTextView.text.toString())
                this.addProperty("complement", binding.reference.text.toString())
                this.addProperty("country", "PER")
                this.addProperty("latitude", finalAddress.latitude.toString())
                this.addProperty("longitude", finalAddress.longitude.toString())
                this.addProperty("neighborhood", binding.districtTextView.text.toString())
                this.addProperty("street", binding.street.text.toString())
                this.addProperty("number", binding.number.text.toString())
                this.addProperty("state", binding.departmentTextView.text.toString())
                this.addProperty("updateSalesChannel", true)

                val geoCoordinates = JsonObject().apply {
                    this.addProperty("latitude", finalAddress.latitude.toString())
                    this.addProperty("longitude", finalAddress.longitude.toString())
                }

                this.add("geoCoordinates", geoCoordinates)

                this.addProperty(
                    "postalCode", getPostalCode(
                        binding.departmentTextView.text.toString(),
                        binding.provinceTextView.text.toString(),
                        binding.districtTextView.text.toString()
                    )
                )
            }
            // This path hands the JSON to the host and makes no view model call.
            communication.onFragmentEvent(CommunicationAction.OnCompleteAddress(address))

        } else {
            // In edit mode, the coordinates come from addressEdit rather than the map. A missing
            // coordinate becomes the text "null" through toString.
            if (addressEdit != null) {
                val currentAddress = Address(
                    null,
                    "",
                    postalCode = getPostalCode(
                        binding.departmentTextView.text.toString(),
                        binding.provinceTextView.text.toString(),
                        binding.districtTextView.text.toString()
                    ),
                    number = binding.number.text.toString(),
                    street = binding.street.text.toString(),
                    city = binding.provinceTextView.text.toString(),
                    state = binding.departmentTextView.text.toString(),
                    neighborhood = binding.districtTextView.text.toString(),
                    geoCoordinates = GeoCoordinates(
                        addressEdit?.geoCoordinates?.latitude.toString(),
                        addressEdit?.geoCoordinates?.longitude.toString()
                    ),
                    latitude = addressEdit?.geoCoordinates?.latitude.toString(),
                    longitude = addressEdit?.geoCoordinates?.longitude.toString(),
                    country = "PER",
                    complement = binding.reference.text.toString(),

                )
                val requestUpdate = buildRequestAddress(currentAddress)
                // Sends the request together with the original address.
                viewModel.updateAddress(requestUpdate, addressEdit!!)
            } else {
                if (finalAddress.latitude.toString() != "" && finalAddress.longitude.toString() != ""){
                    val currentAddress = Address(
                        null,
                        "",
                        postalCode = getPostalCode(
                            binding.departmentTextView.text.toString(),
                            binding.provinceTextView.text.toString(),
                            binding.districtTextView.text.toString()
                        ),
                        number = binding.number.text.toString(),
                        complement = binding.reference.text.toString(),
                        street = binding.street.text.toString(),
                        city = binding.provinceTextView.text.toString(),
                        state = binding.departmentTextView.text.toString(),
                        neighborhood = binding.districtTextView.text.toString(),
                        geoCoordinates = GeoCoordinates(
                            finalAddress.latitude.toString(), finalAddress.longitude.toString()
                        ),
                        latitude = finalAddress.latitude.toString(),
                        longitude = finalAddress.longitude.toString(),
                        country = "PER"
                    )

                    // Both updateSalesChannel and fromProfile are forwarded to the store check.
                    viewModel.checkStore(currentAddress, updateSalesChannel, fromProfile)
                }else{
                    view?.let { v ->
                        v.snackBar("Por favor, volver a seleccionar su ubicación en el mapa.", "cerrar")
                    }
                }

            }
        }
    }

    /**
     * Copies the address fields into JSON. The coordinates are added, both at the top level and
     * nested, only when geoCoordinates is non-null, and updateSalesChannel is always true.
     */
    fun buildRequestAddress(currentAddress: Address): JsonObject {
        return JsonObject().apply {
            currentAddress?.let {

                this.addProperty("city", it.city)
                this.addProperty("complement", it.complement)
                this.addProperty("country", it.country)
                it.geoCoordinates?.run {
                    this@apply.addProperty("latitude", latitude)
                    this@apply.addProperty("longitude", longitude)

                    val geoCoordinates = JsonObject().apply {
                        this.addProperty("latitude", latitude)
                        this.addProperty("longitude", longitude)
                    }
                    this@apply.add("geoCoordinates", geoCoordinates)
                }
                this.addProperty("neighborhood", it.neighborhood)
                this.addProperty("street", it.street)
                this.addProperty("number", it.number)
                this.addProperty("state", it.state)
                this.addProperty("postalCode", currentAddress.postalCode)
                this.addProperty("updateSalesChannel", true)
            }
        }
    }

    /**
     * Affects only later checkStore calls made from updateAddress.
     */
    fun setUpdateSalesChannel(updateSalesChannel: Boolean) {
        this.updateSalesChannel = updateSalesChannel
    }

    /**
     * Called from getCoordinates, either right after the permission request or once the last
     * location has arrived. It creates the geocoder and the results list with an empty adapter,
     * then requests the map asynchronously.
     */
    private fun initMap() {

        geocoder = Geocoder(requireContext())

        // Inicialización del RecyclerView y configuración del Adapter
        mRecyclerView = binding.searchResults
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = SearchResultAdapter(this, addresListFinal.toMutableList(), requireContext())
        mRecyclerView.adapter = mAdapter


        // The layout must hold a SupportMapFragment under mapView, because the result is
        // dereferenced with !!.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?

        binding.search.setOnClickListener {
            binding.search.isIconified = false
        }

        mapFragment!!.getMapAsync(this)

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each change cancels the pending search and schedules a new one 500 ms later.
                // Typing "Ab" and then "Abc" within that pause sends one request, for "Abc". Text
                // shorter than 3 characters sends nothing and leaves the old results in place.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    if (newText?.length!! >= 3) {
                        val placesClient = Places.createClient(requireContext())
                        val request = FindAutocompletePredictionsRequest.builder()
                            .setQuery(newText)
                            .setCountry("PE")
                            .setSessionToken(sessionToken)
                            .build()

                        placesClient.findAutocompletePredictions(request)
                            .addOnSuccessListener { response ->
                                if (isAdded && context != null) {
                                    // The results are stored in addresListFinal and a new adapter
                                    // is built from them.
                                    addresListFinal = response.autocompletePredictions.map { prediction ->
                                        AddressModel(
                                            prediction.placeId,
                                            prediction.getPrimaryText(null).toString(),
                                            prediction.getSecondaryText(null).toString()
                                        )
                                    }
                                    mAdapter = SearchResultAdapter(
                                        this@MapFragment,
                                        addresListFinal.toMutableList(),
                                        requireContext()
                                    )
                                    mRecyclerView.adapter = mAdapter
                                    // A response with no predictions hides the results.
                                    binding.searchResultsContainer.showOrHide(addresListFinal.isNotEmpty())
                                    binding.searchResults.show()
                                }
                            }
                            .addOnFailureListener { }
                    }
                }, 500)

                // Returning true marks the change as handled by this listener.
                return true
            }
        })
    }

    /**
     * Centres on myLocation when known, otherwise on a fixed fallback point, at zoom 13.
     * isfirstLoad is set so that the idle event from this first animation is ignored.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        isfirstLoad = true

        if (myLocation == null) {
            val latitude = -12.047484
            val longitude = -77.042525
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 13f))
        } else {
            val latitude = myLocation!!.latitude
            val longitude = myLocation!!.longitude
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 13f))
        }

        // Every later camera stop shows the centre coordinates, hides the pin message and disables
        // Enter. It then geocodes the centre with isSwipe true; Enter comes back only through
        // activateNextBotton after a successful store calculation.
        map.setOnCameraIdleListener {
            if (isfirstLoad) {
                isfirstLoad = false
            } else {
                val cameraPosition = googleMap.cameraPosition
                val targetCoordinate = cameraPosition.target

                Log.d("MapFragment", "Centro del mapa: ${targetCoordinate.latitude}, ${targetCoordinate.longitude}")
                binding.coordinatesTextView.setText("Lat: ${targetCoordinate.latitude}, Lng: ${targetCoordinate.longitude}")

                binding.llMessagePin.hide()

                binding.enterButton.isEnabled = false

                viewModel.mapperAddressActiontoAdress(
                    targetCoordinate.latitude,
                    targetCoordinate.longitude,
                    geocoder,
                    true
                )
            }
        }
    }


    /**
     * Fills the search box with the chosen row, then fetches the place's coordinates and address
     * components. On success, it moves the camera without animation and geocodes with isSwipe
     * false, which opens the form.
     */
    fun setSelectedAddres(address: AddressModel) {
        binding.enterButton.isEnabled = true
        map.clear()
        binding.search.setQuery("${address.primaryText} ${address.secondaryText}" , true)
        val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
        val request = FetchPlaceRequest.newInstance(address.placeId, placeFields)
        val placesClient = Places.createClient(requireContext())

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                if (isAdded && context != null) {
                    // Nothing happens when the fetched place has no coordinates.
                    response.place.latLng?.let {
                        map.moveCamera(CameraUpdateFactory.newLatLng(it))
                        viewModel.mapperAddressActiontoAdress(it.latitude, it.longitude, geocoder, false)
                    }
                }
            }
            .addOnFailureListener { exception ->
                exception.printStackTrace()
            }

    }

    /**
     * Closes the progress bar, re-enables Enter and shows a snackbar.
     */
    fun showErrormessaje() {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.enterButton.isEnabled = true
        view?.let { v ->
            v.snackBar("Error al actualizar la información.", "cerrar")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the location request code is handled. grantResults[0] refers to fine location in
        // both request variants, and a grant re-runs getCoordinates, which runs initMap again.
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            getCoordinates()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when detached. Without fine or coarse permission, it asks for permission and
     * initialises the map at once, so the fallback point is used. With permission, initMap runs
     * only from the last-location success listener, and a null location leaves myLocation
     * unchanged.
     */
    fun getCoordinates() {
        if (!isAdded || context == null) return

        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            initMap()

        } else {
            val task = mFusedLocationClient.getLastLocation()


            task.addOnSuccessListener { location ->
                if (isAdded && context != null) {
                    if (location != null) {
                        myLocation = location
                    }
                    initMap()
                }
            }
        }
    }

    private fun requestLocationPermission() {
        // On Q, background location is requested together with fine location under the same
        // request code.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                MY_PERMISSIONS_REQUEST_LOCATION
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MY_PERMISSIONS_REQUEST_LOCATION
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1 equals AUTOCOMPLETE_REQUEST_CODE; every other code goes to super.
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(it)
                        Log.i("TAG", "Place: ${place.name}, ${place.id}")

                        map.clear()
                        binding.search.setQuery(
                            if (place.address != null && place.address?.length ?: 0 > 0) place.address else place.name,
                            true
                        )
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        Autocomplete.getStatusFromIntent(it)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Street, number and reference each show their icon while they are non-empty.
     */
    private fun setValidations() {
        binding.street.onTextChanged {
            binding.ibStreet.showOrHide(it.length > 0)
        }
        binding.number.onTextChanged {
            binding.ibNumber.showOrHide(it.length > 0)
        }
        binding.reference.onTextChanged {
            binding.ibReference.showOrHide(it.length > 0)
        }
    }

    /**
     * Captures the number and reference as they are when this runs. Each later edit recomputes
     * whether Add is enabled.
     */
    private fun setValidationsEdit() {
        val initialNumber = binding.number.text.toString()
        val initialReference = binding.reference.text.toString()

        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkIfFieldsChanged(initialNumber, initialReference)
            }
        })

        binding.reference.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkIfFieldsChanged(initialNumber, initialReference)
            }
        })
    }

    private fun checkIfFieldsChanged(initialNumber: String, initialReference: String) {
        val isNumberChanged = binding.number.text.toString() != initialNumber
        val isReferenceChanged = binding.reference.text.toString() != initialReference

        // Example: a number of "12" changed to "123" enables Add, and changing it back to "12"
        // with the same reference disables Add again.
        binding.btnAdd.isEnabled = isNumberChanged || isReferenceChanged
    }

}
