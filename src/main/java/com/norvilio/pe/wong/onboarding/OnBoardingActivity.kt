/*
 * Runs the onboarding flow inside a single activity. Fragments report user input through
 * onFragmentEvent, which builds JSON request bodies carrying the stored token in preferenses.user
 * and hands them to OnBoardingViewModel. Results come back through the view model's outcome
 * LiveData. onSuccess saves any refreshed token and moves the NavHostFragment to the next
 * destination, while onError asks the visible fragment to show an error. The token, mapAddress and
 * flagUpdateLastStep are the state carried between these steps, and onCreate must set up
 * injection, the view model, the observer and the layout in the order written.
 */
package com.norvilio.pe.wong.onboarding

import android.content.Intent
import android.location.Address
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.AddressFragment
import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.onboarding.viewmodel.OnBoardingViewModel
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.facebook.ads.AudienceNetworkAds
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.android.AndroidInjection
import javax.inject.Inject

class OnBoardingActivity : CommunicationActivity() {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, so it is ready before
     * initViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OnBoardingViewModel
    lateinit var preferenses: Preferences
    private lateinit var hostFragment: NavHostFragment
    /**
     * completeRegister sets this to true, and nothing in this class sets it back. After that,
     * every OnUpdatePersonalInfoResponse goes to completedRegister instead of the phone number
     * screen.
     */
    var flagUpdateLastStep: Boolean = false
    /**
     * Precondition: setAddressForMap assigns this before it requests departments. The
     * OnGetAllDepartments branch reads it, and reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapAddress: Address
    public var step = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory field is set before any lifecycle
        // code can reach the view model.
        AndroidInjection.inject(this)
        AudienceNetworkAds.initialize(this)
        super.onCreate(savedInstanceState)
        preferenses = Preferences(this)
        // initViewModel must come before listenToObserver, because the observer subscribes to
        // viewModel.outcome.
        initViewModel()
        listenToObserver()
        // The layout has to be inflated before initNavigator can find the NavHostFragment. The
        // observer registered above touches hostFragment safely, because LiveData only delivers
        // values once the activity is started, which is after onCreate returns.
        setContentView(R.layout.activity_on_boarding)
        EventTrackingPersonalization.trackOnboardingPageLoad()
        initNavigator()
    }

    override fun onResume() {
        super.onResume()
        // A fixed screen name is tracked each time the activity returns to the foreground.
        NavigationManager.trackScreen("OnBoardingActivity")
    }

    override fun onFragmentEvent(action: CommunicationAction) {
        when (action) {
            is CommunicationAction.OnCompletedPersonalInfo -> {
                setPersonalInformation(action.documentType, action.documentNumber)
            }
            is CommunicationAction.OnSelectAddressInMap -> {
                setAddressForMap(action.address)
            }
            is CommunicationAction.OnCompleteAddress -> {
                // The address JSON must contain latitude, longitude and postalCode. If a key is
                // missing, get returns null and asString throws. The whole object is also passed
                // on, so the view model gets every other field as well.
                val latitude = action.address.get("latitude").asString
                val longitude = action.address.get("longitude").asString
                val postalCode = action.address.get("postalCode").asString
                viewModel.calculateStore(latitude, longitude, postalCode, action.address)
            }
            is CommunicationAction.OnCompleteRegister -> {
                // The selected category ids go to completeRegister, which either sends them or
                // skips straight to the final screen when the list is empty.
                completeRegister(action.favoriteCategories)
            }
            is CommunicationAction.OnFinishOnboarding -> {
                goToMainActivity()
            }
            is CommunicationAction.OnSendPhoneNumber -> {
                sendPhoneNumber(action.phoneNumber)
            }

            // Events that are ignored during onboarding
            CommunicationAction.CheckIfCheckoutMethodIfVisible,
            is CommunicationAction.GoToProfile,
            CommunicationAction.OnAccountVerified,
            is CommunicationAction.OnActivateGPS,
            is CommunicationAction.OnAddCoupon,
            is CommunicationAction.OnBannerProductsResult,
            CommunicationAction.OnCallDeliveryPromise,
            is CommunicationAction.OnCodeLoaded,
            CommunicationAction.OnCompleteAddressRegister,
            is CommunicationAction.OnCompleteChangeAddress,
            is CommunicationAction.OnCompleteChangeStore,
            CommunicationAction.OnCompleteUpdateProfile,
            is CommunicationAction.OnDismissNavigationBarFragment,
            CommunicationAction.OnDoPopBackStack,
            is CommunicationAction.OnEncryptPassword,
            is CommunicationAction.OnEncryptResetPassword,
            is CommunicationAction.OnEventLoad,
            CommunicationAction.OnFinishSplashScreen,
            CommunicationAction.OnGetLocation,
            CommunicationAction.OnGoToHome,
            CommunicationAction.OnGoToMainActivity,
            CommunicationAction.OnGoToMyProfile,
            CommunicationAction.OnHideProgressBar,
            is CommunicationAction.OnLoginDataLoaded,
            CommunicationAction.OnRefreshCart,
            CommunicationAction.OnResendCode,
            CommunicationAction.OnResendResetCode,
            is CommunicationAction.OnResetCodeLoaded,
            is CommunicationAction.OnResetLoaded,
            CommunicationAction.OnReturnToMarket,
            CommunicationAction.OnScanProductFragment,
            is CommunicationAction.OnSearchResult,
            is CommunicationAction.OnSelectSendAddressMethod,
            CommunicationAction.OnSelectStoreMethod,
            is CommunicationAction.OnSetDrawerLayoutLockState,
            CommunicationAction.OnShowCartFragment,
            is CommunicationAction.OnShowCashPaymentFragment,
            CommunicationAction.OnShowCategoriesFragment,
            CommunicationAction.OnShowChangePasswordProfile,
            CommunicationAction.OnShowCheckoutFragment,
            is CommunicationAction.OnShowCheckoutIdentificationFragment,
            CommunicationAction.OnShowCouponsFragment,
            is CommunicationAction.OnShowDeliveryMethodFragment,
            is CommunicationAction.OnShowDeliveryTimeFragment,
            CommunicationAction.OnShowDialogPrime,
            CommunicationAction.OnShowErrorNotFoundWordFragment,
            CommunicationAction.OnShowEventDiaryFragment,
            is CommunicationAction.OnShowEventFragment,
            CommunicationAction.OnShowEventMapFragment,
            CommunicationAction.OnShowEventRatesFragment,
            CommunicationAction.OnShowGuestDialog,
            is CommunicationAction.OnShowImagePage,
            is CommunicationAction.OnShowLandingNavigationBar,
            is CommunicationAction.OnShowListDetail,
            CommunicationAction.OnShowListendVoiceSearchFragment,
            CommunicationAction.OnShowListsFragment,
            is CommunicationAction.OnShowMapFragment,
            is CommunicationAction.OnShowMultipleDeleteFragment,
            CommunicationAction.OnShowMultipleSearchFragment,
            is CommunicationAction.OnShowMyAddressFragment,
            is CommunicationAction.OnShowMyListsFragment,
            is CommunicationAction.OnShowMyProfile,
            is CommunicationAction.OnShowMyStoreFragment,
            is CommunicationAction.OnShowNoDeliveryMethodsDialog,
            is CommunicationAction.OnShowNoDeliveryMethodsDialogCheckout,
            is CommunicationAction.OnShowOrderDetailFragment,
            is CommunicationAction.OnShowOrderFragment,
            is CommunicationAction.OnShowPayAgainstDeliveryFragment,
            is CommunicationAction.OnShowPayOnlineFragment,
            is CommunicationAction.OnShowPaymentWalletFragment,
            is CommunicationAction.OnShowProductDetail,
            is CommunicationAction.OnShowProductsFragment,
            CommunicationAction.OnShowProgressBar,
            is CommunicationAction.OnShowRateFragment,
            CommunicationAction.OnShowReviewDialog,
            CommunicationAction.OnShowScanProductInitSearchFragment,
            is CommunicationAction.OnShowSelectedDeliveryMethodsDialog,
            is CommunicationAction.OnShowStandDetailFragment,
            is CommunicationAction.OnShowStoreDetailFragment,
            CommunicationAction.OnShowStoresFragment,
            CommunicationAction.OnShowSubCategoriesFragment,
            is CommunicationAction.OnShowSummaryFragment,
            is CommunicationAction.OnShowVirtualBonus,
            CommunicationAction.OnShowVoiceSearchFragment,
            is CommunicationAction.OnShowWebPage,
            is CommunicationAction.OnShowWebview,
            is CommunicationAction.OnShowYapeFragment,
            CommunicationAction.OnUpdateAddresses,
            CommunicationAction.OnUpdateBadge,
            is CommunicationAction.OnUpdateBagdeSearch,
            is CommunicationAction.OnUpdateCartCouponsTotal,
            is CommunicationAction.OnUpdateCartShippingTotal,
            is CommunicationAction.OnUpdateCategoriesFragment,
            is CommunicationAction.OnUpdateCheckoutIdentification,
            is CommunicationAction.OnUpdateCheckoutMethods,
            is CommunicationAction.OnUpdateHome,
            is CommunicationAction.OnUpdateMultifilters,
            is CommunicationAction.OnUpdateOrders,
            is CommunicationAction.OnUpdateSubCategoriesFragment,
            is CommunicationAction.GoBackFragment,
            CommunicationAction.OnShowPrime,
            is CommunicationAction.OnShowDetailPrime,
            is CommunicationAction.ShowSendCodeVerification,
            is CommunicationAction.ShowRestablishedEmail -> {
            }

            CommunicationAction.OnShowResetPassword -> TODO()
            CommunicationAction.OnBackToCheckoutDeliveryFragment -> TODO()
            CommunicationAction.OnReturnToCartClearingCheckout -> TODO()
        }
    }

    private fun listenToObserver() {
        // Every Success payload is cast to OnBoardingActions, so any other data type would throw
        // ClassCastException. Outcome kinds other than Success and Failure are ignored here.
        viewModel.outcome.observe(this) { it ->
            when (it) {
                is Outcome.Success -> onSuccess(it.data as OnBoardingActions)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    /**
     * Each branch handles one server response and picks the next step. For example, the personal
     * info response leads to the phone number screen, the phone number response leads to the map,
     * and the departments response leads to the address form.
     */
    private fun onSuccess(data: OnBoardingActions) {
        when (data) {
            is OnBoardingActions.OnUpdatePersonalInfoResponse -> {
                // The token is stored before navigating, so requests from the next screen read the
                // refreshed value from preferences.
                updateSessionInfo(data.tokenJwt)
                if (!flagUpdateLastStep) {
                    hostFragment.navController.navigate(R.id.phoneNumberFragmentDestination)
                } else {
                    hostFragment.navController.navigate(R.id.completedRegister)
                }
            }

            is OnBoardingActions.OnGetAllDepartments -> {
                val args = Bundle()
                // The address form receives both the Address picked on the map and the department
                // list from the response, as Parcelable arguments.
                args.putParcelable("mapAddress", mapAddress)
                args.putParcelableArrayList("departments", ArrayList(data.deparments))
                hostFragment.navController.navigate(R.id.addressFragmentDedstination, args)
            }

            is OnBoardingActions.OnSendPhoneNumberResponse -> {
                // The flag is recorded only after the server accepts the phone number.
                preferenses.isCreateUser = true
                hostFragment.navController.navigate(R.id.mapFragmentDestination)
            }

            is OnBoardingActions.OnUpdateDefaultAddress -> {
                // Order matters here: selectCheckoutAddress decodes preferenses.user, so the new
                // token must be saved first for it to see the updated default address.
                updateSessionInfo(data.tokenJwt)
                selectCheckoutAddress(data.mapAddress, data.salesChannel)
            }

            is OnBoardingActions.OnSalesChannelUpdate -> {
                // The user id taken from the token is added to the address JSON before the default
                // address is saved.
                completeAddress(data.mapAddress, data.salesChannel)
            }

            is OnBoardingActions.OnAddressError -> {
                showErrorAddress()
            }

            is OnBoardingActions.OnSelectAddress -> {
                hostFragment.navController.navigate(R.id.completedRegister)
            }

            is OnBoardingActions.OnGetAllCategories -> {
                    hostFragment.navController.navigate(R.id.action_address_to_completedRegister2)
            }
        }
    }

