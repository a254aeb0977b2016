/*
 * Exercises the logged-in cart screen end to end. Each test seeds cart lines on the server through
 * host.api, opens the cart tab with openCart, acts on the screen and then checks two things: the
 * server's cart, read back fresh with fetchCartV2, and what the screen redraws. The shared
 * activity field is set only by openCart, so every test seeds first and calls openCart before
 * touching views. Popup menus and dialogs are reached through Robolectric shadows. Any step whose
 * effect arrives later is polled with host.waitFor rather than asserted at once.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaWithOutPoints
import com.norvilio.pe.wong.tap
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** The cart of the seed user, logged in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CartJobTest {
    @get:Rule val host = AppHost()
    /**
     * Set by openCart; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @Test
    fun cartListsItemsWithTotalsAndQuantityChangeUpdatesThem() {
        // The expected totals grow by 5.90 per unit: 2 apples give S/ 21.70 and 3 give S/ 27.60,
        // and the coupon test's 6 give S/ 45.30.
        seed("1001" to 2)
        openCart()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Manzana roja", row(rv, 0).findViewById<TextView>(R.id.nameTextView).text.toString())
        assertEquals("S/ 21.70", activity.findViewById<TextView>(R.id.totalToPayTextView).text.toString())
        row(rv, 0).findViewById<View>(R.id.incrementButton).tap()
        // The server is checked first, so the total waited for next is the one recomputed after
        // the new quantity was stored.
        host.waitFor("quantity 3 on the server") { cartQuantity("1001")?.takeIf { it == 3 } }
        host.waitFor("new total") { activity.findViewById<TextView>(R.id.totalToPayTextView).text.toString().takeIf { it == "S/ 27.60" } }
    }

    @Test
    fun multipleDeleteRemovesTheChosenItems() {
        seed("1001" to 1, "1002" to 1)
        openCart()
        // The second menu icon opens a popup whose item leads to the multiple delete screen.
        activity.findViewById<View>(R.id.menu2ImageView).tap()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // findItem looks up item ID 0, not a position. The menu's listener is called directly
        // instead of clicking a shown popup.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(0))
        val screen = host.waitFor("multiple delete screen") { host.shown(activity).firstOrNull { it is MultipleDeleteFragment }?.view }
        // Waits for two items and a bound first row, since row(rv, 0) below needs a view holder at
        // position 0.
        val rv = host.waitFor("both lines listed") {
            screen.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.adapter?.itemCount == 2 && it.findViewHolderForAdapterPosition(0) != null }
        }
        row(rv, 0).findViewById<View>(R.id.radioButton).tap()
        screen.findViewById<View>(R.id.btn_delete).tap()
        // Server-side check: of the two seeded lines, one is left after deleting the ticked one.
        host.waitFor("one line left") { cartLines().takeIf { it.length() == 1 } }
        // "Deshacer" is searched in the whole window because the undo offer is not inside the
        // multiple delete screen's view.
        host.waitFor("undo offered") { host.find(activity.window.decorView, "Deshacer") }.tap()
        // Undo writes the line back to the server, so the count returns to 2.
        host.waitFor("line put back") { cartLines().takeIf { it.length() == 2 } }
    }

    @Test
    fun couponIsAppliedRemovedAndAWrongOneRefused() {
        // Six apples give S/ 45.30 without a coupon. The coupon takes off S/ 3.54, so 45.30 − 3.54
        // gives the S/ 41.76 expected below.
        seed("1001" to 6)
        openCart()
        var screen = openCoupons()
        screen.findViewById<EditText>(R.id.etCoupon).setText("BIENVENIDA10")
        screen.findViewById<View>(R.id.addButton).tap()
        host.waitFor("coupon on the cart") { cart().getString("coupon").takeIf { it == "BIENVENIDA10" } }
        // Both conditions are needed, because the discounted total alone could show while the
        // coupon screen is still open.
        host.waitFor("back on the cart with the discount") { total().takeIf { it == "S/ 41.76" && couponScreen() == null } }
        screen = openCoupons()
        // The coupon screen is opened again to read its counters, which now show one coupon and
        // the discount amount.
        assertEquals("1", screen.findViewById<TextView>(R.id.tvTotalCupons).text.toString())
        assertEquals("S/ 3.54", screen.findViewById<TextView>(R.id.tvTotalDiscount).text.toString())
        screen.findViewById<View>(R.id.ivDelete).tap()
        // After removal the server keeps the coupon key with an empty string, which the test's
        // last assertion also expects.
        host.waitFor("coupon removed") { cart().getString("coupon").takeIf { it.isEmpty() } }
        host.waitFor("back on the cart without the discount") { total().takeIf { it == "S/ 45.30" && couponScreen() == null } }
        screen = openCoupons()
        screen.findViewById<EditText>(R.id.etCoupon).setText("NOEXISTE")
        screen.findViewById<View>(R.id.addButton).tap()
        // Waits on the same screen, which stays open after a refused code. Neither the coupon
        // counter nor the server's coupon changes.
        host.waitFor("refusal shown") { screen.findViewById<TextView>(R.id.tvcoupon_msj).text.toString().takeIf { it == "El cupón no existe" } }
        assertEquals("0", screen.findViewById<TextView>(R.id.tvTotalCupons).text.toString())
        assertEquals("", cart().getString("coupon"))
    }

    @Test
    fun couponIsAppliedAfterTheAppCameBackFromTheBackground() {
        seed("1001" to 6)
        // A controller is built here so the same activity can later be driven through its
        // lifecycle.
        val app = Robolectric.buildActivity(MainActivity::class.java)
        // openCart's start lambda replaces host.main() with this controller's activity, so
        // openCart still sets the activity field.
        openCart { app.setup().get() }
        val screen = openCoupons()
        // Sends the activity to the background and back while the coupon screen is open. The view
        // kept in screen is reused afterwards, so the coupon must still reach the server through
        // it.
        app.pause().stop().restart().start().resume()
        screen.findViewById<EditText>(R.id.etCoupon).setText("BIENVENIDA10")
        screen.findViewById<View>(R.id.addButton).tap()
        host.waitFor("coupon on the cart") { cart().getString("coupon").takeIf { it == "BIENVENIDA10" } }
    }

    @Test
    fun swipeDeletesTheLineUnlessUndone() {
        seed("1001" to 1, "1002" to 1)
        openCart()
        // The fragment's swipe callback is called directly rather than dragging the row.
        val cart = host.shown(activity).first { it is CartFragment } as CartFragment
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        cart.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0)
        host.waitFor("swiped line deleted") { cartLines().takeIf { it.length() == 1 } }
        // Waits until the adapter holds one item and its row is bound, since the next swipe needs
        // the view holder at position 0.
        host.waitFor("list redrawn") { rv.findViewHolderForAdapterPosition(0)?.takeIf { rv.adapter?.itemCount == 1 } }
        cart.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0)
        // This second swipe is undone at once.
        host.waitFor("undo offered") { host.find(activity.window.decorView, "Deshacer") }.tap()
        // Gives any delayed delete time to reach the server before checking that the undone line
        // is still there.
        host.settle(3000)
        assertEquals(1, cartLines().length())
        host.waitFor("line shown again") { rv.findViewHolderForAdapterPosition(0)?.takeIf { rv.adapter?.itemCount == 1 } }
    }

    @Test
    fun filterShowsOnlyTheChosenCategoryAndTodosShowsAll() {
        seed("1004" to 1, "2001" to 1)
        openCart()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The first menu icon opens the category filter. Its titles are read once so an option can
        // be chosen by name.
        activity.findViewById<View>(R.id.menu1ImageView).tap()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val names = (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() }
        // Calls the menu's listener with the item at the title's index. A missing name gives index
        // -1, and getItem then fails.
        val choose = { name: String -> shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(names.indexOf(name))) }
        // The category comes from the server's "department" field for SKU 2001, so the name is not
        // written into the test.
        choose(categoryName("2001"))
        host.waitFor("one line") { rv.takeIf { it.adapter?.itemCount == 1 && it.findViewHolderForAdapterPosition(0) != null } }
        assertEquals(productName("2001"), row(rv, 0).findViewById<TextView>(R.id.nameTextView).text.toString())
        choose("Todos")
        host.waitFor("both lines") { rv.takeIf { it.adapter?.itemCount == 2 } }
    }

    @Test
    fun commentIsSavedOnTheLine() {
        seed("1001" to 1)
        openCart()
        // The message icon on the row opens the comment dialog, which is then taken as the latest
        // dialog.
        row(activity.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.messageImageView).tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etComment).setText("Bien maduras")
        dialog.findViewById<View>(R.id.btnAddComment).tap()
        // The comment is stored as the line's "note".
        host.waitFor("note saved") { cartLines().getJSONObject(0).getString("note").takeIf { it == "Bien maduras" } }
    }

    @Test
    fun giftOptionChosenOnAGiftableLineIsSavedAndShown() {
        seed("3001" to 1)
        openCart()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(row(rv, 0).findViewById<View>(R.id.ivAddGift).isShown) // offered on the line before any gift is chosen
        row(rv, 0).findViewById<View>(R.id.ivAddGift).tap()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog lists the units before its fields are filled, so waiting for the first bound
        // unit row avoids acting too early.
        host.waitFor("unit listed") { dialog.findViewById<RecyclerView>(R.id.rvProductGift).findViewHolderForAdapterPosition(0) }
        dialog.findViewById<EditText>(R.id.edtComments).setText("Feliz cumple")
        dialog.findViewById<View>(R.id.btnAddComment).tap()
        host.waitFor("dedication saved on the line") {
            // The dedication is read from the first element of the "mensaje" array under
            // gift.hasGift on the line.
            line("3001").getJSONObject("gift").getJSONObject("hasGift").getJSONArray("mensaje").optString(0).takeIf { it == "Feliz cumple" }
        }
        host.waitFor("gift shown as chosen") {
            // The row's icon must come from ic_gift_check. The shadow records the resource each
            // drawable was created from.
            row(rv, 0).findViewById<ImageView>(R.id.ivAddGift).takeIf { shadowOf(it.drawable).createdFromResId == R.drawable.ic_gift_check }
        }
    }

    @Test
    fun giftOptionUntickedBeforeSavingLeavesTheLineWithoutGift() {
        seed("3001" to 1)
        openCart()
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        row(rv, 0).findViewById<View>(R.id.ivAddGift).tap()
        val dialog = ShadowDialog.getLatestDialog()
        host.waitFor("unit listed") { dialog.findViewById<RecyclerView>(R.id.rvProductGift).findViewHolderForAdapterPosition(0) }
        dialog.findViewById<EditText>(R.id.edtComments).setText("Feliz cumple")
        val gift = dialog.findViewById<CheckBox>(R.id.chkGift)
        // The gift box starts ticked. Tapping it unticks it before saving, while the dedication
        // text stays filled.
        assertTrue(gift.isChecked)
        gift.tap()
        dialog.findViewById<View>(R.id.btnAddComment).tap()
        host.waitFor("saved as no gift") {
            // optBoolean defaults to true, so a missing flag keeps the wait going; only an
            // explicit false passes.
            line("3001").getJSONObject("gift").getJSONObject("hasGift").getJSONArray("isGiftDedication").optBoolean(0, true).takeIf { !it }
        }
        // Lets the row redraw before checking that it still shows the plain ic_gift icon.
        host.settle(2000)
        assertEquals(R.drawable.ic_gift, shadowOf(row(rv, 0).findViewById<ImageView>(R.id.ivAddGift).drawable).createdFromResId)
    }

    @Test
    fun megaLinesShowTheirPointsAndStickersAndLeaveWhenTheBalanceFallsShort() {
        seed("1001" to 1, "4001" to 2)
        openCart()
        // Two units of 4001 give 80 bonus points and 4 stickers in the totals.
        host.waitFor("mega points") { activity.findViewById<TextView>(R.id.totalBonusPointsTextView).text.toString().takeIf { it == "80" } }
        assertEquals("4", activity.findViewById<TextView>(R.id.totalStickersTextView).text.toString())
        // The seed user has no points yet: the cart says so and takes the Mega line out.
        host.waitFor("no-points notice") { ShadowDialog.getLatestDialog() as? DialogMegaWithOutPoints }
        // Only the apple's line must remain, checked by count and by its skuId.
        host.waitFor("mega line removed") { cartLines().takeIf { it.length() == 1 && it.getJSONObject(0).getString("skuId") == "1001" } }
        host.settle(1000)
        // Counts every shown dialog of that type, so a second display of the notice fails the
        // test.
        assertEquals("the no-points notice shows once", 1, ShadowDialog.getShownDialogs().count { it is DialogMegaWithOutPoints })
    }

    @Test
    fun aLineTheNewStoreCannotDeliverOffersToChangeTheAddress() {
        // Two Palta fuerte are seeded, then the default address is changed on the server before
        // the app opens the cart.
        seed("1003" to 2)
        // The default address moves to San Isidro, whose store has no Palta fuerte.
        host.api("PUT", "users/saveDefaultAddress?salesChannel=2", JSONObject().put("email", "cliente@standin.test").put("street", "Calle Las Begonias").put("number", "450")
            .put("state", "LIMA").put("city", "LIMA").put("neighborhood", "SAN ISIDRO").put("postalCode", "15073")
            .put("geoCoordinates", JSONObject().put("latitude", "-12.0962").put("longitude", "-77.0262")))
        openCart()
        // Filters for a showing dialog that has the change-address button, because another dialog
        // may be the latest one.
        val dialog = host.waitFor("no-delivery dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.button_change_address) != null } }
        dialog.findViewById<View>(R.id.button_change_address).tap()
        host.waitFor("addresses") { host.shown(activity).firstOrNull { it is MyAddressFragment } }
    }

    /**
     * Logs in before starting the activity. The default start is host.main(), and a test may pass
     * its own.
     */
    private fun openCart(start: () -> MainActivity = { host.main() }) {
        host.login()
        activity = start()
        // Settling before the tab tap gives the app's startup calls time to finish.
        host.settle(3000)
        activity.findViewById<View>(R.id.cartFragmentDestination).tap()
        // Waits for a bound first row, so this passes only when the cart holds at least one line.
        host.waitFor("cart listed") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }
    }

    private fun total() = activity.findViewById<TextView>(R.id.totalToPayTextView).text.toString()
    /**
     * Null while no CouponCartFragment is shown, which the waits use to tell that the coupon
     * screen has closed.
     */
    private fun couponScreen() = host.shown(activity).firstOrNull { it is CouponCartFragment }?.view

    private fun openCoupons(): View {
        activity.findViewById<View>(R.id.addCouponsButton).tap()
        return host.waitFor("coupon screen") { couponScreen() }
    }

    private fun seed(vararg lines: Pair<String, Int>) {
        val skus = JSONArray()
        // Each pair is (SKU id, quantity), with the quantity sent as a string: seed("1001" to 2)
        // sends {"id":"1001","quantity":"2"}.
        lines.forEach { skus.put(JSONObject().put("id", it.first).put("quantity", it.second.toString())) }
        // Sales channel "1" matches the channel the read helpers below query.
        host.api("PUT", "shoppingcarts/addV4", JSONObject().put("salesChannel", "1").put("skus", skus))
    }

    /**
     * Reads the server's cart on every call, never the app's own copy of it.
     */
    private fun cart() = host.api("GET", "shoppingcarts/fetchCartV2?salesChannel=1").getJSONObject("payload")
    private fun cartLines() = cart().getJSONArray("cartItems")
    private fun cartQuantity(sku: String): Int? {
        val items = cartLines()
        // Null when the SKU has no line, so a wait keeps polling instead of failing.
        return (0 until items.length()).map { items.getJSONObject(it) }.firstOrNull { it.getString("skuId") == sku }?.getInt("quantity")
    }

    /**
     * first throws when the SKU has no line, so callers use it only for seeded SKUs.
     */
    private fun line(sku: String) = cartLines().let { l -> (0 until l.length()).map { l.getJSONObject(it) }.first { it.getString("skuId") == sku } }
    private fun productName(sku: String) = line(sku).getString("name")
    private fun categoryName(sku: String) = line(sku).getString("department")
    /**
     * The !! throws when position i is not bound, which is why callers wait for a bound row first.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
}
