/*
 * Supplies the WordDao by resolving the NorvilioDatabase from its provider on each get() and
 * passing it to DatabaseModule.provideWordDao. The database is therefore resolved before the DAO,
 * and nothing is kept in this class between calls.
 */
package com.norvilio.pe.wong.core.database.di;

import com.norvilio.pe.wong.core.database.NorvilioDatabase;
import com.norvilio.pe.wong.core.database.dao.WordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWordDaoFactory implements Factory<WordDao> {
  private final DatabaseModule module;

  private final Provider<NorvilioDatabase> databaseProvider;

  public DatabaseModule_ProvideWordDaoFactory(DatabaseModule module,
      Provider<NorvilioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WordDao get() {
    return provideWordDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideWordDaoFactory create(DatabaseModule module,
      Provider<NorvilioDatabase> databaseProvider) {
    return new DatabaseModule_ProvideWordDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module's provideWordDao makes checkNotNullFromProvides throw a
   * NullPointerException instead of returning.
   */
  public static WordDao provideWordDao(DatabaseModule instance,
      NorvilioDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWordDao(database));
  }
}
