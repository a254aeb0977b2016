package com.norvilio.pe.wong

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Taps a view as a person would reach it: it must be shown, enabled and have a size, and, once scrolled to as far as
 * its scrolling parents go, lie on the screen. With -Dshots=DIR the window is saved before each tap as a picture.
 */
fun View.tap(): Boolean {
    reach()
    return performClick()
}

/**
 * Picks [entry] from a picker field (an AutoCompleteTextView the user cannot type in) as a person does: a tap on the
 * field, touch down and up, must open its list, and the entry is chosen from that list, which runs the field's own
 * item listener.
 */
fun AutoCompleteTextView.pick(entry: String) {
    val name = reach()
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width / 2f, height / 2f, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, width / 2f, height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
    if (!isPopupShowing) throw AssertionError("a tap on $name opens no list")
    val position = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == entry }
        ?: throw AssertionError("$name does not list $entry")
    val list = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(this) as ListPopupWindow).listView!!
    list.setSelection(position)
    shadowOf(Looper.getMainLooper()).idle()
    AppHost.shot(list.rootView, "$name-list")
    list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, adapter.getItemId(position))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Brings the view into sight as [tap] needs it, or fails saying why a person could not reach it: its id's name. */
private fun View.reach(): String {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idle()
    val name = if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)
    if (!isShown || width == 0 || height == 0) throw AssertionError("$name is not shown or has no size (${width}x$height)")
    if (!isEnabled) throw AssertionError("$name is not enabled")
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    looper.idle()
    val seen = Rect()
    if (!getGlobalVisibleRect(seen) || seen.width() * 2 < minOf(width, rootView.width) || seen.height() * 2 < minOf(height, rootView.height))
        throw AssertionError("$name lies off the screen or under its parent's edge: $seen of ${width}x$height")
    AppHost.shot(rootView, name)
    return name
}

/**
 * The host's part of an app-level test: Firebase initialised as FirebaseInitProvider would, the stand-in server on
 * the port res/values/settings.xml names (started before the application by StandInServerPlugin), a user logged in as RegistrationActivity keeps it, and bounded waits while
 * the app's background calls run. Use as `@get:Rule val host = AppHost()`.
 */
class AppHost : ExternalResource() {
    lateinit var server: StandInServer

    override fun apply(base: Statement, description: Description): Statement {
        test = description.testClass.simpleName + "." + description.methodName
        shots = 0
        return super.apply(base, description)
    }

    override fun before() {
        // A new app process has no snackbar on screen. The material library's SnackbarManager singleton outlives
        // Robolectric's reset of the main looper between the tests of a class, which drops the timeout of a snackbar
        // an earlier test left showing: that one would stay current and hold back every later snackbar.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        server = StandInServer.running() ?: StandInServer.start(8089) // StandInServerPlugin started it with the app
    }

    override fun after() {
        server.stop()
        Glide.tearDown() // Robolectric resets Android's state between tests, not Glide's singleton that holds the old app
    }

    /** Logs a seed user in through the stand-in and keeps the token where the app reads it. */
    fun login(email: String = "cliente@standin.test", password: String = "Clave1234") {
        val enc = api("POST", "users/encripter", JSONObject().put("password", password)).get("payload").toString()
        Preferences(RuntimeEnvironment.getApplication()).user =
            api("POST", "users/login", JSONObject().put("userName", email).put("password", enc))
                .getJSONObject("payload").getString("tokenJwt")
    }

    private var main: MainActivity? = null
    private var controller: ActivityController<MainActivity>? = null

