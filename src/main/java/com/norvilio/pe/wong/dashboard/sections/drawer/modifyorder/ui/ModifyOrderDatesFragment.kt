/*
 * Lets the user pick a new delivery date and time window for the current order, sends a reschedule
 * request through ModifyOrderViewModel, and on success pops back with a result flag. The arguments
 * supply the available dates and, optionally, an address, store, seller, courier and location id.
 * Which of address or store is present sets `flow`. `flow` decides two things: whether Continue
 * opens a confirmation dialog first, and which saved-state key is written on the previous
 * back-stack entry. Picking a date rebuilds the hour list and disables Continue, and picking an
 * hour re-enables it. The `rescheduleResult` observer drives the loading state, analytics, error
 * snackbar and navigation.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.service.ApiException
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter.DateModifyOrderAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.adapter.HourModifyOrderAdapter
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs.DialogConfirmChanges
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.DeliveryWindow
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.RescheduleOrderRequest
import com.norvilio.pe.wong.databinding.FragmentModifyOrderDatesBinding
import com.norvilio.pe.wong.utils.OrdersAnalytics
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ModifyOrderDatesFragment : CommunicationFragment() {

    /**
     * Filled in onAttach; the `viewModels` delegate reads it lazily, so `modifyViewModel` must not
     * be touched before onAttach has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so a reschedule result is not shared with other screens.
     */
    private val modifyViewModel by viewModels<ModifyOrderViewModel> { viewModelFactory }

    private lateinit var binding: FragmentModifyOrderDatesBinding

    /**
     * Both lateinit fields are set only from the adapter click callbacks. Reading them in the
     * Continue handler or the dialog before a date and an hour were chosen throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentDeliveryDate: AvailableDeliveryWindowDates
    private lateinit var currentDeliveryHour: DeliveryWindow
    private lateinit var adapterDates: DateModifyOrderAdapter
    private lateinit var adapterHour: HourModifyOrderAdapter
    /**
     * Holds one of "CAMBIA_DIRECCION", "CAMBIA_TIENDA" or "CAMBIAR_AGENDA" once onViewCreated has
     * run.
     */
    private var flow = ""
    /**
     * These five values come from the fragment arguments and stay null when the caller omits them.
     */
    private var currentAddress: Address? = null
    private var store: String? = null
    private var sellerId: String? = null
    private var courierId: String? = null
    private var locationId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentModifyOrderDatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the observer is dropped when the view is
        // destroyed and re-added when it is recreated.
        setObserver()

        // If "deliveryList" is missing, the `!!` in setAdapter's call throws a
        // NullPointerException.
        val deliveryData = arguments?.getParcelableArrayList<AvailableDeliveryWindowDates>("deliveryList")
        flow = "CAMBIAR_AGENDA"

        currentAddress = arguments?.getParcelable("currentAddress")
        store = arguments?.getString("store")
        sellerId = arguments?.getString("sellerId")
        courierId = arguments?.getString("courierId")
        locationId = arguments?.getString("locationId")

        // The address is checked first, so when both an address and a store are passed, the flow
        // is CAMBIA_DIRECCION.
        if (currentAddress != null) {
            Log.i("infoOrders", "Dir: $currentAddress")
            flow = "CAMBIA_DIRECCION"
        } else if (store != null) {
            flow = "CAMBIA_TIENDA"
        } else {
            flow = "CAMBIAR_AGENDA"
        }

        setAdapter(deliveryData!!.toList())

        binding.btnContinue.setOnClickListener {
            // Only the address flow asks for confirmation; the store and agenda flows send the
            // request at once.
            if (flow == "CAMBIA_DIRECCION") {
                showConfirmChangesDialog()
            } else {

                // Unlike the dialog's request, this one has no storeAddress; null window dates,
                // courier and location are sent as empty strings.
                val newDate = RescheduleOrderRequest(
                    buClientId = currentDeliveryHour.deliveryRangeId,
                    order = Utils.getCurrentOrderId(),
                    orderCat = "FOOD",
                    deliveryDate = currentDeliveryDate.date,
                    selectedStore = store,
                    sellerId = sellerId,
                    startDate = currentDeliveryHour.startDate ?: "",
                    endDate = currentDeliveryHour.endDate ?: "",
                    courierId = courierId ?: "",
                    locationId = locationId ?: ""
                )

                modifyViewModel.rescheduleOrder(newDate)
            }
        }

        binding.arrowImageView.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setObserver() {

        modifyViewModel.rescheduleResult.observe(viewLifecycleOwner){
            when(it){
                is Outcome.Progress -> {
                    showLoading()
                }
                is Outcome.Success -> {
                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.STATUS_CHANGED,
                        OrdersAnalytics.Action.RESCHEDULE_ORDER_SUCCESS,
                        "Reprogramación exitosa")
                    hideLoading()
                    backView()
                }
                is Outcome.Failure -> {
                    hideLoading()
                    // Any failure that is not an ApiException falls through to the generic error
                    // text.
                    val error = it.e as? ApiException

                    val errorMessage = if(error != null) {
                        // An internal code of "500" shows the app's generic message instead of the
                        // server's message.
                        if (error.apiError.internalCode == "500") {
                            getString(R.string.error_modify_order)
                        } else {
                            error.apiError.message.toString()
                        }
                    }else {
                        getString(R.string.error_modify_order)
                    }
                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.STATUS_CHANGED,
                        OrdersAnalytics.Action.RESCHEDULE_ORDER_FAILED,
                        "Error al reprogramar")
                    showCustomBlackSnackBar(errorMessage)
                }
            }
        }

    }

    /**
     * Writes a `true` flag on the previous entry's SavedStateHandle so that screen can react, then
     * pops. The address flow uses "responseDateTemp", the store flow uses "responseStoreTemp", and
     * the agenda flow and any other value use "responseDate". With no previous entry, the flag is
     * skipped but the pop still happens.
     */
    private fun backView() {
        when (flow) {
            "CAMBIA_DIRECCION" -> {
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.set("responseDateTemp", true)
                navController.apply {
                    popBackStack()
                }
            }

            "CAMBIA_TIENDA" -> {
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.set("responseStoreTemp", true)
                navController.apply {
                    popBackStack()
                }
            }

            "CAMBIAR_AGENDA" -> {
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.set("responseDate", true)
                navController.apply {
                    popBackStack()
                }
            }

            else -> {
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.set("responseDate", true)
                navController.apply {
                    popBackStack()
                }
            }
        }
    }

    private fun setAdapter(dates: List<AvailableDeliveryWindowDates>) {
        // Selecting a date disables Continue because the last chosen hour may belong to another
        // date.
        adapterDates = DateModifyOrderAdapter { date ->
            binding.btnContinue.isEnabled = false
            currentDeliveryDate = date
            // A new hour adapter is built per date. `currentDeliveryHour` keeps the old window
            // until a new hour is tapped, while Continue stays disabled.
            setAdapterHour(date.deliveryWindows)
            Log.i("infoOrders", "Date: ${date.date}")
        }
        adapterDates.setDates(dates)
        binding.rvDates.adapter = adapterDates
    }

    /**
     * Only after an hour is tapped can Continue be pressed with both selections set.
     */
    private fun setAdapterHour(winners: List<DeliveryWindow>) {
        adapterHour = HourModifyOrderAdapter { winner ->
            Log.i("infoOrders", "Date: ${winner.startDate}")
            currentDeliveryHour = winner
            binding.btnContinue.isEnabled = true
        }
        adapterHour.setHour(winners)
        binding.rvHour.adapter = adapterHour
    }

    private fun showConfirmChangesDialog() {

        // With street "Main", number "10" and neighborhood "Centro", this gives "Main 10, Centro";
        // with no address, it gives an empty string.
        val currentFullAddressT =
            if (currentAddress == null) ""
            else "${currentAddress?.street} ${currentAddress?.number}, ${currentAddress?.neighborhood}"
        val newDateT = Utils.getFormattedDayWithDate(currentDeliveryDate.date)
        val startDateT = Utils.getHourFromWindowAvailable(currentDeliveryHour.startDate)
        val endDateT = Utils.getHourFromWindowAvailable(currentDeliveryHour.endDate)
        // Passed as HTML, so the time range shows in bold inside the dialog.
        val hourRangeHtml = "De <b>$startDateT a $endDateT</b>"

        DialogConfirmChanges(
            requireContext(),
            currentFullAddressT,
            newDateT,
            hourRangeHtml,
            {
                // Runs only when the dialog's first callback fires. It builds the same request as
                // the direct path, plus the address converted by toRescheduleAddress.
                val newDate = RescheduleOrderRequest(
                    buClientId = currentDeliveryHour.deliveryRangeId,
                    order = Utils.getCurrentOrderId(),
                    orderCat = "FOOD",
                    deliveryDate = currentDeliveryDate.date,
                    selectedStore = store,
                    storeAddress = currentAddress?.toRescheduleAddress(),
                    sellerId = sellerId,
                    startDate = currentDeliveryHour.startDate ?: "",
                    endDate = currentDeliveryHour.endDate ?: "",
                    courierId = courierId ?: "",
                    locationId = locationId ?: ""
                )

                modifyViewModel.rescheduleOrder(newDate)
            },
            {},
            currentAddress?.addressType
        ).show()

    }

}
