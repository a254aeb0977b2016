/*
 * Produces the ViewModel from CouponCartModule.provideCouponCartViewModel, fed with a
 * CartController and an IPreferenceHelper. get() hands both resolved values, with the held module,
 * to the static provideCouponCartViewModel, and that method rejects a null result with a
 * NullPointerException.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CouponCartModule.provideCouponCartViewModel on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CouponCartModule_ProvideCouponCartViewModelFactory implements Factory<ViewModel> {
  /**
   * One module instance serves every call, so any state kept in it is shared by all ViewModels
   * built here.
   */
  private final CouponCartModule module;

  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CouponCartModule_ProvideCouponCartViewModelFactory(CouponCartModule module,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.module = module;
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModel get() {
    // The controller is resolved before the preferences, and this class keeps no earlier
    // ViewModel.
    return provideCouponCartViewModel(module, cartControllerProvider.get(), preferencesProvider.get());
  }

  public static CouponCartModule_ProvideCouponCartViewModelFactory create(CouponCartModule module,
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CouponCartModule_ProvideCouponCartViewModelFactory(module, cartControllerProvider, preferencesProvider);
  }

  /**
   * The result is returned as the ViewModel base type, so a caller that needs the concrete class
   * must cast it.
   */
  public static ViewModel provideCouponCartViewModel(CouponCartModule instance,
      CartController cartController, IPreferenceHelper preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCouponCartViewModel(cartController, preferences));
  }
}
