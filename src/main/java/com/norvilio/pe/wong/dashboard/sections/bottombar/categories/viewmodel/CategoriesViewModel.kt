/*
 * Loads the category list and hands results to the UI through one LiveData of Outcome values. When
 * the observed lifecycle reaches ON_CREATE, it chooses one of two requests based on the stored
 * event id. Each request runs the controller call on the IO dispatcher, returns to the main
 * thread, and emits either a success or a failure, followed by loading(false).
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.viewmodel

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.CategoriesActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.controller.CategoriesController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesViewModel @Inject constructor(
    private val app: Application,
    private val categoriesController: CategoriesController
) : ViewModel(), LifecycleObserver {

    private val preferences = Preferences(app)
    /**
     * Created lazily; both loads write to it while running on the main thread.
     */
    val outcome: MutableLiveData<Outcome<CategoriesActions>> by lazy { MutableLiveData<Outcome<CategoriesActions>>() }
    private val disposable = CompositeDisposable()
    private var offset: Int = 0
    private val maxItemsPerPage = 10


    /**
     * This runs only if the ViewModel has been registered as an observer of a lifecycle, and every
     * ON_CREATE starts a new request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // With no stored event id, categories are fetched by sales channel; any other value
        // fetches the layout for that event id.
        if (preferences.eventId == "") {
            getCategories()
        } else {
            getCategoriesLayout()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }

    /**
     * Load the categories for the current sales channel. Both loads start as a task of their own on
     * the main thread (Dispatchers.Main), after the fragment observes: an answer already there would
     * otherwise set the categories and then loading(false) before that, and only the latter would be
     * handed on.
     */
    private fun getCategories(): Job = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = withContext(Dispatchers.IO) {
                categoriesController.getCategories(preferences.salesChannel, versionBranch)
            }
            // Both checks come before body()!!, so the non-null assertion cannot fail here.
            if (response.isSuccessful && response.body() != null) {
                // Setting value is synchronous on the main thread, so observers get the success
                // before the loading(false) set below.
                outcome.value =
                    Outcome.success(CategoriesActions.OnCategoriesFound(response.body()!!.payload.categories))
            } else {
                val error = Exception("Error en la respuesta")
                // postValue queues the failure on the main looper, so observers see the
                // loading(false) from the next assignment first and the failure after it.
                outcome.postValue(Outcome.failure(error))
            }
            outcome.value = Outcome.loading(false)
        } catch (e: Exception) {
            // Exceptions from the request, rethrown out of withContext, arrive here; on this path
            // only the failure is emitted.
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Follows the same flow as getCategories, but it is keyed by preferences.eventId and calls
     * getCategoriesLayout, so any change to result handling must be made in both.
     */
    private fun getCategoriesLayout(): Job = viewModelScope.launch(Dispatchers.Main) {
        try {
            val response = withContext(Dispatchers.IO) {
                categoriesController.getCategoriesLayout(preferences.eventId, versionBranch)
            }
            if (response.isSuccessful && response.body() != null) {
                outcome.value =
                    Outcome.success(CategoriesActions.OnCategoriesFound(response.body()!!.payload.categories))
            } else {
                val error = Exception("Error en la respuesta")
                outcome.postValue(Outcome.failure(error))
            }
            outcome.value = Outcome.loading(false)
        } catch (e: Exception) {
            outcome.postValue(Outcome.failure(e))
        }
    }

    /**
     * Read from preferences on every access rather than cached.
     */
    val isGuestUser: Boolean
        get() = preferences.isGuestUser

    /**
     * Resource string that is passed with every categories request.
     */
    private val versionBranch: String
        get() = app.getString(R.string.versionBranch)
}
