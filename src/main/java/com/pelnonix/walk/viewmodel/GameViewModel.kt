/*
 * Exposes GameRepository's game reward calls to the UI as suspend functions. Each one passes its
 * argument on unchanged and returns the repository's nullable result, so callers must run them
 * inside a coroutine.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.ViewModel

import com.pelnonix.walk.data.GameRewardBean
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.repository.GameRepository
import com.pelnonix.walk.service.SharedPrefService

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GameViewModel @Inject constructor(
    private val gameRepository: GameRepository, private val sp: SharedPrefService
) : ViewModel() {

    companion object {
        private const val TAG = "GameViewModel"
    }

    suspend fun getGameRedPacketList(): GameRewardBean? = gameRepository.getGameRedPacketList()

    /**
     * Sends a game id and returns the same bean type as the red-packet list.
     */
    suspend fun postPlayGameID(gameID: String): GameRewardBean? =
        gameRepository.postPlayGameID(gameID)

    suspend fun postGameRedPacket(uuid: String): RewardPostBean? =
        gameRepository.postGameRedPacket(uuid)


}
