package com.norvilio.pe.wong.event

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.FakeLocation
import com.norvilio.pe.wong.FakeMap
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.adapter.PromosAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.util.DialogLocation
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment
import com.norvilio.pe.wong.expo.CameraDialog
import com.norvilio.pe.wong.expo.agenda.EventAgendaFragment
import com.norvilio.pe.wong.expo.map.EventDetailsFragment
import com.norvilio.pe.wong.expo.map.EventMapFragment
import com.norvilio.pe.wong.expo.rates.RateFragment
import com.norvilio.pe.wong.expo.service.EventAgendaDialog
import com.norvilio.pe.wong.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The event landing, the expo agenda, scanning and rating at the expo, from the home's "Expo Sabores" world. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class EventJobsTest {
    @get:Rule val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noScene() {
        System.clearProperty("camerax.standin.scene")
    }

    @Test
    fun withoutLocationTheEventLandingListsTheEventsProducts() {
        val main = tapExpoWorld(gps = false)
        val event = eventLanding(main)
        val view = event.requireView()
        assertEquals("Expo Sabores", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        // The event's collection only: its four products, none of the rest of the catalogue.
        val list = view.findViewById<RecyclerView>(R.id.rvHomeSection)
        var next = 0
        val products = dbg(main) { host.waitFor("event products") {
            list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(next++ / 3 % it) }
            recyclers(view).firstOrNull { it.adapter is ProductsAdapter }?.takeIf { it.adapter!!.itemCount == 4 }
        } }
        assertEquals(listOf("Manzana roja", "Palta fuerte", "Yogur de fresa 1 L", "Agua sin gas 2.5 L"),
            (products.adapter as ProductsAdapter).currentList.map { it.productName })
    }

    @Test
    fun atTheExpoTodaysAgendaOpensATalkToAddToTheCalendar() {
        val main = expoHome()
        tapBanner(main, 2)
        val agenda = host.waitFor("agenda") { host.shown(main).filterIsInstance<EventAgendaFragment>().firstOrNull() }
        // Today's talk only; tomorrow's tasting is not listed.
        val talk = host.waitFor("today's talk") { row(agenda.requireView(), "Cocina peruana en vivo") }
        assertFalse("Cata de quesos" in host.texts(agenda.requireView()))
        talk.findViewById<View>(R.id.container).tap()
        val detail = host.waitFor("talk detail") { host.shown(main).filterIsInstance<EventDetailsFragment>().firstOrNull() }
        assertEquals("Demostración de cocina con productos de temporada.", detail.requireView().findViewById<TextView>(R.id.tv_detail).text.toString())
        detail.requireView().findViewById<View>(R.id.bt_agenda).tap()
        val insert = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_INSERT, insert.intent.action)
        detail.onActivityResult(insert.requestCode, Activity.RESULT_OK, null)
        host.waitFor("added dialog") { (ShadowDialog.getLatestDialog() as? EventAgendaDialog)?.takeIf { it.isShowing } }
    }

    @Test
    fun anUnknownCodeIsRefusedThenAScannedStandIsRatedOnce() {
        val main = openScanner(QRCodeWriter().encode("ST-99", BarcodeFormat.QR_CODE, 300, 300))
        // The scanner closes on the app's invalid-code dialog, whose button only closes it.
        host.waitFor("invalid-code dialog") {
            (ShadowDialog.getLatestDialog() as? CameraDialog)?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.title).text.toString() == "El QR o código de barras es inválido" }
        }.findViewById<View>(R.id.btnCreate).tap()
        // Filming a real stand from the rate banner again.
        film(QRCodeWriter().encode("ST-01", BarcodeFormat.QR_CODE, 300, 300))
        scan(main)
        val rate = host.waitFor("rate screen") { host.shown(main).filterIsInstance<RateFragment>().firstOrNull() }
        val view = rate.requireView()
        val title = view.findViewById<TextView>(R.id.text_title_rate)
        assertEquals("Califica la Bodega", title.text.toString())
        assertFalse("a stand sells nothing", view.findViewById<View>(R.id.button_buy).isShown)
        view.findViewById<View>(R.id.vote_4).tap()
        host.waitFor("thanks") { title.takeIf { it.text.toString() == "Gracias por calificar a la Bodega Frutas del Perú" } }
        assertEquals(R.drawable.ic_face_4, shadowOf(view.findViewById<ImageView>(R.id.text_voted).drawable).createdFromResId) // the face of the vote given
        // The server keeps the vote: scanning the stand again shows it as already rated.
        val again = host.api("GET", "events/expo/rate?code=ST-01&type=standId&userId=" + userId() + "&salesChannel=1")
        assertEquals(4, again.getJSONObject("payload").getJSONArray("scores").getJSONObject(0).getInt("currentScore"))
    }

    @Test
    fun aScannedWineCanBeBoughtFromItsRating() {
        val main = openScanner(Code128Writer().encode("7750000000014", BarcodeFormat.CODE_128, 400, 200))
        val rate = host.waitFor("rate screen") { host.shown(main).filterIsInstance<RateFragment>().firstOrNull() }
        assertEquals("Califica el Vino", rate.requireView().findViewById<TextView>(R.id.text_title_rate).text.toString())
        rate.requireView().findViewById<View>(R.id.button_buy).tap()
        val detail = host.waitFor("product detail") { host.shown(main).filterIsInstance<ProductDetailFragment>().firstOrNull() }
        host.waitFor("name") { detail.requireView().findViewById<TextView>(R.id.nameTextView).takeIf { it.text.toString() == "Manzana roja" } }
    }

    @Test
    fun aRatingComesBackAfterARotation() {
        val main = openScanner(QRCodeWriter().encode("ST-01", BarcodeFormat.QR_CODE, 300, 300))
        host.waitFor("rate screen") { host.shown(main).filterIsInstance<RateFragment>().firstOrNull() }
        val again = host.recreate()
        val view = host.waitFor("rate screen again") { host.shown(again).filterIsInstance<RateFragment>().firstOrNull() }.requireView()
        assertEquals("Califica la Bodega", view.findViewById<TextView>(R.id.text_title_rate).text.toString())
        assertEquals("Frutas del Perú", view.findViewById<TextView>(R.id.text_rate_type).text.toString())
    }

    @Test
    fun theEventLandingComesBackAfterARotation() {
        eventLanding(tapExpoWorld(gps = false))
        val again = host.recreate()
        val event = host.waitFor("event landing again") { host.shown(again).filterIsInstance<EventFragment>().firstOrNull() }
        assertEquals("Expo Sabores", event.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun anEventProductAddedFromTheLandingReachesTheCart() {
        val main = tapExpoWorld(gps = false)
        val event = eventLanding(main)
        val list = event.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        var next = 0
        val apple = dbg(main) { host.waitFor("apple row") {
            list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(next++ / 3 % it) }
            recyclers(list).firstOrNull { it.adapter is ProductsAdapter }?.let { row(it, "Manzana roja") }
        } }
        apple.findViewById<View>(R.id.addButton).tap()
        host.waitFor("apple in the cart") { cart()["1001"]?.takeIf { it == 1 } }
    }

    @Test
    fun aSearchFromTheEventLandingOpensItsResults() {
        val main = tapExpoWorld(gps = false)
        val event = eventLanding(main)
        val field = event.requireView().findViewById<EditText>(R.id.etSearch)
        field.setText("yogur")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        host.waitFor("results") { host.shown(main).filterIsInstance<SearchResultFragment>().firstOrNull() }
    }

    @Test
    fun theStandMapPinsTheStandsAndATappedStandShowsItsDetail() {
        val main = expoHome()
        // The map view hands its map to the screen once its view exists, as Play services would.
        val map = FakeMap()
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is EventMapFragment) f.onMapReady(map.map)
            }
        }, true)
        tapBanner(main, 1)
        host.waitFor("stand pins") { map.titles.distinct().takeIf { it == listOf("Frutas del Perú", "Lácteos Andinos") } }
        // Within the floor plan's rectangle, where the screen keeps the camera.
        val plan = host.waitFor("map bounds") { map.cameraBounds }
        assertTrue("${map.positions} outside $plan", map.positions.all { plan.contains(it) })
        map.tapInfoWindow("Lácteos Andinos")
        val detail = host.waitFor("stand detail") { host.shown(main).filterIsInstance<EventDetailsFragment>().firstOrNull() }
        val view = detail.requireView()
        assertEquals("Lácteos Andinos", view.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals("Quesos y yogures.", view.findViewById<TextView>(R.id.tv_detail).text.toString())
        assertFalse("a stand has no talk to add", view.findViewById<View>(R.id.bt_agenda).isShown)
    }

    private fun cart(): Map<String, Int> {
        val items = host.api("GET", "shoppingcarts/fetchCartV2").getJSONObject("payload").getJSONArray("cartItems")
        return (0 until items.length()).associate { items.getJSONObject(it).let { i -> i.getString("skuId") to i.getInt("quantity") } }
    }

    /** Logs in, opens the home and taps the "Expo Sabores" world, with the GPS on (location allowed) or off. */
    private fun tapExpoWorld(gps: Boolean): MainActivity {
        host.login()
        val main = host.main()
        val home = host.waitFor("home") { host.shown(main).filterIsInstance<HomeFragment>().firstOrNull() }
        // Down the home's rows to the worlds.
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        var next = 0
        val worlds = dbg(main) { host.waitFor("worlds") {
            sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(next++ / 3 % it) }
            host.shown(main).filterIsInstance<OurWorldsFragment>().firstNotNullOfOrNull {
                it.view?.findViewById<RecyclerView>(R.id.rvWorlds)?.findViewHolderForAdapterPosition(1)
            }
        } }
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        if (gps) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Where the person stands: at the expo (seed.json's event coordinates), as the phone's GPS tells.
        if (gps) shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.0909; longitude = -77.0893 })
        worlds.itemView.findViewById<View>(R.id.firstIv).tap()
        return main
    }

    /** The event's landing after [tapExpoWorld] without GPS: the person declines the location dialog. */
    private fun eventLanding(main: MainActivity): EventFragment {
        host.waitFor("location dialog") { (ShadowDialog.getLatestDialog() as? DialogLocation)?.takeIf { it.isShowing } }
            .findViewById<View>(R.id.btnCancel).tap()
        return host.waitFor("event landing") { host.shown(main).filterIsInstance<EventFragment>().firstOrNull() }
    }

    /** At the expo (near it, with the GPS on) the event applies to the app: its sales channel and collection. */
    private fun expoHome(): MainActivity {
        val main = tapExpoWorld(gps = true)
        host.waitFor("event applied") { Preferences(app).eventId.takeIf { it == "expo" } }
        return main
    }

    /** The home's campaign banners: 2 the expo's agenda, 3 its rating (1, its stand map). */
    private fun tapBanner(main: MainActivity, position: Int) {
        // Down the home's rows to the banners, then along them.
        var next = 0
        dbg(main) { host.waitFor("banner $position") {
            promos(main)?.also { it.scrollToPosition(position) }?.findViewHolderForAdapterPosition(position) ?: run {
                host.shown(main).filterIsInstance<HomeFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvHomeSection)
                    ?.let { sections -> sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(next++ / 3 % it) } }
                null
            }
        } }.itemView.findViewById<View>(R.id.ivCampaign).tap()
    }

    private fun promos(main: MainActivity): RecyclerView? =
        host.shown(main).filterIsInstance<HomeFragment>().firstOrNull()?.view?.let { recyclers(it) }
            ?.firstOrNull { it.adapter is PromosAdapter && it.isShown }

    private fun recyclers(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v) + (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The camera stand-in films [code]; the scanner is opened from the expo's rate banner and its camera dialog. */
    private fun openScanner(code: BitMatrix): MainActivity {
        film(code)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = expoHome()
        scan(main)
        return main
    }

    private fun film(code: BitMatrix) {
        val picture = BufferedImage(code.width + 80, code.height + 80, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until picture.width) for (y in 0 until picture.height) {
            val dark = x in 40 until code.width + 40 && y in 40 until code.height + 40 && code[x - 40, y - 40]
            picture.setRGB(x, y, if (dark) 0 else 0xFFFFFF)
        }
        val file = File.createTempFile("scene", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty("camerax.standin.scene", file.path)
    }

    private fun scan(main: MainActivity) {
        tapBanner(main, 3)
        val dialog = host.waitFor("camera dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.btnCreate).tap()
    }

    private fun userId(): String = decodeUserToken(Preferences(app).user)!!.id

    private fun <T> dbg(main: MainActivity, block: () -> T): T = try { block() } catch (e: AssertionError) {
        throw AssertionError(e.message + " shown " + host.shown(main).map { it.javaClass.simpleName } + " texts " + host.texts(main.window.decorView).take(80) +
            " rvs " + recyclers(main.window.decorView).map { "${it.adapter?.javaClass?.simpleName}:${it.adapter?.itemCount}:${it.isShown}" })
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private fun row(root: View, text: String): View? {
        var view: View = host.find(root, text) ?: return null
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }
}
