/*
 * Dagger module generating an ActivityScope subcomponent that injects MainActivity, with no extra
 * modules installed.
 */
package com.norvilio.pe.wong.core.di

import com.norvilio.pe.wong.core.di.factory.ActivityScope
import com.norvilio.pe.wong.dashboard.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    @ActivityScope
    @ContributesAndroidInjector(modules = [])
    abstract fun bindMainActivity(): MainActivity
}
