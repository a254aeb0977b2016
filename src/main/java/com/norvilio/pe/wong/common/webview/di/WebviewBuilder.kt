/*
 * Has Dagger generate a fragment-scoped injector for WebViewFragment that includes WebViewModule,
 * so that fragment's subcomponent contributes the WebViewViewModel map entry.
 */
package com.norvilio.pe.wong.common.webview.di

import com.norvilio.pe.wong.common.webview.ui.WebViewFragment
import com.norvilio.pe.wong.core.di.factory.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebviewBuilder {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            WebViewModule::class
        ]
    )
    abstract fun bindWebViewFragment(): WebViewFragment
}
