/*
 * Passes a tag through unless it is an image tag whose image the fragment reports as unavailable,
 * in which case it returns null.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.DynamicTag

internal suspend fun filterCartTag(
    fragment: CartFragment,
    tag: DynamicTag
): DynamicTag? {
    return if (tag.type != "image") tag
    else if (fragment.isImageAvailable(tag.image)) tag else null
}
