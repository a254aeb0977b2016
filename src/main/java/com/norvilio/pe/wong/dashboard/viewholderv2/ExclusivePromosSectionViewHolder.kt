/*
 * Shows a section's exclusive promos as a swipeable row of page fragments. On each bind it asks
 * BannerViewModel for the promos, passing a prime flag taken from the saved user token. A single
 * observer on the view model's exclusivePromos LiveData then rebuilds the ViewPager2 and reports
 * the page count through cantItems. The observer reads boundSection, so the latest bind decides
 * the page height. Page taps reach tapExclusivePromo.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.ExclusivePromosPageFragment
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentExclusivePromosBinding

class ExclusivePromosSectionViewHolder(
    private val binding: FragmentExclusivePromosBinding,
    private val fragment: Fragment,
    private val bannerViewModel: BannerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val backgroundColor: String,
    private val tapExclusivePromo: (action: CommunicationAction) -> Unit,
    private val cantItems: (items: Int) -> Unit,

    ) : RecyclerView.ViewHolder(binding.root),
    ExclusivePromosPageFragment.PromoClickListener {

    /**
     * Recreated on every bind from the fragment's context; requireContext throws if the fragment
     * is not attached at that moment.
     */
    private var preferences: Preferences? = null

    /**
     * Written by bind and read by the observer, so data arriving after a rebind is laid out with
     * the latest section's height.
     */
    private var boundSection: Section? = null

    /**
     * Keeps a rebind from adding a second observer to the same LiveData.
     */
    private var isObservingPromos = false


    fun bind(section: Section) {

        preferences = Preferences(fragment.requireContext())
        boundSection = section

        // Guest users always request with false; signed-in users pass prime.isPrime() only when
        // the decoded token carries a prime value, otherwise false.
        if (preferences!!.isGuestUser) {
            bannerViewModel.getExclusivePromos(section.id, false)
        } else {
            if (decodeUserToken(preferences!!.user)?.prime != null) {
                val prime = decodeUserToken(preferences!!.user)?.prime!!
                bannerViewModel.getExclusivePromos(section.id, prime.isPrime())
            } else {
                bannerViewModel.getExclusivePromos(section.id, false)
            }
        }

        // The observer is added once per holder and uses the most recently bound section.
        if (isObservingPromos) return
        isObservingPromos = true
        // Tied to lifecycleOwner, not to the holder; every OnFetchBanner emission rebuilds the
        // pager and reports how many sections arrived, while other actions are ignored.
        bannerViewModel.exclusivePromos.observe(lifecycleOwner) { action ->
            val currentSection = boundSection ?: return@observe
            when (action) {
                is BannerAction.OnFetchBanner -> {
                    handleAction(
                        action.myBannerResponse,
                        binding,
                        currentSection
                    )
                    cantItems(action.myBannerResponse.sections.size)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each call installs a new adapter and registers a page-change callback that maps pager
     * positions onto the capped dot indicator.
     */
    private fun initializedViewPager(
        sectionsList: List<Sections>,
        holder: FragmentExclusivePromosBinding,
        section: Section
    ) {
        val viewPager = holder.vpExclusiveOfferSection

        val adapter = ExclusivePromosAdapter(
            sectionsList,
            section.height
        )
        viewPager.adapter = adapter

        // With clipping off, the 16-pixel side padding leaves room at the edges for neighbouring
        // pages.
        viewPager.clipToPadding = false
        viewPager.setPadding(16, 0, 16, 0)

        // The page indicator shows at most 8 dots
        if (sectionsList.size >= 8) {
            holder.indicatorPage.setCount(8)
        }
        holder.vpExclusiveOfferSection.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Example with 12 pages: positions 0–6 select dots 0–6, positions 7–10 all select
                // dot 6, and the last page, 11, selects dot 7, so the final dot lights only at the
                // end. Under 8 pages, position and dot match.
                if (sectionsList.size >= 8) {
                    if (position == sectionsList.size - 1) {
                        holder.indicatorPage.setSelection(7)
                    } else if (position >= 7) {
                        holder.indicatorPage.setSelection(6)
                    } else {

                        holder.indicatorPage.setSelection(position)
                    }
                } else {
                    holder.indicatorPage.setSelection(position)
                }
            }
        })
    }

    /**
     * Builds one ExclusivePromosPageFragment per Sections entry on demand, hosted by the enclosing
     * fragment.
     */
    private inner class ExclusivePromosAdapter(
        private val exclusivePromos: List<Sections>,
        private val height: Int
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = exclusivePromos.size

        override fun createFragment(position: Int): Fragment {
            val fragment = ExclusivePromosPageFragment.newInstance(
                exclusivePromos[position], position,
                backgroundColor, height
            )
            // Pages get tapExclusivePromo directly, so their clicks skip onPromoClicked.
            fragment.setPromoClickListener(tapExclusivePromo)
            return fragment
        }
    }

    private fun handleAction(
        banner: Banner,
        binding: FragmentExclusivePromosBinding,
        section: Section
    ) {
        initializedViewPager(banner.sections, binding, section)
    }

    /**
     * Satisfies PromoClickListener by forwarding to the same callback the pages use.
     */
    override fun onPromoClicked(action: CommunicationAction) {
        tapExclusivePromo(action)
    }
}
