/*
 * Scans barcodes and QR codes from the back camera and asks the map view model to look up rating
 * info for the scanned value. After the view is created, the view model is obtained and observed,
 * and then the camera permission is checked. setUi starts the CameraX preview and analyzer either
 * right away or once the permission result comes back granted. While flagAnalizeBarCode is set, no
 * further lookup starts; it is cleared when the lookup fails or its result opens the rate screen.
 * A result with metadata goes to the host through the communication channel; without metadata the
 * fragment goes back and shows a camera dialog.
 */
package com.norvilio.pe.wong.expo.rates

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.search.util.QrCodeAnalyzer
import com.norvilio.pe.wong.databinding.FragmentScanProductBinding
import com.norvilio.pe.wong.expo.CameraDialog
import com.norvilio.pe.wong.expo.EventActions
import com.norvilio.pe.wong.expo.map.EventMapViewModel
import com.norvilio.pe.wong.expo.model.Metadata
import com.norvilio.pe.wong.expo.model.ScoreResponse
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class EventRatesFragment : CommunicationFragment() {
    private lateinit var binding: FragmentScanProductBinding
    /**
     * Holds the latest scan result; it starts as an empty response, so it is never null before the
     * first lookup.
     */
    private var eventModel =
        ScoreResponse(listOf(), Metadata())
    /**
     * Set when a scanned code has been sent for lookup, and cleared only by onError or
     * goToRateFragment.
     */
    private var flagAnalizeBarCode = false
    /**
     * FirebaseVisionBarcode format constant of the scanned code, forwarded to the rate screen.
     */
    private var format = 0
    private lateinit var viewModel: EventMapViewModel
    /**
     * Raw value of the scanned code, or empty when the code has no raw value.
     */
    private var ean = ""
    /**
     * Written by checkCameraPermission and by the permission result.
     */
    private var permissionGranted: Boolean = false
    /**
     * Looked up in onViewCreated before setUi can run, because the preview listener in startCamera
     * uses it.
     */
    private lateinit var textureView : TextureView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the camera permission answer.
         */
        private const val RECORD_REQUEST_CODE = 102
        fun newInstance() = EventRatesFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets viewModelFactory before initViewModel runs in onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScanProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textureView = view.findViewById(R.id.texture_view)
        // The view model must exist before listenToObserver observes it and before the analyzer
        // can call getRateInfo.
        initViewModel()
        listenToObserver()
        checkCameraPermission()
    }
    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("EventRatesFragment")
    }
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(EventMapViewModel::class.java)
        // Registering it as an observer lets the view model receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When access is not yet granted, starting the camera waits for
            // onRequestPermissionsResult.
            makeRequest()
        } else {
            permissionGranted = true
            setUi()
        }

    }

    private fun makeRequest() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA), RECORD_REQUEST_CODE
        )
    }

    private fun listenToObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; Progress
        // results are ignored.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Progress -> {
                }
                is Outcome.Success -> {
                    onSuccess(it.data)
                }
                is Outcome.Failure -> {
                    onError(it.e)
                }
            }
        }
    }

    private fun onError(e: Throwable) {
        Timber.d(e?.stackTraceToString())
        // Clearing the flag lets the analyzer send the next scanned code.
        flagAnalizeBarCode = false
        showErrorMessage(e)
    }

    private fun onSuccess(data: EventActions) {
        when (data) {
            is EventActions.onScan -> {
                eventModel = data.rateModel
                // Null metadata counts as no result: the fragment leaves the screen and shows
                // CameraDialog with the communication channel.
                if (eventModel.metadata != null) {
                    goToRateFragment(data.rateModel, format, ean)
                } else {
                    goBack()
                    CameraDialog(requireContext(),communication, true ).show()
                }
            }
            else -> {

            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            RECORD_REQUEST_CODE -> {
                // An empty grantResults array, as from an interrupted request, is handled the same
                // as a denial.
                permissionGranted = if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    errorInPermission()
                    false
                } else {
                    setUi()
                    true
                }
                // After a grant setUi is called here, so the camera starts right away.
                return
            }
        }

    }

    private fun errorInPermission() {
        this.view?.snackBar(
            "Por favor habilita los permisos.",
            "cerrar"
        )
    }

    fun setUi() {
        // Hides the landing navigation bar while the scanner is shown.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(false))
        binding.close.setOnClickListener {
            goBack()
        }
        startCamera()
    }

    private fun startCamera() {
        val previewConfig = PreviewConfig.Builder().apply {
            setLensFacing(CameraX.LensFacing.BACK)
        }.build()

        val preview = Preview(previewConfig)

        preview.setOnPreviewOutputUpdateListener {
            // The texture view is detached and re-added at index 0 so that it takes the new
            // surface texture and stays beneath its siblings.
            val parent = textureView.parent as ViewGroup
            parent.removeView(textureView)
            textureView.surfaceTexture = it.surfaceTexture
            parent.addView(textureView, 0)
        }

        val analyzerConfig = ImageAnalysisConfig.Builder().build()
        val analyzerUseCase = ImageAnalysis(analyzerConfig).apply {
            // The callback receives the list of codes detected in one analyzed frame.
            analyzer = QrCodeAnalyzer { qrCodes ->
                qrCodes.forEach {

                    // Once a code has been taken, the rest of this batch and all later batches are
                    // skipped until the lookup fails or opens the rate screen.
                    if (flagAnalizeBarCode) {
                        return@forEach
                    }
                    // The code sent is the raw value of the batch's last code, and format comes
                    // from the iterated code. Type is "standId" for a QR code and "ean" otherwise;
                    // for example, a scanned QR code leads to getRateInfo(value, "standId").
                    ean = qrCodes[qrCodes.lastIndex].rawValue ?: ""
                    flagAnalizeBarCode = true
                    format = it.format
                    viewModel.getRateInfo(
                        code = qrCodes[qrCodes.lastIndex].rawValue
                            ?: "", type = if (format == FirebaseVisionBarcode.FORMAT_QR_CODE) "standId" else "ean")
                }
            }
        }
        // Binding to this fragment's lifecycle makes CameraX start and stop the preview and
        // analysis together with it.
        CameraX.bindToLifecycle(this as LifecycleOwner, preview, analyzerUseCase)

    }

    private fun goToRateFragment(rate: ScoreResponse, scanFormat: Int, scanned: String) {
        // Cleared so that scanning resumes when this screen is shown again.
        flagAnalizeBarCode = false
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        communication.onFragmentEvent(
            CommunicationAction.OnShowRateFragment(
                rate,
                scanFormat,
                scanned
            )
        )
    }

    private fun goBack() {
        // Used by the close button and by the no-metadata case.
        requireActivity().onBackPressed()
    }
}
