/*
 * Builds CouponCartViewModel instances for Dagger from two providers, a cart controller and a
 * preference helper. get asks each provider for a value in constructor order and passes both to
 * newInstance, so each call yields a new view model.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.viewmodel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.controller.CartController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCartViewModel_Factory implements Factory<CouponCartViewModel> {
  private final Provider<CartController> cartControllerProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  public CouponCartViewModel_Factory(Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.cartControllerProvider = cartControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CouponCartViewModel get() {
    return newInstance(cartControllerProvider.get(), preferencesProvider.get());
  }

  public static CouponCartViewModel_Factory create(
      Provider<CartController> cartControllerProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new CouponCartViewModel_Factory(cartControllerProvider, preferencesProvider);
  }

  /**
   * Static constructor wrapper that lets callers build the view model from values they already
   * hold, without going through the providers.
   */
  public static CouponCartViewModel newInstance(CartController cartController,
      IPreferenceHelper preferences) {
    return new CouponCartViewModel(cartController, preferences);
  }
}
