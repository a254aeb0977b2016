/*
 * Room database holding the words table, opened once through getDatabase and cached in the
 * companion. It migrates version 1 to 2 by adding the createdAt column.
 */
package com.norvilio.pe.wong.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norvilio.pe.wong.core.database.dao.WordDao
import com.norvilio.pe.wong.core.database.model.Word

/**
 * The version must equal MIGRATION_1_2's end version. exportSchema = false means no schema JSON is
 * written at build time.
 */
@Database(entities = [Word::class], version = 2, exportSchema = false)
abstract class NorvilioDatabase : RoomDatabase() {
    abstract fun wordDao(): WordDao

    companion object {
        /**
         * Volatile makes an instance cached by one thread visible to later readers on other
         * threads.
         */
        @Volatile
        private var INSTANCE: NorvilioDatabase? = null

        /**
         * Room runs this when it opens a version-1 file. No destructive fallback is configured, so
         * without this migration that open would fail.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE words ADD COLUMN createdAt INTEGER NOT NULL DEFAULT 0")
                // strftime gives seconds, and multiplying by 1000 gives milliseconds to match
                // System.currentTimeMillis (5 s becomes 5000). Every existing row gets the same
                // value.
                database.execSQL("UPDATE words SET createdAt = strftime('%s','now') * 1000")
            }
        }

        fun getDatabase(context: Context): NorvilioDatabase {
            // A cached instance is returned without locking; otherwise one is built under the
            // companion's lock and stored.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                        context.applicationContext,
                        NorvilioDatabase::class.java,
                        "norvilio_database"
                )
                .addMigrations(MIGRATION_1_2)
                .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
