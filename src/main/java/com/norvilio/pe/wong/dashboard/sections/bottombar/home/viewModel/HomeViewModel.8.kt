package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutAddressData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.GeoCoordinatesData
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

class HomeViewModel(
    val checkoutController: CheckoutController,
    private val addressController: AddressController,
    val preferences: Preferences,
) : ViewModel(), LifecycleObserver {

    private var flagShippingSimulationError = false
    private val disposable = CompositeDisposable()
    private var listSkuNotAvailable: List<String> = mutableListOf()

    fun selectAddress() {
        // Nothing happens when userAddress is null, so no request is sent and no loading state is
        // posted.
        userAddress?.let { address ->
            val checkoutAddress = CheckoutAddressData(
                "",
                address.addressId ?: "",
                address.addressId ?: "",
                address.addressType ?: "",
                address.country ?: "",
                address.receiverName ?: "",
                address.number ?: "",
                address.postalCode ?: "",
                address.street ?: "",
                address.state ?: "",
                address.city ?: "",
                address.neighborhood ?: "",
                address.complement ?: "",
                address.reference ?: "",
                address.updateSalesChannel ?: false,
                "",
                GeoCoordinatesData(
                    address.geoCoordinates?.latitude?.toDouble() ?: 0.0,
                    address.geoCoordinates?.longitude?.toDouble() ?: 0.0
                )
            )
            val user = preferences.user.decodeUserToken()
            disposable += checkoutController.selectAddress(
                getOrderId(),
                preferences.salesChannel,
                checkoutAddress,
                preferences.deliveryMethod,
                user?.email ?: "",
                "HOME"
            ).applySchedulers()
                .doFinally { outcome.value = Outcome.loading(false) }
                .subscribe({
                    // The checkout data is reloaded only after the server accepts the address.
                    getCheckoutData()
                },
                    {
                        outcome.postValue(Outcome.failure(it))
                    })
        }
    }

    // Event orders use their own order form id.
    fun getOrderId() =
        if (preferences.eventId == "") preferences.orderId else preferences.eventOrderFormId

    /**
     * Network work runs on Dispatchers.IO and the results are handled back on the viewModelScope
     * dispatcher; any exception in the block ends as a failure outcome.
     */
    fun refreshUser(): Job = viewModelScope.launch {
        try {
            val response1 = withContext(Dispatchers.IO) { checkoutController.refreshUser() }
            if (response1.isSuccessful && response1.body() != null) {
                // The refreshed JWT is stored before the order id is read from it, so
                // preferences.user and preferences.orderId always come from the same token.
                preferences.user = response1.body()!!.payload.tokenJwt
                preferences.orderId =
                    response1.body()!!.payload.tokenJwt.decodeUserToken()?.orderId ?: ""
                fetchCart()
                outcome.postValue(Outcome.success(HomeActions.OnNewToken(response1.body()!!.payload)))
            } else if (response1.isSuccessful && response1.body() != null &&
                response1.body()!!.internalCode == "wong"
            ) {
                preferences.user = response1.body()!!.payload.tokenJwt
            } else {
                try {
                    // Code 449 means the session has expired.
                    if (response1.body()!!.internalCode.toInt() == 449) {
                        outcome.postValue(Outcome.success(HomeActions.OnLogoutSession))
                    } else {
                        outcome.postValue(Outcome.failure(Exception("Error en la respuesta")))
                    }
                } catch (e: JSONException) {
                    outcome.postValue(Outcome.failure(Exception("Error en la respuesta")))
                }
            }
        } catch (exception: Exception) {
            outcome.postValue(Outcome.failure(exception))
        }
    }

    fun callShippingSimulation(
        shippingSimulationRequest: ShippingSimulationRequest,
        address: Address
    ) {
        disposable += addressController.shippingSimulation(shippingSimulationRequest)
            .applySchedulers()
            .subscribe({
                validateShippingSimulation(
                    it.payload,
                    address,
                    preferences.user.decodeUserToken()?.salesChannel ?: ""
                )
            },
                {
                    outcome.postValue(Outcome.failure(it))
                })
    }

    fun validateShippingSimulation(
        payload: ShippingSimulationResponse,
        currentAddress: Address,
        salesChannel: String
    ) {
        // Reset on every call so SKUs flagged by an earlier simulation do not hide items from this
        // one.
        listSkuNotAvailable = mutableListOf()
        if (payload.messages.size == 0) {
            availableItems(
                payload, currentAddress, salesChannel
            )

        } else {
            val listId = mutableListOf<String>()
            // Set here and never cleared in this class, so it stays true after the first
            // simulation that returns messages.
            flagShippingSimulationError = true
            for (messages in payload.messages) {
                // One message without a skuId aborts the whole check with a generic error, and the
                // collected ids are not saved.
                if (messages.skuId.isEmpty()) {
                    outcome.postValue(
                        Outcome.failure(
                            Throwable("Error al calcular el envío")
                        )
                    )
                    return
                }
                listId.add(messages.skuId)

            }
            // Kept so availableItems can later leave these SKUs out of the availability request.
            listSkuNotAvailable = listId
            fetchCart(
                payload, currentAddress,
                AvailableQuantityResponse(listId, mutableListOf())
            )
        }

    }

    fun availableItems(
        shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        salesChannel: String
    ) {
        val listId = mutableListOf<String>()
        // Example: with simulation items A, B, C and A flagged, only B and C are requested.
        if (listSkuNotAvailable.isNotEmpty()) {
            for (simulation in shippingSimulationResponse.simulationItems) {
                if (!listSkuNotAvailable.contains(simulation.skuId)) {
                    listId.add(simulation.skuId)
                }
            }
        } else {
            for (simulation in shippingSimulationResponse.simulationItems) {
                listId.add(simulation.skuId)
            }
        }
        // The sales channel is read from preferences, while callShippingSimulation passes the one
        // decoded from the token; the two can differ.
        disposable += addressController.availableItems(preferences.salesChannel, listId)
            .applySchedulers()
            .subscribe({
                validateAvailableItems(
                    shippingSimulationResponse,
                    currentAddress, it.payload
                )
            },
                {
                    outcome.postValue(Outcome.failure(it))
                })

    }

}
