/*
 * Updates the player's lifetime statistics once when a game ends, using the game summary and the
 * stored settings. A completion flag on the settings' game session stops the same game from being
 * counted twice. Games played, wins, losses, streaks, average rounds, highest score and average
 * score are updated in place on the loaded stats object. The settings and the stats are then saved
 * in that order. Round counts used here come from the round-end tracking, which must have run for
 * each round beforehand.
 */
package com.fenrivel.sp.domain.game.usecases

import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.fenrivel.sp.domain.utils.getGameResult
import com.fenrivel.sp.domain.utils.getPlayerPoints
import com.sp.domain.game.model.GameResult
import com.sp.domain.game.model.bridge.GameSummary
import com.sp.domain.local.repository.UserStatisticsRepository
import javax.inject.Inject

class TrackGameOverStatsUseCase @Inject constructor(
    private val userStatisticsRepository: UserStatisticsRepository,
    private val gameSettingsRepository: GameSettingsRepository
) : BaseUseCase<Unit, GameSummary>() {
    override suspend fun invoke(params: GameSummary?) {
        // A null summary records nothing.
        params ?: return

        val settings = gameSettingsRepository.getSettings()
        val gameSession = settings.gameSession

        // The flag is set below and saved with the settings, so a repeat call for the same game
        // returns here without touching the stats.
        if (gameSession.isGameCompleted)
            return

        val stats = userStatisticsRepository.getStats()
        gameSession.isGameCompleted = true
        settings.gameSession = gameSession

        // Both counters are incremented before the averages below, so the divisors there already
        // include this game.
        stats.gamesPlayed ++
        stats.persistentGamePlayed ++

        if (stats.gamesPlayed == 1) {
            stats.highestScore = params.getPlayerPoints("me")
            stats.persistentHighestScore = params.getPlayerPoints("me")
        }

        settings.firstGame = false

        // Only a victory or a loss changes counters, and any other result leaves wins, losses and
        // the streak unchanged.
        when(params.getGameResult()) {
            GameResult.VICTORY -> {
                stats.gamesWon ++
                stats.persistentGamesWon ++
                stats.currentWinStreak ++

                if (stats.currentWinStreak > stats.topWinStreak) {
                    stats.topWinStreak = stats.currentWinStreak
                    stats.persistentTopWinStreak = stats.currentWinStreak
                }
            }
            GameResult.LOST -> {
                stats.gamesLost ++
                stats.persistentGamesLost ++
                stats.currentWinStreak = 0
            }
            else -> {
            }
        }

        // Rounds played are summed by the round-end tracking. For example, 7 rounds over 3 games
        // gives 2.333…, stored as 2.33.
        stats.averageRoundsPerGame = (stats.roundsPlayed.toDouble() / stats.gamesPlayed).round(2)
        stats.persistentAverageRoundsPerGame = (stats.roundsPlayed.toDouble() / stats.persistentGamePlayed).round(2)

        val pointsFromPlayer = params.getPlayerPoints("me")

        if (settings.firstGame) {
            stats.highestScore = pointsFromPlayer
            stats.persistentHighestScore = pointsFromPlayer
        } else {
            // The stored highest scores only ever rise.
            if (pointsFromPlayer > stats.highestScore)
                stats.highestScore = pointsFromPlayer
            if (pointsFromPlayer > stats.persistentHighestScore)
                stats.persistentHighestScore = pointsFromPlayer
        }

        // Updates a running mean without storing every score: with an average of 10 over 2 earlier
        // games and 40 points now, (10 × 2 + 40) / 3 = 20.
        stats.averageScore = ((stats.averageScore * (stats.gamesPlayed - 1)) + pointsFromPlayer) / stats.gamesPlayed

        // Clears the per-game round counter that the round-end tracking increments.
        stats.currentSessionRoundsPlayed = 0

        gameSettingsRepository.setSettings(settings)
        userStatisticsRepository.setStats(stats)
    }

    /**
     * Scales by 10 to the power of decimals, rounds to a whole number, then scales back: 3.456
     * with 2 decimals becomes 345.6, then 346, then 3.46.
     */
    fun Double.round(decimals: Int): Double {
        var multiply = 1.0

        for (decimal in 0 until decimals) {
            multiply = multiply.times(10)
        }

        return (kotlin.math.round(multiply.times(this)) / multiply)
    }
}
