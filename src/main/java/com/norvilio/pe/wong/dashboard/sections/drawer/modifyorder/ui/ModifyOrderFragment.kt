/*
 * Shows the details of the current order and lets the user change its delivery window, delivery
 * address, pickup store or receiver. The order id and cached detail come from Utils; observers are
 * registered before the detail is reloaded, and every successful reload stores the detail back
 * into Utils and redraws the screen. Each edit button records a flow name and calls the view
 * model, and the shared result observers use that flow and the storeOn flag to decide whether to
 * fill the screen or navigate. Changes made on the dates or address screens come back through a
 * saved-state flag, which triggers a confirmation message and another reload.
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
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.ApiException
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.dialogs.DialogModifyOrderPerson
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel.ModifyOrderViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.DeliveryChannel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.toNotification
import com.norvilio.pe.wong.dashboard.sections.drawer.order.util.DialogProductOrder
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.databinding.FragmentModifyOrderBinding
import com.norvilio.pe.wong.utils.OrdersAnalytics
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Reads and writes shared order state in Utils, such as the current order, its detail, addresses,
 * stores and the address-flow flag, so the screens it navigates to can see the same order.
 */
class ModifyOrderFragment : CommunicationFragment() {

    private lateinit var binding: FragmentModifyOrderBinding

    /**
     * Copied from Utils.currentOrderId in onViewCreated and passed to every order-specific view
     * model call. It stays empty if Utils has no current order.
     */
    internal var currentOrderId = ""
    /**
     * The factory is read lazily on first access, so it must already be injected by onAttach
     * before any view model call.
     */
    internal val modifyViewModel: ModifyOrderViewModel by viewModels { viewModelFactory }

