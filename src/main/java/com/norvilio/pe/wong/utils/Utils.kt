/*
 * Holds values that one screen writes and a later screen reads, next to stateless text, date and
 * response helpers; they live as long as the process and are lost with it. The product, order and
 * filter collections change through helper functions that remove any earlier entry before adding,
 * so each keeps one entry per id. Properties declared lateinit throw
 * UninitializedPropertyAccessException if read before their setter has run, which is why
 * hasCurrentOrderDetail exists. The date helpers share parseDay, which reads dates in Locale.US,
 * while day and month names come from a Spanish locale.
 */
package com.norvilio.pe.wong.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import com.melvalor.android.Campaign
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.core.MainApplication
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AuthorizationWalletResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.ProductTemp
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderTmpStatus
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.prime.model.JwtPayload
import com.google.gson.Gson
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * State shared between screens for the life of the process, and small helpers. Several values are
 * read both as a property and through get/set functions; the functions carry a JvmName so both
 * forms can stand side by side.
 */
object Utils {

    /**
     * Used for weekday names and day/month formats, so they come out in Spanish whatever the
     * device's language.
     */
    private val spanishLocale = Locale("es", "PE")

    //region Build and settings

    /**
     * Hidden values that the app reveals with its obfuscator at start. They are not part of this
     * source tree, so they are empty here: the revealed key is empty and the promotions token
     * cannot be built (that request then fails and is skipped).
     */
    val apiKey: ByteArray = ByteArray(0)
    val tokenPromotionsEventsV3Encrypted: ByteArray = ByteArray(0)

    /** The embedded personalisation SDK's dataset for this build. */
    val melvalorDatasetResId: Int = R.string.melvalor_dataset

    /** The path segment that versioned endpoints start with, from the settings resource. */
    val versionBranch: String
        get() = MainApplication.applicationContext().getString(R.string.versionBranch)

    /**
     * Java-facing getter; like the property, it reads the string resource again on every call.
     */
    @JvmName("versionBranchValue")
    fun getVersionBranch(): String = versionBranch

    /** The build flavour is the last segment of the application id: WONG or METRO. */
    private val flavor: String
        get() = MainApplication.applicationContext().packageName.substringAfterLast('.')

    /**
     * Compares the last segment of the package name with the flavour constant; a package name
     * without a dot is compared whole.
     */
    fun isFlavorWong(): Boolean = flavor == WONG

    /**
     * The same comparison against the other flavour constant.
     */
    fun isFlavorMetro(): Boolean = flavor == METRO

    /** The flavour's name as the analytics labels show it, e.g. "Metro". */
    fun nameApp(): String = flavor.replaceFirstChar { it.uppercase() }

    /** True when the device runs the given API level or an older one. */
    fun isOlderApiAndroid(version: Int): Boolean = Build.VERSION.SDK_INT <= version

    /**
     * Created on first use and bound to the main looper, so work posted to it runs on the UI
     * thread whichever thread posts it.
     */
    val mainHandlerProduct: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** Today's date, e.g. "2025-09-10", read again on every access. */
    val nowDate: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    //endregion

    //region Small helpers

    fun isNotNull(value: Any?): Boolean = value != null

    /**
     * Retrofit's check: true for status codes 200 to 299.
     */
    fun isSuccessful(response: retrofit2.Response<*>): Boolean = response.isSuccessful

    /** A successful response that also carries a body. */
    fun isPositive(response: retrofit2.Response<*>): Boolean =
        response.isSuccessful && response.body() != null

    /** Runs the block; an exception it throws is logged and goes no further. */
    inline fun tryCatch(block: () -> Unit) {
        // Only Exception is caught, so an Error still propagates. Because the function is inline,
        // the block creates no lambda object.
        try {
            block()
        } catch (e: Exception) {
            Log.e("Utils", "tryCatch: ${e.message}", e)
        }
    }

    /**
     * "" formats with grouping and two decimals, e.g. 1234.5 gives "1,234.50"; "un" truncates, so
     * 3.7 gives "3 un"; "kg" drops a trailing ".00", so 2.0 gives "2 kg". Other units give "".
     */
    fun updateUnits(measurementUnit: String, quantity: Float): String {
        // "kg" drops only an exact ".00", so 2.5 stays "2.50 kg". The "" and "kg" cases format
        // with the device's default locale.
        return when (measurementUnit) {
            "" -> String.format("%,.2f", quantity)
            "un" -> "${quantity.toInt()} $measurementUnit"
            "kg" -> (String.format("%,.2f", quantity).replace(".00", "") + " $measurementUnit").trim()
            else -> ""
        }
    }

