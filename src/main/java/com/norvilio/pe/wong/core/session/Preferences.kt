/*
 * Keeps the app's session, checkout and settings state in one private SharedPreferences file,
 * exposing each value as an IPreferenceHelper property or save/get pair keyed by a constant or a
 * string literal. Simple values go in directly through the set helper and come back with a default
 * such as "", false, 0 or -1 when the key is absent. Objects and lists are turned into JSON with
 * Gson on write and parsed again with a TypeToken on every read, so nothing is cached here beyond
 * what SharedPreferences holds. Gift dedications are the most involved state: a confirmed list and
 * a temporary list, each updated by read-modify-write cycles. clearPrefs wipes every key at once,
 * which also turns the session back into a guest session.
 */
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
    /**
     * Shared Gson instance, used only by the Yape session methods; every other method builds a
     * fresh Gson per call, which behaves the same for these plain models.
     */
    private val gson = Gson()
    /**
     * The exact string, leading space included, names the backing file, so any change to it starts
     * a new empty file and leaves every saved value behind in the old one.
     */
    private val PREFS_NAME = " com.norvilio.pe.wong.sharedpreferences"
    /**
     * Opened once with the injected application context in MODE_PRIVATE, so every property below
     * reads and writes the same in-memory map that SharedPreferences keeps in sync with disk.
     */
    private var preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Key names for the values below; several literals used elsewhere in this class (for example
     * "cart_list") equal these values, so renaming a key must change both places or stored data
     * stops being found.
     */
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

    /**
     * Back-chain keys are private to this class and are not part of the interface contract, unlike
     * the overridden members.
     */
    private val KEY_BACK_CHAIN = "KEY_BACK_CHAIN"
    private val KEY_BACK_CHAIN_STEP = "KEY_BACK_CHAIN_STEP"

    /**
     * Written with apply, so the flag is visible to isBackChainActive at once even though the disk
     * write finishes later.
     */
    fun setBackChainActive(active: Boolean) {
        preferences.edit().putBoolean(KEY_BACK_CHAIN, active).apply()
    }

    fun isBackChainActive(): Boolean {
        return preferences.getBoolean(KEY_BACK_CHAIN, false)
    }

    fun setBackChainStep(step: Int) {
        preferences.edit().putInt(KEY_BACK_CHAIN_STEP, step).apply()
    }

    /**
     * Returns 0 both when no step was ever stored and after clearBackChain, so callers cannot tell
     * "step 0" from "no chain".
     */
    fun getBackChainStep(): Int {
        return preferences.getInt(KEY_BACK_CHAIN_STEP, 0)
    }

    /**
     * Both keys are removed in one editor so the active flag and the step never end up
     * half-cleared.
     */
    fun clearBackChain() {
        preferences.edit().remove(KEY_BACK_CHAIN).remove(KEY_BACK_CHAIN_STEP).apply()
    }

    override var password: String
    set(password) = preferences.set("password", password)
    get() {
        // The let block passes the string through unchanged; the elvis operator is what turns a
        // missing key into "". The same pattern recurs in the string getters below.
        return preferences.getString("password", null)?.let { it } ?: ""
    }

    override var isFromProfile: Boolean
    set(fromProfile) = preferences.set("from_profile", fromProfile)
    get() {
        return preferences.getBoolean("from_profile", false)
    }

    override var bonusPoints: String
    set(bonusPoints) = preferences.set("bonus_points", bonusPoints)
    get() {
        return preferences.getString("bonus_points", null)?.let { it } ?: ""
    }

    override var stickers: String
    set(stickers) = preferences.set("stickers", stickers)
    get() {
        return preferences.getString("stickers", null)?.let { it } ?: ""
    }

    override var collectionIdMega: String
    set(collectionIdMega) =
        preferences.set("collection_mega_id", collectionIdMega)

    get() {
        return preferences.getString("collection_mega_id", null)?.let { it } ?: ""
    }

    override var collectionNameMega: String
    set(nameMega) =
        preferences.set("collection_mega_name", nameMega)

    get() {
        return preferences.getString("collection_mega_name", null)?.let { it } ?: ""
    }

    /**
     * Merges the incoming dedications into the stored confirmed list instead of replacing it, so
     * entries not mentioned in the call survive.
     */
    override fun saveGiftDedication(dedication: List<GiftDedication>?) {
        val json = preferences.getString("dedication_message", null) ?: ""
        // A missing or empty stored value starts from an empty list; a stored value that is not
        // valid JSON makes fromJson throw and nothing is saved.
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        // A null argument behaves like an empty list: the stored list is rewritten unchanged.
        for (newDedication in dedication.orEmpty()) {
            // An entry matches when either id or refId is equal. Example: stored [{id=1, refId=A}]
            // and incoming {id=2, refId=A} replaces index 0; incoming {id=3, refId=B} is appended.
            // Only the first match is replaced, so duplicates already stored after it stay.
            val index = existingList.indexOfFirst {
                it.id == newDedication.id || it.refId == newDedication.refId
            }
            if (index != -1) {
                existingList[index] = newDedication
            } else {
                existingList.add(newDedication)
            }
        }

        // The whole merged list is written back, so the stored order is the old order followed by
        // any newly appended entries.
        val updatedJson = Gson().toJson(existingList)
        preferences.set("dedication_message", updatedJson)
    }

    /**
     * Same merge-by-id-or-refId logic as saveGiftDedication, but against the separate temporary
     * key, so edits can be staged without touching the confirmed list.
     */
    override fun saveTempGiftDedication(dedication: List<GiftDedication>?) {
        val json = preferences.getString("dedication_message_temp", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        for (newDedication in dedication.orEmpty()) {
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

    /**
     * Reads only the confirmed list, never the temporary one.
     */
    override fun validateGiftDedication(): Boolean {
        val json = preferences.getString("dedication_message", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        // True only if every flag of every dedication is true; an empty stored list, or a
        // dedication with an empty flag list, counts as valid because all on an empty collection
        // is true. updateGiftDedicationMessage clears a flag, so editing any message makes this
        // return false.
        return existingList.all { dedication ->
            dedication.isGiftDedication.all { it == true }
        }
    }

    /**
     * A missing key yields an empty list; unlike getGiftDedicationItem there is no try/catch here,
     * so malformed stored JSON propagates Gson's exception to the caller.
     */
    override val giftDedication: List<GiftDedication>
    get() {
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

    /**
     * Reads the temporary list staged by saveTempGiftDedication; absent key gives an empty list.
     */
    override val giftDedicationTemp: List<GiftDedication>
    get() {
        val json = preferences.getString("dedication_message_temp", null)
        val list: List<GiftDedication>? = if (json != null) {
            val type = object : TypeToken<List<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else null
        return list ?: emptyList()
    }

    /**
     * Parse failures are swallowed and treated as an empty list, so this returns null rather than
     * throwing.
     */
    override fun getGiftDedicationItem(cartItem: CartItem?): GiftDedication? {
        val list: List<GiftDedication>? = preferences.getString("dedication_message", null)?.let {
            try {
                val type = object : TypeToken<List<GiftDedication>>() {}.type
                Gson().fromJson<List<GiftDedication>>(it, type)
            } catch (e: Exception) {
                null
            }
        }

        // Looks up by the cart item's gift.inCart.refId only, not by id; if cartItem or any link
        // in that chain is null, the comparison is against null and matches the first stored entry
        // whose refId is null.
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

    /**
     * Removing the key and storing an empty JSON list (deleteAllGiftDedications) look the same to
     * the readers here: both make giftDedication return an empty list.
     */
    override fun deleteGiftDedication() {
        preferences.edit().remove("dedication_message").apply()
    }

    override fun deleteGiftTempDedication() {
        preferences.edit().remove("dedication_message_temp").apply()
    }

    /**
     * Stores "[]" rather than removing the key, so the key stays present afterwards.
     */
    override fun deleteAllGiftDedications() {
        val emptyList = emptyList<GiftDedication>() // lista vacía
        preferences.set("dedication_message", Gson().toJson(emptyList))
    }

    /**
     * Edits one message slot of the entry whose refId matches, then saves the whole list; nothing
     * is written when the refId is not found or the position is out of range.
     */
    override fun updateGiftDedicationMessage(refId: String?, position: Int, newMessage: String?) {
        val json = preferences.getString("dedication_message", null) ?: ""

        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        // Only refId is used here, unlike the save methods, which also match on id.
        val index = existingList.indexOfFirst { it.refId == refId }
        if (index != -1) {
            val existingDedication = existingList[index]
            // Example: mensaje ["a","b"], position 1, newMessage null gives ["a",""]; position 2
            // fails this range check and the call does nothing.
            if (position in existingDedication.mensaje.indices) {
                val updatedMessages = existingDedication.mensaje.mapIndexed { i, msg ->
                    if (i == position) newMessage.orEmpty() else msg
                }.toMutableList()

                // The entry is changed in place inside existingList, which is why saving
                // existingList below carries the edit.
                existingDedication.mensaje = updatedMessages

                // Chequear el flag isGiftDedication en esa position y ponerlo en false
                val updatedFlags = existingDedication.isGiftDedication.mapIndexed { i, flag ->
                    if (i == position) false else flag
                }.toMutableList()

                // The flag list is indexed like mensaje, so both must have the same length for the
                // position to hit the matching flag.
                existingDedication.isGiftDedication = updatedFlags

                // Saved only inside the found-and-in-range branch, so a no-op call leaves stored
                // JSON untouched.
                val updatedJson = Gson().toJson(existingList)
                preferences.set("dedication_message", updatedJson)
            }
        }
    }

    /**
     * Removes every entry with this refId, not just the first; a null refId removes entries whose
     * refId is null. The list is rewritten even when nothing matched.
     */
    override fun deleteGiftDedicationOnce(refId: String?) {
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

    /**
     * Only ever shrinks an entry: its messages and flags are cut to the new quantity, and a larger
     * or equal quantity leaves the entry, including its quantity field, as it was.
     */
    override fun updateQuantityGiftDedication(cartItem: CartItem?, newQuantity: Int) {
        val json = preferences.getString("dedication_message", null) ?: ""
        val existingList: MutableList<GiftDedication> = if (json.isNotEmpty()) {
            val type = object : TypeToken<MutableList<GiftDedication>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }

        // The lambda runs once per stored entry, so when the list is not empty cartItem, its gift
        // and gift.inCart must be non-null or the !! throws a NullPointerException; with an empty
        // stored list they are never touched.
        val updatedList = existingList.map { dedication ->
            if (dedication.refId == cartItem?.gift!!.inCart!!.refId) {
                // Si la lista es más larga que la cantidad nueva, recorta
                // Recortar mensajes e isGiftDedication según la nueva cantidad
                if (newQuantity < dedication.mensaje.size) {
                    // Example: three messages and newQuantity 2 keep the first two messages and
                    // first two flags and set quantity to 2. A negative newQuantity makes take
                    // throw IllegalArgumentException.
                    val newMensajes = dedication.mensaje.take(newQuantity).toMutableList()
                    val newIsGiftDedication = dedication.isGiftDedication.take(newQuantity).toMutableList()
                    dedication.copy(
                        mensaje = newMensajes,
                        quantity = newQuantity,
                        isGiftDedication = newIsGiftDedication
                    )
                } else {
                    // Unchanged entries keep their original object, while trimmed ones are copies
                    // made with copy.
                    dedication
                }
            } else {
                dedication
            }
        }

        // The mapped list is saved even when no entry matched, rewriting identical JSON.
        val updatedJson = Gson().toJson(updatedList)
        preferences.set("dedication_message", updatedJson)
    }

    override var quantityPrime: Int
    set(qunatity) = preferences.set("quantity_prime", qunatity + 1)
    get() {
        return preferences.getInt("quantity_prime", -1)
    }

    override var backgroundColor: String
    set(backgroundColor) =
        preferences.set("background_color", backgroundColor)

    get() {
        return preferences.getString("background_color", null)?.let { it } ?: ""
    }

    override var eventId: String
    set(eventId) = preferences.set("event_id", eventId)
    get() {
        return preferences.getString("event_id", null)?.let { it } ?: ""
    }

    override var eventOrderFormId: String
    set(orderFormId) =
        preferences.set("event_orderform_id", orderFormId)

    get() {
        return preferences.getString("event_orderform_id", null)?.let { it } ?: ""
    }

    override var isRequiredProductFilterByCollectionId: Boolean
    set(required) =
        preferences.set("required_collection_id", required)

    get() {
        return preferences.getBoolean("required_collection_id", false)
    }

    override var collectionId: String
    set(collectionId) = preferences.set("collection_id", collectionId)
    get() {
        return preferences.getString("collection_id", null)?.let { it } ?: ""
    }

    override var latitudEvent: String
    set(latitudEvent) = preferences.set("latitud_event", latitudEvent)
    get() {
        return preferences.getString("latitud_event", null)?.let { it } ?: ""
    }

    override var isPrime: Boolean
    set(flag) = preferences.set("status_prime", flag)
    get() {
        return preferences.getBoolean("status_prime", false)
    }

    override var longitudEvent: String
    set(longitudEvent) =
        preferences.set("longitud_event", longitudEvent)

    get() {
        return preferences.getString("longitud_event", null)?.let { it } ?: ""
    }

    /**
     * The getter never reads the stored "secret_key"; each read recomputes the value from
     * Utils.apiKey with the helper built below, writes it back through the setter, and returns ""
     * when the result is null.
     */
    override var secretKey: String
    set(secretKey) = preferences.set("secret_key", secretKey)
    get() {
        val obsfuscator = Obfuscator("<OBFUSCATOR_KEY>")
        val result = obsfuscator.reveal(Utils.apiKey)
        secretKey = result
        return result?.let { it } ?: ""
    }

    /**
     * Like secretKey, the getter ignores the stored value: each read converts
     * Utils.tokenPromotionsEventsV3Encrypted with JwtTokenConverter, writes the result back, and
     * returns "" for a null result.
     */
    override var promotionalEventsToken: String
    set(token) =
        preferences.set("promotional_events_token", token)

    get() {
        val tokenJwt = JwtTokenConverter().base64ByteArrayToJwtString(Utils.tokenPromotionsEventsV3Encrypted)
        promotionalEventsToken = tokenJwt
        return tokenJwt?.let { it } ?: ""
    }

    override var encriptationKey: String
    set(encriptionKey) =
        preferences.set("encription_key", encriptionKey)

    get() {
        return preferences.getString("encription_key", null)?.let { it } ?: ""
    }

    /**
     * -1 means no count was ever stored, which separates "never counted" from a real count of 0.
     */
    override var daysAppOpened: Int
    get() {
        return preferences.getInt("days_to_ask_for_review", -1)
    }

    set(numberOfDays) =
        preferences.set("days_to_ask_for_review", numberOfDays)

    override var lastOpenedDate: String
    get() {
        return preferences.getString("last_app_opened", null)?.let { it } ?: ""
    }

    set(lastDate) {
        preferences.set("last_app_opened", lastDate)
    }

    override var wasShowReviewDialog: Boolean
    set(wasShow) {
        preferences.set("was_show_dialog_review", wasShow)
    }

    get() {
        return preferences.getBoolean("was_show_dialog_review", false)
    }

    /**
     * A null person is written as the JSON text null, which Gson parses back to null, so the
     * getter returns null both for that and for a missing key.
     */
    override var howToReceivedPerson: ReceiverOrderData?
    set(person) {
        preferences.set("how_to_received_person", Gson().toJson(person))
    }

    get() {
        return preferences.getString("how_to_received_person", null)?.let {
            val type = object : TypeToken<ReceiverOrderData>() {}.type
            Gson().fromJson<ReceiverOrderData>(it, type)
        }
    }

    /**
     * Writes to the key equal to CART_LIST, separate from the cartList property, which uses
     * CART_ADD_LIST.
     */
    override fun saveCartFromList(cartList: List<CartItem>?) {
        preferences.set("cart_list", Gson().toJson(cartList))
    }

    /**
     * Parsed again on every access, so callers get a new list each time and changing it does not
     * change what is stored.
     */
    override val cartFromList: List<CartItem>
    get() {
        val gson: List<CartItem> = preferences.getString("cart_list", null)?.let {
            val type = object : TypeToken<List<CartItem>>() {}.type
            Gson().fromJson<List<CartItem>>(it, type)
        } ?: emptyList()
        return gson
    }

    /**
     * -1 is returned until a value is first stored, the same sentinel used by cartStickers.
     */
    override var cartBonusPoints: Int
    set(bonusPoints) =
        preferences.set("cart_bonus_points", bonusPoints)

    get() {
        return preferences.getInt("cart_bonus_points", -1)
    }

    override var cartStickers: Int
    set(stickers) = preferences.set("cart_stickers", stickers)
    get() {
        return preferences.getInt("cart_stickers", -1)
    }

    /**
     * A filter list stored as JSON; a missing key reads back as an empty list.
     */
    override var filtersCategories: List<String>
    set(cartList) {
        preferences.set("categories_filters", Gson().toJson(cartList))
    }

    get() {
        val gson: List<String> = preferences.getString("categories_filters", null)?.let {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(it, type)
        } ?: emptyList()
        return gson
    }

    override var contactabilyText: String
    set(contactabililty) =
        preferences.set("contactability_text", contactabililty)

    get() {
        return preferences.getString("contactability_text", null)?.let { it } ?: ""
    }

    /**
     * Holds the chosen address id, while tempAddressId below keeps a second id under its own key,
     * so setting one never overwrites the other.
     */
    override var addressId: String
    get() {
        return preferences.getString(ADDRESS_ID, null)?.let { it } ?: ""
    }

    set(id) = preferences.set(ADDRESS_ID, id)

    override var tempAddressId: String
    get() {
        return preferences.getString(TEMP_ADDRESS_ID, null)?.let { it } ?: ""
    }

    set(id) = preferences.set(TEMP_ADDRESS_ID, id)

    override var isNeedReload: Boolean
    get() {
        return preferences.getBoolean(IS_NEED_RELOAD, false)
    }

    set(isNeedReload) = preferences.set(IS_NEED_RELOAD, isNeedReload)

    override var deliveryPromise: DeliveryPromiseResponse?
    set(deliveryPromiseResponse) =
        preferences.set(DELIVERY_PROMISE, deliveryPromiseResponse)

    get() {
        return null
    }

    override var isCreateUser: Boolean
    get() {
        return preferences.getBoolean("create_user", false)
    }

    set(isCreateUser) =
        preferences.set("create_user", isCreateUser)

    override val hour: Int
    get() {
        return 0
    }

    override fun saveDepartment(data: List<DetailData>?) =
        preferences.set(DEPARTMENTS_LIST, Gson().toJson(data))

    /**
     * Departments, provinces, districts and documents each use their own key with the same JSON
     * list pattern; a missing key yields an empty list.
     */
    override val departments: List<DetailData>
    get() {
        val departments: List<DetailData> = preferences.getString(DEPARTMENTS_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return departments
    }

    override fun saveProvinces(data: List<DetailData>?) =
        preferences.set(PROVINCES_LIST, Gson().toJson(data))

    override val provinces: List<DetailData>
    get() {
        val provinces: List<DetailData> = preferences.getString(PROVINCES_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return provinces
    }

    override fun saveDistricts(data: List<DetailData>?) =
        preferences.set(DISTRICTS_LIST, Gson().toJson(data))

    override val districts: List<DetailData>
    get() {
        val districts: List<DetailData> = preferences.getString(DISTRICTS_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return districts
    }

    override fun saveDocuments(data: List<DetailData>?) =
        preferences.set(DOCUMENTS_LIST, Gson().toJson(data))

    override val documents: List<DetailData>
    get() {
        val documents: List<DetailData> = preferences.getString(DOCUMENTS_LIST, null)?.let {
            val type = object : TypeToken<List<DetailData>>() {}.type
            Gson().fromJson<List<DetailData>>(it, type)
        } ?: emptyList()
        return documents
    }

    /**
     * Stored under ACCESS_TOKEN and read back by accessTokenPrime, which returns "" when nothing
     * was saved.
     */
    override fun saveAccessToken(data: String?) =
        preferences.set(ACCESS_TOKEN, data)

    override val accessTokenPrime: String
    get() {
        return preferences.getString(ACCESS_TOKEN, null)?.let { it } ?: ""
    }

    /**
     * Stored as JSON; userPrime returns null when the key is missing.
     */
    override fun saveUserPrime(data: GetUserPrimeResponse?) =
        preferences.set(USER_PRIME, Gson().toJson(data))

    override val userPrime: GetUserPrimeResponse?
    get() {
        return preferences.getString(USER_PRIME, null)?.let {
            val type = object : TypeToken<GetUserPrimeResponse>() {}.type
            Gson().fromJson<GetUserPrimeResponse>(it, type)
        }
    }

    override fun saveWasPrime(data: Boolean) =
        preferences.set(WAS_PRIME, data)

    override val wasPrime: Boolean
    get() {
        return preferences.getBoolean(WAS_PRIME, false)
    }

    /**
     * Kept under its own key, apart from the password property's "password" key.
     */
    override var passwordPrime: String
    set(password) =
        preferences.set("passwordPrime", password)
    get() {
        return preferences.getString("passwordPrime", null) ?: ""
    }

    override var cardsCount: Int
    set(size) = preferences.set("quantity_prime", size)
    get() = preferences.getInt("quantity_prime", -1)

    /**
     * Bundles everything a Yape payment needs into one YapeSessionData object and stores it as one
     * JSON string, so a later read gets back all fields together.
     */
    override fun setYapeSessionData(
        checkoutData: CheckoutDataResponse?,
        processTransactionRequest: ProcessTransactionRequest?,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>?,
        clientProfileData: ClientProfileData?,
        paymentMethodSelected: String?,
        choosePayment: AvailablePaymentsData?,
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
        // Uses the shared gson instance and a direct putString instead of the set helper used
        // elsewhere.
        preferences.edit().putString(YAPE_SESSIONDATA, gson.toJson(sessionData)).apply()
    }

    /**
     * Parsed with the concrete class rather than a TypeToken; a missing key, including one removed
     * by clearYapeSessionData, returns null.
     */
    override val yapeSessionData: YapeSessionData?
    get() {
        val json = preferences.getString(YAPE_SESSIONDATA, null)
        return if (json != null) {
            gson.fromJson(json, YapeSessionData::class.java)
        } else null
    }

    override fun clearYapeSessionData() {
        preferences.edit().remove(YAPE_SESSIONDATA).apply()
    }

    /**
     * A single string value; clearClickedProducts removes the key, after which the getter returns
     * "".
     */
    override var clickedProducts: String
    set(clickedProducts) =
        preferences.set(CLICKED_PRODUCTS, clickedProducts)

    get() {
        return preferences.getString(CLICKED_PRODUCTS, null)?.let { it } ?: ""
    }

    override fun clearClickedProducts() {
        preferences.edit().remove(CLICKED_PRODUCTS).apply()
    }

    /**
     * Defaults to "ED" when unset, as does deliveryMethodCheckout, which keeps its own value under
     * a separate key.
     */
    override var deliveryMethod: String
    set(deliveryMethod) =
        preferences.set("delivery_method", deliveryMethod)
    get() {
        return preferences.getString("delivery_method", null)?.let { it } ?: "ED"
    }

    override var deliveryMethodCheckout: String
    set(deliveryMethod) {
        preferences.set("delivery_method_checkout", deliveryMethod)
    }

    get() {
        return preferences.getString("delivery_method_checkout", null)?.let { it } ?: "ED"
    }

    /**
     * The session user string; an empty value is what isGuestUser treats as a guest.
     */
    override var user: String
    set(user) = preferences.set(USER, user)
    get() {
        return preferences.getString(USER, null)?.let { it } ?: ""
    }

    override var segment: String
    set(segment) = preferences.set(SEGMENT, segment)

    get() {
        return preferences.getString(SEGMENT, null)?.let { it } ?: ""
    }

    /**
     * Derived from user rather than stored, so clearPrefs or saving "" as user makes this true.
     */
    override val isGuestUser: Boolean
    get() {
        return user.isEmpty()
    }

    override var salesChannel: String
    set(salesChannel) = preferences.set(SALES_CHANNEL, salesChannel)

    get() {
        return preferences.getString(SALES_CHANNEL, null)?.let { it } ?: ""
    }

    override var orderId: String
    set(orderId) = preferences.set(ORDER_ID, orderId)
    get() {
        return preferences.getString(ORDER_ID, null)?.let { it } ?: ""
    }

    override var claimsBook: String
    set(url) = preferences.set(CLAIMS_BOOK, url)

    get() {
        return preferences.getString(CLAIMS_BOOK, null)?.let { it } ?: ""
    }

    override var normativeTCenco1: String
    set(normative) = preferences.set(NORMATIVE_TCENCO1, normative)

    get() {
        return preferences.getString(NORMATIVE_TCENCO1, null)?.let { it } ?: ""
    }

    override var normativeTCenco2: String
    set(normative) = preferences.set(NORMATIVE_TCENCO2, normative)

    get() {
        return preferences.getString(NORMATIVE_TCENCO2, null)?.let { it } ?: ""
    }

    override fun setSkuList(items: List<SkuItem>?) {
        TODO("Not yet implemented")
    }

    override fun getSkuList(): List<CartItemsQuantity> {
        TODO("Not yet implemented")
    }

    override var fromCart: Boolean
    set(fromCart) = preferences.set(FROM_CART, fromCart)
    get() {
        return preferences.getBoolean(FROM_CART, false)
    }

    /**
     * Product lists under CART_ADD_LIST, separate from cartFromList, which uses "cart_list".
     */
    override var cartList: List<ProductList>
    set(items) =
        preferences.set(CART_ADD_LIST, Gson().toJson(items))

    get() {
        val list: List<ProductList> = preferences.getString(CART_ADD_LIST, null)?.let {
            val type = object : TypeToken<List<ProductList>>() {}.type
            Gson().fromJson<List<ProductList>>(it, type)
        } ?: emptyList()
        return list
    }

    /**
     * Writes "[]" rather than removing the key; the getter returns an empty list either way.
     */
    override fun clearCartList() {
        preferences.set(CART_ADD_LIST, Gson().toJson(emptyList<ProductList>()))
    }

    override fun setIsFirstLogged(isFirstLogged: Boolean) =
        preferences.set(FIRST_LOGIN, isFirstLogged)

    override val isFirstLogin: Boolean
    get() {
        return preferences.getBoolean(FIRST_LOGIN, false)
    }

    /**
     * Stored as a JSON list; a missing key reads back as an empty list.
     */
    override var cartItemsQuantity: List<CartItemsQuantity>
    set(items) {
        preferences.set("cart_items_quantity", Gson().toJson(items))
    }

    get() {
        val list: List<CartItemsQuantity> = preferences.getString("cart_items_quantity", null)?.let {
            val type = object : TypeToken<List<CartItemsQuantity>>() {}.type
            Gson().fromJson<List<CartItemsQuantity>>(it, type)
        } ?: emptyList()
        return list
    }

    /**
     * A saved address takes priority; without one, the default address decoded from the user token
     * is used.
     */
    override var checkoutAddress: UserDefaultAddress?
    set(userDefaultAddress) {
        preferences.set(CHECKOUT_ADDRESS, Gson().toJson(userDefaultAddress))
    }

    get() {
        // The fallback applies only when the key is missing; a stored JSON null parses to null and
        // then also falls through to the token.
        val address: UserDefaultAddress? = preferences.getString(CHECKOUT_ADDRESS, null)?.let {
            val type = object : TypeToken<UserDefaultAddress>() {}.type
            Gson().fromJson<UserDefaultAddress>(it, type)
        } ?: user?.decodeUserToken()?.defaultAddress

        return address
    }

    override var storeName: String
    set(storeName) {
        preferences.set(STORE_NAME, storeName)
    }

    get() {
        // Order of lookup: the stored store name, then the store decoded from the user token, then
        // "".
        val store = preferences.getString(STORE_NAME, null) ?: user?.decodeUserToken()?.store ?: ""

        return store
    }

    /**
     * Despite the name, a single string is stored under SKU_ID_ADD, and skuIdAddList returns it or
     * "".
     */
    override fun setSkuAddList(skuId: String?) =
        preferences.set(SKU_ID_ADD, skuId)

    override val skuIdAddList: String
    get() {
        return preferences.getString(SKU_ID_ADD, null)?.let { it } ?: ""
    }

    /**
     * Removes every key in this file in one edit, including the user, guest id, gift dedications
     * and back-chain state; the apply write is asynchronous but reads see the empty store at once.
     */
    override fun clearPrefs() {
        preferences.edit().clear().apply()
    }

    /**
     * Stored apart from user, so saving a guest id does not change isGuestUser.
     */
    override var guestId: String
    set(guestId) = preferences.set(GUEST_ID, guestId)

    get() {
        return preferences.getString(GUEST_ID, null)?.let { it } ?: ""
    }

}
