/*
 * Connects sport screens to SportRepository. Saving a finished sport also reports it, and the
 * report flow and the log flow are both collected in viewModelScope. Every value they emit goes to
 * setDataState, and collection ends when the view model is cleared.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.repository.SportRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SportViewModel @Inject constructor(
    private val sportRepository: SportRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    fun addSport(sportBean: SportBean) {
        // The local save runs in its own coroutine, so postSports below starts without waiting for
        // the save to finish.
        viewModelScope.launch {
            sportRepository.addSport(sportBean)
        }
        // Reports the same record as strings: pace, raw time, calories, and distance formatted
        // with the "#0.00" pattern.
        postSports(
            sportBean.getPace(),
            sportBean.time.toString(),
            sportBean.displayCalories(),
            sportBean.displayKilometer("#0.00")
        )
    }

    fun postSports(speed: String, duration: String, calorie: String, mileage: String) {
        sportRepository.postSports(speed, duration, calorie, mileage)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each list from the repository is wrapped in SportLogsState before it is published, while
     * postSports passes its emissions through unchanged.
     */
    fun getSportsAsFlow() {
        sportRepository.getSportsAsFlow()
            .onEach { setDataState(SportState.SportLogsState(it)) }
            .launchIn(viewModelScope)
    }


    /**
     * Lets observers of the data state tell the log list apart from the report result.
     */
    sealed class SportState : DataState {
        data class SportLogsState(val result: List<SportBean>) : SportState()
        data class PostSportsState(val result: CodeResponse) : SportState()
    }
}
