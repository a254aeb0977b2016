/*
 * Decides whether a product with a mega cost can be added, using the user's bonus point and
 * sticker balances read from preferences. It also keeps running cart totals of those costs in the
 * same preferences. canAddMegaProduct returns a MegaValidationResult naming the first check that
 * fails. updateMegaPoints must run whenever such a product enters or leaves the cart, or later
 * checks compare against stale cart totals.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.logic

import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product

class MegaValidator(private val preferences: IPreferenceHelper) {

    /**
     * Only CanAdd lets the caller proceed; the other results carry the numbers needed to explain a
     * refusal.
     */
    sealed class MegaValidationResult {
        object NotMegaProduct : MegaValidationResult()
        object UserDataMissing : MegaValidationResult()
        data class InsufficientPoints(val required: Int, val available: Int) : MegaValidationResult()
        data class InsufficientPointsWithCart(val required: Int, val available: Int, val inCart: Int) : MegaValidationResult()
        data class InsufficientStickers(val required: Int, val available: Int) : MegaValidationResult()
        data class InsufficientStickersWithCart(val required: Int, val available: Int, val inCart: Int) : MegaValidationResult()
        data class CanAdd(val points: Int, val stickers: Int) : MegaValidationResult()

        fun canProceed(): Boolean = this is CanAdd
    }

    /**
     * Checks run in a fixed order: not mega, missing balances, points alone, stickers alone,
     * points with cart, stickers with cart. With 500 points, a cost of 200 and 400 already in the
     * cart, the first points check passes. The cart check then fails because 500 < 600, returning
     * InsufficientPointsWithCart(200, 500, 400).
     */
    fun canAddMegaProduct(product: Product): MegaValidationResult {
        if (product.mega == null) {
            return MegaValidationResult.NotMegaProduct
        }

        val userPoints = preferences.bonusPoints
        val userStickers = preferences.stickers

        // Only null or empty balances count as missing; a non-numeric balance passes here and is
        // parsed as 0 below.
        if (userPoints.isNullOrEmpty() || userStickers.isNullOrEmpty()) {
            return MegaValidationResult.UserDataMissing
        }

        // Costs that are absent or not numeric count as 0, so they never block the product.
        val requiredPoints = product.mega?.points?.toIntOrNull() ?: 0
        val requiredStickers = product.mega?.stickers?.toIntOrNull() ?: 0
        val availablePoints = userPoints.toIntOrNull() ?: 0
        val availableStickers = userStickers.toIntOrNull() ?: 0

        if (availablePoints < requiredPoints) {
            return MegaValidationResult.InsufficientPoints(requiredPoints, availablePoints)
        }

        if (availableStickers < requiredStickers) {
            return MegaValidationResult.InsufficientStickers(requiredStickers, availableStickers)
        }

        val pointsInCart = preferences.cartBonusPoints
        val stickersInCart = preferences.cartStickers

        if (availablePoints < requiredPoints + pointsInCart) {
            return MegaValidationResult.InsufficientPointsWithCart(requiredPoints, availablePoints, pointsInCart)
        }

        if (availableStickers < requiredStickers + stickersInCart) {
            return MegaValidationResult.InsufficientStickersWithCart(requiredStickers, availableStickers, stickersInCart)
        }

        return MegaValidationResult.CanAdd(requiredPoints, requiredStickers)
    }

    /**
     * Does nothing for a product without mega. Removal subtracts the same parsed costs, so an add
     * followed by a remove restores both cart totals.
     */
    fun updateMegaPoints(product: Product, isAdding: Boolean) {
        product.mega?.let { mega ->
            val pointsCost = mega.points?.toIntOrNull() ?: 0
            val stickersCost = mega.stickers?.toIntOrNull() ?: 0

            if (isAdding) {
                preferences.cartBonusPoints = preferences.cartBonusPoints + pointsCost
                preferences.cartStickers = preferences.cartStickers + stickersCost
            } else {
                preferences.cartBonusPoints = preferences.cartBonusPoints - pointsCost
                preferences.cartStickers = preferences.cartStickers - stickersCost
            }
        }
    }
}
