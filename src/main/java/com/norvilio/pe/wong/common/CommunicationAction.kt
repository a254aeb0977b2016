/*
 * Defines the closed set of messages that screens pass to one another. Each message either asks
 * for a screen, dialog or UI change, or reports a finished step. Messages without data are
 * singleton objects. Messages with data carry it as constructor properties, and some also carry
 * callbacks so that whoever handles the message can report a result back to whoever built it.
 * Because the hierarchy is sealed and every subclass is nested here, a Kotlin `when` over a
 * CommunicationAction can be exhaustive without an else branch, so adding a subclass makes every
 * such `when` fail to compile until it handles the new case.
 */
package com.norvilio.pe.wong.common

import android.location.Address
import androidx.fragment.app.Fragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.DeliveryMethodData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PaymentSystemsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.Sku
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.ScoreResponse
import com.norvilio.pe.wong.expo.model.Stand
import com.google.gson.JsonObject
import java.util.Date

/**
 * Sealed, so subclasses can only be declared in this package and module. A handler can therefore
 * match with `is` checks or object identity and know it has covered every case.
 */
sealed class CommunicationAction {
    /**
     * Carries only the raw count. What to show, and whether zero is shown, is left to the handler.
     */
    class OnUpdateBagdeSearch(val count: Int) : CommunicationAction()

    /**
     * The keyword list and the isMultiple flag travel together, so a handler can treat one list
     * either as a single search or as several.
     */
    class OnSearchResult(val listKeyword: List<String>, val isMultiple: Boolean) : CommunicationAction()

    /**
     * Only subCategory is required, and it may be null. A call such as OnShowProductsFragment(cat)
     * gives the handler two empty lists, a null productClusterId, an empty backgroundEvent and
     * isDeepLink false. Handlers must therefore tell "not given" apart by emptiness or null, not
     * by absence.
     */
    class OnShowProductsFragment(
        val subCategory: Category?,
        val subCategories: List<Category> = emptyList(),
        val allCategories: List<Category> = emptyList(),
        val productClusterId: String? = null,
        val backgroundEvent: String = "",
        val isDeepLink: Boolean = false,
    ) : CommunicationAction()

    /**
     * As an object it is a single shared instance, so comparing with == or === matches any
     * sender's use.
     */
    object OnBackToCheckoutDeliveryFragment : CommunicationAction()

    /**
     * needUpdateHomeFragment has no default, so every sender must pass one. It is called with a
     * non-null Product even though the product field itself may be null. origin defaults to an
     * empty string.
     */
    class OnShowProductDetail(
        val product: Product?,
        val skuId: String? = null,
        val needUpdateHomeFragment: (Boolean, Product) -> Unit,
        val origin : String = ""
    ) :
        CommunicationAction()

    class OnUpdateCategoriesFragment(val newNumber: String) : CommunicationAction()

    /**
     * A class with no fields, not an object, so each construction is a new instance that is not ==
     * to any other. Handlers must match it with `is`.
     */
    class OnUpdateHome : CommunicationAction()

    class OnUpdateMultifilters(val filters: List<String>) : CommunicationAction()

    /**
     * The show and hide progress messages are separate objects, so a handler pairs them by type
     * and not by a flag.
     */
    object OnHideProgressBar : CommunicationAction()

    object OnShowProgressBar : CommunicationAction()

    object OnUpdateBadge : CommunicationAction()

    object OnShowListsFragment : CommunicationAction()

    class OnSetDrawerLayoutLockState(val drawerLayoutLocked: Boolean) : CommunicationAction()

    object OnShowListendVoiceSearchFragment : CommunicationAction()

    /**
     * Like OnUpdateHome, a field-less class, so match it with `is`, not equality.
     */
    class OnShowOrderFragment : CommunicationAction()

    /**
     * The three data fields are var, so a handler holding the instance can change them after it is
     * sent. rechargeList is a required callback taking a Boolean.
     */
    class OnShowOrderDetailFragment(
        var orderIdSequence: String,
        var isLegacy: Boolean,
        var isCancelable:Boolean,
        val rechargeList: (Boolean) -> Unit,
    ) : CommunicationAction()

    class GoBackFragment : CommunicationAction()

    object OnShowMultipleSearchFragment : CommunicationAction()

    object OnShowVoiceSearchFragment : CommunicationAction()

    object OnShowErrorNotFoundWordFragment : CommunicationAction()

    object OnShowSubCategoriesFragment : CommunicationAction()

    object OnShowCategoriesFragment : CommunicationAction()