    fun showErrorAddress() {
        // All child fragments of the host are searched, not just the first. If no MapFragment is
        // attached, nothing is shown.
        var mapFragment = hostFragment.childFragmentManager.fragments.find { it is MapFragment }
        if (mapFragment != null) {
            (mapFragment as MapFragment).showErrorAddress()
        }
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        // Only the first child fragment of the nav host is checked, which is taken as the current
        // screen. Its type decides which error method runs, and if it matches none of the listed
        // fragment types, or no fragment exists, the error is only printed.
        val primaryFragment =
                hostFragment.childFragmentManager.fragments.firstOrNull()

        primaryFragment?.let {
            if (it is PhoneNumberFragment) {
                it.showErrorMessage()
            }

            if (it is CompletePersonalnfoFragment){
                it.showErrormessaje()
            }

            if (it is MapFragment){
                it.showErrormessaje()
            }

            if (it is AddressFragment){
                it.showErrormessaje()
            }

            if (it is FavoriteCategoriesFragment){
                it.showErrormessaje()
            }

        }
    }

    private fun initNavigator(){
        // The cast assumes the container with this id in activity_on_boarding is a
        // NavHostFragment; if it is not, the cast throws.
        hostFragment = supportFragmentManager.findFragmentById(R.id.onboardingHostFragment) as NavHostFragment
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)
        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    private fun setPersonalInformation(documentType: String, documentNumber: String) {
        // Request body for the personal info update. documentType arrives as text and is sent as
        // an integer, for example "1" becomes 1; text that is not a number throws
        // NumberFormatException.
        val object1 = JsonObject()
        object1.addProperty("tokenjwt", preferenses.user)
        object1.addProperty("documentType", documentType.toInt())
        object1.addProperty("document", documentNumber)
        viewModel.updateUserInfo(object1)
    }

