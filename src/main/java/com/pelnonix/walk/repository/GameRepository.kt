/*
 * Declares suspend calls to list game red packets, report a played game ID and claim a packet.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.data.GameRewardBean
import com.pelnonix.walk.data.RewardPostBean

interface GameRepository {
    suspend fun getGameRedPacketList(): GameRewardBean?
    suspend fun postPlayGameID(gameID: String): GameRewardBean?
    suspend fun postGameRedPacket(id: String): RewardPostBean?
}
