package com.norvilio.pe.wong.dashboard.sections.bottombar.cart

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Job 20: the cart of the seed user, logged in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server = StandInServer.start(8089)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun cartListsItemsWithTotalsAndQuantityChangeUpdatesThem() {
        seed("1001" to 2)
        openCart()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Manzana roja", text(rv, R.id.nameTextView))
        assertEquals("S/ 21.70", activity.findViewById<TextView>(R.id.totalToPayTextView).text.toString())
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.incrementButton).performClick()
        waitFor { cartQuantity("1001")?.takeIf { it == 3 } }
        waitFor { activity.findViewById<TextView>(R.id.totalToPayTextView).text.toString().takeIf { it == "S/ 27.60" } }
    }

    /** Logs the seed user in through the stand-in and keeps the token as RegistrationActivity does, then starts the app. */
    private fun open() {
        val enc = post("users/encripter", JSONObject().put("password", "Clave1234")).get("payload").toString()
        Preferences(RuntimeEnvironment.getApplication()).user =
            post("users/login", JSONObject().put("userName", "cliente@standin.test").put("password", enc))
                .getJSONObject("payload").getString("tokenJwt")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
    }

    private fun openCart() {
        open()
        activity.findViewById<View>(R.id.cartFragmentDestination).performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }
    }

    private fun seed(vararg lines: Pair<String, Int>) {
        val skus = JSONArray()
        lines.forEach { skus.put(JSONObject().put("id", it.first).put("quantity", it.second.toString())) }
        call("PUT", "shoppingcarts/addV4", JSONObject().put("salesChannel", "1").put("skus", skus))
    }

    private fun cart() = call("GET", "shoppingcarts/fetchCartV2?salesChannel=1", null).getJSONObject("payload")
    private fun cartLines() = cart().getJSONArray("cartItems")
    private fun cartQuantity(sku: String): Int? {
        val items = cartLines()
        return (0 until items.length()).map { items.getJSONObject(it) }.firstOrNull { it.getString("skuId") == sku }?.getInt("quantity")
    }

    private fun post(path: String, body: JSONObject) = call("POST", path, body)

    private fun call(method: String, path: String, body: JSONObject?): JSONObject {
        val c = URL("http://127.0.0.1:8089/api/v2/pe/metro/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("orderId", "OF1002")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50)
        }
    }

    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            what()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached in 10 s")
    }

    private fun text(rv: RecyclerView, id: Int) =
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id).text.toString()
}
