package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.app.AlertDialog
import android.content.Intent
import android.location.LocationListener
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.model.Prime
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogUpdateDeliveryED
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.util.DialogUpdateDeliveryRT
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils

/**
 * Receives HomeActions results through onSuccess and turns each one into a change to the views,
 * the preferences or the next ViewModel call. It also builds the two dialogs for cart items that
 * are not available.
 */
class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {
    private lateinit var activityMainBinding: ActivityMainBinding
    /**
     * Set to true only after version validation succeeds or fails, and cleared when
     * OnCategoriesFound reads it. This makes getCoordinates run once per validation.
     */
    private var isFirstTimeCoordinates = false
    private lateinit var errorProductsDialogFromAddress: DialogUpdateDeliveryED
    private lateinit var errorProductsDialogFromStore: DialogUpdateDeliveryRT
    private var eventId: String? = null
    private var latitudGPS: String? = null
    private var longitudGPS: String? = null
    private var backgroundEvent: String? = null

    private fun onSuccess(data: HomeActions) {
        if (data is HomeActions.OnNewToken) {
            preferences.user = data.jwtResponse.tokenJwt
            val user = preferences.user.decodeUserToken()
            val prime: Prime? = user?.prime
            if (Utils.isFlavorWong()){
                // The token is decoded from the value just saved in preferences, so the Prime
                // check reflects the new JWT. The drawer logo and Prime card are updated to match.
                if (preferences.user.decodeUserToken()?.prime.let { prime -> prime?.isPrime == true }) {
                    hide(activityMainBinding.tvWantBePrime)
                    show(activityMainBinding.cvPrime)

                    val drawerLayout = activityMainBinding.drawerLayout
                    activityMainBinding.cvPrime.apply {
                        setOnClickListener {
                            drawerLayout?.closeDrawer(GravityCompat.START)
                            openPrime()
                        }
                    }
                    binding.drawerButton.apply {
                        setImageResource(R.drawable.ic_logo_wong_prime)
                        requestLayout()
                    }
                    activityMainBinding.tvWantBePrime.visibility = View.GONE
                    activityMainBinding.userPrimeContainer.visibility = View.VISIBLE
                } else {
                    hide(activityMainBinding.cvPrime)

                    binding.drawerButton.apply {
                        setImageResource(R.drawable.wong_logo_header)
                        requestLayout()
                    }
                    activityMainBinding.tvWantBePrime.visibility = View.VISIBLE
                }
            }
            // The navigation flags are one-shot. They are reset once a fresh token has been
            // handled, so the Prime flow is not triggered again.
            if(Constants.useNavigationMakePrime || Constants.useNavigationPrimeCancel){
                Constants.useNavigationMakePrime = false
                Constants.useNavigationPrimeCancel = false
            }
        } else if(data is HomeActions.OnVersionValidate) {
            // The published versionCode is compared against the build number written in the code.
            // Only a strictly higher value forces the update dialog.
            with(data as HomeActions.OnVersionValidate) {
                // A published version code above this build's forces an update
                checkUpdateVersion(versionCode > 1128)
            }
        } else if(data is HomeActions.OnVersionValidateError) {
            // A failed version check does not block the user. It takes the same path as "no update
            // needed" and goes on to show the home screen.
            with(data as HomeActions.OnVersionValidateError) {
                isFirstTimeCoordinates = true
                viewModel.showHome()
            }
        } else if (data is HomeActions.OnUpdateUser) {
            with(data as HomeActions.OnUpdateUser) {
                preferences.user = jwtResponse.tokenJwt
                // If the token has no orderId, an empty string is stored instead of null.
                preferences.orderId = jwtResponse.tokenJwt.decodeUserToken()?.orderId ?: ""
                binding.drawerButton.apply {
                    setImageResource(R.drawable.ic_logo_wong_prime)
                    requestLayout()
                }
                viewModel.getHomeSection(preferences.eventId, preferences.latitudEvent, preferences.longitudEvent)
            }
        } else if (data is HomeActions.OnStoresFound) {
            with(data as HomeActions.OnStoresFound) {
                loadStores(salesChannelsResponse)
            }
        } else if (data is HomeActions.OnTokenSave) {
            with(data as HomeActions.OnTokenSave) {
                tokenSaved(saveTokenResponse)
            }
        } else if (data is HomeActions.OnCartFetched) {
            with(data as HomeActions.OnCartFetched) {
                cartBadge(count)
            }
        } else if (data is HomeActions.OnShowDeliveryPromise) {
            with(data as HomeActions.OnShowDeliveryPromise) {
                deliveryPromiseResponse?.let {
                    // Clearing CENTER_VERTICAL lets tvDelivery move up and make room for the
                    // delivery window text shown under it. The params must be reassigned for the
                    // change to apply.
                    val layoutParams = binding.tvDelivery.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0) // Reset rule
                    binding.tvDelivery.layoutParams = layoutParams
                    show(binding.tvDeliveryWindow)
                    binding.tvDeliveryWindow.text = deliveryPromiseResponse.message
                }
            }
        } else if (data is HomeActions.OnProductAdded) {
            with(data as HomeActions.OnProductAdded) {
                cartBadge(count)
            }
        } else if (data is HomeActions.OnAddError) {
            with(data as HomeActions.OnAddError) {
                handleSuccessWithInternalError(this.message)
            }
        } else if (data is HomeActions.OnCategoriesFound) {
            // The categories result starts the location lookup only on the first pass after
            // version validation, so the coordinates are not read again each time the categories
            // load.
            if (isFirstTimeCoordinates) {
                isFirstTimeCoordinates = false
                binding.includedToolbar.etSearch.clearFocus()
                binding.shimmerContainer.startShimmerAnimation()
                getCoordinates()
            }
        } else if (data is HomeActions.OnNearLocationFound) {
            with(data as HomeActions.OnNearLocationFound) {
                loadLocation(store)
            }
        } else if (data is HomeActions.OnBonusPointsFound) {
            with(data as HomeActions.OnBonusPointsFound) {
                loadBonusPoints(bonusPoints)
            }
        } else if (data is HomeActions.OnBannerProductsFound) {
            with(data as HomeActions.OnBannerProductsFound) {
                goToProductFound(
                    productsResponse = productsResponse,
                    productClusterId = productClusterId
                )
            }
        } else if (data is HomeActions.OnSalesChannelUpdate) {
            with(data as HomeActions.OnSalesChannelUpdate) {
                // The sales channel from this update is only stored while no event is active, so
                // it cannot overwrite the channel an event set. An empty id is ignored.
                if (preferences.eventId == "") {
                    if (salesChannelId != "") {
                        preferences.salesChannel = salesChannelId
                    }
                }
            }
        } else if (data is HomeActions.OnShowEventFragment) {
            with(data as HomeActions.OnShowEventFragment) {
                communication.onFragmentEvent(
                    CommunicationAction.OnShowEventFragment(
                        eventId,
                        eventName,
                        latitudGPS,
                        longitudGPS,
                        backgroundEvent
                    )
                )
            }
        } else if (data is HomeActions.OnValidateEvent) {

            // Event state is cleared before the new home section is read. If no event is returned,
            // nothing from a previous event is left behind.
            preferences.clearEventState()

            with(data as HomeActions.OnValidateEvent) {
                if (homeSection.event != null) {
                    if (Utils.isFlavorMetro()){
                        binding.drawerButton.setImageResource(R.drawable.logo_metro)
                        activity?.window!!.apply {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.red_transparent_28)
                        }
                    }
                    preferences.backgroundColor = homeSection.event.background
                    // If the event has a sales channel, the event is applied to the preferences
                    // and the home section is reloaded with the stored event coordinates. Without
                    // a sales channel, control passes to the event screen instead.
                    if (homeSection.event.salesChannel != null) {
                        preferences.salesChannel = homeSection.event.salesChannel
                        preferences.eventId = eventId
                        // Only some events need the order form switched before their home section
                        // loads.
                        if (homeSection.event.requiredSwitchOrderForm) {
                            viewModel.updateOrderFormId()
                        }
                        preferences.requiredProductFilterByCollectionId = homeSection.event.requiredProductFilterByCollectionId
                        preferences.collectionId = homeSection.event.collectionId
                        // The GPS fields are copied here so that later reloads, such as the one in
                        // OnUpdateUser, reuse the coordinates that were current when the event was
                        // applied.
                        preferences.latitudEvent = latitudGPS
                        preferences.longitudEvent = longitudGPS
                        viewModel.getHomeSection(preferences.eventId, preferences.latitudEvent, preferences.longitudEvent)
                    } else {
                        communication.onFragmentEvent(
                            CommunicationAction.OnShowEventFragment(
                                eventId,
                                homeSection.event.name,
                                preferences.latitudEvent,
                                preferences.longitudEvent,
                                backgroundEvent
                            )
                        )
                    }
                } else {
                    // With no event, every event field goes back to its empty or false default.
                    // This keeps product filtering by collection from staying on.
                    preferences.backgroundColor = ""
                    preferences.backgroundColor = ""
                    preferences.eventId = ""
                    preferences.requiredProductFilterByCollectionId = false
                    preferences.collectionId = ""
                    preferences.latitudEvent = ""
                    preferences.longitudEvent = ""
                }
            }
        } else if(data is HomeActions.OnErrorAvailableItemsFromStore) {
            with(data as HomeActions.OnErrorAvailableItemsFromStore) {
                showErrorProductDialog(this.salesChannel, this.storeName, this.availableItemsResponse, this.carItems)
            }
        } else if(data is HomeActions.OnUpdateStore) {
            // A confirmed store change is stored as the RT delivery method. A confirmed address
            // change, OnSelectAddress, is stored as ED.
            updateDeliveryMethod(deliveryMethod = "RT")
        } else if (data is HomeActions.OnErrorAvailableItems) {
            with(data as HomeActions.OnErrorAvailableItems) {
                showAlertDialogProductsNotAvailable(shippingSimulationResponse, currentAddress, availableItemsResponse, carItems)
            }
        } else if(data is HomeActions.OnSelectAddress) {
            updateDeliveryMethod(deliveryMethod = "ED")
        } else if (data is HomeActions.OnLogoutSession) {
            // A logout, a subscribe success and a subscribe error all end the same way: the
            // session is logged out.
            logoutSession()
        } else if (data is HomeActions.OnSubscribeSuccess) {
            logoutSession()
        } else if (data is HomeActions.OnSubscribeError) {
            logoutSession()
        } else if (data is HomeActions.OnRefreshOrder) {
            unsubscribeSessionToken()
        } else if (data is HomeActions.OnRefreshError) {
            unsubscribeSessionToken()
        }
    }

    /**
     * Each call replaces errorProductsDialogFromAddress. deleteCartItems dismisses whichever
     * dialog was shown last.
     */
    private fun showAlertDialogProductsNotAvailable(
        shippingSimulationResponse: ShippingSimulationResponse?,
        currentAddress: Address?,
        availableItemsResponse: AvailableQuantityResponse?,
        carItems: CartResponse?
    ) {
        errorProductsDialogFromAddress = DialogUpdateDeliveryED(
            requireContext(), availableItemsResponse, currentAddress, carItems,
            this, shippingSimulationResponse, viewModel.flagShippingSimulation)
        errorProductsDialogFromAddress.show()
    }

    /**
     * Called back from the ED dialog. It must only run after showAlertDialogProductsNotAvailable,
     * because the lateinit dialog throws if it was never set.
     */
    fun deleteCartItems(currentAddress: Address, skuList: List<CartItem>, shippingSimulationResponse: ShippingSimulationResponse) {
        errorProductsDialogFromAddress.dismiss()
        if (binding.progressBar != null) {
            show(binding.progressBar)
        }
        viewModel.deleteItemsFromCar(currentAddress, skuList, shippingSimulationResponse)
    }

    /**
     * Called back from the RT dialog. It has the same rule as deleteCartItems:
     * errorProductsDialogFromStore must already be set by showErrorProductDialog.
     */
    fun deleteItemsInCart(salesChannel: String, storeName: String, skuList: List<CartItem>) {
        errorProductsDialogFromStore.dismiss()
        if (binding.progressBar != null) {
            showProgressBar(binding.progressBar, binding.loadingImageView)
        }
        viewModel.deleteItemsFormCar(salesChannel, storeName, skuList)
    }

    /**
     * The progress bar started by a store change is hidden before the unavailable-items dialog is
     * shown.
     */
    private fun showErrorProductDialog(salesChannel: String?, storeName: String?, availableItemsResponse: AvailableQuantityResponse?, carItems: CartResponse?) {
        if (binding.progressBar != null) {
            hide(binding.progressBar)
        }
        errorProductsDialogFromStore = DialogUpdateDeliveryRT(
            requireContext(), availableItemsResponse, salesChannel, storeName, carItems, this)
        errorProductsDialogFromStore.show()
    }

    private fun checkUpdateVersion(isNeedUpdate: Boolean) {
        if (isNeedUpdate) {
            showForceUpdateDialog()
        } else {
            isFirstTimeCoordinates = true
            viewModel.showHome()
        }
    }

    /**
     * The dialog cannot be cancelled and has no negative button, so the user can only leave for
     * the store listing. progressBarVersion stays visible behind it.
     */
    private fun showForceUpdateDialog() {
        show(activityMainBinding.progressBarVersion)
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.Theme_AppCompat_Dialog))
        builder.setTitle("Nueva versión disponible")
        builder.setMessage("Necesitas actualizar a la nueva versión para obtener una mejor experiencia")
        builder.setCancelable(false)
        builder.setPositiveButton("Actualizar") { _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireActivity().packageName}")))
        }
        builder.show()
    }
}
