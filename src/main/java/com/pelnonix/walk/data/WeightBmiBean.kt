/*
 * Carries a weight and its health, thin, heavy and fat range bounds as strings, with token
 * overriding TokenBase's.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeightBmiBean(
    override val token:String,
    val weight:String,
    val healthStart:String,
    val healthEnd:String,
    val thinStart:String,
    val thinEnd:String,
    val heavyStart:String,
    val heavyEnd:String,
    val fatStart:String,
    val underweight:String
):TokenBase()
