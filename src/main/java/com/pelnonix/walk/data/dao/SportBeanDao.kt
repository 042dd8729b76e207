/*
 * Room access to the sports table: suspend writes, one-shot reads, and a Flow that emits the whole
 * table again after each change to it.
 */
package com.pelnonix.walk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelnonix.walk.data.sports.SportBean
import kotlinx.coroutines.flow.Flow

@Dao
interface SportBeanDao {
    /**
     * On a primary key conflict, the existing row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: SportBean)

    @Delete
    suspend fun delete(sport: SportBean)

    @Update
    suspend fun update(sport: SportBean)

    /**
     * The query runs again and emits a new list each time the sports table changes.
     */
    @Query("SELECT * FROM sports")
    fun getSportsAsFlow(): Flow<List<SportBean>>

    @Query("SELECT * FROM sports")
    suspend fun getSports(): List<SportBean>

    /**
     * The lookup matches on the row id.
     */
    @Query("SELECT * FROM sports WHERE id = :id")
    suspend fun getSportBeanById(id: Int): SportBean?

    @Query("DELETE FROM sports")
    suspend fun deleteAllSports()

    /**
     * Rows are replaced one by one, so a later duplicate key in the list wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sports: List<SportBean>)
}
