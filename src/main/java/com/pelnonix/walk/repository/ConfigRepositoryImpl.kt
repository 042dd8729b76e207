/*
 * Fetches the report-time config through ConfigApi. It returns the payload only when the response
 * code is 1. Any other code gives null, and an exception gives null after it is passed to
 * tryCatchException, so callers never see the error.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.extension.tryCatchException
import com.pelnonix.walk.data.RptTimeBean
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.web.api.ConfigApi

import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    private val configApi: ConfigApi,
    private val sp: SharedPrefService
) : ConfigRepository {

    companion object {
        const val TAG = "ConfigRepository"
    }

    override suspend fun getConfigWithRptTime(): RptTimeBean? {
        return try {
            val response = configApi.getConfigWithRptTime()
            response.run {
                if (code == 1) data
                else null
            }
        } catch (e: Exception) {
            e.tryCatchException()
            null
        }
    }
}
