/*
 * Implements OtherRepository on top of the injected OtherApi, with the same unwrap rule in each
 * method. A call returns the response's data only when code is 1, and any other code yields null.
 * Exceptions from the API are handed to tryCatchException and then also yield null, so null covers
 * both a failure and a rejection.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.extension.tryCatchException
import com.pelnonix.walk.data.SignLogBean
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.data.WeightBmiBean
import com.pelnonix.walk.web.api.OtherApi
import javax.inject.Inject

class OtherRepositoryImpl @Inject constructor(
    private val otherApi: OtherApi,
) : OtherRepository {

    override suspend fun getSignLog(): SignLogBean? {
        return try {
            otherApi.getSignLog().run {
                if (code == 1) {
                    data
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.tryCatchException()
            null
        }
    }

    override suspend fun postSignIn(id: String): SignedBean? {
        return try {
            otherApi.postSignIn(id).run {
                if (code == 1) {
                    data
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.tryCatchException()
            null
        }
    }

    override suspend fun postBmi(gender: String, height: String): WeightBmiBean? {
        return try {
            // Gender and height are passed to the API unchanged as strings, with no parsing or
            // checks here.
            otherApi.postBmi(gender, height).run {
                if (code == 1) {
                    data
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.tryCatchException()
            null
        }
    }
}
