/*
 * Gives onboarding view models one injectable entry point to the network calls; the Singles come
 * from OnBoardingRepository untouched, so threading, subscription and error handling belong to
 * whoever subscribes.
 */
package com.norvilio.pe.wong.onboarding.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.onboarding.model.Category
import com.norvilio.pe.wong.onboarding.model.Department
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.norvilio.pe.wong.onboarding.repository.OnBoardingRepository
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject

/**
 * Facade over OnBoardingRepository: every method forwards its arguments unchanged.
 */
class OnBoardingController @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository
) {
    /**
     * The body is a free-form JsonObject, so the caller decides which fields are sent.
     */
    fun updateUser(request: JsonObject): Single<Response<UpdateUserResponse>> =
        onBoardingRepository.updateUser(request)

    fun sendPhoneNumber(request: JsonObject): Single<Response<JsonObject>> =
        onBoardingRepository.sendPhoneNumber(request)

    /**
     * The result nests provinces in each department and districts in each province.
     */
    fun getAllDeparments(versionBranch: String): Single<Response<ArrayList<Department>>> =
        onBoardingRepository.getAllDeparments(versionBranch)

    fun saveDefaultAddress(request: JsonObject, salesChannel: String): Single<Response<UpdateUserResponse>> =
        onBoardingRepository.saveDefaultAddress(request, salesChannel)

    fun getAllCategories(versionBranch: String): Single<Response<ArrayList<Category>>> =
        onBoardingRepository.getAllCategories(versionBranch)

    /**
     * Arguments keep the repository's order; salesChannel, deliveryMethodPreference and email are
     * all Strings, so the compiler cannot catch two of them swapped.
     */
    fun selectCheckoutaddress(
        orderId: String,
        address: JsonObject,
        salesChannel: String,
        deliveryMethodPreference: String,
        email: String
    ): Single<Response<String>> =
        onBoardingRepository.selectCheckoutaddress(orderId, address, salesChannel, deliveryMethodPreference, email)
}
