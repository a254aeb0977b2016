/*
 * Drives the home screen's delivery selector under Robolectric to the stores list, picks a store,
 * and checks both the saved preferences and what the screens show afterwards. openStores reaches
 * the list from a freshly launched, logged-in MainActivity or from a given home view, and returns
 * only once at least three rows are bound. pick taps a row by its label, waits for its radio
 * button to be checked and accepts. checked and row read only bound view holders. The activity
 * field is set only on openStores' fresh path, so a later call that passes a home view reuses that
 * activity.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The pickup store chosen from the home's delivery selector. */
@RunWith(RobolectricTestRunner::class)
class MyStoresJobTest {
    /**
     * The AppHost rule supplies the login, activity launch, waits and API calls used throughout;
     * each wait takes a lambda that yields null until its condition holds.
     */
    @get:Rule val host = AppHost()
    private lateinit var activity: MainActivity
    /**
     * A getter, so every read builds a new Preferences over the application and sees values
     * written since the last read.
     */
    private val preferences get() = Preferences(RuntimeEnvironment.getApplication())

    @Test
    fun pickingAnotherStoreMakesItThePickupStore() {
        // A var because the list is reopened and reassigned once the pick has returned to the home
        // screen.
        var stores = openStores()
        assertEquals(listOf("Tienda Miraflores (Predeterminado)"), checked(stores))
        pick(stores, "Tienda Surco")
        // takeIf turns false into null, so the wait lasts until no MyStoresFragment is shown any
        // more.
        host.waitFor("back home") { host.shown(activity).none { it is MyStoresFragment }.takeIf { it } }
        assertEquals("3", preferences.salesChannel)
        // The store is read back from the saved user token, so the pick must rewrite the token and
        // not only the sales channel.
        assertEquals("Tienda Surco", preferences.user.decodeUserToken()?.store)
        val home = host.shown(activity).filterIsInstance<HomeFragment>().first().requireView()
        host.waitFor("pickup label") { home.findViewById<TextView>(R.id.tvDelivery).text.toString().takeIf { it == "Retiro en Tienda Surco" } }
        // Reopened from the same home view, so openStores skips the login and launch and uses the
        // activity set by the first call.
        stores = openStores(home)
        assertEquals(listOf("Tienda Surco (Predeterminado)"), checked(stores))
    }

    @Test
    fun aStoreWithoutStockOfACartItemListsItAndKeepsTheStore() {
        // A single cart line of sku 1003, quantity 1, added through the API before the app opens
        // so the cart already holds it when the store changes.
        val palta = JSONObject().put("id", "1003").put("quantity", "1")
        host.login()
        host.api("PUT", "shoppingcarts/addV4", JSONObject().put("salesChannel", "1").put("skus", JSONArray().put(palta)))
        val stores = openStores()
        pick(stores, "Tienda San Isidro")
        // Any dialog is not enough; only one that contains the products list counts, which is how
        // the not-available dialog is told apart.
        val dialog = host.waitFor("not available dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.productsRV) != null } }
        val rows = dialog.findViewById<RecyclerView>(R.id.productsRV)
        assertEquals(1, rows.adapter!!.itemCount)
        // The channel stays at its earlier value, which shows the store change was not applied.
        assertEquals("1", preferences.salesChannel)
    }

    /** The stores screen from the home's delivery selector (of a fresh app for the seed user unless [home] is given), its rows laid out. */
    private fun openStores(home: View? = null): MyStoresFragment {
        // The run block executes only when no home view is given: log in, launch, and wait for the
        // HomeFragment.
        val from = home ?: run {
            host.login()
            activity = host.main()
            host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }.also { host.settle(1500) }.requireView()
        }
        from.findViewById<View>(R.id.rlDelivery).tap()
        // The change-store entry lives in the delivery dialog, which is the latest dialog shown
        // once the selector is tapped.
        host.waitFor("delivery dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.llChangeStore) }.tap()
        val stores = host.waitFor("stores") { host.shown(activity).filterIsInstance<MyStoresFragment>().lastOrNull() }
        val list = stores.requireView().findViewById<RecyclerView>(R.id.rvStores)
        // Waiting for position 2 means at least three rows are bound; checked later dereferences
        // every position with !!, so an unbound row would fail there.
        host.waitFor("rows") { list.findViewHolderForAdapterPosition(2) }
        return stores
    }

    /** The names of the rows shown checked. */
    private fun checked(stores: MyStoresFragment): List<String> = stores.requireView().findViewById<RecyclerView>(R.id.rvStores).let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RadioButton>(R.id.button) }
            .filter { it.isChecked }.map { it.text.toString() }
    }

    private fun pick(stores: MyStoresFragment, name: String) {
        val list = stores.requireView().findViewById<RecyclerView>(R.id.rvStores)
        host.waitFor(name) { row(list, name) }.tap()
        // row finds the view as a TextView, so it is cast back to RadioButton here; waiting for
        // the check makes sure the selection registered before accept.
        host.waitFor("$name checked") { row(list, name)?.takeIf { (it as RadioButton).isChecked } }
        stores.requireView().findViewById<View>(R.id.acceptBtn).tap()
    }

    /**
     * Returns null when there is no adapter or no bound row matches, so waitFor keeps polling;
     * RadioButton extends TextView, so the same id serves both lookups.
     */
    private fun row(list: RecyclerView, name: String): View? = (0 until (list.adapter?.itemCount ?: 0))
        .mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.button) }
        .firstOrNull { it.text.toString() == name }
}
