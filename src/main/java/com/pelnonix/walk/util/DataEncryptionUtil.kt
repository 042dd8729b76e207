package com.pelnonix.walk.util

import java.security.MessageDigest

/**
 * 接口签名
 */
class DataEncryptionUtil {

    /**
     * The sign sent with a claim: lowercase hex MD5 of "<id>|<time>|pelnonix-walk", where time is
     * the same seconds string sent beside it. The server recomputes exactly this string
     * and rejects a request whose sign differs.
     */
    fun signEncode(id: String, time: String): String {
        val digest = MessageDigest.getInstance("MD5").digest("$id|$time|$SIGN_KEY".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val SIGN_KEY = "pelnonix-walk"
    }
}
