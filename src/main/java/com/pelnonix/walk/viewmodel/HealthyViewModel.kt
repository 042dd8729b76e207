/*
 * Backs the health screens by turning repository flows and locally computed BMI into states passed
 * to setDataState. Network work (posting BMI, loading sleep logs, adding sleep time, loading
 * audio) is delegated to HealthyRepository, and every value its flows emit is forwarded unchanged.
 * BMI is computed here from the current user's profile held by SharedPrefService. Results are
 * wrapped in HealthyState subtypes so observers can tell requests apart.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.BmiData
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.MusicData
import com.pelnonix.walk.data.SleepLogData
import com.pelnonix.walk.data.WeightBmiBean
import com.pelnonix.walk.repository.HealthyRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class HealthyViewModel @Inject constructor(
    private val healthyRepository: HealthyRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    /**
     * Collects the repository flow in viewModelScope, so collection is cancelled when the
     * ViewModel is cleared; each emission, including any loading or error state, goes straight to
     * setDataState.
     */
    fun postBmi(gender: String, height: String) {
        healthyRepository.postBmi(gender, height).onEach {
            setDataState(it)
        }.launchIn(viewModelScope)
    }

    fun getBmiInHealthy() {
        viewModelScope.launch {
            // A missing user or an unparsable height or weight string becomes 0f, which sends the
            // calculation below to the -1 branch; gender falls back to UnKnow.
            val height = sp.getCurrentUser()?.height?.toFloatOrNull() ?: 0f
            val weight = sp.getCurrentUser()?.weight?.toFloatOrNull() ?: 0f
            val gender = sp.getCurrentUser()?.gender ?: GenderType.UnKnow
            // Height is stored in centimetres; -1 means the BMI cannot be computed
            val bmi = if (height > 0 && weight > 0) {
                val heightM = height / 100
                // Example: height 170 and weight 65 give heightM 1.7 and 65 / 1.7 / 1.7 ≈ 22.49.
                weight / heightM / heightM
            } else -1f
            val data = BmiData(height, weight, gender, bmi)
            setDataState(HealthyState.HealthyGetBmiState(data))
        }
    }

    /**
     * Performs the same calculation as getBmiInHealthy but emits LoadingState first and wraps the
     * result in HealthyCalBmiState, so observers can tell the two requests apart.
     */
    fun calBmiInHealthy() {
        viewModelScope.launch {
            setDataState(LoadingState)
            val height = sp.getCurrentUser()?.height?.toFloatOrNull() ?: 0f
            val weight = sp.getCurrentUser()?.weight?.toFloatOrNull() ?: 0f
            val gender = sp.getCurrentUser()?.gender ?: GenderType.UnKnow
            // Height is stored in centimetres; -1 means the BMI cannot be computed
            val bmi = if (height > 0 && weight > 0) {
                val heightM = height / 100
                weight / heightM / heightM
            } else -1f
            val data = BmiData(height, weight, gender, bmi)
            setDataState(HealthyState.HealthyCalBmiState(data))
        }
    }

    fun getSleepList() {
        healthyRepository.getSleepList().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * The start and end strings go to the repository as given, with no parsing or ordering check
     * here.
     */
    fun addSleepTime(start: String, end: String) {
        healthyRepository.addSleepTime(start, end).onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getAudioList() {
        healthyRepository.getAudioList().onEach { setDataState(it) }.launchIn(viewModelScope)
    }

    /**
     * Each subtype wraps one result type, so observers can match on the subtype to tell which
     * request produced it.
     */
    sealed class HealthyState : DataState {
        data class WeightDataState(val result: BaseResponse<WeightBmiBean>) : HealthyState()

        data class HealthyGetBmiState(val result: BmiData) : HealthyState()

        data class HealthyCalBmiState(val result: BmiData) : HealthyState()

        data class AddSleepTimeState(val result: CodeResponse) : HealthyState()

        data class HealthySleepLogState(val result: BaseResponse<SleepLogData>) :
            HealthyState()

        data class HealthyAudiosState(val result: BaseResponse<MusicData>) : HealthyState()
    }
}
