/*
 * Room row in the steps_synced table and JSON shape pairing an id and date with a todayStep count.
 */
package com.pelnonix.walk.data.step

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "steps_synced")
@JsonClass(generateAdapter = true)
data class SyncedStep(@PrimaryKey val id: Int, val date: String, val todayStep: Int)
