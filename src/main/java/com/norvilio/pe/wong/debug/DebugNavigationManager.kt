/*
 * Opens the debug navigation dialog and turns the key it returns into a navigation step backed by
 * mock data. Each choice first writes a mock order id and order notification into the shared
 * fields on Utils. It then either replaces the current fragment with ModifyOrderDatesFragment,
 * carrying mock delivery dates and an address, or starts ModifyOrderActivity. Seeding comes first,
 * so that state is already set when the new screen opens.
 */
package com.norvilio.pe.wong.debug

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.model.AvailableDeliveryWindowDates
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.model.OrderDetailNotification
import com.norvilio.pe.wong.debug.flow.DebugFlowType
import com.norvilio.pe.wong.debug.mock.AddressChangeMockData
import com.norvilio.pe.wong.debug.mock.ScheduleChangeMockData
import com.norvilio.pe.wong.debug.mock.StoreChangeMockData
import com.norvilio.pe.wong.utils.Utils

class DebugNavigationManager(private val activity: FragmentActivity) {

    fun showDebugNavigationDialog() {
        // A key other than the three handled here matches no branch, so nothing is seeded and no
        // navigation happens.
        DebugNavigationDialog(activity) { action ->
            when (action) {
                "modify_order_dates" -> {
                    // The dates choice seeds the address-change flow, so the fragment gets the
                    // address-change delivery list and its mock address; no key here selects
                    // SCHEDULE_CHANGE.
                    initializeDebugData(DebugFlowType.ADDRESS_CHANGE)
                    navigateToModifyOrderDatesFragment(DebugFlowType.ADDRESS_CHANGE)
                }
                "modify_order_address" -> {
                    initializeDebugData(DebugFlowType.ADDRESS_CHANGE)
                    navigateToModifyOrderActivity()
                }
                "modify_order_store" -> {
                    initializeDebugData(DebugFlowType.STORE_CHANGE)
                    navigateToModifyOrderActivity()
                }
            }
        }.show()
    }

    // Seeds the shared order state with mock data for the chosen flow
    private fun initializeDebugData(flowType: DebugFlowType) {
        Utils.currentOrderId = getOrderIdForFlow(flowType)
        Utils.currentOrderDetailNotification = getMockOrderDetailNotification(flowType)
    }

    private fun navigateToModifyOrderDatesFragment(flowType: DebugFlowType) {
        val mockDeliveryList = getMockDeliveryList(flowType)
        val mockAddress = getMockAddress(flowType)
        val bundle = Bundle()
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        bundle.putParcelableArrayList("deliveryList", ArrayList(mockDeliveryList))
        // Only the address-change flow has a mock address; for the other flows the key is left out
        // of the bundle instead of being stored as null.
        if (mockAddress != null) {
            bundle.putParcelable("currentAddress", mockAddress)
        }
        val fragment = ModifyOrderDatesFragment()
        fragment.arguments = bundle
        // The host activity's layout must contain fragmentContainer; adding the transaction to the
        // back stack lets Back return to the previous fragment.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun navigateToModifyOrderActivity() {
        val intent = Intent(activity, ModifyOrderActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Each flow has its own fixed order id, so the three flows can be told apart by
     * Utils.currentOrderId.
     */
    private fun getOrderIdForFlow(flowType: DebugFlowType): String = when (flowType) {
        DebugFlowType.ADDRESS_CHANGE -> "DEBUG_ORDER_123"
        DebugFlowType.SCHEDULE_CHANGE -> "DEBUG_ORDER_456"
        DebugFlowType.STORE_CHANGE -> "DEBUG_ORDER_789"
    }

    private fun getMockOrderDetailNotification(flowType: DebugFlowType): OrderDetailNotification = when (flowType) {
        DebugFlowType.ADDRESS_CHANGE -> AddressChangeMockData.createMockOrderDetailNotification()
        DebugFlowType.SCHEDULE_CHANGE -> ScheduleChangeMockData.createMockOrderDetailNotification()
        DebugFlowType.STORE_CHANGE -> StoreChangeMockData.createMockOrderDetailNotification()
    }

    private fun getMockDeliveryList(flowType: DebugFlowType): List<AvailableDeliveryWindowDates> = when (flowType) {
        DebugFlowType.ADDRESS_CHANGE -> AddressChangeMockData.createMockDeliveryList()
        DebugFlowType.SCHEDULE_CHANGE -> ScheduleChangeMockData.createMockDeliveryList()
        DebugFlowType.STORE_CHANGE -> StoreChangeMockData.createMockDeliveryList()
    }

    private fun getMockAddress(flowType: DebugFlowType): Address? = when (flowType) {
        DebugFlowType.ADDRESS_CHANGE -> AddressChangeMockData.createMockAddress()
        DebugFlowType.SCHEDULE_CHANGE -> null
        DebugFlowType.STORE_CHANGE -> null
    }
}
