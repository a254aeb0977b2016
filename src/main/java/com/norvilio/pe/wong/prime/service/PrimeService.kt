/*
 * Retrofit contract for the prime account backend: registration, login, prime status checks,
 * password recovery, coupons, parameters, subscription cancellation, saved cards and benefit
 * summaries. Every method is a suspend call that returns Retrofit's Response, so a non-2xx status
 * arrives as a value the caller must inspect, while network failures still throw. Calls tied to a
 * signed-in user take the Authorization header value as a parameter, so the caller supplies the
 * token on each call. Paths are relative and resolve against the base URL of whichever Retrofit
 * instance builds this interface.
 */
package com.norvilio.pe.wong.prime.service

import com.norvilio.pe.wong.prime.model.CancelPrimeResponse
import com.norvilio.pe.wong.prime.model.ConfirmPasswordRequest
import com.norvilio.pe.wong.prime.model.DataStringResponse
import com.norvilio.pe.wong.prime.model.EncryptRequest
import com.norvilio.pe.wong.prime.model.ExternalTokenRequest
import com.norvilio.pe.wong.prime.model.GetCardResponse
import com.norvilio.pe.wong.prime.model.GetUserPrimeResponse
import com.norvilio.pe.wong.prime.model.IsPrimeRequest
import com.norvilio.pe.wong.prime.model.IsPrimeResponse
import com.norvilio.pe.wong.prime.model.LoginPrimeRequest
import com.norvilio.pe.wong.prime.model.LoginPrimeResponse
import com.norvilio.pe.wong.prime.model.ParametersResponse
import com.norvilio.pe.wong.prime.model.PrimeResponse
import com.norvilio.pe.wong.prime.model.RecoverPasswordRequest
import com.norvilio.pe.wong.prime.model.RecoverPasswordResponse
import com.norvilio.pe.wong.prime.model.RegisterUserPrimeRequest
import com.norvilio.pe.wong.prime.model.RequestCardPrime
import com.norvilio.pe.wong.prime.model.ResponsePrime
import com.norvilio.pe.wong.prime.model.SummaryPrimeResponse
import com.norvilio.pe.wong.prime.model.ValidateCouponRequest
import com.norvilio.pe.wong.prime.model.ValidateCouponResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PrimeService {

    @POST("api/v1/user")
    suspend fun registerUserPrime(@Body body: RegisterUserPrimeRequest): Response<ResponsePrime<PrimeResponse.RegisterUserPrimeResponse>>

    @POST("api/v1/auth/login")
    suspend fun loginPrime(@Body body: LoginPrimeRequest): Response<LoginPrimeResponse>

    @POST("api/v1/user/isPrime")
    suspend fun isPrime(@Body body: IsPrimeRequest): Response<IsPrimeResponse>

    /**
     * Returns the user record wrapped in ResponsePrime, unlike login and isPrime, whose bodies are
     * read directly.
     */
    @GET("api/v1/user")
    suspend fun getUserPrime(
        @Header("Authorization") token: String
    ): Response<ResponsePrime<GetUserPrimeResponse>>

    @POST("api/v1/auth/external/token")
    suspend fun externalToken(
        @Body body: ExternalTokenRequest
    ): Response<DataStringResponse>

    /**
     * Authenticated by its own api-token-encrypt header instead of the Authorization header that
     * the user endpoints use.
     */
    @POST("api/v1/encrypt")
    suspend fun encrypt(
        @Header("api-token-encrypt") apiTokenEncrypt: String,
        @Body body: EncryptRequest
    ): Response<DataStringResponse>

    @POST("api/v1/auth/passwordrecover")
    suspend fun recoverPassword(
        @Body body: RecoverPasswordRequest
    ): Response<RecoverPasswordResponse>

    @POST("api/v1/auth/passwordconfirm")
    suspend fun confirmPassword(
        @Body body: ConfirmPasswordRequest
    ): Response<RecoverPasswordResponse>

    @POST("api/v1/coupon/validate")
    suspend fun validateCoupon(
        @Body body: ValidateCouponRequest
    ): Response<ValidateCouponResponse>

    /**
     * The type query value picks which parameter set the backend returns.
     */
    @GET("api/v1/parameters")
    suspend fun getParameters(
        @Query("type") type: String
    ): Response<ResponsePrime<ParametersResponse>>

    @PUT("api/v1/subscription/unsubscribe")
    suspend fun cancelPrime(
        @Header("Authorization") token: String
    ): Response<CancelPrimeResponse>

    @GET("api/v1/user/cards")
    suspend fun getDataCard(
        @Header("Authorization") token: String
    ): Response<ResponsePrime<GetCardResponse>>

    /**
     * Retrofit's DELETE annotation rejects a request body, so the generic HTTP annotation with
     * hasBody = true sends the card to remove in the body.
     */
    @HTTP(method = "DELETE", path = "api/v1/user/card", hasBody = true)
    suspend fun deleteCard(
        @Header("Authorization") token: String,
        @Body body: RequestCardPrime
    ): Response<ResponsePrime<GetCardResponse>>

    /**
     * Shares its path and body type with deleteCard; only the PUT method separates marking a card
     * as favorite from deleting it, and both return GetCardResponse wrapped in ResponsePrime.
     */
    @PUT("api/v1/user/card")
    suspend fun setCardFavorite(
        @Header("Authorization") token: String,
        @Body body: RequestCardPrime
    ): Response<ResponsePrime<GetCardResponse>>

    /**
     * Sent as PATCH with only the Authorization header and no body.
     */
    @PATCH("api/v1/user/benefitsummary")
    suspend fun getSummaryBenefits(
        @Header("Authorization") token: String
    ): Response<SummaryPrimeResponse>
     }
