/*
 * Supplies the NorvilioDatabase: each get() pulls the Application from its provider and hands it
 * to DatabaseModule.provideDatabase. Nothing is cached here, so every call reaches the module
 * method again.
 */
package com.norvilio.pe.wong.core.database.di;

import android.app.Application;

import com.norvilio.pe.wong.core.database.NorvilioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<NorvilioDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NorvilioDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Static entry that lets callers pass an Application directly. A null from the module method is
   * rejected with a NullPointerException, so callers never receive a null database.
   */
  public static NorvilioDatabase provideDatabase(DatabaseModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