    private var initialized: Boolean = false
    /**
     * Holds the delivery windows between the dates result and the store result in the
     * containerStore flow, then is cleared after navigating to the store screen.
     */
    private var listDeliveryWindowDates: List<AvailableDeliveryWindowDates>? = null
    /**
     * When true, the next store result only fills the pickup store labels. When false, that result
     * is the store-selection step of the containerStore flow and leads to navigation.
     */
    private var storeOn: Boolean = false
    // Which control started the pending request, used to route the dates result
    private var flow = ""
    /**
     * Filled by AndroidSupportInjection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var dialogProductOrder: DialogProductOrder? = null
    /**
     * Lazy because requireContext only works while the fragment is attached.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the factory exists before onViewCreated touches the view model.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        binding = FragmentModifyOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Without a current order id, no observers are set and nothing loads. The back arrow, products
     * link and saved-state listener are still wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderId = Utils.currentOrderId
        if (orderId != null) {
            currentOrderId = orderId
            // Observers are registered before the reload starts, so its Progress and Success
            // outcomes reach them.
            setObserver()
            // Drawing from the cached detail fills the screen at once. The reload below then
            // redraws it when the fresh detail arrives.
            if (Utils.hasCurrentOrderDetail()) {
                setUi()
            }
            reloadOrderDetail()
        }

        val navController = findNavController()
        val currentBackStackEntry = navController.currentBackStackEntry

        // Another screen sets this key on this back stack entry's saved state. Only a true value
        // is acted on.
        currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("responseDate")
            ?.observe(viewLifecycleOwner) { status ->
                if (status) {
                    // The address button sets Utils.flowModifyAddres to true and the delivery
                    // window button sets it to false, so the message matches the edit that was
                    // made.
                    val message = if (Utils.flowModifyAddres) {
                        "<b>¡Listo!</b> Has actualizado la dirección de<br>entrega."
                    } else {
                        "<b>¡Listo!</b> Has reprogramado la entrega del<br>pedido."
                    }
                    Utils.setFlowModifyOderStatus(true)
                    Utils.setFlowModifyOderDetailStatus(true)
                    showCustomSnackBar(message)
                    // Removing the key stops the same true value from firing again when the
                    // observer is attached to a new view.
                    currentBackStackEntry.savedStateHandle.remove<Boolean>("responseDate")
                    reloadOrderDetail()
                }
            }
        binding.arrowImageView.setOnClickListener {
            // navigateUp returns false when there is no destination to go back to, and then the
            // whole activity is closed.
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }

        binding.tvShowProducts.setOnClickListener {
            // Falls back to an empty list when no cached detail exists.
            val items = Utils.currentOrderDetailNotification?.items ?: arrayListOf()
            dialogProductOrder = DialogProductOrder(requireContext(), items)
            dialogProductOrder?.show()

        }
    }

    private fun reloadOrderDetail(){
        modifyViewModel.reloadOrderDetail(currentOrderId)
    }

    private fun setUi() {
        binding.ordersDescriptionTextView.text = "Tienes ${Utils.currentOrderDetailNotification?.itemsQuantity} productos en el pedido 1 de 1"
        // The non-null assertion needs Utils.currentOrderDetailNotification to be set; both
        // callers ensure this, either by checking first or by assigning it just before.
        when (Utils.currentOrderDetailNotification!!.deliveryChannel) {
            DeliveryChannel.PICKUP_IN_STORE -> {
                binding.containerStore.show()
                binding.containerEntrega.hide()
                binding.deliveryToTag.text = "Retiro en:"
                // Set before getStores so the store result only shows the user's store instead of
                // navigating.
                storeOn = true
                binding.addressEditButton.hide()
                modifyViewModel.getStores()
            }

            DeliveryChannel.DELIVERY -> {
                // The three address parts are joined with spaces, and a null part prints as
                // "null".
                binding.addressTextView.text = "${Utils.currentOrderDetailNotification?.street} ${Utils.currentOrderDetailNotification?.number} ${Utils.currentOrderDetailNotification?.neighborhood}"
                binding.addressTipTextView.text = Utils.currentOrderDetailNotification?.addressType.toString()
                binding.containerStore.hide()
                binding.containerEntrega.show()
                binding.addressEditButton.show()
                binding.deliveryToTag.text = "Envío a:"
            }

            else -> {}
        }
        binding.tvHorarioEntrega.text = Utils.formatDeliveryWindow(
            Utils.currentOrderDetailNotification?.startDateUtc,
            Utils.currentOrderDetailNotification?.endDateUtc
        )

        // The price is converted to a Float and formatted by Utils.updateUnits. If the price is
        // null, the format argument is null.
        binding.tvPriceHorarioEntrega.text = context?.getString(
            R.string.sol_unit_price,
            Utils.currentOrderDetailNotification?.price?.toFloat()?.let {
                Utils.updateUnits("", it)
            }
        )

        binding.btnChangeHorarioEntrega.setOnClickListener {
            OrdersAnalytics.log(
                OrdersAnalytics.Category.STATUS_CHANGED,
                OrdersAnalytics.Action.CLICK,
                OrdersAnalytics.Action.MODIFY_DELIVER_WINDOW.value
            )
            // The dates observer reads this value to choose navigation to the dates screen.
            flow = "btnChangeHorarioEntrega"
            Utils.flowModifyAddres = false
            modifyViewModel.getDateOrders(currentOrderId)
        }

        // The click listener is only attached when the order allows address changes.
        // getAvailableOptionsToEditOrder may still hide the button afterwards.
        if (Utils.currentOrderDetailNotification!!.isAddressUpdatable) {
            binding.addressEditButton.setOnClickListener {
                OrdersAnalytics.log(
                    OrdersAnalytics.Category.STATUS_CHANGED,
                    OrdersAnalytics.Action.CLICK,
                    OrdersAnalytics.Action.MODIFY_ADDRESS.value
                )
                flow = "addressEditButton"
                Utils.flowModifyAddres = true
                modifyViewModel.getAllAddress()
            }
        } else {
            binding.addressEditButton.hide()
        }

        binding.howToReceiveEditButton.setOnClickListener {
            OrdersAnalytics.log(
                OrdersAnalytics.Category.STATUS_CHANGED,
                OrdersAnalytics.Action.CLICK,
                OrdersAnalytics.Action.MODIFY_RECEIVER.value
            )
            flow = "howToReceiveEditButton"
            // The dialog only collects the receiver fields. The update result is handled by the
            // updateReceiverResult observer.
            DialogModifyOrderPerson(
                requireContext()
            ).apply {
                setOnReceiverUpdatedListener(object : DialogModifyOrderPerson.OnReceiverUpdatedListener {
                    override fun onReceiverUpdated(
                        name: String,
                        lastName: String,
                        documentType: String,
                        documentNumber: String
                    ) {
                        modifyViewModel.updateReceiver(
                            name,
                            lastName,
                            documentType,
                            documentNumber,
                            currentOrderId
                        )
                    }
                })
            }.show()
        }

        binding.containerStore.setOnClickListener {
            // Tapping the store container sets the flow and clears storeOn, so the store result
            // that follows the dates leads to navigation.
            flow = "containerStore"
            storeOn = false
            modifyViewModel.getDateOrders(currentOrderId)
        }
        // The receiver label is refreshed each time the UI is redrawn.
        updateReceiverUI()
        // Runs last, so its remote-config and order-flag visibility rules override the show and
        // hide calls above.
        getAvailableOptionsToEditOrder()
    }

    /**
     * The store name comes from the user's decoded token, not from the order, and its address is
     * looked up by exact name match in the fetched list. For example, if the token store is
     * "Centro" and no StoreData is named "Centro", the name still shows and the address shows "-".
     */
    private fun setStore(address: List<StoreData>) {
        val userPreferences = preferences.user
        val user = decodeUserToken(userPreferences)
        val userStore = user?.store

        val foundStore = address.find { it.name == userStore }

        binding.addressTextView.text = userStore
        binding.addressTipTextView.text = foundStore?.address ?: "-"
    }

