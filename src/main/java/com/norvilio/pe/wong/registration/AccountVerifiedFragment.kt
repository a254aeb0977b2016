/*
 * Shows the account-verified screen. It inflates a view binding, reports a screen view on each
 * resume, and wires one button. That button logs two usability analytics events and then hands
 * control to the host through the inherited communication channel.
 */
package com.norvilio.pe.wong.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentAccountVerifiedBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class AccountVerifiedFragment : CommunicationFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var binding:FragmentAccountVerifiedBinding

    private val tracking = EventTrackingAnalytics()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountVerifiedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached here because the binding only exists once onCreateView has run.
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again.
        NavigationManager.trackScreen("AccountVerifiedFragment")
    }

    private fun getContactabilityTracking(){
        tracking.createUsabilityEventAnalytics(getString(R.string.register_event), getString(R.string.click_action),
            getString(R.string.register_button_next),"","","")
    }

    private fun setClickListeners(){
        binding.nextButton.setOnClickListener {
            // Each click logs two events with the same event and action strings but different
            // button labels.
            getContactabilityTracking()

            tracking.createUsabilityEventAnalytics(getString(R.string.register_event), getString(R.string.click_action),
                getString(R.string.verified_account_screen_button_label),"","","")

            goToDashbooard()
        }
    }

    private fun goToDashbooard(){
        // Leaves the next step to whatever handles OnAccountVerified.
        communication.onFragmentEvent(CommunicationAction.OnAccountVerified)
    }
}
