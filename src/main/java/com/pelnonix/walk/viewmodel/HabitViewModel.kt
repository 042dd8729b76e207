/*
 * Starts habit requests through HabitRepository and passes every DataState each returned flow
 * emits to setDataState from BaseViewModel. Each public method collects its flow with
 * launchIn(viewModelScope), so collection ends when the view model is cleared. Calls do not cancel
 * one another, so repeated calls run side by side. The nested HabitState types give a screen one
 * type for each kind of response.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.HabitAddBean
import com.pelnonix.walk.data.HabitBean
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.repository.HabitRepository
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.util.DataEncryptionUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HabitViewModel @Inject constructor(
    private val habitRepository: HabitRepository,
    private val sp: SharedPrefService,
) : BaseViewModel() {

    /**
     * 获取我的日常
     */
    fun getMyHabits(date: String) {
        habitRepository.getMyHabits(date)
            .onEach { dataState -> setDataState(dataState) }
            .launchIn(viewModelScope)
    }

    /**
     * 获取日常列表
     */
    fun getHabits() {
        habitRepository.getHabits()
            .onEach { dataState -> setDataState(dataState) }
            .launchIn(viewModelScope)
    }

    /**
     * 添加日常
     */
    fun joinHabit(id: String) {
        habitRepository.joinHabit(id)
            .onEach { dataState -> setDataState(dataState) }
            .launchIn(viewModelScope)
    }

    /**
     * 移除日常
     */
    fun removeHabit(id: String) {
        habitRepository.removeHabit(id)
            .onEach { dataState -> setDataState(dataState) }
            .launchIn(viewModelScope)
    }

    /**
     * 打卡
     */
    fun signHabit(id: String, date: String) {
        // Integer division turns milliseconds into whole seconds; for example, 12,345 ms becomes
        // 12.
        val timestamp = System.currentTimeMillis() / 1000
        // The signature covers the id and this exact timestamp string, so the same string must be
        // sent with it below.
        val signature = DataEncryptionUtil().signEncode(id, timestamp.toString())
        habitRepository.signHabit(id, date, timestamp.toString(), signature)
            .onEach { dataState -> setDataState(dataState) }
            .launchIn(viewModelScope)
    }

    /**
     * Because the class is sealed, a when over HabitState can cover all five cases without an else
     * branch.
     */
    sealed class HabitState : DataState {

        /**
         * 我的日常
         */
        data class MyHabitDataState(val result: BaseResponse<HabitBean>) : HabitState()

        /**
         * 日常
         */
        data class HabitDataState(val result: BaseResponse<HabitAddBean>) : HabitState()

        /**
         * 加入日常
         */
        data class HabitJoinState(val result: CodeResponse) : HabitState()

        /**
         * 移除日常
         */
        data class HabitRemoveState(val result: CodeResponse) : HabitState()

        /**
         * 签到
         */
        data class SignedState(val result: BaseResponse<SignedBean>) : HabitState()
    }
}
