/*
 * Exposes CouponsModule.providePreferencesHelper as a source of IPreferenceHelper built from a
 * CouponsFragment. get() fetches the fragment, then the static providePreferencesHelper calls the
 * module with it and throws NullPointerException on a null result.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.coupons.ui.CouponsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CouponsModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CouponsModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CouponsModule module;

  /**
   * A CouponsFragment has to be obtainable from the graph whenever an IPreferenceHelper is
   * requested through this factory.
   */
  private final Provider<CouponsFragment> couponsFragmentProvider;

  public CouponsModule_ProvidePreferencesHelperFactory(CouponsModule module,
      Provider<CouponsFragment> couponsFragmentProvider) {
    this.module = module;
    this.couponsFragmentProvider = couponsFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // Nothing is cached here; each call asks the module again with the fragment the provider
    // currently returns.
    return providePreferencesHelper(module, couponsFragmentProvider.get());
  }

  public static CouponsModule_ProvidePreferencesHelperFactory create(CouponsModule module,
      Provider<CouponsFragment> couponsFragmentProvider) {
    return new CouponsModule_ProvidePreferencesHelperFactory(module, couponsFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(CouponsModule instance,
      CouponsFragment couponsFragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(couponsFragment));
  }
}
