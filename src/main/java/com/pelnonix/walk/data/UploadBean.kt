package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 上传结果: the address of the uploaded file.
 */
@JsonClass(generateAdapter = true)
data class UploadBean(
    val url: String
)
