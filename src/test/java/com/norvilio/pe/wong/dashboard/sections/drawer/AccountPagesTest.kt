package com.norvilio.pe.wong.dashboard.sections.drawer

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.webview.ui.WebViewFragment
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Coupons, the bonus card and stickers, and the legal and help pages, all from the drawer. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @get:Rule val host = AppHost()
    private lateinit var activity: MainActivity

    @Test
    fun legalPrivacyComplaintsAndHelpPagesOpenAndSupportIsDialled() {
        open()
        page(R.id.cv_legals, "Legales", "http://127.0.0.1:8089/pages/legals")
        page(R.id.cv_privacy_policies, "Políticas de privacidad", "http://127.0.0.1:8089/pages/privacy")
        page(R.id.cv_complaint_book, "Libro de reclamaciones", "http://127.0.0.1:8089/pages/libro-de-reclamaciones")
        page(R.id.cv_asks, "Preguntas frecuentes", "https://help.store.example/")
        host.fromDrawer(activity, R.id.ivSupport)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:000000000", dial.dataString)
    }

    @Test
    fun couponsListTheUnusedOnesAndCopyTheirCode() {
        open()
        host.fromDrawer(activity, R.id.sideBarTicketsMega)
        val coupons = host.waitFor("coupons") { host.shown(activity).filterIsInstance<CouponsFragment>().lastOrNull() }
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.recycler_coupons)
        val first = host.waitFor("coupon rows") { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("10% de descuento online", text(first, R.id.text_description))
        assertEquals("Código: BIENVENIDA10", text(first, R.id.text_code))
        assertEquals("S/ 15.00 online", text(list.findViewHolderForAdapterPosition(1)!!.itemView, R.id.text_description))
        first.findViewById<View>(R.id.text_copy).tap()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("BIENVENIDA10", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun bonusCardShowsTheCardNumberAsABarcodeAndStickersOpenTheMegaCollection() {
        host.login()
        host.placeOrder(units = 10)
        open()
        bonusLoaded()
        assertEquals("68 puntos Bonus", activity.findViewById<TextView>(R.id.tvBonus).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cv_stickers_mega).visibility)
        assertEquals("1 Número de stickers", activity.findViewById<TextView>(R.id.tvNumberOfStickers).text.toString())
        host.fromDrawer(activity, R.id.userBonus)
        val card = host.waitFor("bonus card") { host.shown(activity).filterIsInstance<VirtualBonusFragment>().lastOrNull() }.requireView()
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.layoutVirtualCard).visibility)
        assertEquals("700045678912", text(card, R.id.tvCardNumber))
        assertNotNull((card.findViewById<ImageView>(R.id.ivBarCode).drawable as BitmapDrawable).bitmap)
        card.findViewById<View>(R.id.arrowBackImageViewBonus).tap()
        host.waitFor("card closed") { host.shown(activity).none { it is VirtualBonusFragment }.takeIf { it } }
        host.fromDrawer(activity, R.id.cv_stickers_mega)
        host.waitFor("Mega collection") { host.shown(activity).filterIsInstance<ProductsFragment>().lastOrNull() }
    }

    @Test
    fun bonusCardComesBackAfterARotation() {
        host.login()
        host.placeOrder(units = 10)
        open()
        bonusLoaded()
        host.fromDrawer(activity, R.id.userBonus)
        val card = afterARotation<VirtualBonusFragment>()
        assertEquals("700045678912", text(card, R.id.tvCardNumber))
    }

    @Test
    fun legalPageComesBackAfterARotation() {
        open()
        host.fromDrawer(activity, R.id.cv_legals)
        val page = afterARotation<WebViewFragment>()
        assertEquals("Legales", text(page, R.id.titleTextViewWebView))
        assertEquals("http://127.0.0.1:8089/pages/legals", shadowOf(page.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }

    @Test
    fun withoutPurchasesTheStickerCardStaysHidden() {
        open()
        bonusLoaded()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_stickers_mega).visibility)
    }

    private fun open() {
        host.login()
        activity = host.main()
        host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }
        host.settle(1500)
    }

    /** The drawer's points arrived (the drawer is closed, so its views are not shown). */
    private fun bonusLoaded() = host.waitFor("bonus loaded") { activity.findViewById<View>(R.id.pbbonuspoint).takeIf { it.visibility == View.GONE } }

    /** A drawer item opens its page in the app's web view with its title; the back arrow closes it. */
    private fun page(item: Int, title: String, url: String) {
        host.fromDrawer(activity, item)
        val page = host.waitFor(title) { host.shown(activity).filterIsInstance<WebViewFragment>().lastOrNull() }.requireView()
        assertEquals(title, text(page, R.id.titleTextViewWebView))
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
        page.findViewById<View>(R.id.arrowImageViewWebView).tap()
        host.waitFor("$title closed") { host.shown(activity).none { it is WebViewFragment }.takeIf { it } }
    }

    /** The [T] screen on top, once shown, comes back after the system recreates the activity: its view then. */
    private inline fun <reified T : Fragment> afterARotation(): View {
        host.waitFor("${T::class.simpleName}") { host.shown(activity).filterIsInstance<T>().lastOrNull() }
        activity = host.recreate()
        return host.waitFor("${T::class.simpleName} again") { host.shown(activity).filterIsInstance<T>().lastOrNull() }.requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