    /** An amount with two decimals, e.g. 1250 gives "1250.00". */
    fun formatTwoDecimalFromInt(value: Int): String = String.format(Locale.US, "%.2f", value.toDouble())

    /** Removes accents so the text is plain letters, e.g. "Núñez" gives "Nunez". */
    fun normalizeSpecialText(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    /** Turns literal escapes such as "\u00e1" into their characters. */
    fun unescapeUnicode(text: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }

    /** The src of the first img tag, or null when there is none. */
    fun extractImageUrl(html: String): String? =
        Regex("<img[^>]*\\ssrc=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)

    /**
     * Splits a short HTML snippet into its text (tags removed), the first image's alt and its
     * src; a missing attribute is "".
     */
    fun parseHtml(html: String): Triple<String, String, String> {
        // Tags become spaces before whitespace is squeezed, so "a<br>b" gives "a b" rather than
        // "ab".
        val text = html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()
        // Like extractImageUrl, it needs whitespace before the attribute and double quotes around
        // its value, so a single-quoted alt is not found.
        val alt = Regex("<img[^>]*\\salt=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)
        return Triple(text, alt ?: "", extractImageUrl(html) ?: "")
    }

    /**
     * Keeps a tag's text from taking more than the given share of the width its container may
     * use; the width is read once the container is laid out.
     */
    fun limitMaxWidthTo(textView: TextView, container: View, fraction: Float) {
        // post defers the read until after the pending layout pass, when widths are known. For
        // example, a 1080 px parent and fraction 0.5 give a maxWidth of 540.
        container.post {
            // The parent's width is used when there is a View parent; otherwise the container's
            // own width is used.
            val available = (container.parent as? View)?.width ?: container.width
            // A width that is still 0 leaves maxWidth unchanged.
            if (available > 0) textView.maxWidth = (available * fraction).toInt()
        }
    }

    //endregion

    //region Session, sign-up and Prime

    var tokenRecaptcha: String = ""
    var originalEmail: String = ""

    /** Set while the password flows run from the profile rather than from the login. */
    var fromProfile: Boolean = false

    /**
     * Java-facing read of fromProfile.
     */
    fun isFromProfile(): Boolean = fromProfile

    @JvmName("setFromProfileValue")
    fun setFromProfile(value: Boolean) {
        fromProfile = value
    }

    /** Whether the user resetting the password was a Prime member. */
    var wasPrimeUnLogged: Boolean = false

    /**
     * Java-facing setter; Kotlin callers can assign wasPrimeUnLogged directly.
     */
    @JvmName("setWasPrimeUnLoggedValue")
    fun setWasPrimeUnLogged(value: Boolean) {
        wasPrimeUnLogged = value
    }

    /** Reads the claims of a JWT's payload part; null when the text is no JWT. */
    fun decodeJwt(token: String?): JwtPayload? {
        // A null token returns null before any splitting.
        val parts = token?.split('.') ?: return null
        // A JWT has a header, a payload and a signature; only the middle part is read.
        if (parts.size != 3) return null
        return try {
            // JWT parts are base64url without '=' padding, which these flags accept. An unreadable
            // part throws and ends in the catch.
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            Gson().fromJson(json, JwtPayload::class.java)
        } catch (e: Exception) {
            // Bad base64 and bad JSON both give null.
            null
        }
    }

    /** A token is valid until its exp, in seconds since the epoch. */
    fun isTokenValid(payload: JwtPayload): Boolean =
        TimeUnit.SECONDS.toMillis(payload.exp) > System.currentTimeMillis()

    /**
     * Whole days from start to end, each read as "yyyy-MM-dd" from the start of the text; 0 when
     * either is missing or unreadable.
     */
    fun calcularDiferenciaEnDias(start: String?, end: String?): Long {
        if (start == null || end == null) return 0
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // take(10) keeps only the date, so a trailing time such as "T10:00:00" never affects
            // the count.
            val startDate = format.parse(start.take(10)) ?: return 0
            val endDate = format.parse(end.take(10)) ?: return 0
            // toDays truncates toward zero and keeps the sign, so dates two days apart give 2 and
            // the same pair reversed gives -2.
            TimeUnit.MILLISECONDS.toDays(endDate.time - startDate.time)
        } catch (e: Exception) {
            0
        }
    }

    var currentBonusPoints: BonusPointsResponse? = null

    @JvmName("setCurrentBonusPointsValue")
    fun setCurrentBonusPoints(value: BonusPointsResponse?) {
        currentBonusPoints = value
    }

    //endregion

    //region Personalisation campaigns

    lateinit var campaignHome: Campaign
    /**
     * Like campaignHome, reading it before setCampaignCart has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var campaignCart: Campaign
    var nameCampaignHome: String = ""
    var nameCampaignCart: String = ""

    /**
     * Throws UninitializedPropertyAccessException if setCampaignHome has never been called.
     */
    @JvmName("campaignHomeValue")
    fun getCampaignHome(): Campaign = campaignHome

    @JvmName("setCampaignHomeValue")
    fun setCampaignHome(campaign: Campaign) {
        campaignHome = campaign
    }

    @JvmName("setCampaignCartValue")
    fun setCampaignCart(campaign: Campaign) {
        campaignCart = campaign
    }

    @JvmName("nameCampaignHomeValue")
    fun getNameCampaignHome(): String = nameCampaignHome

    @JvmName("setNameCampaignHomeValue")
    fun setNameCampaignHome(name: String) {
        nameCampaignHome = name
    }

    @JvmName("setNameCampaignCartValue")
    fun setNameCampaignCart(name: String) {
        nameCampaignCart = name
    }

    //endregion

    //region Products in the home and the cart

    /** The product last opened from a home or category list, to redraw its section on return. */
    var productCategory: Product? = null

    @JvmName("setProductCategoryValue")
    fun setProductCategory(product: Product?) {
        productCategory = product
    }

    var sawProductDetail: Boolean = false

    /** Products changed in the home lists whose cart update is still pending. */
    var listTempProduct: MutableList<Product> = mutableListOf()

    /** The quantities chosen in the home lists, one entry per product id. */
    var listQuantityProducts: MutableList<ProductTemp> = mutableListOf()

    var currentQuantityIntHome: Int = 0
    var categoryToCompare: String = ""
    var totalProducts: MutableList<Product> = mutableListOf()
    var productsToCompare: MutableList<Product> = mutableListOf()

    /** Stores the quantity chosen for a product, replacing an earlier entry for the same id. */
    fun updateCurrentQuantityTemp(productId: Int, quantity: Int, productTemp: ProductTemp) {
        // Removing before adding keeps at most one entry per id, so a repeated call replaces the
        // earlier entry.
        listQuantityProducts.removeAll { it.id == productId }
        // The quantity argument overrides the quantity productTemp carries; copy leaves
        // productTemp itself unchanged.
        listQuantityProducts.add(productTemp.copy(quantity = quantity))
    }

    /** The stored quantity for the product, 0 when none is stored. */
    fun getCurrentQuantityTemp(productId: Int): Int =
        listQuantityProducts.firstOrNull { it.id == productId }?.quantity ?: 0

    fun removeCurrentProductTemp(productId: Int) {
        listQuantityProducts.removeAll { it.id == productId }
        // listTempProduct holds productId as text, so an entry whose productId is not a whole
        // number never matches and stays.
        listTempProduct.removeAll { it.productId.toIntOrNull() == productId }
    }

    /**
     * Clears both lists together, so no pending product outlives its stored quantity.
     */
    fun removeallProductTemp() {
        listQuantityProducts.clear()
        listTempProduct.clear()
    }

    //endregion

    //region Filters of a product list

    /** Brand ids checked in the filter dialog. */
    private val brandsChecked = mutableSetOf<String>()

    /** Specification values checked in the filter dialog, as "specificationId/position". */
    private val specificationsChecked = mutableSetOf<String>()

    fun existsBrandCheck(brandId: String): Boolean = brandId in brandsChecked

    /**
     * A set, so checking the same brand twice stores it once.
     */
    fun addBrandCheck(brandId: String) {
        brandsChecked.add(brandId)
    }

    /**
     * Removing an id that was never checked does nothing.
     */
    fun deleteBrandCheck(brandId: String) {
        brandsChecked.remove(brandId)
    }

    /**
     * Called when the filter is accepted: the checked brands become the applied filter. They are
     * kept as they are, so the dialog shows them checked when it opens again.
     */
    fun activeCurrentBrands() {
    }

    /**
     * Clears every checked brand, so the dialog next opens with none checked.
     */
    fun deleteCurrentsBrands() {
        brandsChecked.clear()
    }

    /**
     * The key joins both numbers; for example, specification 12 at position 3 is "12/3".
     */
    fun existsSpecificationCheck(specificationId: Int, position: Int): Boolean =
        "$specificationId/$position" in specificationsChecked

    /**
     * Builds the same key as existsSpecificationCheck, so a check added here is found there.
     */
    fun addSpecificationCheck(specificationId: Int, position: Int) {
        specificationsChecked.add("$specificationId/$position")
    }

    fun deleteSpecificationCheck(specificationId: Int, position: Int) {
        specificationsChecked.remove("$specificationId/$position")
    }

    /** Same as activeCurrentBrands, for the checked specification values. */
    fun activeCurrentSpecification() {
    }

    /**
     * Unchecks every specification value at once.
     */
    fun deleteCurrentsSpecification() {
        specificationsChecked.clear()
    }

    //endregion

    //region Gift options of the cart

    var positionOptionGiftDynamic: Int = 0
    var initialPosition: Int = 0
    var currentItemInList: CartItem? = null

    /** Set when the gift dialog was opened for a single cart line. */
    var simpleSelectionCartItem: Boolean = false

    @JvmName("setSimpleSelectionCartItemValue")
    fun setSimpleSelectionCartItem(value: Boolean) {
        simpleSelectionCartItem = value
    }

    /** Index of the first item with the refId, -1 when none has it. */
    fun getPositionById(items: List<CartItem>, refId: String): Int = items.indexOfFirst { it.refId == refId }

    /** The unit number that ends a gift unit's id, e.g. 2 for "A-2"; null when there is none. */
    fun getFinalNumberGiftDedication(uniqueIndex: String): Int? = uniqueIndex.substringAfterLast('-').toIntOrNull()

    //endregion

    //region Checkout and Yape

    /** Set while a payment screen has sent its order and waits for the result. */
    var checkoutButtonClic: Boolean = false

    @JvmName("setCheckoutButtonClicValue")
    fun setCheckoutButtonClic(isClick: Boolean) {
        checkoutButtonClic = isClick
    }

    /** Set when the order was paid with Yape, so the summary shows the payment's details. */
    var payWithYape: Boolean = false
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var authorizationWalletResponse: AuthorizationWalletResponse

    /** A summary line: its title followed by the value. */
    fun setTextYape(title: String, value: String): String = "$title $value"

    /** A new purchase number for a wallet payment: 12 digits from the clock. */
    fun generatePurchaseNumber(): String =
        (System.currentTimeMillis() % 1_000_000_000_000L).toString().padStart(12, '0')

    //endregion

    //region Orders and their modification

    var currentOrderId: String = ""

    @JvmName("currentOrderIdValue")
    fun getCurrentOrderId(): String = currentOrderId

    @JvmName("setCurrentOrderIdValue")
    fun setCurrentOrderId(orderId: String) {
        currentOrderId = orderId
    }

    /** The order being modified. */
    lateinit var currentOrderDetailNotification: OrderDetailNotification

    /**
     * Checks the lateinit property, so callers can avoid the exception that a read before
     * assignment throws.
     */
    fun hasCurrentOrderDetail(): Boolean = ::currentOrderDetailNotification.isInitialized

    @JvmName("currentOrderDetailNotificationValue")
    fun getCurrentOrderDetailNotification(): OrderDetailNotification = currentOrderDetailNotification

    @JvmName("setCurrentOrderDetailNotificationValue")
    fun setCurrentOrderDetailNotification(order: OrderDetailNotification) {
        currentOrderDetailNotification = order
    }

    /** Keeps the new receiver on the order being modified. */
    fun saveReceiverOrderData(receiverOrderData: ReceiverOrderData) {
        // With no order set there is nothing to update, so the receiver is dropped instead of
        // throwing.
        if (hasCurrentOrderDetail()) currentOrderDetailNotification.receiverOrderData = receiverOrderData
    }

    var currentListAddress: List<Address?>? = null

    /**
     * Never null: an unset list gives an empty one and null entries are dropped, so [a, null, b]
     * gives [a, b].
     */
    @JvmName("currentListAddressValue")
    fun getCurrentListAddress(): List<Address> = currentListAddress.orEmpty().filterNotNull()

    var currentStores: List<StoreData>? = null

    /** Set while the address of an order is being changed, rather than its date. */
    var flowModifyAddres: Boolean = false

    /** Set after an order was modified, so the orders list and the detail reload once. */
    var flowModifyOderStatus: Boolean = false
    var flowModifyOderDetailStatus: Boolean = false

    @JvmName("setFlowModifyOderStatusValue")
    fun setFlowModifyOderStatus(value: Boolean) {
        flowModifyOderStatus = value
    }

    @JvmName("setFlowModifyOderDetailStatusValue")
    fun setFlowModifyOderDetailStatus(value: Boolean) {
        flowModifyOderDetailStatus = value
    }

    /** Orders whose cancellation was asked for here and is not yet shown by the server. */
    private val orderStatusList = mutableListOf<OrderTmpStatus>()

    fun addOrderStatus(orderStatus: OrderTmpStatus) {
        // Removing first keeps one entry per order id, so a newer status replaces the older one.
        removeOrderStatus(orderStatus.orderId)
        orderStatusList.add(orderStatus)
    }

    /**
     * Drops every entry for the id; if there is none, nothing changes.
     */
    fun removeOrderStatus(orderId: String) {
        orderStatusList.removeAll { it.orderId == orderId }
    }

    /**
     * Returns the first match, which addOrderStatus keeps as the only one.
     */
    fun getOrderStatusById(orderId: String): OrderTmpStatus? = orderStatusList.firstOrNull { it.orderId == orderId }

    /** Records (true) or forgets (false) that the order's cancellation was asked for. */
    fun setTempCancelOrder(orderId: String, isCanceling: Boolean) {
        // The status text stored here is what getOrderStatusById later returns for this order.
        if (isCanceling) addOrderStatus(OrderTmpStatus(orderId, "En proceso de cancelación"))
        else removeOrderStatus(orderId)
    }

    /** Only food orders that the server marks updatable and that are not closed can be modified. */
    fun validateStatusOrder(status: String?, isFood: Boolean, isUpdatable: Boolean): Boolean =
        isFood && isUpdatable && status !in listOf("Cancelado", "Entregado", "Facturado")

    /** The weekday of a "yyyy-MM-dd" date, e.g. "Miércoles"; "" when it cannot be read. */
    fun getDayName(date: String): String =
        parseDay(date)?.let { SimpleDateFormat("EEEE", spanishLocale).format(it).replaceFirstChar { c -> c.uppercase() } } ?: ""

    /** Day and month of a "yyyy-MM-dd" date, e.g. "10/09"; "" when it cannot be read. */
    fun formatToDayMonth(date: String): String =
        parseDay(date)?.let { SimpleDateFormat("dd/MM", spanishLocale).format(it) } ?: ""

    /** E.g. "Miércoles 10/09". */
    fun getFormattedDayWithDate(date: String): String = "${getDayName(date)} ${formatToDayMonth(date)}".trim()

    /** The "HH:mm" written in a window's date-time, e.g. "19:00" for "2025-09-10T19:00:00+00:00". */
    fun getHourFromWindowAvailable(dateTime: String?): String {
        // substringAfter with "" as its default gives empty text when there is no 'T', and the
        // length check then rejects it.
        val time = dateTime?.substringAfter('T', "") ?: ""
        // Copies the first five characters after the 'T' as written; no time zone conversion is
        // applied.
        return if (time.length >= 5) time.substring(0, 5) else ""
    }

    /** E.g. "Miércoles 10/09 de 09:00 a 11:00", read in UTC as the window's hours above are, whatever the device's zone; "" without dates. */
    fun formatDeliveryWindow(start: Date?, end: Date?): String {
        if (start == null || end == null) return ""
        // Formatting in UTC keeps the weekday and date on the same day as the hours, whatever the
        // device's zone.
        val day = SimpleDateFormat("EEEE dd/MM", spanishLocale).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(start).replaceFirstChar { it.uppercase() }
        val hour = SimpleDateFormat("HH:mm", spanishLocale).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // One UTC formatter serves both ends, so starts at 09:00 and 11:00 give "de 09:00 a
        // 11:00".
        return "$day de ${hour.format(start)} a ${hour.format(end)}"
    }

    /**
     * Only the first ten characters are parsed, in Locale.US so they are read the same on every
     * device. A failure gives null, which the callers turn into "".
     */
    private fun parseDay(date: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10))
    } catch (e: Exception) {
        null
    }

    //endregion
}
