/*
 * Lets the user choose a pickup store for a sales channel and save it, driving every server call
 * through MyStoresViewModel and reacting to its single outcome stream. onViewCreated restores the
 * channel and origin flag, creates the view model and wires the observer and the buttons. The
 * store adapter and the unavailable-products dialog receive this fragment and can call its public
 * methods to load stores, change the selection, delete cart items or record the previous store.
 * Saving chains updateStore, then selectAddress, then a notice to the host and a back press. If
 * cart items are unavailable at the chosen store, the dialog offers to delete them, after which
 * the update is retried.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.DeliveryType
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.common.extentions.toProduct
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter.StoreLocationAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.util.DialogProductNotAvailable
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.viewmodel.MyStoresViewModel
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.databinding.FragmentMyStoresBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Hosted screens get the shared communication channel from CommunicationFragment, which is used
 * here to hide the bottom bar, report the finished change and request the host progress bar.
 */
class MyStoresFragment : CommunicationFragment() {

    private lateinit var binding: FragmentMyStoresBinding
    private lateinit var viewModel: MyStoresViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var preferences: Preferences
    /**
     * Set by newInstance, or read back from the arguments in onViewCreated after recreation, and
     * replaced by updateStore when another channel is picked.
     */
    private lateinit var selectedSalesChannel: String
    private lateinit var storesLocationList: List<StoreData>
    /**
     * Stays null until stores load, becomes "" when the session token has no store, and holds the
     * picked store afterwards.
     */
    private var selectedStoreName: String? = null
    private lateinit var errorProductsDialog: DialogProductNotAvailable



    /**
     * Number of cart items sent for deletion, kept so the confirmation message can use the right
     * plural once the deletion result arrives.
     */
    private var countSkuEliminate = 0
    private var fromCartFragment: Boolean = false
    private val tracking = EventTrackingAnalytics()
    var currentSelectedStore: String = ""

    /**
     * Only the first value given to setFormerSelectedStore lands here, because counterChangeStore
     * is 0 only before that first call.
     */
    private var initialStore: String = ""
    private var counterChangeStore: Int = 0

    companion object {
        fun newInstance(
            fromCartFragment: Boolean,

            salesChannel: String
        ): MyStoresFragment {
            val fragment = MyStoresFragment()
            val args = Bundle()
            args.putParcelable("home", null)
            args.putString("salesChannel", salesChannel)
            args.putBoolean("fromCartFragment", fromCartFragment)
            fragment.arguments = args


            // These values are kept in fields and also in the arguments bundle, so they can be
            // restored when the fragment is recreated.
            fragment.fromCartFragment = fromCartFragment
            fragment.selectedSalesChannel = salesChannel
            return fragment
        }
    }

    private val sharedCheckoutViewModel: SharedCheckoutViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Oculta el menú inferior
        communication.onFragmentEvent(
            CommunicationAction.OnShowLandingNavigationBar(false)
        )

        preferences = Preferences(requireContext())

        // After system recreation the fields set in newInstance are lost, so both values are read
        // from the arguments. When the fragment came straight from newInstance the field is
        // already initialized and this branch is skipped.
        if (!::selectedSalesChannel.isInitialized) {
            selectedSalesChannel = arguments?.getString("salesChannel") ?: ""
            fromCartFragment = arguments?.getBoolean("fromCartFragment") ?: false
        }

        initViewModel()
        listenToObserver()
        setClickListeners()

