/*
 * Shows the password-reset success screen. On view creation it logs a success analytics event,
 * wires its buttons and makes the image visible, and on every resume it reports itself to
 * NavigationManager. The go-to-login button logs a response event and then picks one of two exits
 * based on Utils.isFromProfile(). From the profile path, it clears that flag in both Preferences
 * and Utils and pops four back-stack entries. Otherwise it navigates to the login destination,
 * clearing the stack up to and including preLoginDestination.
 */
package com.norvilio.pe.wong.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentResetSuccessBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.Utils

class ResetSuccessFragment : CommunicationFragment() {

    companion object {
        fun newInstance(): ResetSuccessFragment {
            return ResetSuccessFragment()
        }
    }

    private lateinit var binding: FragmentResetSuccessBinding
    /**
     * Lazy because requireContext() throws until the fragment is attached, and its first use is
     * inside a click listener, after attachment.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }
    private val tracking = EventTrackingAnalytics()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventsTrackingFirebase()
        setClickListeners()
        binding.imgImageView.show()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ResetSuccessFragment")
    }

    private fun setClickListeners() {
        binding.goLoginButton.setOnClickListener {
            tracking.createUsabilityEventAnalytics(
                getString(R.string.reset_password_event),
                getString(R.string.response_action),
                getString(R.string.password_reset_screen_button_label),
                "", "", ""
            )
            if (Utils.isFromProfile()) {
                // Both copies of the flag are cleared before popping, so a later pass through this
                // screen takes the login branch unless something sets the flag again.
                preferences.isFromProfile = false
                Utils.setFromProfile(false)
                // Each call removes one entry from the back stack that holds these screens (the
                // shell's LandingFragment), four in total. The pops run asynchronously.
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            } else {
                // setPopUpTo with inclusive true removes preLoginDestination itself along with
                // everything above it, so pressing back from login cannot return to any of those
                // removed destinations. Forward navigation slides in from the right and back
                // navigation slides in from the left.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.preLoginDestination, true)
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build()
                navController.navigate(
                    ResetSuccessFragmentDirections.loginFragmentDestination(), options
                )
            }
        }
        binding.goBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun eventsTrackingFirebase() {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.reset_password_event),
            getString(R.string.response_action),
            getString(R.string.successful_reset_password_text_label),
            "", "", ""
        )
    }
}
