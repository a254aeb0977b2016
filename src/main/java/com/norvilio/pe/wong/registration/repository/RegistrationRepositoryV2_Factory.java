/*
 * Supplies RegistrationRepositoryV2 objects through Dagger's Factory interface; the repository
 * takes no dependencies, so get() just calls the no-argument constructor.
 */
package com.norvilio.pe.wong.registration.repository;

import dagger.internal.Factory;

public final class RegistrationRepositoryV2_Factory implements Factory<RegistrationRepositoryV2> {
  @Override
  public RegistrationRepositoryV2 get() {
    return newInstance();
  }

  public static RegistrationRepositoryV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationRepositoryV2 newInstance() {
    return new RegistrationRepositoryV2();
  }

  /**
   * The holder class makes INSTANCE on first use by create(), and JVM class initialisation keeps
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RegistrationRepositoryV2_Factory INSTANCE = new RegistrationRepositoryV2_Factory();
  }
}
