/*
 * Room access to the steps_synced table, with blocking writes and a suspend lookup by id that
 * returns null when no row matches.
 */
package com.pelnonix.walk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelnonix.walk.data.step.SyncedStep

@Dao
interface SyncedStepDao {
    /**
     * On a primary key conflict, the existing row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(step: SyncedStep)

    @Delete
    fun delete(step: SyncedStep)

    @Update
    fun update(step: SyncedStep)

    /**
     * Removes every row but keeps the table.
     */
    @Query("DELETE FROM steps_synced")
    fun deleteAllSteps()

    /**
     * The lookup matches on the row id.
     */
    @Query("SELECT * FROM steps_synced WHERE id = :id")
    suspend fun getSyncedStepById(id: Int): SyncedStep?
}
