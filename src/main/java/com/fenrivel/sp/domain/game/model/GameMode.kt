/*
 * Lists the game modes with their string ids, along with the client settings, profiles, game
 * settings and table that make up a game's configuration.
 */
package com.fenrivel.sp.domain.game.model

import com.fenrivel.sp.domain.local.model.GameSettingsEntity
import com.fenrivel.sp.domain.players.model.PlayerEntity

enum class GameMode(val id: String) {
    CLASSIC("classic"), COINCHE("coinche"), CONTREE("contree");

    companion object {
        /**
         * Returns null for a null or unknown name; matching is exact and case-sensitive.
         */
        fun getByModeName(name: String?): GameMode? = values().find { it.id == name }
    }
}

data class GameClientSettings(val language: String, val sound: Boolean)

data class GameConfigurationEntity(
    val gameClientSettings: GameClientSettings,
    val gameProfiles: List<PlayerEntity>,
    val gameSettings: GameSettingsEntity,
    val table: String
)
