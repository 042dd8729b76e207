/*
 * Carries a step summary as non-null strings plus a StepLogItem list, with token overriding the
 * TokenBase member.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepLogBean(
    override val token: String,
    val stepToday:String,
    val stepTarget:String,
    val stepRate:String,
    val calorieToday:String,
    val mileage:String,
    val durationHour:String,
    val durationMinute:String,
    val log:List<StepLogItem>
):TokenBase()
