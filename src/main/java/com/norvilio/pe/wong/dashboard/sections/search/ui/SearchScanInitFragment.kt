/*
 * Shows the screen that starts a product scan and makes the scan depend on camera permission. When
 * the view is created, it hides the keyboard, checks the permission and requests it if missing,
 * then wires the buttons. The permissionGranted flag is set either by that check or by the request
 * result, and the scan button only reads it. If the flag is true, the button sends
 * OnScanProductFragment to the host through communication; otherwise it shows a snackbar asking
 * the user to enable the permission. The back arrow passes control to the activity's back
 * handling.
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
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentSearchScanInitBinding

class SearchScanInitFragment : CommunicationFragment() {

    private lateinit var binding: FragmentSearchScanInitBinding
    private var permissionGranted = false
    /**
     * Request code that links onRequestPermissionsResult back to the camera request made in
     * makeRequest.
     */
    private val RECORD_REQUEST_CODE = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchScanInitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.hideKeyboard()
        checkCameraPermission()
        setOnClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen by name to tracking each time the fragment resumes.
        NavigationManager.trackScreen("SearchScanInitFragment")
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            makeRequest()
        } else {
            permissionGranted = true
        }
    }

    private fun makeRequest() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            RECORD_REQUEST_CODE);
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == RECORD_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as denied. Only
            // the first entry is read because only the camera permission was requested.
            permissionGranted =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (!permissionGranted)
                errorInPermission()
        }
    }

    private fun setOnClickListener() {
        binding.scanButton.setOnClickListener {
            if (permissionGranted)
                communication
                    .onFragmentEvent(CommunicationAction.OnScanProductFragment)
            else
                errorInPermission()
        }

        binding.arrowBackImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun errorInPermission() {
        view?.snackBar(
            getString(R.string.enabled_permission),
            getString(R.string.close))
    }
}
