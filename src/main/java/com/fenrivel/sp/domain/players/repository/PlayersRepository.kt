/*
 * Suspending access to the stored players and the avatar choices; savePlayer takes one player per
 * call.
 */
package com.fenrivel.sp.domain.players.repository

import com.fenrivel.sp.domain.players.model.AvatarEntity
import com.fenrivel.sp.domain.players.model.PlayerEntity

interface PlayersRepository {
    suspend fun getPlayers(): List<PlayerEntity>
    suspend fun savePlayer(player: PlayerEntity)
    suspend fun getAvatars(): List<AvatarEntity>
}
