/*
 * Gives callers one injectable entry point for the Prime membership, coupon, password and
 * saved-card backend calls. Each one is a suspend function that passes its arguments unchanged to
 * PrimeRepository and returns the Retrofit Response as received. Nothing here checks status codes,
 * unwraps bodies or catches exceptions, so callers must do all three. The only state is the
 * repository. No method calls another, so no call order is enforced here. Methods that need a
 * signed-in user take accessToken as a plain string, and nothing in this class obtains or stores
 * that token.
 */
package com.norvilio.pe.wong.prime.controller

import com.norvilio.pe.wong.prime.model.BenefitsResponse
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
import com.norvilio.pe.wong.prime.repository.PrimeRepository
import javax.inject.Inject
import retrofit2.Response

/**
 * As a data class, its equals, hashCode and toString are based only on the primeRepository
 * property.
 */
data class PrimeController @Inject constructor(private val primeRepository: PrimeRepository) {

    suspend fun getParameters(type: String): Response<ResponsePrime<ParametersResponse>> {
        return primeRepository.getParameters(type)
    }

    suspend fun validateCoupon(request: ValidateCouponRequest): Response<ValidateCouponResponse> {
        return primeRepository.validateCoupon(request)
    }

    suspend fun registerUserPrime(request: RegisterUserPrimeRequest): Response<ResponsePrime<PrimeResponse.RegisterUserPrimeResponse>> {
        return primeRepository.registerUserPrime(request)
    }

    /**
     * The body type is the app's own core service Response wrapper. It is written fully qualified
     * because Retrofit's Response is imported under the same simple name.
     */
    suspend fun getOnBoarding(versionBranch: String): Response<com.norvilio.pe.wong.core.service.Response<BenefitsResponse>> {
        return primeRepository.getOnBoarding(versionBranch)
    }

    suspend fun loginPrime(request: LoginPrimeRequest): Response<LoginPrimeResponse> {
        return primeRepository.loginPrime(request)
    }

    suspend fun getSummaryBenefits(accessToken: String): Response<SummaryPrimeResponse> {
        return primeRepository.getSummaryBenefits(accessToken)
    }

    suspend fun cancelPrime(accessToken: String): Response<CancelPrimeResponse> {
        return primeRepository.cancelPrime(accessToken)
    }

    suspend fun getUserPrime(accessToken: String): Response<ResponsePrime<GetUserPrimeResponse>> {
        return primeRepository.getUserPrime(accessToken)
    }

    suspend fun getDataCard(accessToken: String): Response<ResponsePrime<GetCardResponse>> {
        return primeRepository.getDataCard(accessToken)
    }

    /**
     * setCardFavorite and deleteCard take the same token and RequestCardPrime and return the same
     * wrapped GetCardResponse as getDataCard.
     */
    suspend fun setCardFavorite(accessToken: String,requestCardPrime: RequestCardPrime): Response<ResponsePrime<GetCardResponse>> {
        return primeRepository.setCardFavorite(accessToken,requestCardPrime)
    }

    suspend fun deleteCard(accessToken: String,requestCardPrime: RequestCardPrime): Response<ResponsePrime<GetCardResponse>> {
        return primeRepository.deleteCard(accessToken,requestCardPrime)
    }

    suspend fun recoverPassword(request: RecoverPasswordRequest): Response<RecoverPasswordResponse> {
        return primeRepository.recoverPassword(request)
    }

    /**
     * confirmPassword returns the same RecoverPasswordResponse type as recoverPassword.
     */
    suspend fun confirmPassword(request: ConfirmPasswordRequest): Response<RecoverPasswordResponse> {
        return primeRepository.confirmPassword(request)
    }

    /**
     * encrypt takes its own apiTokenEncrypt string instead of a user access token.
     */
    suspend fun encrypt(apiTokenEncrypt: String,request: EncryptRequest): Response<DataStringResponse> {
        return primeRepository.encrypt(apiTokenEncrypt,request)
    }

    suspend fun externalToken(request: ExternalTokenRequest): Response<DataStringResponse> {
        return primeRepository.externalToken(request)
    }

    /**
     * isPrime, like loginPrime and externalToken, takes only a request object and no access token.
     */
    suspend fun isPrime(request: IsPrimeRequest): Response<IsPrimeResponse> {
        return primeRepository.isPrime(request)
    }

}
