/*
 * Room data access for the words table. Calls block, and Room rejects them on the main thread by
 * default. Reads are ordered by the createdAt millisecond timestamp.
 */
package com.norvilio.pe.wong.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvilio.pe.wong.core.database.model.Word

@Dao
interface WordDao {
    /**
     * IGNORE only matters when an explicit id already exists; id 0 gets a fresh generated key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(word: Word)
    
    @Delete
    fun delete(word: Word)
    
    @Query("SELECT * FROM words ORDER BY createdAt DESC")
    fun getAllWords(): List<Word>
    
    /**
     * Returns null on an empty table.
     */
    @Query("SELECT * FROM words ORDER BY createdAt ASC LIMIT 1")
    fun getOldestWord(): Word?
    
    @Query("SELECT COUNT(*) FROM words")
    fun getWordsCount(): Int
}
