/*
 * Contract for fetching configuration together with its report-time settings.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.data.RptTimeBean

interface ConfigRepository {
    suspend fun getConfigWithRptTime(): RptTimeBean?
}
