/*
 * Registers Dagger Android injectors for the prime activity and its fragments, and provides the
 * two Retrofit service interfaces they use. Each fragment injector gets its own fragment-scoped
 * subcomponent that installs PrimeModule, so those fragments can receive the PrimeViewModel map
 * entry; the activity injector installs no extra module. Both services are built from Retrofit
 * instances bound elsewhere in the graph: PrimeService from the one qualified "retrofitForPrime",
 * PrimeOwnService from the unqualified one.
 */
package com.norvilio.pe.wong.prime.di

import com.norvilio.pe.wong.core.di.factory.ActivityScope
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.di.ProfileModule
import com.norvilio.pe.wong.prime.service.PrimeOwnService
import com.norvilio.pe.wong.prime.service.PrimeService
import com.norvilio.pe.wong.prime.ui.CouponPrimeFragment
import com.norvilio.pe.wong.prime.ui.OnBoardingPrimeFragment
import com.norvilio.pe.wong.prime.ui.PrimeActivity
import com.norvilio.pe.wong.prime.ui.SuccessPrime
import com.norvilio.pe.wong.prime.ui.SummaryPrimeFragment
import com.norvilio.pe.wong.prime.ui.UpdateProfileFragment
import com.norvilio.pe.wong.prime.ui.WebPrimeFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class PrimeBuilder{

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindPrimeActivity(): PrimeActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimeModule::class])
    abstract fun bindOnBoardingPrimeFragment(): OnBoardingPrimeFragment

    /**
     * Only this fragment also installs ProfileModule alongside PrimeModule, so it can receive
     * profile bindings the other fragments cannot.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimeModule::class, ProfileModule::class])
    abstract fun bindUpdateProfileFragment(): UpdateProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimeModule::class])
    abstract fun bindCouponPrimeFragment(): CouponPrimeFragment


    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimeModule::class])
    abstract fun bindSummaryPrimeFragment(): SummaryPrimeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimeModule::class])
    abstract fun bindWebPrime(): WebPrimeFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimeModule::class])
    abstract fun bindSuccessPrimeFragment(): SuccessPrime

    /**
     * Dagger treats provider methods in a companion object of an abstract module as static, so the
     * module needs no instance.
     */
    @Module
    companion object {

        @Provides
        fun providePrimeService(@Named("retrofitForPrime") retrofit: Retrofit): PrimeService {
            return retrofit.create(PrimeService::class.java)
        }

        /**
         * Takes the unqualified Retrofit binding, unlike providePrimeService, so both Retrofit
         * bindings must exist in the graph.
         */
        @Provides
        fun providePrimeOwnService(retrofit: Retrofit):PrimeOwnService{
            return retrofit.create(PrimeOwnService::class.java)
        }
    }


}
