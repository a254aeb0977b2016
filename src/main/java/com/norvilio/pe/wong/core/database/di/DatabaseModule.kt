/*
 * Dagger module exposing the Room database and its WordDao as singletons. The DAO is taken from
 * the same database instance that provideDatabase returns, and that database is built from the
 * bound Application.
 */
package com.norvilio.pe.wong.core.database.di

import android.app.Application
import com.norvilio.pe.wong.core.database.NorvilioDatabase
import com.norvilio.pe.wong.core.database.dao.WordDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(application: Application): NorvilioDatabase {
        return NorvilioDatabase.getDatabase(application)
    }

    @Provides
    @Singleton
    fun provideWordDao(database: NorvilioDatabase): WordDao {
        return database.wordDao()
    }
}
