/*
 * Records whether one value of a specification, keyed by both ids, is checked.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model

data class CurrentSpecification(
    val specificationId: Int,
    val valueId: Int,
    var isChecked: Boolean
)
