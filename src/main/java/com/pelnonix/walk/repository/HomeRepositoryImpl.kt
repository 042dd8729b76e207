/*
 * Repository behind the home screen: it wraps Home, User and Goods API calls in flows that emit
 * HomeState values, and it keeps two local records under id 0 through the DAOs, one for the last
 * posted raw step count and one for the server's synced today total. syncStepFromPhone reads both
 * records, works out how many steps to report, posts them, and only after a success code
 * overwrites both records so the next sync measures from the new baseline. Most flow methods end
 * in catchFlowOnIO, while the suspend methods at the end return response data or null through
 * dataOrNull.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.core.extension.dataOrNull
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.core.extension.transToTimeStamp
import com.pelnonix.walk.data.HomeBean
import com.pelnonix.walk.data.RedRewardBean
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.data.StepRewardBean
import com.pelnonix.walk.data.dao.StepPostDao
import com.pelnonix.walk.data.dao.SyncedStepDao
import com.pelnonix.walk.data.step.StepPost
import com.pelnonix.walk.data.step.SyncedStep
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState.CheckStepState
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState.ExchangeLogsState
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState.GoldPopPostState
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState.HomeSyncGoldState
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState.StepRewardState
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState.SyncLoading
import com.pelnonix.walk.web.api.GoodsApi
import com.pelnonix.walk.web.api.HomeApi
import com.pelnonix.walk.web.api.UserApi

import java.util.Calendar
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeRepositoryImpl @Inject constructor(
    private val homeApi: HomeApi,
    private val userApi: UserApi,
    private val goodsApi: GoodsApi,
    private val stepDao: StepPostDao,
    private val syncedStepDao: SyncedStepDao,
    private val sp: SharedPrefService
) : HomeRepository {
    override fun getHome(): Flow<DataState> = flow {
        val response = homeApi.getHome()
        emit(HomeState.HomeStepState(response))
    }.catchFlowOnIO()

    override suspend fun getLastStep(id: Int): StepPost? {
        return stepDao.getStepPostById(id)
    }

    override suspend fun getLastSyncedStep(id: Int): SyncedStep? {
        return syncedStepDao.getSyncedStepById(id)
    }

    /**
     * Emits true only when record 0 exists with a positive step; any exception emits false instead
     * of failing the flow, and the DAO read runs on Dispatchers.IO.
     */
    override fun checkStepPostById(): Flow<CheckStepState> = flow<CheckStepState> {
        val stepPost = stepDao.getStepPostById(0)
        emit(CheckStepState(stepPost != null && stepPost.step > 0))
    }.catch { emit(CheckStepState(false)) }
        .flowOn(Dispatchers.IO)

    override suspend fun insertStep(step: StepPost) {
        stepDao.insert(step)
    }

    override suspend fun insertSyncedStep(synced: SyncedStep) {
        syncedStepDao.insert(synced)
    }

    override fun syncStepFromPhone(step: Int, currentTodayStep: Int): Flow<DataState> =
        flow<HomeState> {
            var cache = getSyncedTodayStep()
            // realStep starts as the amount by which the last synced server total exceeds the
            // phone's today count: cache 5000 with currentTodayStep 3000 gives 2000, while -1 or
            // cache 2000 against 3000 gives 0.
            var realStep = if (currentTodayStep == -1 || cache <= currentTodayStep) {
                0
            } else {
                cache - currentTodayStep
            }

            // Without a stored record this is (0, fallback timestamp), which also triggers the
            // SyncLoading emit below.
            val lastStep = getLastStep()
            //第一次同步，更新进度条
            if (lastStep.first == 0) {
                emit(SyncLoading)
            }
            // Stored dates are milliseconds, and the request sends seconds.
            val startTime = lastStep.second / 1000
            // A reading below the stored count uses the raw reading only when nothing is owed yet:
            // last 1000 with step 300 gives 300, and last 1000 with step 1500 adds 500.
            if (step < lastStep.first) {
                if (realStep <= 0) {
                    realStep = step
                }
            } else {
                realStep += (step - lastStep.first)
            }
            //最多上报2w步
            if (realStep > 20000) {
                realStep = 20000
            }
            Logger.d("TEST-STEP", "step: ${step}, postStep:${realStep}")

            val endTime = System.currentTimeMillis() / 1000
            val parameters = HashMap<String, String>().apply {
                put("step", "$realStep")
                put("startTime", startTime.toString())
                put("endTime", endTime.toString())
            }
            Logger.d("TEST-STEP", "parameters:${parameters}")
            val response = homeApi.postStep(parameters)
            // Local records change only on a success code, so after a failed post the next sync
            // still measures from the old baseline.
            if (response.code.toCodeTrue()) {
                // A zero reading is not stored, which keeps the earlier baseline in place.
                if (step > 0) {
                    insertStep(StepPost(id = 0, date = (endTime * 1000).toString(), step = step))
                }
                //同步
                if (currentTodayStep != -1) {
                    // A missing or non-numeric stepToday is stored as 0, and the date is endTime
                    // in whole-second milliseconds.
                    insertSyncedStep(SyncedStep(id = 0, date = (endTime * 1000).toString(),
                        todayStep = response.data?.stepToday?.toIntOrNull() ?: 0))
                }
            }
            // The response is emitted whatever its code.
            emit(StepRewardState(response))
        }.catchFlowOnIO()

    override fun postPopGold(uuid: String): Flow<DataState> = flow<DataState> {
        // LoadingState is emitted before the request starts.
        emit(LoadingState)
        val response = homeApi.postPopGold(uuid)
        emit(GoldPopPostState(response))
    }.catchFlowOnIO()

    /**
     * Returns (step, date in ms) from record 0, or, when the record is missing or its date fails
     * to parse, 0 with the current time passed through transToString and transToTimeStamp.
     */
    private suspend fun getLastStep(): Pair<Int, Long> {
        try {
            val step = getLastStep(0)
            step?.run {
                return Pair(step.step, step.date.toLong())
            }
        } catch (e: Exception) {
        }
        return Pair(0, transToTimeStamp(transToString(System.currentTimeMillis())))
    }

    //获取从手机端的当天运动步数进行数据同步
    private suspend fun getSyncedTodayStep(): Int {
        try {
            val step = getLastSyncedStep(0)
            step?.run {
                // The stored total counts only when both times format to the same string through
                // transToString; otherwise the result is 0.
                return if (transToString(step.date.toLong()) == transToString(Calendar.getInstance().timeInMillis)) {
                    step.todayStep
                } else {
                    0
                }
            }
        } catch (e: Exception) {
            return 0
        }
        return 0
    }

    override fun syncUserGold(): Flow<DataState> = flow {
        val response = userApi.getUserInfo()
        // Nothing is emitted when the response has no gold value.
        response.data?.gold?.run {
            emit(HomeSyncGoldState(this))
        }
    }.catchFlowOnIO()

    override fun getExchangeLogs(): Flow<DataState> = flow {
        val response = goodsApi.getExchangeLogs(50)
        emit(ExchangeLogsState(response))
    }.catchFlowOnIO()

    override suspend fun getHome(step: String): HomeBean? = dataOrNull { homeApi.getHome(step) }

    /**
     * Unlike syncStepFromPhone, this posts only the step, with no time window, and leaves both
     * local records unchanged.
     */
    override suspend fun postStep(step: Int): StepRewardBean? =
        dataOrNull { homeApi.postStep(mapOf("step" to step.toString())) }

    override suspend fun getPrevRedPacket(type: String): RedRewardBean? =
        dataOrNull { homeApi.getPrevRedPacket(type) }

    override suspend fun postRedPacket(uuid: String): RewardPostBean? =
        dataOrNull { homeApi.postRedPacket(uuid) }
}
