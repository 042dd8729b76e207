/*
 * Exposes check-in actions to the UI: sign-ins, wake-up and sleep records, water drinking and
 * badges. Each call is forwarded to FunctionsRepository, and every state its returned flow emits
 * is relayed through setDataState. Each call starts a new collection in viewModelScope, so
 * collection stops when the view model is cleared. Repeated calls run concurrently, with no
 * ordering between their emissions. Only postBadge does extra work, signing the badge id with a
 * timestamp before sending.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.BadgeData
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CheckMorningNightBean
import com.pelnonix.walk.data.CheckWaterBean
import com.pelnonix.walk.data.SignLogBean
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.repository.FunctionsRepository
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.util.DataEncryptionUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Function（打卡功能）
 */
@HiltViewModel
class FunctionsViewModel @Inject constructor(
    private val functionsRepository: FunctionsRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    //打卡记录
    fun getSignLog() {
        // The flow is collected only for its side effect: each emitted state, whatever its type,
        // is handed to setDataState in the base class.
        functionsRepository.getSignLog().onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    fun postSignIn(uuid: String) {
        functionsRepository.postSignIn(uuid).onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    //起床记录
    fun getGetUpLog() {
        functionsRepository.getGetUpLog().onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    //睡觉记录
    fun getSleepLog() {
        functionsRepository.getSleepLog().onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    fun postGetUp(uuid: String) {
        functionsRepository.postGetUp(uuid).onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    fun postSleep(uuid: String) {
        functionsRepository.postSleep(uuid).onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    //喝水记录
    fun getDrinkLog() {
        functionsRepository.getDrinkLog().onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    fun postDrinkWater(uuid: String) {
        functionsRepository.postDrinkWater(uuid).onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    //徽章记录
    fun getBadgeLog() {
        functionsRepository.getBadgeLog().onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    fun postBadge(id: String) {
        // 以秒为单位的时间戳与 id 一起签名
        val timestamp = System.currentTimeMillis() / 1000
        // The timestamp is in whole seconds, so 1700000000123 ms divided by 1000 gives 1700000000.
        // The same string goes to signEncode and to postBadge, so the timestamp sent matches the
        // one that was signed.
        val sign = DataEncryptionUtil().signEncode(id, timestamp.toString())
        functionsRepository.postBadge(id, timestamp.toString(), sign).onEach { state ->
            setDataState(state)
        }.launchIn(viewModelScope)
    }

    /**
     * Each subclass wraps the BaseResponse for one kind of result so observers can tell results
     * apart by type. Which of these the flows emit is decided by the repository.
     */
    sealed class FunctionState : DataState {
        //打卡记录
        data class SignDataState(val result: BaseResponse<SignLogBean>) : FunctionState()

        //打卡
        data class SignedState(val result: BaseResponse<SignedBean>) : FunctionState()

        //检测早晚
        data class CheckMorningNightDataState(val result: BaseResponse<CheckMorningNightBean>) :
            FunctionState()

        //检测喝水
        data class CheckWaterDataState(val result: BaseResponse<CheckWaterBean>) :
            FunctionState()

        //徽章
        data class BadgeDataState(val result: BaseResponse<BadgeData>) :
            FunctionState()
    }
}
