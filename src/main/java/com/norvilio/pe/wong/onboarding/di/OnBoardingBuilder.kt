/*
 * Declares Android injectors for the onboarding screens and the OnBoardingService they rely on.
 * The companion's provides method builds the service from the graph's Retrofit, and each
 * ContributesAndroidInjector method yields a subcomponent that its scope ties to one activity or
 * fragment.
 */
package com.norvilio.pe.wong.onboarding.di

import com.norvilio.pe.wong.address.AddressFragment
import com.norvilio.pe.wong.core.di.factory.ActivityScope
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.onboarding.CompletePersonalnfoFragment
import com.norvilio.pe.wong.onboarding.CompletedRegisterFragment
import com.norvilio.pe.wong.onboarding.FavoriteCategoriesFragment
import com.norvilio.pe.wong.onboarding.OnBoardingActivity
import com.norvilio.pe.wong.onboarding.di.module.OnBoardingModule
import com.norvilio.pe.wong.onboarding.service.OnBoardingService
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

/**
 * Injectors for the onboarding activity and the fragments it hosts; only the activity's
 * subcomponent carries OnBoardingModule.
 */
@Module
abstract class OnBoardingBuilder {

    @Module
    companion object {
        /**
         * Unscoped, so each request makes a new service from Retrofit.
         */
        @Provides
        fun provideDashboardService(retrofit: Retrofit): OnBoardingService =
            retrofit.create(OnBoardingService::class.java)
    }

    @ActivityScope
    @ContributesAndroidInjector(modules = [OnBoardingModule::class])
    abstract fun bindOnBoardingActivity(): OnBoardingActivity

    /**
     * The fragment subcomponents list no modules and take every binding from the component that
     * installs this module.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCompletePersonalInfoFragment(): CompletePersonalnfoFragment

    /**
     * AddressFragment sits in the address package but gets its injector here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAddressFragment(): AddressFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFavoriteCategoriesFragment(): FavoriteCategoriesFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCompleteRegisterFragment(): CompletedRegisterFragment
}
