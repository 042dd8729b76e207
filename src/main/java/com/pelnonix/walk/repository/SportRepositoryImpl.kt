/*
 * Joins a remote SportsApi and a local SportBeanDao. postSports emits LoadingState and then the
 * API reply wrapped in PostSportsState, while addSport and getSportsAsFlow go straight to the DAO.
 * A posted session is stored locally only if the caller also calls addSport.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.data.dao.SportBeanDao
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.viewmodel.SportViewModel
import com.pelnonix.walk.web.api.SportsApi

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SportRepositoryImpl @Inject constructor(
    private val sportsApi: SportsApi,
    private val sportDao: SportBeanDao
) : SportRepository {

    override fun postSports(
        speed: String,
        duration: String,
        calorie: String,
        mileage: String
    ): Flow<DataState> = flow {
        emit(LoadingState)
        emit(
            SportViewModel.SportState.PostSportsState(
                sportsApi.postSports(
                    speed,
                    duration,
                    calorie,
                    mileage
                )
            )
        )
    }.catchFlowOnIO()

    override suspend fun addSport(sportBean: SportBean) {
        sportDao.insert(sportBean)
    }

    /**
     * If the DAO flow throws, catch emits one empty list and the flow then ends, so collectors see
     * no sports instead of an exception. flowOn runs the query and the catch on IO.
     */
    override fun getSportsAsFlow(): Flow<List<SportBean>> {
        return sportDao.getSportsAsFlow()
            .catch { emit(emptyList()) }
            .flowOn(Dispatchers.IO)
    }
}
