/*
 * Backs the account screens by turning each user request into a repository Flow, collected in
 * viewModelScope. Every emission goes to the base class through setDataState. The fire-and-forget
 * methods return nothing, so a screen learns their outcome only by observing the posted DataState.
 * The two suspend methods instead hand their result straight back to the caller. MineState lists
 * the state types a screen can match on.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.IndexResponse
import com.pelnonix.walk.data.UploadBean
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.repository.UserRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.ResponseBody

@HiltViewModel
class UserViewModel @Inject constructor(private val userRepository: UserRepository, private val sp: SharedPrefService) : BaseViewModel() {

    fun loadUserInfo() {
        // Each call starts a new collector whose Job is not kept. Calling twice runs two requests
        // side by side, and their states arrive in whichever order they finish. Collection stops
        // only when viewModelScope is cancelled.
        userRepository.getUserInfo().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun loadAppInit() {
        userRepository.getIndexResponse().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * This overload reports through DataState. The two-argument sendSMS below takes the captcha
     * text and returns the Boolean directly instead.
     */
    fun sendSMS(mobile: String) {
        userRepository.sendSMS(mobile).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * 图形验证码 image; null when it could not be loaded.
     */
    suspend fun getCaptcha(time: Long): ResponseBody? = userRepository.getCaptcha(time)

    /**
     * Sends the SMS code for a number and the image captcha; true when the server accepted.
     */
    suspend fun sendSMS(mobile: String, captcha: String): Boolean = userRepository.sendSMS(mobile, captcha)

    fun loginWithSMS(mobile: String, code: String) {
        userRepository.loginWithSMS(mobile, code).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun loginWithWX(code: String) {
        userRepository.loginWithWX(code).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * The image arrives already encoded as a String and is passed to the repository unchanged.
     */
    fun uploadAvatar(imageBytes: String) {
        userRepository.uploadAvatar(imageBytes).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * With no argument, an empty string is sent as the avatar value. The same pattern applies to
     * modifyUserNick below.
     */
    fun modifyUserAvatar(url: String = "") {
        userRepository.modifyUserAvatar(avatar = url).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun modifyUserNick(nickname: String = "") {
        userRepository.modifyUserNick(nickname = nickname).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun modifyUserInfo(gender: String, height: String, weight: String) {
        userRepository.modifyUserInfo(gender, height, weight).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun removeUser() {
        userRepository.removeUser().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun uploadPic(path: String) {
        userRepository.uploadPic(path).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * The type code and the images string are forwarded as given, without checks.
     */
    fun postFeedback(type: Int, content: String, contact: String, images: String) {
        userRepository.postFeedback(type, content, contact, images).onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Most subclasses wrap one response type. UploadFailureState is a singleton object with no
     * payload, so observers match it with an is check or by identity.
     */
    sealed class MineState : DataState {
        data class IndexResponseState(val result: IndexResponse) : MineState()
        data class MineDataState(val result: BaseResponse<UserBean>) : MineState()
        data class LoginSuccessState(val result: BaseResponse<UserBean>) : MineState()
        data class SendSMSState(val result: Boolean) : MineState()
        data class RemoveUserSuccessState(val result: CodeResponse) : MineState()
        data class UploadAvatarState(val result: BaseResponse<UploadBean>) : MineState()
        data class UploadPathState(val result: UploadBean) : MineState()
        data class FeedbackSuccessState(val result: CodeResponse) : MineState()
        object UploadFailureState : MineState()
        data class ModifyUserAvatarSuccessState(val result: CodeResponse) : MineState()
        data class ModifyUserNickSuccessState(val result: CodeResponse) : MineState()
        data class ModifyUserInfoSuccessState(val result: CodeResponse) : MineState()

    }
}
