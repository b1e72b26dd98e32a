/*
 * Checks the navigation bar and the New game dialog. In portrait the bar is Compose content
 * clicked by its label through Screen, and in landscape it is a row of plain buttons. The dialog's
 * choices are checked by what they send to the engine and what they leave in the stored statistics
 * and settings.
 */
package com.fenrivel.sp.presentation.newgame

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.fenrivel.sp.AppTest
import com.fenrivel.sp.start.Screen
import com.sp.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class NewGameTest : AppTest() {

    /**
     * Screen.click finds the first semantics node with that text and a click action, and idle then
     * runs the navigation it triggers.
     */
    private fun clickBar(text: String) {
        Screen.click(activity.findViewById<ComposeView>(R.id.navigationView), text)
        idle()
    }

    private fun openNewGame() {
        // A streak of 3 is stored first so that a reset to 0 can be seen.
        stats = stats.apply { currentWinStreak = 3 }
        clickBar("New game")
        assertEquals(R.id.newGameDialog, destination)
    }

    @Test
    fun theStandardBarOpensNewGameRemoveAdsAndSettings() {
        start()
        listOf("New game" to R.id.newGameDialog, "Remove ads" to R.id.removeAdsDialog, "Settings" to R.id.settingsDialog)
            .forEach { (text, dialog) ->
                clickBar(text)
                assertEquals(dialog, destination)
                // Returns to the game screen so each button is clicked from the same place.
                navHost.navController.popBackStack()
                idle()
            }
    }

    @Test
    @Config(qualifiers = "land")
    fun theSmallBarOpensNewGameRemoveAdsAndSettings() {
        start()
        listOf(R.id.btnNewGame to R.id.newGameDialog, R.id.btnRemoveAds to R.id.removeAdsDialog, R.id.btnSettings to R.id.settingsDialog)
            .forEach { (button, dialog) ->
                click(activity.findViewById(button))
                assertEquals(dialog, destination)
                navHost.navController.popBackStack()
                idle()
            }
    }

    @Test
    fun newGameStartsAFreshDealAndResetsTheStreak() {
        start()
        openNewGame()
        click(dialogView(R.id.close))
        // Closing the dialog without choosing keeps the streak.
        assertEquals(3, stats.currentWinStreak)
        engine.saveData("deal-1", "round-2")
        openNewGame()
        click(dialogView(R.id.btnNewGame))
        assertEquals(R.id.mainGame, destination)
        // A fresh deal is started with an empty string and clears the saved game, and resumeGame
        // is then the last call into the page.
        assertEquals("", engine.lastArguments("startNewGame")!![0].asString)
        assertEquals(0, stats.currentWinStreak)
        assertNull(gameSettings.savedGame)
        assertTrue(engine.calls.last().startsWith("resumeGame("))
    }

    @Test
    fun sameDealKeepsTheDealOnly() {
        start()
        engine.saveData("deal-1", "round-2")
        openNewGame()
        // Same deal keeps the saved deal but drops the saved state, and it still resets the
        // streak.
        click(dialogView(R.id.btnSameDeal))
        assertEquals(R.id.mainGame, destination)
        assertTrue(engine.calls.any { it.startsWith("startNewGame(") })
        assertEquals(0, stats.currentWinStreak)
        assertEquals("deal-1", gameSettings.savedGame!!.deal)
        assertNull(gameSettings.savedGame!!.state)
    }

    @Test
    fun theBannerOpensTheBrowserWithoutPremiumAndIsGoneWithIt() {
        installBrowser()
        start()
        openNewGame()
        val frame = dialogView<ViewGroup>(R.id.newGameAdBannerFrame)
        // Without premium the frame holds one banner view.
        assertEquals(1, frame.childCount)
        click(frame)
        val intent = nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.more_games), intent.dataString)

        navHost.navController.popBackStack()
        // The dialog is closed first so that it can be opened again as a premium user.
        setPremium()
        openNewGame()
        // With premium the frame is not in the dialog at all, so findViewById gives null.
        assertNull(dialog.requireView().findViewById(R.id.newGameAdBannerFrame))
    }
}
