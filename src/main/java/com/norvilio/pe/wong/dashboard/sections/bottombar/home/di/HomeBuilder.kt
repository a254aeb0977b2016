/*
 * Dagger module that builds the home area's Retrofit service interfaces and declares an injector
 * subcomponent for each home-related fragment. The Retrofit instance itself comes from elsewhere
 * in the graph. Each service is created by Retrofit from the annotations on its interface. Each
 * fragment gets FragmentScope and only the modules listed for it, on top of what the parent
 * component already exposes.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.di.module.BannerModule
import com.norvilio.pe.wong.dashboard.di.module.RecommendedModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.BannerProductsModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.di.VirtualBonusModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui.VirtualBonusFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di.CouponsModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.service.CouponsService
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.di.ProfileModule
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.service.ProfileService
import com.norvilio.pe.wong.dashboard.sections.drawer.profile.ui.MyProfileFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.di.StoresModule
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.service.StoresService
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.ui.StoresFragment
import com.norvilio.pe.wong.dashboard.service.HomeService
import com.norvilio.pe.wong.prime.di.PrimeModule
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule
import com.norvilio.pe.wong.suggestsearch.service.SuggestSearchService

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

/**
 * The class is abstract because the ContributesAndroidInjector methods have no bodies;
 * Dagger-android generates a subcomponent and injector factory for each of them.
 */
@Module
abstract class HomeBuilder {

    /**
     * The companion carries its own Module annotation so Dagger can call these provides methods
     * without an instance of the abstract outer class.
     */
    @Module
    companion object {
        /**
         * None of these provides methods is scoped, so every injection point asking for a service
         * gets a fresh proxy from retrofit.create.
         */
        @Provides
        fun provideHomeService(retrofit: Retrofit): HomeService {
            return retrofit.create(HomeService::class.java)
        }

        @Provides
        fun provideCouponsService(retrofit: Retrofit): CouponsService {
            return retrofit.create(CouponsService::class.java)
        }

        @Provides
        fun provideStoresService(retrofit: Retrofit): StoresService {
            return retrofit.create(StoresService::class.java)
        }

        @Provides
        fun provideProfileService(retrofit: Retrofit): ProfileService {
            return retrofit.create(ProfileService::class.java)
        }

        @Provides
        fun provideSuggestService(retrofit: Retrofit): SuggestSearchService {
            return retrofit.create(SuggestSearchService::class.java)
        }

    }

    /**
     * HomeModule is not installed here, so HomeViewModel's map entry reaches this fragment only if
     * the parent component supplies it.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [BannerProductsModule::class, PromotionalEventsModule::class]
    )
    abstract fun bindBannerProductFragment(): BannerProductFragment

    /**
     * HomeFragment is the only fragment here that installs PrimeModule. Its subcomponent also gets
     * HomeModule, which adds HomeViewModel to the ViewModel map it can inject.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            HomeModule::class,
            BannerModule::class,
            RecommendedModule::class,
            SuggestModule::class,
            PrimeModule::class
        ]
    )
    abstract fun bindHomeFragment(): HomeFragment

    /**
     * This uses the same modules as HomeFragment, except that PromotionalEventsModule replaces
     * PrimeModule, so EventFragment resolves HomeViewModel the same way.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            HomeModule::class,
            BannerModule::class,
            RecommendedModule::class,
            SuggestModule::class,
            PromotionalEventsModule::class
        ]
    )
    abstract fun bindEventFragment(): EventFragment

    /**
     * Only HomeModule and SuggestModule are installed, so this fragment has no banner, recommended
     * or promotional bindings beyond those from the parent.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            HomeModule::class,
            SuggestModule::class,
        ]
    )
    abstract fun bindErrorNotFoundWordFragment(): ErrorNotFoundWordFragment

    /**
     * Each of these fragments installs a single feature module. FragmentScope ties any scoped
     * binding in that module to one fragment instance, and the next fragment instance gets a new
     * one.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CouponsModule::class])
    abstract fun bindCouponsFragment(): CouponsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ProfileModule::class])
    abstract fun bindMyProfileFragment(): MyProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [StoresModule::class])
    abstract fun bindStoresFragment(): StoresFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [VirtualBonusModule::class])
    abstract fun bindVirtualBonusFragment(): VirtualBonusFragment

}
