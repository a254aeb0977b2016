/*
 * Filters each cart tag concurrently in the caller's scope, drops tags whose filter returns null,
 * and installs a new LeftTagsAdapter on the given RecyclerView.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.setAdapterLeftTags(
    list: List<DynamicTag>, fragment: CartFragment, rvTag: RecyclerView
) {
    val deferreds = list.map { items ->
        async {
            return@async filterCartTag(fragment = fragment, tag = items)
        }
    }
    // awaitAll keeps input order, so surviving tags stay in list order; it fails if any filter
    // call throws.
    val productFilteredList = deferreds.awaitAll().filterNotNull()
    // Replaces the fragment's adapter on each call instead of updating the old one.
    fragment.adapterLeftTags = LeftTagsAdapter()
    fragment.adapterLeftTags.setTags(productFilteredList,fragment.requireContext(),"normal")
    rvTag.adapter = fragment.adapterLeftTags
}
