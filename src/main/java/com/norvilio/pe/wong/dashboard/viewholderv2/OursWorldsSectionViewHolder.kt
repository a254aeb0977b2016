/*
 * Shows a paged grid of "worlds" entries inside a RecyclerView row, with four entries on each
 * page. bind records the section and requests its worlds from BannerViewModel. The prime flag in
 * that request comes from the decoded user token. The first bind also attaches a single observer
 * on bannerOursWorlds. Each OnFetchBanner result is split into pages and shown through
 * OursWorldsSectionAdapter as OurWorldsFragment pages, and its section count is reported through
 * cantItems. An empty result hides the row instead.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.ui.OurWorldsFragment
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.ItemOursWorldsSectionBinding
import kotlin.math.ceil

class OursWorldsSectionViewHolder(
    private val binding: ItemOursWorldsSectionBinding,
    private val fragment: Fragment,
    private val bannerViewModel: BannerViewModel,
    private val backgroundColor: String,
    private val lifecycleOwner: LifecycleOwner,
    private val tapWorl: (CommunicationAction) -> Unit,
    private val cantItems: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var preferences: Preferences? = null
    /**
     * Kept in a field because the one observer outlives the bind that attached it; each emission
     * uses the section from the most recent bind for the title.
     */
    private lateinit var currentSection: Section
    private var isObservingOursWorlds = false

    fun bind(section: Section) {
        currentSection = section
        preferences = Preferences(fragment.requireContext())

        // Only a signed-in user whose token has a prime object sends its isPrime value; guests and
        // other users request with false.
        if (preferences?.isGuestUser == true) {
            bannerViewModel.getOursWorlds(section.id, false)

        } else {
            val user = decodeUserToken(preferences!!.user)

            if (user?.prime != null) {
                bannerViewModel.getOursWorlds(section.id, user.prime?.isPrime!!)

            } else {
                bannerViewModel.getOursWorlds(section.id, false)
            }
        }
        // Later binds only request the data again; the observer attached on the first bind handles
        // every response.
        if (isObservingOursWorlds) return
        isObservingOursWorlds = true
        bannerViewModel.bannerOursWorlds.observe(lifecycleOwner) { action ->
            when (action) {
                is BannerAction.OnFetchBanner -> {
                    handleAction(action.myBannerResponse, binding, currentSection)
                    cantItems(action.myBannerResponse.sections.size)
                }

                else -> {}
            }
        }
    }

    private fun initializedViewPager(
        sectionsList: MutableList<Sections>,
        binding: ItemOursWorldsSectionBinding,
        section: Section
    ) {
        val totalSize = sectionsList.size
        val itemsPersPage = 4
        // Example: 10 sections give 10 / 4.0 = 2.5, and ceil turns that into 3 pages; 0 sections
        // give 0 pages.
        val numberPages = ceil((totalSize/itemsPersPage.toDouble())).toInt()
        // Split the sections into pages of four items each
        val lists = mutableListOf<List<Sections>>()
        for (i in 1..numberPages) {
            val list = mutableListOf<Sections>()
            for (j in 0..(totalSize-1)) {
                // Page i (counted from 1) keeps indices (i-1)*4 through i*4-1; with 10 sections,
                // page 3 gets only indices 8 and 9. Every page scans the whole list.
                if (j < i*itemsPersPage && j >= (i*itemsPersPage)-itemsPersPage) {
                    list.add(sectionsList[j])
                }
            }
            lists.add(list)

        }
        // On an empty result the row is hidden and the pager keeps whatever adapter it had before.
        if (sectionsList.isEmpty()) {
            binding.root.hide()
        } else {
            with(binding) {
                // The fixed title is used when the section has no parameter or its name is null.
                tvTitleSection.text = section.parameter?.name ?: "¡Nuestros mundos!"
                // numberPages equals lists.size, because the loop adds one list for each page.
                vpOurWorlds.adapter = OursWorldsSectionAdapter(lists, numberPages)
                vpOurWorlds.apply {
                    clipToPadding = false
                    setPadding(16, 0, 16, 0)
                }
                vpIndicator.setViewPager(vpOurWorlds)
            }
        }
    }


    /**
     * Every page gets the same backgroundColor and tapWorl from the holder, together with its own
     * slice and index.
     */
    private inner class OursWorldsSectionAdapter(
        private val oursWorldsSection: List<List<Sections>>,
        private val pagesNumber: Int
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = pagesNumber
        override fun createFragment(position: Int) = OurWorldsFragment(
            oursWorldsSection[position],
            position,
            backgroundColor,
            tapWorl
        )
    }

    private fun handleAction(
        banner: Banner,
        binding: ItemOursWorldsSectionBinding,
        section: Section
    ) {
        // toMutableList hands the paging step its own list rather than banner.sections.
        initializedViewPager(
            banner.sections.toMutableList(),
            binding,
            section
        )
    }
}
