/*
 * Registers a Dagger provider that builds SuggestViewModel from the application, the word DAO and
 * the suggest-search controller, and adds it to the ViewModel map.
 */
package com.norvilio.pe.wong.suggestsearch.di

import android.app.Application

import androidx.lifecycle.ViewModel

import com.norvilio.pe.wong.core.database.dao.WordDao
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import com.norvilio.pe.wong.suggestsearch.controller.SuggestSearchController
import com.norvilio.pe.wong.suggestsearch.viewmodel.SuggestViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SuggestModule {

    /**
     * ViewModelKey with IntoMap files this provider under SuggestViewModel's class; Dagger looks
     * it up by that key, not by the method name.
     */
    @ViewModelKey(SuggestViewModel::class)
    @Provides
    @IntoMap
    fun provideHomeViewModel(
        app: Application,
        wordDao: WordDao,
        suggestSearchController: SuggestSearchController
    ) : ViewModel {
        return SuggestViewModel(
            app,
            wordDao,
            suggestSearchController
        )
    }

}
