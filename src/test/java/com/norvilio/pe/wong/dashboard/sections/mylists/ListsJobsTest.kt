package com.norvilio.pe.wong.dashboard.sections.mylists

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.ListDetailFragment
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Lists from the bottom bar, a list's detail, a product added to a list from its detail. */
@RunWith(RobolectricTestRunner::class)
class ListsJobsTest {
    @get:Rule val host = AppHost()
    private lateinit var activity: MainActivity

    @Test
    fun createRenameAndDeleteAList() {
        val lists = openLists()
        val root = lists.requireView()
        root.findViewById<View>(R.id.create_list_button).tap()
        root.findViewById<EditText>(R.id.edt_create_list).setText("Desayunos")
        root.findViewById<View>(R.id.btn_create_list).tap()
        // The "list created" notice opens over the screen; the user closes it before going on.
        host.waitFor("list created") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btnActivate) != null } }
            .findViewById<View>(R.id.btnActivate).tap()
        val row = host.waitFor("list row") { row(lists, 0)?.takeIf { it.text(R.id.tvListName) == "Desayunos" } }
        assertEquals(listOf("Desayunos"), names())

        row.findViewById<View>(R.id.iv_edit_list).tap()
        val edit = host.waitFor("edit dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        edit.findViewById<EditText>(R.id.edtNewNameList).setText("Almuerzos")
        edit.findViewById<View>(R.id.btnEditList).tap()
        host.waitFor("renamed") { names().takeIf { it == listOf("Almuerzos") } }

        // The renamed list's row as drawn now (the rename rebinds the list, a row held before may be another view).
        host.waitFor("renamed row") { row(lists, 0)?.takeIf { it.isShown && it.text(R.id.tvListName) == "Almuerzos" } }.findViewById<View>(R.id.iv_delete_list).tap()
        host.waitFor("deleted") { names().takeIf { it.isEmpty() } }
    }

    @Test
    fun blankNamesAreRefused() {
        createList("Frutas", "1002" to 1)
        val lists = openLists()
        val root = lists.requireView()
        root.findViewById<EditText>(R.id.edt_create_list).setText("   ")
        root.findViewById<View>(R.id.btn_create_list).tap()
        host.waitFor("list row") { row(lists, 0) }.findViewById<View>(R.id.iv_edit_list).tap()
        val edit = host.waitFor("edit dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        edit.findViewById<EditText>(R.id.edtNewNameList).setText("  ")
        edit.findViewById<View>(R.id.btnEditList).tap()
        host.settle(1500)
        assertTrue(edit.isShowing)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.tvError).visibility)
        assertEquals(listOf("Frutas"), names())
    }

    @Test
    fun listDetailAddsAllToCartAndRemovesAnItem() {
        val listId = createList("Semana", "2001" to 2, "3001" to 1, "2003" to 2)
        host.api("DELETE", "shoppingcarts/removeAllItemsV3", JSONObject())
        val lists = openLists()
        host.waitFor("list row") { row(lists, 0) }.findViewById<View>(R.id.tvListName).tap()
        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<ListDetailFragment>().firstOrNull() }
        val products = detail.requireView().findViewById<RecyclerView>(R.id.productsRV)
        host.waitFor("3 products") { products.adapter?.takeIf { it.itemCount == 3 } }
        val total = host.waitFor("list total") { detail.requireView().text(R.id.totalTV).takeIf { it.isNotEmpty() && it != "S/0.00" } }

        detail.requireView().findViewById<View>(R.id.add_list_to_cart_button).tap()
        host.waitFor("cart filled") { cartSkus().takeIf { it == mapOf("2001" to 2, "3001" to 1, "2003" to 2) } }

        host.waitFor("row") { products.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.iv_delete_list).tap()
        host.waitFor("removed") { listSkus(listId).takeIf { it.size == 2 } }
        host.waitFor("row gone") { products.adapter?.takeIf { it.itemCount == 2 } }

        activity.findViewById<View>(R.id.cartFragmentDestination).tap()
        val cart = host.waitFor("cart listed") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 3 && it.findViewHolderForAdapterPosition(2) != null } }
        val lines = (0 until 3).map { cart.findViewHolderForAdapterPosition(it)!!.itemView.let { v -> v.text(R.id.nameTextView) to v.text(R.id.quantityTextView).trim() } }
        assertEquals(listOf("Leche evaporada entera 400 g" to "2", "Arroz extra 5 kg" to "1", "Yogur de fresa 1 L" to "2"), lines)
        // The list's total is the cart's for the same lines (2 × 4.10 + 19.90 + 2 × 6.50), which adds 9.90 shipping.
        assertEquals("S/41.10", total)
        assertEquals("S/ 9.90", host.waitFor("shipping") { activity.findViewById<TextView>(R.id.shippingTextView).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("S/ 51.00", activity.findViewById<TextView>(R.id.totalToPayTextView).text.toString())
    }

    @Test
    fun productDetailAddsTheProductToAList() {
        val listId = createList("Despensa")
        host.login()
        activity = host.main()
        host.settle(1500)
        activity.findViewById<View>(R.id.categoriesFragmentDestination).tap()
        val categories = host.waitFor("categories") { host.shown(activity).filterIsInstance<CategoriesFragment>().firstOrNull() }
        host.waitFor("category") { rowWith(categories.requireView(), "Frutas y verduras") }.tap()
        host.waitFor("subcategory") { rowWith(categories.requireView(), "Frutas") }.tap()
        host.waitFor("product") { host.shown(activity).lastOrNull()?.view?.let { rowWith(it, "Plátano de seda") } }.tap()
        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<ProductDetailFragment>().firstOrNull() }
        host.waitFor("add to list") { detail.view?.findViewById<View>(R.id.addToListContainer)?.takeIf { it.hasOnClickListeners() } }.tap()

        val lists = host.waitFor("lists") { host.shown(activity).filterIsInstance<MyListsFragment>().firstOrNull() }
        host.waitFor("list row") { row(lists, 0) }.findViewById<View>(R.id.addProduct).tap()
        lists.requireView().findViewById<View>(R.id.saveButton).tap()
        host.waitFor("added") { listSkus(listId).takeIf { it == mapOf("1002" to 1) } }
    }

    @Test
    fun listDetailComesBackAfterARotation() {
        createList("Semana", "2001" to 2, "3001" to 1)
        val lists = openLists()
        host.waitFor("list row") { row(lists, 0) }.findViewById<View>(R.id.tvListName).tap()
        host.waitFor("detail") { host.shown(activity).filterIsInstance<ListDetailFragment>().firstOrNull() }
        activity = host.recreate()
        val detail = host.waitFor("detail again") { host.shown(activity).filterIsInstance<ListDetailFragment>().firstOrNull() }.requireView()
        host.waitFor("its 2 products") { detail.findViewById<RecyclerView>(R.id.productsRV).adapter?.takeIf { it.itemCount == 2 } }
        assertEquals("Semana", detail.text(R.id.titleTextView))
    }

    private fun openLists(): MyListsFragment {
        if (!::activity.isInitialized) {
            host.login()
            activity = host.main()
            host.settle(1500)
        }
        activity.findViewById<View>(R.id.myListFragmentDestination).tap()
        return host.waitFor("lists") { host.shown(activity).filterIsInstance<MyListsFragment>().firstOrNull() }
    }

    private fun row(lists: MyListsFragment, i: Int): View? =
        lists.view?.findViewById<RecyclerView>(R.id.rv_listas_compras)?.findViewHolderForAdapterPosition(i)?.itemView

    private fun rowWith(root: View, text: String): View? {
        var view: View = host.find(root, text) ?: return null
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A list of the seed user made in setup, with SKU lines. */
    private fun createList(name: String, vararg skus: Pair<String, Int>): String {
        val id = host.api("POST", "shoppinglists?userId=$USER", JSONObject().put("name", name)).getJSONObject("payload").getString("listId")
        val products = JSONArray()
        skus.forEach { products.put(JSONObject().put("skuId", it.first).put("quantity", it.second)) }
        host.api("PUT", "shoppinglists/update", JSONObject().put("listId", id).put("products", products))
        return id
    }

    private fun names(): List<String> {
        val lists = host.api("GET", "shoppinglists?userId=$USER").getJSONArray("payload")
        return (0 until lists.length()).map { lists.getJSONObject(it).getString("name") }
    }

    private fun listSkus(listId: String): Map<String, Int> {
        val skus = host.api("GET", "shoppinglists/findById?listId=$listId").getJSONObject("payload").getJSONArray("skus")
        return (0 until skus.length()).associate { skus.getJSONObject(it).let { s -> s.getString("skuId") to s.getInt("quantity") } }
    }

    private fun cartSkus(): Map<String, Int> {
        val lines = host.api("GET", "shoppingcarts/fetchCartV2?salesChannel=1").getJSONObject("payload").getJSONArray("cartItems")
        return (0 until lines.length()).associate { lines.getJSONObject(it).let { s -> s.getString("skuId") to s.getInt("quantity") } }
    }

    companion object {
        const val USER = "45678912"
    }
}
