/*
 * Turns each habit API call into a flow of DataState values. When a flow is collected, it may
 * first emit LoadingState, then awaits the matching HabitApi call, then emits the response wrapped
 * in the HabitViewModel.HabitState subtype for that action. Every flow is passed through
 * catchFlowOnIO before it is returned.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.viewmodel.HabitViewModel
import com.pelnonix.walk.web.api.HabitApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HabitRepositoryImpl @Inject constructor(private val habitApi: HabitApi) :
    HabitRepository {
    /**
     * Unlike the other methods, this one emits no LoadingState, so the first value a collector
     * gets is the habit data itself.
     */
    override fun getMyHabits(date: String): Flow<DataState> = catchFlowOnIO(flow {
        val data = habitApi.getMyHabits(date)
        emit(HabitViewModel.HabitState.MyHabitDataState(data))
    })

    override fun getHabits(): Flow<DataState> = catchFlowOnIO(flow {
        // LoadingState is emitted before the request; the data state follows only if the API call
        // returns rather than throws.
        emit(LoadingState)
        val data = habitApi.getHabits()
        emit(HabitViewModel.HabitState.HabitDataState(data))
    })

    override fun joinHabit(id: String): Flow<DataState> = catchFlowOnIO(flow {
        emit(LoadingState)
        val data = habitApi.joinHabit(id)
        emit(HabitViewModel.HabitState.HabitJoinState(data))
    })

    override fun removeHabit(id: String): Flow<DataState> = catchFlowOnIO(flow {
        emit(LoadingState)
        val data = habitApi.removeHabit(id)
        emit(HabitViewModel.HabitState.HabitRemoveState(data))
    })

    override fun signHabit(id: String, date: String, time: String, sign: String): Flow<DataState> =
        catchFlowOnIO(flow {
            emit(LoadingState)
            val data = habitApi.signHabit(id, date, time, sign)
            emit(HabitViewModel.HabitState.SignedState(data))
        })

}
