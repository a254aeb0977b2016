/*
 * Passes profile update and delete requests straight to ProfileRepository and adds nothing of its
 * own. An update can be made as an RxJava Single or as a suspend call that returns the raw
 * Retrofit response, while deletion is available only as a Single.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller

import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.repository.ProfileRepository
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject

class ProfileController @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * With the default empty requestSource, the repository sends the update without the query
     * parameter.
     */
    fun updateProfile(user: JsonObject, requestSource: String = ""): Single<Response<UpdateUserResponse>> {
        return profileRepository.updateProfile(user, requestSource)
    }

    suspend fun updateProfileCoroutine(request: JsonObject): retrofit2.Response<Response<UpdateUserResponse>> {
        return profileRepository.updateProfileCoroutine(request)
    }

    fun deleteProfile(user: JsonObject): Single<Response<Any>> {
        return profileRepository.deleteAccount(user)
    }
}
