/*
 * onCreate first runs the session check and, when it redirects, stops there with nothing else set
 * up. Otherwise it inflates the layout, wires RegistrationViewModel, restores or commits
 * LandingFragment, wires the drawer and routes system back through landingBack. An intent that
 * started or re-entered the activity is kept in pendingIntent and opened in onResume, where
 * product, product cluster, order and deep link are tried in that order. onFragmentEvent forwards
 * almost every action to LandingFragment. Two flows keep state between calls: the profile password
 * reset, through plainPassword and the view model result, and the GPS settings round trip, through
 * gpsEvent.
 */
package com.norvilio.pe.wong.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationServices
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.common.extentions.LandingSelected
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.manager.ReviewsManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.drawer.LandingFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.ListendVoiceSearchFragment
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.onboarding.OnBoardingActivity
import com.norvilio.pe.wong.prime.ui.PrimeActivity
import com.norvilio.pe.wong.registration.RegistrationActions
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.registration.RegistrationViewModel
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import javax.inject.Inject
import unnamed.UtilsView

/**
 * The shell of the signed-in (or guest) app: a drawer around LandingFragment, which hosts the
 * bottom bar and every screen added on top of it. Fragments send their CommunicationAction here
 * and it is routed to the matching LandingFragment method.
 */
class MainActivity : CommunicationActivity() {

    /**
     * Set by MainActivity_MembersInjector from DaggerAppCompatActivity.onCreate, before any
     * fragment is restored. Its map holds RegistrationViewModel, used for the password change
     * started from the profile.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate only after hasSession returns true; on the redirect path it stays
     * uninitialized while the activity finishes.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Scoped to this activity, so a pending encryption or code request survives a configuration
     * change.
     */
    private lateinit var viewModel: RegistrationViewModel
    /**
     * Either restored by the FragmentManager or newly committed in initLanding; every routed
     * action goes through it.
     */
    private lateinit var landing: LandingFragment
    /**
     * lazy defers construction until the activity has its Context; a property initializer runs
     * before the base context is attached.
     */
    private val preferences by lazy { Preferences(this) }
    /**
     * One slot: each initMainProductInterface call replaces the previous listener.
     */
    private var mainProduct: MainProduct? = null

    /**
     * Push extras and deep links are opened on the next resume, once LandingFragment has its views.
     */
    private var pendingIntent: Intent? = null
    /**
     * Holds the typed password from OnEncryptResetPassword until OnPasswordResetEncrypted arrives
     * and writes it to preferences.
     */
    private var plainPassword = ""
    /**
     * The event id and name waiting for the return from the location settings screen.
     */
    private var gpsEvent: Pair<String, String>? = null

