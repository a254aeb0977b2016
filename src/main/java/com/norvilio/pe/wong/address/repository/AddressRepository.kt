/*
 * Exposes address, cart, shipping and store operations by delegating each call to the injected
 * AddressService. Every method except getAllAddress returns the service's Single<Response<...>>
 * unchanged, so subscribing and handling errors are left to callers. getAllAddress is a suspend
 * function that unwraps the response into a Kotlin Result. availableItems and deleCartProducts
 * first build request objects from loose arguments. No state is held beyond the service reference,
 * so the methods can be called in any order.
 */
package com.norvilio.pe.wong.address.repository

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityRequest
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.address.model.CheckAddresssResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.address.service.AddressService
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.AddProductsRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject

class AddressRepository @Inject constructor(private val addressService: AddressService) {

    /**
     * Forwards the JSON body, sales channel and request source unchanged, with no validation at
     * this layer.
     */
    fun saveDefaultaddress(request: JsonObject,salesChannel:String,requestSource:String): Single<Response<UpdateUserResponse>> {
        return addressService.userSaveDefaultAddress(request,salesChannel,requestSource)
    }

    /**
     * selectAddress, selectCheckoutAddress, updateAddress and createAddress take the same five
     * arguments in the same order. They differ only in the service call made and the response
     * type: String, CheckoutDataResponse, CheckoutDataResponse and Any respectively.
     */
    fun selectAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<String>> {
        return addressService.selectAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )
    }

    fun selectCheckoutAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<CheckoutDataResponse>> {
        return addressService.selectCheckoutAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )
    }

    fun getAllDepartments(versionBranch:String): Single<Response<ArrayList<Department>>> {
        return addressService.finAllDeparments(versionBranch)
    }

    /**
     * Turns the HTTP call into a Result. A successful status with a body yields its payload list.
     * A non-successful status, such as a 500, yields a failure carrying the generic "Intenta más
     * tarde" message. Any thrown exception, such as a network or parsing error, is returned as the
     * failure instead of propagating.
     */
    suspend fun getAllAddress(email:String): Result<List<Address>> {
        return try {
            val response = addressService.getAllAddress(email)
            if (response.isSuccessful && response.body() != null) {
                val addresses = response.body()
                if (addresses != null){
                    Result.success(addresses.payload)
                }else{
                    Result.failure(Exception("No se encontraron direcciones"))
                }
            } else {
                Result.failure(Exception("Intenta más tarde"))
            }
        }catch (e:Exception){
            Result.failure(e)
        }
    }

    fun shippingSimulation(request : ShippingSimulationRequest) : Single<Response<ShippingSimulationResponse>>{
        return addressService.shippingSimulation(request)
    }
    /**
     * isPrime is passed as a named argument, so its position in the service signature does not
     * affect this call.
     */
    fun fetchCart(orderId: String, salesChannel: String, isPrime: Boolean): Single<Response<CartResponse>> {
        return addressService.fetchCart(orderId, salesChannel, isPrime = isPrime)
    }

    /**
     * Wraps the sales channel and the SKU id strings into one AvailableQuantityRequest; an empty
     * list is sent as it is.
     */
    fun availableItems(salesChannel: String,skuItems : List<String>) : Single<Response<AvailableQuantityResponse>>{
        return addressService.availableQuantity(AvailableQuantityRequest(
            salesChannel,
            skuItems)
        )
    }
    /**
     * Takes salesChannel before orderId, but AddProductsRequest is built positionally with orderId
     * first. The remaining arguments follow: document, items, delivery preference, isPrime and a
     * fixed false. The nullable document is passed through untouched, and the request goes to
     * removeProductToCart.
     */
    fun deleCartProducts(
        salesChannel: String,
        orderId: String,
        document: String?,
        skuItems: List<CartProductRequest>,
        deliveryMethodPreference: String,
        isPrime: Boolean
    ): Single<Response<CartResponse>> {
        return addressService.removeProductToCart(
            AddProductsRequest(
                orderId,
                salesChannel,
                document,
                skuItems,
                deliveryMethodPreference,
                isPrime,
                false
            )
        )
    }

    /**
     * The service expects versionBranch before the request, so the two arguments are swapped on
     * the way through.
     */
    fun calculateStore(request:CheckAddressRequest,versionBranch:String): Single<Response<CheckAddresssResponse>> {
        return addressService.calculateStore(versionBranch, request)
    }

    fun deleteAddress(email:String,addressId:String): Single<Response<List<Address>>> {
        return addressService.deleteAddress(email,addressId)
    }

    // update address in checkout by account user
    fun updateAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<CheckoutDataResponse>> {
        return addressService.updateAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )
    }

    fun createAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<Any>> {
        return addressService.createAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )
    }
}
