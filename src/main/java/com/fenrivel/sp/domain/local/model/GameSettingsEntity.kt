/*
 * Mutable settings records that are stored whole; use cases change them by reading one, changing
 * fields in place and writing it back.
 */
package com.fenrivel.sp.domain.local.model

import com.fenrivel.sp.domain.game.model.GameMode
import com.fenrivel.sp.domain.game.model.bridge.SaveDataEntity

data class GameSettingsEntity(
    var gameSession: GameSessionEntity = GameSessionEntity(),
    var firstGame: Boolean = true,
    var mode: String = GameMode.CLASSIC.id,
    var options: MutableMap<String, Boolean> = mutableMapOf(),
    var pendingOptions: MutableMap<String, Boolean> = mutableMapOf(),
    var table: String = "belote",
    var savedGame: SaveDataEntity? = null,
    var isAdsRemoved: Boolean = false
)

data class GameSessionEntity(
    var isGameCompleted: Boolean = false,
    val currentPlayedRounds: MutableList<Int> = mutableListOf()
)

data class UserEntity(val wallet: WalletEntity = WalletEntity())

data class WalletEntity(val isPremium: Boolean = false)

data class AppSettingsEntity(
    var sound: Boolean = true,
    var languageId: Int? = null,
    var updatesRejected: Boolean = false,
    var appUpdated: Boolean = false,
    var shouldUpdate: Boolean = false,
    var isDevEnabled: Boolean = false
)
