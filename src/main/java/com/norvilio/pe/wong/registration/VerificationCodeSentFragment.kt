/*
 * Shows the screen that follows sending a verification code. The view binding is inflated in
 * onCreateView, the button listeners are attached in onViewCreated, and every resume reports the
 * screen name to NavigationManager. The enter-code button logs a register click event with the
 * verified-account label and then follows the enterCodeFragmentDestination action. The back button
 * defers to the activity's back handling.
 */
package com.norvilio.pe.wong.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentVerificationCodeSentBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics

class VerificationCodeSentFragment : CommunicationFragment() {

    /**
     * Set in onCreateView and used by setClickListeners, which must therefore run only after the
     * view has been inflated.
     */
    private lateinit var binding: FragmentVerificationCodeSentBinding
    private val tracking = EventTrackingAnalytics()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationCodeSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from the code-entry screen, so the screen is
        // reported each time it becomes visible again.
        NavigationManager.trackScreen("VerificationCodeSentFragment")
    }

    private fun setClickListeners() {
        binding.enterCodeButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(
                getString(R.string.register_event),
                getString(R.string.click_action),
                getString(R.string.verified_account_screen_button_label),
                "", "", ""
            )
            navController.navigate(
                VerificationCodeSentFragmentDirections.enterCodeFragmentDestination()
            )
        }
        binding.goBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
