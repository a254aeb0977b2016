/*
 * Obtains the IPreferenceHelper that SummaryModule builds from a SummaryFragment. get() resolves
 * the fragment and calls the static providePreferencesHelper with the held module, and that method
 * turns a null answer into an exception.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.summary.ui.SummaryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls SummaryModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class SummaryModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  /**
   * The same module object serves every call, so any state it keeps is shared by all helpers this
   * factory produces.
   */
  private final SummaryModule module;

  private final Provider<SummaryFragment> summaryFragmentProvider;

  public SummaryModule_ProvidePreferencesHelperFactory(SummaryModule module,
      Provider<SummaryFragment> summaryFragmentProvider) {
    this.module = module;
    this.summaryFragmentProvider = summaryFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, summaryFragmentProvider.get());
  }

  public static SummaryModule_ProvidePreferencesHelperFactory create(SummaryModule module,
      Provider<SummaryFragment> summaryFragmentProvider) {
    return new SummaryModule_ProvidePreferencesHelperFactory(module, summaryFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(SummaryModule instance,
      SummaryFragment summaryFragment) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(summaryFragment));
  }
}
