/*
 * Tells Dagger Android which fragments get their own injector subcomponents and which modules each
 * subcomponent sees. It also supplies the Retrofit-backed ProductsService.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.ProductDetailFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.di.ProductDetailModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.service.ProductsService
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.di.OffersModule
import com.norvilio.pe.wong.suggestsearch.di.SuggestModule

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class ProductsBuilder {

    /**
     * Each fragment gets a FragmentScope subcomponent. ProductsFragment sees ProductsModule,
     * SuggestModule and PromotionalEventsModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = arrayOf(ProductsModule::class, SuggestModule::class,
        PromotionalEventsModule::class))
    abstract fun bindProductsFragment(): ProductsFragment

    /**
     * OffersFragment also receives PromotionalEventsModule, so both listing screens can resolve
     * PromotionalEventsViewModel.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = arrayOf(OffersModule::class, PromotionalEventsModule::class))
    abstract fun bindProductOffersFragment(): OffersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = arrayOf(ProductDetailModule::class))
    abstract fun bindProductDetailFragment(): ProductDetailFragment

    /**
     * The concrete providers sit in the companion object because the enclosing module is abstract.
     */
    @Module
    companion object {

        @Provides
        fun provideProductsService(retrofit: Retrofit): ProductsService {
            // Retrofit builds an implementation of the ProductsService interface from its
            // annotations. The method has no scope, so each injection calls create again.
            return retrofit.create(ProductsService::class.java)
        }

    }
}
