/*
 * Shows the last onboarding screen and ends onboarding when the user taps enter. The tap logs a
 * usability analytics event, then sends OnFinishOnboarding through communication. It also stores
 * "finish" under the "OnBoarding" key with UtilsView.setValueSP. onResume writes the same value,
 * so it is stored as soon as the screen resumes, even without a tap. Back presses are consumed
 * while this screen is showing.
 */
package com.norvilio.pe.wong.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentCompletedRegisterBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import unnamed.UtilsView

class CompletedRegisterFragment : CommunicationFragment(){

    private lateinit var binding: FragmentCompletedRegisterBinding
    private val tracking = EventTrackingAnalytics()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableBackEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompletedRegisterBinding.inflate(inflater, container, false)
        return binding.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.enterButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(
                category = getString(R.string.register_event),
                action = getString(R.string.response_action),
                label = getString(R.string.successful_register_text_label),
                "",
                "",
                "",
            )
            communication.onFragmentEvent(CommunicationAction.OnFinishOnboarding)
            UtilsView.setValueSP(requireActivity(), "OnBoarding", "finish")
        }
    }

    fun disableBackEvent() {
        // The callback is registered enabled and tied to this fragment's lifecycle. While the
        // fragment is started, its empty body takes each back press so nothing happens, and it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            return@addCallback
        }
    }

    override fun onResume() {
        super.onResume()
        UtilsView.setValueSP(requireActivity(), "OnBoarding", "finish")
        NavigationManager.trackScreen("CompletedRegisterFragment")
    }
}
