/*
 * Declares the Retrofit interface for the user update and delete endpoints, with each request body
 * passed as a Gson JsonObject.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileService {
    @PUT("v2/pe/metro/users/update")
    fun updateProfile(
        @Body body: JsonObject
    ): Single<Response<UpdateUserResponse>>

    /**
     * This is the same PUT as above with an added requestSource query parameter. Retrofit handles
     * each overload as its own method.
     */
    @PUT("v2/pe/metro/users/update")
    fun updateProfile(
        @Body body: JsonObject, @Query("requestSource") requestSource: String
    ): Single<Response<UpdateUserResponse>>

    @PUT("v2/pe/metro/users/update")
    suspend fun updateProfileCoroutine(
        @Body body: JsonObject
    ): retrofit2.Response<Response<UpdateUserResponse>>

    @HTTP(method = "DELETE", path = "v2/pe/metro/users/delete", hasBody = true)
    fun deleteAccount(@Body body: JsonObject): Single<Response<Any>>
}