    /**
     * continueClick is itself given a function: whoever invokes it must supply a () -> Unit, which
     * the callback may call in turn. changeAddressClick takes nothing.
     */
    class OnShowNoDeliveryMethodsDialog(val products: List<CartItem>,val continueClick: ((() -> Unit) -> Unit),val changeAddressClick: (() -> Unit)) : CommunicationAction()

    /**
     * The same shape as OnShowNoDeliveryMethodsDialog. It is kept as a separate subclass so that a
     * `when` can branch between the two call sites.
     */
    class OnShowNoDeliveryMethodsDialogCheckout(val products: List<CartItem>,val continueClick: ((() -> Unit) -> Unit),val changeAddressClick: (() -> Unit)) : CommunicationAction()

    // The app's own address model, not android.location.Address
    class OnShowMapFragment(
        val address: com.norvilio.pe.wong.address.model.Address?,
        val fromProfile: Boolean = false,
    ) : CommunicationAction()

    class OnUpdateCheckoutIdentification(val clientData: ClientProfileData?) : CommunicationAction()

    /**
     * All three fields are non-null here, while OnUpdateCartCouponsTotal accepts a null Totalizer.
     */
    class OnUpdateCheckoutMethods(
        val orders: List<SellerConfigurationOrderData>,
        val tote: Totalizer,
        val paymentMethods: List<PaymentSystemsData>,
    ) : CommunicationAction()

    object OnReturnToCartClearingCheckout : CommunicationAction()

    object OnScanProductFragment : CommunicationAction()

    object OnShowScanProductInitSearchFragment : CommunicationAction()

    /**
     * Sections is written fully qualified because it is not imported. The shape is identical to
     * OnShowWebPage, so only the subclass type tells the two apart.
     */
    class OnShowImagePage(val subCategory: Category, val section: com.norvilio.pe.wong.dashboard.model.Sections) : CommunicationAction()

    class OnShowWebPage(val subCategory: Category, val section: com.norvilio.pe.wong.dashboard.model.Sections) : CommunicationAction()

    object OnShowStoresFragment : CommunicationAction()

    class OnShowStoreDetailFragment(val store: StoreData) : CommunicationAction()

    class OnShowMyStoreFragment(val fromCartFragment: Boolean, val salesChannel: String) : CommunicationAction()

    /**
     * fromCartFragment must be given, and the other two flags default to false. The three origins
     * are independent Booleans, so nothing stops more than one from being true.
     */
    class OnShowMyAddressFragment(
        val fromCartFragment: Boolean,
        val fromCheckout: Boolean = false,
        val fromProfile: Boolean = false,
    ) : CommunicationAction()

    /**
     * Uses the imported android.location.Address, unlike OnShowMapFragment, which takes the app's
     * own address model.
     */
    class OnSelectAddressInMap(val address: Address) : CommunicationAction()

    object OnCallDeliveryPromise : CommunicationAction()

    /**
     * Both amounts arrive already as Strings, so the handler receives display text rather than
     * numbers.
     */
    class OnUpdateCartShippingTotal(val shippingValue: String, val totalToPay: String) : CommunicationAction()

    class OnUpdateCartCouponsTotal(val tote: Totalizer?) : CommunicationAction()

    object OnShowCartFragment : CommunicationAction()

    object OnResendCode : CommunicationAction()

    object OnResendResetCode : CommunicationAction()

    object OnShowReviewDialog : CommunicationAction()

    object OnShowGuestDialog : CommunicationAction()

    class OnCodeLoaded(val code: String) : CommunicationAction()

    class OnResetCodeLoaded(val code: String) : CommunicationAction()

    /**
     * userName defaults to an empty string, so senders that pass only the flag and password
     * produce an empty user name.
     */
    class OnEncryptPassword(val isSignIn: Boolean, val password: String, val userName: String = "") : CommunicationAction()

    /**
     * wasPrime is a mutable var defaulting to false. hidePb is required, giving the handler a way
     * to tell the sender to stop its progress indicator.
     */
    class OnEncryptResetPassword(val isSignIn: Boolean, val password: String, var wasPrime: Boolean = false, val hidePb: () -> Unit) :
        CommunicationAction()

    class OnResetLoaded(val email: String) : CommunicationAction()

    class ShowSendCodeVerification : CommunicationAction()

    class ShowRestablishedEmail : CommunicationAction()

    object OnUpdateAddresses : CommunicationAction()

    /**
     * The two acceptance flags are var, while the name and email fields are fixed after
     * construction.
     */
    class OnLoginDataLoaded(val name: String, val surname: String, val email: String, var isAcceptedTermsPrivacy: Boolean, var isAcceptedAdditionalPurposes: Boolean) :
        CommunicationAction()

