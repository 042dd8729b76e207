/*
 * Declares suspend calls to read the sign-in log, submit a sign-in and submit BMI inputs, each
 * nullable.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.data.SignLogBean
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.data.WeightBmiBean

interface OtherRepository {
    suspend fun getSignLog(): SignLogBean?
    suspend fun postSignIn(uuid: String): SignedBean?
    suspend fun postBmi(gender: String, height: String): WeightBmiBean?
}
