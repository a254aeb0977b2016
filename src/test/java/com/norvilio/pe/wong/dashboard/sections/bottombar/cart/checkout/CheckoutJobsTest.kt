package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.ui.DeliveryTimeFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment
import com.norvilio.pe.wong.pick
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The seed user checks a cart out from the cart's pay button, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    @get:Rule val host = AppHost()
    private lateinit var activity: MainActivity
    private lateinit var checkout: CheckoutFragment

    @Test
    fun identificationReceiverWindowCashAndSummary() {
        Preferences(RuntimeEnvironment.getApplication()).apply { daysAppOpened = 1; lastOpenedDate = "2000-01-01" }
        openCheckout()
        // Identification from the profile, edited; then the receiver is another person.
        assertTrue(text(checkout, R.id.identificationDescription).contains("cliente@standin.test"))
        checkout.requireView().findViewById<View>(R.id.identificationEditButton).tap()
        val identification = host.waitFor("identification") { top<CheckoutIdentificationFragment>() }
        identification.requireView().findViewById<EditText>(R.id.phoneNumber).setText("912345678")
        identification.requireView().findViewById<View>(R.id.confirmButton).tap()
        patient("identification saved") { top<CheckoutFragment>()?.takeIf { text(it, R.id.identificationDescription).contains("912345678") } }
        host.waitFor("phone on the order") { checkoutData().getJSONObject("clientProfileData").getString("phone").takeIf { it == "912345678" } }
        val delivery = openDeliveryMethod()
        val dialog = otherPersonReceives(delivery)
        val documentNumber = dialog.findViewById<EditText>(R.id.documentNumber)
        assertFalse(documentNumber.isEnabled)
        dialog.findViewById<AutoCompleteTextView>(R.id.documentTypeTextView).pick("DNI")
        assertTrue(documentNumber.isEnabled)
        documentNumber.setText("70123456")
        val confirmReceiver = dialog.findViewById<View>(R.id.btnConfirm)
        assertTrue(host.texts(dialog.window!!.decorView).toString(), confirmReceiver.isEnabled)
        confirmReceiver.tap()
        assertEquals("70123456", host.waitFor("receiver saved") { checkoutData().optJSONObject("receiverOrder")?.getString("document") })
        host.settle(500)
        assertEquals(activity.getString(R.string.another_person), text(delivery, R.id.howToReceiveOrder))
        // Store pickup with the first window offered, read as the seed's local hours on each screen.
        delivery.requireView().findViewById<View>(R.id.storePickupContainer).tap()
        val (window, _) = chooseWindow(delivery)
        assertTrue(window, window.matches(Regex("De (09:00 a 13:00|13:00 a 17:00|17:00 a 21:00)")))
        assertTrue(host.texts(checkout.requireView()).toString(), host.find(checkout.requireView(), window) != null)
        val selected = checkoutData().getJSONArray("sellerConfigurationOrders").getJSONObject(0).getJSONObject("selectedDeliveryMethod")
        assertTrue(selected.toString(), selected.getString("id").startsWith("pickup-"))
        // Cash.
        val total = text(checkout, R.id.totalToPayTextView)
        pay("Efectivo contra entrega", window)
        val cash = host.waitFor("cash") { top<CashPaymentFragment>() }
        host.settle(1000)
        cash.requireView().findViewById<View>(R.id.finishButton).tap()
        // The confirmation, the emptied cart and the rating prompt.
        val summary = summaryShown()
        val orderRef = host.texts(summary.requireView().findViewById(R.id.ordersReferenceNumbersRecyclerView))
        assertTrue(orderRef.toString(), orderRef.any { it.matches(Regex(".*G\\d+-01.*")) })
        assertEquals(total, text(summary, R.id.totalToPayTextView))
        assertTrue(host.texts(summary.requireView()).toString(), host.find(summary.requireView(), window) != null)
        assertTrue(summary.requireView().findViewById<View>(R.id.ivCash).isShown) // cash shown by the app's own icon, not a server name
        host.waitFor("cash icon loaded") { summary.requireView().findViewById<ImageView>(R.id.ivCash).drawable as? BitmapDrawable }
        assertFalse(summary.requireView().findViewById<View>(R.id.tvPaymentType).isShown)
        assertEquals(0, cartLines())
        val review = ShadowDialog.getLatestDialog()
        assertTrue(host.texts(review.window!!.decorView).contains(activity.getString(R.string.review_dialog_title)))
    }

    @Test
    fun identificationIsSavedAfterTheAppCameBackFromTheBackground() {
        val app = Robolectric.buildActivity(MainActivity::class.java)
        openCheckout(start = { app.setup().get() })
        checkout.requireView().findViewById<View>(R.id.identificationEditButton).tap()
        val identification = host.waitFor("identification") { top<CheckoutIdentificationFragment>() }.requireView()
        app.pause().stop().restart().start().resume()
        identification.findViewById<EditText>(R.id.phoneNumber).setText("912345678")
        identification.findViewById<View>(R.id.confirmButton).tap()
        host.waitFor("phone on the order") { checkoutData().getJSONObject("clientProfileData").getString("phone").takeIf { it == "912345678" } }
    }

    @Test
    fun identificationAndAddressesComeBackAfterARotation() {
        openCheckout()
        checkout.requireView().findViewById<View>(R.id.identificationEditButton).tap()
        host.waitFor("identification") { top<CheckoutIdentificationFragment>() }
        activity = host.recreate()
        val form = host.waitFor("identification again") { top<CheckoutIdentificationFragment>() }
        assertEquals("Ana", text(form, R.id.name))
        assertEquals("DNI", text(form, R.id.documentType))
        activity.onBackPressed()
        checkout = host.waitFor("checkout again") { top<CheckoutFragment>() }
        openDeliveryMethod().requireView().findViewById<View>(R.id.addressEditButton).tap()
        host.waitFor("addresses") { top<MyAddressFragment>() }
        activity = host.recreate()
        val addresses = host.waitFor("addresses again") { top<MyAddressFragment>() }
        assertEquals(View.INVISIBLE, addresses.requireView().findViewById<View>(R.id.arrowBackImageView).visibility) // still the checkout's step
    }

    @Test
    fun pickupCannotBeConfirmedWithoutAWindowAfterTheReceiverIsSaved() {
        openCheckout()
        val delivery = openDeliveryMethod()
        delivery.requireView().findViewById<View>(R.id.storePickupContainer).tap()
        assertFalse(delivery.requireView().findViewById<View>(R.id.confirmButton).isEnabled)
        val dialog = otherPersonReceives(delivery)
        dialog.findViewById<AutoCompleteTextView>(R.id.documentTypeTextView).pick("DNI")
        dialog.findViewById<EditText>(R.id.documentNumber).setText("70123456")
        dialog.findViewById<View>(R.id.btnConfirm).tap()
        host.waitFor("receiver saved") { checkoutData().optJSONObject("receiverOrder")?.getString("document") }
        host.settle(500)
        assertFalse(delivery.requireView().findViewById<View>(R.id.confirmButton).isEnabled)
    }

    @Test
    fun homeDeliveryKeepsTheAddressAndTakesAWindowOfItsStore() {
        openCheckout()
        val delivery = openDeliveryMethod()
        delivery.requireView().findViewById<View>(R.id.addressEditButton).tap()
        val addresses = host.waitFor("addresses") { top<MyAddressFragment>() }.requireView()
        host.waitFor("address listed") { addresses.findViewById<RecyclerView>(R.id.addressRV).findViewHolderForAdapterPosition(0) }
        addresses.findViewById<View>(R.id.endButton).tap()
        host.waitFor("back to delivery") { top<CheckoutDeliveryMethodFragment>() }
        host.waitFor("home delivery shown") { delivery.takeIf { text(it, R.id.howToReceiveOrder) == activity.getString(R.string.i_receive) } }
        assertEquals("Av. José Larco 345, MIRAFLORES", text(delivery, R.id.addressTextView))
        val (_, cost) = chooseWindow(delivery, 1)
        val selected = checkoutData().getJSONArray("sellerConfigurationOrders").getJSONObject(0).getJSONObject("selectedDeliveryMethod")
        assertTrue(selected.toString(), selected.getString("id").startsWith("delivery-") && selected.getString("type") == "ED")
        // The delivery promise charges this non-member the same shipping, whatever the request claims.
        val promise = host.api("POST", "shoppingcarts/deliveryPromise", JSONObject().put("deliveryType", "ED").put("isPrime", true)
            .put("geoCoordinates", JSONObject().put("latitude", "-12.1211").put("longitude", "-77.0297"))
            .put("skus", JSONArray().put(JSONObject().put("skuId", "1001").put("quantity", "2"))))
        assertEquals(cost, "S/ " + promise.getJSONObject("payload").getString("shippingCost"))
        assertFalse(cost, cost == "S/ 0")
        pay("POS contra entrega")
        host.waitFor("pos") { top<AgainstDeliveryPaymentFragment>() }.requireView().let {
            tap(it, "POS Visa o Mastercard")
            it.findViewById<View>(R.id.confirmButton).tap()
        }
        val summary = summaryShown().requireView()
        assertTrue(host.texts(summary).toString(), host.find(summary, activity.getString(R.string.checkout_send_to, "Av. José Larco 345, MIRAFLORES")) != null)
    }

    @Test
    fun payOnDeliveryWithPosPlacesOrderWithoutRatingPromptOnFirstDay() {
        openCheckout("3001" to 1) // a giftable product, no gift chosen
        val delivery = openDeliveryMethod()
        delivery.requireView().findViewById<View>(R.id.storePickupContainer).tap()
        chooseWindow(delivery)
        val selected = checkoutData().getJSONArray("sellerConfigurationOrders").getJSONObject(0).getJSONObject("selectedDeliveryMethod")
        assertTrue(selected.toString(), selected.getString("id").startsWith("pickup-"))
        pay("POS contra entrega")
        val pos = host.waitFor("pos") { top<AgainstDeliveryPaymentFragment>() }
        assertFalse(pos.requireView().findViewById<View>(R.id.confirmButton).isEnabled)
        tap(pos.requireView(), "POS Visa o Mastercard")
        pos.requireView().findViewById<View>(R.id.confirmButton).tap()
        summaryShown()
        assertEquals(0, cartLines())
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && host.find(it.window!!.decorView, activity.getString(R.string.review_dialog_title)) != null })
    }

    @Test
    fun cardPaymentDeclinedByDefaultPlacesNoOrder() {
        val (web, pageUrl) = openCardPage()
        val answer = browserPost(pageUrl)
        assertTrue(answer.second, answer.second.contains("Pago rechazado"))
        assertTrue(URL("$pageUrl/done").readText().contains("Pago rechazado")) // the page's result for this payment
        shadowOf(web).webViewClient.onPageFinished(web, pageUrl)
        host.settle(1500)
        assertNull(top<SummaryFragment>())
        assertEquals(1, cartLines())
    }

    @Test
    fun cardPaymentApprovedByTheTestLoadsPaidUrlAndShowsSummary() {
        StandInServer.setCardPaymentsApproved(true)
        val (web, pageUrl) = openCardPage()
        val (location, _) = browserPost(pageUrl)
        assertTrue(location, location.contains("?og=G"))
        assertTrue(URL("http://127.0.0.1:8089$location").readText().contains("Pago aprobado"))
        shadowOf(web).webViewClient.onPageFinished(web, "http://127.0.0.1:8089$location")
        val summary = summaryShown()
        assertTrue(host.texts(summary.requireView().findViewById(R.id.ordersReferenceNumbersRecyclerView)).any { it.contains(location.substringAfter("og=")) })
        assertEquals(0, cartLines())
    }


    @Test
    fun walletDeclinedByDefaultShowsYapeErrorAndKeepsCart() {
        val yape = openYape()
        yapeCode(yape, "987654321", "123456")
        val error = host.waitFor("wallet error") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(host.texts(error.window!!.decorView).toString(), host.texts(error.window!!.decorView).contains("Pago con Yape rechazado"))
        assertNull(top<SummaryFragment>())
        assertEquals(1, cartLines())
    }

    @Test
    fun walletApprovedByTheTestPaysWithOtpAndShowsSummary() {
        StandInServer.setWalletPaymentsApproved(true)
        val yape = openYape()
        assertFalse(yape.requireView().findViewById<View>(R.id.btnPagarYape).isEnabled)
        yapeCode(yape, "987654321", "123456")
        summaryShown()
        assertEquals(0, cartLines())
    }

    @Test
    fun identificationAndReceiverRefuseIncompleteData() {
        openCheckout()
        checkout.requireView().findViewById<View>(R.id.identificationEditButton).tap()
        val form = host.waitFor("identification") { top<CheckoutIdentificationFragment>() }.requireView()
        val confirm = form.findViewById<View>(R.id.confirmButton)
        for (phone in listOf("812345678", "91234")) {
            form.findViewById<EditText>(R.id.phoneNumber).setText(phone)
            assertFalse(phone, confirm.isEnabled)
            assertTrue(form.findViewById<View>(R.id.tvErrorNumber).isShown)
        }
        form.findViewById<EditText>(R.id.phoneNumber).setText("912345678")
        form.findViewById<EditText>(R.id.name).setText("")
        confirm.tap()
        host.waitFor("name asked") { host.find(activity.window.decorView, activity.getString(R.string.name_empty)) }
        assertEquals("987654321", checkoutData().getJSONObject("clientProfileData").getString("phone"))
        activity.onBackPressed()
        val delivery = openDeliveryMethod()
        val dialog = otherPersonReceives(delivery)
        dialog.findViewById<AutoCompleteTextView>(R.id.documentTypeTextView).pick("DNI")
        dialog.findViewById<EditText>(R.id.documentNumber).setText("7012345")
        assertFalse(dialog.findViewById<View>(R.id.btnConfirm).isEnabled)
        dialog.findViewById<EditText>(R.id.documentNumber).setText("70123456")
        assertTrue(dialog.findViewById<View>(R.id.btnConfirm).isEnabled)
    }

    // ---- steps as the user takes them ----

    private inline fun <reified T : Fragment> top(): T? = host.shown(activity).lastOrNull()?.let { it as? T }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /** Clicks the nearest clickable view around the shown text. */
    private fun tap(root: View, text: String) {
        var v: View? = host.find(root, text) ?: throw AssertionError("no '$text' in " + host.texts(root))
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("'$text' is not clickable")).tap()
    }

    private fun openCheckout(vararg more: Pair<String, Int>, start: () -> MainActivity = { host.main() }) {
        host.login()
        val skus = JSONArray().put(JSONObject().put("id", "1001").put("quantity", "2"))
        more.forEach { skus.put(JSONObject().put("id", it.first).put("quantity", "${it.second}")) }
        host.api("PUT", "shoppingcarts/addV4", JSONObject().put("salesChannel", "1").put("skus", skus))
        activity = start()
        host.settle(2000)
        activity.findViewById<View>(R.id.cartFragmentDestination).tap()
        host.waitFor("cart") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }
        activity.findViewById<View>(R.id.continueButton).tap()
        checkout = host.waitFor("checkout") { top<CheckoutFragment>()?.takeIf { text(it, R.id.identificationDescription).isNotEmpty() } }
        assertFalse(checkout.requireView().findViewById<View>(R.id.confirmButton).isEnabled)
    }

    /** The receiver dialog from the delivery screen, set to another person named Luis Rojas: the dialog, for the document. */
    private fun otherPersonReceives(delivery: CheckoutDeliveryMethodFragment): Dialog {
        delivery.requireView().findViewById<View>(R.id.howToReceiveEditButton).tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.rbOther).tap()
        dialog.findViewById<EditText>(R.id.name).setText("Luis")
        dialog.findViewById<EditText>(R.id.lastName).setText("Rojas")
        return dialog
    }

    private fun openDeliveryMethod(): CheckoutDeliveryMethodFragment {
        // The delivery card offers "Elegir entrega" until a method is set, then "Editar entrega" under the chosen one.
        listOf(R.id.deliveryEditButton, R.id.deliveryDetailEditButton).map { checkout.requireView().findViewById<View>(it) }.first { it.isShown }.tap()
        return host.waitFor("delivery method") { top<CheckoutDeliveryMethodFragment>() }
    }

    /** Picks the first window of the time picker's [day], sees it on the delivery screen and confirms: (window, cost) as the picker showed them. */
    private fun chooseWindow(delivery: CheckoutDeliveryMethodFragment, day: Int = 0): Pair<String, String> {
        val before = text(delivery, R.id.deliveryTimeTextView)
        listOf(R.id.selectDeliveryTimeButton, R.id.deliveryTimeEditButton).map { delivery.requireView().findViewById<View>(it) }.first { it.isShown }.tap()
        val time = host.waitFor("delivery time") { top<DeliveryTimeFragment>() }
        if (day > 0) host.waitFor("days") { time.requireView().findViewById<RecyclerView>(R.id.daysRecyclerView).findViewHolderForAdapterPosition(day) }.itemView.findViewById<View>(R.id.container).tap()
        val row = host.waitFor("windows") { time.requireView().findViewById<RecyclerView>(R.id.timeRecyclerView).findViewHolderForAdapterPosition(0) }.itemView
        val picked = row.findViewById<TextView>(R.id.windowTextView).text.toString() to row.findViewById<TextView>(R.id.costTextView).text.toString()
        row.tap()
        time.requireView().findViewById<View>(R.id.confirmButton).tap()
        // The delivery screen shows the window picked, another day's included (the button was enabled by the window before).
        host.waitFor("window kept: $before -> ${picked.first}") {
            top<CheckoutDeliveryMethodFragment>()?.takeIf { it.requireView().findViewById<View>(R.id.confirmButton).isEnabled }
                ?.let { text(delivery, R.id.deliveryTimeTextView) }?.takeIf { it.endsWith(picked.first.replace("De ", " de ")) && (day == 0 || it != before) }
        }
        delivery.requireView().findViewById<View>(R.id.confirmButton).tap()
        host.waitFor("delivery saved") { top<CheckoutFragment>() }
        host.settle(500)
        return picked
    }

    /** Pays with [method]; the confirmation dialog shows the chosen delivery [window] when one is given. */
    private fun pay(method: String, window: String? = null) {
        tap(checkout.requireView().findViewById(R.id.rvPayments), method)
        val confirm = checkout.requireView().findViewById<View>(R.id.confirmButton)
        assertTrue(confirm.isEnabled)
        confirm.tap()
        val dialog = ShadowDialog.getLatestDialog()
        if (window != null) host.waitFor("window in the confirmation: $window") { host.find(dialog.window!!.decorView, window) }
        dialog.findViewById<View>(R.id.button_confirm).tap()
    }

    private fun openWalletList(): PaymentWalletFragment {
        openCheckout()
        chooseWindow(openDeliveryMethod())
        pay("Tarjeta de crédito o débito")
        val list = host.waitFor("wallet list") { top<PaymentWalletFragment>() }
        assertFalse(list.requireView().findViewById<View>(R.id.confirmButton).isEnabled)
        return list
    }

    /** The card page the app loads, as (web view, page URL). */
    private fun openCardPage(): Pair<WebView, String> {
        val list = openWalletList()
        tap(list.requireView(), "Visa")
        list.requireView().findViewById<View>(R.id.confirmButton).tap()
        val pay = host.waitFor("pay online") { top<PayOnlineFragment>() }
        val web = pay.requireView().findViewById<WebView>(R.id.wvPayOnline)
        val url = host.waitFor("card page") { shadowOf(web).lastLoadedUrl?.takeIf { it.contains("/pay/") } }
        return web to url
    }

    /** What the page's own form does when the user pays: (redirect location, page text). */
    private fun browserPost(url: String): Pair<String, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("card=4111111111111111&exp=12/30&cvv=123".toByteArray()) }
        return (c.getHeaderField("Location") ?: "") to c.inputStream.bufferedReader().readText()
    }

    private fun openYape(): YapeFragment {
        val list = openWalletList()
        tap(list.requireView(), "Billetera Digital")
        list.requireView().findViewById<View>(R.id.confirmButton).tap()
        return host.waitFor("yape") { top<YapeFragment>() }
    }

    private fun yapeCode(yape: YapeFragment, phone: String, otp: String) {
        val v = yape.requireView()
        v.findViewById<EditText>(R.id.etCelular).setText("+51$phone")
        listOf(R.id.number1EditText, R.id.number2EditText, R.id.number3EditText, R.id.number4EditText, R.id.number5EditText, R.id.number6EditText)
            .forEachIndexed { i, id -> v.findViewById<EditText>(id).setText(otp[i].toString()) }
        assertTrue(v.findViewById<View>(R.id.btnPagarYape).isEnabled)
        v.findViewById<View>(R.id.btnPagarYape).tap()
    }

    /** A wait of 20 s at most, for steps that take several calls in turn on a busy machine. */
    private fun <T> patient(what: String, check: () -> T?): T = runCatching { host.waitFor(what, check) }.getOrNull() ?: host.waitFor(what, check)

    /** The confirmation, after the order's summary and the refreshed session have come back. */
    private fun summaryShown(): SummaryFragment = patient("summary") { top<SummaryFragment>() }

    private fun checkoutData() = host.api("GET", "checkout/checkoutData?salesChannel=1").getJSONObject("payload")
    private fun cartLines() = host.api("GET", "shoppingcarts/fetchCartV2?salesChannel=1").getJSONObject("payload").getJSONArray("cartItems").length()
}
