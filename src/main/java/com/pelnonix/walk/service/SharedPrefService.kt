/*
 * Keeps app settings, review-mode flags and the logged-in user's session in one private
 * SharedPreferences file. Each value is a property whose getter reads the file and whose setter
 * writes to it at once. The user record is stored as Moshi JSON: saveUser writes the token, userId
 * and that JSON together, and the update methods load the user, change fields and save it back.
 * Server responses overwrite the review flags through toSyncReview.
 */
package com.pelnonix.walk.service

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import com.pelnonix.walk.core.extension.getApplicationMetaValue
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.IndexResponse
import com.pelnonix.walk.data.UserBean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefService @Inject constructor(@ApplicationContext val app: Context, val moshi: Moshi) {
    private val sp: SharedPreferences = app.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

    @Suppress("ConstPropertyName")
    companion object {
        private const val TAG = "SharedPrefService"
        private const val SHARED_PREF = "com.pelnonix.walk.SHARED_PREF_release"
        private const val SP_PREFIX = "com.pelnonix.walk.SHARED_PREF"
        private const val USER = "$SP_PREFIX.USER"
        private const val APP_PRIVACY = "$SP_PREFIX.APP_PRIVACY"
        private const val SIGN_POPUP = "$SP_PREFIX.SIGN_POPUP"
        private const val IS_REVIEW = "$SP_PREFIX.IS_REVIEW"
        private const val SN_KEY = "$SP_PREFIX.SN_KEY"
        private const val USER_ID = "$SP_PREFIX.USER_ID"
        private const val USER_JSON = "$SP_PREFIX.USER_JSON"
        private const val USER_TOKEN = "$SP_PREFIX.USER_TOKEN"
        private const val DEVICE_ID = "$SP_PREFIX.DEVICE_ID"

        // snKey value that, together with isReview != "1", turns review mode off
        const val REVIEW_KEY = "s09dbz8AMS"
    }

    val version: Int = 130
    val versionName: String = "1.3.0"


    /**
     * Until written, privacy reads as not accepted (false) and the sign popup as shown (true).
     */
    var privacyApp: Boolean
        set(value) = sp.edit { putBoolean(APP_PRIVACY, value) }
        get() = sp.getBoolean(APP_PRIVACY, false)

    var signPopup: Boolean
        set(value) = sp.edit { putBoolean(SIGN_POPUP, value) }
        get() = sp.getBoolean(SIGN_POPUP, true)

    var deviceId: String
        set(value) = sp.edit { putString(DEVICE_ID, value) }
        get() = sp.getString(DEVICE_ID, "") ?: ""
    /**
     * The defaults "1" and "0" make isReview_2 true on a fresh install.
     */
    var isReview: String
        set(value) = sp.edit { putString(IS_REVIEW, value) }
        get() = sp.getString(IS_REVIEW, "1") ?: "1"

    var snKey: String
        set(value) = sp.edit { putString(SN_KEY, value) }
        get() = sp.getString(SN_KEY, "0") ?: "0"

    /**
     * If no user id has been stored, this falls back to deviceId, which may itself be empty.
     */
    var userId: String
        set(value) = sp.edit { putString(USER_ID, value) }
        get() = sp.getString(USER_ID, deviceId) ?: deviceId

    fun userAvatar(): String {
        return getCurrentUser()?.avatar ?: ""
    }

    var token: String
        set(value) = sp.edit { putString(USER_TOKEN, value) }
        get() = sp.getString(USER_TOKEN, "") ?: ""

    private fun setUserJson(userJson: String) = sp.edit { putString(USER_JSON, userJson) }
    private fun getUserJson(): String = sp.getString(USER_JSON, "") ?: ""

    /**
     * Overwrites token (a null becomes empty), userId and the JSON, so a bean without a token
     * makes isLoginAuth false.
     */
    fun saveUser(bean: UserBean) {
        token = bean.token ?: ""
        userId = bean.uid
        val adapter = moshi.adapter(UserBean::class.java)
        setUserJson(adapter.toJson(bean))
    }

    /**
     * Does nothing when no stored user parses; otherwise saveUser also rewrites token and userId
     * from the stored bean.
     */
    fun updateUserAvatar(avatar: String) {
        getCurrentUser()?.let {
            it.avatar = avatar
            saveUser(it)
        }
    }

    fun updateUserNick(nick: String) {
        getCurrentUser()?.let {
            it.nickname = nick
            saveUser(it)
        }
    }

    fun updateUserInfo(gender: GenderType, height: String, weight: String) {
        getCurrentUser()?.let {
            it.gender = gender
            it.height = height
            it.weight = weight
            saveUser(it)
        }
    }

    /**
     * Clears the user JSON and token but keeps userId, so userId still returns the last uid
     * instead of deviceId.
     */
    fun logout() {
        setUserJson("")
        token = ""
    }

    /**
     * After logout the stored JSON is empty, so parsing fails and the caught exception yields
     * null. That null is what turns the update methods and userAvatar into no-ops.
     */
    fun getCurrentUser(): UserBean? {
        return try {
            val adapter = moshi.adapter(UserBean::class.java)
            adapter.fromJson(getUserJson())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isLoginAuth(): Boolean {
        return token.isNotEmpty()
    }

    /**
     * The separate JVM name keeps this getter from clashing with the isLoginAuth() method's
     * signature.
     */
    val isLoginAuth: Boolean
        @JvmName("isLoginAuthValue") get() = isLoginAuth()

    /**
     * False only when isReview is not "1" and snKey equals REVIEW_KEY; for example, isReview "0"
     * with snKey "0" still gives true.
     */
    fun isReview_2(): Boolean {
        return isReview == "1" || snKey != REVIEW_KEY
    }

    val isReview_2: Boolean
        @JvmName("isReview2Value") get() = isReview_2()

    /**
     * Reads the channel from manifest meta-data, using the given default when the entry is absent.
     */
    val channel: String get() = app.getApplicationMetaValue("UMENG_CHANNEL", "baidu")

    /**
     * A null response leaves both flags untouched; a missing jia or sn resets that flag to its
     * default, which turns review mode back on.
     */
    fun <T> toSyncReview(base: BaseResponse<T>?) {
        if (base != null) {
            isReview = base.jia ?: "1"
            snKey = base.sn ?: "0"
        }
    }

    fun toSyncReview(base: IndexResponse?) {
        if (base != null) {
            isReview = base.jia ?: "1"
            snKey = base.sn ?: "0"
        }
    }

    /**
     * Builds JSON with a fixed identifier and the current token, then Base64-encodes it without
     * line breaks.
     */
    override fun toString(): String {
        val sb = StringBuilder().apply {
            append("{\"identifier\":\"mvvm\",")
            append("\"token\":\"$token\"}")
        }
        return Base64.encodeToString(sb.toString().toByteArray(), Base64.NO_WRAP)
    }
}
