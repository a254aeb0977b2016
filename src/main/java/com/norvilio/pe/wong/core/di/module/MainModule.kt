/*
 * Dagger module that gives the app's singletons. A Context request receives the Application
 * itself, and one unqualified OkHttpClient is shared by every Retrofit here. Each Retrofit differs
 * only in the base URL resource it reads and in whether the RxJava2 call adapter is added. The
 * base URL string is read from MainApplication's context at the moment Dagger first builds that
 * Retrofit.
 */
package com.norvilio.pe.wong.core.di.module

import android.app.Application
import android.content.Context
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.MainApplication
import com.norvilio.pe.wong.core.session.Preferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Application-wide bindings: the Context, Preferences, the HTTP client and one Retrofit per
 * host. Base URLs are the base_url* string resources; services that need another host than the
 * main API ask for the Retrofit by name.
 */
@Module
abstract class MainModule {

    @Binds
    abstract fun provideApplicationContext(application: Application): Context

    @Module
    companion object {

        /**
         * One Preferences per graph, built on the application Context bound above.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providePreferences(context: Context): Preferences = Preferences(context)

        /**
         * No header or interceptor is added: the services pass every header they need as a
         * parameter.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providesOkHttp(context: Context): OkHttpClient = OkHttpClient.Builder().build()

        /**
         * A separate singleton built the same way as the default client. Every Retrofit below
         * takes the unqualified client, so this one reaches only injections that ask for
         * "withoutProfile".
         */
        @JvmStatic
        @Provides
        @Singleton
        @Named("withoutProfile")
        fun providesOkHttpWithoutProfile(): OkHttpClient = OkHttpClient.Builder().build()

        /**
         * Main host with Gson and the RxJava2 adapter, so services on it may return RxJava2 types
         * as well as Call.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun retrofit(client: OkHttpClient): Retrofit = build(client, R.string.base_url)

        /**
         * This and the next two named Retrofits share the default client and both factories; they
         * differ only in host, so a service injecting the wrong name calls the wrong host.
         */
        @JvmStatic
        @Provides
        @Singleton
        @Named("retrofitForMap")
        fun retrofitForMap(client: OkHttpClient): Retrofit = build(client, R.string.base_url_map)

        @JvmStatic
        @Provides
        @Singleton
        @Named("retrofitForPrime")
        fun retrofitForPrime(client: OkHttpClient): Retrofit =
            build(client, R.string.base_url_prime)

        @JvmStatic
        @Provides
        @Singleton
        @Named("retrofitForPromotionalEvents")
        fun retrofitForPromotionalEvents(client: OkHttpClient): Retrofit =
            build(client, R.string.base_url_promotional_events)

        /**
         * Main API host with the Gson converter only, for services whose calls return Call or
         * suspend.
         */
        @JvmStatic
        @Provides
        @Singleton
        @Named("retrofitWithoutCallAdapter")
        fun retrofitWithoutCallAdapter(client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl(R.string.base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // The graph is built in DaggerApplication.onCreate, before MainApplication sets its
        // instance; a Retrofit is only created later, when a service is first requested.
        private fun baseUrl(resId: Int): String = MainApplication.applicationContext().getString(resId)

        /**
         * Retrofit.Builder.baseUrl throws IllegalArgumentException when the resource is not an
         * http or https URL, or when its path does not end in "/".
         */
        private fun build(client: OkHttpClient, baseUrlRes: Int): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl(baseUrlRes))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
