/*
 * Implements GameRepository by passing each call to the injected GameApi and unwrapping its
 * response. All three methods have the same shape: call the API inside try, and return the
 * response's data only when its code equals 1, otherwise null. Exceptions thrown by the call go to
 * tryCatchException and also become null, so a null result can mean either a failed request or a
 * rejected one.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.extension.tryCatchException
import com.pelnonix.walk.data.GameRewardBean
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.web.api.GameApi
import javax.inject.Inject

class GameRepositoryImpl @Inject constructor(
    private val gameApi: GameApi,
) : GameRepository {
    companion object {
        const val TAG = "ConfigRepository"
    }

    override suspend fun getGameRedPacketList(): GameRewardBean? {
        return try {
            gameApi.getGameRedPacketList().run {
                // A response with code 0, for example, gives null even when its data is set.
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

    override suspend fun postPlayGameID(gameID: String): GameRewardBean? {
        return try {
            gameApi.postPlayGameID(gameID).run {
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

    override suspend fun postGameRedPacket(id: String): RewardPostBean? {
        return try {
            gameApi.postGameRedPacket(id).run {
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
