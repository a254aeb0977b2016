/*
 * Shows details for either an expo event or a stand, and for events lets the user add it to the
 * device calendar. newInstance puts both objects in the arguments, onCreateView reads them into
 * selectedEvent or selectedStand and sets isEvent, and onViewCreated fills the title, description
 * and image from the chosen one. When the calendar insert screen returns RESULT_OK, a confirmation
 * dialog is shown.
 */
package com.norvilio.pe.wong.expo.map

import android.app.Activity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi

import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentEventDetailsBinding
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.Stand
import com.norvilio.pe.wong.expo.service.EventAgendaDialog

import java.text.SimpleDateFormat
import java.util.Date

class EventDetailsFragment : CommunicationFragment() {

    private lateinit var binding: FragmentEventDetailsBinding

    companion object {
        /**
         * The fields are set here as well as in the bundle, and onCreateView sets them again from
         * the arguments, which are what a recreated fragment still has.
         */
        fun newInstance(stand: Stand?, event: Event?) = EventDetailsFragment().apply fragment@{
            arguments = Bundle().apply {
                putParcelable("stand", stand)
                putParcelable("event", event)
                stand?.let {
                    this@fragment.selectedStand = it
                    this@fragment.isEvent = false
                }
                // This runs after the stand check, so when both are non-null the event wins and
                // isEvent ends true.
                event?.let {
                    this@fragment.selectedEvent = it
                    this@fragment.isEvent = true
                }

            }
        }
    }

    private var isEvent = false
    private lateinit var selectedEvent: Event
    private lateinit var selectedStand: Stand

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        arguments?.getParcelable<Stand>("stand")?.let {
            selectedStand = it
            isEvent = false
        }
        // This keeps the same order as newInstance, so an event argument overrides a stand
        // argument.
        arguments?.getParcelable<Event>("event")?.let {
            selectedEvent = it
            isEvent = true
        }
        binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Descriptions arrive with escaped "\n" sequences that are turned into real line breaks
        if(isEvent) {
            binding.textTitle.text = selectedEvent.title
            binding.tvDetail.text = selectedEvent.description.replace("\\n",System.getProperty("line.separator"))
            binding.tvDetailTitle.text = selectedEvent.title
            binding.imageBackground.loadImage(requireContext(), selectedEvent.image)
            // The agenda button is only shown and wired for events, since addToAgenda reads
            // selectedEvent.
            binding.btAgenda.visibility = View.VISIBLE
            binding.btAgenda.setOnClickListener {
             addToAgenda()
            }
        }else {
            binding.imageBackground.loadImage(requireContext(), selectedStand.image)
            binding.textTitle.text = selectedStand.title
            binding.tvDetail.text = selectedStand.description.replace("\\n",System.getProperty("line.separator"))
            binding.tvDetailTitle.text = selectedStand.title
            binding.btAgenda.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("EventDetailsFragment")
    }




    /**
     * Parses the event's start and end strings, turns them into epoch milliseconds and opens the
     * system calendar insert form prefilled with the title, the description and busy availability.
     */
    private fun addToAgenda(){
        // Both times must follow this pattern, with HH on a 24-hour clock, and are read in the
        // device's default time zone; text that does not match makes parse throw ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateInicio: Date = dateFormat.parse(selectedEvent.startTime)
        val dateFin: Date = dateFormat.parse(selectedEvent.endTime)
        val calInicio: Calendar = Calendar.getInstance()
        calInicio.time = dateInicio
        val calFin: Calendar = Calendar.getInstance()
        calFin.time = dateFin
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calInicio.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calFin.timeInMillis)
            .putExtra(CalendarContract.Events.TITLE, selectedEvent.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, "${selectedEvent.description}")
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        // Request code 0 is not checked in onActivityResult, which reacts to the result code
        // alone.
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK shows EventAgendaDialog, and a cancelled or other result does nothing.
        when(resultCode) {
            Activity.RESULT_OK -> {
                EventAgendaDialog(requireContext()).show()

            }
        }
    }
}
