package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.Location
import android.location.LocationListener
import android.os.SystemClock
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.model.Productos
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.SaveTokenResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils

class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {

    private var mLastClickTime: Long = 0
    private var dataListSections: List<Any> = ArrayList()
    private var adapter: HomeAdapter? = null
    private lateinit var userData: String
    private val tracking = EventTrackingAnalytics()
    private var latitudGPS: String? = null
    private var longitudGPS: String? = null


    override fun onLocationChanged(location: Location) {
        // Coordinates are kept as strings and overwritten on every update, so only the latest fix
        // is held.
        latitudGPS = location.latitude.toString();
        longitudGPS = location.longitude.toString();
    }

    override fun addProduct() {
    }

    //acá se solicita simulación y sales channel
    fun getSalesChannelforAddress() {
        // Guests get no simulation; a null isGuestUser counts as a registered user here.
        if (getPreferences().isGuestUser != true) {
            // The token is decoded again for each argument; the non-null assertions rely on the
            // check above seeing the same coordinates.
            if (decodeUserToken(userData)?.defaultAddress?.geoCoordinates != null) {
                getViewModel().shippingSimulation(
                    decodeUserToken(userData)?.defaultAddress?.geoCoordinates!!.latitude,
                    decodeUserToken(userData)?.defaultAddress?.geoCoordinates!!.longitude,
                    decodeUserToken(userData)?.defaultAddress?.postalCode ?: ""
                )
            } else {
                // Without stored coordinates the simulation still runs with empty latitude and
                // longitude, falling back to the postal code, which is itself empty when no
                // address is stored.
                getViewModel().shippingSimulation(
                    "",
                    "",
                    decodeUserToken(userData)?.defaultAddress?.postalCode ?: ""
                )
            }
        }
    }

    private fun setDeliveryMethodText(deliveryMethod: String?) {
        val user = decodeUserToken(userData)
        // Any method other than "ED" or "RT", including null, leaves the icon and text unchanged.
        when (deliveryMethod) {
            "ED" -> {
                getBinding().ivDelivery.setImageResource(R.drawable.ic_address)
                getBinding().tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Envio a ", user?.defaultAddress?.street + " " + user?.defaultAddress?.number + ", " + user?.defaultAddress?.neighborhood
                )
            }

            "RT" -> {
                // Store pickup resets the sales channel from the stored user token, and to an
                // empty string if the token or its channel is missing.
                getPreferences().salesChannel =
                    decodeUserToken(getPreferences().user)?.salesChannel ?: ""
                getBinding().ivDelivery.setImageResource(R.drawable.ic_store_delivery)
                getBinding().tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Retiro en ", user?.store
                )
            }
        }
    }

    /**
     * Unlike setDeliveryMethodText, this reads the user from preferences rather than the cached
     * userData, so it reflects changes saved since the fragment loaded.
     */
    private fun updateDeliveryMethodText(deliveryMethod: String?) {
        val user = decodeUserToken(getPreferences().user)
        when (deliveryMethod) {
            "ED" -> {
                getBinding().ivDelivery.setImageResource(R.drawable.ic_address)
                getBinding().tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Envio a ", user?.defaultAddress?.street + " " + user?.defaultAddress?.number + ", " + user?.defaultAddress?.neighborhood
                )
            }

            "RT" -> {
                getPreferences().salesChannel =
                    decodeUserToken(getPreferences().user)?.salesChannel ?: ""
                getBinding().ivDelivery.setImageResource(R.drawable.ic_store_delivery)
                getBinding().tvDelivery.text = String.format(
                    requireContext().getString(R.string.delivery_method_selected),
                    "Retiro en ", user?.store
                )
            }
        }
    }

    /**
     * Returns true for a click to be ignored; otherwise it records the time of the accepted click.
     */
    fun isClickRecently(): Boolean {
        // Clicks within 1000 ms of the last accepted click are rejected, and a rejected click does
        // not reset the window, so rapid tapping cannot extend it indefinitely.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    private fun trackingEventFirebasePromotion(
        promoEvent: String,
        promoName: String,
        elementName: String,
        slot: Int
    ) {
        tracking.createPromotionEventAnalytics(
            promoEvent,
            getString(R.string.home_promo_id) + getString(R.string.middle_dash_char) + getString(
                R.string.our_worlds_buttons_promo_id
            ),
            promoName,
            elementName,
            getString(R.string.slot) + slot,
            getString(R.string.slot) + slot
        )
    }

    fun updateBadge() {
        cartBadge(getPreferences().cartList.size)
        Utils.productCategory?.let { category ->
            val sectionIndex = dataListSections.indexOfFirst { section ->
                if (section is Productos) {
                    // Only Productos sections whose parameter name matches the current category
                    // are redrawn.
                    section.sections.parameter?.name == category.sectionType
                } else {
                    false
                }
            }

            if (sectionIndex != -1) {
                // When isPrime() is true the adapter holds one extra item ahead of the sections,
                // so the list index is shifted by one; sectionIndex 2 becomes adapter position 3.
                val adjustedIndex = if (isPrime()) sectionIndex + 1 else sectionIndex
                adapter?.notifyItemChanged(adjustedIndex)
            }

        }
        // The badge count and delivery text are refreshed even when no product category is set.
        setData()
        updateDeliveryMethodText(getPreferences().deliveryMethod)
    }

    private fun onSuccessPROMOS(it: BannerAction): List<Sections> {
        return when (it) {
            is BannerAction.OnFetchBanner -> {
                it.myBannerResponse.sections
            }
        }
    }

    private fun onSuccessDESTACADOS(it: HomeActions): List<Sections> {
        return when (it) {
            is HomeActions.OnFetchBanner -> {
                it.myBannerResponse.sections
            }
            else -> ArrayList()
        }
    }

    private fun dinamicCampaignHome(onResult: (Boolean) -> Unit) {
        // The result is always reported as true once the fetch callback runs.
        RemoteConfigManager.fetchRemoteConfig {
            onResult(true)
        }
    }

    private fun tokenSaved(response: SaveTokenResponse) {

    }

    companion object

}
