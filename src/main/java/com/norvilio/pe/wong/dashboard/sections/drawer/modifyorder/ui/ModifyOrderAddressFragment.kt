/*
 * Lets the user pick a delivery address while modifying an order, then fetches delivery windows
 * for that address and hands them to the dates screen. onViewCreated reads the original address id
 * and the cached address list, listens on the navigation back stack for results from the dates and
 * map screens, and starts collecting the address view model's UI state. Continue either asks for
 * confirmation when the chosen address differs from the original or requests dates directly. The
 * state collector then stores the delivery windows and navigates. currentAddress is assigned only
 * by a tap in the adapter.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter.AddressModifyOrderAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs.DialogModifyAddressConfirmation
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderAddressEvent
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderAddressViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.databinding.FragmentModifyOrderAddressBinding
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class ModifyOrderAddressFragment : CommunicationFragment() {

    private lateinit var binding: FragmentModifyOrderAddressBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val modifyViewModel: ModifyOrderViewModel by viewModels { viewModelFactory }
    private val addressViewModel: ModifyOrderAddressViewModel by viewModels { viewModelFactory }

    /**
     * The order's original address id, read once when the view is created and compared with the
     * selected address to decide whether confirmation is needed.
     */
    private var currentUserAddressIdSavedInPreferences: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    private lateinit var currentAddress: Address

    private lateinit var adapter: AddressModifyOrderAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentModifyOrderAddressBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    currentUserAddressIdSavedInPreferences = modifyViewModel.getOriginalAddressId()
    setAdapter(Utils.getCurrentListAddress())

    val backStackEntry = findNavController().currentBackStackEntry?.savedStateHandle
    // When the dates screen reports true under the temp key, the value is forwarded to the
    // previous entry under KEY_RESPONSE_DATE and this screen pops, so the result passes straight
    // through it. The temp key is then removed so the same true is not handled again.
    backStackEntry?.getLiveData<Boolean>(KEY_RESPONSE_DATE_TEMP)?.observe(viewLifecycleOwner) { responseDate ->
      if (responseDate) {
        val previousNavController = findNavController()
        previousNavController.previousBackStackEntry?.savedStateHandle?.set(KEY_RESPONSE_DATE, responseDate)
        previousNavController.popBackStack()
        backStackEntry.remove<Boolean>(KEY_RESPONSE_DATE_TEMP)
      }
    }
    // The map screen sets this after creating an address. The reload's result arrives through the
    // addresses branch of observeViewModel.
    backStackEntry?.getLiveData<Boolean>(KEY_ADDRESS_CREATED)?.observe(viewLifecycleOwner) { addressCreated ->
      if (addressCreated) {
      addressViewModel.handleEvent(ModifyOrderAddressEvent.GetAllAddress)
        backStackEntry.remove<Boolean>(KEY_ADDRESS_CREATED)
      }
    }

    observeViewModel()

    binding.arrowBackImageView.setOnClickListener {
      findNavController().popBackStack()
    }


    binding.newAddressButton.setOnClickListener {
      createNewAddress()
    }
    binding.btnContinue.setOnClickListener {
      // Example: original id "A" and selected "B" shows the dialog. Selecting "A" again skips the
      // dialog and requests dates at once.
      if (hasAddressChanged()) {
        showAddressChangeConfirmationDialog()
      }else{
        val id = Utils.getCurrentOrderId()

        // A blank order id sends no request, so Continue has no visible effect.
        if (id.isNotBlank()) {
          addressViewModel.handleEvent(ModifyOrderAddressEvent.GetDateOrders(currentAddress, id))
        }
      }
    }
  }

    /**
     * Each call builds a new adapter. Its tap callback enables Continue and records the tapped
     * address as currentAddress.
     */
    private fun setAdapter(list: List<Address>) {
        adapter = AddressModifyOrderAdapter { address ->
            binding.btnContinue.isEnabled = true
            currentAddress = address
        }.apply {
            setAddressList(list, Utils.getCurrentOrderDetailNotification())
        }
        binding.addressRV.adapter = adapter
    }

    private fun createNewAddress() {
        val action = ModifyOrderAddressFragmentDirections.actionModifyOrderAddressFragmentToMapFragment(true)
        findNavController().navigate(action)
    }

    private fun hasAddressChanged(): Boolean {
        // A null original id counts as changed against any non-null addressId.
        return currentUserAddressIdSavedInPreferences != currentAddress.addressId
    }

    private var deliveryList: ArrayList<AvailableDeliveryWindowDates>? = null

    private fun observeViewModel() {
        lifecycleScope.launch {
            addressViewModel.uiState.collect { state ->
                when {
                    state.isLoading -> showLoading()
                    state.deliveryData != null -> {
                        hideLoading()
                        // deliveryData is a pair: first is cast to the store id string, second to
                        // AvailableDeliveryWindow. Its windows are copied into an ArrayList
                        // because putParcelableArrayList requires one.
                        deliveryList = ArrayList((state.deliveryData.second as AvailableDeliveryWindow).availableDeliveryWindows)
                        navigateToDatesFragment(state.deliveryData.first as String, state.sellerId, state.courierId, state.locationId)
                        // Resetting the state keeps the same delivery data from triggering another
                        // navigation when the state is collected again.
                        addressViewModel.clearState()
                    }

                    state.error != null -> {
                        hideLoading()

                        // This code maps to a localized message. Any other error string is shown
                        // as received.
                        val errorToShow = if (state.error == "ERROR_MODIFY_ORDER") {
                            getString(R.string.error_modify_order)
                        } else {
                            state.error
                        }
                        showCustomBlackSnackBar(errorToShow)

                        addressViewModel.clearState()
                    }

                    state.addresses.isNotEmpty() -> {
                        hideLoading()
                        setAdapter(state.addresses)
                    }
                }
            }
        }
    }

    private fun showAddressChangeConfirmationDialog() {
        DialogModifyAddressConfirmation(
            requireContext(),
            onConfirmChange = {
                val id = Utils.getCurrentOrderId()
                if (id.isNotBlank()) {
                    // The same request as the unchanged-address path in the Continue handler, sent
                    // only after the user confirms.
                    addressViewModel.handleEvent(ModifyOrderAddressEvent.GetDateOrders(currentAddress, id))
                }
            },
            onKeepCurrent = { }
        ).show()
    }

    /**
     * Null ids are left out of the bundle instead of being stored as null, so the dates screen
     * finds those keys absent.
     */
    private fun navigateToDatesFragment(storeId: String? = null, sellerId: String? = null, courierId: String? = null, locationId: String? = null) {
        val datesAction = Bundle().apply {
            putParcelable("currentAddress", currentAddress)
            putParcelableArrayList("deliveryList", deliveryList)
            storeId?.let { putString(STORE, it) }
            sellerId?.let { putString(SELLER_ID, it) }
            courierId?.let { putString(COURIER_ID, it) }
            locationId?.let { putString(LOCATION_ID, it) }
        }
        findNavController().navigate(R.id.action_modifyOrderAddressFragment_to_modifyOrderDatesFragment, datesAction)
        // Runs after the navigate call on the shared order view model.
        modifyViewModel.desactivateShowDatesResult()
    }

    /**
     * These keys are shared with other screens: the first three are read through savedStateHandle,
     * and the rest are argument names in the bundle passed to the dates screen.
     */
    companion object {
        const val KEY_RESPONSE_DATE = "responseDate"
        const val KEY_RESPONSE_DATE_TEMP = "responseDateTemp"
        const val KEY_ADDRESS_CREATED = "addressCreated"

        const val STORE = "store"
        const val SELLER_ID = "sellerId"
        const val COURIER_ID = "courierId"
        const val LOCATION_ID = "locationId"
    }
}
