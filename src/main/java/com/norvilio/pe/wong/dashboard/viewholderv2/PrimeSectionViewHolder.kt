/*
 * Sets up a paged view of prime header pages inside a RecyclerView row, with each page a
 * HeaderPrimePageFragment built from one Sections entry. bind creates Preferences from the host
 * fragment's context and then sets up the pager through handleAction. handleAction passes a newly
 * created empty list, so the adapter reports zero pages.
 */
package com.norvilio.pe.wong.dashboard.viewholderv2

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.HeaderPrimePageFragment
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.databinding.FragmentPrimeBinding

class PrimeSectionViewHolder(
    val binding: FragmentPrimeBinding,
    private val fragment: Fragment,
    private val tapExclusivePromo: (CommunicationAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var preferences: Preferences? = null

    fun bind() {
        preferences = Preferences(fragment.requireContext())

        handleAction(binding)
    }

    /**
     * The page count follows the list given, and each page receives its Sections entry and its
     * index.
     */
    private inner class HeaderPromosAdapter(private val exclusivePromos: List<Sections>) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return exclusivePromos.size
        }

        override fun createFragment(position: Int): Fragment {
            return HeaderPrimePageFragment(
                section = exclusivePromos[position],
                position = position
            )
        }
    }

    private fun initializedViewPager(
        sectionsList: List<Sections>,
        binding: FragmentPrimeBinding
    ) {
        with(binding) {

            vpHeaderSection.adapter = HeaderPromosAdapter(sectionsList)
            vpHeaderSection.apply {
                clipToPadding = false
                // setPadding takes pixels; with clipToPadding false, neighbouring pages can show
                // in the side gutters. No page indicator is attached in this holder.
                setPadding(16, 0, 16, 0)
            }
        }
    }

    private fun handleAction(
        binding: FragmentPrimeBinding
    ) {
        val listSections = mutableListOf<Sections>()
        initializedViewPager(listSections, binding)
    }


}
