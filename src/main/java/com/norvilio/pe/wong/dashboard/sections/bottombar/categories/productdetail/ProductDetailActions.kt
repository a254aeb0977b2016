/*
 * Defines the closed set of outcomes that product-detail logic reports to its observers, each
 * variant carrying only the data that outcome needs. Because the class is sealed, a when over it
 * can be exhaustive, so a new variant must be handled in every exhaustive when. Outcomes without
 * data are singleton objects compared by identity. The others are plain classes, not data classes,
 * so two instances with equal fields are not equal.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.DeliveryPromiseResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.CertificatesResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel.CartData
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.DeliveryTypeResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData

sealed class ProductDetailActions {

    class OnProductDetail(val product: Product) : ProductDetailActions()

    class OnShowProducts(val cartData: CartData) : ProductDetailActions()
    class OnGetProductDetail(val product: Product) : ProductDetailActions()

    /**
     * Pairs the new count with the product, its SKU and the cart as returned after the change, so
     * one event is enough to refresh both the item and the cart.
     */
    class OnProductAdded(
        val count: Int,
        val product: Product,
        val skuData: SkuData,
        val cartResponse: CartResponse
    ) : ProductDetailActions()

    class OnProductDeleted(
        val count: Int,
        val product: Product,
        val skuData: SkuData,
        val cartResponse: CartResponse
    ) : ProductDetailActions()

    /**
     * Carries the product id so the observer can attach the message to the one product it
     * concerns.
     */
    class ProductSuccessWithInternalError(val message: String, val productId: Int) :
        ProductDetailActions()

    class OnCartFetched(val cartResponse: CartResponse, val productId: Int) : ProductDetailActions()

    class OnUpdateTotals(val cartResponse: CartResponse) : ProductDetailActions()

    class OnDeliveryType(val item: DeliveryTypeResponse) : ProductDetailActions()

    class OnShowDeliveryPromise(val deliveryPromiseResponse: DeliveryPromiseResponse) :
        ProductDetailActions()

    object OnProductUpdated: ProductDetailActions()

    object OnProductUpdatedByElement: ProductDetailActions()

    class OnCertificatesReceived(val certificates: CertificatesResponse) : ProductDetailActions()

    object OnError404: ProductDetailActions()

}