    class OnShowMyListsFragment(val skuId: String?) : CommunicationAction()

    class OnUpdateOrders(val checkoutDataResponse: CheckoutDataResponse) : CommunicationAction()

    object OnRefreshCart : CommunicationAction()

    class OnAddCoupon(val cartResponse: CartResponse) : CommunicationAction()

    class OnActivateGPS(val eventId: String, val eventName: String) : CommunicationAction()

    /**
     * backgroundEvent is nullable but defaults to an empty string, so it is null only when a
     * sender passes null explicitly. OnShowProductsFragment, by contrast, declares its
     * backgroundEvent non-null.
     */
    class OnEventLoad(val eventParameter: String, val eventName: String, val activeGeo: Boolean, val backgroundEvent: String? = "") : CommunicationAction()

    class OnCompletedPersonalInfo(val documentType: String, val documentNumber: String) : CommunicationAction()

    class OnShowMyProfile : CommunicationAction()

    object OnSelectStoreMethod : CommunicationAction()

    object OnDoPopBackStack : CommunicationAction()

    class OnSelectSendAddressMethod : CommunicationAction()

    object OnFinishSplashScreen : CommunicationAction()

    object OnFinishOnboarding : CommunicationAction()

    object OnGoToHome : CommunicationAction()

    object OnCompleteAddressRegister : CommunicationAction()

    /**
     * Typed as a mutable ArrayList of Int rather than List, so the handler receives a collection
     * it could modify.
     */
    class OnCompleteRegister(val favoriteCategories: ArrayList<Int>) : CommunicationAction()

    /**
     * Carries an untyped Gson JsonObject, so any field names the handler reads are not checked by
     * the compiler.
     */
    class OnCompleteAddress(val address: JsonObject) : CommunicationAction()

    object OnGoToMyProfile : CommunicationAction()

    object OnAccountVerified : CommunicationAction()

    /**
     * Holds a direct Fragment reference, which stays reachable for as long as this message is
     * kept.
     */
    class OnDismissNavigationBarFragment(val fragment: Fragment) : CommunicationAction()

    object OnShowCheckoutFragment : CommunicationAction()

    object OnShowCouponsFragment : CommunicationAction()

    class OnUpdateSubCategoriesFragment(val newNumber: String) : CommunicationAction()

    object OnCompleteUpdateProfile : CommunicationAction()

    class GoToProfile : CommunicationAction()

    object OnShowChangePasswordProfile : CommunicationAction()

    object OnShowResetPassword : CommunicationAction()

    class OnSendPhoneNumber(val phoneNumber: String) : CommunicationAction()

    class OnCompleteChangeStore(val checkoutDataResponse: CheckoutDataResponse) : CommunicationAction()

    class OnCompleteChangeAddress(val checkoutDataResponse: CheckoutDataResponse) : CommunicationAction()

    /**
     * refreshView lets the handler send a Boolean back to the screen that opened this one. orders
     * may be null.
     */
    class OnShowPayOnlineFragment(
        val checkoutDataResponse: CheckoutDataResponse,
        val processTransactionRequest: ProcessTransactionRequest,
        val orders: List<SellerConfigurationOrderData>?,
        val refreshView: (Boolean) -> Unit,
    ) : CommunicationAction()

    class OnShowPayAgainstDeliveryFragment(
        val processTransactionRequest: ProcessTransactionRequest,
        val paymentMethods: List<AvailablePaymentsData>?,
        val orders: List<SellerConfigurationOrderData>?,
        val clientData: ClientProfileData,
        val refreshView: (Boolean) -> Unit,
    ) : CommunicationAction()

    /**
     * savedDate carries a start and end Date. windowSelected hands back a Triple of two Dates and
     * a String, plus two more Strings.
     */
    class OnShowDeliveryTimeFragment(
        val deliveryMethodsData: List<DeliveryMethodData>?,
        val savedDate : Pair<Date,Date>,
        val windowSelected: (Triple<Date,Date,String>,String,String) -> Unit,

        ) : CommunicationAction()

    class OnShowCashPaymentFragment(
        val checkoutDataResponse: CheckoutDataResponse,
        val processTransactionRequest: ProcessTransactionRequest,
        val orders: List<SellerConfigurationOrderData>?,
    ) : CommunicationAction()

    /**
     * paymentMethodSelected may be null, so the handler must cope with no method being named.
     */
    class OnShowSummaryFragment(
        val processTransactionResponse: ProcessTransactionResponse,
        val orders: List<SellerConfigurationOrderData>?,
        val paymentMethodSelected: String?,
    ) : CommunicationAction()

