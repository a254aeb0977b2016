/*
 * Forwards each registration, login, password and token request unchanged to the injected
 * RegistrationService and returns its result as is. It adds no mapping, caching, threading or
 * error handling, so callers handle those. The Single-returning calls do nothing until a caller
 * subscribes, while generateToken runs when called from a coroutine.
 */
package com.norvilio.pe.wong.registration.repository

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
import com.norvilio.pe.wong.registration.service.RegistrationService

import io.reactivex.Single

import javax.inject.Inject

class RegistrationRepository @Inject constructor(
    private val registrationService: RegistrationService
) {
    fun registerUser(request: RegisterUserRequest): Single<Response<RegisterResponse>> =
        registrationService.registerUser(request)

    fun validateUser(request: ValidateUserRequest): Single<Response<String>> =
        registrationService.validateUser(request)

    fun encryptPassword(request: EncryptPasswordRequest): Single<Response<String>> =
        registrationService.encryptPassword(request)

    /**
     * Must be called from a coroutine; an HTTP error status comes back inside the returned
     * retrofit2.Response instead of being thrown.
     */
    suspend fun generateToken(request: GenerateTokenRequest): retrofit2.Response<Response<GenerateTokenResponse>> =
        registrationService.generateToken(request)

    fun changePassword(request: ChangePasswordRequest): Single<Response<NewPasswordResponse>> =
        registrationService.changePassword(request)

    /**
     * Passes only the request, so the service's default platform and appVersion query values are
     * sent.
     */
    fun login(request: LoginRequest): Single<Response<LoginResponse>> =
        registrationService.userLogin(request)
}
