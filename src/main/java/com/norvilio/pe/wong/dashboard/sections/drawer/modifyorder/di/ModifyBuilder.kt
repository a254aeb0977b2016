/*
 * Declares Dagger Android injectors for the modify-order activity and its fragments, plus a
 * Retrofit-backed service. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent for one activity or fragment with the listed module installed. That subcomponent is
 * given the instance being injected, which is how the fragment-typed parameters in those modules
 * get resolved.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di

import com.norvilio.pe.wong.core.di.factory.ActivityScope
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.service.ModifyService
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderActivity
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderAddressFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderDatesFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.ui.ModifyOrderStoreFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class ModifyBuilder {

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindModifyOrderActivity(): ModifyOrderActivity

    /**
     * FragmentScope ties any binding annotated with that scope inside ModifyModule to one
     * fragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    abstract fun bindModifyOrderFragment(): ModifyOrderFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyDatesModule::class])
    abstract fun bindModifyOrderDateFragment(): ModifyOrderDatesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyStoresModule::class])
    abstract fun bindModifyStoresOrderFragment(): ModifyOrderStoreFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyAddressModule::class])
    abstract fun bindModifyAddressOrderFragment(): ModifyOrderAddressFragment

    @Module
    companion object {
        /**
         * Retrofit.create returns a proxy that implements ModifyService from its annotations;
         * unscoped, so each request gets a new proxy from the same Retrofit instance.
         */
        @Provides
        fun provideModifyOrderService(retrofit: Retrofit): ModifyService =
            retrofit.create(ModifyService::class.java)
    }
}
