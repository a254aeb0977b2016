/*
 * Picks which ProfileService call to make for each profile operation and returns its result
 * unchanged. Only updateProfile holds any logic: it chooses between two overloads of the same
 * update endpoint.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val profileService: ProfileService
) {
    fun updateProfile(request: JsonObject, requestSource: String?): Single<Response<UpdateUserResponse>> {
        // A null or empty requestSource selects the overload without the query parameter. Any
        // other value is sent as the requestSource query parameter on the same PUT.
        return if(requestSource.isNullOrEmpty()) profileService.updateProfile(request)
        else profileService.updateProfile(request, requestSource)
    }

    suspend fun updateProfileCoroutine(request: JsonObject): retrofit2.Response<Response<UpdateUserResponse>> {
        return profileService.updateProfileCoroutine(request)
    }

    fun deleteAccount(request: JsonObject): Single<Response<Any>> {
        return profileService.deleteAccount(request)
    }
}
