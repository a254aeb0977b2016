/*
 * Sets the view-model factory field on a CouponCartFragment. injectMembers pulls one factory from
 * the held provider on each call and hands it to the static setter, which writes the fragment's
 * field directly.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCartFragment_MembersInjector implements MembersInjector<CouponCartFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponCartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponCartFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CouponCartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponCartFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance. It writes whatever it is
   * given and must run before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(CouponCartFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
