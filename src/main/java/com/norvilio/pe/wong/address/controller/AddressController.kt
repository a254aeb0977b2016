/*
 * Gives the address screens one entry point that hands each call to one of two injected
 * repositories, passing every argument through unchanged and returning the repository's result as
 * is. Only searchAddressByMap uses mapAddressRepository; every other method goes to
 * addressRepository. Most methods return an RxJava Single of the app's Response wrapper, but
 * getAllAddress and searchAddressByMap are suspend functions that return a Kotlin Result and a raw
 * Retrofit Response. The controller keeps no state of its own beyond the two repositories and
 * enforces no order between calls.
 */
package com.norvilio.pe.wong.address.controller

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AddressMap
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.CheckAddressRequest
import com.norvilio.pe.wong.address.model.CheckAddresssResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationRequest
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.address.repository.AddressRepository
import com.norvilio.pe.wong.address.repository.MapAddressRepository
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.CartProductRequest
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject

class AddressController @Inject constructor(
    private val addressRepository: AddressRepository,
    private val mapAddressRepository: MapAddressRepository
) {
    /**
     * The JsonObject reaches the repository exactly as the caller built it, so any required fields
     * must already be set.
     */
    fun saveDefaultAddress(
        request : JsonObject,
        salesChannel : String,
        requestSource: String
    ): Single<Response<UpdateUserResponse>> =
        addressRepository.saveDefaultaddress(
            request,
            salesChannel,
            requestSource
        )
    /**
     * selectAddress, selectCheckoutAddress, updateAddress and createAddress take the same five
     * arguments and differ only in the payload type of the returned Single.
     */
    fun selectAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<String>> =
        addressRepository.selectAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )

    fun selectCheckoutAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<CheckoutDataResponse>> =
        addressRepository.selectCheckoutAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )

    fun getAllDepartments(
        versionBranch: String
    ): Single<Response<ArrayList<Department>>> =
        addressRepository.getAllDepartments(
            versionBranch
        )

    /**
     * Being suspend and returning Result, this must be called from a coroutine, and the caller
     * unwraps the Result instead of subscribing to a Single.
     */
    suspend fun getAllAddress(
        email: String
    ): Result<List<Address>> =
        addressRepository.getAllAddress(email)

    fun shippingSimulation(
        request: ShippingSimulationRequest
    ): Single<Response<ShippingSimulationResponse>> =
        addressRepository.shippingSimulation(request)


    /**
     * The isPrime flag is forwarded unchanged; the controller never chooses a value for it.
     */
    fun fetchCart(
        orderId: String,
        salesChannel: String,
        isPrime: Boolean
    ): Single<Response<CartResponse>> =
        addressRepository.fetchCart(
            orderId,
            salesChannel,
            isPrime
        )

    fun availableItems(
        salesChannel: String,
        skuItems: List<String>
    ): Single<Response<AvailableQuantityResponse>> =
        addressRepository.availableItems(
            salesChannel,
            skuItems
        )


    /**
     * A null document is passed through as null, so how that case is handled depends on the
     * repository.
     */
    fun deleCartProducts(
        salesChannel: String,
        orderId: String,
        document: String?,
        skuItems: List<CartProductRequest>,
        deliveryMethodPreference: String,
        isPrime: Boolean
    ): Single<Response<CartResponse>> =
        addressRepository.deleCartProducts(
            salesChannel,
            orderId,
            document,
            skuItems,
            deliveryMethodPreference,
            isPrime
        )

    /**
     * versionBranch is forwarded alongside the request, just as in getAllDepartments.
     */
    fun calculateStore(
        request: CheckAddressRequest,
        versionBranch: String
    ): Single<Response<CheckAddresssResponse>> =
        addressRepository.calculateStore(
            request,
            versionBranch
        )

    /**
     * This returns the raw Retrofit Response, so the caller must check isSuccessful and handle a
     * null body itself.
     */
    suspend fun searchAddressByMap(query: String): retrofit2.Response<AddressMap> {
        return mapAddressRepository.searchAddressByMap(query)
    }

    /**
     * The result type is a list of Address, so the caller gets a list back rather than a bare
     * acknowledgement.
     */
    fun deleteAddress(
        email: String,
        addressId: String
    ): Single<Response<List<Address>>> =
        addressRepository.deleteAddress(
            email,
            addressId
        )

    fun updateAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<CheckoutDataResponse>> =
        addressRepository.updateAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )

    fun createAddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<Any>> =
        addressRepository.createAddress(
            orderId,
            address,
            salesChannel,
            deliveryMethodPreference,
            email
        )
}
