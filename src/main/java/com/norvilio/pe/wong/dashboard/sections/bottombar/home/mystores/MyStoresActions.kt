/*
 * Defines the closed set of events the my-stores screen reacts to, each carrying its payload
 * except OnUpdateStore, so a when over them can be exhaustive.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores

import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData

sealed class MyStoresActions {
    class OnDeleteItems(val cartResponse: CartResponse) : MyStoresActions()
    class OnUpdateDefaultAddress(val checkoutDataResponse: CheckoutDataResponse): MyStoresActions()
    class OnStoresFound(val stores: List<StoreData>): MyStoresActions()
    /**
     * Carries the sales channel and store name being switched to, together with the availability
     * response and the cart it was checked against.
     */
    class OnErrorAvailableItems(
        val salesChannel: String,
        val storeName: String,
        val availableItemsResponse: AvailableQuantityResponse,
        val carItems: CartResponse
    ): MyStoresActions()
    object OnUpdateStore : MyStoresActions()
}
