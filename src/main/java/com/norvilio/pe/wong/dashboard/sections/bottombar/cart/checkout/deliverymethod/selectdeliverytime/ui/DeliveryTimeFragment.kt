/*
 * Lets the user pick a delivery day and a time window for checkout, then hands the choice back
 * through a callback. The fragment is built by newInstance, which stores the first delivery
 * method, a previously saved start/end pair and the callback in fields. When the view is created,
 * setUi builds a days adapter and a windows adapter for the selected day, then
 * setSelectedDayAndWindow restores the saved selection. Tapping a day rebuilds the windows list.
 * Confirm reads both adapters' selected positions, formats the day's date and invokes the callback
 * before navigating back.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.adapter.CheckoutDaysAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.selectdeliverytime.adapter.CheckoutWindowsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.DeliveryMethodData
import com.norvilio.pe.wong.databinding.FragmentDeliveryTimeBinding

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DeliveryTimeFragment : CommunicationFragment() {

    private lateinit var binding: FragmentDeliveryTimeBinding
    override val isNavigationBarVisible = false

    /**
     * Only the first method of the list passed to newInstance; when it is null, setUi and confirm
     * do nothing.
     */
    private var deliveryMethods: DeliveryMethodData? = null
    /**
     * The four calendars are forced to GMT+0 in onViewCreated so that day, hour and minute fields
     * are read in UTC; the start and end ones also serve as scratch space during matching and
     * formatting.
     */
    private val calendarStartDate = Calendar.getInstance()
    private val calendarEndDate = Calendar.getInstance()
    private val calendarStartSavedDate = Calendar.getInstance()
    private val calendarEndSavedDate = Calendar.getInstance()
    /**
     * Start and end of the window chosen earlier, used only to preselect a day and window.
     */
    private var savedDate: Pair<Date, Date>? = null
    /**
     * Receives (start, end, "shippingCost|yyyy-MM-dd"), then slaId and slaName.
     */
    private var windowSelected: ((Triple<Date, Date, String>, String, String) -> Unit)? = null

    /**
     * Offset passed to scrollToPositionWithOffset so a preselected item is not flush with the list
     * edge.
     */
    private val scrollOffset = 20

    private val onDayClickListener = object : CheckoutDaysAdapter.OnDayClickListener {
        override fun onDayClick(position: Int) {
            (binding.daysRecyclerView.adapter as CheckoutDaysAdapter).apply {
                this.positionSelected = position
            }
            // The windows list depends on the selected day, so the windows adapter is replaced
            // with one for the new day.
            updateSelectableWindow()
        }
    }

    private val onWindowClickListener = object : CheckoutWindowsAdapter.OnWindowClickListener {
        override fun onWindowClick(position: Int) {
            // Any window tap enables confirm; the handler still checks the window position before
            // using it.
            binding.confirmButton.isEnabled = true
            (binding.timeRecyclerView.adapter as CheckoutWindowsAdapter).apply {
                this.positionSelected = position
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the host to hide the landing navigation bar, since isNavigationBarVisible is false.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(show = isNavigationBarVisible))
        calendarStartDate.timeZone = TimeZone.getTimeZone("GMT+0")
        calendarEndDate.timeZone = TimeZone.getTimeZone("GMT+0")

        calendarStartSavedDate.timeZone = TimeZone.getTimeZone("GMT+0")
        calendarEndSavedDate.timeZone = TimeZone.getTimeZone("GMT+0")

        // setUi must run before the click listeners matter, because confirm casts the recycler
        // adapters it installs.
        setUi()
        setClickListeners()
        setScreenName("Horario de entrega", requireContext())
    }

    private fun setUi() {
        deliveryMethods?.let { deliveryMethod ->
            val daysOfWeek = requireContext().resources.getStringArray(R.array.week_days_array).toList()
            binding.daysRecyclerView.adapter =
                CheckoutDaysAdapter(
                    availableDays = deliveryMethod.orderedAvailableDeliveryWindows(),
                    onDayClickListener = onDayClickListener,
                    weekDays = daysOfWeek
                )

            // Uses the days adapter's current positionSelected, so the days adapter must be
            // assigned first.
            binding.timeRecyclerView.adapter =
                CheckoutWindowsAdapter(
                    windows = deliveryMethod.orderedAvailableDeliveryWindows()[(binding.daysRecyclerView.adapter as CheckoutDaysAdapter).positionSelected].deliveryWindows,
                    onWindowClickListener = onWindowClickListener
                )

            // Runs only after both adapters exist, because it sets positions on them and scrolls
            // their layout managers.
            setSelectedDayAndWindow()
        }
    }

    private fun setClickListeners() {
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.reloadImageView.setOnClickListener {
        }

        binding.confirmButton.setOnClickListener {
            deliveryMethods?.let {
                // A negative position means no window is chosen yet, so a snackbar prompts the
                // user instead of returning a result.
                if ((binding.timeRecyclerView.adapter as CheckoutWindowsAdapter).positionSelected < 0) {
                    view?.let { view ->
                        view.snackBar("Seleccione una hora", "cerrar")
                    }
                } else {
                    // The ordered list is indexed twice, by day position and then by window
                    // position, so both lists must keep the order the adapters were built with.
                    val selectedWindow =
                        it.orderedAvailableDeliveryWindows()[(binding.daysRecyclerView.adapter as CheckoutDaysAdapter).positionSelected].deliveryWindows[(binding.timeRecyclerView.adapter as CheckoutWindowsAdapter).positionSelected]

                    val date =
                        it.orderedAvailableDeliveryWindows()[(binding.daysRecyclerView.adapter as CheckoutDaysAdapter).positionSelected].date

                    // The zone is set again because calendarStartDate may have been left holding a
                    // matched value by setSelectedDayAndWindow; its time is overwritten next.
                    calendarStartDate.timeZone = TimeZone.getTimeZone("GMT+0")
                    calendarStartDate.time = date

                    val year = calendarStartDate.get(Calendar.YEAR).toString()
                    // Calendar.MONTH is zero-based, hence the +1, and single digits are
                    // zero-padded, so MONTH 2 becomes "03" and day 5 becomes "05".
                    val month = (calendarStartDate.get(Calendar.MONTH) + 1).toString().let { month ->
                        if (month.length == 1) "0$month" else month
                    }
                    val day = calendarStartDate.get(Calendar.DAY_OF_MONTH).toString().let { day ->
                        if (day.length == 1) "0$day" else day
                    }

                    val deliveryDate = "$year-$month-$day"

                    // Null slaId or slaName is sent as an empty string.
                    windowSelected?.invoke(
                        Triple(
                            selectedWindow.startDate,
                            selectedWindow.endDate,
                            "${selectedWindow.shippingCost}|$deliveryDate"
                        ),
                        selectedWindow.slaId ?: "",
                        selectedWindow.slaName ?: ""
                    )
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Matches the saved pair against the available data: the day by UTC date, year and month, then
     * the window by the start and end hour and minute. Nothing is preselected when no day matches.
     */
    private fun setSelectedDayAndWindow() {
        deliveryMethods?.let { deliveryMethod ->
            savedDate?.let {
                calendarStartSavedDate.time = it.first
                calendarEndSavedDate.time = it.second

                val daysList = deliveryMethod.orderedAvailableDeliveryWindows()

                val day = deliveryMethod.orderedAvailableDeliveryWindows().find {
                    // The find lambda reuses calendarStartDate to read each day's fields,
                    // overwriting its previous time.
                    calendarStartDate.time = it.date
                    calendarStartDate[Calendar.DATE] == calendarStartSavedDate[Calendar.DATE] &&
                            calendarStartDate[Calendar.MONTH] == calendarStartSavedDate[Calendar.MONTH] &&
                            calendarStartDate[Calendar.YEAR] == calendarStartSavedDate[Calendar.YEAR]
                }

                val selectedDayPosition =
                    daysList.indexOf(day)

                // Leaves the let block so the default day and window set by setUi stay unchanged.
                if (selectedDayPosition < 0) return@let

                (binding.daysRecyclerView.adapter as CheckoutDaysAdapter).apply {
                    positionSelected = selectedDayPosition
                }

                if (selectedDayPosition >= 0) {
                    (binding.daysRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        selectedDayPosition,
                        scrollOffset
                    )
                }

                // The windows adapter is rebuilt for the restored day before the saved window is
                // searched, so the position set below lands on the new adapter.
                updateSelectableWindow()

                val windows =
                    deliveryMethod.orderedAvailableDeliveryWindows()[(binding.daysRecyclerView.adapter as CheckoutDaysAdapter).positionSelected].deliveryWindows

                val window =
                    windows.find {
                        // Only hour and minute are compared here, because the day was already
                        // matched above.
                        calendarStartDate.time = it.startDate
                        calendarEndDate.time = it.endDate
                        calendarStartDate[Calendar.HOUR_OF_DAY] == calendarStartSavedDate[Calendar.HOUR_OF_DAY] &&
                                calendarStartDate[Calendar.MINUTE] == calendarStartSavedDate[Calendar.MINUTE] &&
                                calendarEndDate[Calendar.HOUR_OF_DAY] == calendarEndSavedDate[Calendar.HOUR_OF_DAY] &&
                                calendarEndDate[Calendar.MINUTE] == calendarEndSavedDate[Calendar.MINUTE]
                    }

                val selectedTimePosition =
                    windows.indexOf(
                        window
                    )

                // When no window matches, confirm stays as it was and the window adapter keeps its
                // own initial position.
                if (selectedTimePosition >= 0) {
                    binding.confirmButton.isEnabled = true
                    (binding.timeRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        selectedTimePosition,
                        scrollOffset
                    )
                    (binding.timeRecyclerView.adapter as CheckoutWindowsAdapter).positionSelected =
                        selectedTimePosition
                }
            }
        }
    }

    /**
     * Replacing the adapter instead of updating it also drops any earlier window selection,
     * because the new adapter starts from its own initial positionSelected.
     */
    private fun updateSelectableWindow() {
        deliveryMethods?.let {
            binding.timeRecyclerView.adapter =
                CheckoutWindowsAdapter(
                    windows = it.orderedAvailableDeliveryWindows()[(binding.daysRecyclerView.adapter as CheckoutDaysAdapter).positionSelected].deliveryWindows,
                    onWindowClickListener = onWindowClickListener
                )
        }
    }

    companion object {
        /**
         * Values are stored in plain fields, not in an arguments bundle; get(0) reads the first
         * list element.
         */
        fun newInstance(
            deliveryMethods: List<DeliveryMethodData>?,
            savedDate: Pair<Date, Date>,
            windowSelected: (Triple<Date, Date, String>, String, String) -> Unit
        ): DeliveryTimeFragment {
            val fragment = DeliveryTimeFragment()
            fragment.deliveryMethods = deliveryMethods?.get(0)
            fragment.savedDate = savedDate
            fragment.windowSelected = windowSelected
            return fragment
        }
    }
}
