/*
 * Declares the contract for persisted session and preference state: login flags, credentials and
 * keys, cart and checkout data, event selection, location catalogs, Prime membership and gift
 * dedications. Most values are plain read-write properties, while several are exposed read-only
 * and written through explicit save, set, clear or delete methods. Only clearEventState has a body
 * here, and it works purely through the interface's own setters, so it updates whatever storage an
 * implementation uses. The interface fixes no storage mechanism itself.
 */
package com.norvilio.pe.wong.core.session

import com.norvilio.pe.wong.address.model.SkuItem
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftDedication
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.prime.model.DetailData
import com.norvilio.pe.wong.prime.model.GetUserPrimeResponse
import com.norvilio.pe.wong.utils.models.YapeSessionData

interface IPreferenceHelper {
    val isFirstLogin: Boolean
    var isCreateUser: Boolean
    val isGuestUser: Boolean
    var guestId: String
    var isFromProfile: Boolean

    /**
     * isFirstLogin above is read-only, so this setter is the interface's only first-login writer.
     */
    fun setIsFirstLogged(isFirstLogged: Boolean)

    var password: String

    var cartBonusPoints: Int

    var bonusPoints: String

    var stickers: String

    var cardsCount: Int

    var checkoutAddress: UserDefaultAddress?

    var isNeedReload: Boolean

    var isPrime: Boolean

    var promotionalEventsToken: String

    var user: String

    var passwordPrime: String

    var secretKey: String

    var normativeTCenco1: String

    var normativeTCenco2: String

    var cartItemsQuantity: List<CartItemsQuantity>

    var howToReceivedPerson: ReceiverOrderData?

    var storeName: String

    var collectionIdMega: String

    var collectionNameMega: String

    var collectionId: String

    var eventOrderFormId: String

    var isRequiredProductFilterByCollectionId: Boolean

    var eventId: String

    var quantityPrime: Int

    var backgroundColor: String

    var latitudEvent: String

    var longitudEvent: String

    var deliveryMethod: String

    var tempAddressId: String

    var addressId: String

    var salesChannel: String

    var segment: String

    fun saveAccessToken(data: String?)

    val accessTokenPrime: String

    fun clearPrefs()

    /**
     * Resets event id, colour, coordinates, the collection filter flag and collection id through
     * the property setters; eventOrderFormId, collectionIdMega, collectionNameMega and storeName
     * are left unchanged.
     */
    fun clearEventState() {
        eventId = ""
        backgroundColor = ""
        latitudEvent = ""
        longitudEvent = ""
        isRequiredProductFilterByCollectionId = false
        collectionId = ""
    }

    var orderId: String

    var cartList: List<ProductList>

    var clickedProducts: String

    /**
     * Exposed read-only; setYapeSessionData and clearYapeSessionData are the interface's only yape
     * session writers.
     */
    val yapeSessionData: YapeSessionData?

    fun setYapeSessionData(
        checkoutData: CheckoutDataResponse?,
        processTransactionRequest: ProcessTransactionRequest?,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?,
        clientProfileData: ClientProfileData?,
        paymentMethodSelected: String?,
        choosePayment: AvailablePaymentsData?,
        totalToPay: Double
    )

    fun clearYapeSessionData()

    var daysAppOpened: Int

    var wasShowReviewDialog: Boolean

    var lastOpenedDate: String

    var cartStickers: Int

    /**
     * getSkuList yields CartItemsQuantity entries while setSkuList takes nullable SkuItem entries,
     * so mapping and null handling belong to the implementation.
     */
    fun getSkuList(): List<CartItemsQuantity>

    fun setSkuList(items: List<SkuItem>?)

    fun clearCartList()

    fun clearClickedProducts()

    val hour: Int

    var deliveryMethodCheckout: String

    var deliveryPromise: DeliveryPromiseResponse?

    var fromCart: Boolean

    /**
     * Read-only here; saveCartFromList writes it and accepts null.
     */
    val cartFromList: List<CartItem>

    fun saveCartFromList(cartList: List<CartItem>?)

    var filtersCategories: List<String>

    var claimsBook: String

    var contactabilyText: String

    /**
     * These four catalogs are read-only, each with a save method below accepting a nullable list.
     */
    val districts: List<DetailData>

    val provinces: List<DetailData>

    val departments: List<DetailData>

    val documents: List<DetailData>

    val userPrime: GetUserPrimeResponse?

    fun saveDepartment(data: List<DetailData>?)

    fun saveProvinces(data: List<DetailData>?)

    fun saveDistricts(data: List<DetailData>?)

    fun saveDocuments(data: List<DetailData>?)

    fun saveUserPrime(data: GetUserPrimeResponse?)

    var encriptationKey: String

    val wasPrime: Boolean

    fun saveWasPrime(data: Boolean)

    /**
     * Saved and temporary dedications are kept as separate lists, each with its own save, delete
     * and per-item lookup; deleteAllGiftDedications is declared apart from the single-list
     * deletes.
     */
    val giftDedication: List<GiftDedication>
    val giftDedicationTemp: List<GiftDedication>

    fun saveGiftDedication(dedication: List<GiftDedication>?)

    fun saveTempGiftDedication(dedication: List<GiftDedication>?)

    fun deleteGiftTempDedication()

    fun deleteGiftDedication()

    fun deleteAllGiftDedications()

    fun getGiftDedicationItemTemp(cartItem: CartItem?): GiftDedication?

    fun getGiftDedicationItem(cartItem: CartItem?): GiftDedication?

    fun updateGiftDedicationMessage(
        refId: String?,
        position: Int,
        newMessage: String?
    )

    fun updateQuantityGiftDedication(
        cartItem: CartItem?,
        newQuantity: Int
    )

    /**
     * Returns one Boolean for the whole dedication state; the rule it checks is left to
     * implementations.
     */
    fun validateGiftDedication(): Boolean

    /**
     * Read-only; setSkuAddList writes it from a nullable SKU id.
     */
    val skuIdAddList: String

    fun setSkuAddList(skuId: String?)

    fun deleteGiftDedicationOnce(refId: String?)
}
