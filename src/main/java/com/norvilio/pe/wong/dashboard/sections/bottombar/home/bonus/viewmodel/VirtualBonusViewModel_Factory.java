/*
 * Supplies VirtualBonusViewModel objects through the no-argument constructor; create() always
 * hands back the one factory kept in InstanceHolder.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.viewmodel;

import dagger.internal.Factory;

/**
 * With no dependencies, one shared factory serves every request, yet each get() still builds a new
 * VirtualBonusViewModel.
 */
public final class VirtualBonusViewModel_Factory implements Factory<VirtualBonusViewModel> {
  @Override
  public VirtualBonusViewModel get() {
    return newInstance();
  }

  public static VirtualBonusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualBonusViewModel newInstance() {
    return new VirtualBonusViewModel();
  }

  /**
   * The JVM initialises this holder on first use of INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final VirtualBonusViewModel_Factory INSTANCE = new VirtualBonusViewModel_Factory();
  }
}
