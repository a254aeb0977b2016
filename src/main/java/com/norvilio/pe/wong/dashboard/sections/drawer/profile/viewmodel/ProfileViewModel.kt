/*
 * Runs profile requests through ProfileController and publishes the results as LiveData Outcome
 * values. updateProfile and deleteUser subscribe to RxJava Singles kept in a CompositeDisposable
 * and post ProfileActions to outcome. updateProfilePrimeFlow instead runs in viewModelScope and
 * posts progress, the payload or a failure to updateUserProfile.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.profile.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.core.extension.applySchedulers
import com.norvilio.pe.wong.core.extension.plusAssign
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ProfileActions
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.controller.ProfileController
import com.norvilio.pe.wong.onboarding.model.UpdateUserResponse
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel @Inject constructor(
    internal val profileController: ProfileController
) : ViewModel(), LifecycleObserver {

    val outcome: MutableLiveData<Outcome<ProfileActions>> by lazy {
        MutableLiveData<Outcome<ProfileActions>>()
    }

    private val disposable = CompositeDisposable()
    private val _updateUserProfile = MutableLiveData<Outcome<UpdateUserResponse>>()

    val updateUserProfile: LiveData<Outcome<UpdateUserResponse>> get() = _updateUserProfile

    /**
     * Clearing drops pending subscriptions, so a request still in flight at stop posts nothing.
     * Unlike dispose, clear keeps the container usable for later calls.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = disposable.clear()

    fun updateProfile(request: JsonObject) {
        disposable += profileController.updateProfile(request)
            .applySchedulers()
            .subscribe({
                       // Only an internalCode of 200 posts a success. Any other code posts
                       // nothing, and only an error signalled by the Single posts a failure.
                       if(it.internalCode.toInt() == 200){
                           outcome.postValue(Outcome.success(ProfileActions.OnUpdateProfile(it.payload.tokenJwt)))
                       }
                    },{
                outcome.postValue(Outcome.failure(it))
            })
    }

    fun updateProfilePrimeFlow(request: JsonObject) = viewModelScope.launch {
        _updateUserProfile.postValue(Outcome.Progress(true))
        try {
            // The request runs on Dispatchers.IO, and every result goes through postValue, which
            // accepts posts from any thread.
            val response = withContext(Dispatchers.IO) {
                profileController.updateProfileCoroutine(request)
            }
            when {
                // A non-2xx status or a null body falls through to the generic failure. Thrown
                // exceptions, such as network errors, land in the catch block instead.
                response.isSuccessful && response.body() != null -> {
                    response.body()?.let {
                        _updateUserProfile.postValue(Outcome.Success(it.payload))
                    }
                }

                else -> {
                    _updateUserProfile.postValue(Outcome.Failure(Exception("No se pudo actualizar el perfil")))
                }
            }
        } catch (ex: Exception) {
            _updateUserProfile.postValue(Outcome.Failure(ex))
        }
    }

    fun deleteUser(request: JsonObject) {
        disposable += profileController.deleteProfile(request)
            .applySchedulers()
            .subscribe({
                if(it.internalCode.toInt() == 200){
                    outcome.postValue(Outcome.success(ProfileActions.OnDeleteProfile))
                }
            },{
                outcome.postValue(Outcome.failure(it))
            })
    }
}
