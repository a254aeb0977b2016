/*
 * Keeps product-detail texts, nutritional data and specification groups in one ViewModel, so every
 * screen given this instance reads the same values. Callers set the fields directly, and clearData
 * puts them back to their starting values.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.NutritionalGlobalInfo
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.NutritionalItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SpecificationGroup

/**
 * ViewModel compartido con los datos del detalle de producto.
 */
class ProductDetailSharedViewModel : ViewModel() {

    // Textos del producto
    var description: String = ""
    var ingredientsText: String = ""
    /**
     * Null here means no trace text, unlike the empty-string defaults above.
     */
    var traceString: String? = null

    // Información nutricional y especificaciones
    var nutritionalGlobalInfo: NutritionalGlobalInfo? = null
    var nutritionalTable: List<NutritionalItem>? = null
    var specifications: List<SpecificationGroup>? = null

    /** Limpia todos los datos */
    fun clearData() {
        // Resets each field to its declared default: the texts become empty strings and the rest
        // become null.
        description = ""
        ingredientsText = ""
        traceString = null
        nutritionalGlobalInfo = null
        nutritionalTable = null
        specifications = null
    }
}
