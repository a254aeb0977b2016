/*
 * Tests the app's push handling and deep links under Robolectric. Each test logs in through the
 * AppHost rule when it needs to, hands a message straight to MyFirebaseMessagingService through
 * push, and keeps the notification that gets posted. The notification's content intent is then
 * opened as MainActivity by open. The screen reached is read from the fragments the host reports
 * as shown. Deep links go through splash, which lets SplashActivity forward the VIEW intent before
 * MainActivity is built from it. WorkManager must be initialized before a message arrives; push
 * does that on first use, and works reads the worker's queue by its tag.
 */
package com.norvilio.pe.wong.firebase.service

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.melvalor.android.MelvalorActivity
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.SplashActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment
import com.norvilio.pe.wong.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/** A push message's notification opens the product, collection or order it names; deep links open their screen. */
@RunWith(RobolectricTestRunner::class)
class PushAndDeepLinkTest {

    /**
     * Every test reaches login, order placement, waiting and the shown fragments and texts through
     * this rule.
     */
    @get:Rule val host = AppHost()
    /**
     * A getter, so each read gives the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun productPushPostsANotificationThatOpensTheProduct() {
        host.login()
        // The sku in the data decides which detail opens, and the title extra becomes the
        // notification's title.
        val notification = push("productSkuId" to "2002", "title" to "Oferta", "body" to "Leche light a S/ 4")
        assertEquals("Oferta", notification.extras.getCharSequence("android.title").toString())
        // savedIntent is the Intent the notification's PendingIntent would fire, so building
        // MainActivity from it acts as the user's tap.
        val activity = open(shadowOf(notification.contentIntent).savedIntent)
        assertEquals("Leche evaporada light 400 g", detailName(activity))
    }

    @Test
    fun collectionAndOrderPushesOpenTheirScreensButAGuestGetsNoOrder() {
        host.login()
        val collection = open(shadowOf(push("productClusterId" to "200", "productNameByPush" to "Desayunos").contentIntent).savedIntent)
        val list = host.waitFor("collection") { host.shown(collection).filterIsInstance<ProductsFragment>().firstOrNull() }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The list must hold a product of the collection and lack one outside it, so a full
        // unfiltered catalogue would not pass.
        host.waitFor("its products") { host.texts(list).takeIf { "Plátano de seda" in it && "Manzana roja" !in it } }

        // The order is placed first so the push can name a real id, and the detail below must show
        // that same id rather than any order.
        val orderId = host.placeOrder(units = 1)
        val order = open(shadowOf(push("orderId" to orderId).contentIntent).savedIntent)
        host.waitFor("order detail") { host.shown(order).filterIsInstance<OrderDetailFragment>().firstOrNull()?.takeIf { it.orderIdSequence == orderId } }

        // A copy of the order push's intent marked as a guest; the stored user is emptied before
        // it opens.
        val guestIntent = Intent(shadowOf(push("orderId" to orderId).contentIntent).savedIntent).putExtra("is_guest", true)
        com.norvilio.pe.wong.core.session.Preferences(app).user = ""
        val guest = open(guestIntent)
        host.waitFor("home") { host.shown(guest).filterIsInstance<HomeFragment>().firstOrNull() }
        // The extra second gives a late navigation time to happen, so the check below would catch
        // an order detail that opens after home.
        host.settle(1000)
        assertTrue(host.shown(guest).none { it is OrderDetailFragment })
    }

    @Test
    fun dataMessageEnqueuesTheWorkerAndANotificationOnlyMessageDoesNot() {
        // Counting from the current size keeps the check independent of work already queued.
        val before = works().size
        push("typePush" to "promo", "title" to "Hola")
        val work = host.waitFor("worker enqueued") { works().takeIf { it.size == before + 1 } }
        assertTrue(work.all { it.state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.SUCCEEDED) })
        // The gcm.n keys set in push give this message a notification payload and no data keys, so
        // the service posts it without queuing work.
        val notification = push(notification = true)
        assertEquals("Solo aviso", notification.extras.getCharSequence("android.title").toString())
        host.settle(500)
        // Still exactly one more than at the start: only the data message queued work.
        assertEquals(before + 1, works().size)
    }

    @Test
    fun appDeepLinksThroughTheSplashOpenAProductOrAList() {
        host.login()
        val product = splash("https://tienda.standin.test/leche-evaporada-light-400-g/p")
        assertEquals("Leche evaporada light 400 g", detailName(product))
        // A path of two numbers opens a product list rather than a product detail.
        val list = splash("https://tienda.standin.test/2/21").let { main ->
            host.waitFor("deep-linked list") { host.shown(main).filterIsInstance<ProductsFragment>().firstOrNull() }
        }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        host.waitFor("its products") { host.texts(list).takeIf { "Leche evaporada entera 400 g" in it && "Yogur de fresa 1 L" !in it } }
    }

    @Test
    fun melvalorTestLinkIsHandedToTheSdkAndTheActivityCloses() {
        host.login()
        val main = host.main()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("evgstandin://test/ab123"))
        // The SDK's activity receives the VIEW link as its launch intent and must hand it on and
        // close by itself.
        val sdk = Robolectric.buildActivity(MelvalorActivity::class.java, link).setup().get()
        host.settle(300)
        assertTrue(sdk.isFinishing)
        // From then on the SDK's events (here the cart's page view) ask its dataset host for that experience's test campaigns.
        main.findViewById<View>(R.id.cartFragmentDestination).tap()
        host.waitFor("an event for experience ab123") { StandInServer.sdkEvents().firstOrNull { JSONObject(it).optString(".testMessages") == "ab123" } }
    }

    /** The message as the messaging service hands it in; the notification it posts. */
    private fun push(vararg data: Pair<String, String>, notification: Boolean = false): android.app.Notification {
        // Each pair becomes a string extra, the way a data message's keys sit in the bundle
        // RemoteMessage wraps.
        val bundle = Bundle().apply {
            data.forEach { (k, v) -> putString(k, v) }
            if (notification) {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Solo aviso"); putString("gcm.n.body", "Sin datos")
            }
        }
        // As WorkManager's startup provider would in the app's process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val manager = app.getSystemService(NotificationManager::class.java)
        // A snapshot taken before delivery, so the notification this message posts can be told
        // apart.
        val before = shadowOf(manager).allNotifications
        // The service is created through Robolectric and onMessageReceived is called directly, as
        // the messaging library would call it.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        // Comparing by identity leaves out every notification already posted; single throws if the
        // message posted none or more than one.
        return shadowOf(manager).allNotifications.filter { n -> before.none { it === n } }.single()
    }

    private fun open(intent: Intent): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** A VIEW link as the system hands it to the launcher activity, which forwards it to MainActivity. */
    private fun splash(url: String): MainActivity {
        // Three seconds of main-looper time let the splash finish and start its next activity,
        // whose intent then opens MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return open(shadowOf(splash).nextStartedActivity)
    }

    private fun detailName(activity: MainActivity): String {
        // Waits first for the detail fragment and then for a non-empty name, since the name field
        // can still be empty when the fragment first shows.
        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<ProductDetailFragment>().firstOrNull() }
        val name = detail.requireView().findViewById<TextView>(R.id.nameTextView)
        return host.waitFor("name") { name.text.toString().takeIf { it.isNotEmpty() } }
    }

    /**
     * WorkManager tags a request with its worker's class name, which this query selects; get
     * blocks on the returned future.
     */
    private fun works() = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get()
}