        // Starts the spinner animation, which hideLoadingView later clears.
        binding.loadingImageView.rotate(requireContext())
    }

    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.acceptBtn.setOnClickListener {
            showProgressBar(binding.progressBar, binding.loadingImageView)
            // Stays disabled until onError or the unavailable-products dialog turns it back on, so
            // repeated taps cannot send duplicate updates.
            binding.acceptBtn.isEnabled = false

            // With no selection the update is sent with an empty store name, and the analytics
            // event gets the same empty name.
            var newStoreName: String = selectedStoreName ?: ""

            // Si existe la nueva tienda entonces se envía al usar el método
            selectedStoreName?.let {
                viewModel.updateStore(
                    selectedSalesChannel,
                    it,

                    fromCartFragment
                )
                newStoreName = it

            } ?: run {
                viewModel.updateStore(
                    selectedSalesChannel, "",

                    fromCartFragment
                )
            }

            trackingEventFirebase(newStoreName)
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, and registered as a lifecycle observer so the view model can
        // react to the fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory)[MyStoresViewModel::class.java]
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Observed with the view lifecycle so that no callback touches the binding after the view
        // is destroyed. Every Progress outcome only hides the loader, whatever it carries.
        viewModel.outcome.observe(this.viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> onSuccess(outcome.data)
                is Outcome.Failure -> onError(outcome.e)
                is Outcome.Progress -> hideLoadingView()
            }
        }
    }

    private fun onSuccess(data: MyStoresActions?) {
        when (data) {
            is MyStoresActions.OnUpdateStore -> {
                // The store is saved first and the delivery method is then switched to pickup.
                // selectAddress's result comes back as OnUpdateDefaultAddress.
                preferences.deliveryMethod = DeliveryType.STORE_PICKUP.value

                viewModel.selectAddress()
            }
            is MyStoresActions.OnUpdateDefaultAddress -> {
                view?.snackBar("¡Tienda Actualizada!", "")

                communication.onFragmentEvent(
                    CommunicationAction.OnCompleteChangeStore(
                        checkoutDataResponse = data.checkoutDataResponse
                    )
                )

                communication.onFragmentEvent(CommunicationAction.OnShowProgressBar)


                requireActivity().onBackPressed()
            }
            is MyStoresActions.OnStoresFound -> {
                storesLocationList = data.stores
                val user = preferences.user.decodeUserToken()

                // isNullOrEmpty also covers a token that fails to decode (user is null), so the
                // selection falls back to "" in that case too.
                selectedStoreName = if (user?.store.isNullOrEmpty()) {
                    ""
                } else {
                    user?.store
                }

                loadStores(storesLocationList, selectedSalesChannel)
            }
            is MyStoresActions.OnErrorAvailableItems -> {
                showErrorProductDialog(
                    data.salesChannel,
                    data.storeName,
                    data.availableItemsResponse,
                    data.carItems
                )
            }

            is MyStoresActions.OnDeleteItems -> {
                showToastEliminateProducts(data.cartResponse)
            }
            else -> Unit
        }
    }

    private fun showErrorProductDialog(
        salesChannel: String,
        storeName: String,
        availableItemsResponse: AvailableQuantityResponse,
        carItems: CartResponse
    ) {
        // Stops the loader and re-enables Accept so the user can act on the dialog or pick another
        // store.
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.acceptBtn.isEnabled = true
        errorProductsDialog = DialogProductNotAvailable(
            requireContext(), availableItemsResponse, salesChannel, storeName, carItems, this
        )
        errorProductsDialog.show()
    }

    private fun loadStores(stores: List<StoreData>, salesChannel: String) {
        // Builds a new adapter on every call. That is how a change of selection is redrawn, with
        // currentSalesChannel marking the chosen entry.
        binding.rvStores.adapter = StoreLocationAdapter(
            stores = stores, currentSalesChannel = salesChannel, this
        )
    }

    private fun onError(error: Throwable) {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.acceptBtn.isEnabled = true
        error.printStackTrace()
        showErrorMessage(error)
    }

    /**
     * The result arrives as OnStoresFound, which fills storesLocationList and draws the list.
     */
    fun getStores() {
        showProgressBar(binding.progressBar, binding.loadingImageView)
        viewModel.getStores()
    }

    fun updateStore(salesChannel: String, storeName: String) {
        selectedSalesChannel = salesChannel
        selectedStoreName = storeName
        // Needs the stores to be loaded first, because storesLocationList is lateinit and is only
        // assigned in OnStoresFound.
        loadStores(storesLocationList, selectedSalesChannel)
    }

    fun deleteItemsInCart(
        salesChannel: String, storeName: String, skuList: List<CartItem>
    ) {
        // Counted before the request so the plural message matches the list size, for example 2
        // items giving the plural form for 2. errorProductsDialog must already have been shown, or
        // the lateinit access fails.
        countSkuEliminate = skuList.size
        errorProductsDialog.dismiss()
        showProgressBar(binding.progressBar, binding.loadingImageView)
        viewModel.deleteItemsFormCar(
            salesChannel, storeName, skuList.map { it.toProduct() },
        )
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun showToastEliminateProducts(cartResponse: CartResponse) {
        // Show toast "Confirmación eliminación de productos"
        val message = resources.getQuantityString(
            R.plurals.text_store_changed, countSkuEliminate, countSkuEliminate
        )

        view?.snackBar(message, "")
        // If the cart still has items, the store update is retried with the same channel and
        // store. This expects selectedStoreName to be non-null by now.
        if (cartResponse.cartItems != null && cartResponse.cartItems!!.isNotEmpty()) {
            viewModel.updateStore(
                selectedSalesChannel,
                selectedStoreName!!,
                fromCartFragment
            )
        } else {
            // An empty cart only triggers navigation when the screen was opened from the cart.
            if (fromCartFragment) {
                // Avisar al fragmento padre que debe refrescar el carrito
                parentFragmentManager.setFragmentResult("REFRESH_CART", Bundle())

                // Cuando el carrito queda vacío se retroceden tres pantallas
                backTimes(3)
            }
        }

    }

    /**
     * Each back press is posted to the view's queue, and the next one is scheduled only after the
     * previous one runs. With a quantity of 3 the chain posts and runs presses at i = 3, 2 and 1,
     * then stops at 0. A null view skips the post and ends the chain early.
     */
    private fun backTimes(quantity: Int) {

        val activity = activity ?: return
            fun doBack(fragment: MyStoresFragment,act: FragmentActivity,i: Int) {
            if (i <= 0)return
                fragment.view?.post {
                    act.onBackPressed()
                doBack(fragment,act, i - 1)
            }
        }

        doBack(fragment = this,act = activity, quantity)

    }


    /**
     * Every call overwrites currentSelectedStore, but only the first one fixes initialStore for
     * the analytics label.
     */
    fun setFormerSelectedStore(currentSelectedStore: String) {
        this.currentSelectedStore = currentSelectedStore
        if (this.counterChangeStore == 0) {
            this.initialStore = currentSelectedStore
        }
        counterChangeStore += 1
    }


    /**
     * The label joins the first recorded store and the newly saved one around the slash string
     * resource. For example, "A" and "B" give "A", then the slash text, then "B". The three
     * trailing parameters are sent empty.
     */
    private fun trackingEventFirebase(newStore: String) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.modify_store_event),
            getString(R.string.click_change_store_button_action),
            "$initialStore${getString(R.string.slash)}$newStore",
            "", "", ""
        )
    }


}
