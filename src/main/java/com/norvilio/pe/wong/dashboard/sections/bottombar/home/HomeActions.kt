/*
 * Defines the closed set of outcomes the home screen's logic can report, each subclass carrying
 * the response data or identifiers for one outcome. Because the class is sealed, a when expression
 * over HomeActions can be checked for exhaustiveness, so adding a subclass forces every such when
 * without an else branch to handle it. Subclasses without payload are objects, so one shared
 * instance is reused; the rest are ordinary classes, not data classes, so two instances compare
 * equal only when they are the same object.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.model.AvailableQuantityResponse
import com.norvilio.pe.wong.address.model.ShippingSimulationResponse
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.JwtResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BannerItemResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.SaveTokenResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.model.SalesChannelsResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.HomeSection
import com.norvilio.pe.wong.dashboard.sections.search.model.OrderFormResponse
import com.norvilio.pe.wong.dashboard.sections.search.model.SearchResult
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse

sealed class HomeActions {
    class OnVersionValidate(val versionCode: Int): HomeActions()
    object OnLogoutSession: HomeActions()
    class OnProductsFound(val productsResponse: ProductsResponse) : HomeActions()
    /**
     * Unlike OnProductsFound, also carries productClusterId, so results of the same
     * ProductsResponse type can be told apart by cluster.
     */
    class OnBannerProductsFound(val productsResponse: ProductsResponse, val productClusterId: String) : HomeActions()
    class OnUpdateUser (val jwtResponse: UpdateUserResponse) : HomeActions()
    class OnBannersFound(val banners: List<BannerItemResponse>): HomeActions()
    /**
     * canLoadMore and offset travel with each page of results, so paging state arrives together
     * with the list it describes.
     */
    class OnMultipleSearch(val searchResult: List<SearchResult>, val canLoadMore: Boolean, val offset: Int): HomeActions()
    class OnCategoriesFound(val categories: List<Category>): HomeActions()
    /**
     * count and productId are both Int and count comes first, so swapping the arguments at a call
     * site still compiles.
     */
    class OnProductAdded(val count: Int, val productId: Int): HomeActions()
    class OnProductDeleted(val count: Int, val productId: Int): HomeActions()
    class OnShowEventFragment(val eventId : String, val eventName: String): HomeActions()
    class OnNearLocationFound(val kmNearStore : String, val store: String): HomeActions()
    class OnStoresFound(val salesChannelsResponse: SalesChannelsResponse): HomeActions()
    class OnSalesChannelUpdate(val salesChannelId: String) : HomeActions()
    /**
     * Pairs the JWT string with the checkout data in one action, so both arrive together.
     */
    class OnUpdateDefaultAddress(val tokenJwt : String,val checkoutDataResponse: CheckoutDataResponse): HomeActions()
    /**
     * Groups the shipping simulation, the current Address, the available quantities and the cart
     * in carItems, so a receiver gets all four at once.
     */
    class OnErrorAvailableItems(val shippingSimulationResponse: ShippingSimulationResponse, val currentAddress: Address, val availableItemsResponse : AvailableQuantityResponse, val carItems: CartResponse) : HomeActions()
    /**
     * Store-based counterpart of the action above: salesChannel and StoreName take the place of
     * the simulation and the address.
     */
    class OnErrorAvailableItemsFromStore(val salesChannel : String,val StoreName:String, val availableItemsResponse : AvailableQuantityResponse, val carItems: CartResponse) : HomeActions()
    object OnRefreshError: HomeActions()
    class OnAddError (val message: String) : HomeActions()
    object OnSelectAddress: HomeActions()
    class OnFetchBanner(val myBannerResponse: Banner) : HomeActions()
    class OnBonusPointsFound(val bonusPoints: BonusPointsResponse) : HomeActions()
    class OnCartFetched(val count: Int) : HomeActions()
    object OnUpdateStore: HomeActions()
    class OnValidateEvent(val homeSection: HomeSection): HomeActions()
    class OnShowDeliveryPromise (val deliveryPromiseResponse: DeliveryPromiseResponse) : HomeActions()
    class OnUpdateOrderId(val orderFormResponse: OrderFormResponse): HomeActions()
    /**
     * Payload-free object, so the failure case carries no version code.
     */
    object OnVersionValidateError: HomeActions()
    object OnRefreshOrder: HomeActions()
    class OnNewToken(val jwtResponse: JwtResponse): HomeActions()
    object OnSubscribeSuccess: HomeActions()
    object OnSubscribeError: HomeActions()
    class OnTokenSave(val saveTokenResponse: SaveTokenResponse): HomeActions()
    class OnCouponsFound(val coupons:String) : HomeActions()
    /**
     * Carries the same JwtResponse type as OnNewToken, so only the subclass, not the payload type,
     * separates the two cases.
     */
    class OnRefreshIO(val response: JwtResponse) : HomeActions()
}
