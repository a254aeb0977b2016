/*
 * Puts the RECORD_AUDIO permission in front of the listening screen. onViewCreated checks the
 * permission and asks for it if it is missing. The result callback stores the answer in
 * permissionGranted, which the search button reads on every tap. When the permission is denied or
 * missing, the button shows a snackbar instead of asking the host to navigate.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentSearchVoiceInitBinding

/**
 * Start of the voice search: asks for the microphone and, once it is granted, opens the screen
 * that listens.
 */
class SearchVoiceInitFragment : CommunicationFragment() {

    private lateinit var binding: FragmentSearchVoiceInitBinding
    /**
     * Becomes true only after a check or a request result confirms the grant; it is checked again
     * only when the view is created again.
     */
    private var permissionGranted = false
    /**
     * Matches the request to its result in onRequestPermissionsResult; results with other request
     * codes are ignored.
     */
    private val RECORD_REQUEST_CODE = 103

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchVoiceInitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides a keyboard that is still open when this view appears.
        view.hideKeyboard()
        binding.progressBar.hide()
        checkAudioPermission()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("SearchVoiceInitFragment")
    }

    private fun checkAudioPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_REQUEST_CODE)
        } else {
            permissionGranted = true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == RECORD_REQUEST_CODE) {
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // counts as a denial.
            permissionGranted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (!permissionGranted)
                errorInPermission()
        }
    }

    private fun setOnClickListener() {
        binding.searchButton.setOnClickListener {
            if (permissionGranted)
                // Navigation goes through the host; this fragment never opens the listening screen
                // itself.
                communication.onFragmentEvent(CommunicationAction.OnShowListendVoiceSearchFragment)
            else
                errorInPermission()
        }

        binding.arrowBackImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun errorInPermission() {
        view?.snackBar(
            getString(R.string.enabled_audio_permission),
            getString(R.string.close))
    }
}
