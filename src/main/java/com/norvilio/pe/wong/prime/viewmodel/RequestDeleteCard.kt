/*
 * Builds a card-deletion request from a card id and sends it, with the access token, through the
 * prime controller.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.GetCardResponse
import com.norvilio.pe.wong.prime.model.RequestCardPrime
import com.norvilio.pe.wong.prime.model.ResponsePrime
import retrofit2.Response

suspend fun requestDeleteCard(primeViewModel: PrimeViewModel,
                                 id_card : String,
                                 accessToken: String) : Response<ResponsePrime<GetCardResponse>>{
    // The card id travels in the request body, not the URL, wrapped as cardId in RequestCardPrime.
    val body = RequestCardPrime(
        cardId = id_card
    )

    // The token goes first and the body second, matching deleteCard's parameter order.
    return primeViewModel.primeController.deleteCard(accessToken,body)
}
