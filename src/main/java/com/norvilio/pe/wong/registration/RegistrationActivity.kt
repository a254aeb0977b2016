/*
 * Runs the sign-up, login and password-reset flow for a navigation host of fragments. Fragments
 * report user input as CommunicationAction events to onFragmentEvent, which copies the data into
 * fields and calls RegistrationViewModel. The view model answers through outcome, and for
 * reset-code resends through generateTokenResult, as RegistrationActions. onSuccess then
 * navigates, saves the session token in preferences, or hides the progress bar of the visible
 * fragment. Fields such as email, userName, plainPassword, isSignIn and askingForNewCode carry
 * state from an event to its later result, so they must be set before the view-model call whose
 * result reads them. A successful login or a finished registration replaces this activity with
 * MainActivity.
 */
package com.norvilio.pe.wong.registration

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationActivity
import com.norvilio.pe.wong.common.RootUtil
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.databinding.ActivityRegistrationBinding
import com.norvilio.pe.wong.databinding.FragmentDialogNewPassBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.prime.model.GenerateTokenResponse
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Receives fragment events through the CommunicationActivity override onFragmentEvent. Its
 * injected factory is only usable after AndroidInjection.inject has run in onCreate.
 */
class RegistrationActivity : CommunicationActivity() {

    private lateinit var binding: ActivityRegistrationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RegistrationViewModel

    /**
     * Both consent flags come from OnLoginDataLoaded and are passed unchanged to sendUserData when
     * the verification code arrives.
     */
    private var isAcceptedTermsPrivacy = false
    private var isAcceptedAdditionalPurposes = false

    private var name: String = ""
    private var surname: String = ""
    private var email: String = ""
    private var userName: String = ""
    /**
     * Holds the encrypted password from the sign-up branch of OnPasswordEncrypted, not the raw
     * text; plainPassword keeps the raw text of the latest encrypt event.
     */
    private var password: String = ""
    private var plainPassword: String = ""
    /**
     * Decides what an OnPasswordEncrypted result means: true starts a login, false stores the
     * password for registration.
     */
    private var isSignIn = false

    private lateinit var hostFragment: NavHostFragment

    /**
     * Set just before a resend request so that the next success (OnUserValidated,
     * OnTokenGenerated, generateTokenResult or setEmail) is consumed once without navigating; each
     * of those handlers sets it back to false.
     */
    private var askingForNewCode = false

    private val preferenceHelper: IPreferenceHelper by lazy { Preferences(this) }

    /**
     * Gates loginFirstTime: cleared when a login response arrives so a repeated encrypted-password
     * result cannot start a second login, and set back to true on every error path so the user can
     * retry.
     */
    private var isFirstTime = true

    /**
     * Makes launchMainActivityOnlyOnceTime start MainActivity at most once, even if several login
     * responses are delivered.
     */
    private var launchMainFirstTime = true

    private val tracking = EventTrackingAnalytics()

