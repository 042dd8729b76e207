package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Every operation here reports its outcome as DataState values on the returned Flow, not as a
 * direct return value. Callers must collect the flow to get results. The feedback type is an Int,
 * while every other argument, including height, weight and image data, is passed as a String.
 */
interface UserRepository {

    /**
     * 发送验证码
     *
     * @param mobile String
     * @return Flow<DataState>
     */
    fun sendSMS(mobile: String): Flow<DataState>

    /**
     * 登录
     *
     * @param mobile String
     * @param code String
     * @return Flow<DataState>
     */
    fun loginWithSMS(mobile: String, code: String): Flow<DataState>

    /**
     * 注销
     */
    fun removeUser(): Flow<DataState>

    /**
     * 获取用户信息
     *
     * @return Flow<DataState>
     */
    fun getUserInfo(): Flow<DataState>

    /**
     * 获取首页结果
     *
     * @return Flow<DataState>
     */
    fun getIndexResponse(): Flow<DataState>

    /**
     * 修改用户信息
     *
     * @param gender String
     * @param height String
     * @param weight String
     * @return Flow<DataState>
     */
    fun modifyUserInfo(gender: String, height: String, weight: String): Flow<DataState>

    /**
     * 修改用户昵称
     *
     * @param nickname String
     * @return Flow<DataState>
     */
    fun modifyUserNick(nickname: String): Flow<DataState>

    /**
     * 提交反馈
     *
     * @param type Int
     * @param content String
     * @param contact String
     * @param images String
     * @return Flow<DataState>
     */
    fun postFeedback(
        type: Int,
        content: String,
        contact: String,
        images: String
    ): Flow<DataState>

    /**
     * 上传头像
     *
     * @param imageBytes String
     * @return Flow<DataState>
     */
    fun uploadAvatar(imageBytes: String): Flow<DataState>

    /**
     * 上传图片
     *
     * @param imagePath String
     * @return Flow<DataState>
     */
    fun uploadPic(imagePath: String): Flow<DataState>

    /**
     * 修改用户头像
     *
     * @param avatar String
     * @return Flow<DataState>
     */
    fun modifyUserAvatar(avatar: String): Flow<DataState>

    /**
     * 微信登录
     *
     * @param code String
     * @return Flow<DataState>
     */
    fun loginWithWX(code: String): Flow<DataState>

    /**
     * 图形验证码; null when the request fails.
     */
    suspend fun getCaptcha(time: Long): ResponseBody?

    /**
     * 发送验证码 with the image captcha; true when the code is 1.
     */
    suspend fun sendSMS(mobile: String, captcha: String): Boolean
}
