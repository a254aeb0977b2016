package com.norvilio.pe.wong.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ImageFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.PageFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.prime.ui.PrimeActivity
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.io.File

/** The home's delivery selector, its banners, adding to the cart, the update prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule val host = AppHost()

    private fun home(activity: MainActivity) = host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }

    private fun delivery(home: HomeFragment) = home.requireView().findViewById<TextView>(R.id.tvDelivery)

    private fun dialog() = host.waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /** The lines of the user's cart on the stand-in, sku to quantity. */
    private fun cart(): Map<String, Int> {
        val items = host.api("GET", "shoppingcarts/fetchCartV2").getJSONObject("payload").getJSONArray("cartItems")
        return (0 until items.length()).associate { items.getJSONObject(it).let { i -> i.getString("skuId") to i.getInt("quantity") } }
    }

    private fun addToCart(sku: String, quantity: Int) =
        host.api("PUT", "shoppingcarts/addV4", JSONObject().put("skus", JSONArray().put(JSONObject().put("id", sku).put("quantity", "$quantity"))))

    @Test
    fun pickupAtMyStoreFromTheSelector() {
        host.api("PUT", "users/update?email=cliente@standin.test", JSONObject().put("store", "Tienda Miraflores"))
        host.login()
        val home = home(host.main())
        host.settle(3000)
        home.requireView().findViewById<View>(R.id.rlDelivery).tap()
        val selector = dialog()
        assertEquals("Retiro en: Tienda Miraflores", selector.findViewById<TextView>(R.id.tvMyStore).text.toString())
        selector.findViewById<View>(R.id.llMyStores).tap()
        host.waitFor("pickup label") { delivery(home).text.toString().takeIf { it == "Retiro en Tienda Miraflores" } }
    }

    @Test
    fun primeOptionOfTheSelectorOpensPrime() {
        host.login()
        val activity = host.main()
        val home = home(activity)
        host.settle(3000)
        home.requireView().findViewById<View>(R.id.rlDelivery).tap()
        dialog().findViewById<View>(R.id.primeContainer).tap()
        host.waitFor("PrimeActivity started") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PrimeActivity::class.java.name }
        }
    }

    @Test
    fun addressWithoutStockOffersToDropTheMissingProducts() {
        addToCart("1003", 5)   // Palta fuerte: none in San Isidro's sales channel
        addToCart("1001", 2)
        host.api("PUT", "users/saveDefaultAddress?email=cliente@standin.test", JSONObject().put("street", "Calle Las Begonias").put("number", "450")
            .put("neighborhood", "San Isidro").put("city", "Lima").put("state", "Lima").put("postalCode", "15073").put("country", "PER")
            .put("geoCoordinates", JSONObject().put("latitude", "-12.0962").put("longitude", "-77.0262")))
        host.login()
        val home = home(host.main())
        host.settle(3000)
        home.requireView().findViewById<View>(R.id.rlDelivery).tap()
        dialog().findViewById<View>(R.id.llAddress).tap()
        val missing = host.waitFor("products not available") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.productsRV) != null } }
        host.waitFor("palta listed") { host.find(missing.window!!.decorView, "Palta fuerte") }
        assertEquals(null, host.find(missing.window!!.decorView, "Manzana roja"))
        missing.findViewById<View>(R.id.acceptBtn).tap()
        host.waitFor("address label") { delivery(home).text.toString().takeIf { it == "Envio a Calle Las Begonias 450, San Isidro" } }
        host.waitFor("palta dropped from the cart") { cart().takeIf { it == mapOf("1001" to 2) } }
    }

    @Test
    fun guestBackOnTheHomeTabSeesNoEmptyAddress() {
        val activity = host.main(guest = true)
        home(activity)
        activity.findViewById<View>(R.id.categoriesFragmentDestination).tap()
        host.settle(1000)
        activity.findViewById<View>(R.id.homeFragmentDestination).tap()
        host.settle(1000)
        // A guest has no address or store to name: the home hides its delivery line (no "Envio a null null, null", no empty line).
        assertFalse(delivery(home(activity)).isShown)
    }

    /** Scrolls the home's section list row by row until [check] finds something (rows are laid out as they come into view). */
    private fun <T> scrollFor(home: HomeFragment, what: String, check: (View) -> T?): T =
        host.scrollFor(home.requireView().findViewById(R.id.rvHomeSection), what) { check(home.requireView()) }

    /** The header's pages for a user who is not Prime: a collection, an image and a web page. */
    private fun headerPage(activity: MainActivity, page: Int): View {
        val home = home(activity)
        val pager = scrollFor(home, "header") { v -> all(v).filterIsInstance<ViewPager2>().firstOrNull { it.isShown && it.id == R.id.vpHeaderSection && (it.adapter?.itemCount ?: 0) == 3 } }
        pager.setCurrentItem(page, false)
        val pages = pager.getChildAt(0) as RecyclerView
        return host.waitFor("page $page") { pages.findViewHolderForAdapterPosition(page)?.itemView?.findViewById<View>(R.id.ivHeader) }
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The address of the image Glide was asked to load into [view]. */
    private fun imageAddress(view: View) =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("[model=").substringBefore(", ")

    @Test
    fun headerBannersOpenACollectionAnImageAndAWebPage() {
        host.login()
        val activity = host.main()
        headerPage(activity, 0).tap()
        val products = host.waitFor("collection") { host.shown(activity).filterIsInstance<ProductsFragment>().firstOrNull() }
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        host.waitFor("8 offers") { list.adapter?.takeIf { it.itemCount == 8 } }
        activity.onBackPressedDispatcher.onBackPressed()
        headerPage(activity, 1).tap()
        val image = host.waitFor("image page") { host.shown(activity).filterIsInstance<ImageFragment>().firstOrNull() }
        assertEquals("Hazte Prime", image.requireView().findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("https://api.store.example/img/b-prime-detalle.png", imageAddress(image.requireView().findViewById(R.id.ivParameter)))
        activity.onBackPressedDispatcher.onBackPressed()
        headerPage(activity, 2).tap()
        val page = host.waitFor("web page") { host.shown(activity).filterIsInstance<PageFragment>().firstOrNull() }
        val web = shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.wvPage))
        assertEquals("http://127.0.0.1:8089/pages/recetas-de-temporada", web.lastLoadedUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        // The breakfast hallway's title opens its category.
        val home = home(activity)
        scrollFor(home, "breakfast row") { v -> host.find(v, "Para tu desayuno")?.parent as? View }.findViewById<View>(R.id.cHallwayName).tap()
        val category = host.waitFor("hallway category") { host.shown(activity).filterIsInstance<ProductsFragment>().firstOrNull() }
        val dairy = category.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        host.waitFor("4 dairy products") { dairy.adapter?.takeIf { it.itemCount == 4 } }
        host.waitFor("its name") { host.find(category.requireView(), "Lácteos y huevos") }
    }

    @Test
    fun addUpdateAndRemoveFromTheHomeRowWithTheBadge() {
        host.login()
        val activity = host.main()
        val home = home(activity)
        // The row and its cards are looked up again each time: a changed row may be rebound to another view.
        val cards = { (host.find(home.requireView(), "Para tu desayuno")?.parent as? View)?.findViewById<RecyclerView>(R.id.rvProductList)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown } }.orEmpty() }
        // Scrolls row by row only while the breakfast row is not shown: once on screen it stays while its cards arrive.
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        var next = 0
        val name = host.waitFor("add button") {
            cards().firstOrNull { it.findViewById<View>(R.id.addButton).isShown } ?: null.also {
                if (host.find(home.requireView(), "Para tu desayuno") == null) sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(next++ % it) }
            }
        }.findViewById<TextView>(R.id.nameTextView).text.toString()
        val tap = { id: Int -> host.waitFor(name) { cards().firstOrNull { host.find(it, name) != null } }.findViewById<View>(id).tap() }
        val badge = home.requireView().findViewById<TextView>(R.id.cartCounter)
        tap(R.id.addButton)
        val sku = host.waitFor("added on the server") { cart().entries.singleOrNull()?.takeIf { it.value == 1 }?.key }
        assertEquals("1", badge.text.toString())
        tap(R.id.incrementButton)
        host.waitFor("two units") { cart()[sku]?.takeIf { it == 2 } }
        tap(R.id.decrementButton)
        host.waitFor("one unit") { cart()[sku]?.takeIf { it == 1 } }
        tap(R.id.decrementButton)
        host.waitFor("removed") { cart().takeIf { it.isEmpty() } }
        assertEquals("0", badge.text.toString())
    }

    @Test
    fun addFromAProductListAndFromTheDetail() {
        host.login()
        val activity = host.main()
        home(activity)
        activity.findViewById<View>(R.id.categoriesFragmentDestination).tap()
        val categories = host.waitFor("categories") { host.shown(activity).filterIsInstance<CategoriesFragment>().firstOrNull() }
        host.waitFor("category") { row(categories.requireView(), "Frutas y verduras") }.tap()
        host.waitFor("subcategory") { row(categories.requireView(), "Frutas") }.tap()
        val products = host.waitFor("products") { host.shown(activity).filterIsInstance<ProductsFragment>().firstOrNull() }
        host.waitFor("apple") { row(products.requireView(), "Manzana roja") }.findViewById<View>(R.id.addButton).tap()
        host.waitFor("apple in the cart") { cart()["1001"]?.takeIf { it == 1 } }
        host.waitFor("banana") { row(products.requireView(), "Plátano de seda") }.tap()
        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<ProductDetailFragment>().firstOrNull() }
        host.waitFor("detail add") { detail.view?.findViewById<View>(R.id.addButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }.tap()
        host.waitFor("banana in the cart") { cart()["1002"]?.takeIf { it == 1 } }
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private fun row(root: View, text: String): View? {
        var view: View = host.find(root, text) ?: return null
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    /** The stand-in started again on the seed as [change] leaves it. */
    private fun serveSeed(change: (JSONObject) -> Unit) {
        val seed = File.createTempFile("seed", ".json")
        seed.writeText(JSONObject(File("stubs/server/seed.json").readText()).also(change).toString())
        host.server.stop()
        System.setProperty("standin.seed", seed.path)
        try { host.server = StandInServer.start(8089) } finally { System.clearProperty("standin.seed") }
    }

    /** Runs the main looper task by task for [ms] at most, or until [check] gives a value: a row that rebinds itself without end never lets it idle. */
    private fun <T> step(ms: Long, check: () -> T?): T? {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { host.declinePrompt(); check()?.let { return it }; ShadowLooper.runMainLooperOneTask(); Thread.sleep(1) }
        return null
    }

    @Test
    fun exclusivePromosStayOnTheSwipedPage() {
        // The home's one section: three exclusive promos.
        serveSeed { seed ->
            seed.getJSONObject("layouts").getJSONObject("home").put("sections", JSONArray().put(JSONObject().put("id", "s-ofertas").put("type", "banner-ofertas").put("height", 0)))
            seed.getJSONObject("banners").put("s-ofertas", JSONArray((1..3).map { JSONObject().put("name", "Oferta $it").put("image", "/img/b-ofertas.png").put("type", "collection").put("parameter", "135") }))
        }
        val activity = host.main(guest = true)
        val sections = step(30000) { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvHomeSection) }!!
        // The promos are the last row.
        val pager = { step(30000) { all(sections).filterIsInstance<ViewPager2>().firstOrNull { it.isShown && it.id == R.id.vpExclusiveOfferSection && it.adapter?.itemCount == 3 }
            ?: null.also { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(it - 1) } } }!! }
        pager().setCurrentItem(1, false)
        step(1000) { null }
        assertEquals(1, pager().currentItem)
    }

    @Test
    fun weeklyOffersBelowTheBreakfastRowListOnlyTheirProducts() {
        // The breakfast row (5 products, one page) at the top, the week's offers (8 products, one page) last.
        serveSeed { seed ->
            val sections = seed.getJSONObject("layouts").getJSONObject("home").getJSONArray("sections")
            listOf(5, 0, 1, 2, 3, 6, 4).map { sections.get(it) }.forEachIndexed { i, section -> sections.put(i, section) }
        }
        val home = home(host.main(guest = true))
        scrollFor(home, "breakfast products") { v -> (host.find(v, "Para tu desayuno")?.parent as? View)?.findViewById<RecyclerView>(R.id.rvProductList)?.takeIf { it.childCount > 0 } }
        val offers = scrollFor(home, "offers row") { v -> (host.find(v, "Ofertas de la semana")?.parent as? View)?.findViewById<RecyclerView>(R.id.rvRecommendedProduct)?.adapter as? ProductsAdapter }
        host.settle(1000)
        assertEquals(listOf("Manzana roja", "Palta fuerte", "Leche evaporada entera 400 g", "Yogur de fresa 1 L", "Arroz extra 5 kg",
            "Aceite vegetal 1 L", "Gaseosa cola 3 L", "Detergente en polvo 2 kg"), offers.currentList.map { it.productName })
    }

    @Test
    fun weeklyOffersWithAnotherPageEndInTheirPlaceholder() {
        // Eleven offers: the first page shows ten and the placeholder that marks another page.
        serveSeed { seed ->
            val products = seed.getJSONArray("products")
            (1..3).forEach { products.put(JSONObject(products.getJSONObject(0).toString()).put("id", "90$it").put("sku", "90$it").put("clusters", JSONArray().put("135"))) }
        }
        val home = home(host.main(guest = true))
        val offers = scrollFor(home, "offers row") { v -> (host.find(v, "Ofertas de la semana")?.parent as? View)?.findViewById<RecyclerView>(R.id.rvRecommendedProduct)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        offers.scrollToPosition(10)
        host.settle(500)
        assertEquals(11, offers.adapter!!.itemCount)
    }

    @Test
    fun newerServerVersionForcesTheUpdate() {
        // The app's own version: the home loads its sections and nothing prompts.
        val current = host.main(guest = true)
        host.waitFor("header banners") { home(current).childFragmentManager.fragments.firstOrNull { it is HeaderPageFragment } }
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog })
        serveSeed { it.put("versionCode", 1129) }
        val activity = host.main(guest = true)
        val prompt = host.waitFor("update prompt") { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Nueva versión disponible", shadowOf(prompt).title.toString())
        assertFalse(shadowOf(prompt).isCancelable)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        host.settle(300)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }
}
