/*
 * Wraps each HealthyApi call in a cold flow that first emits LoadingState and then the call's
 * reply, wrapped in the matching HealthyViewModel.HealthyState type, so a collector always sees
 * loading before data. Nothing runs until the flow is collected, and each new collection sends the
 * request again. Every flow passes through catchFlowOnIO before it is returned.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.viewmodel.HealthyViewModel
import com.pelnonix.walk.web.api.HealthyApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HealthyRepositoryImpl @Inject constructor(private val healthyApi: HealthyApi) :
    HealthyRepository {

    override fun postBmi(gender: String, height: String): Flow<DataState> = flow {
        // LoadingState is emitted before the request suspends, so the screen can show progress
        // while healthyApi.postBmi runs.
        emit(LoadingState)
        emit(HealthyViewModel.HealthyState.WeightDataState(healthyApi.postBmi(gender, height)))
    }.catchFlowOnIO()

    override fun addSleepTime(start: String, end: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(
            HealthyViewModel.HealthyState.AddSleepTimeState(
                healthyApi.addSleepTime(
                    start,
                    end
                )
            )
        )
    }.catchFlowOnIO()

    override fun getSleepList(): Flow<DataState> = flow {
        emit(LoadingState)
        emit(HealthyViewModel.HealthyState.HealthySleepLogState(healthyApi.getSleepList()))
    }.catchFlowOnIO()

    override fun getAudioList(): Flow<DataState>  = flow {
        emit(LoadingState)
        emit(HealthyViewModel.HealthyState.HealthyAudiosState(healthyApi.getAudioList()))
    }.catchFlowOnIO()
}
