/*
 * Runs the Prime subscription flows end to end. openPrime logs in, takes the drawer's Prime entry
 * and builds PrimeActivity from the intent MainActivity starts, keeping the activity and its
 * controller in fields the tests read later. openWebFrame walks the offer and coupon steps to the
 * card frame, and pageReports then plays the page's result message into the app's JavaScript
 * bridge. StandInServer.setPrime decides whether the server finds the user subscribed when the app
 * checks. primeStatus asks the Prime host directly over HTTP for what it recorded. Main-looper
 * time is advanced by hand so that delayed checks and retries run.
 */
package com.norvilio.pe.wong.prime

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment
import com.norvilio.pe.wong.prime.ui.DialogCouponAdd
import com.norvilio.pe.wong.prime.ui.ErrorSuscriptionPrime
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment
import com.norvilio.pe.wong.prime.ui.PrimeActivity
import com.norvilio.pe.wong.prime.ui.SuccessPrime
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment
import com.norvilio.pe.wong.prime.ui.WebPrimeFragment
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/** Subscribing to Prime and managing it, from the drawer's Prime entry. */
@RunWith(RobolectricTestRunner::class)
class PrimeJobsTest {
    @get:Rule val host = AppHost()
    /**
     * The account every test logs in with, and whose Prime state the server is given and asked
     * for.
     */
    private val email = "cliente@standin.test"

    @Test
    fun subscriptionIsOfferedButTheUnpaidServerGrantsNothing() {
        val web = openWebFrame()
        pageReports(web, "successObserver")
        // Not active on the first check nor on the retry 15 s later: the error dialog offers to try again.
        host.waitFor("error dialog") {
            // Each poll advances one second of main-looper time, so the delayed retry falls due
            // within the wait.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (ShadowDialog.getLatestDialog() as? ErrorSuscriptionPrime)?.takeIf { it.isShowing }
        }
        // Neither the app's stored flag nor the host's own record may show a subscription.
        assertFalse(Preferences(RuntimeEnvironment.getApplication()).isPrime)
        assertEquals(0, primeStatus())
    }

