/*
 * Implements UserRepository over UserApi: most methods wrap one API call in a cold flow that first
 * emits LoadingState and then a MineState holding the response, and every flow ends with
 * catchFlowOnIO. Nothing runs until the flow is collected, and each collection calls the API
 * again. The getCaptcha and captcha sendSMS methods are suspend calls instead: they return the
 * value directly, and on an exception they pass it to tryCatchException and return null or false.
 * uploadPic relies on the private upload helper to build and send the multipart request.
 */
package com.pelnonix.walk.repository

import android.text.TextUtils
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.tryCatchException
import com.pelnonix.walk.data.UploadBean
import com.pelnonix.walk.viewmodel.UserViewModel.MineState
import com.pelnonix.walk.web.api.UserApi
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

class UserRepositoryImpl @Inject constructor(
    private val userApi: UserApi
) : UserRepository {

    /**
     * Unlike most methods here, this flow and getUserInfo emit no LoadingState, so a collector
     * receives only the result state.
     */
    override fun getIndexResponse(): Flow<DataState> = flow {
        emit(MineState.IndexResponseState(userApi.getIndexResponse()))
    }.catchFlowOnIO()

    override fun getUserInfo(): Flow<DataState> = flow {
        emit(MineState.MineDataState(userApi.getUserInfo()))
    }.catchFlowOnIO()

    override fun uploadAvatar(imageBytes: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.UploadAvatarState(userApi.uploadAvatar(imageBytes)))
    }.catchFlowOnIO()

    override fun sendSMS(mobile: String): Flow<DataState> = flow {
        emit(LoadingState)
        // Only whether the response code passes toCodeTrue is kept; the rest of the response is
        // discarded.
        emit(MineState.SendSMSState(userApi.sendSMS(mobile).code.toCodeTrue()))
    }.catchFlowOnIO()

    override fun loginWithSMS(mobile: String, code: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.LoginSuccessState(userApi.loginWithSMS(mobile, code)))
    }.catchFlowOnIO()


    override fun loginWithWX(code: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.LoginSuccessState(userApi.loginWithWX(code)))
    }.catchFlowOnIO()

    override fun modifyUserAvatar(avatar: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.ModifyUserAvatarSuccessState(userApi.modifyUserAvatar(avatar)))
    }.catchFlowOnIO()

    override fun modifyUserNick(nickname: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.ModifyUserNickSuccessState(userApi.modifyUserNick(nickname)))
    }.catchFlowOnIO()

    override fun modifyUserInfo(gender: String, height: String, weight: String): Flow<DataState> =
        flow {
            emit(LoadingState)
            emit(
                MineState.ModifyUserInfoSuccessState(
                    userApi.modifyUserInfo(
                        gender,
                        height,
                        weight
                    )
                )
            )
        }.catchFlowOnIO()

    override fun removeUser(): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.RemoveUserSuccessState(userApi.removeUser()))
    }.catchFlowOnIO()

    /**
     * A null from upload becomes UploadFailureState, so a missing file or a rejected code reaches
     * the collector as a state and not as an exception.
     */
    override fun uploadPic(imagePath: String): Flow<DataState> = flow {
        emit(LoadingState)
        val uploaded: UploadBean? = upload(imagePath)
        if (uploaded == null) {
            emit(MineState.UploadFailureState)
        } else {
            emit(MineState.UploadPathState(uploaded))
        }
    }.catchFlowOnIO()

    /**
     * The caller gets null when the call throws, so it must handle a null body.
     */
    override suspend fun getCaptcha(time: Long): ResponseBody? {
        return try {
            userApi.getCaptcha(time)
        } catch (e: Exception) {
            e.tryCatchException()
            null
        }
    }

    /**
     * This overload adds a captcha and returns false on any caught exception, so the caller cannot
     * tell a failed request from a rejected code.
     */
    override suspend fun sendSMS(mobile: String, captcha: String): Boolean {
        return try {
            userApi.sendSMS(mobile, captcha).code.toCodeTrue()
        } catch (e: Exception) {
            e.tryCatchException()
            false
        }
    }

    override fun postFeedback(
        type: Int,
        content: String,
        contact: String,
        images: String
    ): Flow<DataState> = flow {
        emit(LoadingState)
        emit(MineState.FeedbackSuccessState(userApi.postFeedback(type, content, contact, images)))
    }.catchFlowOnIO()

    /**
     * Returns null for a missing file, a failed response code, null data or any thrown exception
     * other than cancellation.
     */
    private suspend fun upload(imagePath: String): UploadBean? {
        try {
            val file = File(imagePath)
            if (!file.exists()) {
                return null
            }
            var imageType: String?
            val index = imagePath.lastIndexOf(".")
            // The extension is whatever follows the last dot, for example "photo.png" gives "png";
            // a path with no dot falls back to "jpg".
            if (index != -1 && index < imagePath.length) {
                imageType = imagePath.substring(index + 1)
            } else {
                imageType = "jpg"
            }
            // A path ending in "." leaves imageType empty, and the isEmpty check then picks "jpg",
            // giving "image/jpg".
            val requestFile = RequestBody.create(
                "image/${if (!TextUtils.isEmpty(imageType)) imageType else "jpg"}".toMediaTypeOrNull(),
                file
            )
            // The server receives the part under the form field "file", carrying the file's own
            // name.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val response = userApi.uploadFile(body)
            // Data comes back only when the code passes toCodeTrue, and that data can still be
            // null.
            if (response.code.toCodeTrue()) {
                return response.data
            }
        } catch (e: Exception) {
            // any failure other than cancellation is reported and given to the caller as a null result
            e.tryCatchException()
        }
        return null
    }


}
