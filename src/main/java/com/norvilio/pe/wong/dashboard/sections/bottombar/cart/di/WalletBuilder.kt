/*
 * Declares Dagger Android injectors for the payment wallet and Yape fragments, each in its own
 * FragmentScope subcomponent that installs WalletModule; the Yape subcomponent also installs
 * PromotionalEventsModule. WalletService is built from the shared Retrofit instance.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.WalletModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.PaymentWalletFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.YapeFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.WalletService
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class WalletBuilder {

    @ContributesAndroidInjector(modules = [WalletModule::class])
    @FragmentScope
    abstract fun bindPaymentWallet(): PaymentWalletFragment

    @ContributesAndroidInjector(modules = [WalletModule::class, PromotionalEventsModule::class])
    @FragmentScope
    abstract fun bindYapeFragment(): YapeFragment


    @Module
    companion object {
        @Provides
        fun provideWalletService(retrofit: Retrofit): WalletService {
            // Retrofit generates an implementation of the WalletService interface, and because
            // this provider has no scope, each injection gets a new one.
            return retrofit.create(WalletService::class.java)
        }
    }
}
