/*
 * Room access to the steps_post table; the write methods are blocking rather than suspend, and
 * Room by default rejects them on the main thread.
 */
package com.pelnonix.walk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelnonix.walk.data.step.StepPost

@Dao
interface StepPostDao {
    /**
     * Unlike insertAll, which uses the default abort strategy and fails on a duplicate key, this
     * replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(step: StepPost)

    @Delete
    fun delete(step: StepPost)
    @Update
    fun update(step: StepPost)

    @Query("DELETE FROM steps_post")
    fun deleteAllSteps()

    @Query("SELECT * FROM steps_post WHERE id = :id")
    suspend fun getStepPostById(id: Int): StepPost?

    @Insert
    suspend fun insertAll(steps: List<StepPost>)
}
