/*
 * Forwards each Prime operation to one of two injected services and hands back whatever they
 * return, with no caching, retries or error handling of its own. Only getOnBoarding goes through
 * PrimeOwnService; every other method goes through PrimeService. Methods taking accessToken add
 * the "Bearer " prefix themselves. Callers must pass the raw token, or the prefix ends up doubled.
 * encrypt passes apiTokenEncrypt through unchanged, without any prefix. Every method is suspend,
 * so it must run inside a coroutine. Several return types are inferred from the matching service
 * method rather than declared here.
 */
package com.norvilio.pe.wong.prime.repository

import com.norvilio.pe.wong.prime.model.CancelPrimeResponse
import com.norvilio.pe.wong.prime.model.ConfirmPasswordRequest
import com.norvilio.pe.wong.prime.model.DataStringResponse
import com.norvilio.pe.wong.prime.model.EncryptRequest
import com.norvilio.pe.wong.prime.model.ExternalTokenRequest
import com.norvilio.pe.wong.prime.model.IsPrimeRequest
import com.norvilio.pe.wong.prime.model.IsPrimeResponse
import com.norvilio.pe.wong.prime.model.LoginPrimeRequest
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
import com.norvilio.pe.wong.prime.service.PrimeOwnService
import com.norvilio.pe.wong.prime.service.PrimeService

import javax.inject.Inject

import retrofit2.Response

/**
 * The two constructor-injected services are the only state, so an instance holds no per-user data
 * and each call stands alone. For example, getSummaryBenefits("abc") calls
 * primeService.getSummaryBenefits("Bearer abc") and returns that Response as is. Failures reach
 * the caller unchanged, either as an unsuccessful retrofit2 Response (such as a non-2xx status) or
 * as an exception thrown by the service call. Callers must therefore check isSuccessful and the
 * body themselves.
 */
class PrimeRepository @Inject constructor(
  private val primeService: PrimeService,
  private val primerOwnService: PrimeOwnService
  ) {

  /* Metodo para extraer información parametros */
  suspend fun getParameters(type: String): Response<ResponsePrime<ParametersResponse>> =
    primeService.getParameters(type)

  /* Metodo para validar cupon */
  suspend fun validateCoupon(request: ValidateCouponRequest): Response<ValidateCouponResponse> =
    primeService.validateCoupon(request)

  /* Metodo para registrar usuario Prime */
  suspend fun registerUserPrime(request: RegisterUserPrimeRequest): Response<ResponsePrime<PrimeResponse.RegisterUserPrimeResponse>> =
    primeService.registerUserPrime(request)

  /** Extraer información  OnBoarding*/
  suspend fun getOnBoarding(versionBranch: String) = primerOwnService.getOnBoarding(versionBranch)

  /* Iniciar sesion Prime */
  suspend fun loginPrime(request: LoginPrimeRequest) = primeService.loginPrime(request)

  /* Obtener resumen de beneficios Prime */
  suspend fun getSummaryBenefits(accessToken: String): Response<SummaryPrimeResponse> = primeService.getSummaryBenefits("Bearer $accessToken")

  /* Cancelar Prime */
  suspend fun cancelPrime(accessToken: String): Response<CancelPrimeResponse> = primeService.cancelPrime("Bearer $accessToken")

  /* Obtener usuario Prime */
  suspend fun getUserPrime(accessToken: String) = primeService.getUserPrime("Bearer $accessToken")

  /* Obtener tarjetas registradas */
  suspend fun getDataCard(accessToken: String) = primeService.getDataCard("Bearer $accessToken")

  /* Marcar tarjeta favorita */
  suspend fun setCardFavorite(accessToken: String, request: RequestCardPrime) = primeService.setCardFavorite("Bearer $accessToken", request)

  /* Eliminar tarjeta*/
  suspend fun deleteCard(accessToken: String, request: RequestCardPrime) = primeService.deleteCard("Bearer $accessToken", request)

  /* Recuperar contraseña */
  suspend fun recoverPassword(request: RecoverPasswordRequest):Response<RecoverPasswordResponse> = primeService.recoverPassword(request)

  /* Confirmar contraseña */
  suspend fun confirmPassword(request:ConfirmPasswordRequest):Response<RecoverPasswordResponse> = primeService.confirmPassword(request)

  /* Encriptar solicitud */
  suspend fun encrypt(apiTokenEncrypt:String, request: EncryptRequest):Response<DataStringResponse> = primeService.encrypt(apiTokenEncrypt, request)

  /* Generar token externo */
  suspend fun externalToken(request: ExternalTokenRequest):Response<DataStringResponse> = primeService.externalToken(request)

  /* Validar usuario Prime */
  suspend fun isPrime(request: IsPrimeRequest):Response<IsPrimeResponse> = primeService.isPrime(request)
}
