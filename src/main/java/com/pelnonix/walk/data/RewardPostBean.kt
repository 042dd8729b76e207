/*
 * Bean holding required token and balance strings and nullable gold and balanceType; token
 * overrides the one declared by TokenBase.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardPostBean (
        override val token : String,
        val balance : String,
        val gold : String?,
        val balanceType : String?
): TokenBase()
