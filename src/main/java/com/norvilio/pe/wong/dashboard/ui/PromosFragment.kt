/*
 * Shows one section's promo banners in a horizontal list. After onAttach injects the factory,
 * onViewCreated gets a BannerViewModel, observes its outcome and then asks it for the banners of
 * the section held in the arguments. A successful OnFetchBanner result builds a new PromosAdapter
 * and binds it to the RecyclerView, and a failure is printed and passed to showErrorMessage.
 * Tapping a banner sends a products-screen event through communication, with a Category built from
 * that banner.
 */
package com.norvilio.pe.wong.dashboard.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.adapter.PromosAdapter
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentSectionPromoBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Keeps its section in the arguments, so the system can recreate this fragment after process death
 * or a configuration change.
 */
class PromosFragment() : CommunicationFragment(), OnClickAdapter {

    /**
     * Writes the section under the "section" key, which the lazy section property reads back.
     */
    constructor(section: Section) : this() {
        arguments = Bundle().apply { putParcelable("section", section) }
    }

    /**
     * Read on first use in initViewModel. The !! throws if the arguments lack the key, for example
     * when the no-argument constructor was used without arguments.
     */
    private val section: Section by lazy { requireArguments().getParcelable<Section>("section")!! }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initViewModel, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BannerViewModel

    private lateinit var promoAdapter: PromosAdapter
    private lateinit var binding: FragmentSectionPromoBinding
    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    val preferences by lazy { Preferences(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSectionPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach and runs before onViewCreated, which needs
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so a recreated fragment gets the same ViewModel back.
        viewModel = ViewModelProvider(this, viewModelFactory)[BannerViewModel::class.java]
        // Passes the fragment's lifecycle events on to the ViewModel.
        lifecycle.addObserver(viewModel)
        listenToObserver()

        // The fetch needs the user's prime flag alongside the section id; a guest, or a token
        // without prime data, asks for the non-prime banners.
        viewModel.fetchBanner(section.id, decodeUserToken(preferences.user)?.prime?.isPrime ?: false)
    }

    private fun listenToObserver() {
        // Tied to the view's lifecycle, so results stop arriving once the view is destroyed and
        // never reach a stale binding.
        viewModel.outcome.observe(viewLifecycleOwner, Observer {
            // Any other Outcome subtype is ignored.
            when (it) {
                is Outcome.Success -> onSuccess(it.data)
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        })
    }

    private fun onSuccess(data: BannerAction) {
        when (data) {
            is BannerAction.OnFetchBanner -> {
                // Every success replaces the adapter with a new one built from the response's
                // sections list.
                promoAdapter = PromosAdapter(requireContext(), data.myBannerResponse.sections, "", communication)
                setUpRecyclerView()
            }
        }
    }

    private fun onError(error: Throwable) {
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun setUpRecyclerView() {
        // promoAdapter holds the fetched promos; onSuccess builds it just before this runs.
        promoAdapter.setOnClickAdapter(this)
        binding.rvCampaigns.apply {
            // Horizontal and not reversed, so the first section appears at the left.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = promoAdapter
        }
    }


    /**
     * position is unused. The Category gets id 0 and the banner's name, and a null parameter
     * becomes an empty string.
     */
    override fun onImageClick(sections: Sections, position: Int?) {
        communication.onFragmentEvent(
            CommunicationAction.OnShowProductsFragment(
                Category(0, sections.name, null, null, null, null, 0, sections.parameter ?: "", "")
            )
        )
    }
}
