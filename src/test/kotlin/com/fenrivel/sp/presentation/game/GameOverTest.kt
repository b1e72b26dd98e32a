/*
 * Plays whole games through the bridge as Engine sends them, then checks the interstitial that
 * follows and the statistics that are stored and handed back to the engine. Each game ends with
 * gameEnd, a game result and roundStart, and the interstitial must be closed before play resumes.
 */
package com.fenrivel.sp.presentation.game

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.fenrivel.sp.AppTest
import com.google.gson.JsonParser
import com.sp.belote.deluxe.pixtel.NavMainDirections
import com.sp.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GameOverTest : AppTest() {

    /** Waits out the interstitial's countdown and fades, then closes it. */
    private fun closeInterstitial() {
        // Fails early if the end of the game did not lead to the interstitial.
        assertEquals(R.id.interstitialDialog, destination)
        idle(3000)
        click(dialogView(R.id.close))
    }

    @Test
    fun roundsAndTwoGamesLeaveTheirStatistics() {
        start()
        // A null result arrives before any game. The test only requires that it crash nothing and
        // not be counted, since two games are expected at the end.
        engine.bridge.gameResult(null)
        engine.bridge.gameReady()
        engine.roundEnd(1)
        engine.roundEnd(2, coinche = true)
        // Round 2 is reported again, so the first game counts 2 rounds, not 3.
        engine.roundEnd(2)
        engine.bridge.gameEnd()
        // Here roundStart comes before the result; the second game sends them in the other order,
        // and both reach the interstitial.
        engine.bridge.roundStart()
        engine.gameResult(162, 0, won = true)
        idle()
        closeInterstitial()
        // The first argument is a JSON string, so it is parsed a second time to reach the object.
        val params = JsonParser.parseString(engine.lastArguments("resumeGame")!![0].asString).asJsonObject
        assertEquals("VICTORY", params["result"].asString)
        assertEquals(162, params["points"].asInt)
        assertEquals(1, params["statistics"].asJsonObject["gamesWon"].asInt)

        navHost.navController.navigate(NavMainDirections.newGameDialog())
        idle()
        click(dialogView(R.id.btnNewGame))
        (1..3).forEach { engine.roundEnd(it) }
        engine.bridge.gameEnd()
        engine.gameResult(70, 92, won = false)
        engine.bridge.roundStart()
        idle()
        closeInterstitial()

        with(stats) {
            assertEquals(2, gamesPlayed)
            assertEquals(1, gamesWon)
            assertEquals(1, gamesLost)
            // 2 rounds from the first game plus 3 from the second give 5, and 5 over 2 games gives
            // the 2.5 below.
            assertEquals(5, roundsPlayed)
            assertEquals(3, maxRoundsPerGame)
            assertEquals(2.5, averageRoundsPerGame, 0.0)
            assertEquals(162, highestScore)
            // (162 + 70) / 2 = 116.
            assertEquals(116.0, averageScore, 0.0)
            assertEquals(1, topWinStreak)
            assertEquals(0, currentWinStreak)
            // The coinche flag in the first game, sent in the default mode, is expected not to
            // count.
            assertEquals(0, successfulCoinche)
        }
    }

    @Test
    fun roundStartWithoutGameEndShowsAPlainInterstitialThatOpensItsAdAndResumes() {
        installBrowser()
        start()
        // roundStart arrives with no gameEnd before it.
        engine.bridge.roundStart()
        idle()
        assertEquals(R.id.interstitialDialog, destination)
        assertTrue(dialogView<View>(R.id.adsPreviewText).isVisible)
        assertFalse(dialogView<View>(R.id.interstitialImage).isVisible)

        // After three seconds the image replaces the preview text and can be clicked.
        idle(3000)
        assertTrue(dialogView<View>(R.id.interstitialImage).isVisible)
        click(dialogView(R.id.interstitialImage))
        val intent = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.more_games), intent.dataString)
        // The view intent is aimed at the installed browser's package.
        assertEquals(BROWSER, intent.`package`)

        click(dialogView(R.id.close))
        assertEquals(R.id.mainGame, destination)
        // Without a finished game, resumeGame gets an empty string instead of the result JSON.
        assertEquals("", engine.lastArguments("resumeGame")!![0].asString)
    }
}
