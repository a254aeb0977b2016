/*
 * Produces the ViewModel returned by CashPaymentModule.providesAgainstDeliveryViewModel, fed with
 * an IPreferenceHelper and a CheckoutController. The held module and both resolved values go
 * through the static providesAgainstDeliveryViewModel, which adds the null check.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.paymentmethods.cash.di;

import androidx.lifecycle.ViewModel;

import com.norvilio.pe.wong.core.session.IPreferenceHelper;
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.controller.CheckoutController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CashPaymentModule.providesAgainstDeliveryViewModel on the module instance it holds; every
 * get() resolves the dependencies again and calls the module method.
 */
public final class CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory implements Factory<ViewModel> {
  private final CashPaymentModule module;

  private final Provider<IPreferenceHelper> preferencesProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  public CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory(CashPaymentModule module,
      Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates the arguments left to right, so the preferences are resolved before the
    // controller. If either provider throws, the module method is never called.
    return providesAgainstDeliveryViewModel(module, preferencesProvider.get(), checkoutControllerProvider.get());
  }

  public static CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory create(
      CashPaymentModule module, Provider<IPreferenceHelper> preferencesProvider,
      Provider<CheckoutController> checkoutControllerProvider) {
    return new CashPaymentModule_ProvidesAgainstDeliveryViewModelFactory(module, preferencesProvider, checkoutControllerProvider);
  }

  /**
   * The result is typed as the ViewModel base class, so a caller that needs the concrete class
   * must cast it.
   */
  public static ViewModel providesAgainstDeliveryViewModel(CashPaymentModule instance,
      IPreferenceHelper preferences, CheckoutController checkoutController) {
    return Preconditions.checkNotNullFromProvides(instance.providesAgainstDeliveryViewModel(preferences, checkoutController));
  }
}
