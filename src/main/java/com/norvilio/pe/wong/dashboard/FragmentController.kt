/*
 * Routes screen changes and modal dialogs for the dashboard through one fragment manager and one
 * container view. Almost every public method builds a screen object and hands it to the private
 * showFragment, which either always shows it or shows it only when no fragment with the same tag
 * is present. The checkout methods first store their inputs in an activity-scoped shared view
 * model and then show a screen that takes few or no arguments, so the store must happen before the
 * screen reads it. The dialog helpers inflate a layout into an AlertDialog, wire its buttons to
 * caller callbacks, and dismiss it themselves.
 */
package com.norvilio.pe.wong.dashboard

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.CreateAddressFragment
import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.webview.ui.WebViewFragment
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter.DeliveryMethodsDetailAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.ui.DeliveryTimeFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.DeliveryMethodData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.viewmodel.SharedCheckoutViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ImageFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.PageFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.adapter.ProductNotAvailableAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoreDetailFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.Sku
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.ScanProductFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchScanInitFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchVoiceInitFragment
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment
import com.norvilio.pe.wong.expo.map.EventDetailsFragment
import com.norvilio.pe.wong.expo.map.EventMapFragment
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.ScoreResponse
import com.norvilio.pe.wong.expo.model.Stand
import com.norvilio.pe.wong.expo.rates.EventRatesFragment
import com.norvilio.pe.wong.expo.rates.RateFragment
import com.norvilio.pe.wong.prime.ui.ConfirmPasswordRestablishedFragment
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment
import com.norvilio.pe.wong.prime.ui.SendCodeVerificationFragment
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment
import com.norvilio.pe.wong.registration.ChangePasswordFragment
import com.norvilio.pe.wong.registration.EnterResetCodeFragment
import com.norvilio.pe.wong.registration.ResetSuccessFragment
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import java.util.Date

/**
 * Every screen is placed into the container given by fragmentContainerViewId, and the activity is
 * used to scope the shared checkout view model.
 */