    /**
     * registerForActivityResult has to be called before the activity is started; as a property
     * initializer it runs at construction. The result code is ignored, so any return from settings
     * triggers the retry.
     */
    private val locationSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // gpsEvent is cleared before the retry, so a second result with no new OnActivateGPS
            // does nothing.
            gpsEvent?.let { (eventId, eventName) ->
                gpsEvent = null
                // true goes in the slot OnEventLoad fills with activeGeo, with an empty background
                // event.
                landing.requestLocation(eventId, eventName, true, "")
            }
        }

    /**
     * Implemented by the screens that show products in the shell, so the activity can tell the one
     * registered last that a product was added.
     */
    interface MainProduct {
        /**
         * Called on every OnUpdateBadge, after the cart badge is refreshed.
         */
        fun addProduct()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs injection and may restore fragments even on the path that returns
        // right after.
        super.onCreate(savedInstanceState)
        // Returning here leaves binding, viewModel and landing uninitialized; hasSession has
        // already started the next screen and called finish.
        if (!hasSession()) return

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        // R.id.fragmentContainer exists only after setContentView, so the landing transaction has
        // to come after it.
        initLanding(savedInstanceState)
        initDrawer()
        // Enabled from the start and tied to this activity's lifecycle, so every system back while
        // started goes to landingBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = landingBack()
        })

        EventTrackingPersonalization.initializeMelvalor(baseContext, application)
        // Runs on every onCreate that passes the session check, configuration changes included.
        ReviewsManager.increaseAppOpenedCounter(this)
        // Only on a fresh start: after recreation the first intent has already been opened and is
        // not opened again.
        if (savedInstanceState == null) pendingIntent = intent
    }

    /**
     * Without a session only a guest (sent by RegistrationActivity with "is_guest") stays; anyone
     * else signs in first. A signed-in user whose token has no document, or who left the onboarding
     * at a step it recorded before its last screen recorded "finish", has not finished it yet.
     */
    private fun hasSession(): Boolean {
        // A guest stays only with the IS_GUEST extra; a guest without it is sent to
        // RegistrationActivity.
        val next = if (preferences.isGuestUser) {
            if (intent.getBooleanExtra(com.norvilio.pe.wong.common.Constants.IS_GUEST, false)) null
            else RegistrationActivity::class.java
        } else {
            val user = preferences.user?.decodeUserToken()
            val step = UtilsView.getSharedPreferences(this, "OnBoarding")
            if (user == null) RegistrationActivity::class.java
            else if (user.document.isNullOrEmpty() || step !in listOf("", "finish")) OnBoardingActivity::class.java else null
        }
        // null means no redirect and the setup in onCreate goes on.
        next ?: return true
        startActivity(Intent(this, next))
        // Finishing removes this activity, so back from the next screen does not return here.
        finish()
        return false
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel::class.java)
        // Observed with the activity as owner, so results are delivered only while it is at least
        // started.
        viewModel.outcome.observe(this) {
            when (it) {
                is Outcome.Success -> onRegistrationAction(it.data)
                is Outcome.Failure -> binding.root.snackBar(
                    it.e.message ?: getString(R.string.http_500_message), getString(R.string.close)
                )
                is Outcome.Progress -> Unit
            }
        }
    }

    private fun initLanding(savedInstanceState: Bundle?) {
        val restored = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? LandingFragment
        // Both are needed: after process death or rotation the FragmentManager already holds the
        // old LandingFragment, and adding another would stack two.
        if (savedInstanceState != null && restored != null) {
            landing = restored
        } else {
            landing = LandingFragment()
            // commitNow runs synchronously, so the fragment is in the manager before onCreate
            // returns rather than on a later frame.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, landing)
                .commitNow()
        }
    }

    /**
     * HomeFragment wires the drawer items that need its view model; these are the ones that only
     * route or show app data.
     */
    private fun initDrawer() {
        with(binding) {
            cvWongLocals.setOnClickListener {
                onFragmentEvent(CommunicationAction.OnShowStoresFragment)
                // The drawer is closed after routing, so the new screen is visible when it slides
                // away.
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            sideBarTicketsMega.setOnClickListener {
                onFragmentEvent(CommunicationAction.OnShowCouponsFragment)
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            ivSupport.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; the resource string is parsed as the URI as it stands.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.support_phone_number))))
            }
            // versionName can be null, hence the empty fallback.
            tvVersionCode.text = getString(
                R.string.version_name_label,
                packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new intent rather than the one that
        // started the activity.
        setIntent(intent)
        // onResume follows onNewIntent, so the new intent is opened right after.
        pendingIntent = intent
    }

    override fun onResume() {
        super.onResume()
        pendingIntent?.let {
            // Cleared before opening, so a later resume does not open the same intent again.
            pendingIntent = null
            openFromIntent(it)
        }
    }

    /**
     * SplashActivity forwards push extras and deep links; PrimeActivity comes back here after a
     * subscription is made or cancelled, and the home screen then reloads the user.
     */
    private fun openFromIntent(intent: Intent) {
        if (Constants.useNavigationMakePrime || Constants.useNavigationPrimeCancel) {
            // Goes home first; any extras below still open on top of home.
            landing.goToHome()
        }
        val skuId = intent.getStringExtra("productSkuId")
        val productClusterId = intent.getStringExtra("productClusterId")
        val orderId = intent.getStringExtra("orderId")
        // The first non-empty extra wins: an intent with both productSkuId and orderId opens only
        // the product.
        when {
            !skuId.isNullOrEmpty() -> landing.showProductDetailFragment(null, skuId, { _, _ -> }, origin = "push")
            !productClusterId.isNullOrEmpty() -> landing.showProductsFragment(
                Category(id = 0, name = intent.getStringExtra("productNameByPush") ?: "", filter = productClusterId),
                emptyList(), emptyList(), productClusterId, "", false
            )
            // For a guest with an orderId this branch fails and the else branch runs, which does
            // nothing unless the intent has data.
            !orderId.isNullOrEmpty() && !preferences.isGuestUser ->
                landing.showOrderDetailFragment(orderId, false, false) {}
            else -> intent.data?.let { openDeepLink(it) }
        }
    }

    /**
     * A path ending in "/p" is a product page, searched by its name; any other path is a product
     * list. Paths listed in the remote excludedDeepLinks are left alone.
     */
    private fun openDeepLink(uri: Uri) {
        // "/vinos/p/" trims to "vinos/p", which ends in "/p" and is searched as "vinos"; a path of
        // only "/" trims to "" and returns.
        val path = uri.path?.trim('/').orEmpty()
        if (path.isEmpty()) return
        // Any exception while reading remote config yields an empty list, so nothing is excluded.
        val excluded = runCatching { RemoteConfigManager.dataSetUp?.excludedDeepLinks }.getOrNull().orEmpty()
        // A substring match on the whole URI, host and query included.
        if (excluded.any { uri.toString().contains(it) }) return
        if (path.endsWith("/p")) {
            landing.showProductDetailFragment(
                null, null, { _, _ -> }, isDeepLink = true, searchText = path.removeSuffix("/p")
            )
        } else {
            // Path and query are kept encoded, so the filter is the URI's path plus "?query" when
            // there is one.
            val searchUrl = uri.encodedPath + (uri.encodedQuery?.let { "?$it" } ?: "")
            landing.showProductsFragment(
                Category(id = 0, name = "", filter = searchUrl), emptyList(), emptyList(), null, "", true
            )
        }
    }

    /**
     * Called by product screens; only the last caller is told about added products.
     */
    fun initMainProductInterface(l: MainProduct) {
        mainProduct = l
    }

    /**
     * Actions with no payload are matched by equality and the rest by type; each branch forwards
     * to landing or to a method here.
     */
    override fun onFragmentEvent(action: CommunicationAction) {
        when (action) {
            is CommunicationAction.OnUpdateBagdeSearch -> landing.updateBagdeSearch(action.count)
            is CommunicationAction.OnSearchResult -> {
                // A spoken search leaves the two voice screens behind the results.
                if (landing.getLandingFragmentController().supportFragment.fragments.lastOrNull() is ListendVoiceSearchFragment) {
                    // Popping the voice screens has to come before the results are shown, or they
                    // would stay above the results.
                    landing.backSearchVoiceResult()
                }
                landing.showSearchResultFragment(action.listKeyword, action.isMultiple)
            }
            is CommunicationAction.OnShowProductsFragment -> landing.showProductsFragment(
                action.subCategory, action.subCategories, action.allCategories,
                action.productClusterId, action.backgroundEvent, action.isDeepLink
            )
            is CommunicationAction.OnShowProductDetail -> landing.showProductDetailFragment(
                action.product, action.skuId, action.needUpdateHomeFragment, origin = action.origin
            )
            is CommunicationAction.OnUpdateCategoriesFragment -> landing.updateCategoriesFragment(action.newNumber)
            is CommunicationAction.OnUpdateHome -> landing.showHome()
            is CommunicationAction.OnUpdateMultifilters -> landing.updateMultifilters(action.filters)
            // Both progress actions reach only the checkout delivery method screen.
            CommunicationAction.OnShowProgressBar -> landing.showProgressInCheckoutDeliveryMethodFragment()
            CommunicationAction.OnHideProgressBar -> landing.hideProgressInCheckoutDeliveryMethodFragment()
            CommunicationAction.OnUpdateBadge -> {
                // The badge is refreshed first; the registered product screen is told next.
                landing.updateCartBadge()
                mainProduct?.addProduct()
            }
            // OnShowListsFragment and OnShowMyListsFragment open the same screen.
            CommunicationAction.OnShowListsFragment -> landing.showMyListsFragment()
            is CommunicationAction.OnShowMyListsFragment -> landing.showMyListsFragment()
            is CommunicationAction.OnSetDrawerLayoutLockState -> binding.drawerLayout.setDrawerLockMode(
                // Sent as true while the Home tab is selected, the one tab where the drawer opens by
                // swiping.
                if (action.drawerLayoutLocked) DrawerLayout.LOCK_MODE_UNLOCKED
                else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
            CommunicationAction.OnShowListendVoiceSearchFragment -> landing.showListendVoiceSearchFragment()
            is CommunicationAction.OnShowOrderFragment -> landing.showOrderFragment()
            is CommunicationAction.OnShowOrderDetailFragment -> landing.showOrderDetailFragment(
                action.orderIdSequence, action.isLegacy, action.isCancelable, action.rechargeList
            )
            is CommunicationAction.GoBackFragment -> landing.popBackStack()
            // GoBackFragment and OnDoPopBackStack both pop the landing's top screen.
            CommunicationAction.OnDoPopBackStack -> landing.popBackStack()
            CommunicationAction.OnShowMultipleSearchFragment -> landing.showMultipleSearchFragment()
            CommunicationAction.OnShowVoiceSearchFragment -> landing.showVoiceSearchFragment()
            CommunicationAction.OnShowErrorNotFoundWordFragment -> landing.showErrorNotFoundWordFragment()
            CommunicationAction.OnShowSubCategoriesFragment -> landing.showMyCategoriesFragment()
            CommunicationAction.OnShowCategoriesFragment -> landing.showCategoriesFragment()
            is CommunicationAction.OnShowNoDeliveryMethodsDialog ->
                landing.getLandingFragmentController().showNoDeliveryMethodsDialog(
                    action.products, action.continueClick, action.changeAddressClick, this
                )
            is CommunicationAction.OnShowNoDeliveryMethodsDialogCheckout ->
                landing.getLandingFragmentController().showNoDeliveryMethodsDialogCheckout(
                    action.products, action.continueClick, action.changeAddressClick, this
                )
            is CommunicationAction.OnShowSelectedDeliveryMethodsDialog ->
                landing.getLandingFragmentController().showSelectedDeliveryMethodsDialog(
                    action.orders.filterNotNull(), action.userAddress, action.weekDays,
                    action.confirmButton, action.editButton, this
                )
            is CommunicationAction.OnShowMapFragment -> landing.showMapFragment(action.address, action.fromProfile)
            is CommunicationAction.OnSelectAddressInMap -> landing.showCreateAddressFragment(action.address)
            is CommunicationAction.OnUpdateCheckoutIdentification -> landing.updateCheckoutIdentification(action.clientData)
            is CommunicationAction.OnUpdateCheckoutMethods ->
                landing.updateCheckoutMethods(action.orders, action.tote, action.paymentMethods)
            CommunicationAction.OnReturnToCartClearingCheckout -> landing.returnToCartClearingCheckout()
            CommunicationAction.OnScanProductFragment -> landing.showScanProductFragment()
            CommunicationAction.OnShowScanProductInitSearchFragment -> landing.showScanProductSearchFragment()
            is CommunicationAction.OnShowImagePage -> landing.showImageFragment(action.subCategory, action.section)
            is CommunicationAction.OnShowWebPage -> landing.showPageFragment(action.subCategory, action.section)
            CommunicationAction.OnShowStoresFragment -> landing.showStoresFragment()
            is CommunicationAction.OnShowStoreDetailFragment -> landing.showStoreDetailFragment(action.store)
            is CommunicationAction.OnShowMyStoreFragment ->
                landing.showMyStoresFragment(action.fromCartFragment, action.salesChannel)
            is CommunicationAction.OnShowMyAddressFragment ->
                landing.showMyAddressFragment(action.fromCartFragment, action.fromCheckout, action.fromProfile)
            CommunicationAction.OnCallDeliveryPromise -> landing.callDeliveyrPromise()
            is CommunicationAction.OnUpdateCartShippingTotal ->
                landing.updateCartShippingTotal(action.shippingValue, action.totalToPay)
            is CommunicationAction.OnUpdateCartCouponsTotal -> landing.updateCartCouponsTotal(action.tote)
            CommunicationAction.OnShowCartFragment -> landing.showCartFragment()
            CommunicationAction.OnShowReviewDialog -> showReviewDialog()
            // Accepting the guest dialog clears preferences and restarts at registration.
            CommunicationAction.OnShowGuestDialog ->
                landing.getLandingFragmentController().showGuestDialog(this) { goToRegistration() }
            is CommunicationAction.OnEncryptResetPassword -> {
                // Stored before the encryption call, so it is there when the encrypted result
                // comes back.
                plainPassword = action.password
                viewModel.encryptResetPassword(action.password, action.hidePb)
            }
            // Uses the token's email, or "" when there is no token.
            CommunicationAction.OnResendResetCode -> viewModel.generateToken(userEmail())
            is CommunicationAction.OnResetCodeLoaded ->
                viewModel.changePassword(action.code, userEmail(), Constants.passwordUnLoggedEncrypted)
            is CommunicationAction.ShowSendCodeVerification -> landing.enterResetCodeFragment()
            is CommunicationAction.ShowRestablishedEmail -> landing.restablishedEmailFragment()
            CommunicationAction.OnShowChangePasswordProfile -> landing.showChangePasswordFragment()
            CommunicationAction.OnShowResetPassword -> landing.showResetPasswordFragment()
            CommunicationAction.OnUpdateAddresses -> landing.updateAddresses()
            is CommunicationAction.OnUpdateOrders -> landing.changeOrders(action.checkoutDataResponse)
            CommunicationAction.OnRefreshCart -> landing.refreshCart()
            is CommunicationAction.OnAddCoupon -> landing.showAddCoupon(action.cartResponse)
            is CommunicationAction.OnActivateGPS -> {
                // Saved before launching settings, so the result callback can retry with this
                // event.
                gpsEvent = action.eventId to action.eventName
                locationSettings.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            // Does nothing if neither location permission is granted.
            CommunicationAction.OnGetLocation -> sendCurrentLocation()
            is CommunicationAction.OnEventLoad -> landing.requestLocation(
                action.eventParameter, action.eventName, action.activeGeo, action.backgroundEvent ?: ""
            )
            is CommunicationAction.OnShowMyProfile -> landing.showMyProfileFragment()
            is CommunicationAction.GoToProfile -> landing.showMyProfileFragment()
            CommunicationAction.OnGoToMyProfile -> landing.returnToProfile()
            CommunicationAction.OnGoToHome -> landing.goToHome()
            CommunicationAction.OnCompleteAddressRegister -> landing.completeAddressRegister()
            is CommunicationAction.OnDismissNavigationBarFragment -> landing.dismissFragment(action.fragment)
            CommunicationAction.OnShowCheckoutFragment -> landing.showCheckout()
            CommunicationAction.OnShowCouponsFragment -> landing.showCouponsFragment()
            is CommunicationAction.OnCompleteChangeStore -> landing.changeStore(action.checkoutDataResponse)
            is CommunicationAction.OnCompleteChangeAddress -> landing.changeAddress()
            is CommunicationAction.OnShowPayOnlineFragment -> landing.showPayOnlineFragment(
                action.checkoutDataResponse, action.processTransactionRequest, action.orders, action.refreshView
            )
            is CommunicationAction.OnShowPayAgainstDeliveryFragment -> landing.showPayAgainstDeliveryFragment(
                action.processTransactionRequest, action.paymentMethods, action.orders,
                action.clientData, action.refreshView
            )
            is CommunicationAction.OnShowDeliveryTimeFragment ->
                landing.showDeliveryTimeFragment(action.deliveryMethodsData, action.savedDate, action.windowSelected)
            is CommunicationAction.OnShowCashPaymentFragment -> landing.showCashPaymentFragment(
                action.checkoutDataResponse, action.processTransactionRequest, action.orders
            )
            is CommunicationAction.OnShowSummaryFragment -> landing.showSummaryFragment(
                action.processTransactionResponse, action.orders, action.paymentMethodSelected
            )
            is CommunicationAction.OnShowPaymentWalletFragment -> landing.showPaymentWallet(
                action.checkoutData, action.processTransactionRequest, action.availablePayments,
                action.sellerConfigurationOrders, action.clientProfileData, action.totalToPay, action.refreshView
            )
            is CommunicationAction.OnShowYapeFragment -> landing.showYape(
                action.choosePayment, action.paymentSelected, action.checkoutData,
                action.processTransactionRequest, action.sellerConfigurationOrders,
                action.clientProfileData, action.totalToPay, action.yapeData
            )
            is CommunicationAction.OnShowMultipleDeleteFragment ->
                landing.showMultipleDeleteFragment(action.cartResponse, action.action)
            is CommunicationAction.OnShowDeliveryMethodFragment -> landing.showDeliveryMethodFragment(
                action.clientData, action.orders, action.receiverOrderData, action.checkoutAddressAlreadySet
            )
            is CommunicationAction.OnShowCheckoutIdentificationFragment -> landing.showCheckoutIdentificationFragment(
                action.clientData, action.userDocument, action.name ?: "", action.surname ?: "", action.userEmail
            )
            CommunicationAction.CheckIfCheckoutMethodIfVisible -> landing.checkIfCheckoutMethod()
            is CommunicationAction.OnShowEventFragment -> landing.showEventFragment(
                action.eventId, action.eventName, action.latitudeGPS, action.longitudeGPS, action.backgroundEvent
            )
            CommunicationAction.OnShowEventRatesFragment -> landing.showEventRate()
            CommunicationAction.OnShowEventDiaryFragment -> landing.showEventDiaryFragment()
            is CommunicationAction.OnShowStandDetailFragment -> landing.showStandDetailFragment(action.stand, action.event)
            CommunicationAction.OnShowEventMapFragment -> landing.showExpoVinoFragment()
            is CommunicationAction.OnShowWebview -> landing.showWebviewFragment(action.url, action.title)
            is CommunicationAction.OnShowVirtualBonus -> landing.showVirtualBonusFragment(action.title, action.dataBonus)
            is CommunicationAction.OnShowRateFragment -> landing.showRateFragment(action.rate, action.scanFormat, action.scanned)
            // All three Prime actions go through openPrime, which checks guest state first.
            CommunicationAction.OnShowPrime, CommunicationAction.OnShowDialogPrime, is CommunicationAction.OnShowDetailPrime -> openPrime()
            CommunicationAction.OnReturnToMarket -> landing.refreshHome()
            is CommunicationAction.OnShowLandingNavigationBar -> landing.showLandingNavigationBar(action.show)
            is CommunicationAction.OnShowListDetail -> landing.showListDetailFragment(action.listId, action.skus)
            is CommunicationAction.OnBannerProductsResult -> landing.showBannerProductFragment(action.productClusterId)

            // Sign-up, sign-in and onboarding events belong to RegistrationActivity and
            // OnBoardingActivity; the rest have no sender in the shell.
            CommunicationAction.OnBackToCheckoutDeliveryFragment,
            CommunicationAction.OnResendCode,
            is CommunicationAction.OnCodeLoaded,
            is CommunicationAction.OnEncryptPassword,
            is CommunicationAction.OnResetLoaded,
            is CommunicationAction.OnLoginDataLoaded,
            is CommunicationAction.OnCompletedPersonalInfo,
            CommunicationAction.OnSelectStoreMethod,
            is CommunicationAction.OnSelectSendAddressMethod,
            CommunicationAction.OnFinishSplashScreen,
            CommunicationAction.OnFinishOnboarding,
            is CommunicationAction.OnCompleteRegister,
            is CommunicationAction.OnCompleteAddress,
            CommunicationAction.OnAccountVerified,
            is CommunicationAction.OnUpdateSubCategoriesFragment,
            CommunicationAction.OnCompleteUpdateProfile,
            is CommunicationAction.OnSendPhoneNumber,
            CommunicationAction.OnGoToMainActivity -> Unit
        }
    }

    /**
     * The password from the profile is encrypted here; the code that confirms it is sent by
     * ChangePasswordFragment and entered after SendCodeVerificationFragment.
     */
    private fun onRegistrationAction(data: RegistrationActions) {
        when (data) {
            is RegistrationActions.OnPasswordResetEncrypted -> {
                // The plain password overwrites the stored one before the code is verified.
                preferences.password = plainPassword
                // The Wong flavor also keeps it as the Prime password.
                if (Utils.isFlavorWong()) preferences.passwordPrime = plainPassword
                // Kept globally so the later OnResetCodeLoaded can send it with the code.
                Constants.passwordUnLoggedEncrypted = data.encryptedPassword
                // Moves to the screen that sends the verification code.
                landing.sendVerificationCodeFragment()
            }
            is RegistrationActions.OnForbiddenResponse -> binding.root.snackBar(data.message, getString(R.string.close))
            else -> Unit
        }
    }

    /**
     * A missing token or missing email gives "".
     */
    private fun userEmail(): String = preferences.user?.decodeUserToken()?.email ?: ""

    /**
     * Guests are asked to create an account first; members go to their Prime summary, everyone
     * else to the Prime onboarding.
     */
    private fun openPrime() {
        if (preferences.isGuestUser) {
            // Routed through onFragmentEvent, so the guest dialog is shown the same way as from
            // any screen.
            onFragmentEvent(CommunicationAction.OnShowGuestDialog)
            return
        }
        // A missing token or prime counts as non-member and opens the onboarding with an empty id.
        val isPrime = preferences.user?.decodeUserToken()?.prime?.isPrime == true
        startActivity(Intent(this, PrimeActivity::class.java).putExtra("id", if (isPrime) "summary" else ""))
    }

    private fun goToRegistration() {
        // Preferences are cleared first, so the guest flag is gone before registration starts.
        preferences.clearPrefs()
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so back from registration
        // leaves the app.
        startActivity(
            Intent(this, RegistrationActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        finish()
    }

    /**
     * Sent by HomeFragment once location permission is granted for an event; the event is then
     * routed with the device's last known position, or with none.
     */
    private fun sendCurrentLocation() {
        // Either fine or coarse permission is enough; with neither it returns and the landing gets
        // no call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        // lastLocation can succeed with a null result when no fix is cached; then both coordinates
        // are sent as "".
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnCompleteListener { task ->
            val location = if (task.isSuccessful) task.result else null
            landing.getCurrentLocation(location?.latitude?.toString() ?: "", location?.longitude?.toString() ?: "")
        }
    }

    private fun landingBack() {
        // The landing reports which screen is on top and the choice is made in the callback.
        landing.isHomeFragmentVisible {
            when (it) {
                // Back on the Home tab closes the activity.
                LandingSelected.BOTTOM_BAR_HOME -> finish()
                // Back on any other tab returns to Home instead of closing.
                LandingSelected.BOTTOM_BAR_NOT_HOME -> landing.goToHome()
                // For any other screen nothing is done here.
                LandingSelected.OTHER -> Unit
            }
        }
    }

    /**
     * Screens leave themselves with requireActivity().onBackPressed(): that is the landing's own back
     * (pop the top screen), not the callback of a tab covered by it (the cart's sends back home).
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = landingBack()

    /**
     * Asked once, after a purchase, when the app has been opened on enough different days.
     */
    private fun showReviewDialog() {
        // Shown at most once: the flag stays true for every later call.
        if (preferences.wasShowReviewDialog || !ReviewsManager.shouldIShowThePoppup(this)) return
        // Set before the dialog opens, so dismissing it also counts as shown.
        preferences.wasShowReviewDialog = true
        // "Rate" opens the store page for this package through the market scheme; "Later" only
        // closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.review_dialog_title)
            .setMessage(R.string.review_dialog_message)
            .setPositiveButton(R.string.review_dialog_rate) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(R.string.review_dialog_later, null)
            .show()
    }
}
