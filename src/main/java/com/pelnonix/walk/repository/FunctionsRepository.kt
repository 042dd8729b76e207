/*
 * Contract for the daily check-in features: getting up, drinking water, sign-in, sleep and badges.
 * Each has a log query and a post, and every result is a Flow of DataState.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState

import kotlinx.coroutines.flow.Flow

interface FunctionsRepository {

    fun getGetUpLog(): Flow<DataState>

    fun postGetUp(uuid: String): Flow<DataState>

    fun getDrinkLog(): Flow<DataState>

    fun postDrinkWater(uuid: String): Flow<DataState>

    fun getSignLog(): Flow<DataState>

    fun postSignIn(uuid: String): Flow<DataState>

    fun getSleepLog(): Flow<DataState>

    fun postSleep(uuid: String): Flow<DataState>

    fun getBadgeLog(): Flow<DataState>

    /**
     * Unlike the other posts, which take a single uuid, a badge claim sends an id, a time and a
     * sign.
     */
    fun postBadge(
        id: String,
        time: String,
        sign: String
    ): Flow<DataState>
}
