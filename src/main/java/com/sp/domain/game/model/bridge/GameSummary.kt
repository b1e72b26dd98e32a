/*
 * Holds the value types passed between the game and the app: a finished game's player results, a
 * round's end data, the configuration used to start a game, and the game-over result. Every
 * default argument is empty or zero, so the summary and round types can be built with no
 * arguments.
 */
package com.sp.domain.game.model.bridge

import com.fenrivel.sp.domain.game.model.GameClientSettings
import com.fenrivel.sp.domain.local.model.GameSettingsEntity
import com.fenrivel.sp.domain.players.model.PlayerEntity
import com.sp.domain.game.model.GameResult
import com.sp.domain.local.model.UserStatisticsEntity

data class GameSummary(val players: List<GameSummaryPlayer> = emptyList())

data class GameSummaryPlayer(val id: String = "", val points: Int = 0, val winner: Boolean = false)

data class RoundSummary(val roundEndData: RoundEndData = RoundEndData())

data class RoundEndData(val currentRound: Int = 0, val coinche: Boolean = false)

data class BridgeGameConfiguration(
    val gameClientSettings: GameClientSettings,
    val gameProfiles: List<PlayerEntity>,
    val settings: GameSettingsEntity
)

/**
 * GetGameOverParamsUseCase fills points with the points of the summary player whose id is "me",
 * and statistics with the statistics read after the game has been counted.
 */
data class GameOverParams(val result: GameResult, val points: Int, val statistics: UserStatisticsEntity)
