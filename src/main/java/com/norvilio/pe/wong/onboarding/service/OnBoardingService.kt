/*
 * Declares the Retrofit endpoints for onboarding: updating the user, saving a default address,
 * choosing a checkout address, and listing departments and categories. Each call returns an RxJava
 * Single around a Response, so no request goes out until a caller subscribes.
 */
package com.norvilio.pe.wong.onboarding.service

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.onboarding.model.Category
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OnBoardingService {

    /**
     * Uses the same endpoint as userUpdate. The only difference is that the reply body stays raw
     * JSON instead of being parsed into UpdateUserResponse.
     */
    @PUT("v2/pe/metro/users/update")
    fun sendPhoneNumber(
        @Body dody: JsonObject
    ): Single<Response<JsonObject>>

    @PUT("v2/pe/metro/users/update")
    fun userUpdate(
        @Body body: JsonObject
    ): Single<Response<UpdateUserResponse>>

    /**
     * The versionBranch argument fills the first path segment, so the caller chooses the API
     * version prefix.
     */
    @GET("{versionBranch}/pe/metro/georeferencing/findAllDepartments")
    fun finAllDeparments(
        @Path("versionBranch") versionBranch: String
    ): Single<Response<ArrayList<Department>>>

    /**
     * requestSource falls back to REGISTER_USER only when a Kotlin caller leaves it out.
     * salesChannel must always be given.
     */
    @PUT("v2/pe/metro/users/saveDefaultAddress")
    fun userSaveDefaultAddress(
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("requestSource") requestSource: String = "REGISTER_USER"
    ): Single<Response<UpdateUserResponse>>

    @GET("{versionBranch}/pe/metro/categories/allbyType")
    fun getCategories(
        @Path("versionBranch") versionBranch: String
    ): Single<Response<ArrayList<Category>>>

    /**
     * orderId is sent as an HTTP header, not a query parameter. The last three query parameters
     * keep their defaults unless passed explicitly.
     */
    @PUT("v2/pe/metro/checkout/selectAddress")
    fun selectCheckoutaddress(
        @Header("orderId") orderId: String,
        @Body body: JsonObject,
        @Query("salesChannel") salesChannel: String,
        @Query("deliveryMethodPreference") deliveryMethodPreference: String,
        @Query("email") email: String,
        @Query("requestSource") requestSource: String = "REGISTER_USER",
        @Query("platform") platform: String = "android",
        @Query("appVersion") appVersion: String = "1128"
    ): Single<Response<String>>
}