    private fun sendPhoneNumber(phoneNumber: String) {
        val object1 = JsonObject()
        // The token from preferences identifies the user; the phone number is sent exactly as the
        // fragment gave it.
        object1.addProperty("tokenjwt", preferenses.user)
        object1.addProperty("phoneNumber", phoneNumber)
        viewModel.sendPhoneNumber(object1)
    }

    private fun setAddressForMap(address: Address) {
        // The Address is kept so the OnGetAllDepartments branch can forward it once the
        // departments arrive.
        mapAddress = address
        viewModel.getAllDepartments()
    }

    private fun completeAddress(address: JsonObject, salesChannel: String) {
        // If the token cannot be decoded, user is null and userId is added with a null value
        // instead of being left out.
        val user = decodeUserToken(preferenses.user)
        address.addProperty("userId", user?.userProfileId)
        viewModel.saveDefaultAddress(address, salesChannel)
    }

    private fun selectCheckoutAddress(mapAddress: JsonObject, salesChannel: String) {
        // If the token cannot be decoded, the let block is skipped and no request is sent, so the
        // flow stops here without an error.
        val user = decodeUserToken(preferenses.user)
        user?.let {
            // The map coordinates replace those in the decoded user's default address, and this
            // changed address is what selectAddress receives. If geoCoordinates is null, both
            // assignments are skipped.
            user.defaultAddress.geoCoordinates?.latitude = mapAddress.get("latitude").asString
            user.defaultAddress.geoCoordinates?.longitude = mapAddress.get("longitude").asString
            val order = user.orderId
            val userAddress = user.defaultAddress
            // The token is decoded a second time just for the full name, which falls back to an
            // empty string. The complement key must exist in mapAddress, or asString throws.
            val name = decodeUserToken(preferenses.user)?.fullName ?: ""
            val complement = mapAddress.get("complement").asString
            viewModel.selectAddress(order, userAddress, name, complement, salesChannel)
        }
    }

    private fun completeRegister(categories: ArrayList<Int>) {
        val object1 = JsonObject()
        // The flag is set before the request is sent, so the OnUpdatePersonalInfoResponse branch
        // in onSuccess goes to completedRegister instead of the phone number screen.
        flagUpdateLastStep = true
        object1.addProperty("tokenjwt", preferenses.user )
        if (categories.isNotEmpty()) {
            val array = JsonArray()
            // Ids are sent as strings, for example [3, 15] becomes ["3","15"].
            categories.forEach {
                array.add(it.toString())
            }
            object1.add("categories", array)
            viewModel.updateUserInfo(object1)
        } else {
            // With no categories chosen, no request is made and navigation happens at once.
            hostFragment.navController.navigate(R.id.completedRegister)
        }
    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes onboarding from the back stack, so pressing back in MainActivity does not
        // return to it.
        finish()
    }

    private fun updateSessionInfo(tokenJwt: String) {
        // Replaces the stored token; every later request body built in this class reads this
        // value.
        preferenses.user = tokenJwt
    }

}
