/*
 * Shows a horizontally paged strip of header promotions inside a RecyclerView row. bind asks
 * BannerViewModel for the header banners of the given section. An observer on headerPromos handles
 * each OnFetchBanner result: it reports the section count through cantItems and rebuilds the pager
 * with a HeaderPromosAdapter. Each page is a HeaderPageFragment whose taps go to
 * tapExclusivePromo. The pages are built when headerPromos emits, not when bind runs.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.HeaderPageFragment
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentHeaderBinding

class HeaderSectionViewHolder(
    private val binding: FragmentHeaderBinding,
    private val fragment: Fragment,
    private val viewModel: BannerViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val tapExclusivePromo: (CommunicationAction) -> Unit,
    private val cantItems: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var preferences: Preferences? = null

    /**
     * Once set, this flag is never cleared, so a given holder adds at most one headerPromos
     * observer however often it is bound.
     */
    private var isObservingHeaderPromos = false

    /**
     * The first call adds an observer to headerPromos; later calls only request banners again
     * and reuse that observer.
     */
    fun bind(section: Section) {
        preferences = Preferences(fragment.requireContext())

        // Guests are checked first because their stored user token is not decoded; every branch
        // here requests banners with false as the second argument.
        if (preferences?.isGuestUser == true) {
            viewModel.getHeaderBanners(section.id, false)

        } else {
            val user = decodeUserToken(preferences!!.user)

            if (user?.prime != null) {
                viewModel.getHeaderBanners(section.id, false)

            } else {
                viewModel.getHeaderBanners(section.id, false)
            }
        }

        if (isObservingHeaderPromos) return
        isObservingHeaderPromos = true
        viewModel.headerPromos.observe(
            viewLifecycleOwner
        ) {
            // Only OnFetchBanner rebuilds the pager; any other BannerAction is ignored and the
            // current pages stay.
            when (it) {
                is BannerAction.OnFetchBanner -> {
                    cantItems(it.myBannerResponse.sections.size)
                    handleAction(
                        it.myBannerResponse,
                        binding
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Declared inner so createFragment can reach the holder's tapExclusivePromo; the adapter is
     * tied to the host fragment rather than to this row's view.
     */
    inner class HeaderPromosAdapter(private val exclusivePromos: List<Sections>) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return exclusivePromos.size
        }

        override fun createFragment(position: Int): Fragment {
            return HeaderPageFragment(
                section = exclusivePromos[position],
                position = position
            ) {
                tapExclusivePromo(
                    it
                )
            }
        }
    }

    private fun initializedViewPager(
        sectionsList: List<Sections>,
        binding: FragmentHeaderBinding
    ) {
        with(binding) {

            // Each emission installs a new adapter in place of the previous pages, and the
            // indicator is attached again afterwards so it follows the new adapter.
            vpHeaderSection.adapter = HeaderPromosAdapter(sectionsList)
            vpHeaderSection.apply {
                clipToPadding = false
                // setPadding takes pixels, not dp; with clipToPadding false, neighbouring pages
                // can show in the 16-pixel side gutters.
                setPadding(16, 0, 16, 0)
            }
            pageIndicator.setViewPager(vpHeaderSection)
        }
    }

    private fun handleAction(
        banner: Banner,
        binding: FragmentHeaderBinding
    ) {
        // Copies the banner's sections into a new list, so the adapter holds this list rather than
        // banner.sections itself.
        val listSections = mutableListOf<Sections>()
        banner.sections.forEach { section ->
            listSections.add(section)
        }
        initializedViewPager(listSections, binding)
    }

}
