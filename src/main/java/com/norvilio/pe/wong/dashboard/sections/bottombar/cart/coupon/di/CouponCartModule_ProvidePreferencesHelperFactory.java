/*
 * Supplies the IPreferenceHelper that CouponCartModule derives from a CouponCartFragment. get()
 * fetches the fragment from its provider and delegates to the static providePreferencesHelper with
 * the held module.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.di;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui.CouponCartFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CouponCartModule.providePreferencesHelper on the module instance it holds; every get()
 * resolves the dependencies again and calls the module method.
 */
public final class CouponCartModule_ProvidePreferencesHelperFactory implements Factory<IPreferenceHelper> {
  private final CouponCartModule module;

  private final Provider<CouponCartFragment> couponCartFragmentProvider;

  public CouponCartModule_ProvidePreferencesHelperFactory(CouponCartModule module,
      Provider<CouponCartFragment> couponCartFragmentProvider) {
    this.module = module;
    this.couponCartFragmentProvider = couponCartFragmentProvider;
  }

  @Override
  public IPreferenceHelper get() {
    // The fragment is looked up per call, so the helper reflects whichever fragment the provider
    // yields at that moment.
    return providePreferencesHelper(module, couponCartFragmentProvider.get());
  }

  public static CouponCartModule_ProvidePreferencesHelperFactory create(CouponCartModule module,
      Provider<CouponCartFragment> couponCartFragmentProvider) {
    return new CouponCartModule_ProvidePreferencesHelperFactory(module, couponCartFragmentProvider);
  }

  public static IPreferenceHelper providePreferencesHelper(CouponCartModule instance,
      CouponCartFragment couponCartFragment) {
    // A null from the module surfaces here as a NullPointerException instead of being handed to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(couponCartFragment));
  }
}
