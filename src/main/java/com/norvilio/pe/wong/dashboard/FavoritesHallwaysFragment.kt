/*
 * Shows a titled list of banner sections fetched for one search section, and turns a tapped
 * section into a products request. Injection runs in onAttach. Once the view exists, the view
 * model is built and the fetch starts. The view model's outcome stream then drives the screen:
 * success fills the list, and failure prints the stack trace and shows an error. onImageClick
 * builds a Category from a Sections item and sends it through the shared communication channel.
 */
package com.norvilio.pe.wong.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.adapter.FavoriteHallwaysAdapter
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.ui.OnClickAdapter
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.ItemFavoritesHallwaysSectionBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * This fragment lists the featured hallways for the optional section and opens the products screen
 * when one is tapped. The section is kept in the arguments, so the system can recreate the fragment
 * after a rotation or process death.
 */
class FavoritesHallwaysFragment() : CommunicationFragment(), OnClickAdapter {

    /**
     * A null section is still stored. The fetch in initialized is then skipped, so the list stays
     * empty.
     */
    constructor(section: Section?) : this() {
        arguments = Bundle().apply { putParcelable("section", section) }
    }

    /**
     * Read from the arguments once on first access and cached, so later changes to the arguments
     * are not seen.
     */
    val section: Section? by lazy { arguments?.getParcelable<Section>("section") }

    private lateinit var binding: ItemFavoritesHallwaysSectionBinding

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is ready before initialized reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BannerViewModel

    // Created on first use, once the fragment is attached to a context
    val preferences by lazy { Preferences(requireContext()) }

    private lateinit var favoriteHallwaysAdapter: FavoriteHallwaysAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the container to the fragment manager.
        binding = ItemFavoritesHallwaysSectionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialized must run first, because setupObservables reads viewModel, which is only
        // assigned there.
        initialized()
        setupObservables()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("FavoritesHallwaysFragment")
    }

    private fun initialized() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BannerViewModel::class.java]
        // Registering the view model as an observer lets it react to this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)

        binding.tvTitleSection.text = "Destacados"

        // When the decoded user token has a prime entry, its isPrime value is sent. With no token
        // or no prime entry, false is sent instead.
        decodeUserToken(preferences.user)?.prime?.let {
            section?.let { viewModel.fetchBanner(it.id, decodeUserToken(preferences.user)?.prime!!.isPrime) }
        } ?: kotlin.run {
            section?.let { viewModel.fetchBanner(it.id, false) }
        }
    }

    private fun setupObservables() = with(viewModel) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that. Progress is ignored, so no loading state is shown.
        outcome.observe(viewLifecycleOwner, {
            when (it) {
                is Outcome.Progress -> {
                }
                is Outcome.Success -> {
                    handleBannerAction(it.data)
                }
                is Outcome.Failure -> {
                    handleFailureAction(it.e)
                }
            }
        })
    }

    /**
     * Because this when is the function's value, it must be exhaustive, so a new BannerAction
     * subtype needs a branch here.
     */
    private fun handleBannerAction(bannerAction: BannerAction) = when (bannerAction) {
        is BannerAction.OnFetchBanner -> handleBannerActionSuccess(bannerAction.myBannerResponse)
    }

    private fun handleFailureAction(throwable: Throwable) {
        throwable.printStackTrace()
        showErrorMessage(throwable)
    }

    private fun handleBannerActionSuccess(banner: Banner) {
        setRecyclerView(banner.sections)
    }

    private fun setRecyclerView(sectionsList: List<Sections>) = with(binding.rvHallways) {
        // A new adapter is created on every success, so each result replaces the whole previous
        // list.
        favoriteHallwaysAdapter = FavoriteHallwaysAdapter(requireContext(), sectionsList, communication, "")
        adapter = favoriteHallwaysAdapter
    }

    override fun onImageClick(sections: Sections, position: Int?) {

        // The id and list order are always 0. A section whose parameter is null gets empty strings
        // for both categoriesIds and filter.
        val category = Category(
            id = 0,
            name = sections.name,
            categoryListOrder = 0,
            categoriesIds = sections.parameter ?: "",
            filter = sections.parameter ?: ""
        )
        val action = CommunicationAction.OnShowProductsFragment(category)
        communication.onFragmentEvent(action)
    }
}
