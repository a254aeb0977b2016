package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

/**
 * Lambda que ignora el clic en un producto.
 * Esta lambda simplemente recibe un [Product] y no realiza ninguna acción.
 */
internal object IgnoreProductClick : (Product) -> Unit {
   /**
    * Intentionally empty, for places that require a product click handler.
    */
   override fun invoke(product: Product) {
   }
}
