/*
 * Turns plain arguments from the registration screens into request models and hands each one to
 * RegistrationRepository, returning the repository's result unchanged. The controller holds no
 * state. Every call builds a fresh request object, so the argument order in each constructor call
 * decides which JSON key a value is sent under. All calls except one return an RxJava Single.
 * generateToken is a suspend call that must run inside a coroutine.
 */
package com.norvilio.pe.wong.registration.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.prime.model.GenerateTokenResponse
import com.norvilio.pe.wong.registration.model.ChangePasswordRequest
import com.norvilio.pe.wong.registration.model.EncryptPasswordRequest
import com.norvilio.pe.wong.registration.model.GenerateTokenRequest
import com.norvilio.pe.wong.registration.model.LoginRequest
import com.norvilio.pe.wong.registration.model.LoginResponse
import com.norvilio.pe.wong.registration.model.NewPasswordResponse
import com.norvilio.pe.wong.registration.model.RegisterResponse
import com.norvilio.pe.wong.registration.model.RegisterUserRequest
import com.norvilio.pe.wong.registration.model.ValidateUserRequest
import com.norvilio.pe.wong.registration.repository.RegistrationRepository
import io.reactivex.Single
import javax.inject.Inject

class RegistrationController @Inject constructor(private val registrationRepository: RegistrationRepository) {

  /**
   * Arguments are passed by position, so code is serialized under the token key and surname under
   * lastName. Swapping two String parameters here would still compile.
   */
  fun sendUserData(
      name: String,
      surname: String,
      email: String,
      password: String,
      code: String,
      isAcceptedTermsPrivacy: Boolean,
      isAcceptedAdditionalPurposes: Boolean
  ): Single<Response<RegisterResponse>> =
      registrationRepository.registerUser(
          RegisterUserRequest(
              name, surname, email, password, code, isAcceptedTermsPrivacy,
              isAcceptedAdditionalPurposes
          )
      )

  fun validateUser(
      email: String
  ): Single<Response<String>> = registrationRepository.validateUser(ValidateUserRequest(email))

  fun encryptPassword(password: String): Single<Response<String>> =
      registrationRepository.encryptPassword(EncryptPasswordRequest(password))

  /**
   * The result is the retrofit2 wrapper around the core Response type. It is written out in full
   * because the imported Response name already refers to the core type. The caller sees the
   * HTTP-level response and must check its status itself.
   */
  suspend fun generateToken(email: String): retrofit2.Response<Response<GenerateTokenResponse>> =
      registrationRepository.generateToken(GenerateTokenRequest(email))

  fun changePassword(
      token: String,
      email: String,
      password: String
  ): Single<Response<NewPasswordResponse>> =
      registrationRepository.changePassword(ChangePasswordRequest(token, email, password))

  fun login(username: String, password: String): Single<Response<LoginResponse>> =
      registrationRepository.login(LoginRequest(username, password))

}
