/*
 * Fetches a page of the step board or the step log from the step API and reduces each reply to its
 * data or null. Both methods follow the same path: make the call, keep the data only when the code
 * is 1, and pass any thrown Exception to tryCatchException.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.extension.tryCatchException
import com.pelnonix.walk.data.StepBoardBean
import com.pelnonix.walk.data.StepLogBean
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.web.api.StepApi
import javax.inject.Inject

class StepRepositoryImpl @Inject constructor(
    private val stepApi: StepApi,
    private val sp: SharedPrefService
) : StepRepository {

    override suspend fun getStepBoard(type: String, page: String): StepBoardBean? {
        try {
            val result = stepApi.getStepBoard(type, page)
            // Any other code, such as 0, falls through to the null return below, the same as a
            // failed request.
            if (result.code == 1) {
                return result.data
            }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

    override suspend fun getStepLog(page: String): StepLogBean? {
        try {
            val result = stepApi.getStepLog(page)
            if (result.code == 1) {
                return result.data
            }
        } catch (e: Exception) {
            e.tryCatchException()
        }
        return null
    }

}
