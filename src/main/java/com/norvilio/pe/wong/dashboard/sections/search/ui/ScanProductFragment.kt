/*
 * Shows a back-camera preview and scans barcodes from its frames, sending a detected code's raw
 * value to the search view model to look up a product. The view model's outcome is observed with
 * the view lifecycle. A success opens the product detail, shows the scan error dialog or refreshes
 * a row in the search result list. A failure resets scanning and shows an error. One boolean gate
 * keeps only one lookup pending and blocks new lookups while the error dialog is open. Scan
 * results and errors are sent as usability analytics events.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.content.Context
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
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.SearchActions
import com.norvilio.pe.wong.dashboard.sections.search.util.DialogErrorScanProduct
import com.norvilio.pe.wong.dashboard.sections.search.util.QrCodeAnalyzer
import com.norvilio.pe.wong.dashboard.sections.search.viewmodel.SearchViewModel
import com.norvilio.pe.wong.databinding.FragmentScanProductBinding
import com.norvilio.pe.wong.databinding.FragmentSearchResultListBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ScanProductFragment : CommunicationFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before initViewModel reads it in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SearchViewModel
    /**
     * Created in setUi. The analyzer checks isShowing, so no new lookup starts while this dialog
     * is visible.
     */
    private lateinit var errorDialog: DialogErrorScanProduct
    private lateinit var textureView: TextureView
    private lateinit var binding: FragmentScanProductBinding
    /**
     * Assigned only in handleSuccessWithInternalError, from the binding of the result list
     * fragment found in the fragment manager.
     */
    private lateinit var searchResultListFragmentBinding: FragmentSearchResultListBinding
    /**
     * Set to true by the analyzer just before a lookup. Reset to false by goToProductDetail,
     * showErrorDialog and onError so a later frame can start a new lookup.
     */
    private var flagAnalizeBarCode: Boolean = false
    private val tracking = EventTrackingAnalytics()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // startCamera's preview listener detaches and reattaches this view, so it must have a
        // ViewGroup parent.
        textureView = view.findViewById(R.id.texture_view)
        // The view model must exist before setUi starts the camera, because the analyzer calls
        // viewModel.getProductDetail.
        initViewModel()
        setUi()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ScanProductFragment")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        lifecycle.addObserver(viewModel)
        listenToObserver()
    }

    private fun listenToObserver() {
        // Only Success and Failure are handled; every other outcome state is ignored.
        viewModel.outcome.observe(viewLifecycleOwner) {
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    private fun onSuccess(data: SearchActions) {
        // The progress bar closes for every success action, including ones that fall into the
        // empty else branch.
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        when (data) {
            is SearchActions.OnProductDetail -> goToProductDetail(data.product)
            is SearchActions.OnErrorProductDetail -> showErrorDialog()
            is SearchActions.OnProductAdded -> productAddedOrUpdated(data.count, data.productId)
            is SearchActions.ProductSuccessWithInternalError -> {
                handleSuccessWithInternalError(data.message, data.productId)
            }
            else -> {
            }
        }
    }

    private fun handleSuccessWithInternalError(message: String, productId: Int) {
        // The result list fragment must be in this same fragment manager. If it is missing, or is
        // not a SearchResultListFragment, the !! throws.
        val searchResultListFragment =
            fragmentManager?.findFragmentById(R.id.searchResultListFragment)

        searchResultListFragmentBinding =
            (searchResultListFragment as? SearchResultListFragment)?.binding!!
        val recyclerView = searchResultListFragmentBinding.recyclerView
        searchResultListFragmentBinding.recyclerView.adapter
        val adapter = (searchResultListFragmentBinding.recyclerView.adapter as ProductsAdapter)
        // Refreshes the row for productId, then shows the message in a snackbar on the list's
        // container with a close action.
        adapter.updateProduct(productId)
        searchResultListFragmentBinding.container.snackBar(message, getString(R.string.close))
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        // Clearing the gate lets the analyzer start a new lookup after a failure.
        flagAnalizeBarCode = false
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        showErrorMessage(error)
        trackingEventFirebase(
            getString(R.string.scan_search_error_text),
            getString(R.string.error_event)
        )
    }

    fun setUi() {
        // Hides the landing navigation bar while the scanner is shown.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(false))
        errorDialog = DialogErrorScanProduct(requireContext(), this)
        binding.close.setOnClickListener {
            goBack()
        }
        startCamera()
    }

    private fun startCamera() {
        try {
            val previewConfig = PreviewConfig.Builder()
                .setLensFacing(CameraX.LensFacing.BACK).build()

            val preview = Preview(previewConfig)

            // Re-attach the texture view so it picks up the new preview surface
            preview.setOnPreviewOutputUpdateListener {
                val parent = textureView.parent as ViewGroup
                parent.removeView(textureView)
                textureView.surfaceTexture = it.surfaceTexture
                // Index 0 makes it the first child, so it is drawn beneath its siblings, such as
                // the close button and progress views.
                parent.addView(textureView, 0)
            }
            // A default configuration, so the analyzer gets frames with CameraX's default analysis
            // settings.
            val analyzerConfig = ImageAnalysisConfig.Builder().build()
            val analyzerUseCase = ImageAnalysis(analyzerConfig)

            analyzerUseCase.setAnalyzer(
                QrCodeAnalyzer {
                    for (barcode in it) {
                        // Once the first barcode sets the gate, later barcodes in the same frame
                        // and in later frames are skipped until a result handler clears it.
                        if (!flagAnalizeBarCode && !errorDialog.isShowing) {
                            flagAnalizeBarCode = true
                            showProgressBar(binding.progressBar, binding.loadingImageView)
                            // A barcode with a null rawValue makes the !! throw.
                            viewModel.getProductDetail(barcode.rawValue!!)
                        }
                    }
                }
            )
            // Binds preview and analysis to the fragment's lifecycle. Any exception during setup
            // goes to onError, which reports it and clears the gate.
            CameraX.bindToLifecycle(this, preview, analyzerUseCase)
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    fun goToProductDetail(product: Product) {
        trackingEventFirebase(
            product.skuId,
            getString(R.string.product_scanner_search_action)
        )
        flagAnalizeBarCode = false
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        // Leaves the scanner through back navigation, then asks the host to show the detail; the
        // update callback passed along does nothing.
        activity?.onBackPressed()
        communication.onFragmentEvent(
            CommunicationAction.OnShowProductDetail(product, needUpdateHomeFragment = { _: Boolean, _: Product -> })
        )
    }

    fun showErrorDialog() {
        trackingEventFirebase(
            getString(R.string.scan_search_error_text),
            getString(R.string.error_event)
        )
        flagAnalizeBarCode = false
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        errorDialog.show()
    }

    fun goBack() {
        // Closes an open error dialog before the screen is left.
        if (errorDialog.isShowing) {
            errorDialog.dismiss()
        }
        requireActivity().onBackPressed()
    }

    private fun productAddedOrUpdated(count: Int, productId: Int) {
        // Relies on searchResultListFragmentBinding already being assigned by an earlier
        // handleSuccessWithInternalError.
        val adapter = (searchResultListFragmentBinding.recyclerView.adapter as ProductsAdapter)
        adapter.updateProduct(productId)
        trackingEventFirebase(
            productId.toString(),
            getString(R.string.product_scanner_search_action)
        )
    }

    private fun trackingEventFirebase(label: String, action: String) {
        // Every event uses the search box category and the home space. Only the action and label
        // change: a product detail sends the sku id as the label, and errors send the scan error
        // text.
        tracking.createUsabilityEventAnalytics(
            getString(R.string.search_box_event),
            action,
            label,
            "",
            "espacio",
            getString(R.string.home_space)
        )
    }
}
