/*
 * Sends app events to the Melvalor personalization SDK: screen views, clicks, cart changes,
 * purchases and profile fields. Each tracker gets the singleton and may write user attributes with
 * setUserAttribute. Commerce trackers also build Product and LineItem objects and call viewItem,
 * addToCart, removeFromCart or purchase on the global context. Most trackers then record one
 * labelled action; trackClickThroughtCampaing records only a clickthrough. initializeMelvalor and
 * initializeMelvalorAnonymous are the only code here that calls Melvalor.initialize and start,
 * which produce the context the trackers read. The object keeps no state of its own; all shared
 * state lives in the Melvalor singleton.
 */
package com.norvilio.pe.wong.utils

import android.app.Application

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.utils.Utils.nameApp
import com.melvalor.android.Campaign
import com.melvalor.android.ClientConfiguration
import com.melvalor.android.Context
import com.melvalor.android.Melvalor
import com.melvalor.android.promote.LineItem
import com.melvalor.android.promote.Order
import com.melvalor.android.promote.Product

/**
 * Thin wrappers over the Melvalor singleton. Each call sends action labels prefixed "Android "
 * plus nameApp(), so changing nameApp() or any label text splits reporting that groups by the
 * label string. Every tracker uses the nullable globalContext with ?., so before
 * initializeMelvalor has started a context the action is dropped without error.
 */
object EventTrackingPersonalization {

    fun trackSearchEvent(searchTerm: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // setUserAttribute is called on the singleton rather than through the nullable context, so
        // unlike trackAction it is not skipped by a ?. check. Every search writes the same
        // searchTerm key.
        melvalor.setUserAttribute("searchTerm", searchTerm)
        val pageView: Context? = melvalor.globalContext
        // The search text goes only into the attribute above, not into the label, so all searches
        // share one action string.
        pageView?.trackAction("Android ${nameApp()} - Globales: Clic busqueda realizada")
    }

    fun trackCartButtonClick() {
        val melvalor: Melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android  ${nameApp()} - Globales: Boton de carrito")
    }

    fun trackHomepagePageLoad() {
        val melvalor: Melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Homepage: Vista página Inicio")
    }

    fun trackPromotionalBannerClick(namePromotion: String, idPromocional: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        // Both arguments are put into the label, so each banner name and id pair produces its own
        // distinct action string.
        pageView?.trackAction("Android ${nameApp()} - Homepage: Clic en banner promocional $namePromotion - Id: $idPromocional")
    }

    fun trackCategoryButtonClick(name: String, id: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Categoría VTEX: Vista categoría - $name - Id: $id")
    }

    fun trackProductView(
        productId: String,
        productName: String,
        price: Double,
        currency: String
    ) {
        val melvalor: Melvalor = Melvalor.getInstance()

        // This is the only Product built with a name and currency; the cart trackers below set
        // only the id and price.
        val product = Product(productId).apply {
            name = productName
            this.price = price
            this.currency = currency
        }

        // viewItem runs before trackAction. globalContext is read again for each call, and each ?.
        // check is made separately.
        melvalor.globalContext?.viewItem(product)

        melvalor.globalContext?.trackAction(
            "Android ${nameApp()} - Producto: Vista de producto"
        )
    }

    fun trackAddToCartUsingLineItemFromHome(productID: String, productPrice : Double,quantity: Int, categoryName : String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val product = Product(productID).apply {
            this.price = productPrice
        }
        // quantity is passed on unchecked, so a zero or negative count reaches the SDK as given.
        val item = LineItem(product, quantity)
        melvalor.globalContext?.addToCart(item)
        melvalor.globalContext?.trackAction(
            "Android ${nameApp()} - Homepage: Add to cart - $categoryName"
        )

    }

    fun trackAddToCartCampaignUsingLineItem(productID: String, productPrice : Double,quantity: Int, nameCampaign: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val product = Product(productID).apply {
            this.price = productPrice
        }
        val item = LineItem(product, quantity)
        melvalor.globalContext?.addToCart(item)
        // This label uses underscores rather than " - " and ends with the product id. For example,
        // campaign "Promo" and product "123" give "Android <nameApp()>_Add To cart_Promo_123", so
        // every product and campaign pair has its own label.
        melvalor.globalContext?.trackAction(
            "Android ${nameApp()}_Add To cart_${nameCampaign}_$productID")

    }

