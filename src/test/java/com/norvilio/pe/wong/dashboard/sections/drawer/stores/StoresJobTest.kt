/*
 * Follows the drawer's stores screen from the map to one store's detail. After login the test
 * opens the stores item, hands StoresFragment a FakeMap, waits for three markers, switches to the
 * list and opens the first row. The detail's call, route and share buttons are checked through the
 * Intents they start. Each tap is read from the activity's shadow in the order it started, so each
 * nextStartedActivity belongs to the tap just before it.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.FakeMap
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoreDetailFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment
import com.norvilio.pe.wong.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's stores on the map and in the list, one store's detail, and its call, route and share. */
@RunWith(RobolectricTestRunner::class)
class StoresJobTest {
    @get:Rule val host = AppHost()

    @Test
    fun storesShowOnTheMapAndOneIsCalledRoutedAndShared() {
        host.login()
        val activity = host.main()
        host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }
        host.fromDrawer(activity, R.id.cv_wong_locals)
        val stores = host.waitFor("stores") { host.shown(activity).filterIsInstance<StoresFragment>().lastOrNull() }
        // Without Play services the map view never becomes ready; the test hands the screen its map as the view would.
        val map = FakeMap()
        stores.onMapReady(map.map)
        // Markers are counted on the FakeMap, and the screen places them only after it has the
        // map, so the count is waited for.
        host.waitFor("3 markers") { map.markers.takeIf { it == 3 } }
        stores.requireView().findViewById<View>(R.id.button_list).tap()
        val list = stores.requireView().findViewById<RecyclerView>(R.id.recycler_stores)
        host.waitFor("rows") { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.container).tap()

        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<StoreDetailFragment>().lastOrNull() }.requireView()
        assertEquals("Tienda Miraflores", detail.findViewById<TextView>(R.id.text_name_store).text.toString())
        assertEquals("016110001", detail.findViewById<TextView>(R.id.text_phone).text.toString())
        detail.findViewById<View>(R.id.container_call).tap()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:016110001", call.dataString)
        detail.findViewById<View>(R.id.container_route).tap()
        // The route Intent arrives inside another Intent, under EXTRA_INTENT, so the inner one is
        // read.
        val route = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The navigation URI carries lat,lng after the prefix; q=-12.122,-77.03 splits into the
        // two doubles compared within 1e-5.
        val (lat, lng) = route.dataString!!.removePrefix("google.navigation:q=").split(",").map { it.toDouble() }
        assertEquals(-12.122, lat, 1e-5)
        assertEquals(-77.03, lng, 1e-5)
        detail.findViewById<View>(R.id.container_share).tap()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only the start of the shared text is fixed; what follows q= is not compared.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Tienda Miraflores - Av. José Larco 400, Miraflores\ngeo:0,0?q="))
    }
}
