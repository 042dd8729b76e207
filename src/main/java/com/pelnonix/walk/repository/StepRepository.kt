/*
 * Declares paged suspend lookups of the step log and of a step board by type, with nullable
 * results.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.data.StepBoardBean
import com.pelnonix.walk.data.StepLogBean

interface StepRepository {
    suspend fun getStepLog(page: String): StepLogBean?
    suspend fun getStepBoard(type: String,page: String): StepBoardBean?
}
