package com.norvilio.pe.wong.dashboard.personalization

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The embedded SDK's campaigns in the home and cart content zones. One test: the SDK starts once per app
 * process (its own class runs in a fresh JVM, see the pom's surefire settings).
 */
@RunWith(RobolectricTestRunner::class)
class CampaignZonesTest {
    @get:Rule val host = AppHost()

    @Test
    fun homeAndCartZonesShowTheSdkProducts() {
        val line = JSONObject().put("id", "1001").put("quantity", "1")
        host.api("PUT", "shoppingcarts/addV4", JSONObject().put("skus", JSONArray().put(line)))
        host.login()
        val activity = host.main()
        val home = host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }
        // The stand-in's dataset answers the SDK's page-load event with the user's recommended products: with no orders
        // yet, the best discounts in stock, up to eight.
        val row = host.scrollFor(home.requireView().findViewById(R.id.rvHomeSection), "home campaign row") {
            host.find(home.requireView(), "Para ti")?.parent as? View
        }
        val recommended = row.findViewById<RecyclerView>(R.id.rvRecommendedProduct)
        val sdkProducts = listOf("Palta fuerte", "Detergente en polvo 2 kg",
            "Manzana roja", "Gaseosa cola 3 L", "Arroz extra 5 kg", "Aceite vegetal 1 L", "Yogur de fresa 1 L", "Leche evaporada entera 400 g")
        host.waitFor("home campaign products") { names(recommended).takeIf { it == sdkProducts } }
        // The home has two campaign rows (the layout's and the SDK's): scrolled up and down, each one in view still lists them.
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        repeat(3) {
            for (i in listOf(0, 6, sections.adapter!!.itemCount - 1, 6)) {
                sections.scrollToPosition(i)
                host.settle(400)
                (0 until sections.childCount).map { sections.getChildAt(it) }
                    .filter { it.findViewById<TextView>(R.id.tvTitleSectionRecomendado)?.text?.toString() in listOf("Para ti", "Recomendados para ti") }
                    .forEach { assertEquals(sdkProducts, names(it.findViewById(R.id.rvRecommendedProduct))) }
            }
        }
        activity.findViewById<View>(R.id.cartFragmentDestination).tap()
        val cart = host.waitFor("cart") { host.shown(activity).filterIsInstance<CartFragment>().firstOrNull() }
        // The dataset answers with the products of the cart's categories that are not in it yet: the apple's fruits and vegetables.
        host.waitFor("cart campaign") { cart.view?.let { host.find(it, "Completa tu compra") } }
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rvCartCampaign)
        host.waitFor("cart campaign products") { names(list).takeIf { it == listOf("Plátano de seda", "Palta fuerte", "Tomate italiano") } }
    }

    private fun names(list: RecyclerView): List<String>? = (list.adapter as? ProductsAdapter)?.currentList?.map { it.productName }
}
