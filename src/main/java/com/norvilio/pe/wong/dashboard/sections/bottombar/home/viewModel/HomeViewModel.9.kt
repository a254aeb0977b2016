package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.address.controller.AddressController
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.CartItemsQuantity
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable

class HomeViewModel: ViewModel(), LifecycleObserver {

    private lateinit var disposable: CompositeDisposable
    private lateinit var addressController: AddressController
    lateinit var preferences: Preferences
    private var flagShippingSimulationError:Boolean = false

    fun deleteItemsFromCar(currentAddress: Address,
                                    skuList: List<CartItem>,
                                    shippingSimulationResponse: ShippingSimulationResponse
    ) {
        val eventOrderFormId =  preferences.eventOrderFormId
        val orderId = preferences.orderId
        val stickers = preferences.stickers
        val bonusPoints = preferences.bonusPoints
        val salesChannel = preferences.salesChannel
        val deliveryMethod = preferences.deliveryMethod
        val eventId = preferences.eventId
        val tokenJwtDecoded = decodeUserToken(preferences.user)
        val document = tokenJwtDecoded?.document

        val products = ArrayList<CartProductRequest>()
        skuList.map {
            // Every line is sent with the literal string "null" as its second field and with the
            // same bonusPoints and stickers, read once from preferences before the loop.
            products.add(CartProductRequest(it.skuId, "null", it.seller, bonusPoints, stickers))
        }
        // The form id sent is orderId when no event is set (eventId empty), otherwise
        // eventOrderFormId; fetchCart picks it the same way, so both calls act on one cart.
        disposable += addressController.deleCartProducts(salesChannel  ,if(eventId == "") orderId  else eventOrderFormId,
            document, products,deliveryMethod, tokenJwtDecoded?.prime?.isPrime()?: false)
            .applySchedulers()
            .subscribe({
                // The flag is cleared before availableItems runs, so a later successful delete
                // goes straight to OnSelectAddress instead of rerunning the availability check.
                if (flagShippingSimulationError){
                    flagShippingSimulationError = false;
                    availableItems(shippingSimulationResponse, currentAddress, preferences.salesChannel)
                }else {
                    outcome.postValue(Outcome.success(HomeActions.OnSelectAddress))
                }
            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun fetchCart(shippingSimulation: ShippingSimulationResponse,
                          currentAddress: Address,
                          availableItemsResponse: AvailableQuantityResponse) {
        disposable += addressController.fetchCart( if(preferences.eventId == ""){
            preferences.orderId
        }else{
            preferences.eventOrderFormId
        }, preferences.salesChannel, decodeUserToken(preferences.user)?.prime?.isPrime() ?: false)
            .applySchedulers()
            .doFinally { outcome.value = Outcome.loading(false) }
            .subscribe({
                // Only internalCode "200" stores quantities and posts OnErrorAvailableItems; any
                // other code posts nothing, and the observer only sees loading end from doFinally.
                if (it.internalCode == "200"){
                    preferences.cartItemsQuantity =
                        it.payload.cartItems.map { cartItem -> CartItemsQuantity(cartItem.productId.toInt(),cartItem.quantity, cartItem.availableQuantity ?: 0) }
                    outcome.postValue(Outcome.success(HomeActions.OnErrorAvailableItems(shippingSimulation,currentAddress, availableItemsResponse, it.payload)))
                }



            }, {
                outcome.postValue(Outcome.failure(it))
            })
    }

    /**
     * Cart quantities are fetched only when at least one SKU is unavailable; a null response or an
     * empty list goes straight to OnSelectAddress.
     */
    fun validateAvailableItems(shippingSimulationResponse: ShippingSimulationResponse,
        currentAddress: Address,
        availableItemsResponse: AvailableQuantityResponse?) {
        if (availableItemsResponse != null) {
            if (availableItemsResponse.skusNotAvailables.size > 0) {
                fetchCart(shippingSimulationResponse, currentAddress, availableItemsResponse)
            }else {
                outcome.postValue(Outcome.success(HomeActions.OnSelectAddress))
            }
        }else {
            outcome.postValue(Outcome.success(HomeActions.OnSelectAddress))
        }
    }

    /**
     * The token is stored before the request, so preferences.user and orderId already reflect it
     * even if selectCheckoutAddress fails.
     */
    fun selectdefaultAddres(tokenJwt:String, currentAddress:Address) {
        preferences.user = tokenJwt
        val tokenJwtDecoded = decodeUserToken(tokenJwt)
        // An undecodable token leaves orderId as an empty string, and the let block below is
        // skipped, so no request and no outcome are posted.
        preferences.orderId =  tokenJwtDecoded?.orderId ?: ""
        val body : JsonObject = JsonObject()
        if (currentAddress.addressId != null) {
            // addressId is added only when present, yet line 127 writes
            // currentAddress.addressId.toString() anyway, which gives the text "null" when it is
            // missing.
            body.addProperty("addressId", currentAddress.addressId.toString())
        }

        tokenJwtDecoded?.let {
            body.addProperty("city", it.defaultAddress.city)
            body.addProperty("complement", it.defaultAddress.complement)
            body.addProperty("country", it.defaultAddress.country)
            body.addProperty("latitude", it.defaultAddress.latitude)
            body.addProperty("longitude", it.defaultAddress.longitude)
            var geoCoordinates = JsonObject()
            geoCoordinates.addProperty("latitude", it.defaultAddress.geoCoordinates?.latitude)
            geoCoordinates.addProperty("longitude", it.defaultAddress.geoCoordinates?.longitude)
            body.add("geoCoordinates",geoCoordinates)
            body.addProperty("neighborhood", it.defaultAddress.neighborhood)
            body.addProperty("street", it.defaultAddress.street)
            body.addProperty("number", it.defaultAddress.number)
            body.addProperty("state", it.defaultAddress.state)
            body.addProperty("postalCode", it.defaultAddress.postalCode)
            body.addProperty("receiverName", it.fullName)
            it.defaultAddress.addressId = currentAddress.addressId.toString()

            disposable += addressController.selectCheckoutAddress( tokenJwtDecoded?.orderId,
                body, preferences.salesChannel, preferences.deliveryMethod, tokenJwtDecoded?.email)

                .applySchedulers()
                .subscribe({
                    preferences.user = tokenJwt


                    // The checkout address is rebuilt from the server response, not from the
                    // request body; each missing text field becomes "" and each missing coordinate
                    // "0.0".
                    preferences.checkoutAddress = UserDefaultAddress(
                        "",
                        decodeUserToken(preferences.user)?.userProfileId,
                        true,
                        it.payload.address?.receiverName ?:"",
                        it.payload.address?.addressId ?:"",
                        it.payload.address?.postalCode ?:"",
                        it.payload.address?.city ?:"",
                        it.payload.address?.state ?:"",
                        it.payload.address?.country ?:"",
                        it.payload.address?.street ?:"",
                        it.payload.address?.number ?:"",
                        it.payload.address?.neighborhood ?:"",
                        it.payload.address?.complement ?:"",
                        "",
                        it.payload.address?.geoCoordinates?.let { "${it.latitude}" } ?: "0.0",
                        GeoCoordinates(it.payload.address?.geoCoordinates?.let { address -> "${address.latitude}" } ?: "0.0",it.payload.address?.geoCoordinates?.let { it1 -> "${it1.longitude}" } ?: "0.0" ),
                        it.payload.address?.geoCoordinates?.let { "${it.longitude}" } ?: "0.0",
                        false
                    )
                    outcome.postValue(Outcome.success(HomeActions.OnUpdateDefaultAddress(tokenJwt,it.payload)))
                }, {
                    outcome.postValue(Outcome.failure(it))
                })
        }

    }

    /**
     * Coordinates are written, both flat and nested, only when geoCoordinates is not null; the
     * other fields are always added, and Gson writes a null value as JSON null.
     */
    fun buildRequestAddress(currentAddress: Address): JsonObject {
        val body : JsonObject = JsonObject()
        body.addProperty("city", currentAddress.city)
        body.addProperty("complement", currentAddress.complement)
        body.addProperty("country", currentAddress.country)

        if (currentAddress.geoCoordinates != null) {
            body.addProperty("latitude", currentAddress.geoCoordinates?.latitude)
            body.addProperty("longitude", currentAddress.geoCoordinates?.longitude)

            var geoCoordinates = JsonObject()
            geoCoordinates.addProperty("latitude", currentAddress.geoCoordinates?.latitude)
            geoCoordinates.addProperty("longitude", currentAddress.geoCoordinates?.longitude)
            body.add("geoCoordinates",geoCoordinates)
        }


        body.addProperty("neighborhood", currentAddress.neighborhood)
        body.addProperty("street", currentAddress.street)
        body.addProperty("number", currentAddress.number)
        body.addProperty("state", currentAddress.state)
        body.addProperty("postalCode", currentAddress.postalCode)

        // Every body built here asks the server to update the sales channel along with the
        // address.
        body.addProperty("updateSalesChannel", true)
        return body
    }
}
