/*
 * Supplies IPreferenceHelper to Dagger for the multiple-delete screen by handing the
 * MultipleDeleteFragment from its provider to the held MultipleDeleteModule. The fragment is
 * fetched at each get(), so the provider must be able to return it at that moment. A null result
 * from the module ends in a NullPointerException instead of reaching an injection site.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.MultipleDeleteFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MultipleDeleteModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class MultipleDeleteModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final MultipleDeleteModule module;

  private final Provider<MultipleDeleteFragment> multipleDeleteFragmentProvider;

  public MultipleDeleteModule_ProvidePreferencesHelperFactory(MultipleDeleteModule module,
      Provider<MultipleDeleteFragment> multipleDeleteFragmentProvider) {
    this.module = module;
    this.multipleDeleteFragmentProvider = multipleDeleteFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment comes from the provider at call time, not when the factory is built.
    return providePreferencesHelper(module, multipleDeleteFragmentProvider.get());
  }

  public static MultipleDeleteModule_ProvidePreferencesHelperFactory create(
      MultipleDeleteModule module,
      Provider<MultipleDeleteFragment> multipleDeleteFragmentProvider) {
    return new MultipleDeleteModule_ProvidePreferencesHelperFactory(module, multipleDeleteFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(MultipleDeleteModule instance,
      MultipleDeleteFragment multipleDeleteFragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(multipleDeleteFragment));
  }
}
