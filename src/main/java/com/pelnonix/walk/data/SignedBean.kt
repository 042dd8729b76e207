package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * Description:领取经历值成功返回bean
 */
@JsonClass(generateAdapter = true)
data class SignedBean(
    val gold: String?,
    val balanceType : String?,
    val balance: String?
)
