/*
 * Declares the home screen's data calls in two styles: Flow<DataState> calls for a screen to
 * collect, and suspend calls that return a value directly. Step records are stored and read back
 * by id, both as a StepPost and as a SyncedStep.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.HomeBean
import com.pelnonix.walk.data.RedRewardBean
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.data.StepRewardBean
import com.pelnonix.walk.data.step.StepPost
import com.pelnonix.walk.data.step.SyncedStep

import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getHome(): Flow<DataState>
    fun getExchangeLogs(): Flow<DataState>

    fun checkStepPostById(): Flow<DataState>

    fun syncStepFromPhone(step: Int, displayTodayStep: Int): Flow<DataState>
    /**
     * The id lookups have nullable results, so a caller must handle null before using the record.
     */
    suspend fun getLastSyncedStep(id: Int): SyncedStep?
    suspend fun getLastStep(id: Int): StepPost?
    suspend fun insertStep(step: StepPost)
    suspend fun insertSyncedStep(synced: SyncedStep)
    fun postPopGold(uuid: String): Flow<DataState>
    fun syncUserGold(): Flow<DataState>

    /**
     * The suspend calls below give null when the request fails or the code is not 1.
     */
    suspend fun getHome(step: String): HomeBean?

    suspend fun postStep(step: Int): StepRewardBean?

    suspend fun getPrevRedPacket(type: String): RedRewardBean?

    suspend fun postRedPacket(uuid: String): RewardPostBean?
}
