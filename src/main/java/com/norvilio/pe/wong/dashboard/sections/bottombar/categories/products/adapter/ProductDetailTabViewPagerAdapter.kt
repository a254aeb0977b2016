/*
 * Feeds a ViewPager2 from a fixed list of fragments. The page count is the list size, and each
 * page returns the prebuilt instance at its position instead of creating a new one.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProductDetailTabViewPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
