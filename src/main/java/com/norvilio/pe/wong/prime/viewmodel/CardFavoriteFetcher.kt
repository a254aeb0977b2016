/*
 * Suspend callable that wraps cardId in a RequestCardPrime and passes it, with accessToken, to
 * primeController.setCardFavorite.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.RequestCardPrime

class CardFavoriteFetcher(private val viewModel: PrimeViewModel, private val cardId: String, private val accessToken: String) {
    suspend operator fun invoke() = viewModel.primeController.setCardFavorite(accessToken, RequestCardPrime(cardId))
}
