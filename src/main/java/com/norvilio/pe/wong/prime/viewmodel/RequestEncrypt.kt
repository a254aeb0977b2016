/*
 * Sends an encryption request body to the prime controller and returns the raw response holding a
 * data string.
 */
package com.norvilio.pe.wong.prime.viewmodel

import com.norvilio.pe.wong.prime.model.DataStringResponse
import com.norvilio.pe.wong.prime.model.EncryptRequest
import retrofit2.Response

suspend fun requestEncrypt(primeViewModel: PrimeViewModel, body: EncryptRequest) : Response<DataStringResponse> {
    // The apiTokenEncrypt argument is a fixed string literal, so every encryption call sends the
    // same value.
    return primeViewModel.primeController.encrypt(request  = body, apiTokenEncrypt = "ENCRYPT_KEY_PLACEHOLDER")
}
