/*
 * Declares the health-data operations, each returning a Flow of DataState that callers collect for
 * the outcome.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import kotlinx.coroutines.flow.Flow

interface HealthyRepository {

    //添加睡眠时间
    fun addSleepTime(start: String, end: String): Flow<DataState>

    //获取音频列表
    fun getAudioList(): Flow<DataState>

    //获取睡眠记录
    fun getSleepList(): Flow<DataState>

    //获取Bmi
    fun postBmi(gender: String, height: String): Flow<DataState>
}
