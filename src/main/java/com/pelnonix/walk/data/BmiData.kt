package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.GenderType

/**
 * 身高,体重,性别,BMI
 */
@JsonClass(generateAdapter = true)
data class BmiData(
    val height: Float,
    val weight: Float,
    val gender: GenderType,
    val bmi: Float
)
