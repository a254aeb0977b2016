/*
 * Shows today's agenda. Once the view exists, it builds the ViewModel, asks it for the daily
 * events and observes its outcome with the view lifecycle. A successful onGetEventsResponse builds
 * a fresh EventsAdapter in agenda mode and fills the header with today's weekday and date. Tapping
 * an entry sends OnShowStandDetailFragment with null and the event through the communication
 * channel. Other outcomes and actions fall into empty branches.
 */
package com.norvilio.pe.wong.expo.agenda

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.databinding.FragmentEventsListBinding
import com.norvilio.pe.wong.expo.EventActions
import com.norvilio.pe.wong.expo.adapter.EventsAdapter
import com.norvilio.pe.wong.expo.map.EventMapViewModel
import com.norvilio.pe.wong.expo.model.DiaryResponse
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.Stand

import dagger.android.support.AndroidSupportInjection

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class EventAgendaFragment : CommunicationFragment() {

    private lateinit var binding: FragmentEventsListBinding
    private lateinit var agendaAdapter: EventsAdapter
    private lateinit var viewModel: EventMapViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection has to run before initViewModel reads viewModelFactory; onAttach precedes
     * onViewCreated, so the factory is set in time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this as Fragment)
    }

    companion object {
        fun newInstance() = EventAgendaFragment()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[EventMapViewModel::class.java]
        // The ViewModel is registered as an observer of this fragment's lifecycle, so it receives
        // the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // The request is issued before the observer below is attached; the observer is expected to
        // receive the latest outcome once it starts observing.
        viewModel.getDailyEvents()
        listenToObserver()
        onBack()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("EventAgendaFragment")
    }

    private fun listenToObserver() {
        // Tying the observer to viewLifecycleOwner stops delivery after the view is destroyed, so
        // binding is not touched once it is gone.
        viewModel.outcome.observe(this.viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> onSuccess(it.data as EventActions)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    private fun onSuccess(data: EventActions) {
        when (data) {
            is EventActions.onGetEventsResponse -> setUi(data.diaryResponse)
            else -> {}
        }
    }

    private fun onError(e: Throwable) {}

    private fun setUi(data: DiaryResponse) {
        // Each success replaces the previous adapter with a new one. Only event is passed, so
        // stand stays empty and getItemCount counts the events.
        agendaAdapter = EventsAdapter(
            event = data.events,
            onItemClickListener = object : EventsAdapter.OnItemClickListener {
                override fun onAgendaClick(event: Event) {
                    communication.onFragmentEvent(CommunicationAction.OnShowStandDetailFragment(null, event))
                }

                override fun onItemClick(stand: Stand) {}
            },
            viewType = EventsAdapter.EVENT_AGENDA_HOLDER
        )
        binding.recyclerAgenda.adapter = agendaAdapter
        binding.recyclerAgenda.layoutManager = LinearLayoutManager(context)
        binding.tvDay.text = getCurrentNameDay()
        binding.tvDate.text = getCurrentDate()
    }

    private fun getCurrentNameDay(): String {
        // EEEE gives the full weekday name in the default locale; capitalize then uppercases its
        // first letter.
        val todayAsString = SimpleDateFormat("EEEE").format(Date())
        return todayAsString.capitalize(Locale.getDefault())
    }

    private fun getCurrentDate(): String {
        // Day and month are zero-padded to two digits, followed by the four-digit year.
        return SimpleDateFormat("dd/MM/yyyy").format(Date())
    }

    private fun onBack() {
        // The header arrow hands control to the activity's back handling rather than removing the
        // fragment itself.
        binding.imageArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
