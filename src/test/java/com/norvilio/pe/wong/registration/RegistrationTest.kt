package com.norvilio.pe.wong.registration

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.SplashActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.tap
import com.norvilio.pe.wong.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.time.Duration

/** Account jobs in RegistrationActivity: splash to the pre-login choice, log in, sign up, password reset, guest. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @get:Rule
    val host = AppHost()

    @Test
    fun newUserPassesSplashToPreLoginChoice() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next = settle(activity)
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            next = settle(activity)
        }
        assertTrue(activity is RegistrationActivity)
        val preLogin = on<PreLoginFragment>(activity as FragmentActivity).requireView()
        listOf(R.id.enterButton, R.id.signUpTextView, R.id.enterAsGuestButton).forEach { assertTrue(preLogin.findViewById<View>(it).isShown) }
    }

    @Test
    fun loginWithEmailAndPasswordReachesMain() {
        val activity = login("cliente@standin.test", "Clave1234")
        assertEquals(MainActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun wrongPasswordShowsErrorAndStays() {
        val activity = login("cliente@standin.test", "Otra12345")
        waitFor { texts(activity.window.decorView).firstOrNull { it.contains("incorrect") } }
        assertTrue(activity.findViewById<View>(R.id.enterButton).isEnabled)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun mustChangePasswordAnswerLeadsToReset() {
        val activity = login("cambio@standin.test", "Clave1234")
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.btnActivate).tap()
        on<ResetPasswordFragment>(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun invalidEmailOrShortPasswordIsRefusedBeforeAnyCall() {
        val activity = login("cliente-standin", "Clave")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull((activity.findViewById<TextInputLayout>(R.id.userTextInput)).error)
        assertNotNull((activity.findViewById<TextInputLayout>(R.id.passwordTextInput)).error)
        assertTrue(activity.findViewById<View>(R.id.enterButton).isEnabled)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun guestButtonOpensMainAsGuest() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        click(choice(activity), R.id.enterAsGuestButton)
        val next = started(activity)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_guest", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = host.waitFor("home") { host.shown(main).filterIsInstance<HomeFragment>().firstOrNull() }
        home.requireView().findViewById<View>(R.id.menuLinearLayout).tap()
        val dialog = host.waitFor("guest dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Crea tu cuenta", dialog.findViewById<TextView>(R.id.guestDialogTitle).text.toString())
    }

    @Test
    fun signUpWithEmailedCodeReachesMain() {
        val email = "nuevo@standin.test"
        val activity = signUp(email)
        val password = on<PasswordFragment>(activity)
        type(password, R.id.passwordEditText, "Nueva1234")
        type(password, R.id.repeatPasswordEditText, "Nueva1234")
        click(password, R.id.nextButton)
        click(on<VerificationCodeSentFragment>(activity), R.id.enterCodeButton)
        typeCode(on<EnterCodeFragment>(activity), StandInServer.lastCode(email))
        click(on<AccountVerifiedFragment>(activity), R.id.nextButton)
        assertEquals(MainActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun systemBackFromSignUpReturnsToTheChoice() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        click(choice(activity), R.id.signUpTextView)
        on<DataFragment>(activity)
        activity.onBackPressed()
        on<PreLoginFragment>(activity)
        assertTrue(visible(activity.supportFragmentManager.fragments).none { it is DataFragment })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun registeredEmailIsRefusedAtSignUp() {
        val activity = signUp("cliente@standin.test")
        waitFor { texts(activity.window.decorView).firstOrNull { it.contains("ya registrado") } }
        assertTrue(visible(activity.supportFragmentManager.fragments).none { it is PasswordFragment })
    }

    @Test
    fun resetWithEmailedCodeReachesSuccess() {
        val email = "cliente@standin.test"
        val activity = reset(email)
        val change = on<ChangePasswordFragment>(activity)
        type(change, R.id.passwordEditText, "Nueva1234")
        type(change, R.id.repeatPasswordEditText, "Nueva1234")
        click(change, R.id.nextButton)
        click(on<ResetCodeSentFragment>(activity), R.id.enterCodeButton)
        typeCode(on<EnterResetCodeFragment>(activity), StandInServer.lastCode(email))
        on<ResetSuccessFragment>(activity)
        assertEquals(MainActivity::class.java.name, started(login(email, "Nueva1234")).component!!.className)
        val old = login(email, "Clave1234")
        waitFor { texts(old.window.decorView).firstOrNull { it.contains("incorrect") } }
        assertNull(shadowOf(old).nextStartedActivity)
    }

    @Test
    fun notARobotCheckAtResetGetsAReCaptchaToken() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        click(choice(activity), R.id.enterButton)
        click(on<LoginFragment>(activity), R.id.passwordForgot)
        val reset = on<ResetPasswordFragment>(activity)
        click(reset, R.id.checkPrime)
        waitFor { Utils.tokenRecaptcha.takeIf { it.startsWith("login.") } }
        assertFalse(reset.requireView().findViewById<View>(R.id.pbPrime).isShown)
    }

    @Test
    fun unknownEmailIsRefusedAtReset() {
        val activity = reset("nadie@standin.test")
        waitFor { texts(activity.window.decorView).firstOrNull { it.contains("no está registrado") } }
        assertTrue(visible(activity.supportFragmentManager.fragments).none { it is ChangePasswordFragment })
    }

    /** Opens the login screen from the pre-login choice, types the credentials and taps enter. */
    private fun login(email: String, password: String): RegistrationActivity {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        click(choice(activity), R.id.enterButton)
        val login = on<LoginFragment>(activity)
        waitFor { login.requireView().findViewById<View>(R.id.enterButton).takeIf { it.isEnabled } }
        type(login, R.id.username, email)
        type(login, R.id.password, password)
        click(login, R.id.enterButton)
        return activity
    }

    /** Opens sign-up from the pre-login choice and sends name, surname and email. */
    private fun signUp(email: String): RegistrationActivity {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        click(choice(activity), R.id.signUpTextView)
        val data = on<DataFragment>(activity)
        type(data, R.id.nameEditText, "Ana")
        type(data, R.id.surnameEditText, "Rojas")
        type(data, R.id.emailEditText, email)
        waitFor { data.requireView().findViewById<View>(R.id.nextButton).takeIf { it.isEnabled } }
        click(data, R.id.nextButton)
        return activity
    }

    /** Opens the forgotten-password screen from login and sends the email. */
    private fun reset(email: String): RegistrationActivity {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        click(choice(activity), R.id.enterButton)
        click(on<LoginFragment>(activity), R.id.passwordForgot)
        val reset = on<ResetPasswordFragment>(activity)
        type(reset, R.id.emailEditText, email)
        waitFor { reset.requireView().findViewById<View>(R.id.nextButton).takeIf { it.isEnabled } }
        click(reset, R.id.nextButton)
        return activity
    }

    private fun typeCode(fragment: Fragment, code: String) {
        listOf(R.id.number1EditText, R.id.number2EditText, R.id.number3EditText, R.id.number4EditText,
            R.id.number5EditText, R.id.number6EditText).forEachIndexed { i, id -> type(fragment, id, code[i].toString()) }
        click(fragment, R.id.enterButton)
    }

    /** The pre-login choice once the splash hands over and its buttons show, as a person waits for them. */
    private fun choice(activity: FragmentActivity): PreLoginFragment {
        val preLogin = on<PreLoginFragment>(activity)
        val container = preLogin.requireView().findViewById<View>(R.id.mainContainer)
        repeat(20) {
            if (container.isShown) return preLogin
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        throw AssertionError("the pre-login choice did not show")
    }

    private inline fun <reified T : Fragment> on(activity: FragmentActivity): T =
        waitFor { visible(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull() }

    private fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<TextView>(id).text = text
    }

    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).tap()
    }

    private fun started(activity: Activity) = waitFor { shadowOf(activity).nextStartedActivity }

    private fun settle(activity: Activity) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        .let { shadowOf(activity).nextStartedActivity }

    /** Idles the main looper until [check] gives a value, for up to 10 s while the stand-in answers. */
    private fun <T> waitFor(check: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun visible(list: List<Fragment>): List<Fragment> =
        list.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
