/*
 * Collects a delivery address on top of a place picked on the map and submits it through
 * AddressViewModel for a store check. After injection, initView creates the view model, starts
 * observing its outcome and requests the department tree. That tree feeds cascading dropdowns:
 * picking a department refills the provinces, and picking a province refills the districts.
 * validateFields requires street, number, department, province and district, disables the buttons,
 * and hands off to updateAddress, which looks up the postal code in the loaded tree and calls
 * checkStore. Results come back through the outcome LiveData to onSuccess or onError, which show
 * dialogs or snackbars and enable the buttons again, or store the token and notify the host.
 */
package com.norvilio.pe.wong.address

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.address.util.DialogDeliveryNotAvailable
import com.norvilio.pe.wong.address.util.DialogProductNotAvailable
import com.norvilio.pe.wong.address.util.OnCallBackDismiss
import com.norvilio.pe.wong.address.viewmodel.AddressViewModel
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.databinding.FragmentAddressBinding
import com.norvilio.pe.wong.onboarding.model.Department
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Implements OnCallBackDismiss so DialogProductNotAvailable can report its dismissal back here
 * through setCallback(this).
 */
class CreateAddressFragment() :
    CommunicationFragment(), OnCallBackDismiss {

    /**
     * Kept in the arguments, so a fragment the system recreates still shows and saves the place
     * picked on the map.
     */
    constructor(mapAddress: android.location.Address?) : this() {
        // A null map address is stored as well, so mapAddress later reads null and updateAddress
        // refuses to submit.
        arguments = Bundle().apply { putParcelable("mapAddress", mapAddress) }
    }

    /**
     * Read from the arguments once, on first access, and reused after that; it is null when there
     * are no arguments or no entry under the key.
     */
    val mapAddress by lazy { arguments?.getParcelable<android.location.Address>("mapAddress") }

    private lateinit var viewModel: AddressViewModel

    /**
     * Passed unchanged to checkStore on each submit; it starts as true and changes only through
     * setUpdateSalesChannel.
     */
    private var updateSalesChannel: Boolean =true

    private lateinit var binding: FragmentAddressBinding

    /**
     * Assigned only in setDepartmentsAdapter, once the view model delivers OnGetAllDepartments;
     * until then the province and district lookups return empty lists.
     */
    lateinit var departments: ArrayList<Department>

    var postalCode = ""

    /**
     * Created only in showAlertDialogProductsNotAvailable, so deleteCartItems needs that dialog to
     * have been shown first or the lateinit read throws.
     */
    private lateinit var errorProductsDialog : DialogProductNotAvailable
    /**
     * Rebuilt from scratch on every getAllDepartments call.
     */
    lateinit var departmentList: ArrayList<String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before initView, because initViewModel reads the lateinit
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        communication.onFragmentEvent(action = CommunicationAction.CheckIfCheckoutMethodIfVisible)
        initView()
        setScreenName("Agregar dirección", requireContext())
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("CreateAddressFragment")
    }

    private fun initView() {
        initViewModel()
        binding.logoImageView.visibility = View.GONE
        fetchDepartments()
        // Prefills street and house number from the geocoded map address, falling back to empty
        // text when either part is missing.
        binding.street.setText(mapAddress?.thoroughfare ?: "")
        binding.number.setText(mapAddress?.subThoroughfare ?: "")
        setListeners()
        // TYPE_NULL stops typing into the three dropdowns, so their text comes from the adapter
        // entries, and those entries match the descriptions that the lookups compare with ==.
        binding.departmentTextView.inputType = InputType.TYPE_NULL
        binding.provinceTextView.inputType = InputType.TYPE_NULL
        binding.districtTextView.inputType = InputType.TYPE_NULL
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[AddressViewModel::class.java]
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        listenToObserver()
    }

    private fun listenToObserver() {
       // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
       // Progress is ignored because callers show the progress bar before each request.
       viewModel.outcome.observe(viewLifecycleOwner) {
                when (it) {
                    is Outcome.Progress -> {
                    }
                    is Outcome.Success -> onSuccess(it.data)
                    is Outcome.Failure -> onError(it.e)
                }
            }

    }

    private fun onSuccess(data: AddressActions){
        // The progress bar is closed for every success action before dispatching, including the
        // actions that are otherwise ignored.
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        // Only some actions get a reaction here; the rest are accepted and do nothing on this
        // screen.
        when(data){
            is AddressActions.OnGetAllDepartments ->{
                setDepartmentsAdapter(data.deparments)
            }
            is AddressActions.OnUpdateDefaultAddress -> {
                completeAddressregister(data.tokenJwt, data.checkoutDataResponse)
            }
            is AddressActions.OnShippingSimulationError ->{
                shipppingSimulationError(data.response, data.currentAddress)
            }
            is AddressActions.OnErrorAvailableItems ->{
                showAlertDialogProductsNotAvailable(data.shippingSimulationResponse, data.currentAddress,data.availableItemsResponse, data.carItems)
            }
            is AddressActions.OnGereralError ->{
                showGeneralError()
            }
            is AddressActions.OnAddressError ->{
               showErrorAddress()
            }
            is AddressActions.OnCalculateSuccess ->{
            }
            is AddressActions.OnCreateAddressSuccess ->{ }
            is AddressActions.OnEditAddressSuccess ->{ }
            is AddressActions.OnGetAllAddress ->{ }
            is AddressActions.OnGetAllAddressFromSearch ->{ }
            is AddressActions.OnMessageError ->{ }
            is AddressActions.OnShowProducts ->{ }
            is AddressActions.OnRefreshAddress ->{ }
            is AddressActions.GetAddressConvert ->{}
        }
    }

    /**
     * Enables both buttons again, because validateFields disabled them before the request.
     */
    private fun showErrorAddress() {
        binding.enterButton.isEnabled = true
        binding.backButton.isEnabled = true
        view?.snackBar(
            requireContext().getString(R.string.my_address_error_address),
            ""
        )
    }

    private fun showGeneralError() {
        binding.enterButton.isEnabled = true
        binding.backButton.isEnabled = true
        view?.snackBar(
            requireContext().getString(R.string.contains_null),
            ""
        )
    }

    private fun showAlertDialogProductsNotAvailable(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse,
        carItems: CartResponse
    ) {

        // The product dialog also receives the shipping-simulation flag that the view model
        // currently holds, read at the moment the dialog is built.
        errorProductsDialog = DialogProductNotAvailable(requireContext(), availableItemsResponse,  currentAddress, carItems, null, null, shippingSimulationResponse, viewModel.getFlagShippingSimulation())
        errorProductsDialog.setCallback(this)
        errorProductsDialog.show()
    }

    private fun shipppingSimulationError(
        response: ShippingSimulationResponse,
        currentAddress: Address
    ) {
        // Enables the buttons again so the user can correct the address after the delivery dialog.
        binding.enterButton.isEnabled = true
        binding.backButton.isEnabled = true
        DialogDeliveryNotAvailable(requireContext(), response, currentAddress, response).show()
    }

    /**
     * Closes the product dialog, shows the progress bar, and asks the view model to remove the
     * given items while keeping the same address and simulation response; the outcome comes back
     * through the observer.
     */
    fun deleteCartItems(currentAddress: Address, skuList: List<CartItem>, shippingSimulationResponse  : ShippingSimulationResponse){
        errorProductsDialog.dismiss()
        showProgressBar(binding.progressBar, binding.loadingImageView)
        viewModel.deleteItemsFromCar(currentAddress = currentAddress, skuList = skuList, shippingSimulationResponse=  shippingSimulationResponse)
    }

    private fun completeAddressregister(tokenJwt: String, checkoutData: CheckoutDataResponse) {
        // The JWT is written to Preferences before the host is told, so the host sees the new
        // session value when it handles the events; the completion event is sent before the orders
        // update.
        Preferences(requireContext()).user = tokenJwt
        view?.snackBar("¡Dirección Actualizada!", "")
        communication.onFragmentEvent(
            action = CommunicationAction.OnCompleteAddressRegister
        )
        communication.onFragmentEvent(
            action = CommunicationAction.OnUpdateOrders(checkoutData)
        )
    }

    private fun setDepartmentsAdapter(deparmentsList: ArrayList<Department>) {
        // The tree is stored first, because getAllDepartments and the later lookups read
        // departments.
        this.departments = deparmentsList
        binding.departmentTextView.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                getAllDepartments()
            )
        )
    }

    private fun onError(e: Throwable) {
        // Logs the error, enables both buttons, closes the progress bar, and then hands the
        // throwable to showErrorMessage.
        e.printStackTrace()
        binding.enterButton.isEnabled = true
        binding.backButton.isEnabled = true
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        showErrorMessage(e)
    }

    private fun fetchDepartments() {
        showProgressBar(binding.progressBar, binding.loadingImageView)
        viewModel.getDepartments()
    }

    private fun setListeners() {
        binding.enterButton.setOnClickListener { validateFields() }
        binding.backButton.setOnClickListener { back() }

        // Tapping a dropdown hides any open keyboard left over from the street or number fields.
        binding.departmentTextView.setOnClickListener { view?.let { it.hideKeyboard() } }
        binding.provinceTextView.setOnClickListener { view?.let { it.hideKeyboard() } }
        binding.districtTextView.setOnClickListener { view?.let { it.hideKeyboard() } }

        binding.departmentTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each department change clears the province text, and that clear fires the province
            // watcher, which clears the district. For example, picking a department loads its
            // provinces, and the district adapter is then rebuilt for that department with an
            // empty province, which gives an empty list.
            override fun afterTextChanged(s: Editable?) {
                binding.provinceSpinner.visibility = View.VISIBLE
                binding.provinceTextView.setText("")
                binding.provinceTextView.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        getProvincesByDepartMent(binding.departmentTextView.text.toString())
                    )
                )
            }

        })

        binding.provinceTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The enter button is enabled and the district dropdown shown only once a province
                // is present; clearing the province leaves both as they were.
                if (binding.provinceTextView.text.toString().isNotEmpty()) {
                    binding.enterButton.isEnabled = true
                    binding.districtSpinner.visibility = View.VISIBLE
                }
                // The district is reset on every province change, so a district can't outlive the
                // province it belongs to.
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
        })
    }

    private fun validateFields() {
        // All five checks must pass to submit, while the reference field is optional; if any one
        // of them fails, control falls through to the snackbar below.
        if (binding.street.text.toString().isNotEmpty()) {
            if (binding.number.text.toString().isNotEmpty()) {
                if (binding.departmentTextView.text.toString().isNotEmpty()) {
                    if (binding.provinceTextView.text.toString().isNotEmpty()) {
                        if (binding.districtTextView.text.toString().isNotEmpty()) {
                            showProgressBar(binding.progressBar, binding.loadingImageView)
                            // Both buttons are disabled to block a second submit while the request
                            // runs. showErrorAddress, showGeneralError, shipppingSimulationError,
                            // onError, onDismissDialog, onStop and onActivityResult enable the
                            // enter button again.
                            binding.enterButton.isEnabled = false
                            binding.backButton.isEnabled = false
                            // The early return keeps the incomplete-fields snackbar from showing
                            // after a valid submit.
                            updateAddress()
                            return
                        }
                    }
                }
            }
        }
        view?.snackBar("Por favor, Completa todos los campos.", "cerrar")
    }

    private fun updateAddress() {
        // The address is built only when a map address exists; otherwise the user is asked to pick
        // the location again.
        if (mapAddress != null && mapAddress?.latitude.toString() != ""
            && mapAddress?.longitude.toString() != ""
        ) {

            // The coordinates are Doubles turned into text, so a latitude of -12.05 becomes
            // "-12.05", and the same pair is sent both inside GeoCoordinates and as separate
            // arguments. "PER" is the ISO 3166 alpha-3 code for Peru.
            val address = Address(
                null,
                "",
                getPostalCode(
                    binding.departmentTextView.text.toString(),
                    binding.provinceTextView.text.toString(),
                    binding.districtTextView.text.toString()
                ),
                binding.number.text.toString(),
                binding.street.text.toString(),
                binding.departmentTextView.text.toString(),
                binding.provinceTextView.text.toString(),
                binding.districtTextView.text.toString(),
                GeoCoordinates(
                    mapAddress?.latitude.toString(),
                    mapAddress?.longitude.toString()
                ),
                mapAddress?.latitude.toString(),
                mapAddress?.longitude.toString(),
                "PER",
                binding.reference.text.toString()
            )
            // checkStore returns nothing here; its result arrives through the outcome observer as
            // one of the AddressActions.
            viewModel.checkStore(address, updateSalesChannel)
        } else {
            view?.snackBar("Por favor, volver a seleccionar su ubicación en el mapa.", "cerrar")
        }
    }

    /**
     * Callers set this before the user submits, and it applies to the next checkStore call.
     */
    fun setUpdateSalesChannel(value: Boolean) {
        updateSalesChannel = value
    }

    private fun getAllDepartments(): ArrayList<String> {
        departmentList = ArrayList()
        // Keeps the server order of departments, listing each description.
        departments.onEach {
            departmentList.add(it.description)
        }
        return departmentList
    }

    private fun getProvincesByDepartMent(deparment: String): ArrayList<String> {
        // Returns an empty list before the tree is loaded, since the department watcher can fire
        // before then.
        if (!::departments.isInitialized) return ArrayList()
        val provinceList = ArrayList<String>()
        departments.onEach {
            // Because onEach is inline, the return inside the lambda exits the whole function at
            // the first matching department; when nothing matches, the empty list below is
            // returned.
            if (deparment == it.description) {
                it.provinces.onEach { provinces ->
                    provinceList.add(provinces.description)
                }
                return provinceList
            }
        }
        return ArrayList()
    }

    private fun getDistrictByDepartmentAndProvince(
        deparment: String,
        province: String
    ): ArrayList<String> {
        if (!::departments.isInitialized) return ArrayList()
        val districtList = ArrayList<String>()
        // Walks department, then province, by exact description and returns that province's
        // districts at the first match; a blank or unknown province gives an empty list.
        departments.onEach {
            if (deparment == it.description) {
                it.provinces.onEach { provinces ->
                    if (province == provinces.description) {
                        provinces.districs.onEach { district ->
                            districtList.add(district.description)
                        }
                        return districtList
                    }
                }
            }
        }
        return ArrayList()
    }

    /**
     * Walks the same tree to the matching district and returns its postalCode, or an empty string
     * when no department, province and district triple matches. Unlike the two lookups above, it
     * reads departments without an isInitialized check, so the tree must already be loaded.
     */
    private fun getPostalCode(deparment: String, province: String, district: String): String {
        departments.onEach {
            if (deparment == it.description) {
                it.provinces.onEach { provinces ->
                    if (province == provinces.description) {
                        provinces.districs.onEach { districts ->
                            if (districts.description == district) {
                                return districts.postalCode
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Only the enter button is enabled again here; the back button keeps whatever state it had.
     */
    override fun onDismissDialog(dismiss: Boolean) {
        binding.enterButton.isEnabled = true
    }

    fun onCallBackDismiss() {
        TODO("Not yet implemented")
    }

    /**
     * Enabling the enter button again on stop keeps it usable when the user comes back to this
     * screen.
     */
    override fun onStop() {
        super.onStop()
        binding.enterButton.isEnabled = true
    }

    /**
     * The enter button is enabled again whenever any activity result reaches this fragment,
     * whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.enterButton.isEnabled = true
    }

    companion object {
        /**
         * Goes through the secondary constructor, so the non-null map address is kept in the
         * arguments.
         */
        fun newInstance(mapAddress: android.location.Address): CreateAddressFragment {
            return CreateAddressFragment(
                mapAddress
            )
        }
    }
}