class FragmentController(
    private val supportFragmentManager: FragmentManager,
    private val fragmentContainerViewId: Int,
    private val activity: FragmentActivity
) {
    /**
     * Built on first use; ViewModelProvider(activity) returns the same instance for the same
     * activity, so fragments that ask for SharedCheckoutViewModel from that activity read what the
     * checkout methods below store here.
     */
    private val sharedCheckoutViewModel by lazy {
        ViewModelProvider(activity).get(SharedCheckoutViewModel::class.java)
    }

    /**
     * Exposes the same manager this class uses, so callers can inspect or run transactions
     * alongside the ones made here.
     */
    val supportFragment: FragmentManager
        get() {
            return supportFragmentManager
        }

    /**
     * Each popBackStack call only enqueues one pop, and the pops run later. Passing 3 enqueues
     * three pops; a value of 0 or less gives an empty range and pops nothing.
     */
    fun backStepsFragments(steps: Int) {
        for (step in 1..steps) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Removes whatever is last in the manager's current fragment list, with a close transition;
     * the list must not be empty, because last() throws NoSuchElementException on an empty list.
     * The removal is not added to the back stack, and commit runs it asynchronously.
     */
    fun removeCurrentFragment() {
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .remove(supportFragmentManager.fragments.last())
            .commit()
    }

    /**
     * Same as removeCurrentFragment, but for a caller-chosen fragment; it is not added to the back
     * stack and runs asynchronously after commit.
     */
    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .remove(fragment)
            .commit()
    }

    //region Map

    fun showMyStoresFragment(fromCartFragment: Boolean, salesChannel: String) {
        // Uses the default showFragment path, so a second call is ignored while a fragment with
        // the same tag is still attached.
        showFragment(MyStoresFragment.newInstance(fromCartFragment, salesChannel))
    }

    //endregion

    //region Expo Vino

    fun showExpoVinoFragment() {
        showFragment(EventMapFragment.newInstance())
    }

    fun showStandDetailFragment(stand: Stand?, event: Event?) {
        showFragment(EventDetailsFragment.newInstance(stand, event))
    }

    fun showEventDiaryFragment() {
        showFragment(EventAgendaFragment.newInstance())
    }

    fun showEventRateFragment() {
        showFragment(EventRatesFragment.newInstance())
    }

    //endregion

    //region Mywong

    fun showCouponsFragment() {
        showFragment(CouponsFragment.newInstance())
    }

    fun showCartFragment() {
        // Passing true skips the duplicate-tag check in showFragment, so each call shows a new
        // cart screen even if one is already attached.
        showFragment(CartFragment.newInstance(), true)
    }

    fun showOrderFragment() {
        showFragment(OrderFragment.newInstance())
    }

    fun showOrderDetailFragment(orderIdSequence: String, isLegacy: Boolean, isCancelable:Boolean,rechargeList:(Boolean)->Unit) {
        showFragment(OrderDetailFragment.newInstance(orderIdSequence, isLegacy, isCancelable,rechargeList))
    }

    fun showStoresFragment() {
        showFragment(StoresFragment.newInstance())
    }

    fun showStoreDetailFragment(store: StoreData) {
        showFragment(StoreDetailFragment.newInstance(store))
    }

    /**
     * Follows the same duplicate-tag rule as the other default calls: while one web view fragment
     * with that tag is attached, a later call does nothing.
     */
    fun showWebviewFragment(url: String, title: String) {
        showFragment(WebViewFragment.newInstance(url, title))
    }

    //endregion

    //region Registration

    fun showChangePasswordFragment() {
        showFragment(ChangePasswordFragment.newInstance())
    }

    fun showResetPasswordFragment() {
        showFragment(ResetSuccessFragment.newInstance())
    }

    fun enterResetCodeFragment() {
        showFragment(EnterResetCodeFragment.newInstance())
    }

    fun restablishedEmailFragment() {
        showFragment(ConfirmPasswordRestablishedFragment.newInstance())
    }

    fun sendCodeVerificationFragment() {
        showFragment(SendCodeVerificationFragment.newInstance())
    }

    //endregion

    //region Products

    fun showImageFragment(subCategory: Category, sections: Sections) {
        showFragment(ImageFragment.newInstance(subCategory, sections))
    }

    fun showProductsFragment(
        subCategory: Category?,
        subCategories: List<Category>?,
        allCategories: List<Category>?,
        productClusterId: String?,
        backgroundColor: String,
        isDeepLink:Boolean
    ) {
        // Shown with true, like the cart, so repeated category taps can stack several product
        // lists instead of being dropped by the tag check.
        showFragment(
            ProductsFragment.newInstance(
                subCategory,
                subCategories,
                allCategories,
                productClusterId,
                backgroundColor,
                isDeepLink
            ), true
        )
    }


    fun showProductDetailFragment(
        product: Product?,
        skuId: String?,
        needUpdateHomeFragment: (Boolean, Product) -> Unit,
        isDeepLink:Boolean = false,
        searchText:String="",
        origin:String="",
    ) {
        // The three optional arguments default to false, an empty search text and an empty origin,
        // and all are passed to the detail screen unchanged. The callback goes to the screen,
        // which decides when to call it.
        showFragment(ProductDetailFragment.newInstance(product, skuId,
            needUpdateHomeFragment,isDeepLink, searchText, origin), true
        )
    }

    //endregion

    //region Pages

    fun showEventFragment(
        eventID: String,
        eventName: String,
        latitudGPS: String,
        longitudGPS: String,
        backgroundEvent: String
    ) {
        showFragment(EventFragment.newInstance(eventID, eventName, backgroundEvent))
    }

    fun showPageFragment(subCategory: Category, sections: Sections) {
        showFragment(PageFragment.newInstance(subCategory, sections))
    }
    //endregion

    //region Coupons

    fun showAddCouponFragment(cartResponse: CartResponse) {
        showFragment(CouponCartFragment.newInstance(cartResponse))
    }

    //endregion

    //region Checkout

    fun showCheckoutFragment() {
        showFragment(CheckoutFragment.newInstance())
    }

    //endregion

    //region Search

    fun showMultipleSearchFragment() {
        showFragment(MultipleSearchFragment(), true)
    }

    /**
     * listKeyword must hold at least one entry: only its first element is sent to tracking, and an
     * empty list throws IndexOutOfBoundsException before any screen is shown. For example,
     * ["milk", "bread"] tracks "milk", while both words go to the result screen.
     */
    fun showSearchResultFragment(listKeyword: List<String>, isMultiple: Boolean
    ) {
        EventTrackingPersonalization.trackSearchEvent(listKeyword[0])
        // Built with its constructor instead of newInstance and shown with true, so every search
        // opens a new result screen.
        showFragment(SearchResultFragment(listKeyword, isMultiple), true)
    }

    fun showErrorNotFoundWordFragment() {
        showFragment(ErrorNotFoundWordFragment.newInstance())
    }

    fun showBannerProductFragment(productClusterId: String) {
        showFragment(BannerProductFragment(productClusterId))
    }

    fun showVoiceSearch() {
        showFragment(SearchVoiceInitFragment())
    }

    fun showListendVoiceSearchFragment() {
        showFragment(ListendVoiceSearchFragment())
    }

    fun showScanProductSearchFragment() {
        showFragment(SearchScanInitFragment())
    }

    fun showScanproductFragment() {
        showFragment(ScanProductFragment())
    }

    //endregion

    //region Address

    fun showMyAddressFragment(
        fromCartFragment: Boolean,
        fromCheckout: Boolean = false,
        fromProfile: Boolean = false,
    ) {
        showFragment(
            MyAddressFragment.newInstance(
                fromCheckout,
                fromProfile
            )
        )
    }

    /**
     * Address here is the app's own address model from the address.model import, not the platform
     * geocoder type used by showCreateAddressFragment.
     */
    fun showMapFragment(address: Address?, fromProfile: Boolean = false) {
        showFragment(MapFragment.newInstance(address, fromProfile))
    }

    /**
     * Takes the platform android.location.Address, written out in full because the simple name
     * Address already refers to the app's model in this file.
     */
    fun showCreateAddressFragment(mapAddress: android.location.Address) {
        showFragment(CreateAddressFragment.newInstance(mapAddress))
    }

    //endregion

    //region Checkout

    /**
     * pantalla de resumen de compra
     */
    fun showCheckoutIdentificationFragment(
        clientData: ClientProfileData?,
        userDocument: String,
        name: String,
        surname: String,
        userEmail: String,
    ) {
        showFragment(
            CheckoutIdentificationFragment.newInstance(
                clientData,
                userDocument,
                name,
                surname,
                userEmail
            )
        )
    }

    /**
     * pantalla de modalidad de entrega
     */
    fun showDeliveryMethodFragment(
        clientData: ClientProfileData?,
        orders: List<SellerConfigurationOrderData>?,
        receiverOrderData: ReceiverOrderData?,
        checkoutAddressAlreadySet: Boolean,
    ) {
        // The delivery inputs are stored in the shared view model before the screen is created, so
        // CheckoutDeliveryMethodFragment reads them from there rather than from arguments;
        // reversing these two calls would let the screen start before its data is stored.
        sharedCheckoutViewModel.setCheckoutDeliveryData(
            clientData,
            orders,
            receiverOrderData,
            checkoutAddressAlreadySet
        )
        showFragment(CheckoutDeliveryMethodFragment.newInstance())
    }

    /**
     * pantalla de seleccion de franja horaria
     */
    fun showDeliveryTimeFragment(
        deliveryMethodsData: List<DeliveryMethodData>?,
        savedDate: Pair<Date, Date>,
        windowSelected: (Triple<Date, Date, String>, String, String) -> Unit,
    ) {
        // Unlike the other checkout screens, this one gets its data directly as arguments. The
        // windowSelected callback reports the chosen window back to the caller as a Date pair plus
        // a String, along with two more strings.
        showFragment(
            DeliveryTimeFragment.newInstance(
                deliveryMethodsData, savedDate, windowSelected
            )
        )
    }

    /**
     * pantalla de pagar en linea
     */
    fun showPayOnlineFragment(
        checkoutDataResponse: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        orders: List<SellerConfigurationOrderData>?,
        refreshView: (Boolean) -> Unit,
    ) {
        // Order, transaction request and checkout data go to the shared view model first; only the
        // refreshView callback travels in the fragment's arguments.
        sharedCheckoutViewModel.setPayOnlineData(
            checkoutDataResponse, processTransactionRequest, orders
        )
        showFragment(PayOnlineFragment.newInstance(refreshView))
    }


    /**
     * pantalla de pagar contra entrega
     */
    fun showPayAgainstDeliveryFragment(
        processTransactionRequest: ProcessTransactionRequest,
        paymentMethods: List<AvailablePaymentsData>?,
        orders: List<SellerConfigurationOrderData>?,
        clientData: ClientProfileData,
        refreshView: (Boolean) -> Unit,
    ) {
        // The view model setter takes clientData before paymentMethods, which is a different order
        // from this method's parameters, so a change to either signature has to keep the two
        // matched.
        sharedCheckoutViewModel.setAgainstDeliveryData(
            processTransactionRequest, clientData, paymentMethods, orders
        )
        showFragment(
            AgainstDeliveryPaymentFragment.newInstance(
                refreshView
            )
        )
    }

    /**
     * pantalla pago con efectivo contra entrega
     */
    fun showCashPaymentFragment(
        checkoutDataResponse: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        orders: List<SellerConfigurationOrderData>?,
    ) {
        // Only the view model carries the cash payment inputs; the screen is created with no
        // arguments and must find them already set.
        sharedCheckoutViewModel.setCashData(
            checkoutDataResponse,
            processTransactionRequest,
            orders
        )
        showFragment(CashPaymentFragment.newInstance())
    }

    /**
     * pantalla pago billeteras digitales
     */
    fun showPaymentWallet(
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        availablePayments: List<AvailablePaymentsData>,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double,
        refreshView: (Boolean) -> Unit,
    ) {
        // Stores the available wallets, checkout data, request, orders, client profile and total
        // in the view model, then passes only refreshView to the wallet screen.
        sharedCheckoutViewModel.setPaymentWalletData(
            availablePayments,
            checkoutData,
            processTransactionRequest,
            sellerConfigurationOrders,
            clientProfileData,
            totalToPay
        )
        showFragment(PaymentWalletFragment.newInstance(refreshView))
    }

    /**
     * pantalla Pago con Yape
     */
    fun showYape(
        choosePayment: AvailablePaymentsData,
        paymentSelected: String,
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double,
        yapeData: Boolean?,
    ) {
        // Named arguments keep the mapping clear, and yapeData == true turns a null flag into
        // false, so the view model always gets a plain Boolean: null and false both become false.
        sharedCheckoutViewModel.setYapeData(
            checkoutData = checkoutData,
            processTransactionRequest = processTransactionRequest,
            sellerConfigurationOrders = sellerConfigurationOrders,
            clientProfileData = clientProfileData,
            totalToPay = totalToPay,
            choosePayment = choosePayment,
            paymentMethodSelected = paymentSelected,
            yapeData = yapeData == true
        )
        showFragment(YapeFragment.newInstance())
    }

    /**
     * pantalla de resumen de compra exitosa
     */
    fun showSummaryFragment(
        processTransactionResponse: ProcessTransactionResponse,
        orders: List<SellerConfigurationOrderData>?,
        paymentMethodSelected: String?,
    ) {
        // A null paymentMethodSelected is stored as an empty string through orEmpty(), so the
        // summary screen never sees null for that field.
        sharedCheckoutViewModel.setSummaryData(
            processTransactionResponse, orders, paymentMethodSelected.orEmpty()
        )
        showFragment(SummaryFragment.newInstance())
    }

    //endregion


    //region Dialogs

    fun showGuestDialog(context: Context, onCreateAccountClick: () -> Unit) {
        // The dialog is created before its view is set; a transparent window background lets the
        // inflated layout draw its own shape and corners.
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        // The context must be a MainActivity, or this cast throws ClassCastException; its inflater
        // builds the layout with no parent, so no root layout parameters are applied.
        val layoutInflater = (context as MainActivity).layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_guest_create_account, null)
        dialog.setView(dialogView)

        val createAccountBtn = dialogView.findViewById<Button>(R.id.registerButton)
        // The create-account callback runs first and the dialog is dismissed after it, so the
        // caller acts while the dialog is still showing.
        createAccountBtn.setOnClickListener {
            onCreateAccountClick()
            dialog.dismiss()
        }
        // This ImageView is the layout's closeButton; like the cancel text below, it only
        // dismisses and calls no callback.
        val briefcaseButton = dialogView.findViewById<ImageView>(R.id.closeButton)
        briefcaseButton.setOnClickListener {
            dialog.dismiss()
        }

        val cancelButton = dialogView.findViewById<TextView>(R.id.cancelButton)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    //endregion

    //region Cart

    fun showMultipleDeleteFragment(cartResponse: CartResponse, action: (Boolean) -> Unit) {
        // The action callback goes to the delete screen unchanged; this class never calls it.
        showFragment(MultipleDeleteFragment.newInstance(cartResponse, action))
    }

    //endregion

    //region Profile

    fun showMyProfileFragment() {
        showFragment(MyProfileFragment.newInstance())
    }

    fun showVirtualBonusFragment(title: String, dataBonus: BonusPointsResponse) {
        showFragment(VirtualBonusFragment.newInstance(title, dataBonus))
    }

    //endregion

    //region List

    fun showMyListsFragment() {
        showFragment(MyListsFragment())
    }

    fun showListDetailFragment(list: MyListResponse, skus: List<Sku>) {
        showFragment(ListDetailFragment(list))
    }

    //endregion

    //region no delivery methods

    fun showNoDeliveryMethodsDialog(
        products: List<CartItem>,
        continueClick: ((() -> Unit) -> Unit),
        changeAddress: (() -> Unit),
        context: Context,
    ) {
        // Same construction as the guest dialog: transparent window, the layout inflated through
        // the MainActivity inflater, and a context that must be a MainActivity.
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val layoutInflater = (context as MainActivity).layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_no_delivery_method, null)
        dialog.setView(dialogView)

        val closeImage = dialogView.findViewById<ImageView>(R.id.image_close)
        closeImage.setOnClickListener {
            dialog.dismiss()
        }

        val description = dialogView.findViewById<TextView>(R.id.text_description)
        // The product count is formatted as a string into the resource, so three unavailable items
        // fill the placeholder with "3".
        description.text = context.getString(R.string.products_not_available_description, products.size.toString())

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_products)
        recyclerView.adapter = ProductNotAvailableAdapter(products, context)

        val continueButton = dialogView.findViewById<Button>(R.id.button_continue)
        val changeAddressButton = dialogView.findViewById<Button>(R.id.button_change_address)

        // Shows and spins the loading image, then disables both buttons and greys the
        // change-address label, so only one action can start while the caller works.
        continueButton.setOnClickListener {
            val loading = dialogView.findViewById<ImageView>(R.id.image_loading)
            loading.show()
            loading.rotate(context)

            it.isEnabled = false
            changeAddressButton.isEnabled = false
            changeAddressButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_transparent_50
                )
            )
            // The dialog is not dismissed here: the caller gets a function that closes it and must
            // call that function when its work ends, or the dialog stays open with disabled
            // buttons.
            continueClick {
                dialog.dismiss()
            }
        }

        // The buttons are disabled before the dismiss so taps queued during the close animation do
        // nothing. The changeAddress callback runs before the dismiss.
        changeAddressButton.setOnClickListener {
            it.isEnabled = false
            changeAddressButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_transparent_50
                )
            )
            continueButton.isEnabled = false
            changeAddress()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A copy of the checkout-side dialog above, with the same layout and the same card, count and
     * list setup; the second button leads home instead of to a change of address.
     */
    fun showNoDeliveryMethodsDialogCheckout(
        products: List<CartItem>,
        continueClick: ((() -> Unit) -> Unit),
        goToHome: (() -> Unit),
        context: Context,
    ) {
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val layoutInflater = (context as MainActivity).layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_no_delivery_method, null)
        dialog.setView(dialogView)

        val closeImage = dialogView.findViewById<ImageView>(R.id.image_close)
        closeImage.setOnClickListener {
            dialog.dismiss()
        }

        val description = dialogView.findViewById<TextView>(R.id.text_description)
        description.text = context.getString(
            R.string.products_not_available_description,
            products.size.toString()
        )

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_products)
        recyclerView.adapter = ProductNotAvailableAdapter(products, context)

        val continueButton = dialogView.findViewById<Button>(R.id.button_continue)
        val changeAddressButton = dialogView.findViewById<Button>(R.id.button_change_address)
        // Only the label of the existing change-address button is replaced; the view id stays the
        // same, so the disabling and greying code applies to it unchanged.
        changeAddressButton.text = "Ir al Inicio"

        continueButton.setOnClickListener {
            val loading = dialogView.findViewById<ImageView>(R.id.image_loading)
            loading.show()
            loading.rotate(context)

            it.isEnabled = false
            changeAddressButton.isEnabled = false
            changeAddressButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_transparent_50
                )
            )

            dialog.dismiss()
            continueClick {
                dialog.dismiss()
            }
        }

        // Disables both buttons and greys this one, then runs goToHome before the dismiss.
        changeAddressButton.setOnClickListener {
            it.isEnabled = false
            changeAddressButton.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_transparent_50
                )
            )
            continueButton.isEnabled = false
            goToHome()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Lists the selected delivery methods for each order through DeliveryMethodsDetailAdapter,
     * which gets the orders, the address text, the weekday names and a false flag.
     */
    fun showSelectedDeliveryMethodsDialog(
        orders: List<SellerConfigurationOrderData>,
        userAddress: String,
        weekDays: List<String>,
        confirmButton: (() -> Unit),
        editButton: (() -> Unit),
        context: Context,
    ) {
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val layoutInflater = (context as MainActivity).layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_selected_delivery_methods, null)
        dialog.setView(dialogView)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler_methods)
        recyclerView.adapter = DeliveryMethodsDetailAdapter(
            orders,
            userAddress,
            weekDays,
            false
        )

        // The close icon and the cancel button only dismiss; edit and confirm each run their
        // callback first and then dismiss.
        val closeImage = dialogView.findViewById<ImageView>(R.id.image_close)
        closeImage.setOnClickListener {
            dialog.dismiss()
        }

        val editButtons = dialogView.findViewById<Button>(R.id.button_edit)
        editButtons.setOnClickListener {
            editButton()
            dialog.dismiss()
        }

        val confirm = dialogView.findViewById<Button>(R.id.button_confirm)
        confirm.setOnClickListener {
            confirmButton()
            dialog.dismiss()
        }

        val cancel = dialogView.findViewById<Button>(R.id.button_cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    //endregion

    //region Prime

    fun showSummaryPrimeFragment() {
        // The Prime screens follow the default path, so each opens only once while a fragment with
        // its tag is attached.
        showFragment(SummaryPrimeFragment.newInstance())
    }

    fun showCouponPrimeFragment() {
        showFragment(CouponPrimeFragment.newInstance())
    }

    fun showOnBoardingPrimeFragment() {
        showFragment(OnBoardingPrimeFragment.newInstance())
    }

    //endregion

    fun backToCart() {
        // Every attached fragment that is not a CartFragment is removed in one transaction; every
        // CartFragment is kept, and if none is attached, all fragments are removed.
        val transaction = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment !is CartFragment) {
                transaction.remove(fragment)
            }
        }
        // commitAllowingStateLoss allows this even after the activity has saved its state, at the
        // cost of the removal being lost if that state is restored. The transaction is not added
        // to the back stack.
        transaction.commitAllowingStateLoss()
        // Runs the pending removals at once, so when backToCart returns the fragment list already
        // holds only cart fragments.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Every screen shown by this class passes through here. The object must also be a Fragment, or
     * the cast below throws ClassCastException; getDialogTag supplies both the tag it is shown
     * under and the key for the duplicate check.
     */
    private fun showFragment(
        fragment: CommunicationFragment,
        backStack: Boolean = false
    ) {
        // In this method, backStack only decides whether the tag check is skipped; with false and
        // a fragment of that tag already attached, the call does nothing and reports nothing.
        when {
            backStack -> fragment.show(
                supportFragmentManager,
                fragment as Fragment,
                fragmentContainerViewId,
                fragment.getDialogTag()
            )
            // only shown when no fragment with the same tag is already present
            supportFragmentManager.fragments.none {
                it.tag == fragment.getDialogTag()
            } -> {
                fragment.show(
                    supportFragmentManager,
                    fragment as Fragment,
                    fragmentContainerViewId,
                    fragment.getDialogTag()
                )
            }
        }
    }

    /**
     * Uses the default path, so a rate screen whose tag is already attached blocks a second one;
     * the scan type and scanned code are passed through unchanged.
     */
    fun showRateFragment(rateModel: ScoreResponse, scanType: Int, codeScanned: String) {
        showFragment(RateFragment.newInstance(rateModel, scanType, codeScanned))
    }
}
