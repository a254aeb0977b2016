/*
 * Dagger module for the map screen: it builds MapAddressService from a separately qualified
 * Retrofit and generates a fragment-scoped injector for MapFragment that installs
 * MapAddressModule.
 */
package com.norvilio.pe.wong.address.di

import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.address.service.MapAddressService
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class MapAddressBuilder {

    @Module
    companion object {
        @Provides
        fun provideMapAdressService(@Named("retrofitForMap") retrofit: Retrofit): MapAddressService =
            retrofit.create(MapAddressService::class.java)
    }

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            MapAddressModule::class
        ]
    )

    abstract fun bingMapFragment(): MapFragment
}