    fun trackClickThroughtCampaing(nameCampaign: Campaign) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // Only the clickthrough is recorded here. The Campaign object comes from the caller, and
        // no trackAction label is sent.
        melvalor.globalContext?.trackClickthrough(nameCampaign)
    }

    fun trackAddToCartUsingLineItemFromCategory(productID: String, productPrice : Double,quantity: Int, categoryName : String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val product = Product(productID).apply {
            this.price = productPrice
        }
        val item = LineItem(product, quantity)
        melvalor.globalContext?.addToCart(item)
        // This label adds a "PLP Category" part, so home and category add-to-cart events stay
        // separate even when the category name is the same.
        melvalor.globalContext?.trackAction(
            "Android ${nameApp()} - Categoria VTEX: Add to cart - PLP Category: $categoryName"
        )

    }

    fun trackAddToCartUsingLineItemFromPDP(productID: String,productPrice : Double, quantity: Int) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val product = Product(productID).apply {
            this.price = productPrice
        }
        val item = LineItem(product, quantity)
        melvalor.globalContext?.addToCart(item)
        melvalor.globalContext?.trackAction(
            "Android ${nameApp()} - Producto: Add to cart")
    }

    fun trackRemoveFromCartUsingLineItem(productID: String,productPrice : Double,quantity: Int) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val product = Product(productID).apply {
            this.price = productPrice
        }
        val item = LineItem(product, quantity)
        // The label names neither the product nor the screen, so every non-campaign removal shares
        // one action string.
        melvalor.globalContext?.removeFromCart(item)
        melvalor.globalContext?.trackAction(
            "Android ${nameApp()} - Remove From Cart")
    }

    fun trackRemoveFromCampaign(productID: String,productPrice : Double,quantity : Int, nameCampaign: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        val product = Product(productID).apply {
            this.price = productPrice
        }
        val item = LineItem(product, quantity)
        melvalor.globalContext?.removeFromCart(item)
        // Unlike the campaign add-to-cart label, this one leaves out the product id, so all
        // removals in one campaign share one label.
        melvalor.globalContext?.trackAction(
            "Android ${nameApp()}_Remove from cart_$nameCampaign")
    }

    fun trackCheckoutButtonClick() {
        val melvalor: Melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Carrito: Boton ir a pagar")
    }

    fun trackCartPageLoad() {
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Carrito: Vista Carrito")
    }

    fun trackCheckoutPageLoad() {
        val melvalor: Melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Checkout: Vista checkout")
    }

    fun trackPaymentMethodSelection(paymentMethod: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // Each selection writes the same key, which holds the chosen method as the user attribute.
        melvalor.setUserAttribute("ultimoMetodoPago", paymentMethod)
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Checkout: Seleccionar método de pago")
    }

    fun trackPurchase(orders: List<SellerConfigurationOrderData>, orderId: String, totalAmount: Double) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // Items from every seller order are merged into one list. For example, orders holding 2
        // and 1 items give 3 LineItems. An empty orders list still sends a purchase, with no
        // items.
        val items = orders.flatMap { it.items }
            .map { cartItem ->
                val product = Product(cartItem.ean ?: "").apply {
                    // The cart item's price is converted to Double. Each product gets only an id
                    // and a price.
                    price = cartItem.price.toDouble()
                }
                LineItem(product, cartItem.quantity)
            }
        // totalAmount is taken from the caller and not summed from items, so it need not match the
        // sum of price times quantity.
        val order = Order(orderId, items, totalAmount)
        melvalor.globalContext?.purchase(order)
        melvalor.globalContext?.trackAction("Android ${nameApp()} - Checkout: Confirmación de compra")
    }

    fun trackRegisterButtonClick() {
        val melvalor: Melvalor = Melvalor.getInstance()
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Registro / Login: Boton registrate")
    }

    fun trackOnboardingPageLoad() {
        val melvalor: Melvalor = Melvalor.getInstance()
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Onboarding: Vista onboarding")
    }

    fun trackPersonalDetailsNextStep(
        firstName: String,
        lastName: String,
        emailAddress: String,
        optinTandC: Boolean,
        optinFinalidadAdicional: Boolean
    ) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // These keys are shared with trackLoginButtonPressed and trackUpdatePersonalInfo, so any
        // of them can write a value another one wrote earlier.
        melvalor.setUserAttribute("firstName", firstName)
        melvalor.setUserAttribute("lastName", lastName)
        melvalor.setUserAttribute("emailAddress", emailAddress)
        // Booleans are stored as the strings "true" or "false". The key is optinTyC, not the
        // parameter's name, and trackLoginButtonPressed writes the same key.
        melvalor.setUserAttribute("optinTyC", optinTandC.toString())
        melvalor.setUserAttribute("optinFinalidadAdicional", optinFinalidadAdicional.toString())
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Registro / Login: Siguiente - Datos personales")
    }

    fun trackDocumentDetailsStep(tipoDocumento: String, numeroDocumento: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // numeroIdentificacion is also written by trackUpdatePersonalInfo. tipoIdentificacion is
        // written only here.
        melvalor.setUserAttribute("tipoIdentificacion", tipoDocumento)
        melvalor.setUserAttribute("numeroIdentificacion", numeroDocumento)
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Registro / Login: Completa tus datos - Documento")
    }

    fun trackPhoneNumberStep(phoneNumber: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        melvalor.setUserAttribute("phoneNumber", phoneNumber)
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Registro / Login: Completa tus datos - Teléfono")
    }

    fun trackAddressStep(departamento: String, provincia: String, distrito: String) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // These keys start with a capital letter, unlike the other keys here. Any code that reads
        // them must use the same spelling.
        melvalor.setUserAttribute("Departamento", departamento)
        melvalor.setUserAttribute("Provincia", provincia)
        melvalor.setUserAttribute("Distrito", distrito)
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Registro / Login: Agregar tu direccion")
    }

    fun trackLoginButtonPressed(emailAddress: String, optinTandC: Boolean) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // Only email and consent are written on login. The name, document and phone attributes
        // keep whatever values earlier calls set.
        melvalor.setUserAttribute("emailAddress", emailAddress)
        melvalor.setUserAttribute("optinTyC", optinTandC.toString())
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Registro / Login: Botón Ingresar")
    }

    fun trackViewAccountPage() {
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Mi Cuenta: Vista Mi Cuenta")
    }

    fun trackUpdatePersonalInfo(
        emailAddress: String,
        numeroDocumento: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) {
        val melvalor: Melvalor = Melvalor.getInstance()
        // These are the same keys the registration steps use, so an edit here writes over those
        // values. Document type and address are not touched.
        melvalor.setUserAttribute("emailAddress", emailAddress)
        melvalor.setUserAttribute("numeroIdentificacion", numeroDocumento)
        melvalor.setUserAttribute("firstName", firstName)
        melvalor.setUserAttribute("lastName", lastName)
        melvalor.setUserAttribute("phoneNumber", phoneNumber)
        val currentPage: Context? = melvalor.globalContext
        currentPage?.trackAction("Android ${nameApp()} - Mi Cuenta: Actualizar información personal")
    }

    fun trackViewOrderHistoryPage() {
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Mi Cuenta: Ver historial de pedidos")
    }

    fun trackViewMyListsPage() {
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Mis listas: Vista mis Listas")
    }

    fun trackViewClaimForm() {
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Libro de Reclamaciones: Vista Web")
    }

    fun trackViewStoreListPage() {
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Tiendas: Ver listado de tiendas")
    }

    fun trackSubscribeToWongPrime() {
        // Like the other page trackers, this one sets no attributes and sends only a fixed label.
        val melvalor = Melvalor.getInstance()
        val pageView: Context? = melvalor.globalContext
        pageView?.trackAction("Android ${nameApp()} - Homepage: Clic suscribirse a Wong Prime")
    }


    /**
     * Chooses between an identified and an anonymous Melvalor session from the stored guest flag.
     * For a non-guest with no decodable token, or with a blank email, neither branch starts
     * Melvalor, so later trackAction calls find a null context and do nothing.
     */
    fun initializeMelvalor(baseContext: android.content.Context, application: Application) {
        // Preferences supplies both the guest flag and the stored user token that the branch below
        // uses.
        val preference = Preferences(baseContext)
        // The dataset is resolved before branching, so a missing resource fails here for guests
        // and non-guests alike.
        val melvalorDataset = baseContext.getString(Utils.melvalorDatasetResId)
        val isGuestUser = preference.isGuestUser

        if(!isGuestUser) {
            // decodeUserToken can return null; the ?. chain below turns that into a null email.
            val tokenUser = decodeUserToken(preference.user)
            // takeIf turns an empty or whitespace-only email into null. For example, "  " fails
            // isNotBlank, so the identified start is skipped.
            val userEmail = tokenUser?.email?.takeIf { it.isNotBlank() }
            if (userEmail != null) {

                // Inicializa Melvalor con el email del usuario
                Melvalor.initialize(application)
                val melvalor = Melvalor.getInstance().apply {
                    // reset runs before setUserId, so the email becomes the id on a freshly reset
                    // instance.
                    reset()
                    setUserId(userEmail)
                }

                // The account comes from a string resource and the dataset from
                // Utils.melvalorDatasetResId, so the dataset can differ per build while the
                // account stays shared. Push notifications are turned on for both identified and
                // anonymous starts.
                melvalor.start(
                    ClientConfiguration.Builder()
                        .account(baseContext.getString(R.string.melvalor_account))
                        .dataset(melvalorDataset)
                        .usePushNotifications(true)
                        .build()
                )
            }
        }else{
            // Guests skip the token check entirely and always go down the anonymous path.
            initializeMelvalorAnonymous(baseContext, application)
        }

    }

    /**
     * Same start sequence as the identified path, but reset leaves no user id set, so events go to
     * an anonymous visitor. initializeMelvalor also calls this for guests.
     */
    fun initializeMelvalorAnonymous(baseContext: android.content.Context, application: Application) {
        // This method reads no Preferences and no token, so it always starts a session whatever
        // the stored user state.
        val melvalorDataset = baseContext.getString(Utils.melvalorDatasetResId)
            // Each call runs initialize, reset and start again. Callers that invoke both start
            // functions repeat the whole sequence.
            Melvalor.initialize(application)
            val melvalor = Melvalor.getInstance().apply {
                reset()
            }

            // The configuration is built exactly as in the identified path, so the account, the
            // dataset and the push setting are the same for both.
            melvalor.start(
                ClientConfiguration.Builder()
                    .account(baseContext.getString(R.string.melvalor_account))
                    .dataset(melvalorDataset)
                    .usePushNotifications(true)
                    .build()
            )

    }

}
