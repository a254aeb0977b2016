/*
 * Shows one store's details, which newInstance passes in as a parcelable argument, and offers
 * call, route and share actions. Once the view is inflated, onViewCreated reports the
 * navigation-bar flag to the host through communication, fills the text fields and then wires the
 * click listeners. The localized day names from R.array.week_days_array drive both the open or
 * closed badge and the weekly schedule rows, so that array must list Sunday first. If the store
 * argument is missing, the fields stay unfilled.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.getDateElements
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.ScheduleData
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.databinding.FragmentStoreDetailBinding
import com.google.android.gms.maps.model.LatLng
import java.util.Date

class StoreDetailFragment : CommunicationFragment() {

    /**
     * Set in onCreateView, and every other method reads it, so they may run only after the view
     * exists.
     */
    private lateinit var binding: FragmentStoreDetailBinding
    /**
     * Nothing in this class changes it, so the host is always sent false.
     */
    private var navigationBarVisible: Boolean = false
    override val isNavigationBarVisible: Boolean get() = navigationBarVisible

    /**
     * Read on first use from the "store" key that newInstance writes, and null if that argument is
     * absent, which is why every use goes through a safe call.
     */
    private val store by lazy {
        requireArguments().getParcelable<StoreData>("store")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(navigationBarVisible))
        // Fills the views before attaching listeners, and both steps rely on the binding created
        // in onCreateView.
        setUi()
        setClickListeners()
    }

    private fun setUi() {
        val days = requireContext().resources.getStringArray(
            R.array.week_days_array
        ).toList()
        store?.let {
            binding.textNameStore.text = it.name
            setOpenStatus(days)
            binding.textPhone.text = it.phone
            binding.textAddress.text = it.address
            setOpenTime(it.schedule, days)
        }
    }

    /**
     * Finds today's hours by matching now.weekDay against the localized names: index 0 takes
     * sundayAndHoliday, 1 to 4 take mondayToThursday and 5 to 6 take fridayToSaturday. Both bounds
     * become minutes of the day, and the range includes both ends. For example, "08:00 a 22:00"
     * gives 480..1320, so at 21:30 (1290) the badge shows open in green, and at 22:01 (1321) it
     * shows closed in red.
     */
    private fun setOpenStatus(days: List<String>) {
        store?.let { store ->
            val now = Date().getDateElements(requireContext())
            val openTime = when (now.weekDay) {
                days[0] -> store.schedule.sundayAndHoliday
                days[1], days[2], days[3], days[4] -> store.schedule.mondayToThursday
                days[5], days[6] -> store.schedule.fridayToSaturday
                else -> ""
            }
            binding.textTimeDetail.text = requireContext().getString(R.string.open_time, openTime)
            // Opening hours are given as "<start> a <end>", each part as HH:mm
            val startTime = openTime.split("a")[0].trim()
            val endTime = openTime.split("a")[1].trim()
            val nowHours = now.dayHour.toInt()
            val nowMinutes = now.minutes.toInt()
            val startHours = startTime.split(":")[0].toInt()
            val startMinutes = startTime.split(":")[1].toInt()
            val endHours = endTime.split(":")[0].toInt()
            val endMinutes = endTime.split(":")[1].toInt()
            val startOpen = startHours * 60 + startMinutes
            val endOpen = endHours * 60 + endMinutes
            val nowMinutesOfDay = nowHours * 60 + nowMinutes
            val open = nowMinutesOfDay in (startOpen..endOpen)
            if (open) {
                binding.textOpenStatus.text = requireContext().getString(R.string.open)
                binding.textOpenStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.green_40))
            } else {
                binding.textOpenStatus.text = requireContext().getString(R.string.closed)
                binding.textOpenStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.red_48))
            }
        }
    }

    /**
     * Spreads the three schedule groups over seven rows, using the same index order for the day
     * labels as setOpenStatus.
     */
    private fun setOpenTime(schedule: ScheduleData, days: List<String>) {
        binding.apply {
            textSunday.text = days[0]
            textMonday.text = days[1]
            textTuesday.text = days[2]
            textWednesday.text = days[3]
            textThursday.text = days[4]
            textFriday.text = days[5]
            textSaturday.text = days[6]
            textMondayTime.text = schedule.mondayToThursday
            textTuesdayTime.text = schedule.mondayToThursday
            textWednesdayTime.text = schedule.mondayToThursday
            textThursdayTime.text = schedule.mondayToThursday
            textFridayTime.text = schedule.fridayToSaturday
            textSaturdayTime.text = schedule.fridayToSaturday
            textSundayTime.text = schedule.sundayAndHoliday
        }
    }

    private fun setClickListeners() {
        binding.apply {
            imageArrow.setOnClickListener {
                requireActivity().onBackPressed()
            }
            containerCall.setOnClickListener {
                // Prefixes the phone with the intent_phone resource and uses ACTION_DIAL, so the
                // dialer opens with the number filled in but places no call.
                val phone = getString(R.string.intent_phone) + store?.phone
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(phone)
                startActivity(intent)
            }
            containerRoute.setOnClickListener {
                // Missing coordinates fall back to 0.0, and the chooser lets the user pick the app
                // that opens the map URI.
                val location = LatLng(store?.location?.latitude?.toDouble() ?: 0.0, store?.location?.longitude?.toDouble() ?: 0.0)
                val uri = Uri.parse(getString(R.string.uri_parse_map_address) + location.latitude + "," + location.longitude)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(Intent.createChooser(intent, getString(R.string.select_app)))
            }
            containerShare.setOnClickListener {
                val location = LatLng(store?.location?.latitude?.toDouble() ?: 0.0, store?.location?.longitude?.toDouble() ?: 0.0)
                // The shared text has the name and address on one line, then the maps_location
                // prefix followed by "address@lat,lon" passed through Uri.encode.
                val query = getString(R.string.maps_location) + Uri.encode(
                    String.format("%s@%f,%f", store?.address, location.latitude, location.longitude), "UTF-8")
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_store))
                intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.share_store))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    store?.name + " - " + store?.address + "\n" + query
                )
                startActivity(Intent.createChooser(intent, getString(R.string.share_store)))
            }
        }
    }

    companion object {
        /**
         * Creates the fragment through this method so the store is stored under the "store" key
         * that the lazy property reads.
         */
        fun newInstance(store: StoreData): StoreDetailFragment {
            val storeDetailFragment = StoreDetailFragment()
            val args = Bundle()
            args.putParcelable("store", store)
            storeDetailFragment.arguments = args
            return storeDetailFragment
        }
    }
}
