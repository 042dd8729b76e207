/*
 * Hilt provides this ViewModel, whose single call passes through to ConfigRepository and must run
 * in a coroutine.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.ViewModel
import com.pelnonix.walk.data.RptTimeBean
import com.pelnonix.walk.repository.ConfigRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfigViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val sp: SharedPrefService,
) : ViewModel(){

    companion object{

        private const val TAG = "ConfigViewModel"
    }

    /**
     * Returns the repository's result unchanged, null included, with no caching here.
     */
    suspend fun getConfigWithRptTime(): RptTimeBean? = configRepository.getConfigWithRptTime()

}
