/*
 * Binds IPreferenceHelper under the PreferencesHelper qualifier to a Preferences object over the
 * Application context. Only injection points carrying that qualifier receive it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di

import android.app.Application

import com.norvilio.pe.wong.core.di.PreferencesHelper
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences

import dagger.Module
import dagger.Provides

@Module
class HomeSectionsModule {

    @PreferencesHelper
    @Provides
    fun providePreferencesHelper(application: Application): IPreferenceHelper {
        // Unscoped, so each qualified injection gets its own Preferences object.
        return Preferences(application)
    }
}
