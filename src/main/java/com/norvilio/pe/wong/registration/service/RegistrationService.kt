/*
 * Retrofit interface declaring the POST endpoints for registration, user validation, password
 * encryption, token generation, password change and login. Each one sends its request object as
 * the JSON body. Each relative path is resolved against the Retrofit base URL. Most methods return
 * an RxJava Single of the shared Response wrapper, while generateToken suspends and returns the
 * raw Retrofit response.
 */
package com.norvilio.pe.wong.registration.service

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

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationService {
    @POST("v2/pe/metro/users/register")
    fun registerUser(
        @Body request: RegisterUserRequest
    ): Single<Response<RegisterResponse>>

    @POST("v2/pe/metro/users/validateUser")
    fun validateUser(
        @Body request: ValidateUserRequest
    ): Single<Response<String>>

    @POST("v2/pe/metro/users/encripter")
    fun encryptPassword(
        @Body request: EncryptPasswordRequest
    ): Single<Response<String>>

    /**
     * Returning retrofit2.Response instead of the body alone lets callers read the HTTP status and
     * headers, and non-2xx replies do not throw.
     */
    @POST("v2/pe/metro/users/generate_tokenV2")
    suspend fun generateToken(
        @Body request: GenerateTokenRequest
    ): retrofit2.Response<Response<GenerateTokenResponse>>

    @POST("v2/pe/metro/users/new_password")
    fun changePassword(
        @Body request: ChangePasswordRequest
    ): Single<Response<NewPasswordResponse>>

    /**
     * Kotlin supplies the default arguments at the call site, so a call with only a request gets
     * ?platform=android&appVersion=1128 added to the URL.
     */
    @POST("v2/pe/metro/users/login")
    fun userLogin(
        @Body request: LoginRequest,
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<LoginResponse>>
}
