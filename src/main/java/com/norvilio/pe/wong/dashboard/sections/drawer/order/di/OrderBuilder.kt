/*
 * Dagger module that generates fragment-scoped subcomponents to inject OrderFragment and
 * OrderDetailFragment, each with its own module that supplies the view model and preferences. The
 * companion object provides OrderService by having Retrofit build an implementation of that
 * interface.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer.order.di

import com.norvilio.pe.wong.core.di.factory.FragmentScope
import com.norvilio.pe.wong.dashboard.sections.drawer.order.service.OrderService
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderDetailFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.order.ui.OrderFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
abstract class OrderBuilder {

    @FragmentScope
    @ContributesAndroidInjector(modules = [OrderModule::class])
    abstract fun bindOrderFragment(): OrderFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [OrderDetailModule::class])
    abstract fun bindOrderDetailFragment(): OrderDetailFragment

    @Module
    companion object {

        @Provides
        fun provideOrderService(retrofit: Retrofit): OrderService {
            return retrofit.create(OrderService::class.java)
        }
    }
}
