/*
 * Calls the round-end and game-over statistics use cases directly on repositories over the test
 * application, without starting the activity, and then checks the stored statistics. Rounds and
 * games are built as bridge models, and summary gives "me" the chosen points and winner flag
 * against "west" with 10 points. The streak test starts a new session before each later game,
 * because the test before it shows a second identical report being counted only once.
 */
package com.fenrivel.sp.domain.game

import com.fenrivel.sp.AppTest
import com.fenrivel.sp.data.local.repository.GameSettingsRepositoryImpl
import com.fenrivel.sp.data.local.repository.UserStatisticsRepositoryImpl
import com.fenrivel.sp.domain.game.model.GameMode
import com.fenrivel.sp.domain.game.usecases.TrackGameOverStatsUseCase
import com.fenrivel.sp.domain.game.usecases.TrackRoundEndStatsUseCase
import com.fenrivel.sp.domain.local.model.GameSessionEntity
import com.sp.domain.game.model.bridge.GameSummary
import com.sp.domain.game.model.bridge.GameSummaryPlayer
import com.sp.domain.game.model.bridge.RoundEndData
import com.sp.domain.game.model.bridge.RoundSummary
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TrackStatsRulesTest : AppTest() {
    private val gameSettingsRepository get() = GameSettingsRepositoryImpl(app)
    private val statsRepository get() = UserStatisticsRepositoryImpl(app)
    private val trackRound get() = TrackRoundEndStatsUseCase(gameSettingsRepository, statsRepository)
    private val trackGame get() = TrackGameOverStatsUseCase(statsRepository, gameSettingsRepository)

    /**
     * When neither flag is set no player won, which is the case the last test covers.
     */
    private fun summary(points: Int, meWon: Boolean, otherWon: Boolean) =
        GameSummary(listOf(GameSummaryPlayer("me", points, meWon), GameSummaryPlayer("west", 10, otherWon)))

    private fun newSession() = runBlocking {
        // Reads the current settings, replaces only the session and stores them back.
        gameSettingsRepository.setSettings(gameSettings.apply { gameSession = GameSessionEntity() })
    }

    @Test
    fun aRoundReportedTwiceCountsOnceAndCoincheCountsByMode() = runBlocking {
        gameSettingsRepository.setSettings(gameSettings.apply { mode = GameMode.CONTREE.id })
        // The same round number is reported twice, and the checks below expect a single round to
        // be counted.
        trackRound(RoundSummary(RoundEndData(4, coinche = true)))
        trackRound(RoundSummary(RoundEndData(4, coinche = true)))
        with(stats) {
            assertEquals(1, roundsPlayed)
            assertEquals(1, currentSessionRoundsPlayed)
            assertEquals(4, maxRoundsPerGame)
            // In CONTREE mode a coinche flag counts as a successful contre, not as a coinche.
            assertEquals(1, successfulContre)
            assertEquals(0, successfulCoinche)
        }
    }

    @Test
    fun theFirstGameSeedsTheHighScoreAndIsCountedOnce() = runBlocking {
        trackGame(summary(80, meWon = true, otherWon = false))
        // The same summary again changes neither the game count nor the scores.
        trackGame(summary(80, meWon = true, otherWon = false))
        assertEquals(1, stats.gamesPlayed)
        assertEquals(80, stats.highestScore)
        assertEquals(80, stats.persistentHighestScore)
        assertFalse(gameSettings.firstGame)
    }

    @Test
    fun aLossResetsTheStreakButKeepsTheTopStreak() = runBlocking {
        // Trace: the 90-point win gives streak 1 and high score 90. The 100-point win gives streak
        // 2, top streak 2 and high score 100. The 40-point loss sets the streak to 0 and counts
        // one loss, while the top streak and both scores stay.
        trackGame(summary(90, meWon = true, otherWon = false))
        newSession()
        trackGame(summary(100, meWon = true, otherWon = false))
        newSession()
        trackGame(summary(40, meWon = false, otherWon = true))
        with(stats) {
            assertEquals(0, currentWinStreak)
            assertEquals(2, topWinStreak)
            assertEquals(1, gamesLost)
            assertEquals(100, highestScore)
            assertEquals(100, persistentHighestScore)
        }
    }

    @Test
    fun aResultThatIsNeitherOnlyCountsTheGame() = runBlocking {
        // The game is counted as played but neither as won nor lost, and the streak stays 0.
        trackGame(summary(50, meWon = false, otherWon = false))
        with(stats) {
            assertEquals(1, gamesPlayed)
            assertEquals(0, gamesWon)
            assertEquals(0, gamesLost)
            assertEquals(0, currentWinStreak)
        }
    }
}
