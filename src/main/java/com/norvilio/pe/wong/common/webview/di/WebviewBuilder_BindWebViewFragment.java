/*
 * Connects WebViewFragment to per-class injection: the @Binds method publishes the subcomponent
 * factory under the fragment's class key, and each injection builds a fragment-scoped subcomponent
 * with WebViewModule installed that fills the fragment.
 */
package com.norvilio.pe.wong.common.webview.di;

import com.norvilio.pe.wong.common.webview.ui.WebViewFragment;
import com.norvilio.pe.wong.core.di.factory.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the parent graph create it on demand for each
 * WebViewFragment injection.
 */
@Module(
    subcomponents = WebviewBuilder_BindWebViewFragment.WebViewFragmentSubcomponent.class
)
public abstract class WebviewBuilder_BindWebViewFragment {
  /**
   * Private, since the class only carries abstract binding declarations and is never instantiated.
   */
  private WebviewBuilder_BindWebViewFragment() {
  }

  /**
   * Registers the subcomponent factory in the map keyed by WebViewFragment.class, which
   * AndroidInjector uses to find how to inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory factory);

  /**
   * WebViewModule's scoped bindings are kept per subcomponent instance, so each injected fragment
   * gets its own.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          WebViewModule.class
      }
  )
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    // Dagger writes the implementation; create takes the WebViewFragment and returns the
    // subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
    }
  }
}
