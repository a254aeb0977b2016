/*
 * Shows a list of coupons from CouponsViewModel and lets the user copy a coupon code to the
 * clipboard. Once the view exists, it asks the host to hide the landing navigation bar, gets the
 * view model through the injected factory, observes its outcome LiveData and starts the loading
 * animation. A success outcome carrying coupons fills the RecyclerView or shows an empty state, a
 * failure shows an error message, and a progress outcome stops the loading indicator. Injection
 * runs in onAttach so the factory is set before onViewCreated uses it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.rotate
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.CouponActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.adapter.CouponsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.model.Coupon
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.viewmodel.CouponsViewModel
import com.norvilio.pe.wong.databinding.FragmentCouponsBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CouponsFragment : CommunicationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CouponsViewModel

    private lateinit var binding: FragmentCouponsBinding

    companion object {
        fun newInstance(): CouponsFragment = CouponsFragment()
    }

    /**
     * This value is sent to the host in onViewCreated, so the landing navigation bar is hidden
     * while this screen shows.
     */
    override val isNavigationBarVisible = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        initViewModel()
        listenToObserver()
        setClickListeners()
        binding.loadingImageView.rotate(requireContext())
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, and registering it as a lifecycle observer
        // lets it react to this fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CouponsViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    private fun listenToObserver() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // never touches a stale binding.
        viewModel.outcome.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Outcome.Success -> {
                    onSuccess(it.data)
                }
                is Outcome.Failure -> {
                    onError(it.e)
                }
                is Outcome.Progress -> {
                    // Each Progress outcome, whatever it carries, stops the spinner, and nothing
                    // in this class starts it again after onViewCreated.
                    hideLoadingView()
                }
                else -> {
                }
            }
        })
    }

    private fun onSuccess(data: CouponActions) {
        // Any other CouponActions value is ignored.
        if (data is CouponActions.OnCouponsObtained) {
            setUi(data.coupons)
        }
    }

    private fun onError(
        error: Throwable
    ) {
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun hideLoadingView() {
        binding.loadingImageView.clearAnimation()
        binding.progressBar.hide()
    }

    private fun setUi(coupons: List<Coupon>) {
        // An empty list swaps the list for the empty-state container, while a non-empty list only
        // sets the adapter and leaves visibility as laid out.
        if(coupons.isEmpty()) {
            binding.recyclerCoupons.hide()
            binding.containerEmptyState.show()
        }else {
            binding.recyclerCoupons.adapter =
                CouponsAdapter(coupons, object : CouponsAdapter.OnCouponClickListener {
                    override fun onCodeCopied(code: String) {
                        copyCode(code)
                    }
                })
        }
    }

    private fun setClickListeners() {
        binding.imageArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun copyCode(code:String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", code)
        clipboard.setPrimaryClip(clip)
        // view is null once the view is destroyed, and then no snackbar is shown.
        view?.snackBar(
            getString(R.string.code_copied),
            ""
        )
    }

}
