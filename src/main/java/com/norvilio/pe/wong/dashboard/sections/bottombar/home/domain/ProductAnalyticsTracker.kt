/*
 * Reports home-screen product events to analytics. Each method first sets the screen name to the
 * home label, then passes the product, category name and list position to AnalyticProducts, so the
 * screen name is always set before the event call.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.domain

import android.content.Context

import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.analytics.AnalyticProducts

class ProductAnalyticsTracker(private val context: Context) {

    fun trackAddProduct(quantity: Int, product: Product, categoryName: String, position: Int) {
        setScreenName("Home (inicio)", context)
        AnalyticProducts.analyticAddProductPasillo(quantity, product, context, categoryName, position)
    }

    fun trackRemoveProduct(product: Product, categoryName: String, position: Int) {
        setScreenName("Home (inicio)", context)
        AnalyticProducts.analyticRemoveProductPasillo(product, context, categoryName, position)
    }

    fun trackClickProduct(product: Product, categoryName: String, position: Int) {
        setScreenName("Home (inicio)", context)
        AnalyticProducts.analitycClickProductPasillo(product, context, categoryName, position)
        // A click sends two events, a click and a product-detail one, in that order.
        AnalyticProducts.analyticsDetailProductPasillo(product, context, categoryName, position)
    }
}
