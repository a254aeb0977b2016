/*
 * Defines the closed set of results that address code can report, each as a subtype of one sealed
 * class. Results without data are singleton objects, while results with data are classes holding
 * read-only values. Because the class is sealed, a Kotlin when over it can cover every case
 * without an else branch.
 */
package com.norvilio.pe.wong.address

import android.location.Address
import com.norvilio.pe.wong.address.model.AddressMap
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.onboarding.model.Department

sealed class AddressActions {
    object OnGereralError : AddressActions()
    object OnAddressError : AddressActions()
    object OnEditAddressSuccess : AddressActions()
    object OnCreateAddressSuccess : AddressActions()

    /**
     * The app's model Address is written out in full because the short name Address in this file
     * refers to the imported android.location.Address. Here currentAddress may be null.
     */
    class OnGetAllAddress(
        val address: List<com.norvilio.pe.wong.address.model.Address>,
        val currentAddress: com.norvilio.pe.wong.address.model.Address?
    ) : AddressActions()

    class OnGetAllAddressFromSearch(
        val response: AddressMap
    ) : AddressActions()

    class OnRefreshAddress(
        val address: List<com.norvilio.pe.wong.address.model.Address>
    ): AddressActions()

    /**
     * Unlike OnGetAllAddress, this case and the two error cases below require a non-null
     * currentAddress.
     */
    class OnShowProducts(
        val cartResponse: CartResponse,
        val shippingSimulationResponse: ShippingSimulationResponse,
        val currentAddress: com.norvilio.pe.wong.address.model.Address
    ): AddressActions()

    class OnShippingSimulationError(
        val response: ShippingSimulationResponse,
        val currentAddress: com.norvilio.pe.wong.address.model.Address
    ): AddressActions()

    class OnErrorAvailableItems(
        val shippingSimulationResponse: ShippingSimulationResponse,
        val currentAddress: com.norvilio.pe.wong.address.model.Address,
        val availableItemsResponse: AvailableQuantityResponse,
        val carItems: CartResponse
    ): AddressActions()

    class OnGetAllDepartments(
        val deparments: ArrayList<Department>
    ): AddressActions()
    /**
     * This case and the one below carry the platform android.location.Address, not the app's model
     * type.
     */
    class OnCalculateSuccess(val finalAddress: Address) : AddressActions()
    class GetAddressConvert(val address: Address, val isSwipe: Boolean) : AddressActions()
    class OnMessageError(val text: String): AddressActions()

    class OnUpdateDefaultAddress(
        val tokenJwt: String,
        val checkoutDataResponse: CheckoutDataResponse
    ): AddressActions()

}
