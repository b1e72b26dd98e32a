/*
 * Keeps the four seats' players in preferences under "players". When nothing is stored, it falls
 * back to seat-named defaults that use the first four of six bundled avatars. savePlayer reads the
 * current list, replaces the player with the same id and writes the whole list back.
 */
package com.fenrivel.sp.data.players.repository

import android.content.Context
import com.fenrivel.sp.data.local.read
import com.fenrivel.sp.data.local.write
import com.fenrivel.sp.domain.players.model.AvatarEntity
import com.fenrivel.sp.domain.players.model.PlayerEntity
import com.fenrivel.sp.domain.players.repository.PlayersRepository
import com.sp.presentation.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PlayersRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PlayersRepository {

    // Until a player is saved, each seat has its position as name and an avatar of its own.
    override suspend fun getPlayers(): List<PlayerEntity> {
        val avatars = getAvatars()
        // Defaults are built on every read, even when a saved list replaces them. Seat i gets
        // avatar i, so "me" (south) gets avatar_1 and east gets avatar_4.
        val defaults = listOf(
            "me" to R.string.southPosition,
            "west" to R.string.westPosition,
            "north" to R.string.northPosition,
            "east" to R.string.eastPosition
        ).mapIndexed { i, (id, name) -> PlayerEntity(id, context.getString(name), avatars[i].resourceId, avatars[i].name) }
        // Read as an array because Gson is given only a class; a stored list replaces the defaults
        // whole.
        return context.read("players", defaults.toTypedArray()).toList()
    }

    /**
     * A player whose id matches no seat is not added, and the list is written back unchanged.
     */
    override suspend fun savePlayer(player: PlayerEntity) =
        context.write("players", getPlayers().map { if (it.id == player.id) player else it })

    /**
     * Each avatar is named by its 1-based position, so the first is avatar_1.
     */
    override suspend fun getAvatars() = listOf(
        R.drawable.avatar_1,
        R.drawable.avatar_2,
        R.drawable.avatar_3,
        R.drawable.avatar_4,
        R.drawable.avatar_5,
        R.drawable.avatar_6
    ).mapIndexed { i, id -> AvatarEntity(id, "avatar_${i + 1}") }
}
