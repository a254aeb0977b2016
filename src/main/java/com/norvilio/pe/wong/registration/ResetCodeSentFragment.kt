/*
 * Shows the screen that follows sending a reset code. It inflates its view binding, wires two
 * buttons once the view exists, and reports the screen name to NavigationManager on every resume.
 * The enter-code button first logs a click analytics event and then follows the
 * enterResetCodeFragmentDestination action. The back button hands control to the activity's back
 * handling.
 */
package com.norvilio.pe.wong.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentResetCodeSentBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class ResetCodeSentFragment : CommunicationFragment() {

    /**
     * Assigned in onCreateView, and reading it earlier throws, which is why the listeners are
     * attached only from onViewCreated.
     */
    private lateinit var binding: FragmentResetCodeSentBinding
    private val tracking = EventTrackingAnalytics()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetCodeSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the next screen reports this screen again.
        NavigationManager.trackScreen("ResetCodeSentFragment")
    }

    private fun setClickListeners() {
        binding.enterCodeButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(
                getString(R.string.register_event),
                getString(R.string.click_action),
                getString(R.string.verification_code_screen_button_label),
                "", "", ""
            )
            // The event is logged before navigating, so it is recorded even if the action id is
            // missing from the current graph and navigate throws.
            navController.navigate(
                ResetCodeSentFragmentDirections.enterResetCodeFragmentDestination()
            )
        }
        binding.goBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
