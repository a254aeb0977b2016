package com.norvilio.pe.wong.dashboard.sections.drawer.order

import android.app.Dialog
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews.FormFieldView
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.customviews.MySpinner
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.DialogPDF
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment
import com.norvilio.pe.wong.dashboard.sections.mylists.ui.MyListsFragment
import com.norvilio.pe.wong.dialogs.DialogOrderCancelSuccessNew
import com.norvilio.pe.wong.dialogs.ErrorDialogRetry
import com.norvilio.pe.wong.tap
import com.norvilio.pe.wong.utils.Utils
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import stubs.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.TimeZone

/** The order history from the drawer, an order's detail and its changes, for an order placed through the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    @get:Rule val host = AppHost()
    private lateinit var activity: MainActivity
    private lateinit var orderId: String

    @Test
    fun historyListsTheOrderAndCancelsIt() {
        val row = openHistory()
        assertEquals("Pedido recibido", row.text(R.id.tvStatus))
        assertTrue(row.text(R.id.tvDate).matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) // the delivery day as a person reads it
        host.waitFor("cancel offered") { row.findViewById<View>(R.id.tvCancelOrder).takeIf { it.visibility == View.VISIBLE } }.tap()
        host.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnCancelPedido).tap()
        host.waitFor("canceled on the server") { status().takeIf { it == "Cancelado" } }
        cancelShowsItsSuccess { host.shown(activity).filterIsInstance<OrderFragment>().first().responseCancel }
        host.waitFor("list reloaded") { firstRow()?.takeIf { it.text(R.id.tvStatus) == "Cancelado" } }
    }

    @Test
    fun cancelRefusedByTheServerShowsItsMessageAndReloads() {
        val row = openHistory()
        host.api("DELETE", "orders/FOOD/$orderId") // canceled meanwhile, from another device
        host.waitFor("cancel offered") { row.findViewById<View>(R.id.tvCancelOrder).takeIf { it.visibility == View.VISIBLE } }.tap()
        host.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnCancelPedido).tap()
        val error = host.waitFor("error shown") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it is ErrorDialogRetry } }
        assertEquals("El pedido ya no se puede modificar", error.findViewById<TextView>(R.id.headersubtitle).text.toString())
        host.waitFor("list reloaded") { firstRow()?.takeIf { it.text(R.id.tvStatus) == "Cancelado" } }
    }

    @Test
    fun invoicedOrderOffersItsVoucher() {
        host.login()
        orderId = host.placeOrder("ED")
        StandInServer.invoiceOrder(orderId)
        Utils.flowModifyOderStatus = false // as in openHistory
        Utils.flowModifyOderDetailStatus = false
        activity = host.main()
        host.settle(1500)
        host.fromDrawer(activity, R.id.cv_shopping_history)
        val row = host.waitFor("order row") { firstRow() }
        assertEquals("Facturado", row.text(R.id.tvStatus))
        host.waitFor("voucher offered") { row.findViewById<View>(R.id.tvShowVoucher).takeIf { it.visibility == View.VISIBLE } }.tap()
        val saved = host.waitFor("voucher saved") { File(activity.cacheDir, "temp.pdf").takeIf { it.exists() } }.readBytes()
        assertArrayEquals(Base64.decode(detail().getString("voucherFile"), Base64.DEFAULT), saved)
        assertEquals("%PDF-", String(saved, 0, 5))
        // DialogPDF then opens that file through ParcelFileDescriptor for PdfRenderer; neither runs under Robolectric here
        // (the descriptor needs java.io opened to it, the renderer is native), so the screen's catch shows its message.
        assertTrue(ShadowDialog.getLatestDialog() is DialogPDF)
        host.waitFor("render failure shown") { host.find(activity.window.decorView, "Error al descargar el archivo.") }
    }

    @Test
    fun repeatOrderPutsItsLinesInTheCart() {
        openHistory().findViewById<View>(R.id.tvReplyOrder).tap()
        host.waitFor("cart shown") { host.shown(activity).filterIsInstance<CartFragment>().firstOrNull() }
        val lines = host.api("GET", "shoppingcarts/fetchCartV2?salesChannel=1").getJSONObject("payload").getJSONArray("cartItems")
        assertEquals("1001", lines.getJSONObject(0).getString("skuId"))
        assertEquals(2, lines.getJSONObject(0).getInt("quantity"))
    }

    @Test
    fun createListFromOrderFillsTheChosenList() {
        val listId = host.api("POST", "shoppinglists?userId=45678912", JSONObject().put("name", "Semanal")).getJSONObject("payload").getString("listId")
        openHistory().findViewById<View>(R.id.tvCreateList).tap()
        val lists = host.waitFor("lists") { host.shown(activity).filterIsInstance<MyListsFragment>().firstOrNull() }
        val rv = lists.requireView().findViewById<RecyclerView>(R.id.rv_listas_compras)
        host.waitFor("list row") { rv.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.addCartToList).tap()
        host.settle(300)
        lists.requireView().findViewById<View>(R.id.saveButton).tap()
        val skus = host.waitFor("list filled") {
            host.api("GET", "shoppinglists/findById?listId=$listId").getJSONObject("payload").getJSONArray("skus").takeIf { it.length() == 1 }
        }
        assertEquals("1001", skus.getJSONObject(0).getString("skuId")) // the order's line: 2 of sku 1001
        assertEquals(2, skus.getJSONObject(0).getInt("quantity"))
    }

    @Test
    fun detailShowsTheOrderAndCancelsIt() {
        val root = openDetail()
        val total = host.api("GET", "orders/getOrderListV2?userEmail=cliente@standin.test").getJSONObject("payload")
            .getJSONArray("orderSummaryList").getJSONObject(0).getString("total")
        host.waitFor("total") { root.takeIf { it.text(R.id.totalToPayTextView) == "S/ $total" } }
        offered(root, R.id.btnCancelOrderDetail).tap()
        host.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnCancelPedido).tap()
        host.waitFor("canceled on the server") { status().takeIf { it == "Cancelado" } }
        val success = cancelShowsItsSuccess { host.shown(activity).filterIsInstance<OrderDetailFragment>().first().responseCancel }
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnCancelOrderDetail).visibility)
        host.waitFor("detail shows the cancel") {
            root.findViewById<RecyclerView>(R.id.rvOrders).findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.text(R.id.tvStatus) == "En proceso de cancelación" }
        }
        success.findViewById<View>(R.id.btnClose).tap() // the message closed, the detail left for the history beneath it
        root.findViewById<View>(R.id.arrowBackView).tap()
        val row = host.waitFor("history reloaded") { firstRow()?.takeIf { it.text(R.id.tvStatus) == "Cancelado" } }
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvCancelOrder).visibility)
        row.findViewById<View>(R.id.btnShowOrder).tap() // reopened, the order is canceled, no longer pending
        val again = host.waitFor("detail again") { host.shown(activity).filterIsInstance<OrderDetailFragment>().lastOrNull()?.view?.takeIf { it !== root } }
        val number = host.waitFor("canceled in the detail") {
            again.findViewById<RecyclerView>(R.id.rvOrders).findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.text(R.id.tvStatus) == "Cancelado" }
        }
        assertEquals(orderId, number.text(R.id.tvNumberOrder))
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnCancelOrderDetail).visibility)
    }

    @Test
    fun detailOpenedAfterAModificationCancelsOnce() {
        val row = openHistory()
        row.findViewById<View>(R.id.tvModifyOrder).tap() // rescheduled from the history first: the detail then loads twice as it opens
        val modify = followModify()
        offered(modify.window.decorView, R.id.btnChangeHorarioEntrega).tap()
        pickFirstWindow(modify).findViewById<View>(R.id.btnContinue).tap()
        host.waitFor("rescheduled") { Utils.flowModifyOderDetailStatus.takeIf { it } }
        row.findViewById<View>(R.id.btnShowOrder).tap()
        val detail = host.waitFor("detail") { host.shown(activity).filterIsInstance<OrderDetailFragment>().firstOrNull() }
        host.settle(1000) // both loads in
        offered(detail.requireView(), R.id.btnCancelOrderDetail).tap()
        host.waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnCancelPedido).tap()
        cancelShowsItsSuccess { detail.responseCancel }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is DialogOrderCancelSuccessNew })
    }

    @Test
    fun detailComesBackAfterARotation() {
        openDetail()
        activity = host.recreate()
        val again = host.waitFor("detail again") { host.shown(activity).filterIsInstance<OrderDetailFragment>().firstOrNull()?.view }
        val order = host.waitFor("the order") { again.findViewById<RecyclerView>(R.id.rvOrders).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(orderId, order.text(R.id.tvNumberOrder))
    }

    @Test
    fun detailChangesTheReceiver() {
        val root = openDetail()
        offered(root, R.id.btnModifyOrder).tap()
        val modify = followModify()
        host.waitFor("receiver edit") { modify.findViewById<View>(R.id.howToReceiveEditButton).takeIf { it.visibility == View.VISIBLE } }.tap()
        val dialog = host.waitFor("receiver dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.rbOther).tap()
        dialog.findViewById<FormFieldView>(R.id.nameField).setText("Luis")
        dialog.findViewById<FormFieldView>(R.id.lastNameField).setText("Rojas")
        val type = dialog.findViewById<MySpinner>(R.id.documentTypeSpinner)
        host.waitFor("type list icon") { type.getTextInputLayout().findViewById<View>(com.google.android.material.R.id.text_input_end_icon).takeIf { it.isShown } }.tap()
        val types = host.waitFor("type list") { ShadowListPopupWindow.getLatestListPopupWindow()?.takeIf { it.isShowing }?.listView }
        val dni = (0 until types.adapter.count).first { types.adapter.getItem(it) == "DNI" }
        types.performItemClick(types.getChildAt(dni), dni, types.adapter.getItemId(dni))
        assertEquals("DNI", type.getText())
        dialog.findViewById<FormFieldView>(R.id.documentNumberField).setText("12345678")
        host.waitFor("confirm enabled") { dialog.findViewById<View>(R.id.btnConfirm).takeIf { it.isEnabled } }.tap()
        host.waitFor("receiver saved") { detail().optJSONObject("receiverOrder")?.takeIf { it.getString("document") == "12345678" } }
        host.waitFor("shown as another person") { modify.findViewById<TextView>(R.id.howToReceiveOrder).takeIf { it.text.toString() == "Otra persona" } }
    }

    @Test
    fun modifyOrderReschedulesTheDelivery() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Lima")) // a phone set to the shops' zone reads the windows as one set to UTC
        try {
            val row = openHistory()
            row.findViewById<View>(R.id.tvModifyOrder).tap()
            val modify = followModify()
            offered(modify.window.decorView, R.id.btnChangeHorarioEntrega).tap()
            val dates = pickFirstWindow(modify)
            val day = dates.findViewById<RecyclerView>(R.id.rvDates).findViewHolderForAdapterPosition(0)!!.itemView.let { "${it.text(R.id.tvDate)} ${it.text(R.id.tvDate2)}" }
            val hours = dates.findViewById<RecyclerView>(R.id.rvHour).findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tvHour)
            assertTrue(hours, hours.matches(Regex("De (09:00 a 13:00|13:00 a 17:00|17:00 a 21:00)")))
            dates.findViewById<View>(R.id.btnContinue).tap()
            val shown = "$day ${hours.replaceFirst("De", "de")}"
            host.waitFor("new window shown: $shown") { modify.findViewById<TextView?>(R.id.tvHorarioEntrega)?.takeIf { it.isShown && it.text.toString() == shown } }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun modifyOrderMovesTheDeliveryToAnotherAddress() {
        val row = openHistory()
        val address = JSONObject().put("street", "Av. Primavera").put("number", "1200").put("neighborhood", "Santiago de Surco").put("city", "Lima")
            .put("state", "Lima").put("addressType", "residential").put("geoCoordinates", JSONObject().put("latitude", "-12.1115").put("longitude", "-76.988"))
        host.api("POST", "address/createAddress?email=cliente@standin.test", address)
        row.findViewById<View>(R.id.tvModifyOrder).tap()
        val modify = followModify()
        host.waitFor("address edit") { modify.findViewById<View>(R.id.addressEditButton).takeIf { it.visibility == View.VISIBLE } }.tap()
        val addresses = host.waitFor("addresses") { host.shown(modify).filterIsInstance<ModifyOrderAddressFragment>().firstOrNull()?.view }
        assertFalse(addresses.findViewById<View>(R.id.btnContinue).isEnabled)
        host.waitFor("new address row") { host.find(addresses, "Av. Primavera 1200") }.let { it.parent as View }.findViewById<View>(R.id.container).tap()
        addresses.findViewById<View>(R.id.btnContinue).tap()
        host.waitFor("confirm address") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.btnConfirmChange).tap()
        val dates = pickFirstWindow(modify)
        dates.findViewById<View>(R.id.btnContinue).tap()
        host.waitFor("confirm changes") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btnConfirmChanges) != null } }
            .findViewById<View>(R.id.btnConfirmChanges).tap()
        host.waitFor("moved") { detail().getJSONObject("shippingInformation").getString("street").takeIf { it == "Av. Primavera" } }
    }

    @Test
    fun modifyOrderMovesAPickupToAnotherStore() {
        val row = openHistory(pickup = true)
        row.findViewById<View>(R.id.tvModifyOrder).tap()
        val modify = followModify()
        host.waitFor("store shown") { modify.findViewById<View>(R.id.containerStore).takeIf { it.visibility == View.VISIBLE } }.tap()
        val stores = host.waitFor("stores") { host.shown(modify).filterIsInstance<ModifyOrderStoreFragment>().firstOrNull()?.view }
        assertFalse(stores.findViewById<View>(R.id.btnContinue).isEnabled)
        host.waitFor("store row") { host.find(stores, "Tienda San Isidro") }.let { it.parent as View }.findViewById<View>(R.id.container).tap()
        stores.findViewById<View>(R.id.btnContinue).tap()
        pickFirstWindow(modify).findViewById<View>(R.id.btnContinue).tap()
        host.waitFor("moved") { detail().getJSONObject("shippingInformation").getString("street").takeIf { it.startsWith("Calle Las Begonias") } }
    }

    /** The dates screen with its first day and first window chosen. */
    private fun pickFirstWindow(modify: ModifyOrderActivity): View {
        val dates = host.waitFor("dates") { host.shown(modify).filterIsInstance<ModifyOrderDatesFragment>().firstOrNull() }.requireView()
        host.waitFor("date row") { dates.findViewById<RecyclerView>(R.id.rvDates).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.containerDateModify).tap()
        host.waitFor("hour row") { dates.findViewById<RecyclerView>(R.id.rvHour).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cardViewHour).tap()
        return dates
    }

    /** Once the screen has the cancel's answer, its 90 s progress runs out: a cancel that went through shows its success. */
    private fun cancelShowsItsSuccess(answered: () -> Boolean): Dialog {
        host.waitFor("cancel answered") { answered().takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        return host.waitFor("success shown") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it is DialogOrderCancelSuccessNew } }
    }

    /** A button once the loaded order has set it up (the layouts show each before that). */
    private fun offered(root: View, id: Int): View =
        host.waitFor("button offered") { root.findViewById<View>(id).takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }

    private fun detail(): JSONObject = host.api("GET", "orders/getSubOrderDetail?orderIdSequence=$orderId").getJSONArray("payload").getJSONObject(0)

    /** The order's detail, opened from its row in the history. */
    private fun openDetail(): View {
        openHistory().findViewById<View>(R.id.btnShowOrder).tap()
        return host.waitFor("detail") { host.shown(activity).filterIsInstance<OrderDetailFragment>().firstOrNull()?.view }
    }

    /** The ModifyOrderActivity the screen started, set up as the system would. */
    private fun followModify(): ModifyOrderActivity {
        val intent = host.waitFor("modify started") {
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ModifyOrderActivity::class.java.name }
        }
        val modify = Robolectric.buildActivity(ModifyOrderActivity::class.java, intent).setup().get()
        host.waitFor("order loaded") { modify.findViewById<TextView>(R.id.ordersDescriptionTextView)?.takeIf { it.text.isNotEmpty() } }
        return modify
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun status() = host.api("GET", "orders/getOrderListV2?userEmail=cliente@standin.test&limit=10&offset=0")
        .getJSONObject("payload").getJSONArray("orderSummaryList").getJSONObject(0).getString("status")

    private fun firstRow(): View? {
        val orders = host.shown(activity).filterIsInstance<OrderFragment>().firstOrNull() ?: return null
        return orders.requireView().findViewById<RecyclerView>(R.id.rvOrders).findViewHolderForAdapterPosition(0)?.itemView
    }

    /** An order placed in setup, then the drawer's "my orders": its row. */
    private fun openHistory(pickup: Boolean = false): View {
        host.login()
        orderId = host.placeOrder(if (pickup) "RT" else "ED")
        Utils.removeOrderStatus(orderId) // a fresh app process: no cancellation pending from an earlier test's order of the same id
        Utils.flowModifyOderStatus = false // nor an earlier test's finished modification, which reloads the history (new rows) as it shows
        Utils.flowModifyOderDetailStatus = false
        activity = host.main()
        host.settle(1500)
        host.fromDrawer(activity, R.id.cv_shopping_history)
        val row = host.waitFor("order row") { firstRow() }
        assertEquals(orderId, row.text(R.id.tvOrder))
        return row
    }
}
