package com.norvilio.pe.wong.dashboard.sections.drawer.profile

import android.content.Intent
import android.location.Geocoder
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.FakeMap
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment
import com.norvilio.pe.wong.onboarding.CompletePersonalnfoFragment
import com.norvilio.pe.wong.onboarding.CompletedRegisterFragment
import com.norvilio.pe.wong.onboarding.OnBoardingActivity
import com.norvilio.pe.wong.onboarding.PhoneNumberFragment
import com.norvilio.pe.wong.prime.ui.SendCodeVerificationFragment
import com.norvilio.pe.wong.registration.ChangePasswordFragment
import com.norvilio.pe.wong.registration.EnterResetCodeFragment
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.registration.ResetSuccessFragment
import com.norvilio.pe.wong.pick
import com.norvilio.pe.wong.tap
import com.norvilio.pe.wong.utils.Utils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.util.Locale

/** Account jobs after sign-in: 6 complete the profile (onboarding), 37 edit / delete the profile, 38 change the password, 39 log out. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @get:Rule val host = AppHost()
    private val prefs get() = Preferences(RuntimeEnvironment.getApplication())

    /** The profile's password change leaves a process-wide flag; the next test starts as a new process would. */
    @After
    fun newProcess() = Utils.setFromProfile(false)

    @Test
    fun newUserCompletesDocumentPhoneAndAddressThenReachesMain() {
        val activity = startOnboarding().get()
        val info = on<CompletePersonalnfoFragment>(activity).requireView()
        info.findViewById<AutoCompleteTextView>(R.id.documentTypeTextView).pick("DNI")
        info.findViewById<TextView>(R.id.documentNumber).text = "47654321"
        info.findViewById<View>(R.id.enterButton).tap()
        val phone = on<PhoneNumberFragment>(activity).requireView()
        phone.findViewById<TextView>(R.id.telephoneNumber).text = "912345678"
        phone.findViewById<View>(R.id.nextButton).tap()

        val map = on<MapFragment>(activity)
        val fake = FakeMap()
        map.onMapReady(fake.map)
        fake.idle() // the opening camera move ends
        val view = map.requireView()
        val found = android.location.Address(Locale("es", "PE")).apply {
            thoroughfare = "Av. José Larco"; subThoroughfare = "500"; locality = "Miraflores"; postalCode = "15074"
            countryName = "Perú"; latitude = -12.1215; longitude = -77.0299
        }
        val geocoder = MapFragment::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(map) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(found))
        fake.drag(-12.1215, -77.0299)
        host.settle(2000)
        host.waitFor("address in the zone") { view.findViewById<View>(R.id.enterButton).takeIf { it.isEnabled } }.tap()
        host.waitFor("departments") { view.findViewById<AutoCompleteTextView>(R.id.departmentTextView).adapter?.takeIf { it.count > 0 } }
        view.findViewById<AutoCompleteTextView>(R.id.departmentTextView).pick("LIMA")
        view.findViewById<AutoCompleteTextView>(R.id.provinceTextView).pick("LIMA")
        view.findViewById<AutoCompleteTextView>(R.id.districtTextView).pick("MIRAFLORES")
        view.findViewById<View>(R.id.btnAdd).tap()

        on<CompletedRegisterFragment>(activity).requireView().findViewById<View>(R.id.enterButton).tap()
        assertEquals(MainActivity::class.java.name, host.waitFor("main") { shadowOf(activity).nextStartedActivity }.component!!.className)
        val user = prefs.user.decodeUserToken()!!
        assertEquals("47654321", user.document)
        assertEquals("912345678", user.phoneNumber)
        assertEquals("Av. José Larco", user.defaultAddress.street)
        assertEquals("15074", user.defaultAddress.postalCode)
        assertFalse("a restart after the onboarding stays in main", host.main().isFinishing)
    }

    @Test
    fun onboardingStepsStayClosedUntilDocumentAndPhoneAreComplete() {
        val onboarding = startOnboarding()
        val activity = onboarding.get()
        val info = on<CompletePersonalnfoFragment>(activity).requireView()
        val enter = info.findViewById<View>(R.id.enterButton)
        assertFalse(enter.isEnabled)
        info.findViewById<AutoCompleteTextView>(R.id.documentTypeTextView).pick("DNI")
        info.findViewById<TextView>(R.id.documentNumber).text = "4765432"
        assertFalse(enter.isEnabled)
        info.findViewById<TextView>(R.id.documentNumber).text = "47654321"
        enter.tap()
        val phone = on<PhoneNumberFragment>(activity).requireView()
        assertFalse(phone.findViewById<View>(R.id.nextButton).isEnabled)
        phone.findViewById<TextView>(R.id.telephoneNumber).text = "91234567"
        assertFalse(phone.findViewById<View>(R.id.nextButton).isEnabled)
        assertEquals(View.VISIBLE, phone.findViewById<View>(R.id.tvErrorNumber).visibility)
        assertEquals("", prefs.user.decodeUserToken()!!.phoneNumber)
        assertEquals("47654321", prefs.user.decodeUserToken()!!.document)
        onboarding.pause().stop().destroy() // the user leaves half-way; the next start resumes the onboarding
        val main = host.main()
        val next = host.waitFor("onboarding again") { shadowOf(main).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun onboardingStepRefusedByTheServerCanBeSentAgain() {
        val activity = startOnboarding().get()
        StandInServer.setUserUpdateCode(500)
        val info = on<CompletePersonalnfoFragment>(activity).requireView()
        info.findViewById<AutoCompleteTextView>(R.id.documentTypeTextView).pick("DNI")
        info.findViewById<TextView>(R.id.documentNumber).text = "47654321"
        val enter = info.findViewById<View>(R.id.enterButton)
        enter.tap()
        host.waitFor("document step open again") { enter.takeIf { it.isEnabled } }
        StandInServer.setUserUpdateCode(200)
        enter.tap()
        val phone = on<PhoneNumberFragment>(activity).requireView()
        phone.findViewById<TextView>(R.id.telephoneNumber).text = "912345678"
        StandInServer.setUserUpdateCode(500)
        phone.findViewById<View>(R.id.nextButton).tap()
        host.waitFor("phone step open again") { phone.findViewById<View>(R.id.nextButton).takeIf { it.isEnabled } }
    }

    @Test
    fun profileEditSavesNamePhoneAndConsents() {
        val profile = openProfile()
        assertFalse(profile.findViewById<View>(R.id.ln_save).isShown)
        profile.findViewById<View>(R.id.ln_edit).tap()
        profile.findViewById<TextView>(R.id.et_name_data).text = "Ana María"
        profile.findViewById<TextView>(R.id.et_personal_information_phone).text = "912345678"
        profile.findViewById<CheckBox>(R.id.chkAdditionalPurposesContactabilidad).tap()
        val save = profile.findViewById<View>(R.id.ln_save)
        assertTrue(save.isEnabled)
        save.tap()
        val user = host.waitFor("new token") { prefs.user.decodeUserToken()?.takeIf { it.firstName == "Ana María" } }
        assertEquals("912345678", user.phoneNumber)
        assertEquals(true, user.isAcceptedAdditionalPurposes)
    }

    @Test
    fun profileSavesAfterTheAppWasInTheBackground() {
        host.login()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        activity = main.get()
        host.waitFor("home") { host.shown(activity).firstOrNull { it is HomeFragment } }
        host.settle(1500)
        host.fromDrawer(activity, R.id.cv_my_profile)
        val profile = on<MyProfileFragment>(activity).requireView()
        // The user leaves the app for a while and comes back to the profile.
        main.pause().stop()
        main.restart().resume()
        host.settle(1000)
        profile.findViewById<View>(R.id.ln_edit).tap()
        profile.findViewById<TextView>(R.id.et_name_data).text = "Ana María"
        profile.findViewById<TextView>(R.id.et_personal_information_phone).text = "912345678"
        profile.findViewById<View>(R.id.ln_save).tap()
        host.waitFor("new token") { prefs.user.decodeUserToken()?.takeIf { it.firstName == "Ana María" } }
    }

    @Test
    fun saveNeedsAFullPhoneStartingWith9AndTheTermsConsent() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.ln_edit).tap()
        val phone = profile.findViewById<TextView>(R.id.et_personal_information_phone)
        val save = profile.findViewById<View>(R.id.ln_save)
        phone.text = "91234"
        assertFalse(save.isEnabled)
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.tvErrorNumber).visibility)
        phone.text = "812345678"
        assertFalse(save.isEnabled)
        phone.text = "912345678"
        assertTrue(save.isEnabled)
        profile.findViewById<View>(R.id.chkTermsAndConditionsContactabilidad).tap()
        assertFalse(save.isEnabled)
    }

    @Test
    fun deletingTheAccountRemovesItAndReturnsToRegistration() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.tv_delete_account).tap()
        host.waitFor("delete dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            .findViewById<View>(R.id.btnCancel).tap()
        val done = host.waitFor("confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btnGoToHome) != null } }
        done.findViewById<View>(R.id.btnGoToHome).tap()
        val next = registrationStarted()
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        assertTrue(prefs.isGuestUser)
        assertEquals("403", login("cliente@standin.test", "Clave1234").optString("internalCode"))
    }

    @Test
    fun passwordChangedFromTheProfileWithTheEmailedCode() {
        val change = openChangePassword()
        change.findViewById<TextView>(R.id.passwordEditText).text = "Nueva1234"
        change.findViewById<TextView>(R.id.repeatPasswordEditText).text = "Nueva1234"
        change.findViewById<View>(R.id.nextButton).tap()
        on<SendCodeVerificationFragment>(activity).requireView().findViewById<View>(R.id.enterCodeButton).tap()
        typeCode(on<EnterResetCodeFragment>(activity).requireView(), StandInServer.lastCode("cliente@standin.test"))
        on<ResetSuccessFragment>(activity).requireView().findViewById<View>(R.id.goLoginButton).tap()
        host.waitFor("back on the profile") { host.shown(activity).lastOrNull() as? MyProfileFragment }
        assertTrue(host.shown(activity).none { it is ChangePasswordFragment || it is SendCodeVerificationFragment || it is EnterResetCodeFragment || it is ResetSuccessFragment })
        assertEquals("200", login("cliente@standin.test", "Nueva1234").optString("internalCode"))
    }

    @Test
    fun weakPasswordAndWrongCodeLeaveThePasswordUnchanged() {
        val change = openChangePassword()
        change.findViewById<TextView>(R.id.passwordEditText).text = "nueva1234"
        change.findViewById<TextView>(R.id.repeatPasswordEditText).text = "nueva1234"
        change.findViewById<View>(R.id.nextButton).tap()
        host.settle(1000)
        assertTrue(host.shown(activity).none { it is SendCodeVerificationFragment })
        change.findViewById<TextView>(R.id.passwordEditText).text = "Nueva1234"
        change.findViewById<TextView>(R.id.repeatPasswordEditText).text = "Nueva1234"
        change.findViewById<View>(R.id.nextButton).tap()
        on<SendCodeVerificationFragment>(activity).requireView().findViewById<View>(R.id.enterCodeButton).tap()
        val enter = on<EnterResetCodeFragment>(activity).requireView()
        val code = StandInServer.lastCode("cliente@standin.test")
        typeCode(enter, code.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        host.waitFor("invalid code shown") { enter.findViewById<View>(R.id.tvInvalidCode).takeIf { it.visibility == View.VISIBLE } }
        assertTrue(host.shown(activity).none { it is ResetSuccessFragment })
        assertEquals("200", login("cliente@standin.test", "Clave1234").optString("internalCode"))
    }

    @Test
    fun logoutFromTheDrawerClearsTheSessionAndOpensRegistration() {
        openMain()
        host.fromDrawer(activity, R.id.logoutHomeLinearLayout)
        val next = registrationStarted()
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        assertTrue(prefs.isGuestUser)
    }

    private lateinit var activity: MainActivity

    /** The next activity the app starts, past the home's notification and location prompts (started activities too, asked when its location check runs). */
    private fun registrationStarted(): Intent =
        host.waitFor("registration") { shadowOf(activity).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" } }

    private fun openMain() {
        host.login()
        activity = host.main()
        host.waitFor("home") { host.shown(activity).firstOrNull { it is HomeFragment } }
        host.settle(1500)
    }

    /** The drawer's "my profile" item, as the user opens it from the bottom bar's menu. */
    private fun openProfile(): View {
        openMain()
        host.fromDrawer(activity, R.id.cv_my_profile)
        return on<MyProfileFragment>(activity).requireView()
    }

    private fun openChangePassword(): View {
        openProfile().findViewById<View>(R.id.tvChangePassword).tap()
        return on<ChangePasswordFragment>(activity).requireView()
    }

    /** A new account signs in: MainActivity sends it to the onboarding, as it has no document yet. */
    private fun startOnboarding(): ActivityController<OnBoardingActivity> {
        signUp("nuevo@standin.test")
        val main = host.main()
        val next = host.waitFor("onboarding started") { shadowOf(main).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup()
    }

    /** A new account made through the stand-in's sign-up calls, then logged in: it has no document yet. */
    private fun signUp(email: String) {
        host.api("POST", "users/validateUser", JSONObject().put("email", email))
        val enc = host.api("POST", "users/encripter", JSONObject().put("password", "Nueva1234")).getString("payload")
        host.api("POST", "users/register", JSONObject().put("email", email).put("firstName", "Eva").put("lastName", "Soto")
            .put("password", enc).put("token", StandInServer.lastCode(email)))
        host.login(email, "Nueva1234")
    }

    private fun login(email: String, password: String): JSONObject {
        val enc = host.api("POST", "users/encripter", JSONObject().put("password", password)).getString("payload")
        return host.api("POST", "users/login", JSONObject().put("userName", email).put("password", enc))
    }

    private fun typeCode(view: View, code: String) {
        listOf(R.id.number1EditText, R.id.number2EditText, R.id.number3EditText, R.id.number4EditText,
            R.id.number5EditText, R.id.number6EditText).forEachIndexed { i, id -> view.findViewById<TextView>(id).text = code[i].toString() }
        view.findViewById<View>(R.id.enterButton).tap()
    }

    private inline fun <reified T : Fragment> on(activity: FragmentActivity): T =
        host.waitFor(T::class.java.simpleName) { host.shown(activity).filterIsInstance<T>().lastOrNull() }
}
