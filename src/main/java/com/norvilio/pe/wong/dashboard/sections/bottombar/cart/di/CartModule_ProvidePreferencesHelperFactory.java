/*
 * Supplies an IPreferenceHelper by giving the current CartFragment to the module's
 * providePreferencesHelper. The fragment is looked up through its provider, not captured at
 * construction, and a null result from the module raises an exception instead of being returned.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CartModule.providePreferencesHelper on the module instance it holds; every get() resolves
 * the dependencies again and calls the module method.
 */
public final class CartModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CartModule module;

  /**
   * Read only inside get(), so the fragment passed on is whichever one the provider returns at
   * that moment.
   */
  private final Provider<CartFragment> cartFragmentProvider;

  public CartModule_ProvidePreferencesHelperFactory(CartModule module,
      Provider<CartFragment> cartFragmentProvider) {
    this.module = module;
    this.cartFragmentProvider = cartFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    return providePreferencesHelper(module, cartFragmentProvider.get());
  }

  public static CartModule_ProvidePreferencesHelperFactory create(CartModule module,
      Provider<CartFragment> cartFragmentProvider) {
    return new CartModule_ProvidePreferencesHelperFactory(module, cartFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(CartModule instance,
      CartFragment cartFragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(cartFragment));
  }
}
