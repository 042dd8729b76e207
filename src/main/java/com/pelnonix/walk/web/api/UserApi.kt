/*
 * Declares the Retrofit calls for accounts: SMS, password and WX login, profile reads and edits,
 * uploads, feedback, SMS and image captchas, and account removal. All three logins return
 * BaseResponse<UserBean>. Several paths are shared by more than one method, each sending only its
 * own fields or reading the response into a different type.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.IndexResponse
import com.pelnonix.walk.data.UploadBean
import com.pelnonix.walk.data.UserBean

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * getCaptcha returns the raw OkHttp ResponseBody holding the image bytes, which the caller must
 * read and then close.
 */
interface UserApi {
    @FormUrlEncoded
    @POST("walk/user/smslogin")
    suspend fun loginWithSMS(
        @Field("mobile") mobile: String, @Field("code") code: String
    ): BaseResponse<UserBean>

    @FormUrlEncoded
    @POST("walk/user/login")
    suspend fun loginWithPassword(
        @Field("mobile") mobile: String, @Field("password") password: String
    ): BaseResponse<UserBean>

    @FormUrlEncoded
    @POST("walk/user/wxlogin")
    suspend fun loginWithWX(
        @Field("code") code: String
    ): BaseResponse<UserBean>

    @GET("walk/user/userinfo")
    suspend fun getUserInfo(): BaseResponse<UserBean>

    /**
     * Uses the same userinfo path as getUserInfo, but parses the response as IndexResponse instead
     * of BaseResponse<UserBean>.
     */
    @GET("walk/user/userinfo")
    suspend fun getIndexResponse(): IndexResponse

    /**
     * modifyuser is called three ways; each method sends only its own fields, never a full
     * profile.
     */
    @FormUrlEncoded
    @POST("walk/user/modifyuser")
    suspend fun modifyUserAvatar(@Field("avatar") avatar: String): CodeResponse

    @FormUrlEncoded
    @POST("walk/user/modifyuser")
    suspend fun modifyUserNick(@Field("nickname") nickname: String): CodeResponse

    @FormUrlEncoded
    @POST("walk/user/modifyuser")
    suspend fun modifyUserInfo(
        @Field("gender") gender: String,
        @Field("height") height: String,
        @Field("weight") weight: String
    ): CodeResponse

    /**
     * Multipart upload of a file part the caller has already built; uploadAvatar below instead
     * posts the image as a single form string and returns the same UploadBean.
     */
    @Multipart
    @POST("walk/common/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<UploadBean>

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("walk/user/feed")
    suspend fun postFeedback(
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("contact") contact: String,
        @Field("images") images: String
    ): CodeResponse

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("walk/user/sendsms")
    suspend fun sendSMS(@Field("mobile") mobile: String): CodeResponse

    /**
     * 发送短信验证码 with the image captcha the user typed.
     */
    @FormUrlEncoded
    @POST("walk/user/sendsms")
    suspend fun sendSMS(@Field("mobile") mobile: String, @Field("captcha") captcha: String): CodeResponse

    /**
     * 图形验证码: the image bytes; time only defeats caching.
     */
    @GET("walk/user/captcha")
    suspend fun getCaptcha(@Query("t") time: Long): ResponseBody

    /**
     * 注销账号
     */
    @POST("walk/user/remove")
    suspend fun removeUser(): CodeResponse

    @FormUrlEncoded
    @POST("walk/user/upload")
    suspend fun uploadAvatar(@Field("image") imageBytes: String): BaseResponse<UploadBean>
}