    @Test
    fun aSubscriptionTheServerConfirmsEndsOnTheSuccessScreen() {
        val web = openWebFrame()
        StandInServer.setPrime(email, true) // the card was charged: the test's own grant
        pageReports(web, "successObserver")
        // Half-second steps let the confirmation check run; the success screen is looked for in
        // the activity openPrime kept.
        val success = host.waitFor("success screen") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            host.shown(prime!!).filterIsInstance<SuccessPrime>().firstOrNull()
        }
        val view = success.requireView()
        host.waitFor("greeting") { host.find(view, "¡Felicitaciones Ana") }
        // The free trial the server holds: from today, for 30 days.
        assertEquals("Tu prueba gratis por 30 días", view.text(R.id.tvPromo15))
        assertEquals("comienza hoy y finaliza el ${LocalDate.now().plusDays(30)}", view.text(R.id.tvPromo15Subtitle))
    }

    @Test
    fun aTryAgainAfterTheUnpaidCheckSubscribesOnceTheCardIsCharged() {
        val web = openWebFrame()
        // The first report comes before any grant, so this check finds no subscription.
        pageReports(web, "successObserver")
        val error = host.waitFor("error dialog") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            (ShadowDialog.getLatestDialog() as? ErrorSuscriptionPrime)?.takeIf { it.isShowing }
        }
        error.findViewById<View>(R.id.btnRetry).tap() // the frame loads again for a new card
        StandInServer.setPrime(email, true) // this time the card was charged: the test's own grant
        pageReports(web, "successObserver")
        host.waitFor("success screen") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            host.shown(prime!!).filterIsInstance<SuccessPrime>().firstOrNull()
        }
    }

    @Test
    fun aMemberSeesTheSummaryExtendsItWithACouponAndCancels() {
        // The user is a member before anything is bought, so the order placed below counts toward
        // the summary.
        StandInServer.setPrime(email, true)
        // An order placed as a member: 2 milks at the Prime price (S/ 0.30 off each) and 2 apples, delivered free: S/ 20.00.
        val milk = JSONObject().put("id", "2001").put("quantity", "2")
        // Fills the cart through the API with 2 units of sku 2001 on sales channel 1; placeOrder
        // then orders from that cart.
        host.api("PUT", "shoppingcarts/addV4", JSONObject().put("salesChannel", "1").put("skus", JSONArray().put(milk)))
        host.placeOrder()
        openPrime("summary")
        val summary = host.waitFor("summary") { host.shown(prime!!).filterIsInstance<SummaryPrimeFragment>().firstOrNull() }
        val view = summary.requireView()
        val today = LocalDate.now()
        // One delivery, the order just placed; waiting on this field gives the rest of the summary
        // time to fill before the checks.
        host.waitFor("deliveries") { view.findViewById<TextView>(R.id.tvEnvioFill).takeIf { it.text.toString() == "1" } }
        assertEquals("Esto has acumulado desde el $today", view.text(R.id.tvAcumulado))
        assertEquals("9.90", view.text(R.id.tvAhorradoEnvioFill)) // the shipping a member did not pay
        assertEquals("S/ 1.00", view.text(R.id.tvAhorradoOfertasEnvioFill)) // S/ 0.60 at Prime prices, in whole soles
        assertEquals("20 pts.", view.text(R.id.tvPuntosEnvioFill))
        assertEquals("Período de prueba gratis", view.text(R.id.tvPeriodoFill))
        // The end of the 30-day trial that starts today.
        assertEquals("${today.plusDays(30)}", view.text(R.id.tvFechaTerminoFill))
        host.waitFor("no saved card") { view.findViewById<TextView>(R.id.tvTarjetaFill).takeIf { it.text.toString() == "**** ****" } }
        // The seed's Prime coupon extends the membership by its 30 days, as the app tells; then the coupon field locks.
        view.findViewById<EditText>(R.id.etCuponEnter).setText("PRIMEPRUEBA")
        view.findViewById<View>(R.id.btnAplicarCupon).tap()
        // The 30 trial days plus the coupon's 30, so today plus 60.
        val extended = "${today.plusDays(60)}"
        val told = host.waitFor("extension dialog") { (ShadowDialog.getLatestDialog() as? DialogCouponAdd)?.takeIf { it.isShowing } }
        assertEquals("Tu suscripción prime se extendió \nhasta el $extended.", told.findViewById<TextView>(R.id.tvSubscription).text.toString())
        host.waitFor("new end date") { view.findViewById<TextView>(R.id.tvFechaTerminoFill).takeIf { it.text.toString() == extended } }
        // Both the field and its apply button must be disabled.
        assertFalse(view.findViewById<View>(R.id.etCupon).isEnabled || view.findViewById<View>(R.id.btnAplicarCupon).isEnabled)
        // Closes the extension dialog before the cancellation starts.
        told.findViewById<View>(R.id.btnLoginPrime).tap()
        view.findViewById<View>(R.id.btnCancelPrime).tap()
        val dialog = host.waitFor("cancel dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The dialog's confirm button shares the id btnCancelPrime with the summary's button;
        // looking it up on the dialog finds the dialog's own.
        dialog.findViewById<View>(R.id.btnCancelPrime).tap()
        // Polls the host until its record shows the cancellation.
        host.waitFor("unsubscribed") { primeStatus().takeIf { it == 6 } }
    }

    @Test
    fun leavingRightAfterCancellingClosesPrimeWithoutACrash() {
        StandInServer.setPrime(email, true)
        openPrime("summary")
        val summary = host.waitFor("summary") { host.shown(prime!!).filterIsInstance<SummaryPrimeFragment>().firstOrNull() }
        val view = summary.requireView()
        // Any text here means the summary has loaded, so the cancel button is used on a filled
        // screen.
        host.waitFor("deliveries") { view.findViewById<TextView>(R.id.tvEnvioFill).takeIf { it.text.isNotEmpty() } }
        view.findViewById<View>(R.id.btnCancelPrime).tap()
        val dialog = host.waitFor("cancel dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.btnCancelPrime).tap()
        host.waitFor("unsubscribed") { primeStatus().takeIf { it == 6 } }
        host.settle(1000) // the app gets the answer; the store reopens 10 s later
        prime!!.onBackPressedDispatcher.onBackPressed() // the user does not wait for it
        // Takes the activity through destroy with the controller kept by openPrime, so the later
        // reopen meets a destroyed activity.
        primeController!!.pause().stop().destroy()
        // Eleven seconds is past the 10 s delay, so the pending reopen runs after the destroy; the
        // test passes as long as nothing throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
    }

    /**
     * Set only by openPrime; tests read them with !!, so openPrime must have run earlier in the
     * same test.
     */
    private var prime: PrimeActivity? = null
    private var primeController: ActivityController<PrimeActivity>? = null

    /**
     * Text of the TextView with this id under the receiver view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Logs in, opens the drawer's Prime entry and follows it to PrimeActivity, which must open [start]. */
    private fun openPrime(start: String): PrimeActivity {
        host.login(email)
        val main: MainActivity = host.main()
        host.waitFor("home") { host.shown(main).filterIsInstance<HomeFragment>().firstOrNull() }
        host.settle(1000)
        host.fromDrawer(main, R.id.ivPrime)
        val intent = host.waitFor("PrimeActivity started") {
            // generateSequence drains the recorded intents in order and stops at null, so
            // firstOrNull gives the first intent aimed at PrimeActivity. When none has started yet
            // it gives null, and the wait polls again.
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == PrimeActivity::class.java.name }
        }
        // The id extra names the first screen PrimeActivity shows: empty for the offer, summary
        // for a member.
        assertEquals(start, intent.getStringExtra("id"))
        // The controller is kept so a test can drive the activity's pause, stop and destroy later.
        primeController = Robolectric.buildActivity(PrimeActivity::class.java, intent).setup()
        return primeController!!.get().also { prime = it }
    }

    /** The offer, then the coupon step (an unknown coupon refused, the seed's accepted), then the card frame. */
    private fun openWebFrame(): WebView {
        val activity = openPrime("")
        val offer = host.waitFor("offer") { host.shown(activity).filterIsInstance<OnBoardingPrimeFragment>().firstOrNull() }
        assertEquals("Después, solo pagarás S/10 mensuales por todos estos beneficios.", offer.requireView().text(R.id.membershipthree)) // no markup shown
        offer.requireView().findViewById<View>(R.id.btnPrime).tap()
        val coupon = host.waitFor("coupon step") { host.shown(activity).filterIsInstance<CouponPrimeFragment>().firstOrNull() }
        val view = coupon.requireView()
        val confirm = view.findViewById<View>(R.id.btnConfirmPrime)
        val code = view.findViewById<EditText>(R.id.etCuponEnter)
        val answer = view.findViewById<TextView>(R.id.responseCoupon)
        // An unknown code goes in first; its refusal text is kept so it can be compared with the
        // answer to the valid code.
        code.setText("NOEXISTE")
        view.findViewById<View>(R.id.btnAplicarCupon).tap()
        host.waitFor("coupon refused") { answer.takeIf { it.isShown && it.text.isNotEmpty() } }
        val refused = answer.text.toString()
        code.setText("PRIMEPRUEBA")
        view.findViewById<View>(R.id.btnAplicarCupon).tap()
        // Applied once the answer equals the app's own string resource for an applied coupon.
        host.waitFor("coupon applied") { answer.takeIf { it.text.toString() == activity.getString(R.string.coupon_prime_applied) } }
        assert(refused != answer.text.toString())
        // Ticking contactability alone must still leave confirm disabled.
        view.findViewById<View>(R.id.checkContactability).tap()
        assertFalse("needs the robot check", confirm.isEnabled)
        // Tapping the captcha container is what enables confirm in this flow.
        view.findViewById<View>(R.id.captchaContainer).tap()
        host.waitFor("confirm enabled") { confirm.takeIf { it.isEnabled } }.tap()
        val web = host.waitFor("card frame") { host.shown(activity).filterIsInstance<WebPrimeFragment>().firstOrNull() }
        val frame = web.requireView().findViewById<WebView>(R.id.webViewPrime)
        // The frame counts as loaded when the WebView's last loaded URL contains webframe-prime.
        host.waitFor("frame loaded") { shadowOf(frame).lastLoadedUrl?.takeIf { "webframe-prime" in it } }
        return frame
    }

    /** The card frame's page shows its result element; the app's polling script reports it to this bridge. */
    private fun pageReports(web: WebView, bridge: String) {
        // The object the app registered on the WebView under the bridge's name.
        val observer = shadowOf(web).getJavascriptInterface(bridge)
        // postMessage is called through reflection with access forced, with the same
        // identifierFound message the page's script would send.
        observer.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(observer, "identifierFound")
    }

    /** The Prime host's own view of the user's subscription (2 active, 6 cancelled, 0 never). */
    private fun primeStatus(): Int {
        // Logs in to the Prime host as this user; the token is the string under data in the reply.
        val token = URL("http://127.0.0.1:8089/prime/api/v1/auth/login").post("""{"email":"$email","password":"Clave1234"}""")
            .getString("data")
        val c = URL("http://127.0.0.1:8089/prime/api/v1/user").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // Reads data.status from the user record fetched with the bearer token.
        return org.json.JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data").getInt("status")
    }

    /**
     * POSTs a JSON body and parses the reply as a JSON object.
     */
    private fun URL.post(body: String): org.json.JSONObject {
        val c = openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        // An error status makes inputStream throw an IOException, which fails the calling test.
        return org.json.JSONObject(c.inputStream.bufferedReader().readText())
    }
}
