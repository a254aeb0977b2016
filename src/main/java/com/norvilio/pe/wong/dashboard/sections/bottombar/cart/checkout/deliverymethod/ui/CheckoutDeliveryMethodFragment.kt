/*
 * Drives the checkout step where the user picks, for each seller order, home delivery or store
 * pickup, a delivery window and who receives the order, then sends every choice in one request.
 * The orders come from the activity-scoped SharedCheckoutViewModel and are copied into
 * listOrdersInFragment. The CheckoutOrderAdapter holds the selected order index, and
 * selectedMethods and selectedWindows hold the per-order choices keyed by order position. Clicks
 * update those lists and the cards, and open address, store and time pickers through communication
 * events. Confirm builds a SelectedDeliveryMethodRequest for CheckoutDeliveryMethodViewModel,
 * whose Outcome results refresh the labels or the checkout screen. updateSellerConfigurationOrders
 * resets the per-order state and rebinds the screen for a new order list.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DeliveryType
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.disappear
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.CheckoutDeliveryMethodActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.adapter.CheckoutOrderAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model.SelectedDeliveryMethodData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model.SelectedDeliveryMethodRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model.SelectedDeliveryWindowData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.model.SelectedSellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.viewmodel.CheckoutDeliveryMethodViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util.DialogAnotherPerson
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.CheckoutEvent
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.order.util.DialogProductOrder
import com.norvilio.pe.wong.databinding.FragmentCheckoutDeliveryMethodBinding
import com.norvilio.pe.wong.utils.CheckoutAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Nearly every method reads the lateinit binding, and several read the lateinit viewModel, so they
 * can run only after onCreateView and initViewModel and while the view exists.
 */
class CheckoutDeliveryMethodFragment : CommunicationFragment() {

    companion object {
        fun newInstance() = CheckoutDeliveryMethodFragment()
    }