    private fun setObserver() {
        // After both success and failure, the result is deactivated so a later observer does not
        // replay the outcome.
        modifyViewModel.updateReceiverResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.STATUS_CHANGED,
                        OrdersAnalytics.Action.CHANGE_RECEIVER_ORDER_SUCCESS,
                        "Cambio de recibidor exitoso"
                    )
                    hideLoading()
                    showCustomSnackBar("Receptor actualizado correctamente")
                    updateReceiverUI()

                    modifyViewModel.desactivateUpdateReceiverResult()
                }
                is Outcome.Failure -> {
                    OrdersAnalytics.log(
                        OrdersAnalytics.Category.STATUS_CHANGED,
                        OrdersAnalytics.Action.CHANGE_RECEIVER_ORDER_FAILED,
                        "Error al cambiar Recibidor"
                    )
                    hideLoading()

                    val errorMessage = when (val ex = outcome.e) {
                        is ApiException -> {
                            // An internal code of "500" shows the generic modify-order error. Any
                            // other API error shows the server's own message, and non-API errors
                            // also use the generic text.
                            if (ex.apiError.internalCode == "500") {
                                getString(R.string.error_modify_order)
                            } else {
                                ex.apiError.message.toString()
                            }
                        }
                        else -> {
                            getString(R.string.error_modify_order)
                        }
                    }

                    showCustomBlackSnackBar(errorMessage)
                    modifyViewModel.desactivateUpdateReceiverResult()
                }
                is Outcome.Progress -> {
                    showLoading()
                }
                else -> {}
            }
        }

        // A success takes only the first payload element as the order detail, so the payload must
        // contain at least one element. It then stores that detail in Utils and redraws. For a
        // pickup order, setUi calls getStores again.
        modifyViewModel.orderDetailResult.observe(viewLifecycleOwner) { result->
            when(result){
                is Outcome.Progress->{
                    showLoading()
                }
                is Outcome.Success->{
                    hideLoading()
                    Utils.currentOrderDetailNotification = result.data.payload[0].toNotification()
                    setUi()
                    updateReceiverUI()
                }
                is Outcome.Failure->{
                    hideLoading()
                    showDownToast(result.e.message.toString())
                }
            }
        }

        // The result is routed by the flow value. containerStore stores the windows and fetches
        // stores next. btnChangeHorarioEntrega navigates to the dates screen with the windows
        // under "deliveryList". Any other flow value does nothing on success.
        modifyViewModel.showDatesResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Progress -> {
                    showLoading()
                }

                is Outcome.Success -> {
                    hideLoading()

                    when (flow) {
                        "containerStore" -> {
                            // The dates result is not deactivated here. It is deactivated in the
                            // store observer after navigation.
                            listDeliveryWindowDates = result.data?.availableDeliveryWindows
                            modifyViewModel.getStores()
                        }

                        "btnChangeHorarioEntrega" -> {
                            val listDelivery: ArrayList<AvailableDeliveryWindowDates> =
                                ArrayList(result.data!!.availableDeliveryWindows)
                            val bundle = Bundle().apply {
                                putParcelableArrayList("deliveryList", listDelivery)
                            }
                            findNavController().navigate(
                                R.id.action_modifyOrderFragment_to_modifyOrderDatesFragment,
                                bundle
                            )
                            // Deactivating stops this success from navigating again when the
                            // fragment's view is observed anew on return.
                            modifyViewModel.desactivateShowDatesResult()
                        }
                    }
                }

                is Outcome.Failure -> {
                    hideLoading()
                    showDownToast("Ocurrió un error, intente mas tarde.")
                }
                else -> {}
            }
        }

        modifyViewModel.addressResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Progress -> {
                    showLoading()
                }

                is Outcome.Success -> {
                    hideLoading()
                    // The addresses are put in Utils for the address screen, and both the dates
                    // and address results are deactivated so neither replays on return.
                    Utils.currentListAddress = result.data?.payload
                    findNavController().navigate(R.id.action_modifyOrderFragment_to_modifyOrderAddressFragment)
                    modifyViewModel.desactivateShowDatesResult()
                    modifyViewModel.desactivateAddressResult()
                }

                is Outcome.Failure -> {
                    hideLoading()
                    showDownToast(
                        result.e.message.toString()
                    )
                }
                else -> {}
            }
        }

        modifyViewModel.storeResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Progress -> {
                    showLoading()
                }

                is Outcome.Success -> {
                    hideLoading()
                    // Pickup display path: storeOn was set in setUi and is reset after filling the
                    // labels once.
                    if (storeOn) {
                        val store = result.data.payload
                        setStore(store)
                        storeOn = false
                    } else {
                        val store = result.data
                        // In the selection path, the windows saved from the dates step are
                        // required. Without them, only an error is logged and the screen does not
                        // navigate.
                        if (listDeliveryWindowDates != null) {
                            val listDelivery: ArrayList<AvailableDeliveryWindowDates> =
                                ArrayList(listDeliveryWindowDates!!)

                            val bundle = Bundle().apply {
                                putParcelableArrayList("deliveryList", listDelivery)
                            }
                            // The fetched stores are shared through Utils with the store screen,
                            // while the windows travel in the bundle.
                            Utils.currentStores = store.payload
                            findNavController().navigate(
                                R.id.action_modifyOrderFragment_to_modifyOrderStoreFragment,
                                bundle
                            )
                            modifyViewModel.desactivateShowDatesResult()
                            modifyViewModel.desactivateStoreResult()
                            listDeliveryWindowDates = null
                        } else {
                            Log.e("ModifyOrderFragment", "listDeliveryWindowDates no inicializado")
                        }
                    }
                }

                is Outcome.Failure -> {
                    hideLoading()
                    showDownToast(
                        result.e.message.toString()
                    )
                }
                else -> {}
            }
        }
    }

    private fun updateReceiverUI() {
        val document = Utils.currentOrderDetailNotification!!.receiverOrderData?.document
        val userPreferences = preferences.user
        val user = decodeUserToken(userPreferences)
        val text = if (document != user?.document && document != null) {
            getString(R.string.another_person)
        } else {
            getString(R.string.i_receive)
        }
        binding.howToReceiveOrder.text = text
    }

    /**
     * Remote config can hide both the address and store edit buttons. The receiver and delivery
     * window buttons follow the order's own updatable and reschedulable flags.
     */
    fun getAvailableOptionsToEditOrder(){
        val availableOptions = RemoteConfigManager.getAvailableOptionsToEditOrder()
        if(!availableOptions.canEditStoreOrAddress){
            binding.addressEditButton.hide()
            binding.storeEditButton.hide()
        }
        binding.howToReceiveEditButton.visibility = if(Utils.currentOrderDetailNotification!!.isReceiverUpdatable) View.VISIBLE else View.GONE
        binding.btnChangeHorarioEntrega.visibility = if(!Utils.currentOrderDetailNotification!!.isReschedulable) View.GONE else View.VISIBLE
    }

    companion object {
        private var isActiveInstance = false
    }

}
