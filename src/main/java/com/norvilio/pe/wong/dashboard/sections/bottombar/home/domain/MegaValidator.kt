/*
 * Decides whether a mega reward fits the user's stored balance, and keeps the running cart totals
 * of bonus points and stickers in Preferences. canUseMega reads both the balance and those totals,
 * while addMegaPoints and removeMegaPoints change the totals, so each add or remove changes the
 * outcome of later checks.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.domain

import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.MegaResponse

class MegaValidator(private val preferences: Preferences) {

    fun canUseMega(mega: MegaResponse?): Boolean {
        // With no mega there is nothing to reserve, so the check passes.
        if (mega == null) return true

        val preferenceBonusPoints = preferences.bonusPoints
        val preferenceStickers = preferences.stickers

        // A missing or empty stored balance blocks the mega outright; a non-empty but non-numeric
        // balance is read as 0 below.
        if (preferenceBonusPoints.isNullOrEmpty() || preferenceStickers.isNullOrEmpty()) return false

        val userPoints = preferenceBonusPoints.toIntOrNull() ?: 0
        val userStickers = preferenceStickers.toIntOrNull() ?: 0
        val requiredPoints = mega.points?.toIntOrNull() ?: 0
        val requiredStickers = mega.stickers?.toIntOrNull() ?: 0

        // The balance must cover the mega plus what the cart already holds, for points and
        // stickers alike. Example: a balance of 100 points, a mega needing 30 and a cart holding
        // 80 gives 100 < 110, so the result is false.
        return !(userPoints < requiredPoints + preferences.cartBonusPoints ||
                userStickers < requiredStickers + preferences.cartStickers ||
                userPoints < preferences.cartBonusPoints ||
                userStickers < preferences.cartStickers)
    }

    fun addMegaPoints(mega: MegaResponse) {
        val bonusPoints = preferences.cartBonusPoints
        val stickers = preferences.cartStickers
        val points = mega.points?.toIntOrNull() ?: 0
        val sticker = mega.stickers?.toIntOrNull() ?: 0

        // Mega values that are null or don't parse add 0.
        preferences.cartBonusPoints = bonusPoints + points
        preferences.cartStickers = stickers + sticker
    }

    fun removeMegaPoints(mega: MegaResponse) {
        val bonusPoints = preferences.cartBonusPoints
        val stickers = preferences.cartStickers
        val points = mega.points?.toIntOrNull() ?: 0
        val sticker = mega.stickers?.toIntOrNull() ?: 0

        // Clamped at 0, so removing more than the totals hold cannot make them negative.
        preferences.cartBonusPoints = (bonusPoints - points).coerceAtLeast(0)
        preferences.cartStickers = (stickers - sticker).coerceAtLeast(0)
    }
}