    /**
     * Created on first use and reused by every showDialogNewPassword call, which replaces its
     * content view each time.
     */
    private val dialog: Dialog by lazy {
        Dialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RemoteConfigManager.fetchRemoteConfig {RemoteConfigManager.isContactabilityEnabled()}
        // Must run before initViewModel, because viewModelFactory is a lateinit field filled by
        // injection and reading it earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        AudienceNetworkAds.initialize(this)

        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()

        // With edge-to-edge enabled, content draws behind the system bars, so the root is padded
        // by their insets; returning the insets unchanged lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // initNavigator runs before the observer is attached so hostFragment is normally set when
        // results arrive; initViewModel must precede listenToObserver because outcome belongs to
        // the view model.
        initNavigator()
        setStatusBarColor()
        initViewModel()
        listenToObserver()
        // Only a short toast is shown; the setup above has already completed and the activity
        // stays usable.
        if (RootUtil.isDeviceRooted()){
            Toast.makeText(this,"No disponible para dispositivos ROOT",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * If the host fragment is missing or not attached, hostFragment stays uninitialized;
     * navigateSafely and the guarded branches of onSuccess check ::hostFragment.isInitialized
     * before using it.
     */
    private fun initNavigator() {
        val fragment = supportFragmentManager.findFragmentById(R.id.registrationHostFragment) as NavHostFragment?
        if (fragment == null || !fragment.isAdded) {
            Snackbar.make(findViewById(android.R.id.content), "Problemas al cargar la aplicación. Volver a intentarlo", Snackbar.LENGTH_LONG).show()
            return
        }
        hostFragment = fragment
    }
    /**
     * Navigation's navigate throws IllegalArgumentException when the action is not reachable from
     * the current destination, for example after a quick double tap; here that case is logged and
     * ignored instead of crashing.
     */
    private fun navigateSafely(action: NavDirections) {
        if (!::hostFragment.isInitialized || !hostFragment.isAdded) {
            Log.w("RegistrationActivity", "hostFragment aún no inicializado o no añadido")
            Snackbar.make(findViewById(android.R.id.content), "No se pudo continuar. Intenta nuevamente.", Snackbar.LENGTH_SHORT).show()
            return
        }

        try {
            hostFragment.navController.navigate(action)
        } catch (e: IllegalArgumentException) {
            Log.w("RegistrationActivity", "Navegación ignorada: ${e.message}")
        }
    }

    override fun onBackPressed() {
        val fragments = hostFragment.childFragmentManager.fragments
        val currentFragment = fragments[fragments.size - 1]
        if (currentFragment is LoginFragment) {
            super.onBackPressed()
        }
        else {
            super.onBackPressed()
        }
    }
        
    /**
     * The view model is scoped to this activity. Passing it to addObserver requires it to be a
     * LifecycleObserver, so it receives this activity's lifecycle callbacks.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    /**
     * Every Success posted to outcome must carry a RegistrationActions, since the cast has no
     * fallback; other Outcome states are ignored here.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(this, Observer {
            when (it) {
                is Outcome.Success<*> -> onSuccess(it.data as RegistrationActions)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        })
    }


    private fun onSuccess(data: RegistrationActions) {
        when (data) {
            is RegistrationActions.OnUserValidated -> {
                // OnUserValidated comes both from the data step and from askForNewCode; only the
                // first case moves on to the password screen.
                if (askingForNewCode) {
                    askingForNewCode = false
                } else {
                    navigateSafely(DataFragmentDirections.passwordFragmentDestination())
                }
            }

            is RegistrationActions.OnForbiddenResponse->{
                binding.container.snackBar(data.message, getString(R.string.close))
            }

            is RegistrationActions.OnVersionValidate->{
                // An update is forced only when compareVersionNames returns a negative value,
                // meaning the literal on the left compares lower than minVersionName component by
                // component.
                val isNeedUpdate = compareVersionNames("1128", data.versionResponse.minVersionName) < 0
                // Either blocks the flow with the update dialog or replays the deferred action as
                // if the fragment had just sent it.
                checkUpdateVersion(data.action, isNeedUpdate)
            }

            is RegistrationActions.OnVersionValidateError->{
                // If the version check itself fails, the deferred action proceeds as though no
                // update were needed.
                checkUpdateVersion(data.action, false)
            }

            is RegistrationActions.OnUserExist->{
                handleUserExist()
            }

            is RegistrationActions.OnErrorMessage -> {
                // Reset so the next encrypted-password result is allowed to start a login again.
                isFirstTime = true
                if (::hostFragment.isInitialized && hostFragment.isAdded) {
                    // The host's child fragment manager holds the current destination; if it is
                    // empty or of another type, nothing happens.
                    when (val currentFragment = hostFragment.childFragmentManager.fragments.firstOrNull()) {
                        is LoginFragment -> currentFragment.showErrorMessage(data.message)
                        is DataFragment -> currentFragment.hideProgressBar()
                        is PasswordFragment -> currentFragment.hideProgressBar()
                        is EnterCodeFragment -> currentFragment.hideProgressBar()
                        is EnterResetCodeFragment -> currentFragment.hideProgressBar()
                        is ChangePasswordFragment -> currentFragment.hideProgressBar()
                        is ResetPasswordFragment -> currentFragment.hideProgressBar()
                    }
                }
            }

            is RegistrationActions.OnPasswordEncrypted -> {
                if (isSignIn) {
                    // An empty encrypted password is treated as a failure and no login request is
                    // sent.
                    if(data.encryptedPassword.isNotEmpty()){
                        loginFirstTime(data = data)
                    }
                    else{
                        binding.container.snackBar("Error.", getString(R.string.close))
                    }
                } else {
                    setPassword(data.encryptedPassword)
                }
            }

            is RegistrationActions.OnUserRegistered -> {
                completeRegister(data.tokenJwt)
            }

            is RegistrationActions.OnTokenGenerated -> {
                if (askingForNewCode) {
                    askingForNewCode = false
                } else {
                    navigateSafely(ResetPasswordFragmentDirections.changePasswordFragmentDestination())
                }
            }

            is RegistrationActions.OnPasswordResetEncrypted -> {
                preferenceHelper.password = plainPassword
                if(Utils.isFlavorWong()){
                    preferenceHelper.passwordPrime = plainPassword
                }
                // The encrypted reset password is kept in the shared Constants field before moving
                // on to the reset-code-sent screen.
                Constants.passwordUnLoggedEncrypted = data.encryptedPassword
                navigateSafely(ChangePasswordFragmentDirections.resetCodeSentFragmentDestination())
            }

            is RegistrationActions.GoToProfile->{
                navigateSafely(EnterResetCodeFragmentDirections.resetSuccessFragmentDestination())
            }
            is RegistrationActions.OnPasswordChanged -> {
                // The stored password is cleared once the change succeeds; a flow started from the
                // profile only resets the flag and finishes back to its caller, otherwise the
                // success screen is shown.
                preferenceHelper.password = ""
                if(preferenceHelper.isFromProfile == true){
                    preferenceHelper.isFromProfile = false
                    finish()
                }
                else{
                    navigateSafely(EnterResetCodeFragmentDirections.resetSuccessFragmentDestination())
                }
            }

            is RegistrationActions.OnLoginResponse -> {
                // Cleared first so a later OnPasswordEncrypted cannot trigger another login while
                // this response is handled.
                isFirstTime = false
                tracking.createUsabilityEventAnalytics(getString(R.string.login_event),
                    getString(R.string.response_action),
                    getString(R.string.successful_login_text_label,
                        getString(R.string.signin_button_label)),
                    preferenceHelper.contactabilyText, "", "")
                // Sends the same labels under a second event name, so each successful login is
                // recorded twice with different event keys.
                tracking.createUsabilityEventAnalytics(getString(R.string.login_sp_event),
                    getString(R.string.response_action),
                    getString(R.string.successful_login_text_label,
                        getString(R.string.signin_button_label)),
                    preferenceHelper.contactabilyText, "", "")
                if (::hostFragment.isInitialized) {
                    if (hostFragment.isAdded) {
                        when (val currentFragment =
                            hostFragment.childFragmentManager.fragments.firstOrNull()) {
                            is LoginFragment -> currentFragment.hideProgressBar()
                        }
                    }
                }
                // An empty token counts as a failed login: the raw password is discarded, login is
                // re-enabled and a generic error is shown.
                if (data.response.tokenJwt.isNotEmpty()) {
                    EventTrackingPersonalization.trackLoginButtonPressed(
                        decodeUserToken(data.response.tokenJwt)?.email ?: "",  optinTandC = true)
                    preferenceHelper.user = data.response.tokenJwt
                    preferenceHelper.password = plainPassword
                    preferenceHelper.passwordPrime = plainPassword
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    // The token is decoded again from preferences; when decoding yields null, the
                    // user id and properties below receive null.
                    val user = decodeUserToken(preferenceHelper.user)
                    firebaseAnalytics.setUserId(user?.userProfileId)
                    firebaseAnalytics.setUserId(user?.userIdMd5)
                    val isPrimeUser = user?.prime?.isPrime
                    // Reports "Prime" only when isPrime is exactly true; false or a null anywhere
                    // in the chain gives "no_prime".
                    val type = if (isPrimeUser == true) "Prime" else "no_prime"
                    firebaseAnalytics.setUserProperty("tipo_de_membresia", type)
                    firebaseAnalytics.setUserProperty("user_id", user?.userIdMd5)

                    launchMainActivityOnlyOnceTime()


                } else {
                    plainPassword = ""
                    isFirstTime = true
                    binding.container.snackBar("Error.", getString(R.string.close))
                }
            }
            is RegistrationActions.OnLoginWithInternalError ->{
                // An internal login error only stops the login spinner and shows the server
                // message; the stored session is left as it was.
                if (::hostFragment.isInitialized) {
                    if (hostFragment.isAdded) {
                        when (val currentFragment =
                            hostFragment.childFragmentManager.fragments.firstOrNull()) {
                            is LoginFragment -> currentFragment.hideProgressBar()
                        }
                    }
                }
                binding.container.snackBar(
                    data.message,
                    getString(R.string.close)
                )
            }
            is RegistrationActions.OnChangePassword->{
                showDialogNewPassword()
            }

        }
    }

    /**
     * The flag is cleared before startActivity, so a second call does nothing even if it arrives
     * before finish takes effect.
     */
    private fun launchMainActivityOnlyOnceTime(){
        if (launchMainFirstTime){
            val intent: Intent = Intent(this, MainActivity::class.java)
            launchMainFirstTime = false
            startActivity(intent)
            finish()
        }
    }

    /**
     * An error whose message equals the code_login_500 string sends the user from the code screen
     * back to pre-login; any other error shows a generic snackbar and resets the visible fragment
     * like OnErrorMessage does.
     */
    private fun onError(error: Throwable) {
        if (error.message == getString(R.string.code_login_500)) {
            try {
                hostFragment.navController.navigate(EnterCodeFragmentDirections.preLoginFragmentDestination())

            } catch (exception: IllegalArgumentException) {

            }
        } else {
            isFirstTime = true
            error.printStackTrace()
            binding.container.snackBar(
                "Por favor verifique los datos ingresados.",
                getString(R.string.close)
            )
            // LoginFragment receives showErrorMessage with no argument here, unlike the message
            // passed on the OnErrorMessage path.
            when (val currentFragment = hostFragment.childFragmentManager.fragments.firstOrNull()) {
                is LoginFragment -> currentFragment.showErrorMessage()
                is DataFragment -> currentFragment.hideProgressBar()
                is PasswordFragment -> currentFragment.hideProgressBar()
                is EnterCodeFragment -> currentFragment.hideProgressBar()
                is EnterResetCodeFragment -> currentFragment.hideProgressBar()
                is ChangePasswordFragment -> currentFragment.hideProgressBar()
                is ResetPasswordFragment -> currentFragment.hideProgressBar()
            }
        }
    }

    /**
     * Uses the userName stored by the same OnEncryptPassword event that produced this encrypted
     * password.
     */
    private fun loginFirstTime(data: RegistrationActions.OnPasswordEncrypted) {
        if (isFirstTime) {
            viewModel.login(userName, data.encryptedPassword)
        }
    }

    override fun onFragmentEvent(action: CommunicationAction) {
        when (action) {
            is CommunicationAction.OnLoginDataLoaded -> {
                setBasicData(
                    action.name,
                    action.surname,
                    action.email,
                    action.isAcceptedTermsPrivacy,
                    action.isAcceptedAdditionalPurposes
                )
            }

            is CommunicationAction.OnEncryptPassword -> {
                // These fields are set before encryptPassword because the OnPasswordEncrypted
                // handler reads isSignIn, userName and plainPassword when the result comes back.
                userName = action.userName
                isSignIn = action.isSignIn
                plainPassword = action.password
                viewModel.encryptPassword(action.password)
            }

            is CommunicationAction.OnCodeLoaded -> {
                // Combines the name, surname, email and consents from OnLoginDataLoaded and the
                // encrypted password from setPassword, so both steps must have run before the code
                // is submitted.
                viewModel.sendUserData(name, surname, email, password, action.code, isAcceptedTermsPrivacy, isAcceptedAdditionalPurposes)
            }

            is CommunicationAction.OnResendCode -> {
                askForNewCode()
            }

            is CommunicationAction.OnResendResetCode -> {
                askForNewResetCode()
            }

            is CommunicationAction.OnResetLoaded -> {
                setEmail(action.email)
            }

            is CommunicationAction.OnEncryptResetPassword -> {
                // plainPassword is kept so OnPasswordResetEncrypted can save it once encryption
                // finishes.
                isSignIn = action.isSignIn
                plainPassword = action.password
                viewModel.encryptResetPassword(action.password,action.hidePb)
            }

            is CommunicationAction.OnFinishSplashScreen -> {
                setStatusBarColor()
                // A non-empty orderId skips the pre-login screen and opens MainActivity directly.
                if (preferenceHelper.orderId.isNotEmpty())
                    goToMainActivityAfterCompleteRegister()
                else {
                    if (hostFragment.isAdded) {
                        // Searches all child fragments for PreLoginFragment rather than taking
                        // only the first one.
                        val fragment = hostFragment.childFragmentManager.fragments.firstOrNull { it is PreLoginFragment }
                        fragment?.let {
                            if (it.isAdded) {
                                (it as PreLoginFragment).showMainContent()
                            } else {
                                Snackbar.make(findViewById(android.R.id.content), "Problemas al cargar la aplicación. Volver a intentarlo", Snackbar.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "Fragmento no adjuntado a la actividad", Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            is CommunicationAction.OnResetCodeLoaded -> {
                // Uses the email saved by setEmail and the password that the
                // OnPasswordResetEncrypted handler stored in preferences.
                viewModel.changePassword(action.code, email, preferenceHelper.password)
            }

            is CommunicationAction.OnAccountVerified -> {
                goToMainActivityAfterCompleteRegister()
            }

            is CommunicationAction.OnGoToMainActivity -> {
                goToMainActivity()
            }
            is CommunicationAction.ShowRestablishedEmail -> {
                showRestablishedEmailFragment()
            }
            else -> {}
        }
    }

        private fun showRestablishedEmailFragment() {
            try {
                hostFragment.navController.navigate(EnterResetCodeFragmentDirections.navigateconfirmRestablishedFragment())
            }catch (exception: IllegalArgumentException){

            }
        }

        /**
         * Replays the same handling as onFragmentEvent for an action held back by the version
         * check; ShowRestablishedEmail is not handled here, and OnFinishSplashScreen takes the
         * first child fragment without the attachment checks. Changes to one branch list usually
         * need mirroring in the other.
         */
        private fun checkUpdateVersion(action: CommunicationAction, isNeedUpdate: Boolean) {
            if (isNeedUpdate) {
                showForceUpdateDialog()
            } else {
                when (action) {
                    is CommunicationAction.OnLoginDataLoaded -> {
                        setBasicData(
                            action.name,
                            action.surname,
                            action.email,
                            action.isAcceptedTermsPrivacy,
                            action.isAcceptedAdditionalPurposes
                        )
                    }

                    is CommunicationAction.OnEncryptPassword -> {
                        userName = action.userName
                        isSignIn = action.isSignIn
                        plainPassword = action.password
                        viewModel.encryptPassword(action.password)
                    }

                    is CommunicationAction.OnCodeLoaded -> {
                        viewModel.sendUserData(
                            name,
                            surname,
                            email,
                            password,
                            action.code,
                            isAcceptedTermsPrivacy,
                            isAcceptedAdditionalPurposes
                        )
                    }

                    is CommunicationAction.OnResendCode -> {
                        askForNewCode()
                    }

                    is CommunicationAction.OnResendResetCode -> {
                        askForNewResetCode()
                    }

                    is CommunicationAction.OnResetLoaded -> {
                        setEmail(action.email)
                    }

                    is CommunicationAction.OnEncryptResetPassword -> {
                        isSignIn = action.isSignIn
                        plainPassword = action.password
                        viewModel.encryptResetPassword(action.password,action.hidePb)
                    }

                    is CommunicationAction.OnFinishSplashScreen -> {
                        setStatusBarColor()
                        if (preferenceHelper.orderId.isNotEmpty())
                            goToMainActivityAfterCompleteRegister()
                        else {
                            when (val currentFragment =
                                hostFragment.childFragmentManager.fragments.firstOrNull()) {
                                is PreLoginFragment -> {
                                    currentFragment.showMainContent()
                                }
                            }
                        }
                    }

                    is CommunicationAction.OnResetCodeLoaded -> {
                        viewModel.changePassword(action.code, email, preferenceHelper.password)
                    }

                    is CommunicationAction.OnAccountVerified -> {
                        goToMainActivityAfterCompleteRegister()
                    }

                    is CommunicationAction.OnGoToMainActivity -> {
                        goToMainActivity()
                    }
                    else -> {}
                }
            }
        }

        private fun setBasicData(
            _name: String, _surname: String, _email: String,
            isAcceptedTermsPrivacy: Boolean, isAcceptedAdditionalPurposes: Boolean
        ) {
            name = _name
            surname = _surname
            email = _email
            this.isAcceptedTermsPrivacy = isAcceptedTermsPrivacy
            this.isAcceptedAdditionalPurposes = isAcceptedAdditionalPurposes
            // Stores everything before validating, because the validation result is handled later
            // through outcome and the registration request reads these fields.
            viewModel.validateUser(email)
        }

        /**
         * Receives the encrypted password, then moves from the password screen to the code-sent
         * screen.
         */
        private fun setPassword(_password: String) {
            password = _password
            try {
                hostFragment.navController.navigate(PasswordFragmentDirections.verificationCodeSentFragmentDestination())
            }catch (exception: IllegalArgumentException){

            }
        }

        /**
         * A resend reuses validateUser; the flag makes the OnUserValidated handler skip
         * navigation.
         */
        private fun askForNewCode() {
            askingForNewCode = true
            viewModel.validateUser(email)
        }

        /**
         * The observer is attached before generateToken is requested so that its result is
         * delivered to this activity.
         */
        private fun askForNewResetCode() {
            setObservers()
            askingForNewCode = true
            viewModel.generateToken(email)
        }

        private fun setObservers(){
            viewModel.generateTokenResult.observe(this, Observer {
                when(it){
                    is Outcome.Success<*> ->{
                        if (askingForNewCode) {
                            askingForNewCode = false
                        } else {
                            try {
                                if(Utils.isFlavorWong()) {
                                    // wasPrime is copied from the token response only on the Wong
                                    // flavor; other flavors always record false.
                                    Utils.setWasPrimeUnLogged( (it.data as Response<GenerateTokenResponse>).payload.wasPrime)
                                }else{
                                    Utils.setWasPrimeUnLogged(false)
                                }
                                hostFragment.navController.navigate(ResetPasswordFragmentDirections.changePasswordFragmentDestination())
                            }catch ( exception: IllegalArgumentException){

                            }
                        }
                    }
                    is Outcome.Failure -> {

                    }
                    is Outcome.Progress->{

                    }
                    else -> {}
                }
            })
        }

        /**
         * Called for OnResetLoaded; it moves to the change-password screen unless a resend is
         * pending, in which case it only consumes the flag.
         */
        private fun setEmail(_email: String) {
            email = _email
            if (askingForNewCode) {
                askingForNewCode = false
            } else {
                try {
                    hostFragment.navController.navigate(ResetPasswordFragmentDirections.changePasswordFragmentDestination())
                }catch ( exception: IllegalArgumentException){

                }
            }
        }

        /**
         * Saves the new token and password before showing the account-verified screen, whose
         * OnAccountVerified event later opens MainActivity.
         */
        private fun completeRegister(tokenJwt: String) {
            preferenceHelper.user = tokenJwt
            preferenceHelper.password = plainPassword
            try {
                hostFragment.navController.navigate(EnterCodeFragmentDirections.accountVerifiedFragmentDestination())
            }catch ( exception: IllegalArgumentException){

            }
        }

        /**
         * Keeps the stored session, unlike goToMainActivity, which clears preferences and marks
         * the launch as a guest.
         */
        private fun goToMainActivityAfterCompleteRegister() {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        private fun goToMainActivity() {
            preferenceHelper.clearPrefs()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("is_guest", true)
            startActivity(intent)
            finish()
        }

        /**
         * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect; the color
         * is reapplied after the splash screen finishes.
         */
        private fun setStatusBarColor() {

            val window: Window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.yellow_50)
        }

        private fun checkInternetNetworkAndAvailableUpdates(action: CommunicationAction) {

        }

        /**
         * The dialog is not cancelable and has no dismiss button, so the flow cannot continue
         * without leaving for the store page via the market URI.
         */
        private fun showForceUpdateDialog() {
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.Theme_AppCompat_Dialog
                )
            )
            alertDialog.setTitle("Nueva versión disponible")
            alertDialog.setMessage("Necesitas actualizar a la nueva versión para obtener una mejor experiencia")
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton("Actualizar") { _, _ ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName") // getPackageName() from Context or Activity object
                    )
                )
            }
            alertDialog.show()
        }

        private fun showNotConnectionNetworkDialog(action: CommunicationAction) {
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    this,
                    R.style.Theme_AppCompat_Dialog
                )
            )
            alertDialog.setTitle("Conexión a internet no disponible")
            alertDialog.setMessage("Por favor verifica tu conexión a internet e intenta de nuevo.")
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton("Reintentar") { _, _ ->
                checkInternetNetworkAndAvailableUpdates(action)
            }
            alertDialog.show()
        }

        /**
         * Not cancelable: btnActivate is the only way out, and it moves from login to the
         * reset-password screen.
         */
        private fun showDialogNewPassword(){
            val dialogBinding = FragmentDialogNewPassBinding.inflate(layoutInflater)
            dialog.setCancelable(false)
            dialog.setContentView(dialogBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            dialogBinding.btnActivate.setOnClickListener {
                dialog.dismiss()
                hostFragment.navController.navigate(LoginFragmentDirections.resetPasswordFragmentDestination())
            }
        }

        /**
         * Compares dot-separated numbers field by field, treating missing or non-numeric fields as
         * 0. Example: "1.10.2" vs "1.9" gives [1,10,2] and [1,9]; index 1 compares 10 with 9 and
         * returns 1. "1.2" vs "1.2.0" returns 0.
         */
        private fun compareVersionNames(first: String, second: String): Int {
            val a = first.split(".").map { it.trim().toIntOrNull() ?: 0 }
            val b = second.split(".").map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        private fun currentVersionPlayStore():String {
            val pManager: PackageManager = packageManager
            var pInfo: PackageInfo? = null
            try {
                pInfo = pManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return pInfo!!.versionName ?: ""
        }

        /**
         * A duplicate user on the data screen stops its spinner so the form can be edited again.
         */
        private fun handleUserExist(){
            binding.container.snackBar("Usuario ya registrado", getString(R.string.close))
            val currentFragment = hostFragment.childFragmentManager.fragments.firstOrNull()
            if (currentFragment is DataFragment) {
                currentFragment.hideProgressBar()
            }
        }
}
