/*
 * Filter predicate that keeps specification values whose "title: name" label contains the given
 * text.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.EspecificationFilterValues

private class TextFilterPredicate(
    private val text: String
) : (EspecificationFilterValues) -> Boolean {
    override operator fun invoke(it: EspecificationFilterValues): Boolean {
        // The match is case-sensitive: the label "Color: Rojo" matches "Rojo" but not "rojo".
        val cosa = it.title + ": " + it.name
        return cosa.contains(text)
    }
}