    /** MainActivity as the launcher reaches it (as a guest, or for the user logged in with [login]). */
    fun main(guest: Boolean = false): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (guest) intent.putExtra("is_guest", true)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        return controller!!.setup().get().also { main = it }
    }

    /** The system recreates [main], as on a rotation: its fragments come back from their saved state. */
    fun recreate(): MainActivity = controller!!.recreate().get().also { main = it }

    /** The system's permission prompt over [main] (the home asks for location and notifications): the person declines it. */
    fun declinePrompt() {
        val request = main?.let { shadowOf(it) }?.takeIf {
            it.peekNextStartedActivityForResult()?.intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS"
        }?.nextStartedActivityForResult ?: return
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
    }

    /**
     * Opens the drawer from the bottom bar's menu, as a person does, unless it is open, and taps its entry [id]
     * (the menu tab first clears the screens on top, 100 ms later).
     */
    fun fromDrawer(activity: MainActivity, id: Int) {
        val drawer = activity.binding.drawerLayout
        // The drawer slides on the display's frames (computeScroll), which Robolectric does not draw: the test draws them.
        val frames = { repeat(20) { drawer.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames()
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            activity.findViewById<View>(R.id.drawerMenu).tap()
            waitFor("drawer open") { frames(); drawer.takeIf { it.isDrawerOpen(GravityCompat.START) } }
            settle(300)
        }
        activity.findViewById<View>(id).tap()
        frames()
    }

    /** A call to the stand-in's main API, as a test's own setup (cart lines, orders...). */
    fun api(method: String, path: String, body: JSONObject? = null, orderId: String = "OF1002"): JSONObject {
        val c = URL("http://127.0.0.1:8089/api/v2/pe/metro/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("orderId", orderId)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    /** An order of the logged-in user through the stand-in's checkout ([type] ED or RT, cash on delivery): its id. */
    fun placeOrder(type: String = "ED", units: Int = 2): String {
        val sku = JSONObject().put("id", "1001").put("quantity", "$units")
        api("PUT", "shoppingcarts/addV4", JSONObject().put("salesChannel", "1").put("skus", JSONArray().put(sku)))
        val configs = api("GET", "checkout/checkoutData").getJSONObject("payload").getJSONArray("sellerConfigurationOrders")
            .getJSONObject(0).getJSONArray("deliveryConfigurations")
        val method = (0 until configs.length()).map { configs.getJSONObject(it) }.first { it.getString("type") == type }
            .getJSONArray("deliveryMethods").getJSONObject(0)
        val window = method.getJSONArray("availableDeliveryWindows").getJSONObject(0).getJSONArray("deliveryWindows").getJSONObject(0)
        val selected = JSONObject().put("id", method.getString("id")).put("selectedDeliveryWindow", JSONObject().put("startDate", window.getString("startDate")))
        api("PUT", "checkout/addDeliveryMethod", JSONObject().put("sellerConfigurationOrders", JSONArray().put(JSONObject().put("selectedDeliveryMethod", selected))))
        api("PUT", "checkout/addPaymentSystem", JSONObject().put("paymentSystemId", "201"))
        return api("POST", "checkout/processTransactionV2", JSONObject()).getJSONObject("payload")
            .getJSONArray("summaryOrders").getJSONObject(0).getString("orderId")
    }

    /** Runs the main looper for a while, letting background calls finish. */
    fun settle(ms: Long = 2000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50)
        }
    }

    /** Runs the main looper until [check] gives a value (30 s at most: a loaded machine is slow). */
    fun <T> waitFor(what: String, check: () -> T?): T {
        val end = System.currentTimeMillis() + 30000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            declinePrompt()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached in 30 s: $what")
    }

    /** Scrolls [list] row by row until [check] gives a value (rows are laid out as they come into view). */
    fun <T> scrollFor(list: RecyclerView, what: String, check: () -> T?): T {
        var next = 0
        return waitFor(what) {
            check() ?: run {
                val count = list.adapter?.itemCount ?: 0
                if (count > 0) list.scrollToPosition(next++ % count)
                null
            }
        }
    }

    /** The visible fragments of an activity, nested ones included, innermost last. */
    fun shown(activity: FragmentActivity): List<Fragment> = all(activity.supportFragmentManager.fragments).filter { it.isVisible }

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The shown view that displays exactly this text. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The texts a view shows. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private var test = ""
        private var shots = 0

        /** Saves [view]'s window as DIR/test-NN-name.png when -Dshots=DIR is given (native graphics draw it). */
        fun shot(view: View, name: String) {
            val dir = System.getProperty("shots")?.takeIf { it.isNotEmpty() } ?: return
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(dir).mkdirs()
            File(dir, "%s-%02d-%s.png".format(test, ++shots, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