    /**
     * Filled by AndroidSupportInjection in onAttach and read once in initViewModel to build the
     * fragment-scoped view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the order list, client profile, receiver and events are shared
     * with the other checkout screens rather than owned here.
     */
    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()
    private lateinit var viewModel: CheckoutDeliveryMethodViewModel
    private lateinit var binding: FragmentCheckoutDeliveryMethodBinding
    /**
     * Local copy of the shared orders, made in onViewCreated and replaced by
     * updateSellerConfigurationOrders; indexes into it are order positions, and several click
     * handlers dereference it with !!, so it must be set before they fire.
     */
    private var listOrdersInFragment: ArrayList<SellerConfigurationOrderData>? = null
    /**
     * True while the selected order uses home delivery; it picks the labels, which card is
     * highlighted and which delivery configuration the time picker receives.
     */
    private var homeDeliverySelected: Boolean = false
    /**
     * Holds the shipping cost last shown by showSelectedDeliveryTimeContainer.
     */
    private var costShipping: String = ""
    /**
     * Text of the last window shown, such as "weekday 05/03 de 09:00 a 11:00"; confirm passes it
     * to tracking.leadTimeOrderEnd.
     */
    private var stringDate: String = ""
    private var preferencesCheckout: Preferences? = null
    private var receiverOrderInFragmentData: ReceiverOrderData? = null
    /**
     * The colours and drawable are lazy because requireContext only works once the fragment is
     * attached.
     */
    private val redColor by lazy { ContextCompat.getColor(requireContext(), R.color.red_48) }
    private val yellowColor by lazy { ContextCompat.getColor(requireContext(), R.color.yellow_50) }
    private val whiteColor by lazy { ContextCompat.getColor(requireContext(), R.color.white) }
    private val blackColor by lazy { ContextCompat.getColor(requireContext(), R.color.gray_75) }
    private val backgroundRoundedGray by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_rounded_gray
        )
    }
    /**
     * Used for the stored user token, checkout address, delivery method, sales channel and saved
     * receiver.
     */
    private val preferences: IPreferenceHelper by lazy {
        Preferences(
            requireContext()
        )
    }
    /**
     * Read with DAY_OF_WEEK minus one, so the array needs seven entries starting with Sunday.
     */
    private val weekDays: Array<String> by lazy {
        resources.getStringArray(R.array.week_days_array)
    }

    /**
     * Reads the adapter's selection, so it throws until setRecyclerView or updateRecyclerView has
     * set a CheckoutOrderAdapter.
     */
    private val selectedOrder: Int
        get() = (binding.recyclerView.adapter as CheckoutOrderAdapter).positionSelected

    private val orders: List<SellerConfigurationOrderData>
        get() = sharedCheckoutViewModel.sellerConfigurationOrders

    private val clientData: ClientProfileData?
        get() = sharedCheckoutViewModel.clientProfileData

    /**
     * A getter, so each read asks the shared view model again and sees receivers saved by
     * updateHowToReceiver.
     */
    private val receiverOrderData: ReceiverOrderData?
        get() = sharedCheckoutViewModel.getReceiverOrderData()

    /**
     * One entry per order position holding the chosen delivery type; updateSelectedMethod upserts
     * by selectedOrder.
     */
    private var selectedMethods: MutableList<SelectedMethod> = mutableListOf()
    /**
     * One entry per order position holding the chosen window, date, cost and optional SLA id and
     * name; switching method drops the entry for the selected order.
     */
    private var selectedWindows: MutableList<SelectedTime> = mutableListOf()
    private var dialogProductOrder: DialogProductOrder? = null
    /**
     * Shared by showSelectedDeliveryTimeContainer and addHours; addHours overwrites its time, so
     * callers read its fields right after the call.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Sales channel of the store shown for pickup, passed to the store picker when the store is
     * edited.
     */
    private var storeSalesChannel = ""
    private val tracking = CheckoutAnalytics()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment keeps the binding for the rest of its life.
        binding = FragmentCheckoutDeliveryMethodBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    /**
     * Sent to the host in onViewCreated so the landing navigation bar is hidden on this screen.
     */
    override val isNavigationBarVisible: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so viewModelFactory is ready before onViewCreated calls
        // initViewModel.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tells the host to hide the navigation bar, using this screen's isNavigationBarVisible
        // value.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        preferencesCheckout = Preferences(requireContext())
        receiverOrderInFragmentData = receiverOrderData
        // Copies the shared list so local replacement does not change the shared view model's list
        // reference.
        listOrdersInFragment = ArrayList(orders)
        // The shared calendar works in GMT+0, so the hours it returns after addHours are the
        // stored time plus preferences.hour, not the device zone.
        calendar.timeZone = TimeZone.getTimeZone("GMT+0")
        // First receiver label: a receiver whose document matches the logged-in user's gets the
        // self label, any other gets "another person". At this point homeDeliverySelected still
        // holds its earlier value, and setUi later rewrites both labels.
        receiverOrderInFragmentData?.let {
            if (it.document == decodeUserToken(preferences.user)?.document) {
                if (homeDeliverySelected)
                    binding.howToReceiveOrder.text = getString(R.string.i_receive)
                else
                    binding.howToReceiveOrder.text = getString(R.string.i_will_take_it_store)
            } else
                binding.howToReceiveOrder.text = getString(R.string.another_person)
        }?: kotlin.run {
            // With no receiver on the order, any saved other-person receiver is cleared so the
            // edit button opens the dialog from scratch.
            preferences.howToReceivedPerson = null
            if (homeDeliverySelected)
                binding.howToReceiveOrder.text = getString(R.string.i_receive)
            else
                binding.howToReceiveOrder.text = getString(R.string.i_will_take_it_store)
        }
        // Order matters: the view model must exist before observers attach, and setRecyclerView
        // must set the adapter before setUi reads selectedOrder.
        initViewModel()
        listenToObserver()
        setClickListeners()
        setRecyclerView()
        setScreenName("Método de despacho", requireContext())
        // Only ReturnToCartClearCheckout is handled here; it is forwarded to the host, and other
        // events are ignored.
        sharedCheckoutViewModel.events.observe(viewLifecycleOwner) { event ->
            if (event is CheckoutEvent.ReturnToCartClearCheckout) {
                communication.onFragmentEvent(CommunicationAction.OnReturnToCartClearingCheckout)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the fragment resumes, not only on creation.
        NavigationManager.trackScreen("CheckoutDeliveryMethodFragment")
    }

    private fun initViewModel() {
        // Fragment-scoped, so its outcome LiveData lives as long as this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CheckoutDeliveryMethodViewModel::class.java
        )
        // The view model is added as a lifecycle observer, so it gets this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Observed with viewLifecycleOwner so no updates reach a destroyed binding.
        viewModel.outcome.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Outcome.Progress -> {
                    // A Progress outcome runs hideLoadingView, which stops the spinner and
                    // re-checks whether confirm can be enabled.
                    hideLoadingView()
                }

                is Outcome.Success -> {
                    onSuccess(it.data)
                }
                is Outcome.Failure -> {
                    onError(it.e)
                }
            }
        })
    }

    /**
     * Routes each successful action: a saved method refreshes checkout and leaves, a saved
     * receiver updates the label, and a profile update stores the new token.
     * OnDeliveryMethodUpdate does nothing here.
     */
    private fun onSuccess(data: CheckoutDeliveryMethodActions) {
        when (data) {
            is CheckoutDeliveryMethodActions.OnDeliveryMethodSaved -> {
                updateCheckoutFragment(data.checkoutData)
            }
            is CheckoutDeliveryMethodActions.OnReceiveOrderSaved -> {
                updateHowToReceiver(data.checkoutData)
            }
            is CheckoutDeliveryMethodActions.OnDeliveryMethodUpdate -> {

            }
            is CheckoutDeliveryMethodActions.OnUpdateProfile -> {
                // The returned token replaces the stored user, so later decodeUserToken calls see
                // the updated profile.
                preferences.user = data.tokenJwt
            }
        }
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        // The stack trace is printed and the error goes to the inherited showErrorMessage, leaving
        // the screen as it was.
        showErrorMessage(error)
    }

    /**
     * Keeps the local and shared receiver in step, then sets the label by the same rules as
     * onViewCreated; a null receiver always gives the self label.
     */
    private fun updateHowToReceiver(checkoutDataResponse: CheckoutDataResponse) {
        receiverOrderInFragmentData = checkoutDataResponse.receiverOrder
        sharedCheckoutViewModel.setReceiverOrderData(checkoutDataResponse.receiverOrder)
        checkoutDataResponse.receiverOrder?.let {
            if (it.document == decodeUserToken(preferences.user)?.document) {
                if (homeDeliverySelected)
                    binding.howToReceiveOrder.text = getString(R.string.i_receive)
                else
                    binding.howToReceiveOrder.text = getString(R.string.i_will_take_it_store)
            } else
                binding.howToReceiveOrder.text = getString(R.string.another_person)
        } ?: kotlin.run {
            if (homeDeliverySelected)
                binding.howToReceiveOrder.text = getString(R.string.i_receive)
            else
                binding.howToReceiveOrder.text = getString(R.string.i_will_take_it_store)
        }
    }

    /**
     * A null response does nothing; otherwise analytics are logged, the host gets the new orders,
     * totals and payment systems, and the screen is popped.
     */
    private fun updateCheckoutFragment(checkoutData: CheckoutDataResponse?) {
        checkoutData?.let {
            analyticDeliveryMethod(it)
            communication.onFragmentEvent(
                CommunicationAction.OnUpdateCheckoutMethods(
                    it.sellerConfigurationOrders,
                    it.totalizer,
                    it.paymentSystems
                )
            )
            requireActivity().onBackPressed()
        }
    }

    /**
     * Binds the handlers for the orders copied in onViewCreated; updateClickListener rebinds the
     * same buttons for a refreshed list.
     */
    private fun setClickListeners() {
        binding.imageClose.setOnClickListener {
            binding.cardDescription.hide()
        }
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.cancelButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.reloadImageView.setOnClickListener { }
        // Acts only when switching away from store pickup. The current order's window is dropped
        // because a window belongs to one method, confirm is disabled until a new window is
        // picked, and the address picker opens.
        binding.homeDeliveryContainer.setOnClickListener {
            tracking.selectDeliveryMethod("Despacho")
            if (!homeDeliverySelected) {
                val orderTime = selectedWindows.firstOrNull { o -> o.orderPosition == selectedOrder }
                // When the order has no window, orderTime is null and remove just returns false.
                selectedWindows.remove(orderTime)
                binding.selectDeliveryTimeButton.show()
                binding.selectedDeliveryTimeContainer.hide()
                binding.confirmButton.isEnabled = false
                // Refreshes the adapter's done markers after the removal, so the selected order
                // shows as incomplete.
                updateOrdersStatus()
                homeDeliverySelected = true
                setSelectedHomeDelivery(true, false, listOrdersInFragment!!)
                updateSelectedMethod(DeliveryType.HOME_DELIVERY.value)
                preferences.deliveryMethodCheckout = DeliveryType.HOME_DELIVERY.value
                communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(fromCartFragment = false, fromCheckout = true))
            }
        }
        // Mirrors the home delivery handler, then fills the store card and saves its sales channel
        // through updateSelectStore.
        binding.storePickupContainer.setOnClickListener {
            tracking.selectDeliveryMethod("Retiro en tienda")
            if (homeDeliverySelected) {
                val orderTime =
                    selectedWindows.firstOrNull { o -> o.orderPosition == selectedOrder }
                selectedWindows.remove(orderTime)
                binding.selectDeliveryTimeButton.show()
                binding.selectedDeliveryTimeContainer.hide()
                binding.confirmButton.isEnabled = false
                updateOrdersStatus()
                homeDeliverySelected = false
                setSelectedHomeDelivery(homeDeliverySelected = false, showDeliveryTime = false, newOrders = listOrdersInFragment!!)
                updateSelectedMethod(DeliveryType.STORE_PICKUP.value)
                preferences.deliveryMethodCheckout = DeliveryType.STORE_PICKUP.value
                updateSelectStore()
            }
        }
        binding.reloadImageView.setOnClickListener { }
        // Builds one SelectedSellerConfigurationOrderData per order in list order, matching
        // choices by index, then shows the spinner, disables confirm and sends the request.
        binding.confirmButton.setOnClickListener {
            val newSelectedMethods = mutableListOf<SelectedSellerConfigurationOrderData>()
            tracking.leadTimeOrderEnd(stringDate)
            // For each order, the first configuration whose type equals the chosen method supplies
            // its first delivery method; an order with no chosen method gets null there.
            listOrdersInFragment?.forEachIndexed { index, sellerConfigurationOrderData ->
                val selectedMethod = selectedMethods.firstOrNull { m -> m.orderPosition == index }
                val deliveryConfig =
                    sellerConfigurationOrderData.deliveryConfigurations?.firstOrNull { c ->
                        c.type == selectedMethod?.deliveryType
                    }
                // The last order with a non-null sales channel decides preferences.salesChannel,
                // which updateUserStore then sends.
                val selectedDeliveryMethod = deliveryConfig?.deliveryMethods?.get(0)
                selectedDeliveryMethod?.salesChannel?.let {
                    preferences.salesChannel = it
                }
                val selectedWindow = selectedWindows.firstOrNull { m -> m.orderPosition == index }
                // A window with an empty slaId, as initWindows makes, takes the delivery method's
                // id and name, and then that method must exist or !! throws. A window with an SLA
                // takes its own id and name. With no window, id and name are empty. Start and end
                // are shifted by preferences.hour and formatted as GMT strings, or the current
                // time when no window exists.
                newSelectedMethods += SelectedSellerConfigurationOrderData(
                    seller = sellerConfigurationOrderData.seller,
                    selectedDeliveryMethod = SelectedDeliveryMethodData(
                        id = if (selectedWindow?.slaId == "") selectedDeliveryMethod?.id!! else selectedWindow?.slaId ?: "",
                        name = if (selectedWindow?.slaName == "") selectedDeliveryMethod?.name!! else selectedWindow?.slaName ?: "",
                        selectedWindow = selectedWindow?.date ?: "",
                        selectedDeliveryWindow =
                        SelectedDeliveryWindowData(
                            startDate = selectedWindow?.startDate?.toLocale()?.getDateTimeGTMString() ?: Date().getDateTimeGTMString(),
                            endDate = selectedWindow?.endDate?.toLocale()?.getDateTimeGTMString() ?: Date().getDateTimeGTMString()
                        )
                    )
                )
            }
            if (binding.progressBar != null) {
                showProgressBar(binding.progressBar, binding.loadingImageView)
            }
            binding.confirmButton.isEnabled = false
            // The checkout method is copied into deliveryMethod before the request is sent.
            preferences.deliveryMethod = preferences.deliveryMethodCheckout
            // Only when the stored checkout method is "RT" is the profile also updated with the
            // user token and sales channel.
            if (preferences.deliveryMethodCheckout == "RT") {
                updateUserStore()
            }
            viewModel.addDeliveryMethod(
                SelectedDeliveryMethodRequest(
                    orderId = viewModel.getOrderId(),
                    email = clientData?.email ?: "",
                    salesChannel = viewModel.getSalesChannel(),
                    deliveryMethodPreference = preferences.deliveryMethodCheckout,
                    orders = newSelectedMethods
                )
            )
        }
        binding.storeEditButton.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMyStoreFragment(fromCartFragment = true, storeSalesChannel))
        }
        // Shared by the "select time" and "edit time" buttons. It sends the selected order's
        // configuration for the current method and the saved window; with no saved window, both
        // ends are the current time.
        val showDeliveryTimeListener: (View) -> Unit = {
            listOrdersInFragment?.let {
                val selectedConfig = it[selectedOrder].deliveryConfigurations?.firstOrNull { c ->
                    c.type == (if (homeDeliverySelected) DeliveryType.HOME_DELIVERY else DeliveryType.STORE_PICKUP).value
                }
                communication.onFragmentEvent(
                    CommunicationAction.OnShowDeliveryTimeFragment(
                        deliveryMethodsData = selectedConfig?.deliveryMethods,
                        savedDate = Pair(
                            first = selectedWindows.firstOrNull { w -> w.orderPosition == selectedOrder }?.startDate
                                ?: Date(),
                            second = selectedWindows.firstOrNull { w -> w.orderPosition == selectedOrder }?.endDate
                                ?: Date()
                        ),
                        windowSelected = SetClickListenersDeliveryWindowListener(this)
                    )
                )
            }
        }
        binding.addressEditButton.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(fromCartFragment = false, fromCheckout = true))
        }
        // If a receiver was saved earlier, the dialog gets the order's receiver when the full
        // names match, else the saved one; with nothing saved it gets the order's receiver, which
        // may be null.
        binding.howToReceiveEditButton.setOnClickListener {
            preferences.howToReceivedPerson?.let { data ->
                anotherPerson(if (receiverOrderData?.fullName == data.fullName) receiverOrderData else data)
            }?: kotlin.run {
                anotherPerson(receiverOrderData)
            }
        }
        binding.selectDeliveryTimeButton.setOnClickListener(showDeliveryTimeListener)
        binding.deliveryTimeEditButton.setOnClickListener(showDeliveryTimeListener)
    }

    /**
     * The dialog gets the view model and this fragment; its last argument is true only when the
     * stored checkout method is "RT".
     */
    private fun anotherPerson(receiver: ReceiverOrderData?) {
        DialogAnotherPerson(
            requireContext(),
            receiver,
            viewModel,
            this,
            preferences.deliveryMethodCheckout == "RT"
        ).show()
    }

    /**
     * Shows the inherited progress view; this method does not hide it, only hideLoadingView does.
     */
    fun showProgressBarInFragment() {
        if (binding.progressBar != null) {
            showProgressBar(binding.progressBar, binding.loadingImageView)
        }
    }

    private fun setRecyclerView() {
        listOrdersInFragment?.let {
            // Each order's done marker starts true when the server already has a selected method
            // for it.
            binding.recyclerView.adapter = CheckoutOrderAdapter(
                it.mapIndexed { i, _ ->
                    CheckoutOrderAdapter.OrderStatus(i, it[i].selectedDeliveryMethod != null)
                },
                onCheckoutOrderClickListener
            )

            // initWindows must run before the confirm check, since it fills selectedMethods and
            // selectedWindows from server choices. Confirm is enabled only when both lists have at
            // least one entry per order.
            initWindows(it)
            binding.confirmButton.isEnabled =
                selectedMethods.size >= it.size && selectedWindows.size >= it.size
            setUi(0, it)
            // The description card stays hidden with a single order and is shown with several; an
            // empty list shows it too.
            if (it.size == 1) {
                binding.cardDescription.hide()
            } else {
                binding.cardDescription.show()
            }
        }
    }

    /**
     * A property, so it exists before setRecyclerView passes it to the adapter.
     */
    private val onCheckoutOrderClickListener = object :
        CheckoutOrderAdapter.OnCheckoutOrderClickListener {
        override fun onOrderClick(position: Int) {
            // Scrolls to the top so the controls for the newly picked order are in view.
            binding.scrollView.scrollY = 0
            // The selection is updated first because setUi and its helpers read selectedOrder.
            updateSelectedPosition(position)
            setUi(position, listOrdersInFragment!!)
            // A window chosen locally replaces the server-based time that setUi showed; with none,
            // setUi's display stays.
            val orderTime = selectedWindows.firstOrNull { o -> o.orderPosition == position }
            orderTime?.let { time ->
                showSelectedDeliveryTimeContainer(
                    startDate = time.startDate,
                    endDate = time.endDate,
                    time.shippingCost
                )
            }
        }
    }

    private fun updateSelectedPosition(position: Int) {
        (binding.recyclerView.adapter as CheckoutOrderAdapter).positionSelected = position
    }

    /**
     * Sets the method cards from the order's configurations in three cases: exactly one
     * configuration forces that method and hides the other card, an empty list assumes home
     * delivery, and a null or longer list shows both cards, highlighting the saved method or home
     * delivery by default.
     */
    private fun setDeliveryMethodsButtonsVisibility(position: Int) {
        // Falls back to the shared orders only when no local copy exists.
        val list = listOrdersInFragment ?: orders
        if (list.isNotEmpty()) {
            val configs = list[position].deliveryConfigurations
            if (configs != null && configs.size == 1) {
                // A lone home delivery configuration also records the method for the selected
                // order and stores it as the checkout method.
                if (configs[0].type == DeliveryType.HOME_DELIVERY.value) {
                    homeDeliverySelected = true
                    updateSelectedMethod(DeliveryType.HOME_DELIVERY.value)
                    preferences.deliveryMethodCheckout = DeliveryType.HOME_DELIVERY.value
                    binding.homeDeliveryCardView.show()
                    binding.storePickupCardView.hide()
                } else {
                    // A lone store pickup configuration hides the home card without freeing its
                    // space and moves the pickup card to start at the receiver label.
                    homeDeliverySelected = false
                    updateSelectedMethod(DeliveryType.STORE_PICKUP.value)
                    preferences.deliveryMethodCheckout = DeliveryType.STORE_PICKUP.value
                    binding.homeDeliveryCardView.disappear()
                    binding.storePickupCardView.show()
                    setStorePickupCardPosition(
                        binding.howToReceiveOrderTextView.id,
                        ConstraintSet.START,
                        0,
                        binding.guideline.id,
                        ConstraintSet.START,
                        resources.getDimensionPixelSize(
                            R.dimen.space_8
                        )
                    )
                    binding.storePickupContainer.setBackgroundColor(yellowColor)

                    setCardAppearance(whiteColor, binding.storePickupTextView)


                }
            } else if (configs != null && configs.isEmpty()) {
                // An empty configuration list sets home delivery and the address layout but
                // records no method, so confirm stays disabled for that order.
                homeDeliverySelected = true
                binding.locationContainer.show()
                binding.storeContainer.hide()
                binding.whoReceiveContainer.show()
            } else {
                // setup tells whether a saved server method already styled the cards; if not, home
                // delivery is chosen.
                var setup = false
                binding.homeDeliveryCardView.show()
                binding.storePickupCardView.show()
                // A saved method of any type other than home delivery is treated as store pickup.
                list[position].selectedDeliveryMethod?.let { m ->
                    if (m.type == DeliveryType.HOME_DELIVERY.value) {
                        homeDeliverySelected = true
                        updateSelectedMethod(DeliveryType.HOME_DELIVERY.value)
                        binding.homeDeliveryContainer.setBackgroundColor(yellowColor)
                        binding.storePickupContainer.background = backgroundRoundedGray

                        setCardAppearance(blackColor, binding.homeDeliveryTextView)
                        setCardAppearance(yellowColor, binding.storePickupTextView)

                        setStorePickupCardPosition(
                            binding.guideline.id,
                            ConstraintSet.END,
                            resources.getDimensionPixelSize(
                                R.dimen.space_8
                            ),
                            binding.ordersDescriptionCardView.id,
                            ConstraintSet.END,
                            0
                        )
                        setup = true
                    } else {
                        homeDeliverySelected = false
                        updateSelectedMethod(DeliveryType.STORE_PICKUP.value)
                        binding.homeDeliveryContainer.background = backgroundRoundedGray
                        setCardAppearance(blackColor, binding.homeDeliveryTextView)
                        binding.storePickupContainer.setBackgroundColor(yellowColor)
                        setCardAppearance(whiteColor, binding.storePickupTextView)
                        setStorePickupCardPosition(
                            binding.guideline.id,
                            ConstraintSet.END,
                            resources.getDimensionPixelSize(
                                R.dimen.space_8
                            ),
                            binding.ordersDescriptionCardView.id,
                            ConstraintSet.END,
                            0
                        )
                        setup = true
                    }
                }
                // Default when the order has no saved method: home delivery is highlighted and the
                // pickup label is tinted red.
                if (!setup) {
                    homeDeliverySelected = true
                    updateSelectedMethod(DeliveryType.HOME_DELIVERY.value)
                    setCardAppearance(blackColor, binding.homeDeliveryTextView)
                    binding.homeDeliveryContainer.setBackgroundColor(yellowColor)
                    binding.storePickupContainer.background = backgroundRoundedGray
                    setCardAppearance(redColor, binding.storePickupTextView)
                    setStorePickupCardPosition(
                        binding.guideline.id,
                        ConstraintSet.END,
                        resources.getDimensionPixelSize(
                            R.dimen.space_8
                        ),
                        binding.ordersDescriptionCardView.id,
                        ConstraintSet.END,
                        0
                    )
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so this shows the mode passed in without changing
     * homeDeliverySelected; newOrders is indexed by selectedOrder.
     */
    private fun setSelectedHomeDelivery(
        homeDeliverySelected: Boolean,
        showDeliveryTime: Boolean,
        newOrders: List<SellerConfigurationOrderData>?
    ) {
        // Home delivery shows the address and receiver sections and hides the store section.
        if (homeDeliverySelected) {
            binding.locationContainer.show()
            binding.storeContainer.hide()
            binding.whoReceiveContainer.show()

            binding.personalInformationTag.text = getString(R.string.personal_information)
            binding.deliveryToTag.text = getString(R.string.send_to)

            setCardAppearance(blackColor, binding.homeDeliveryTextView)
            binding.homeDeliveryContainer.setBackgroundColor(yellowColor)

            val checkoutAddress = preferences.checkoutAddress
            // Built from the stored checkout address; with no address, each part is printed as
            // "null".
            binding.addressTextView.text = "${checkoutAddress?.street} ${checkoutAddress?.number}, ${checkoutAddress?.neighborhood}"
            if (checkoutAddress?.complement.isNullOrEmpty()) {
                binding.addressTipTextView.hide()
            } else {
                binding.addressTipTextView.text = checkoutAddress?.complement
                binding.addressTipTextView.show()
            }
            // Receiver labels follow the same document rule as onViewCreated, with the delivery
            // wording.
            receiverOrderInFragmentData?.let {
                if (it.document == decodeUserToken(preferences.user)?.document) {
                    binding.howToReceiveOrderTag.text = getString(R.string.you_receive_order)
                    binding.howToReceiveOrder.text = getString(R.string.i_receive)
                } else {
                    binding.howToReceiveOrderTag.text = getString(R.string.who_receive_order)
                    binding.howToReceiveOrder.text = getString(R.string.another_person)
                }
            } ?: kotlin.run {
                binding.howToReceiveOrderTag.text = getString(R.string.you_receive_order)
                binding.howToReceiveOrder.text = getString(R.string.i_receive)
            }

            // The pickup card is only restyled when visible, so a hidden card is left alone.
            if (binding.storePickupContainer.isVisible) {
                binding.storePickupContainer.background = backgroundRoundedGray
                setCardAppearance(redColor, binding.storePickupTextView)
            }
        } else {
            // Store pickup hides the address section but keeps its space, and shows the store and
            // receiver sections.
            binding.storeContainer.show()
            binding.locationContainer.disappear()
            binding.whoReceiveContainer.show()

            binding.howToReceiveOrderTag.text = getString(R.string.how_to_store_order)
            binding.personalInformationTag.text = getString(R.string.delivery_data)
            binding.deliveryToTag.text = getString(R.string.checkout_pickup_from)

            if (binding.homeDeliveryContainer.isVisible) {
                binding.homeDeliveryContainer.background = backgroundRoundedGray
                setCardAppearance(blackColor, binding.homeDeliveryTextView)
            }

            setCardAppearance(blackColor, binding.storePickupTextView)
            binding.storePickupContainer.setBackgroundColor(yellowColor)

            receiverOrderInFragmentData?.let {
                if (it.document == decodeUserToken(preferences.user)?.document) {
                    binding.howToReceiveOrderTag.text = getString(R.string.you_store_order)
                    binding.howToReceiveOrder.text = getString(R.string.i_will_take_it_store)
                } else {
                    binding.howToReceiveOrderTag.text = getString(R.string.who_store_order)
                    binding.howToReceiveOrder.text = getString(R.string.another_person)
                }
            } ?: kotlin.run {
                binding.howToReceiveOrderTag.text = getString(R.string.you_store_order)
                binding.howToReceiveOrder.text = getString(R.string.i_will_take_it_store)
            }

            // An order whose configuration list is empty falls back to the address layout even in
            // pickup mode; here the tip shows the address reference, not the complement.
            newOrders?.let {
                if (it[selectedOrder].deliveryConfigurations?.isEmpty() == true) {
                    binding.locationContainer.show()
                    binding.storeContainer.hide()
                    binding.whoReceiveContainer.show()
                    binding.personalInformationTag.text =
                        getString(R.string.personal_information)
                    binding.deliveryToTag.text = getString(R.string.send_to)

                    setCardAppearance(blackColor, binding.homeDeliveryTextView)
                    binding.homeDeliveryContainer.setBackgroundColor(yellowColor)

                    val address = preferences.checkoutAddress
                    binding.addressTextView.text = "${address?.street} ${address?.number}, ${address?.neighborhood}"
                    if (address?.reference.isNullOrEmpty()) {
                        binding.addressTipTextView.hide()
                    } else {
                        binding.addressTipTextView.text = address?.reference
                    }
                    if (binding.storePickupContainer.isVisible) {
                        binding.storePickupContainer.background = backgroundRoundedGray
                        setCardAppearance(redColor, binding.storePickupTextView)
                    }
                }
            }

            // The store card shows the first method of the first store pickup configuration; an
            // empty method list makes get(0) throw, and no pickup configuration leaves the card
            // unchanged.
            newOrders?.let {
                it[selectedOrder].deliveryConfigurations
                    ?.firstOrNull { config -> config.type == DeliveryType.STORE_PICKUP.value }
                    ?.deliveryMethods?.get(0)?.let { delivery ->
                        binding.storeTextView.text = delivery.name
                        storeSalesChannel = delivery.salesChannel ?: ""
                        if (delivery.address.isNullOrEmpty()) {
                            binding.storeAddressTextView.hide()
                        } else {
                            binding.storeAddressTextView.show()
                            binding.storeAddressTextView.text = delivery.address
                        }
                    }
            }
        }

        // Skipped by the method-switch handlers, which clear the time themselves; setUi passes
        // true.
        if (showDeliveryTime) {
            setDeliveryTime(selectedOrder, newOrders)
        }
    }

    /**
     * Shows the server's saved window for the order with its shipping cost, or the "select time"
     * button when none is saved.
     */
    private fun setDeliveryTime(position: Int, newOrders: List<SellerConfigurationOrderData>?) {
        newOrders?.let {
            val orderTime = it[position].selectedDeliveryMethod

            if (orderTime != null) {
                // Windows are matched first by day, comparing GMT date strings, then by exact
                // start and end instants.
                val date = orderTime.startDate.getDateString()
                val method =
                    it[position].deliveryConfigurations?.firstOrNull { config -> config.type == orderTime.type }?.deliveryMethods?.get(
                        0
                    )
                val selectedWindow =
                    method?.availableDeliveryWindows?.firstOrNull { w -> w.date.getDateString() == date }
                        ?.deliveryWindows?.firstOrNull { dw -> dw.startDate == orderTime.startDate && dw.endDate == orderTime.endDate }
                // With no matching window, toString on the null cost gives the text "null".
                val shippingCost = selectedWindow?.shippingCost.toString()
                showSelectedDeliveryTimeContainer(
                    startDate = orderTime.startDate,
                    endDate = orderTime.endDate,
                    shippingCost
                )
            } else {
                binding.selectedDeliveryTimeContainer.hide()
                binding.selectDeliveryTimeButton.show()
            }
        }
    }

    /**
     * Fills the items summary, wires the items dialog for this order, and colours and bolds part
     * of the text.
     */
    private fun setOrdersDescriptionTextFormat(
        position: Int,
        newOrders: List<SellerConfigurationOrderData>
    ) {
        // The count comes from the local list when it exists, so with one order the single-order
        // text is used.
        val size = listOrdersInFragment?.size ?: orders.size
        when {
            size == 1 -> {
                val itemsSize = newOrders[position].items?.size
                binding.ordersDescriptionTextView.text =
                    getString(R.string.orders_description_one_order, itemsSize)
            }
            // The "n of total" number uses selectedOrder, which equals position only once the
            // adapter's selection has been updated, as onOrderClick does first.
            newOrders.isNotEmpty() -> {
                val itemsSize = newOrders[position].items?.size
                binding.ordersDescriptionTextView.text = getString(
                    R.string.orders_description, itemsSize, selectedOrder + 1, newOrders.size
                )

            }
        }

        // With exactly one item, the first "productos" in the text becomes "producto".
        if (newOrders.isNotEmpty() && newOrders[position].items?.size == 1) {
            binding.ordersDescriptionTextView.text =
                binding.ordersDescriptionTextView.text.toString().replace("productos", "producto")
        }

        // The listener is replaced on every call, so it always opens the items of the last
        // position shown.
        binding.ordersDescriptionButton.setOnClickListener {
            dialogProductOrder = DialogProductOrder(
                requireContext(),
                newOrders[position].items ?: emptyList()
            )
            dialogProductOrder?.show()
        }

        val redColorText = ContextCompat.getColor(requireContext(), R.color.red_48)
        val word = binding.ordersDescriptionTextView.text.toString()
        // Both span ends are the first index of "producto". The text must contain it at index 7 or
        // later, or setSpan throws.
        val initial = word.indexOf("producto")
        val final = word.indexOf("producto")
        val spannableString = SpannableString(word)

        val boldSpan = StyleSpan(Typeface.BOLD)

        // Characters from index 7 up to "producto" are coloured red and bolded.
        spannableString.setSpan(ForegroundColorSpan(redColorText), 7, initial, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldSpan, 7, final, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.ordersDescriptionTextView.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Order matters: the button setup can set homeDeliverySelected, then the saved method type
     * overrides it. A missing type keeps the value set by the button setup.
     */
    private fun setUi(position: Int, newOrders: List<SellerConfigurationOrderData>) {
        setOrdersDescriptionTextFormat(position, newOrders)
        setDeliveryMethodsButtonsVisibility(position)
        val list = listOrdersInFragment ?: orders
        if (list.isNotEmpty()) {
            // let is called on a nullable type, so the block runs even with no saved method: the
            // flag is only overwritten when a type exists, but setSelectedHomeDelivery always
            // runs.
            list[position].selectedDeliveryMethod?.type.let {
                if (it != null) homeDeliverySelected = it == DeliveryType.HOME_DELIVERY.value
                setSelectedHomeDelivery(homeDeliverySelected, true, newOrders)
            }
        }
    }

    /**
     * Sets the text colour; every compound drawable is mutated, so shared drawables keep their
     * state, and tinted with the red colour whatever colour is passed.
     */
    private fun setCardAppearance(color: Int, view: TextView) {
        view.setTextColor(color)
        view.compoundDrawables.forEach { drawable ->
            drawable?.mutate()
                ?.colorFilter =
                PorterDuffColorFilter(redColor, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Clones the current constraints of scrollContainer, reconnects only the pickup card's start
     * and end, and applies them back, leaving other views as they are.
     */
    private fun setStorePickupCardPosition(
        startView: Int,
        startConstraint: Int,
        startMargin: Int,
        endView: Int,
        endConstraint: Int,
        endMargin: Int
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.scrollContainer)

        constraintSet.connect(
            binding.storePickupCardView.id,
            ConstraintSet.START,
            startView,
            startConstraint,
            startMargin
        )

        constraintSet.connect(
            binding.storePickupCardView.id,
            ConstraintSet.END,
            endView,
            endConstraint,
            endMargin
        )
        constraintSet.applyTo(binding.scrollContainer)
    }

    /**
     * Upsert keyed by selectedOrder: an existing entry is replaced through copy in a new list,
     * otherwise one is appended, so each position has at most one entry.
     */
    private fun updateSelectedMethod(selectedMethod: String) {
        val orderMethod = selectedMethods.firstOrNull { m -> m.orderPosition == selectedOrder }

        if (orderMethod != null) {
            selectedMethods = selectedMethods.map {
                if (it.orderPosition == selectedOrder) it.copy(deliveryType = selectedMethod) else it
            }.toMutableList()
        } else {
            selectedMethods += SelectedMethod(selectedOrder, selectedMethod)
        }
    }

    /**
     * Records a window for the selected order. An existing entry gets new start, end and SLA
     * values but keeps its earlier date and shipping cost.
     */
    internal fun updateSelectedWindows(
        selectedWindow: Triple<Date, Date, String>,
        slaIdSelected: String,
        slaNameSelected: String
    ) {
        // selectedWindow.third must contain "|", or the split has one element and index 1 throws;
        // "12.5|d" gives shippingCost "12.5" and date "d".
        val orderTime = selectedWindows.firstOrNull { o -> o.orderPosition == selectedOrder }
        if (orderTime != null) {
            selectedWindows = selectedWindows.map {
                if (it.orderPosition == selectedOrder) it.copy(
                    startDate = selectedWindow.first,
                    endDate = selectedWindow.second,
                    slaId = slaIdSelected,
                    slaName = slaNameSelected
                ) else it
            }.toMutableList()
        } else {
            // The third value carries "shippingCost|date"
            selectedWindows += SelectedTime(
                selectedOrder,
                selectedWindow.first,
                selectedWindow.second,
                selectedWindow.third.split("|")[1],
                selectedWindow.third.split("|")[0],
                slaIdSelected,
                slaNameSelected
            )
        }
        // Confirm is re-checked here and the done markers are refreshed.
        listOrdersInFragment?.let { orders ->
            binding.confirmButton.isEnabled =
                selectedWindows.size >= orders.size && selectedMethods.size >= orders.size
            updateOrdersStatus()
        }
    }

    /**
     * Shows the spinner and rewrites the address from preferences; the tip gets the reference, and
     * a null reference clears it.
     */
    fun updateSelectAddress() {
        showProgressBarInFragment()
        val checkoutAddress = preferences.checkoutAddress
        binding.addressTextView.text =
            "${checkoutAddress?.street} ${checkoutAddress?.number}, ${checkoutAddress?.neighborhood}"
        binding.addressTipTextView.text = checkoutAddress?.reference
    }

    /**
     * Fills the store card from the selected order's pickup configuration and also saves its sales
     * channel in preferences when it is not null.
     */
    fun updateSelectStore() {
       listOrdersInFragment?.let {
            it[selectedOrder].deliveryConfigurations
                ?.firstOrNull { config -> config.type == DeliveryType.STORE_PICKUP.value }
                ?.deliveryMethods?.get(0)?.let { delivery ->
                    delivery.salesChannel?.let {
                        preferences.salesChannel = it
                    }
                    binding.storeTextView.text = delivery.name
                    storeSalesChannel = delivery.salesChannel ?: ""
                    if (delivery.address.isNullOrEmpty()) {
                        binding.storeAddressTextView.hide()
                    } else {
                        binding.storeAddressTextView.show()
                        binding.storeAddressTextView.text = delivery.address
                    }
                }
        }
    }
    /**
     * Same as updateSelectStore but reads the selected order from a fresh response. With no
     * orders, it sets the REFRESH_CART fragment result and pops three screens.
     */
    fun updateSelectStoreView(checkoutData: CheckoutDataResponse) {
        if (checkoutData.sellerConfigurationOrders?.isNotEmpty() == true) {
            checkoutData.sellerConfigurationOrders?.get(selectedOrder)?.deliveryConfigurations
                ?.firstOrNull { config -> config.type == DeliveryType.STORE_PICKUP.value }
                ?.deliveryMethods?.get(0)?.let { delivery ->
                    delivery.salesChannel?.let {
                        preferences.salesChannel = it
                    }
                    binding.storeTextView.text = delivery.name
                    storeSalesChannel = delivery.salesChannel ?: ""
                    if (delivery.address.isNullOrEmpty()) {
                        binding.storeAddressTextView.hide()
                    } else {
                        binding.storeAddressTextView.show()
                        binding.storeAddressTextView.text = delivery.address
                    }
                }
        } else {
            parentFragmentManager.setFragmentResult("REFRESH_CART", Bundle())
            backTimes(3)

        }
    }

    /**
     * Each back press is posted to the view, so it runs on a later message loop pass after the
     * previous one. If view is null at any step, the remaining presses are skipped.
     */
    private fun backTimes(times: Int) {
        activity?.let { activity ->
            fun doTimes(times: Int) {
                if (times <= 0) return
                view?.post {
                    activity.onBackPressed()
                    doTimes(times - 1)
                }
            }
            doTimes(times)
        }
    }

    /**
     * Sends the stored token and sales channel as a profile update; a success comes back as
     * OnUpdateProfile and replaces the stored token.
     */
    private fun updateUserStore() {
        val profile = JsonObject()
        profile.addProperty("tokenjwt", preferences.user)
        profile.addProperty("salesChannel", preferences.salesChannel)
        viewModel.updateProfile(profile)
    }

    /**
     * Replaces the order list and clears all per-order choices before rebuilding. The reset must
     * precede updateRecyclerView, because initWindows appends to the lists.
     */
    fun updateSellerConfigurationOrders(checkoutData: CheckoutDataResponse) {
        if (binding.progressBar != null) {
            showProgressBar(binding.progressBar, binding.loadingImageView)
        }
        listOrdersInFragment = ArrayList(checkoutData.sellerConfigurationOrders)
        homeDeliverySelected = false
        selectedMethods = mutableListOf()
        selectedWindows = mutableListOf()
        // Listeners are rebound so the confirm and time handlers iterate the new list passed in.
        updateClickListener(checkoutData.sellerConfigurationOrders)
        updateRecyclerView(checkoutData.sellerConfigurationOrders)
        updateSelectStore()
    }

    fun showProgressInCheckoutDeliveryMethodFragment() {
        if (binding.progressBar != null) {
            showProgressBar(binding.progressBar, binding.loadingImageView)
        }
    }

    fun hideProgressInCheckoutDeliveryMethodFragment() {
        hideLoadingView()
    }

    /**
     * Enables confirm when every order has both a method and a window.
     */
    private fun hideLoadingView() {
        val count = listOrdersInFragment?.size ?: orders.size
        // The size != 0 check keeps confirm disabled when no method is recorded, including an
        // empty order list where both count checks would pass.
        binding.confirmButton.isEnabled =
            selectedMethods.size != 0 && selectedMethods.size >= count && selectedWindows.size >= count
        binding.loadingImageView.clearAnimation()
        if (binding.progressBar != null){
            binding.progressBar.hide()
        }
    }

    /**
     * Same handlers as setClickListeners, but they read the orders argument. Confirm here always
     * uses the delivery method's id and name, ignoring any SLA on the window, and the handlers
     * send no tracking calls.
     */
    private fun updateClickListener(orders: List<SellerConfigurationOrderData>) {
        binding.imageClose.setOnClickListener {
            binding.cardDescription.hide()
        }
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.cancelButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.reloadImageView.setOnClickListener { }
        // Acts only when switching from pickup; the orders argument refreshes the done markers.
        binding.homeDeliveryContainer.setOnClickListener {
            if (!homeDeliverySelected) {
                val orderTime =
                    selectedWindows.firstOrNull { o -> o.orderPosition == selectedOrder }
                selectedWindows.remove(orderTime)
                binding.selectDeliveryTimeButton.show()
                binding.selectedDeliveryTimeContainer.hide()
                binding.confirmButton.isEnabled = false
                updateNewOrdersStatus(orders)
                homeDeliverySelected = true
                setSelectedHomeDelivery(true, false, listOrdersInFragment!!)
                updateSelectedMethod(DeliveryType.HOME_DELIVERY.value)
                preferences.deliveryMethodCheckout = DeliveryType.HOME_DELIVERY.value
                communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(fromCartFragment = false, fromCheckout = true))
            }
        }
        binding.storePickupContainer.setOnClickListener {
            if (homeDeliverySelected) {
                val orderTime =
                    selectedWindows.firstOrNull { o -> o.orderPosition == selectedOrder }
                selectedWindows.remove(orderTime)
                binding.selectDeliveryTimeButton.show()
                binding.selectedDeliveryTimeContainer.hide()
                binding.confirmButton.isEnabled = false
                updateNewOrdersStatus(orders)
                homeDeliverySelected = false
                setSelectedHomeDelivery(homeDeliverySelected = false, showDeliveryTime = false, newOrders = listOrdersInFragment!!)
                updateSelectedMethod(DeliveryType.STORE_PICKUP.value)
                preferences.deliveryMethodCheckout = DeliveryType.STORE_PICKUP.value
                updateSelectStore()
            }
        }
        binding.reloadImageView.setOnClickListener { }
        binding.confirmButton.setOnClickListener {
            val newSelectedMethods = mutableListOf<SelectedSellerConfigurationOrderData>()
            // The parameter shadows the shared orders property, so this loop covers the list given
            // to updateClickListener.
            orders.forEachIndexed { index, sellerConfigurationOrderData ->
                val selectedMethod = selectedMethods.firstOrNull { m -> m.orderPosition == index }
                val deliveryConfig =
                    sellerConfigurationOrderData.deliveryConfigurations?.firstOrNull { c ->
                        c.type == selectedMethod?.deliveryType
                    }
                val selectedDeliveryMethod = deliveryConfig?.deliveryMethods?.get(0)
                selectedDeliveryMethod?.salesChannel?.let {
                    preferences.salesChannel = it
                }
                val selectedWindow = selectedWindows.firstOrNull { m -> m.orderPosition == index }
                // With no window, start and end fall back to the current time, formatted like a
                // chosen window.
                newSelectedMethods += SelectedSellerConfigurationOrderData(
                    seller = sellerConfigurationOrderData.seller,
                    selectedDeliveryMethod = SelectedDeliveryMethodData(
                        id = selectedDeliveryMethod?.id ?: "",
                        name = selectedDeliveryMethod?.name ?: "",
                        selectedWindow = selectedWindow?.date ?: "",
                        selectedDeliveryWindow =
                        SelectedDeliveryWindowData(
                            startDate = selectedWindow?.startDate?.toLocale()?.getDateTimeGTMString() ?: Date().getDateTimeGTMString(),
                            endDate = selectedWindow?.endDate?.toLocale()?.getDateTimeGTMString() ?: Date().getDateTimeGTMString()
                        )
                    )
                )
            }
            if (binding.progressBar != null) {
                showProgressBar(binding.progressBar, binding.loadingImageView)
            }
            binding.confirmButton.isEnabled = false
            preferences.deliveryMethod = preferences.deliveryMethodCheckout
            if (preferences.deliveryMethodCheckout == "RT") {
                updateUserStore()
            }
            viewModel.addDeliveryMethod(
                SelectedDeliveryMethodRequest(
                    orderId = viewModel.getOrderId(),
                    email = clientData?.email ?: "",
                    salesChannel = viewModel.getSalesChannel(),
                    deliveryMethodPreference = preferences.deliveryMethodCheckout,
                    orders = newSelectedMethods
                )
            )
        }
        binding.storeEditButton.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMyStoreFragment(fromCartFragment = true, storeSalesChannel))
        }
        // orders here is the list passed to updateClickListener.
        val showDeliveryTimeListener: (View) -> Unit = {
            orders.let {
                val selectedConfig = it[selectedOrder].deliveryConfigurations?.firstOrNull { c ->
                    c.type == (if (homeDeliverySelected) DeliveryType.HOME_DELIVERY else DeliveryType.STORE_PICKUP).value
                }
                communication.onFragmentEvent(
                    CommunicationAction.OnShowDeliveryTimeFragment(
                        deliveryMethodsData = selectedConfig?.deliveryMethods,
                        savedDate = Pair(
                            first = selectedWindows.firstOrNull { w -> w.orderPosition == selectedOrder }?.startDate
                                ?: Date(),
                            second = selectedWindows.firstOrNull { w -> w.orderPosition == selectedOrder }?.endDate
                                ?: Date()
                        ),
                        windowSelected = UpdateClickListenerDeliveryWindowListener(this)
                    )
                )
            }
        }
        binding.addressEditButton.setOnClickListener {
            communication.onFragmentEvent(CommunicationAction.OnShowMyAddressFragment(fromCartFragment = false, fromCheckout = true))
        }
        binding.howToReceiveEditButton.setOnClickListener {
            // Opens the dialog with the local receiver, without the saved-person lookup used by
            // setClickListeners.
            anotherPerson(receiverOrderInFragmentData)
        }
        binding.selectDeliveryTimeButton.setOnClickListener(showDeliveryTimeListener)
        binding.deliveryTimeEditButton.setOnClickListener(showDeliveryTimeListener)
    }

    /**
     * Builds a new adapter for the refreshed list, rebuilds choices from server selections and
     * shows the first order.
     */
    private fun updateRecyclerView(orders: List<SellerConfigurationOrderData>?) {
        orders?.let {
            binding.recyclerView.adapter = CheckoutOrderAdapter(
                it.mapIndexed { i, _ ->
                    CheckoutOrderAdapter.OrderStatus(i, it[i].selectedDeliveryMethod != null)
                },
                onCheckoutOrderClickListener
            )
            initWindows(it)
            binding.confirmButton.isEnabled =
                selectedMethods.size >= it.size && selectedWindows.size >= it.size
            setUi(0, it)
        }
    }

    /**
     * Appends one method and one window for each order with a server-side selection; slaId and
     * slaName stay empty, so confirm in setClickListeners uses the delivery method's id and name.
     */
    private fun initWindows(orders: List<SellerConfigurationOrderData>) {
        orders.forEachIndexed { index, sellerConfigurationOrderData ->
            sellerConfigurationOrderData.selectedDeliveryMethod?.let { m ->
                selectedMethods += SelectedMethod(index, m.type)
                // The GMT date string is both the match key for available windows and the stored
                // date.
                val date = m.startDate.getDateString()
                val method = orders[index].deliveryConfigurations?.firstOrNull { config -> config.type == m.type }?.deliveryMethods?.get(0)
                val selectedWindow = method?.availableDeliveryWindows?.firstOrNull { w -> w.date.getDateString() == date }?.deliveryWindows?.firstOrNull { dw -> dw.startDate == m.startDate && dw.endDate == m.endDate }
                // An unmatched window leaves the cost as the text "null".
                val shippingCost = selectedWindow?.shippingCost.toString()
                selectedWindows += SelectedTime(index, m.startDate, m.endDate, date, shippingCost)
            }
        }
    }

    /**
     * Shows the chosen window as "weekday dd/MM de HH:mm a HH:mm" in the shifted time and the cost
     * through sol_unit_price.
     */
    internal fun showSelectedDeliveryTimeContainer(startDate: Date,
                                                  endDate: Date,
                                                  shippingCost: String) {
        binding.selectedDeliveryTimeContainer.show()
        binding.selectDeliveryTimeButton.hide()
        // toLocale shifts by preferences.hour, then the GMT calendar gives the fields; with hour
        // 3, 14:00 GMT reads as 17:00.
        calendar.time = startDate.toLocale()
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so minus one indexes the array from 0.
        val dayEntire = weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        // Day, month and hours are zero-padded to two digits; month is zero-based in Calendar,
        // hence plus one.
        val dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
            .toString()
            .run { if (this.length == 1) "0$this" else this }
        val month = (calendar.get(Calendar.MONTH) + 1)
            .toString()
            .run { if (this.length == 1) "0$this" else this }
        val startHour = calendar.get(Calendar.HOUR_OF_DAY)
            .toString()
            .run { if (this.length == 1) "0$this" else this }
        // Minute 0 becomes "00"; other minutes are used as the plain number.
        val startMinute = calendar.get(Calendar.MINUTE)
            .run { if (this == 0) "00" else this }

        calendar.time = endDate.toLocale()
        val endHour = calendar.get(Calendar.HOUR_OF_DAY)
            .toString()
            .run { if (this.length == 1) "0$this" else this }
        val endMinute = calendar.get(Calendar.MINUTE)
            .run { if (this == 0) "00" else this }
        stringDate =
            "$dayEntire $dayNumber/$month de $startHour:$startMinute a $endHour:$endMinute"
        binding.deliveryTimeTextView.text = stringDate
        costShipping = shippingCost
        binding.deliveryCostTextView.text =
            getString(R.string.sol_unit_price, shippingCost)
        // Each shown window is tracked as a lead-time start.
        tracking.leadTimeOrderStart(stringDate)
    }

    /**
     * A member extension that routes to addHours, so it uses this fragment's calendar and
     * preferences.
     */
    fun Date?.toLocale(): Date? {
        return addHours(this)
    }

    /**
     * Builds new Preferences on each call and adds preferences.hour hours through the shared
     * calendar; a null date makes Calendar.setTime throw.
     */
    fun addHours(date: Date?): Date? {
        val preferences = Preferences(requireContext())
        calendar.time = date
        calendar.add(Calendar.HOUR, preferences.hour)
        return calendar.time
    }

    /**
     * An order is marked done when it has a window, whatever its method.
     */
    private fun updateOrdersStatus() {
        listOrdersInFragment?.let { orders ->
            (binding.recyclerView.adapter as CheckoutOrderAdapter).setNewOrdersStatus(
                orders.mapIndexed { i, _ ->
                    CheckoutOrderAdapter.OrderStatus(i, selectedWindows.firstOrNull { o -> o.orderPosition == i } != null)
                }
            )
        }
    }

    /**
     * Same as updateOrdersStatus but for a list passed in, used by the handlers from
     * updateClickListener.
     */
    private fun updateNewOrdersStatus(newOrders: List<SellerConfigurationOrderData>) {
        (binding.recyclerView.adapter as CheckoutOrderAdapter).setNewOrdersStatus(
            newOrders.mapIndexed { i, _ ->
                CheckoutOrderAdapter.OrderStatus(i, selectedWindows.firstOrNull { o -> o.orderPosition == i } != null)
            }
        )
    }

    /**
     * Gives "yyyy-MM-ddTHH:mm:ss+00:00" in GMT, such as a time of 14:30:00 ending in
     * "T14:30:00+00:00".
     */
    private fun Date.getDateTimeGTMString(): String {
        return getDateString() + "T" + getTimeSecondsString() + "+00:00"
    }

    private fun Date.getDateString(): String {
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("GMT+0")
        cal.time = this
        // %1$tF formats the calendar as an ISO date, year-month-day.
        return String.format("%1\$tF", cal)
    }

    private fun Date.getTimeSecondsString(): String {
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("GMT+0")
        cal.time = this
        // %1$tT formats the calendar as 24-hour HH:mm:ss.
        return String.format("%1\$tT", cal)
    }

    /**
     * Logs the standard Firebase add_shipping_info event with the total, currency and one bundle
     * per item across all orders.
     */
    private fun analyticDeliveryMethod(checkoutData: CheckoutDataResponse) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext().applicationContext)
        val bundle = Bundle()
        bundle.putString("currency", "PEN")
        // totalToPay must be present, or the !! throws before any event is logged.
        bundle.putDouble("value", checkoutData.totalizer?.totalToPay?.toDouble()!!)
        val bandleList: MutableList<Bundle> = java.util.ArrayList()
        for (data in checkoutData.sellerConfigurationOrders) {
            // The event-level shipping_tier is overwritten per order, so the last order's SLA
            // remains.
            bundle.putString("shipping_tier", data.selectedSla)
            for (i in data.items.indices) {
                val items = Bundle()
                items.putString(FirebaseAnalytics.Param.ITEM_ID, data.items[i].skuId)
                items.putString(FirebaseAnalytics.Param.ITEM_NAME, data.items[i].skuName)
                if (data.items[i].categories != null)
                    // Only the first category is sent, or null when the list is empty.
                    items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, data.items[i].categories!!.getOrNull(0))
                items.putString(FirebaseAnalytics.Param.ITEM_BRAND, data.items[i].brand)
                items.putDouble(FirebaseAnalytics.Param.PRICE, data.items[i].sellingPrice.toDouble())
                items.putString("shipping_tier", data.selectedSla)
                // index counts items within each order and restarts at 0 for the next order.
                val itemsCopy = Bundle(items)
                itemsCopy.putLong(FirebaseAnalytics.Param.INDEX, i.toLong())
                itemsCopy.putLong(FirebaseAnalytics.Param.QUANTITY, data.items[i].quantity.toLong())
                bandleList.add(itemsCopy)
            }
        }
        bundle.putParcelableArray("items", bandleList.toTypedArray())
        firebaseAnalytics.logEvent("add_shipping_info", bundle)
    }

    /**
     * Chosen delivery type for one order position; the value is a DeliveryType value string.
     */
    private data class SelectedMethod(val orderPosition: Int, val deliveryType: String)

    /**
     * Chosen window for one order position: start and end instants, the GMT date string, the cost
     * text, and SLA id and name, which stay empty unless a window was picked through
     * updateSelectedWindows.
     */
    private data class SelectedTime(
        val orderPosition: Int,
        val startDate: Date,
        val endDate: Date,
        val date: String,
        val shippingCost: String,
        val slaId: String = "",
        val slaName: String = ""
    )
}
