/*
 * Root Dagger component for the application. It is built by passing the Application to the Builder
 * and then calling build(), after which the application object is injected. The listed modules
 * supply Android injection support, the database bindings and many builder modules that contribute
 * per-screen injectors. Singleton-scoped providers such as the database and WordDao live as long
 * as this component, and wordDao() exposes that shared DAO directly.
 */
package com.norvilio.pe.wong.core.di.component

import android.app.Application
import com.norvilio.pe.wong.address.di.AddressBuilder
import com.norvilio.pe.wong.address.di.MapAddressBuilder
import com.norvilio.pe.wong.common.webview.di.WebviewBuilder
import com.norvilio.pe.wong.core.MainApplication
import com.norvilio.pe.wong.core.database.dao.WordDao
import com.norvilio.pe.wong.core.database.di.DatabaseModule
import com.norvilio.pe.wong.core.di.module.MainModule
import com.norvilio.pe.wong.dashboard.di.BannerBuilder
import com.norvilio.pe.wong.dashboard.di.DashboardBuilder
import com.norvilio.pe.wong.dashboard.di.ExclusivePromosBuilder
import com.norvilio.pe.wong.dashboard.di.FavoritesHallwaysBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.CartBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di.WalletBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.CategoriesBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.di.PromotionalEventsBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.ProductsBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.di.HomeBuilder
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.di.MyStoresBuilder
import com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.di.ModifyBuilder
import com.norvilio.pe.wong.dashboard.sections.drawer.order.di.OrderBuilder
import com.norvilio.pe.wong.dashboard.sections.mylists.di.MyListsBuilder
import com.norvilio.pe.wong.dashboard.sections.search.di.SearchBuilder
import com.norvilio.pe.wong.expo.di.EventBuilder
import com.norvilio.pe.wong.onboarding.di.OnBoardingBuilder
import com.norvilio.pe.wong.prime.di.PrimeBuilder
import com.norvilio.pe.wong.registration.di.RegistrationBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Each builder module contributes injectors for its screens, and DatabaseModule supplies the Room
 * bindings.
 */
@Component(modules = [
    AndroidSupportInjectionModule::class, MainModule::class,
    DashboardBuilder::class, RegistrationBuilder::class,
    HomeBuilder::class, MyStoresBuilder::class,
    CategoriesBuilder::class, ProductsBuilder::class,
    OnBoardingBuilder::class, AddressBuilder::class,
    MapAddressBuilder::class, CartBuilder::class,
    SearchBuilder::class, MyListsBuilder::class, OrderBuilder::class,
    ModifyBuilder::class, WebviewBuilder::class, BannerBuilder::class,
    EventBuilder::class, FavoritesHallwaysBuilder::class, DatabaseModule::class,
    PrimeBuilder::class, WalletBuilder::class, PromotionalEventsBuilder::class,
    ExclusivePromosBuilder::class
])
@Singleton
interface MainComponent: AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {

        /**
         * The bound Application satisfies DatabaseModule.provideDatabase's parameter, so
         * application() must be called before build().
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): MainComponent
    }

    //Dagger method injector
    fun inject(app: MainApplication)
    /**
     * This overrides AndroidInjector's method; Kotlin overload resolution on the argument's static
     * type decides whether this or the MainApplication overload runs.
     */
    override fun inject(instance: DaggerApplication)
    /**
     * Provision method that returns the singleton DAO to code holding the component, without field
     * injection.
     */
    fun wordDao(): WordDao
}
