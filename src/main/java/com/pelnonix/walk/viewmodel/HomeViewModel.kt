/*
 * Exposes the home screen's server calls to the UI in two styles. Repository calls that return a
 * flow are collected in viewModelScope, and every emission is handed to setDataState, so results
 * reach observers of the base class state rather than the caller. The suspend functions instead
 * return a nullable bean straight to the calling coroutine. HomeState defines result types as
 * DataState subtypes.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.ExchangeLogsBean
import com.pelnonix.walk.data.HomeBean
import com.pelnonix.walk.data.PopPostBean
import com.pelnonix.walk.data.RedRewardBean
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.data.StepRewardBean
import com.pelnonix.walk.repository.HomeRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies both dependencies, so instances must come from a Hilt-aware ViewModel provider
 * rather than direct construction.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    // 今日步数
    val stepNumber = MutableLiveData<Int>()

    // 距下一个限时红包的秒数
    val nextRedPacketTime = MutableLiveData<Int>()

    // 拉取主页步数数据
    fun getHome() {
        // Each call starts a new collection in viewModelScope. A repeat call does not cancel an
        // earlier one, and all collections are cancelled when the ViewModel is cleared.
        homeRepository.getHome().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    // 同步数据
    fun syncStepFromPhone(step: Int, displayTodayStep: Int) {
        // Both counts pass to the repository unchanged, and the result arrives only through the
        // flow's emissions.
        homeRepository.syncStepFromPhone(step, displayTodayStep).onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    // 检查步数提交状态
    fun checkStepPostOnApp() {
        homeRepository.checkStepPostById().onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    // 投币
    fun postPopGold(uuid: String) {
        homeRepository.postPopGold(uuid).onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    fun syncHomeGold() {
        homeRepository.syncUserGold().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    // 主页数据（带手机步数）
    suspend fun getHome(step: String): HomeBean? = homeRepository.getHome(step)

    // 上报步数
    suspend fun postStep(step: Int): StepRewardBean? = homeRepository.postStep(step)

    // 上一个红包: type "1" 限时, "2" 视频
    suspend fun getPrevRedPacket(type: String): RedRewardBean? = homeRepository.getPrevRedPacket(type)

    // 领取红包
    suspend fun postRedPacket(uuid: String): RewardPostBean? = homeRepository.postRedPacket(uuid)

    fun getExchangeLogs() {
        homeRepository.getExchangeLogs().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * Sealed, so a when over HomeState can cover every case. SyncLoading has no payload,
     * CheckStepState carries a flag and HomeSyncGoldState a plain string, while the rest wrap a
     * BaseResponse of their bean.
     */
    sealed class HomeState : DataState {
        data class CheckStepState(val result: Boolean) : HomeState()
        object SyncLoading : HomeState()
        data class HomeStepState(val result: BaseResponse<HomeBean>) : HomeState()
        data class StepRewardState(val result: BaseResponse<StepRewardBean>) : HomeState()
        data class GoldPopPostState(val result: BaseResponse<PopPostBean>) : HomeState()
        data class HomeSyncGoldState(val result: String) : HomeState()
        data class ExchangeLogsState(val result: BaseResponse<ExchangeLogsBean>) : HomeState()
    }
}
