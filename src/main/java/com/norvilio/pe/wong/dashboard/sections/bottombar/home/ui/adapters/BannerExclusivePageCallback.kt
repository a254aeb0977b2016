/*
 * Keeps a page indicator in step with a ViewPager2 showing a BannerExclusive's sections, using at
 * most eight indicator slots.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters

import androidx.viewpager2.widget.ViewPager2

import com.norvilio.pe.wong.dashboard.model.BannerExclusive

internal class BannerExclusivePageCallback(private val banner: BannerExclusive, private val holder: HomeAdapter.BannerViewHolderExclusive) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // With eight or more sections, pages 0 to 6 map directly, the last page takes slot 7 and
        // any other page from 7 on stays on slot 6; e.g. with 12 sections page 11 shows 7 and page
        // 9 shows 6.
        if (banner.sections.size >= 8) {
            if (position == banner.sections.size - 1) {
                holder.pageIndicator.setSelection(7)
            } else if (position >= 7) {
                holder.pageIndicator.setSelection(6)
            } else {
                holder.pageIndicator.setSelection(position)
            }
        } else {
            holder.pageIndicator.setSelection(position)
        }
    }
}
