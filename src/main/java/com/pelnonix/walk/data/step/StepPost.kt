/*
 * Room row in the steps_post table and JSON shape pairing an id and date with a step count.
 */
package com.pelnonix.walk.data.step

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@Entity(tableName = "steps_post")
@JsonClass(generateAdapter = true)
data class StepPost(@PrimaryKey val id: Int, val date: String, val step: Int)
