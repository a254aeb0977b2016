/*
 * Fragment for the send-code verification screen. Its enter-code button does not navigate on its
 * own. Instead it reports a ShowSendCodeVerification action through the communication object
 * inherited from CommunicationFragment, and whoever handles that event decides what happens next.
 */
package com.norvilio.pe.wong.prime.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.databinding.FragmentSendCodeVerificationBinding

class SendCodeVerificationFragment : CommunicationFragment() {

    private lateinit var binding: FragmentSendCodeVerificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSendCodeVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.enterCodeButton.setOnClickListener {
            communication.onFragmentEvent(
                CommunicationAction.ShowSendCodeVerification()
            )
        }
    }

    companion object {
        fun newInstance() = SendCodeVerificationFragment()
    }
}
