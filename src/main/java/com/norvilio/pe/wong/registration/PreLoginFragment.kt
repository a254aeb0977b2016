/*
 * Shows the screen before login, with three ways forward: sign up, log in or enter as guest.
 * onViewCreated reads the onboarding preference, sets the status bar colour and wires the buttons.
 * After a delay, it asks the host through communication to end the splash screen, and
 * showMainContent lets the container be revealed. Sign-up and login move through navController,
 * while guest entry is passed to the host as an event.
 */
package com.norvilio.pe.wong.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentPreLoginBinding
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import unnamed.UtilsView

class PreLoginFragment : CommunicationFragment() {

    private lateinit var binding: FragmentPreLoginBinding
    /**
     * Filled in onViewCreated from shared preferences under the "OnBoarding" name.
     */
    private lateinit var onBoardingKey: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBoardingKey = UtilsView.getSharedPreferences(requireActivity(), "OnBoarding")
        setStatusBarColor()
        setClickListeners()
        // Ends the splash screen after a delay, only while still attached
        runWithDelay(3000) {
            if (isAdded) communication.onFragmentEvent(CommunicationAction.OnFinishSplashScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("PreLoginFragment")
    }

    private fun setClickListeners() {
        binding.signUpTextView.setOnClickListener {
            // Navigation is skipped when no controller is available, and the register click is
            // tracked only when navigation actually happens.
            if (navController != null) {
                EventTrackingPersonalization.trackRegisterButtonClick()
                navController!!.navigate(R.id.dataFragmentDestination)
            }
        }
        binding.enterButton.setOnClickListener {
            if (navController != null) navController!!.navigate(R.id.loginFragmentDestination)
        }
        binding.enterAsGuestButton.setOnClickListener {
            goToMainActivity()
        }
    }

    fun showMainContent() {
        binding.mainContainer.visibility = View.VISIBLE
    }

    /**
     * Re-enables the enter button, then leaves the choice of the next screen to the host through
     * the guest event.
     */
    private fun goToMainActivity() {
        binding.enterButton.isEnabled = true
        communication.onFragmentEvent(CommunicationAction.OnGoToMainActivity)
    }
}
