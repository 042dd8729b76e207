/*
 * Passes BMI, sign-in log and sign-in requests straight through to OtherRepository as suspend
 * calls. The UI gets nullable response beans without using the repository directly.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.ViewModel

import com.pelnonix.walk.data.SignLogBean
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.data.WeightBmiBean
import com.pelnonix.walk.repository.OtherRepository
import com.pelnonix.walk.service.SharedPrefService

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtherViewModel @Inject constructor(
    private val otherRepository: OtherRepository, private val sp: SharedPrefService
) : ViewModel() {

    companion object {
        private const val TAG = "OtherViewModel"
    }

    /**
     * Gender and height are forwarded as the strings given, with no parsing or checks here.
     */
    suspend fun postBmi(gender: String, height: String): WeightBmiBean? = otherRepository.postBmi(gender, height)

    suspend fun getSignLog(): SignLogBean? = otherRepository.getSignLog()

    suspend fun postSignIn(uuid: String): SignedBean? = otherRepository.postSignIn(uuid)

}
