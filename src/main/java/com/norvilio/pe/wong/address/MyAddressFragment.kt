/*
 * Shows the user's saved addresses in a list, lets them pick, edit, delete or add one, and saves
 * the picked one as the default address. After the view is created, injection runs, the view model
 * is built and observed, and a full address load is requested. Every result comes back through the
 * view model's outcome LiveData as an AddressActions value and is dispatched in onSuccess. The
 * list is rebuilt with a fresh adapter whenever the selection changes, with duplicate addresses
 * dropped. Confirming a choice either runs a shipping simulation when the cart has items or saves
 * the default address directly, and parent screens are told through communication events.
 */
package com.norvilio.pe.wong.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.adapter.MyAdressAdapter
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.address.util.DialogDeliveryNotAvailable
import com.norvilio.pe.wong.address.util.DialogProductNotAvailable
import com.norvilio.pe.wong.address.viewmodel.AddressViewModel
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogRemoveAddress
import com.norvilio.pe.wong.databinding.FragmentMyAddressBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.google.gson.JsonObject
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Build it through newInstance, because fromCheckout and fromProfile read requireArguments(),
 * which throws when the fragment has no arguments.
 */
class MyAddressFragment : CommunicationFragment() {

    /**
     * Filled by AndroidSupportInjection.inject in onViewCreated, which runs before initView needs
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentMyAddressBinding
    private lateinit var viewModel: AddressViewModel
    private lateinit var adapter: MyAdressAdapter
    /**
     * Set from the loaded current address, from row taps, from selectAddress, and cleared by
     * clearChecks; the end button does nothing but show a snackbar while it is null.
     */
    private var selectedAddress: Address? = null
    private val fromCheckout by lazy { requireArguments().getBoolean("fromCheckout") }
    private var flagChangeAddress = false
    /**
     * Assigned only when a load or refresh result arrives, so selectAddress, clearChecks and the
     * row tap callback throw if they run before the first result.
     */
    private lateinit var allAddress: List<Address>
    private var updateSalesChanell = true
    /**
     * Kept in a field so that deleteCartItems can dismiss it; deleteCartItems must therefore run
     * only after showAlertDialogProductsNotAvailable has built it.
     */
    private lateinit var errorProductDialog: DialogProductNotAvailable
    private val fromProfile by lazy { requireArguments().getBoolean("fromProfile") }
    private var fromCartFragment = false
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }
    private val tracking = EventTrackingAnalytics()

    companion object{
        // Both flags default to false, which is the plain address list reached neither from
        // checkout nor from the profile.
        fun newInstance(fromCheckout: Boolean = false, fromProfile : Boolean = false): MyAddressFragment {
            val fragment = MyAddressFragment()
            // Kept in the arguments, so a fragment recreated by the system keeps its caller's flow.
            fragment.arguments = Bundle().apply {
                putBoolean("fromCheckout", fromCheckout)
                putBoolean("fromProfile", fromProfile)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before initView, which uses viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Cleared on every view creation, so a temporary choice from an earlier visit is not
        // highlighted in the new list.
        preferences.tempAddressId = ""
        setScreenName("Direcciones", requireContext())
        communication.onFragmentEvent(CommunicationAction.CheckIfCheckoutMethodIfVisible)
        initView()

    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("MyAddressFragment")
        // Runs on every resume, so the landing navigation bar stays hidden even after returning
        // from another screen.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(false))
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AddressViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // Observes with viewLifecycleOwner, which exists only once the view is created; initView
        // is called from onViewCreated for that reason.
        listenToObserver()
    }

    private fun initView() {
        initViewModel()
        // Set before getAddress, so the view model knows the checkout flow before the first load.
        viewModel.setFlagFromCheckout(fromCheckout)
        // INVISIBLE rather than GONE keeps the header layout unchanged while hiding the way back.
        if (fromCheckout) binding.arrowBackImageView.visibility = View.INVISIBLE
        getAddress()
        setOnClickListeners()
    }

    /**
     * Public entry point that lets other screens force a reload of the list.
     */
    fun updateAddress() {
        getAddress()
    }

    private fun getAddress() {
        // The progress bar shown here is closed in onSuccess or onError, whichever result arrives.
        showProgressBar(binding.progressBar, binding.loadingImageView)
        viewModel.getAllAddress()
    }

    private fun listenToObserver() {
        viewModel.outcome.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                is Outcome.Progress -> hideLoadingView()
            }
        })
    }

    private fun onSuccess(data: AddressActions) {
        // Every success re-enables the buttons and closes the progress bar, including the branches
        // below that do nothing else.
        setButtonsState(true)
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        when (data) {
            is AddressActions.OnGetAllAddress -> {
                allAddress = data.address
                // The current address reported by the view model becomes the preselected row.
                selectedAddress = data.currentAddress
                setAddressList(allAddress)
            }
            is AddressActions.OnRefreshAddress -> {
                view?.snackBar("Dirección eliminada correctamente.", "")
                hideLoadingView()
                allAddress = data.address
                setAddressList(allAddress)
            }
            is AddressActions.OnUpdateDefaultAddress -> {
                // Order matters: user info is updated with the new token, orders and the checkout
                // are told about the new data, a progress bar is requested, and only then is the
                // screen popped.
                viewModel.updateUserInfo(data.tokenJwt)
                view?.snackBar("¡Dirección Actualizada!", "")
                communication.onFragmentEvent(CommunicationAction.OnUpdateOrders(data.checkoutDataResponse))
                communication.onFragmentEvent(CommunicationAction.OnCompleteChangeAddress(data.checkoutDataResponse))
                communication.onFragmentEvent(CommunicationAction.OnShowProgressBar)
                requireActivity().onBackPressed()
            }
            is AddressActions.OnShippingSimulationError -> {
                shipppingSimulationError(data.response, data.currentAddress)
            }
            is AddressActions.OnErrorAvailableItems -> {
                showAlertDialogProductsNotAvailable(
                    data.shippingSimulationResponse,
                    data.currentAddress,
                    data.availableItemsResponse,
                    data.carItems
                )
            }
            is AddressActions.OnGereralError -> {
                showGeneralError()
            }
            is AddressActions.OnAddressError->{
                showErrorAddress()
            }

            is AddressActions.GetAddressConvert -> {
            }
            is AddressActions.OnCalculateSuccess -> {
            }
            // No is check here because these two cases are objects rather than classes.
            AddressActions.OnCreateAddressSuccess -> {
            }
            AddressActions.OnEditAddressSuccess -> {
            }
            is AddressActions.OnGetAllAddressFromSearch -> {
            }
            is AddressActions.OnGetAllDepartments -> {
            }
            is AddressActions.OnMessageError -> {
            }
            is AddressActions.OnShowProducts -> {
            }
        }
    }

    private fun showErrorAddress() {
        view?.snackBar(getString(R.string.my_address_error_address), "")
    }

    private fun showGeneralError() {
        view?.snackBar(getString(R.string.contains_null), "")
    }

    private fun showAlertDialogProductsNotAvailable(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse,
        carItems: CartResponse
    ) {
        // Receives this fragment and the view model's shipping simulation flag along with the cart
        // and availability data.
        errorProductDialog = DialogProductNotAvailable(
            requireContext(), availableItemsResponse, currentAddress, carItems, this,
            null, shippingSimulationResponse, viewModel.getFlagShippingSimulation()
        )
        errorProductDialog.show()
    }

    private fun shipppingSimulationError(
        response: ShippingSimulationResponse,
        currentAddress: Address
    ) {
        // The same simulation response is passed in two argument positions.
        DialogDeliveryNotAvailable(requireContext(), response, currentAddress, response).show()
    }

    private fun onError(error: Throwable) {
        // The stack trace is printed, and the buttons and progress bar are restored before the
        // message is shown, so the user can try again.
        error.printStackTrace()
        setButtonsState(true)
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        showErrorMessage(error)
    }

    private fun setAddressList(address: List<Address>) {
        // When the token decodes to null, or has no default address, each field below prints as
        // the text null.
        val user = decodeUserToken(preferences.user)
        // Remember the id of the address that matches the user's default address
        for (item in address) {
            // This key includes a comma after the number and is compared only with the string
            // built the same way just below.
            val itemStreet =
                "${item.street} ${item.number}, ${item.state} ${item.city} ${item.neighborhood} ${item.postalCode}"
            val defaultAddress =
                "${user?.defaultAddress?.street} ${user?.defaultAddress?.number}, " +
                        "${user?.defaultAddress?.state} ${user?.defaultAddress?.city} ${user?.defaultAddress?.neighborhood}" +
                        " ${user?.defaultAddress?.postalCode}"
            // If several items match, the last one wins; if none match, addressId keeps its
            // previous value.
            if (itemStreet == defaultAddress) preferences.addressId = item.addressId ?: ""
        }
        // Drop repeated addresses with the same street, number and location
        val actualItems: HashSet<String> = HashSet()
        val finalList = ArrayList<Address>()
        for (item in address) {
            val itemStreet =
                "${item.street} ${item.number} ${item.state} ${item.city} ${item.neighborhood} ${item.postalCode}"
            // HashSet.add returns false for a key it already holds, so only the first of two
            // entries with the same street, number, state, city, neighborhood and postal code is
            // shown.
            if (actualItems.add(itemStreet)) finalList.add(item)
        }
        // A new adapter is built on each call instead of updating the old one; addressId and
        // tempAddressId are passed so the adapter can mark the default row and the row just
        // tapped.
        adapter = MyAdressAdapter(
            preferences,
            fromProfile, this,
            finalList,
            requireContext(),preferences.addressId,preferences.tempAddressId,
            { address -> run {
                // The !! throws if the tapped address has no id.
                preferences.tempAddressId = address.addressId!!
                this.flagChangeAddress = true
                this.selectedAddress = address
                // Rebuilt from the full allAddress, not finalList, so de-duplication and default
                // matching run again.
                setAddressList(allAddress)
            } },
            { address -> DialogRemoveAddress(requireContext(), address.addressId ?: "", viewModel).show() },
            { address -> run {
                selectedAddress = address
                editAddress()
            } })
        binding.addressRV.adapter = adapter
    }

    private fun setOnClickListeners() {
        // From the profile the list is only for managing addresses, so no confirm button is
        // offered.
        if (fromProfile) binding.endButton.hide()
        else binding.endButton.show()
        binding.arrowBackImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.endButton.setOnClickListener {
            if (selectedAddress != null) {
                if (fromCartFragment) {
                    communication.onFragmentEvent(CommunicationAction.OnRefreshCart)
                    communication.onFragmentEvent(CommunicationAction.OnDoPopBackStack)
                }
                // The choice is saved and the temporary one cleared before any network call
                // starts.
                preferences.addressId = selectedAddress!!.addressId ?: ""
                preferences.tempAddressId = ""
                // Buttons stay disabled until onSuccess or onError re-enables them, which blocks a
                // second tap while the request runs.
                setButtonsState(false)
                showProgressBar(binding.progressBar, binding.loadingImageView)
                // With items in the cart a shipping simulation runs first, and its result arrives
                // through the same observer; with an empty cart the address is saved directly.
                if (preferences.cartItemsQuantity.isNotEmpty()) {
                    viewModel.shippingSimulation(selectedAddress!!, false)
                } else {
                    preferences.deliveryMethod = "ED"
                    val requestAddress = buildRequestAddress(selectedAddress!!)
                    val actualSalesChannel = preferences.salesChannel
                    viewModel.saveDefaultAddress(
                        requestAddress,
                        actualSalesChannel,
                        selectedAddress!!,
                        ShippingSimulationResponse(
                            preferences.salesChannel,
                            listOf(),
                            listOf(),
                            listOf()
                        )
                    )
                }
            } else view?.snackBar("Por favor, selecciona una dirección", "cerrar")
        }
        binding.newAddressButton.setOnClickListener {
            createNewAddress()
            // Falls back to an empty segment when nothing is selected or the address has no
            // neighborhood.
            val segment= selectedAddress?.neighborhood?:""
            tracking.createUsabilityEventAnalytics(getString(R.string.add_address_event),getString(R.string.click_action),segment,"","","")
        }
    }

    /**
     * Coordinates are written twice, as flat latitude and longitude fields and as a nested
     * geoCoordinates object, and only when the address has them; updateSalesChannel is always sent
     * as true.
     */
    fun buildRequestAddress(currentAddress: Address): JsonObject {
        val address = JsonObject()
        address.addProperty("city", currentAddress.city)
        address.addProperty("complement", currentAddress.complement)
        address.addProperty("country", currentAddress.country)

        if (currentAddress.geoCoordinates != null) {
            address.addProperty("latitude", currentAddress.geoCoordinates.latitude)
            address.addProperty("longitude", currentAddress.geoCoordinates.longitude)
            val geoCoordinates = JsonObject()
            geoCoordinates.addProperty("latitude", currentAddress.geoCoordinates.latitude)
            geoCoordinates.addProperty("longitude", currentAddress.geoCoordinates.longitude)
            address.add("geoCoordinates", geoCoordinates)
        }
        address.addProperty("neighborhood", currentAddress.neighborhood)
        address.addProperty("street", currentAddress.street)
        address.addProperty("number", currentAddress.number)
        address.addProperty("state", currentAddress.state)
        address.addProperty("postalCode", currentAddress.postalCode)
        address.addProperty("updateSalesChannel", true)

        return address
    }

    private fun setButtonsState(state: Boolean) {
        binding.endButton.isEnabled = state
        binding.newAddressButton.isEnabled = state
    }

    private fun createNewAddress() {
        // A null address opens the map to create a new one, and fromProfile is forwarded.
        communication.onFragmentEvent(CommunicationAction.OnShowMapFragment(null, fromProfile))
    }

    private fun editAddress() {
        // Passing the selected address opens the map to edit it; fromProfile is not forwarded
        // here.
        communication.onFragmentEvent(CommunicationAction.OnShowMapFragment(selectedAddress))
    }

    /**
     * Unlike a row tap, this selects without setting tempAddressId.
     */
    fun selectAddress(address: Address) {
        flagChangeAddress = true
        this.selectedAddress = address
        setAddressList(allAddress)
    }

    fun disableBackEvent() {
        // The empty callback consumes back presses while this fragment is at least started, and is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(owner = this) {}
    }

    fun deleteCartItems(
        currentAddress: Address,
        skuList: List<CartItem>,
        shippingSimulationResponse: ShippingSimulationResponse
    ) {
        // The dialog is dismissed before the progress bar shows and the deletion request starts.
        errorProductDialog.dismiss()
        showProgressBar(binding.progressBar, binding.loadingImageView)
        viewModel.deleteItemsFromCar(currentAddress, skuList, shippingSimulationResponse)
    }

    /**
     * Rebuilds the de-duplicated list with no selection, no marked ids and empty row callbacks, so
     * taps do nothing until setAddressList runs again.
     */
    fun clearChecks() {
        val actualItems: HashSet<String> = HashSet()
        val finalList = ArrayList<Address>()
        for (item in allAddress) {
            val itemStreet =
                "${item.street} ${item.number} ${item.state} ${item.city} ${item.neighborhood} ${item.postalCode}"
            if (actualItems.add(itemStreet)) finalList.add(item)
        }
        this.selectedAddress = null
        adapter = MyAdressAdapter(
            preferences,
            fromProfile, this,
            finalList,
            requireContext(),"","",
            { },
            { },
            { })
        binding.addressRV.adapter = adapter
    }

    fun setUpdateSalesChannel(value: Boolean) {
        this.updateSalesChanell = value
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        // Stops the spinner animation and hides the bar; a Progress outcome calls this as well.
        binding.progressBar.hide()
    }

    private fun showLoadingView() {
        binding.loadingImageView.rotate(requireContext())
        binding.progressBar.show()
    }

}
