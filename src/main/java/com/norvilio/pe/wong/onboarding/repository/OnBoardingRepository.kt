/*
 * Links OnBoardingController to the OnBoardingService that OnBoardingBuilder creates from
 * Retrofit. Each method maps one call to one service method with no caching, retry or mapping, so
 * a failed Response reaches the subscriber just as the service gave it.
 */
package com.norvilio.pe.wong.onboarding.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.onboarding.model.Category
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.norvilio.pe.wong.onboarding.service.OnBoardingService
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject

/**
 * Thin wrapper over OnBoardingService; every call passes straight through and returns the Single
 * unchanged, with the service's default query values.
 */
class OnBoardingRepository @Inject constructor(private val onBoardingService: OnBoardingService) {

    /**
     * The service method is userUpdate.
     */
    fun updateUser(request: JsonObject): Single<Response<UpdateUserResponse>> =
        onBoardingService.userUpdate(request)

    fun sendPhoneNumber(request: JsonObject): Single<Response<JsonObject>> =
        onBoardingService.sendPhoneNumber(request)

    /**
     * Forwards to finAllDeparments.
     */
    fun getAllDeparments(versionBranch: String): Single<Response<ArrayList<Department>>> =
        onBoardingService.finAllDeparments(versionBranch)

    /**
     * Forwards to userSaveDefaultAddress with the body first and salesChannel second.
     */
    fun saveDefaultAddress(request: JsonObject, salesChannel: String): Single<Response<UpdateUserResponse>> =
        onBoardingService.userSaveDefaultAddress(request, salesChannel)

    fun getAllCategories(versionBranch: String): Single<Response<ArrayList<Category>>> =
        onBoardingService.getCategories(versionBranch)

    /**
     * The order must match the service's parameters; four of the five are Strings, so a swap still
     * compiles.
     */
    fun selectCheckoutaddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<String>> =
        onBoardingService.selectCheckoutaddress(orderId, address, salesChannel, deliveryMethodPreference, email)
}