    /**
     * Unlike the other payment messages, every list here is non-null, and the total comes as a
     * Double rather than a String.
     */
    class OnShowPaymentWalletFragment(
        val availablePayments: List<AvailablePaymentsData>,
        val checkoutData: CheckoutDataResponse,
        val processTransactionRequest: ProcessTransactionRequest,
        val sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        val clientProfileData: ClientProfileData,
        val totalToPay: Double,
        val refreshView: (Boolean) -> Unit,
    ) : CommunicationAction()

    /**
     * yapeData is a nullable Boolean, giving three states (null, true, false) that a handler must
     * check separately.
     */
    class OnShowYapeFragment(
        val choosePayment: AvailablePaymentsData,
        val paymentSelected: String,
        val checkoutData: CheckoutDataResponse,
        val processTransactionRequest: ProcessTransactionRequest,
        val sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        val clientProfileData: ClientProfileData,
        val totalToPay: Double,
        val yapeData: Boolean?,
    ) : CommunicationAction()

    object OnGetLocation : CommunicationAction()

    object OnGoToMainActivity : CommunicationAction()

    /**
     * action defaults to an empty lambda, so a handler can always invoke it. cartResponse is var
     * and can be replaced after sending.
     */
    class OnShowMultipleDeleteFragment(var cartResponse: CartResponse, val action: ((Boolean) -> Unit) = {}) : CommunicationAction()

    class OnShowDeliveryMethodFragment(
        val clientData: ClientProfileData?,
        val orders: List<SellerConfigurationOrderData>?,
        val receiverOrderData: ReceiverOrderData?,
        val checkoutAddressAlreadySet: Boolean,
    ) : CommunicationAction()

    /**
     * clientData, name and surname may be null, while userDocument and userEmail are always
     * present as Strings.
     */
    class OnShowCheckoutIdentificationFragment(
        val clientData: ClientProfileData?,
        val userDocument: String,
        val name: String?,
        val surname: String?,
        val userEmail: String,
    ) : CommunicationAction()

    object CheckIfCheckoutMethodIfVisible : CommunicationAction()

    /**
     * Here the list elements may be null, whereas elsewhere it is the orders list itself that is
     * nullable. Each element needs its own null check.
     */
    class OnShowSelectedDeliveryMethodsDialog(
        val orders: List<SellerConfigurationOrderData?>,
        val userAddress: String,
        val weekDays: List<String>,
        val confirmButton: () -> Unit,
        val editButton: () -> Unit,
    ) : CommunicationAction()

    /**
     * Coordinates are passed as Strings, so any parsing to numbers happens in the handler.
     */
    class OnShowEventFragment(
        val eventId: String,
        val eventName: String,
        val latitudeGPS: String,
        val longitudeGPS: String,
        val backgroundEvent: String,
    ) : CommunicationAction()

    object OnShowEventRatesFragment : CommunicationAction()

    object OnShowEventDiaryFragment : CommunicationAction()

    class OnShowStandDetailFragment(val stand: Stand?, val event: Event?) : CommunicationAction()

    object OnShowEventMapFragment : CommunicationAction()

    class OnShowWebview(val url: String, val title: String) : CommunicationAction()

    class OnShowVirtualBonus(
        val title: String,
        val dataBonus: BonusPointsResponse,
    ) : CommunicationAction()

    /**
     * scanFormat is an Int, and the scanned content comes as a String alongside the score result.
     */
    class OnShowRateFragment(
        val rate: ScoreResponse,
        val scanFormat: Int,
        val scanned: String,
    ) : CommunicationAction()

    object OnShowPrime : CommunicationAction()

    /**
     * Opens Prime from checkout; `showSavings` tells whether the savings flag was on.
     */
    class OnShowDetailPrime(val showSavings: Boolean) : CommunicationAction()

    object OnShowDialogPrime : CommunicationAction()

    object OnReturnToMarket : CommunicationAction()

    /**
     * A single Boolean both shows and hides, unlike the paired progress bar objects.
     */
    class OnShowLandingNavigationBar(val show: Boolean) : CommunicationAction()

    /**
     * The field named listId holds a whole MyListResponse, sent together with its Sku list.
     */
    class OnShowListDetail(
        val listId: MyListResponse,
        val skus: List<Sku>,
    ) : CommunicationAction()

    /**
     * productClusterId is non-null here, while productsResponse may be null when no products came
     * back.
     */
    class OnBannerProductsResult(
        val productsResponse: ProductsResponse?,
        val productClusterId: String,
    ) : CommunicationAction()
}
