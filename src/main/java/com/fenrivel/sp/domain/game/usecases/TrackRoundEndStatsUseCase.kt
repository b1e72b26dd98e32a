/*
 * Records statistics at the end of each round, counting each round number at most once per game
 * session. The session's list of played rounds in the settings is used to skip rounds already
 * counted. For a new round, the maximum round reached, the successful coinche or contre counters
 * and the round counters are updated. The round number is added to the session, and both settings
 * and stats are saved.
 */
package com.fenrivel.sp.domain.game.usecases

import com.fenrivel.sp.domain.game.model.GameMode
import com.fenrivel.sp.domain.local.repository.GameSettingsRepository
import com.fenrivel.sp.domain.utils.BaseUseCase
import com.sp.domain.game.model.bridge.RoundSummary
import com.sp.domain.local.repository.UserStatisticsRepository
import javax.inject.Inject

class TrackRoundEndStatsUseCase @Inject constructor(
    private val gameSettingsRepository: GameSettingsRepository,
    private val userStatisticsRepository: UserStatisticsRepository
) : BaseUseCase<Unit, RoundSummary>() {
    override suspend fun invoke(params: RoundSummary?) {
        params ?: return

        val stats = userStatisticsRepository.getStats()
        val settings = gameSettingsRepository.getSettings()

        params.let {
            val gameSession = settings.gameSession

            // A summary repeated for a round number already in the session changes nothing and
            // saves nothing.
            if (!gameSession.currentPlayedRounds.contains(it.roundEndData.currentRound)) {
                if (it.roundEndData.currentRound > stats.maxRoundsPerGame)
                    stats.maxRoundsPerGame = it.roundEndData.currentRound

                // The same coinche flag counts toward coinche or contre depending on the stored
                // game mode. In any other mode it is not counted.
                if (params.roundEndData.coinche && GameMode.getByModeName(settings.mode) == GameMode.COINCHE) {
                    stats.persistentSuccessfulCoinche ++
                    stats.successfulCoinche ++
                } else if (params.roundEndData.coinche && GameMode.getByModeName(settings.mode) == GameMode.CONTREE) {
                    stats.persistentSuccessfulContre ++
                    stats.successfulContre ++
                }

                stats.roundsPlayed ++
                stats.currentSessionRoundsPlayed ++

                gameSession.currentPlayedRounds.add(it.roundEndData.currentRound)

                // The settings and stats are saved only when a new round was recorded.
                settings.gameSession = gameSession
                gameSettingsRepository.setSettings(settings)
                userStatisticsRepository.setStats(stats)
            }
        }
    }
}
