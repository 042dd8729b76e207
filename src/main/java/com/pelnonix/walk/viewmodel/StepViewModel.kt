/*
 * Gives callers the step leaderboard and step history through suspend calls that forward directly
 * to StepRepository, so each caller chooses its own coroutine.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.ViewModel
import com.pelnonix.walk.repository.StepRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StepViewModel @Inject constructor(
    private val stepRepository: StepRepository,
    private val sp: SharedPrefService
) : ViewModel() {
    companion object {
        private const val TAG = "StepViewModel"
    }

    /**
     * The type and page strings pass through unchanged, and nothing is cached or published as
     * state here.
     */
    suspend fun getStepBoard(type: String, page: String) =
        stepRepository.getStepBoard(type, page)

    suspend fun getStepLog(page: String) =
        stepRepository.getStepLog(page)

}
