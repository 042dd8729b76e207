/*
 * Contract for habits: listing, joining, removing, fetching a user's habits for a date, and
 * signing a habit with time and sign values.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState

import kotlinx.coroutines.flow.Flow

interface HabitRepository {

    fun getHabits(): Flow<DataState>

    fun joinHabit(id: String): Flow<DataState>

    fun removeHabit(id: String): Flow<DataState>

    fun getMyHabits(date: String): Flow<DataState>

    fun signHabit(
        id: String,
        date: String,
        time: String,
        sign: String
    ): Flow<DataState>
}
