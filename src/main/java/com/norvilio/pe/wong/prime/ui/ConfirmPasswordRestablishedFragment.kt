/*
 * Screen shown after a password has been re-established; its single button decides where the user
 * goes next. From the profile flow it either signals the host to go home, when the shared
 * resetFromSummary flag is set, or unwinds the back stack. Otherwise it opens registration and
 * closes the current activity.
 */
package com.norvilio.pe.wong.prime.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.databinding.FragmentConfirmPasswordRestablishedBinding
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils

class ConfirmPasswordRestablishedFragment : CommunicationFragment() {

    private lateinit var binding: FragmentConfirmPasswordRestablishedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmPasswordRestablishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener {
            if (Utils.isFromProfile()) {
                // The flag is cleared before navigating so that a later reset which does not start
                // from the summary takes the back-stack path.
                if (Constants.resetFromSummary) {
                    Constants.resetFromSummary = false
                    communication.onFragmentEvent(CommunicationAction.OnGoToHome)
                } else {
                    // Four separate pops drop the last four back-stack entries; the count must
                    // match how many screens the flow pushed before this one.
                    requireActivity().supportFragmentManager.popBackStack()
                    requireActivity().supportFragmentManager.popBackStack()
                    requireActivity().supportFragmentManager.popBackStack()
                    requireActivity().supportFragmentManager.popBackStack()
                }
            } else {
                val intent = Intent(requireContext(), RegistrationActivity::class.java)
                startActivity(intent)
                // Finishing the host keeps back navigation from returning to this screen once
                // registration opens.
                requireActivity().finish()
            }
        }
    }

    companion object {
        fun newInstance(): ConfirmPasswordRestablishedFragment {
            return ConfirmPasswordRestablishedFragment()
        }
    }
}
