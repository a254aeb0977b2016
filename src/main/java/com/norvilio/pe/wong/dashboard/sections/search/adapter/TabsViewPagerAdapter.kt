/*
 * Feeds a ViewPager2 from two lists that run in parallel: fragments and tab titles, kept in step
 * by index. Pages are added through addFragment and taken out through removeFragment, and
 * getPageTitle reads the title at the same index. Stable ids come from each fragment's hashCode,
 * so the pager can spot removed pages through containsItem.
 */
package com.norvilio.pe.wong.dashboard.sections.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsViewPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the fragment's hashCode widened to Long, and containsItem must derive it the
        // same way.
        return fragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    /**
     * Remover fragmento de la lista
     * @param fragment Fragmento a remover
     */
    fun removeFragment(fragment: Fragment) {
        // Finds the index first so that the fragment and its title are removed at the same slot. A
        // fragment that is not in the list changes nothing and does not notify the pager.
        val index = fragmentList.indexOf(fragment)
        if (index >= 0) {
            fragmentList.removeAt(index)
            fragmentTitleList.removeAt(index)
            notifyDataSetChanged()
        }
    }

    fun getPageTitle(position: Int): String {
        return fragmentTitleList[position]
    }
}
