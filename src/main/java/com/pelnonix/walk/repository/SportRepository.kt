/*
 * Declares posting of a sport session's figures, local saving of a SportBean, and a flow of saved
 * SportBeans.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.sports.SportBean

import kotlinx.coroutines.flow.Flow

interface SportRepository {
    fun postSports(speed: String, duration: String,calorie: String, mileage: String): Flow<DataState>
    suspend fun addSport(sportBean: SportBean)
    fun getSportsAsFlow(): Flow<List<SportBean>>
}
