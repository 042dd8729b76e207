/*
 * Converts exceptions thrown upstream of a DataState flow into emitted states, so collectors get a
 * LoginState or ErrorState instead of an exception, and runs the upstream on the IO dispatcher.
 */
package com.pelnonix.walk.core.extension

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoginState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

/**
 * flow错误捕获
 */
fun Flow<DataState>.catchFlowOnIO(): Flow<DataState> {
    // catch sees only upstream exceptions; after emitting the replacement state the flow
    // completes, and flowOn placed after it moves both upstream and this handler to IO.
    return this.catch { exception ->
        when(exception) {
            is HttpException -> {
                // Only a 401 or an Unauthorized message becomes LoginState. Other HTTP errors emit
                // an ErrorState.
                if (exception.code() == 401 ||
                    exception.message() == "Unauthorized") {
                    emit(LoginState)
                } else {
                    emit(ErrorState(exception))
                }
            }
            else -> {
                emit(ErrorState(exception))
            }
        }
    }.flowOn(Dispatchers.IO)
}

/**
 * Same as [Flow.catchFlowOnIO], called as catchFlowOnIO(flow { ... }).
 */
@JvmName("catchFlowOnIOOf")
fun catchFlowOnIO(flow: Flow<DataState>): Flow<DataState> = flow.catchFlowOnIO()
