/*
 * Turns a Product's regular, list, Cenco and Prime prices into price and discount figures and a
 * preferred price. It holds no state, so its methods can be called in any order.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

class ProductPriceCalculator {

    fun calculatePriceInfo(product: Product): PriceInfo {
        // Comparing as Float makes Double values that differ only past Float precision count as
        // equal, so they show no discount.
        val hasDiscount = product.price.toFloat() != product.listPrice.toFloat()
        // For example, listPrice 20.0 and price 15.0 give (20 - 15) / 20 * 100 = 25.0.
        val discountPercentage = if (hasDiscount) {
            (product.listPrice - product.price) / product.listPrice * 100
        } else 0.0

        return PriceInfo(
            finalPrice = product.price,
            originalPrice = if (hasDiscount) product.listPrice else null,
            cencoPrice = if (product.cencoPrice > 0) product.cencoPrice else null,
            primePrice = product.primePrice,
            discountPercentage = discountPercentage.toFloat(),
            hasDiscount = hasDiscount
        )
    }

    fun getPriceDisplayInfo(product: Product): PriceDisplayInfo {
        val primePrice = product.primePrice
        val cencoPrice = product.cencoPrice
        val regularPrice = product.price

        val hasPrimeAdvantage = primePrice != null && primePrice < regularPrice
        val hasCencoPrice = cencoPrice > 0

        // Prime wins when it is below the regular price and either undercuts Cenco or Cenco is 0.
        // For example, price 10, prime 8 and cenco 9 give PRIME at 8.
        val primePriceLessThanCenco = if (hasPrimeAdvantage) {
            primePrice!! < cencoPrice || cencoPrice == 0.0
        } else false

        // Cenco wins whenever it is positive and Prime did not win, and it is not checked against
        // the regular price. Price 10, no prime and cenco 12 give CENCO at 12.
        val cencoPriceLessThanPrime = hasCencoPrice && !primePriceLessThanCenco

        val preferredPrice = when {
            primePriceLessThanCenco -> primePrice!!
            cencoPriceLessThanPrime -> cencoPrice
            else -> regularPrice
        }

        val preferredPriceType = when {
            primePriceLessThanCenco -> PriceType.PRIME
            cencoPriceLessThanPrime -> PriceType.CENCO
            else -> PriceType.NORMAL
        }

        return PriceDisplayInfo(
            showCencoPrice = cencoPriceLessThanPrime,
            showPrimePrice = primePriceLessThanCenco,
            showOriginalPrice = product.price.toFloat() != product.listPrice.toFloat(),
            preferredPrice = preferredPrice,
            priceType = preferredPriceType
        )
    }

    /**
     * True only when a Prime price exists and is above a positive Cenco price. For example, prime
     * 9 and cenco 8 give true.
     */
    fun shouldHideCencoWhenPrimeIsAvailable(product: Product): Boolean {
        return product.primePrice != null &&
                product.primePrice!! > product.cencoPrice &&
                product.cencoPrice > 0
    }
}
