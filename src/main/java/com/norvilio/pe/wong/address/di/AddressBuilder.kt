/*
 * Dagger module for the address screens: it builds AddressService from the unqualified Retrofit
 * and generates fragment-scoped injectors for MyAddressFragment and CreateAddressFragment, each of
 * which installs AddressModule.
 */
package com.norvilio.pe.wong.address.di

import com.norvilio.pe.wong.address.CreateAddressFragment
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.address.service.AddressService
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
abstract class AddressBuilder {

    @Module
    companion object {
        /**
         * This binding sits in the companion object because the enclosing module is abstract; it
         * uses the default Retrofit, not the one qualified for maps.
         */
        @Provides
        fun provideAdressService(retrofit: Retrofit): AddressService =
            retrofit.create(AddressService::class.java)
    }

    /**
     * Each fragment's subcomponent gets its own scope, so AddressModule bindings are resolved
     * separately per fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AddressModule::class
        ]
    )

    abstract fun bingMyaddressFragment(): MyAddressFragment
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            AddressModule::class
        ]
    )

    abstract fun bingCreateAddressFragment(): CreateAddressFragment
}
