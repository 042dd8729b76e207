/*
 * Each method returns a cold Flow that, once collected, emits LoadingState, calls the matching
 * FunctionsApi endpoint and emits its result wrapped in a FunctionState subtype. Log reads map to
 * their own data states, while every post call maps to SignedState. Nothing runs until collection,
 * and each collection makes a fresh API call. Every flow passes through catchFlowOnIO before being
 * returned.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.viewmodel.FunctionsViewModel.FunctionState
import com.pelnonix.walk.web.api.FunctionsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state besides the injected API, so one instance can serve repeated calls.
 */
class FunctionsRepositoryImpl @Inject constructor(
    private val functionsApi: FunctionsApi
) : FunctionsRepository {

    override fun getSignLog(): Flow<DataState> = flow {
        // Emitted before the API call, so a collector sees loading first; if the call throws, the
        // result emit is never reached.
        emit(LoadingState)
        emit(FunctionState.SignDataState(functionsApi.getSignLog()))
    }.catchFlowOnIO()

    override fun postSignIn(id: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.SignedState(functionsApi.postSignIn(id)))
    }.catchFlowOnIO()

    override fun getGetUpLog(): Flow<DataState> = flow {
        emit(LoadingState)
        // Get-up and sleep logs share CheckMorningNightDataState, so a collector cannot tell them
        // apart by type alone.
        emit(FunctionState.CheckMorningNightDataState(functionsApi.getGetUpLog()))
    }.catchFlowOnIO()

    override fun getSleepLog(): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.CheckMorningNightDataState(functionsApi.getSleepLog()))
    }.catchFlowOnIO()

    override fun postGetUp(id: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.SignedState(functionsApi.postGetUp(id)))
    }.catchFlowOnIO()

    override fun postSleep(id: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.SignedState(functionsApi.postSleep(id)))
    }.catchFlowOnIO()

    override fun getDrinkLog(): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.CheckWaterDataState(functionsApi.getDrinkLog()))
    }.catchFlowOnIO()

    override fun postDrinkWater(id: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.SignedState(functionsApi.postDrinkWater(id)))
    }.catchFlowOnIO()

    override fun getBadgeLog(): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.BadgeDataState(functionsApi.getBadgeLog()))
    }.catchFlowOnIO()

    /**
     * id, time and sign are passed to postBadge unchanged and in the same order.
     */
    override fun postBadge(id: String, time: String, sign: String): Flow<DataState> = flow {
        emit(LoadingState)
        emit(FunctionState.SignedState(functionsApi.postBadge(id, time, sign)))
    }.catchFlowOnIO()

}
