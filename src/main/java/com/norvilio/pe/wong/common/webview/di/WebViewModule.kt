/*
 * Registers a factory for WebViewViewModel in the multibound ViewModel map under its class key,
 * creating a new instance with no dependencies on each request.
 */
package com.norvilio.pe.wong.common.webview.di

import androidx.lifecycle.ViewModel
import com.norvilio.pe.wong.common.webview.viewmodel.WebViewViewModel
import com.norvilio.pe.wong.core.di.factory.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class WebViewModule {

    @Provides
    @ViewModelKey(WebViewViewModel::class)
    @IntoMap
    fun provideWebViewViewModel(

    ): ViewModel {
        return WebViewViewModel()
    }
}
