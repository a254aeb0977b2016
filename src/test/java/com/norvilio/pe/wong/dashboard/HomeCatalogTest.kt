package com.norvilio.pe.wong.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ImageZoomDialog
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailNutritionalInfoFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.SpecifiedsFieldsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.LandingFragment
import com.norvilio.pe.wong.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A guest's home, the categories tab, a category's products and a product's detail. */
@RunWith(RobolectricTestRunner::class)
class HomeCatalogTest {

    @get:Rule
    val host = AppHost()

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = host.main(guest = true)
    }

    @Test
    fun guestHomeLoadsTheLayoutSections() {
        val home = waitFor("home") { shown().filterIsInstance<HomeFragment>().firstOrNull() }
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        waitFor("header banners") { home.childFragmentManager.fragments.firstOrNull { it is HeaderPageFragment } }
        // What the server sent for the other sections, as drawn: promos, worlds, and the two product rows with their products.
        val sent = listOf("Desayunos", "Mapa de stands", "Agenda", "Califica", "Frescos", "Expo Sabores", "Ofertas de la semana", "Para tu desayuno", "Plátano de seda")
        val seen = mutableSetOf<String>()
        host.scrollFor(sections, "the server's sections") { seen.addAll(host.texts(home.requireView())); seen.takeIf { it.containsAll(sent) } }
        // Scrolled away and back, the worlds row is bound again and still shows each world once.
        sections.scrollToPosition(sections.adapter!!.itemCount - 1)
        waitFor("last row") { sections.findViewHolderForAdapterPosition(sections.adapter!!.itemCount - 1) }
        val worlds = host.scrollFor(sections, "worlds row") {
            host.find(sections, "Expo Sabores")?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent === sections } }
        }
        assertEquals(listOf("¡Nuestros Mundos!", "Frescos", "Expo Sabores"), host.texts(worlds))
    }

    @Test
    fun weeklyOffersListEachProductOnceAfterScrollingAwayAndBack() {
        val home = waitFor("home") { shown().filterIsInstance<HomeFragment>().firstOrNull() }
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        // The offers row's products, once shown; scrolled away to both ends, the row is bound again when it comes back.
        val offers = { host.scrollFor(sections, "weekly offers") { (0 until sections.childCount).map { sections.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvTitleSectionRecomendado)?.text?.toString() == "Ofertas de la semana" }
            ?.findViewById<RecyclerView>(R.id.rvRecommendedProduct)?.adapter?.takeIf { it.itemCount > 0 } } }
        offers()
        repeat(2) {
            for (end in listOf(sections.adapter!!.itemCount - 1, 0)) { sections.scrollToPosition(end); host.settle(300) }
            offers()
            host.settle(500)
            assertEquals(8, offers().itemCount)
        }
    }

    @Test
    fun categoriesTabListsTheCategories() {
        waitFor("home") { shown().filterIsInstance<HomeFragment>().firstOrNull() }
        activity.findViewById<View>(R.id.categoriesFragmentDestination).tap()
        val categories = waitFor("categories") { shown().filterIsInstance<CategoriesFragment>().firstOrNull() }
        val list = categories.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("5 categories") { list.adapter?.takeIf { it.itemCount == 5 } }
        waitFor("names") { row(list, "Frutas y verduras")?.takeIf { row(list, "Lácteos y huevos") != null } }
    }

    @Test
    fun subcategoryListsItsProductsAndOpensTheDetail() {
        val list = openFruits().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("product row") { row(list, "Plátano de seda") }.tap()
        val detail = waitFor("detail") { shown().filterIsInstance<ProductDetailFragment>().firstOrNull() }
        val name = detail.requireView().findViewById<TextView>(R.id.nameTextView)
        waitFor("name") { name.takeIf { it.text.toString() == "Plátano de seda" } }
        // Sold by weight: 1 kg is about 7 bananas. A food product's tabs (its nutrition, none here, and its specifications).
        assertEquals("1.00 7 aprox.", detail.requireView().findViewById<TextView>(R.id.tvFirstWeightEquivalents).text.toString())
        val tabs = detail.requireView().findViewById<TabLayout>(R.id.productDetailTabLayout)
        waitFor("tabs") { tabs.takeIf { it.isShown && (0 until it.tabCount).map { i -> it.getTabAt(i)?.text } == listOf("Especificaciones") } }
    }

    @Test
    fun sortingByHigherPriceReloadsTheList() {
        val products = openFruits()
        products.requireView().findViewById<View>(R.id.filterButton).tap()
        val dialog = waitFor("filter dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.radioButton2).tap()
        dialog.findViewById<View>(R.id.acceptBtnSearch).tap()
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("dearest first") { list.getChildAt(0)?.takeIf { "Palta fuerte" in texts(it) && list.adapter?.itemCount == 3 } }
        // Origen: Nacional leaves the two national fruits.
        products.requireView().findViewById<View>(R.id.filterButton).tap()
        val again = waitFor("filter dialog again") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== dialog } }
        val national = host.waitFor("Nacional") { host.find(again.window!!.decorView, "Nacional  (2)") }
        (national.parent as View).findViewById<View>(R.id.check).tap()
        again.findViewById<View>(R.id.acceptBtnSearch).tap()
        waitFor("national fruits") { list.adapter?.takeIf { it.itemCount == 2 && row(list, "Manzana roja") != null && row(list, "Plátano de seda") != null } }
    }

    @Test
    fun aSpecificationCheckedThenUncheckedIsNotApplied() {
        val products = openFruits()
        products.requireView().findViewById<View>(R.id.filterButton).tap()
        val dialog = waitFor("filter dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val check = (host.waitFor("Nacional") { host.find(dialog.window!!.decorView, "Nacional  (2)") }.parent as View).findViewById<View>(R.id.check)
        check.tap()
        check.tap()
        dialog.findViewById<View>(R.id.radioButton2).tap()
        dialog.findViewById<View>(R.id.acceptBtnSearch).tap()
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("all 3 fruits, dearest first") { list.getChildAt(0)?.takeIf { "Palta fuerte" in texts(it) && list.adapter?.itemCount == 3 } }
    }

    @Test
    fun twoValuesOfOneSpecificationCheckedAreReportedTogether() {
        openFruits().requireView().findViewById<View>(R.id.filterButton).tap()
        val dialog = waitFor("filter dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        for (value in listOf("Nacional  (2)", "Importado  (1)")) {
            (host.waitFor(value) { host.find(dialog.window!!.decorView, value) }.parent as View).findViewById<View>(R.id.check).tap()
        }
        val origin = dialog.findViewById<RecyclerView>(R.id.filtersSpecificationsRV).findViewHolderForAdapterPosition(0) as SpecifiedsFieldsAdapter.ViewHolder
        assertEquals(listOf("Nacional", "Importado"), origin.specificationsList.map { it.name })
    }

    @Test
    fun destacadosRowDrawsItsTiles() {
        val home = waitFor("home") { shown().filterIsInstance<HomeFragment>().firstOrNull() }
        val sections = home.requireView().findViewById<RecyclerView>(R.id.rvHomeSection)
        // Found and checked in one step: a row scrolled away is recycled for another section.
        host.scrollFor(sections, "Limpieza tile drawn in the Destacados row") {
            host.find(sections, "Destacados")?.let { (it.parent as View).findViewById<RecyclerView>(R.id.rvHallwaysDestacado) }
                ?.takeIf { it.childCount == 1 && host.find(it.getChildAt(0), "Limpieza") != null }
        }
    }

    @Test
    fun brandPickedInTheFilterDialogNarrowsTheList() {
        val products = openFruits()
        products.requireView().findViewById<View>(R.id.filterButton).tap()
        val dialog = waitFor("filter dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val brands = dialog.findViewById<RecyclerView>(R.id.filtersFieldsRV)
        waitFor("2 brand rows") { brands.takeIf { it.childCount == 2 } }
        row(brands, "Huerta Sur  (1)")!!.findViewById<View>(R.id.check).tap()
        dialog.findViewById<View>(R.id.acceptBtnSearch).tap()
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("Huerta Sur only") { list.takeIf { it.childCount == 1 && "Palta fuerte" in texts(it.getChildAt(0)) } }
        waitFor("brand chip") { host.find(products.requireView().findViewById(R.id.rvBrandFilters), "Marca: Huerta Sur") }
    }

    @Test
    fun milkDetailListsItsOneCertificateAndEachNutritionUnitOnce() {
        val list = openSubcategory("Lácteos y huevos", "Leches").requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("milk row") { row(list, "Leche evaporada entera 400 g") }.tap()
        val detail = waitFor("detail") { shown().filterIsInstance<ProductDetailFragment>().firstOrNull() }
        val certificates = detail.requireView().findViewById<RecyclerView>(R.id.certificatesRecyclerView)
        waitFor("its one certificate listed") { certificates.takeIf { it.isShown && it.adapter?.itemCount == 1 } }
        val tabs = detail.requireView().findViewById<TabLayout>(R.id.productDetailTabLayout)
        waitFor("nutrition tab") { (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull { it.text == activity.getString(R.string.nutritional_info) } }.view.tap()
        val info = waitFor("nutrition shown") { shown().filterIsInstance<ProductDetailNutritionalInfoFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        val energy = waitFor("energy row") { row(info, "Energía (kcal)") }
        assertTrue(texts(energy).toString(), "135" in texts(energy))
        assertEquals("Porción (100 g)", info.findViewById<TextView>(R.id.textPortion).text.toString())
    }

    @Test
    fun zoomedImageAndItsProductComeBackAfterARotation() {
        val list = openFruits().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("product row") { row(list, "Plátano de seda") }.tap()
        val detail = waitFor("detail") { shown().filterIsInstance<ProductDetailFragment>().firstOrNull() }
        waitFor("image") { detail.requireView().findViewById<ViewPager>(R.id.viewPager).findViewById<View>(R.id.imageView) }.tap()
        waitFor("zoom") { detail.childFragmentManager.findFragmentByTag("zoom_product_image") }
        activity = host.recreate()
        val again = waitFor("detail again") { shown().filterIsInstance<ProductDetailFragment>().firstOrNull() }
        waitFor("zoom again") { (again.childFragmentManager.findFragmentByTag("zoom_product_image") as? ImageZoomDialog)?.dialog?.takeIf { it.isShowing } }
        host.settle(1500)
        assertEquals("Plátano de seda", again.requireView().findViewById<TextView>(R.id.nameTextView).text.toString())
    }


    /** From the home, the categories tab, "Frutas y verduras", "Frutas": its 3 products listed. */
    private fun openFruits(): ProductsFragment {
        val products = openSubcategory("Frutas y verduras", "Frutas")
        val list = products.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("3 fruits") { list.adapter?.takeIf { it.itemCount == 3 } }
        return products
    }

    /** From the home, the categories tab, a category and one of its subcategories: its products. */
    private fun openSubcategory(category: String, subcategory: String): ProductsFragment {
        waitFor("home") { shown().filterIsInstance<HomeFragment>().firstOrNull() }
        activity.findViewById<View>(R.id.categoriesFragmentDestination).tap()
        val categories = waitFor("categories") { shown().filterIsInstance<CategoriesFragment>().firstOrNull() }
        waitFor("category row") { row(categories.requireView(), category) }.tap()
        waitFor("subcategory row") { row(categories.requireView(), subcategory) }.tap()
        return waitFor("products") { shown().filterIsInstance<ProductsFragment>().firstOrNull() }
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private fun row(root: View, text: String): View? {
        var view: View = host.find(root, text) ?: return null
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    private fun landing() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as LandingFragment

    private fun shown(): List<Fragment> = all(landing().childFragmentManager.fragments).filter { it.isVisible }

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> waitFor(what: String, check: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            host.declinePrompt()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached: $what; shown: " + shown().map { it.javaClass.simpleName } + " " + shown().lastOrNull()?.view?.let(::texts))
    }
}
