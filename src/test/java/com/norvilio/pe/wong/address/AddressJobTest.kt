package com.norvilio.pe.wong.address

import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.FakeMap
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.pick
import com.norvilio.pe.wong.tap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The drawer's addresses; one added through the place search and the map; one removed. */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest {
    @get:Rule val host = AppHost()
    private lateinit var activity: MainActivity
    private val EMAIL = "cliente@standin.test"
    private val begonias = "Calle Las Begonias 450, LIMA LIMA SAN ISIDRO 15073"

    @Test
    fun anAddressFoundByThePlaceSearchIsAddedToTheList() {
        val list = openAddresses()
        assertEquals(listOf("Av. José Larco 345, LIMA LIMA MIRAFLORES 15074"), titles(list))
        val (map, _) = openMap()
        val search = map.requireView().findViewById<SearchView>(R.id.search)
        search.setQuery("Begonias 450", false)
        val results = map.requireView().findViewById<RecyclerView>(R.id.searchResults)
        val place = host.waitFor("place found") { results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title) }
        assertEquals("Calle Las Begonias 450 Calle Las Begonias 450, San Isidro, Lima", place.text.toString())
        geocoded(map, "Calle Las Begonias", "450", -12.0962, -77.0262)
        place.tap()
        val form = map.requireView()
        host.waitFor("form") { form.findViewById<View>(R.id.scrollViewForm).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Calle Las Begonias", form.findViewById<EditText>(R.id.street).text.toString())
        assertEquals("450", form.findViewById<EditText>(R.id.number).text.toString())
        choose(form, "LIMA", "LIMA", "SAN ISIDRO")
        form.findViewById<View>(R.id.btnAdd).tap()

        host.waitFor("new row") { titles(list).takeIf { begonias in it } }
        assertEquals(2, addresses().length())
        assertEquals("15073", addresses().getJSONObject(1).getString("postalCode"))
    }

    @Test
    fun aPlaceSearchWithNoPredictionsHidesTheEarlierResults() {
        openAddresses()
        val (map, _) = openMap()
        val search = map.requireView().findViewById<SearchView>(R.id.search)
        val container = map.requireView().findViewById<View>(R.id.searchResultsContainer)
        val results = map.requireView().findViewById<RecyclerView>(R.id.searchResults)
        for ((query, count) in listOf("Begonias 450" to 1, "Calle Inexistente 999" to 0)) {
            search.setQuery(query, false)
            host.waitFor(query) { results.adapter?.takeIf { it.itemCount == count } }
            assertEquals(query, count > 0, container.isShown)
        }
    }

    @Test
    fun aPinOutsideTheZoneIsRefusedAndAnIncompleteFormIsNotSent() {
        openAddresses()
        val (map, fake) = openMap()
        val view = map.requireView()
        fake.idle() // the map's opening camera move ends
        geocoded(map, "Av. La Marina", "2000", -12.0770, -77.0860)
        fake.drag(-12.0770, -77.0860)
        host.waitFor("refused") { view.findViewById<TextView>(R.id.coordinatesTextView).takeIf { it.text.startsWith("En este momento no") } }
        assertFalse(view.findViewById<View>(R.id.enterButton).isEnabled)

        geocoded(map, "Av. José Larco", "500", -12.1215, -77.0299)
        fake.drag(-12.1215, -77.0299)
        val enter = host.waitFor("in the zone") { view.findViewById<View>(R.id.enterButton).takeIf { it.isEnabled } }
        assertEquals("Av. José Larco 500, Miraflores 18, Perú", view.findViewById<SearchView>(R.id.search).query.toString())
        enter.tap()
        choose(view, "LIMA", "LIMA", "")
        view.findViewById<View>(R.id.btnAdd).tap()
        host.waitFor("asked to complete") { host.find(activity.window.decorView, "Por favor, Completa todos los campos.") }
        assertTrue(view.findViewById<View>(R.id.btnAdd).isEnabled)
        assertEquals(1, addresses().length())
    }

    @Test
    fun anotherAddressIsRemovedAfterConfirmingButTheDefaultOneCannotBe() {
        val list = openAddresses(withBegonias = true)
        host.waitFor("2 rows") { titles(list).takeIf { it.size == 2 } }
        assertEquals(View.GONE, row(list, "Av. José Larco 345, LIMA LIMA MIRAFLORES 15074").findViewById<View>(R.id.llModify).visibility)
        row(list, begonias).findViewById<View>(R.id.ivDelete).tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnDeleteAddrees).tap()
        host.waitFor("row removed") { titles(list).takeIf { it.size == 1 } }
        assertEquals(1, addresses().length())
    }

    @Test
    fun anAddressIsRemovedAfterTheAppCameBackFromTheBackground() {
        val app = Robolectric.buildActivity(MainActivity::class.java)
        val list = openAddresses(withBegonias = true) { app.setup().get() }
        host.waitFor("2 rows") { titles(list).takeIf { it.size == 2 } }
        app.pause().stop().restart().start().resume()
        row(list, begonias).findViewById<View>(R.id.ivDelete).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteAddrees).tap()
        host.waitFor("row removed") { titles(list).takeIf { it.size == 1 } }
        assertEquals(1, addresses().length())
    }

    @Test
    fun anEditedAddressIsSavedOnlyOnceItsNumberChanged() {
        val list = openAddresses(withBegonias = true)
        host.waitFor("2 rows") { titles(list).takeIf { it.size == 2 } }
        mapOnOpen()
        row(list, begonias).findViewById<View>(R.id.ivEdit).tap()
        val form = host.waitFor("map") { host.shown(activity).filterIsInstance<MapFragment>().lastOrNull() }.requireView()
        val save = host.waitFor("edit form") { form.findViewById<TextView>(R.id.btnAdd).takeIf { it.text.toString() == "Guardar" } }
        assertEquals("450", form.findViewById<EditText>(R.id.number).text.toString())
        assertFalse(save.isEnabled)
        form.findViewById<EditText>(R.id.number).setText("452")
        assertTrue(save.isEnabled)
        save.tap()
        val saved = host.waitFor("saved") { (0 until addresses().length()).map { addresses().getJSONObject(it) }.firstOrNull { it.getString("number") == "452" } }
        assertEquals(listOf("15073", "LIMA", "LIMA", "SAN ISIDRO"), listOf("postalCode", "city", "state", "neighborhood").map { saved.getString(it) })
        host.waitFor("list updated") { titles(list).takeIf { "Calle Las Begonias 452, LIMA LIMA SAN ISIDRO 15073" in it } }
    }

    private fun openAddresses(withBegonias: Boolean = false, start: () -> MainActivity = { host.main() }): RecyclerView {
        host.login()
        if (withBegonias) host.api("POST", "address/createAddress", JSONObject().put("email", EMAIL).put("street", "Calle Las Begonias").put("number", "450")
            .put("state", "LIMA").put("city", "LIMA").put("neighborhood", "SAN ISIDRO").put("postalCode", "15073")
            .put("geoCoordinates", JSONObject().put("latitude", "-12.0962").put("longitude", "-77.0262")))
        activity = start()
        host.waitFor("home") { host.shown(activity).filterIsInstance<HomeFragment>().firstOrNull() }
        host.settle(1500)
        host.fromDrawer(activity, R.id.cv_address)
        val screen = host.waitFor("addresses") { host.shown(activity).filterIsInstance<MyAddressFragment>().lastOrNull() }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.addressRV)
        host.waitFor("rows") { list.findViewHolderForAdapterPosition(0) }
        return list
    }

    /** The map screen from "new address". */
    private fun openMap(): Pair<MapFragment, FakeMap> {
        val fake = mapOnOpen()
        val screen = host.shown(activity).filterIsInstance<MyAddressFragment>().last()
        screen.requireView().findViewById<View>(R.id.newAddressButton).tap()
        val map = host.waitFor("map") { host.shown(activity).filterIsInstance<MapFragment>().lastOrNull() }
        host.settle(500)
        return map to fake
    }

    /** The next map screen gets its map as soon as its view exists, as the Play services map view hands it over once ready. */
    private fun mapOnOpen(): FakeMap {
        val fake = FakeMap()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is MapFragment) f.onMapReady(fake.map)
            }
        }, true)
        return fake
    }

    /** What the device's geocoder (the one the map screen holds) answers for the point under the pin. */
    private fun geocoded(map: MapFragment, street: String, number: String, lat: Double, lng: Double) {
        val a = android.location.Address(Locale("es", "PE")).apply {
            thoroughfare = street; subThoroughfare = number; locality = "Miraflores"; postalCode = "18"; countryName = "Perú"
            latitude = lat; longitude = lng
        }
        val geocoder = MapFragment::class.java.getDeclaredField("geocoder").apply { isAccessible = true }.get(map) as Geocoder
        shadowOf(geocoder).setFromLocation(listOf(a))
    }

    /** Department, province and district as picked from the form's lists, each offered by the one before. */
    private fun choose(form: View, department: String, province: String, district: String) {
        val d = form.findViewById<AutoCompleteTextView>(R.id.departmentTextView)
        host.waitFor("departments") { d.adapter?.takeIf { it.count == 2 } }
        d.pick(department)
        form.findViewById<AutoCompleteTextView>(R.id.provinceTextView).pick(province)
        val districts = form.findViewById<AutoCompleteTextView>(R.id.districtTextView)
        assertEquals(4, districts.adapter.count)
        if (district.isNotEmpty()) districts.pick(district)
    }

    private fun titles(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.titleTextView)?.text?.toString()
    }

    private fun row(list: RecyclerView, title: String) = (0 until list.adapter!!.itemCount)
        .map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        .first { it.findViewById<TextView>(R.id.titleTextView).text.toString() == title }

    private fun addresses() = host.api("GET", "address/getAllAddress?email=$EMAIL").getJSONArray("payload")
}
