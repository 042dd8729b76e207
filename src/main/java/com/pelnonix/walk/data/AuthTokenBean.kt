package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 授权凭证
 */
@JsonClass(generateAdapter = true)
data class AuthTokenBean(override val token: String?) : TokenBase()
