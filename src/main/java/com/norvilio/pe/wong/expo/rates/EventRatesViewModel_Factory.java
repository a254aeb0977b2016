/*
 * Creates EventRatesViewModel, which has no constructor arguments, so a single stateless factory
 * is shared through a lazily loaded holder class.
 */
package com.norvilio.pe.wong.expo.rates;

import dagger.internal.Factory;

public final class EventRatesViewModel_Factory implements Factory<EventRatesViewModel> {
  @Override
  public EventRatesViewModel get() {
    return newInstance();
  }

  public static EventRatesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventRatesViewModel newInstance() {
    return new EventRatesViewModel();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EventRatesViewModel_Factory INSTANCE = new EventRatesViewModel_Factory();
  }
}
