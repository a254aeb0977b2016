package com.norvilio.pe.wong.core.session

import android.content.Context
import android.content.SharedPreferences

import com.norvilio.pe.wong.address.model.SkuItem
import com.norvilio.pe.wong.common.extentions.decodeUserToken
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
import com.norvilio.pe.wong.security.JwtTokenConverter
import com.norvilio.pe.wong.security.Obfuscator
import com.norvilio.pe.wong.utils.Utils
import com.norvilio.pe.wong.utils.models.YapeSessionData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class Preferences @Inject constructor(@ApplicationContext context: Context) : IPreferenceHelper {
    private val gson = Gson()
    private val PREFS_NAME = " com.norvilio.pe.wong.sharedpreferences"
    private var preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        const val USER = "session_key"
        const val SEGMENT = "segment_token"
        const val SALES_CHANNEL = "sales_channel"
        const val ORDER_ID = "order_id"
        const val CLAIMS_BOOK = "claims_book"
        const val NORMATIVE_TCENCO1 = "normative_tcenco1"
        const val NORMATIVE_TCENCO2 = "normative_tcenco2"
        const val SKU_ID_ADD = "sku_id_add_list"
        const val FROM_CART = "from_cart"
        const val CART_ADD_LIST = "cart_add_list"
        const val CHECKOUT_ADDRESS = "checkout_address"
        const val STORE_NAME = "store_name"
        const val FIRST_LOGIN = "first_login"
        const val CART_LIST = "cart_list"
        const val CART_BONUS_POINTS = "cart_bonus_points"
        const val CART_STICKERS = "cart_stickers"
        const val CATEGORIES_FILTERS = "categories_filters"
        const val YAPE_SESSIONDATA = "yape_session"
        const val CLICKED_PRODUCTS = "clicked_products"
        const val ADDRESS_ID = "address_id"
        const val TEMP_ADDRESS_ID = "temp_address_id"
        const val IS_NEED_RELOAD = "is_need_reload"
        const val DELIVERY_PROMISE = "delivery_promise"
        const val PROVINCES_LIST = "provinces"
        const val DEPARTMENTS_LIST = "departments"
        const val DISTRICTS_LIST = "districts"
        const val DOCUMENTS_LIST = "documents"
        const val ACCESS_TOKEN = "access_token"
        const val USER_PRIME = "user_prime"
        const val WAS_PRIME = "was_prime"
        const val GUEST_ID = "guest_id"
    }

    private val KEY_BACK_CHAIN = "KEY_BACK_CHAIN"
    private val KEY_BACK_CHAIN_STEP = "KEY_BACK_CHAIN_STEP"

    fun setBackChainActive(active: Boolean) {
        preferences.edit().putBoolean(KEY_BACK_CHAIN, active).apply()
    }

    fun isBackChainActive(): Boolean {
        return preferences.getBoolean(KEY_BACK_CHAIN, false)
    }

    fun setBackChainStep(step: Int) {
        preferences.edit().putInt(KEY_BACK_CHAIN_STEP, step).apply()
    }

    fun getBackChainStep(): Int {
        return preferences.getInt(KEY_BACK_CHAIN_STEP, 0)
    }

    fun clearBackChain() {
        preferences.edit().remove(KEY_BACK_CHAIN).remove(KEY_BACK_CHAIN_STEP).apply()
    }

    override fun setPassword(password: String) = preferences.set("password", password)
    override fun getPassword(): String {
        return preferences.getString("password", null)?.let { it } ?: ""
    }

    override fun setFromProfile(fromProfile: Boolean) = preferences.set("from_profile", fromProfile)
    override fun isFromProfile(): Boolean {
        return preferences.getBoolean("from_profile", false)
    }

    override fun setBonusPoints(bonusPoints: String) = preferences.set("bonus_points", bonusPoints)
    override fun getBonusPoints(): String {
        return preferences.getString("bonus_points", null)?.let { it } ?: ""
    }

    override fun setStickers(stickers: String) = preferences.set("stickers", stickers)
    override fun getStickers(): String {
        return preferences.getString("stickers", null)?.let { it } ?: ""
    }

    override fun setCollectionIdMega(collectionIdMega: String) =
        preferences.set("collection_mega_id", collectionIdMega)

    override fun getCollectionIdMega(): String {
        return preferences.getString("collection_mega_id", null)?.let { it } ?: ""
    }

    override fun setCollectionNameMega(nameMega: String) =
        preferences.set("collection_mega_name", nameMega)

    override fun getCollectionNameMega(): String {
        return preferences.getString("collection_mega_name", null)?.let { it } ?: ""
    }

    override fun saveGiftDedication(dedication: List<GiftDedication>) {
        val json = preferences.getString("dedication_message", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        for (newDedication in dedication) {
            val index = existingList.indexOfFirst {
                it.id == newDedication.id || it.refId == newDedication.refId
            }
            if (index != -1) {
                existingList[index] = newDedication
            } else {
                existingList.add(newDedication)
            }
        }

        val updatedJson = Gson().toJson(existingList)
        preferences.set("dedication_message", updatedJson)
    }

    override fun saveTempGiftDedication(dedication: List<GiftDedication>) {
        val json = preferences.getString("dedication_message_temp", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        for (newDedication in dedication) {
            val index = existingList.indexOfFirst {
                it.id == newDedication.id || it.refId == newDedication.refId
            }
            if (index != -1) {
                val updatedDedication = newDedication
                existingList[index] = updatedDedication
            } else {
                existingList.add(newDedication)
            }
        }

        val updatedJson = Gson().toJson(existingList)
        preferences.set("dedication_message_temp", updatedJson)
    }

    override fun validateGiftDedication(): Boolean {
        val json = preferences.getString("dedication_message", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        return existingList.all { dedication ->
            dedication.isGiftDedication.all { it == true }
        }
    }

    override fun getGiftDedication(): List<GiftDedication> {
        val json = preferences.getString("dedication_message", null)
        val list: List<GiftDedication>? = if (json != null) {
            val type = object : TypeToken<List<GiftDedication>>() {}.type
            val parsedList = Gson().fromJson<List<GiftDedication>>(json, type)
            parsedList.forEach { dedication ->
            }
            parsedList
        } else {
            null
        }
        return list ?: emptyList()
    }

    override fun getGiftDedicationTemp(): List<GiftDedication> {
        val json = preferences.getString("dedication_message_temp", null)
        val list: List<GiftDedication>? = if (json != null) {
            val type = object : TypeToken<List<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else null
        return list ?: emptyList()
    }

    override fun getGiftDedicationItem(cartItem: CartItem?): GiftDedication? {
        val list: List<GiftDedication>? = preferences.getString("dedication_message", null)?.let {
            try {
                val type = object : TypeToken<List<GiftDedication>>() {}.type
                Gson().fromJson<List<GiftDedication>>(it, type)
            } catch (e: Exception) {
                null
            }
        }

        return list.orEmpty().firstOrNull { it.refId == cartItem?.gift?.inCart?.refId }
    }

    override fun getGiftDedicationItemTemp(cartItem: CartItem?): GiftDedication? {
        val list: List<GiftDedication>? = preferences.getString("dedication_message_temp", null)?.let {
            try {
                val type = object : TypeToken<List<GiftDedication>>() {}.type
                Gson().fromJson<List<GiftDedication>>(it, type)
            } catch (e: Exception) {
                null
            }
        }

        return list.orEmpty().firstOrNull { it.refId == cartItem?.gift?.inCart?.refId }
    }

    override fun deleteGiftDedication() {
        preferences.edit().remove("dedication_message").apply()
    }

    override fun deleteGiftTempDedication() {
        preferences.edit().remove("dedication_message_temp").apply()
    }

    override fun deleteAllGiftDedications() {
        val emptyList = emptyList<GiftDedication>() // lista vacía
        preferences.set("dedication_message", Gson().toJson(emptyList))
    }

    override fun updateGiftDedicationMessage(refId: String, position: Int, newMessage: String) {
        val json = preferences.getString("dedication_message", null) ?: ""

        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        val index = existingList.indexOfFirst { it.refId == refId }
        if (index != -1) {
            val existingDedication = existingList[index]
            if (position in existingDedication.mensaje.indices) {
                val updatedMessages = existingDedication.mensaje.mapIndexed { i, msg ->
                    if (i == position) newMessage else msg
                }.toMutableList()

                existingDedication.mensaje = updatedMessages

                // Chequear el flag isGiftDedication en esa position y ponerlo en false
                val updatedFlags = existingDedication.isGiftDedication.mapIndexed { i, flag ->
                    if (i == position) false else flag
                }.toMutableList()

                existingDedication.isGiftDedication = updatedFlags

                val updatedJson = Gson().toJson(existingList)
                preferences.set("dedication_message", updatedJson)
            }
        }
    }

    override fun deleteGiftDedicationOnce(refId: String) {
        val json = preferences.getString("dedication_message", null) ?: ""

        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        // Filtrar la lista para eliminar el item con el refId
        val filteredList = existingList.filter { it.refId != refId }.toMutableList()

        // Convertir a JSON y guardar
        val updatedJson = Gson().toJson(filteredList)
        preferences.set("dedication_message", updatedJson)
    }

    override fun updateQuantityGiftDedication(cartItem: CartItem, newQuantity: Int) {
        val json = preferences.getString("dedication_message", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        val updatedList = existingList.map { dedication ->
            if (dedication.refId == cartItem.gift!!.inCart!!.refId) {
                // Si la lista es más larga que la cantidad nueva, recorta
                // Recortar mensajes e isGiftDedication según la nueva cantidad
                if (newQuantity < dedication.mensaje.size) {
                    val newMensajes = dedication.mensaje.take(newQuantity).toMutableList()
                    val newIsGiftDedication = dedication.isGiftDedication.take(newQuantity).toMutableList()
                    dedication.copy(
                        mensaje = newMensajes,
                        quantity = newQuantity,
                        isGiftDedication = newIsGiftDedication
                    )
                } else {
                    dedication
                }
            } else {
                dedication
            }
        }

        val updatedJson = Gson().toJson(updatedList)
        preferences.set("dedication_message", updatedJson)
    }

    override fun setQuantityPrime(qunatity: Int) = preferences.set("quantity_prime", qunatity + 1)
    override fun getQuantityPrime(): Int {
        return preferences.getInt("quantity_prime", -1)
    }

    override fun setBackgroundColor(backgroundColor: String) =
        preferences.set("background_color", backgroundColor)

    override fun getBackgroundColor(): String {
        return preferences.getString("background_color", null)?.let { it } ?: ""
    }

    override fun setEventId(eventId: String) = preferences.set("event_id", eventId)
    override fun getEventId(): String {
        return preferences.getString("event_id", null)?.let { it } ?: ""
    }

    override fun setEventOrderFormId(orderFormId: String) =
        preferences.set("event_orderform_id", orderFormId)

    override fun getEventOrderFormId(): String {
        return preferences.getString("event_orderform_id", null)?.let { it } ?: ""
    }

    override fun setRequiredProductFilterByCollectionId(required: Boolean) =
        preferences.set("required_collection_id", required)

    override fun isRequiredProductFilterByCollectionId(): Boolean {
        return preferences.getBoolean("required_collection_id", false)
    }

    override fun setCollectionId(collectionId: String) = preferences.set("collection_id", collectionId)
    override fun getCollectionId(): String {
        return preferences.getString("collection_id", null)?.let { it } ?: ""
    }

    override fun setLatitudEvent(latitudEvent: String) = preferences.set("latitud_event", latitudEvent)
    override fun getLatitudEvent(): String {
        return preferences.getString("latitud_event", null)?.let { it } ?: ""
    }

    override fun setPrime(flag: Boolean) = preferences.set("status_prime", flag)
    override fun isPrime(): Boolean {
        return preferences.getBoolean("status_prime", false)
    }

    override fun setLongitudEvent(longitudEvent: String) =
        preferences.set("longitud_event", longitudEvent)

    override fun getLongitudEvent(): String {
        return preferences.getString("longitud_event", null)?.let { it } ?: ""
    }

    override fun setSecretKey(secretKey: String) = preferences.set("secret_key", secretKey)
    override fun getSecretKey(): String {
        val obsfuscator = Obfuscator("<OBFUSCATOR_KEY>")
        val result = obsfuscator.reveal(Utils.apiKey)
        setSecretKey(result)
        return result?.let { it } ?: ""
    }

    override fun setPromotionalEventsToken(token: String) =
        preferences.set("promotional_events_token", token)

    override fun getPromotionalEventsToken(): String {
        val tokenJwt = JwtTokenConverter().base64ByteArrayToJwtString(Utils.tokenPromotionsEventsV3Encrypted)
        setPromotionalEventsToken(tokenJwt)
        return tokenJwt?.let { it } ?: ""
    }

    override fun setEncriptationKey(encriptionKey: String) =
        preferences.set("encription_key", encriptionKey)

    override fun getEncriptationKey(): String {
        return preferences.getString("encription_key", null)?.let { it } ?: ""
    }

    override fun getDaysAppOpened(): Int {
        return preferences.getInt("days_to_ask_for_review", -1)
    }

    override fun setDaysAppOpened(numberOfDays: Int) =
        preferences.set("days_to_ask_for_review", numberOfDays)

    override fun getLastOpenedDate(): String {
        return preferences.getString("last_app_opened", null)?.let { it } ?: ""
    }

    override fun setLastOpenedDate(lastDate: String) {
        preferences.set("last_app_opened", lastDate)
    }

    override fun setWasShowReviewDialog(wasShow: Boolean) {
        preferences.set("was_show_dialog_review", wasShow)
    }

    override fun getWasShowReviewDialog(): Boolean {
        return preferences.getBoolean("was_show_dialog_review", false)
    }

    override fun setHowToReceivedPerson(person: ReceiverOrderData?) {
        preferences.set("how_to_received_person", Gson().toJson(person))
    }

    override fun getHowToReceivedPerson(): ReceiverOrderData? {
        return preferences.getString("how_to_received_person", null)?.let {
            val type = object : TypeToken<ReceiverOrderData>() {}.type
            Gson().fromJson<ReceiverOrderData>(it, type)
        }
    }

    override fun saveCartFromList(cartList: List<CartItem>) {
        preferences.set("cart_list", Gson().toJson(cartList))
    }

    override fun getCartFromList(): List<CartItem> {
        val gson: List<CartItem> = preferences.getString("cart_list", null)?.let {
            val type = object : TypeToken<List<CartItem>>() {}.type
            Gson().fromJson<List<CartItem>>(it, type)
        } ?: emptyList()
        return gson
    }

    override fun setCartBonusPoints(bonusPoints: Int) =
        preferences.set("cart_bonus_points", bonusPoints)

    override fun getCartBonusPoints(): Int {
        return preferences.getInt("cart_bonus_points", -1)
    }

    override fun setCartStickers(stickers: Int) = preferences.set("cart_stickers", stickers)
    override fun getCartStickers(): Int {
        return preferences.getInt("cart_stickers", -1)
    }

    override fun setFiltersCategories(cartList: List<String>) {
        preferences.set("categories_filters", Gson().toJson(cartList))
    }

    override fun getFiltersCategories(): List<String> {
        val gson: List<String> = preferences.getString("categories_filters", null)?.let {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(it, type)
        } ?: emptyList()
        return gson
    }

    override fun setContactabilyText(contactabililty: String) =
        preferences.set("contactability_text", contactabililty)

    override fun getContactabilyText(): String {
        return preferences.getString("contactability_text", null)?.let { it } ?: ""
    }

    override fun getAddressId(): String {
        return preferences.getString(ADDRESS_ID, null)?.let { it } ?: ""
    }

    override fun setAddressId(id: String) = preferences.set(ADDRESS_ID, id)

    override fun getTempAddressId(): String {
        return preferences.getString(TEMP_ADDRESS_ID, null)?.let { it } ?: ""
    }

    override fun setTempAddressId(id: String) = preferences.set(TEMP_ADDRESS_ID, id)

    override fun isNeedReload(): Boolean {
        return preferences.getBoolean(IS_NEED_RELOAD, false)
    }

    override fun setNeedReload(isNeedReload: Boolean) = preferences.set(IS_NEED_RELOAD, isNeedReload)

    override fun setDeliveryPromise(deliveryPromiseResponse: DeliveryPromiseResponse) =
        preferences.set(DELIVERY_PROMISE, deliveryPromiseResponse)

    override fun getDeliveryPromise(): DeliveryPromiseResponse? {
        return null
    }

    override fun isCreateUser(): Boolean {
        return preferences.getBoolean("create_user", false)
    }

    override fun setCreateUser(isCreateUser: Boolean) =
        preferences.set("create_user", isCreateUser)

    override fun getHour(): Int {
        return 0
    }

    override fun saveDepartment(data: List<DetailData>) =
        preferences.set(DEPARTMENTS_LIST, Gson().toJson(data))

    override fun getDepartments(): List<DetailData> {
        val departments: List<DetailData> = preferences.getString(DEPARTMENTS_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return departments
    }

    override fun saveProvinces(data: List<DetailData>) =
        preferences.set(PROVINCES_LIST, Gson().toJson(data))

    override fun getProvinces(): List<DetailData> {
        val provinces: List<DetailData> = preferences.getString(PROVINCES_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return provinces
    }

    override fun saveDistricts(data: List<DetailData>) =
        preferences.set(DISTRICTS_LIST, Gson().toJson(data))

    override fun getDistricts(): List<DetailData> {
        val districts: List<DetailData> = preferences.getString(DISTRICTS_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return districts
    }

    override fun saveDocuments(data: List<DetailData>) =
        preferences.set(DOCUMENTS_LIST, Gson().toJson(data))

    override fun getDocuments(): List<DetailData> {
        val documents: List<DetailData> = preferences.getString(DOCUMENTS_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return documents
    }

    override fun saveAccessToken(data: String) =
        preferences.set(ACCESS_TOKEN, data)

    override fun getAccessTokenPrime(): String {
        return preferences.getString(ACCESS_TOKEN, null)?.let { it } ?: ""
    }

    override fun saveUserPrime(data: GetUserPrimeResponse) =
        preferences.set(USER_PRIME, Gson().toJson(data))

    override fun getUserPrime(): GetUserPrimeResponse? {
        return preferences.getString(USER_PRIME, null)?.let {
            val type = object : TypeToken<GetUserPrimeResponse>() {}.type
            Gson().fromJson<GetUserPrimeResponse>(it, type)
        }
    }

    override fun saveWasPrime(data: Boolean) =
        preferences.set(WAS_PRIME, data)

    override fun getWasPrime(): Boolean {
        return preferences.getBoolean(WAS_PRIME, false)
    }

    override fun setPasswordPrime(password: String) =
        preferences.set("passwordPrime", password)
    override fun getPasswordPrime(): String {
        return preferences.getString("passwordPrime", null) ?: ""
    }

    override fun setCardsCount(size: Int) = preferences.set("quantity_prime", size)
    override fun getCardsCount(): Int = preferences.getInt("quantity_prime", -1)

    override fun setYapeSessionData(
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        paymentMethodSelected: String,
        choosePayment: AvailablePaymentsData,
        totalToPay: Double
    ) {
        val sessionData = YapeSessionData(
            checkoutData = checkoutData,
            processTransactionRequest = processTransactionRequest,
            sellerConfigurationOrders = sellerConfigurationOrders,
            clientProfileData = clientProfileData,
            paymentMethodSelected = paymentMethodSelected,
            choosePayment = choosePayment,
            totalToPay = totalToPay
        )
        preferences.edit().putString(YAPE_SESSIONDATA, gson.toJson(sessionData)).apply()
    }

    override fun getYapeSessionData(): YapeSessionData? {
        val json = preferences.getString(YAPE_SESSIONDATA, null)
        return if (json != null) {
            gson.fromJson(json, YapeSessionData::class.java)
        } else null
    }

    override fun clearYapeSessionData() {
        preferences.edit().remove(YAPE_SESSIONDATA).apply()
    }

    override fun setClickedProducts(clickedProducts: String) =
        preferences.set(CLICKED_PRODUCTS, clickedProducts)

    override fun getClickedProducts(): String {
        return preferences.getString(CLICKED_PRODUCTS, null)?.let { it } ?: ""
    }

    override fun clearClickedProducts() {
        preferences.edit().remove(CLICKED_PRODUCTS).apply()
    }

    override fun setDeliveryMethod(deliveryMethod: String) =
        preferences.set("delivery_method", deliveryMethod)
    override fun getDeliveryMethod(): String {
        return preferences.getString("delivery_method", null)?.let { it } ?: "ED"
    }

    override fun setDeliveryMethodCheckout(deliveryMethod: String) {
        preferences.set("delivery_method_checkout", deliveryMethod)
    }

    override fun getDeliveryMethodCheckout(): String {
        return preferences.getString("delivery_method_checkout", null)?.let { it } ?: "ED"
    }

    override fun setUser(user: String) = preferences.set(USER, user)
    override fun getUser(): String {
        return preferences.getString(USER, null)?.let { it } ?: ""
    }

    override fun setSegment(segment: String) = preferences.set(SEGMENT, segment)

    override fun getSegment(): String {
        return preferences.getString(SEGMENT, null)?.let { it } ?: ""
    }

    override fun isGuestUser(): Boolean {
        return getUser().isEmpty()
    }

    override fun setSalesChannel(salesChannel: String) = preferences.set(SALES_CHANNEL, salesChannel)

    override fun getSalesChannel(): String {
        return preferences.getString(SALES_CHANNEL, null)?.let { it } ?: ""
    }

    override fun setOrderId(orderId: String) = preferences.set(ORDER_ID, orderId)
    override fun getOrderId(): String {
        return preferences.getString(ORDER_ID, null)?.let { it } ?: ""
    }

    override fun setClaimsBook(url: String) = preferences.set(CLAIMS_BOOK, url)

    override fun getClaimsBook(): String {
        return preferences.getString(CLAIMS_BOOK, null)?.let { it } ?: ""
    }

    override fun setNormativeTCenco1(normative: String) = preferences.set(NORMATIVE_TCENCO1, normative)

    override fun getNormativeTCenco1(): String {
        return preferences.getString(NORMATIVE_TCENCO1, null)?.let { it } ?: ""
    }

    override fun setNormativeTCenco2(normative: String) = preferences.set(NORMATIVE_TCENCO2, normative)

    override fun getNormativeTCenco2(): String {
        return preferences.getString(NORMATIVE_TCENCO2, null)?.let { it } ?: ""
    }

    override fun setSkuList(items: List<SkuItem>) {
        TODO("Not yet implemented")
    }

    override fun getSkuList(): List<CartItemsQuantity> {
        TODO("Not yet implemented")
    }

    override fun setFromCart(fromCart: Boolean) = preferences.set(FROM_CART, fromCart)
    override fun getFromCart(): Boolean {
        return preferences.getBoolean(FROM_CART, false)
    }

    override fun setCartList(items: List<ProductList>) =
        preferences.set(CART_ADD_LIST, Gson().toJson(items))

    override fun getCartList(): List<ProductList> {
        val list: List<ProductList> = preferences.getString(CART_ADD_LIST, null)?.let {
            val type = object : TypeToken<List<ProductList>>() {}.type
            Gson().fromJson<List<ProductList>>(it, type)
        } ?: emptyList()
        return list
    }

    override fun clearCartList() {
        preferences.set(CART_ADD_LIST, Gson().toJson(emptyList<ProductList>()))
    }

    override fun setIsFirstLogged(isFirstLogged: Boolean) =
        preferences.set(FIRST_LOGIN, isFirstLogged)

    override fun isFirstLogin(): Boolean {
        return preferences.getBoolean(FIRST_LOGIN, false)
    }

    override fun setCartItemsQuantity(items: List<CartItemsQuantity>) {
        preferences.set("cart_items_quantity", Gson().toJson(items))
    }

    override fun getCartItemsQuantity(): List<CartItemsQuantity> {
        val list: List<CartItemsQuantity> = preferences.getString("cart_items_quantity", null)?.let {
            val type = object : TypeToken<List<CartItemsQuantity>>() {}.type
            Gson().fromJson<List<CartItemsQuantity>>(it, type)
        } ?: emptyList()
        return list
    }

    override fun setCheckoutAddress(userDefaultAddress: UserDefaultAddress) {
        preferences.set(CHECKOUT_ADDRESS, Gson().toJson(userDefaultAddress))
    }

    override fun getCheckoutAddress(): UserDefaultAddress? {
        val address: UserDefaultAddress? = preferences.getString(CHECKOUT_ADDRESS, null)?.let {
            val type = object : TypeToken<UserDefaultAddress>() {}.type
            Gson().fromJson<UserDefaultAddress>(it, type)
        } ?: decodeUserToken(getUser())?.defaultAddress

        return address
    }

    override fun setStoreName(storeName: String) {
        preferences.set(STORE_NAME, storeName)
    }

    override fun getStoreName(): String {
        val store = preferences.getString(STORE_NAME, null) ?: decodeUserToken(getUser())?.store ?: ""

        return store
    }

    override fun setSkuAddList(skuId: String) =
        preferences.set(SKU_ID_ADD, skuId)

    override fun getSkuIdAddList(): String {
        return preferences.getString(SKU_ID_ADD, null)?.let { it } ?: ""
    }

    override fun clearPrefs() {
        preferences.edit().clear().apply()
    }

    override fun setGuestId(guestId: String) = preferences.set(GUEST_ID, guestId)

    override fun getGuestId(): String {
        return preferences.getString(GUEST_ID, null)?.let { it } ?: ""
    }

}
