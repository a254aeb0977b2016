/*
 * Registers the cart and checkout screens with Dagger's Android injection and supplies the two
 * Retrofit service interfaces they call. Each ContributesAndroidInjector method generates a
 * FragmentScope subcomponent for one fragment type, with only the listed modules installed. When a
 * fragment asks for injection, it gets its own graph built from those modules plus whatever the
 * parent graph offers, such as the Retrofit instance the providers below take.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.di.CheckoutDeliveryMethodModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.di.CheckoutModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.di.CheckoutIdentificationModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.identification.ui.CheckoutIdentificationFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.di.PayOnlineModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.payment.ui.PayOnlineFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.againstDelivery.di.AgainstDeliveryModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di.CashPaymentModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.AgainstDeliveryPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.ui.CashPaymentFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.service.CheckoutService
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di.SummaryModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di.CouponCartModule
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.service.CartService
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.di.PromotionalEventsModule

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import retrofit2.Retrofit

@Module
abstract class CartBuilder {

    /**
     * Marking the companion object as a module lets Dagger call these provides methods statically
     * while the outer class stays abstract and holds only the injector declarations.
     */
    @Module
    companion object {

        @Provides
        fun provideCartService(retrofit: Retrofit): CartService {
            // Retrofit builds a proxy implementing the interface's annotated endpoints. With no
            // scope annotation, each request for CartService gets a new proxy from the same
            // Retrofit instance.
            return retrofit.create(CartService::class.java)
        }

        @Provides
        fun provideCheckoutService(retrofit: Retrofit): CheckoutService {
            // Same pattern as CartService: an unscoped proxy per request, sharing whatever client
            // and converters the injected Retrofit carries.
            return retrofit.create(CheckoutService::class.java)
        }
    }

    /**
     * Any FragmentScope binding reached through CartModule is shared within one CartFragment's
     * subcomponent, and a new subcomponent is made for each injected fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CartModule::class])
    abstract fun bindCartFragment(): CartFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MultipleDeleteModule::class])
    abstract fun bindMultipleDeleteFragment(): MultipleDeleteFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CheckoutModule::class])
    abstract fun bindCheckoutFragment(): CheckoutFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SummaryModule::class])
    abstract fun bindSummaryFragment(): SummaryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CheckoutIdentificationModule::class])
    abstract fun bindCheckoutIdentificationFragment(): CheckoutIdentificationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CheckoutDeliveryMethodModule::class])
    abstract fun bindCheckoutDeliveryMethodFragment(): CheckoutDeliveryMethodFragment



    /**
     * These three payment fragments also install PromotionalEventsModule, so its bindings are
     * visible to their subcomponents and not to the other cart screens declared here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PayOnlineModule::class, PromotionalEventsModule::class])
    abstract fun bindPayOnlineFragment(): PayOnlineFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CashPaymentModule::class, PromotionalEventsModule::class])
    abstract fun bindCashPaymentFragment(): CashPaymentFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AgainstDeliveryModule::class, PromotionalEventsModule::class])
    abstract fun bindAgainstDeliveryFragment(): AgainstDeliveryPaymentFragment

    /**
     * CouponCartFragment gets only CouponCartModule, so the bindings its coupon view model needs
     * must be reachable from that module or from the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CouponCartModule::class])
    abstract fun bindCouponCartFragment(): CouponCartFragment


}
