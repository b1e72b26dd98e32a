/*
 * Opens the settings dialog over the game screen and checks its game and app settings lists, the
 * player and language pickers, and what reaches the engine once the dialog closes. Rows are found
 * by the text they show in a RecyclerView. After each change the tests read either the stored
 * settings or the next configuration sent to the page. The dialog is closed with its close
 * control, which must lead back to the game screen.
 */
package com.fenrivel.sp.presentation.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenrivel.sp.AppTest
import com.fenrivel.sp.data.local.repository.GameSettingsRepositoryImpl
import com.fenrivel.sp.domain.game.model.GameMode
import com.sp.belote.deluxe.pixtel.NavMainDirections
import com.sp.presentation.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {

    private fun openSettings() {
        // Navigates straight to the dialog instead of going through the bar.
        navHost.navController.navigate(NavMainDirections.settingsDialog())
        idle()
        assertEquals(R.id.settingsDialog, destination)
    }

    private fun closeDialog() {
        click(dialogView(R.id.close))
        assertEquals(R.id.mainGame, destination)
    }

    /**
     * Reads only the children the RecyclerView has laid out, so rows outside the visible area
     * would be missing.
     */
    private fun texts(listId: Int, textId: Int) =
        dialogView<RecyclerView>(listId).children.map { it.findViewById<TextView>(textId).text.toString() }.toList()

    /**
     * Throws NoSuchElementException when no laid-out row shows that text.
     */
    private fun row(listId: Int, textId: Int, text: String): View =
        dialogView<RecyclerView>(listId).children.first { it.findViewById<TextView>(textId).text == text }

    private fun toggle(text: String) = click(row(R.id.gameSettings, R.id.tvTitle, text).findViewById(R.id.swToggle))

    /**
     * The confirm button must stay hidden until change has edited the player and be shown
     * afterwards. Confirming returns to the settings dialog.
     */
    private fun changePlayer(name: String, change: () -> Unit) {
        click(row(R.id.playersRecyclerView, R.id.playerNameText, name))
        assertEquals(R.id.playerChangeDialog, destination)
        assertFalse(dialogView<View>(R.id.confirmButton).isVisible)
        change()
        idle()
        assertTrue(dialogView<View>(R.id.confirmButton).isVisible)
        click(dialogView(R.id.confirmButton))
        assertEquals(R.id.settingsDialog, destination)
    }

    @Test
    fun rowsShowOnlyForTheirGameModeAndDisabledPagesAreDimmed() {
        start()
        openSettings()
        // In the default mode these four rows show, and the Game modes row is dimmed to half
        // opacity.
        assertEquals(listOf("Game modes", "Declarations", "All trumps, no trumps", "Counterclockwise"), texts(R.id.gameSettings, R.id.tvTitle))
        assertEquals(0.5f, row(R.id.gameSettings, R.id.tvTitle, "Game modes").alpha)
        closeDialog()

        // Stores COINCHE as the mode, so the reopened dialog shows Match score in place of
        // Declarations.
        runBlocking { GameSettingsRepositoryImpl(app).setSettings(gameSettings.apply { mode = GameMode.COINCHE.id }) }
        openSettings()
        assertEquals(listOf("Game modes", "Match score", "All trumps, no trumps", "Counterclockwise"), texts(R.id.gameSettings, R.id.tvTitle))
    }

    @Test
    fun soundGoesOffThenOnAndTheEngineIsTold() {
        start()
        openSettings()
        // This is a lambda because closing and reopening the dialog creates new views, so the
        // switch must be found again each time.
        val sound = { row(R.id.appSettings, R.id.tvTitle, "Sounds").findViewById<View>(R.id.swToggle) }
        click(sound())
        assertFalse(appSettings.sound)
        closeDialog()
        // Closing the dialog sends the changed sound setting in the next configuration.
        assertFalse(configuration["gameClientSettings"].asJsonObject["sound"].asBoolean)

        openSettings()
        click(sound())
        closeDialog()
        assertTrue(configuration["gameClientSettings"].asJsonObject["sound"].asBoolean)
    }

    @Test
    fun aGameOptionWaitsForTheNextNewGame() {
        start()
        openSettings()
        toggle("Declarations")
        closeDialog()
        // The option is kept pending, and the engine's options do not contain it yet.
        assertEquals(true, gameSettings.pendingOptions["declaration"])
        assertNull(configuration["settings"].asJsonObject["options"].asJsonObject["declaration"])

        navHost.navController.navigate(NavMainDirections.newGameDialog())
        idle()
        click(dialogView(R.id.btnNewGame))
        // Starting a new game moves the pending option into the options sent to the engine and
        // empties the pending set.
        assertTrue(gameSettings.pendingOptions.isEmpty())
        assertTrue(configuration["settings"].asJsonObject["options"].asJsonObject["declaration"].asBoolean)
    }

    @Test
    fun playersAreRenamedABlankNameIsRefusedAndAnAvatarChanges() {
        start()
        openSettings()
        click(row(R.id.appSettings, R.id.tvTitle, "Players"))
        // The default names come in seat order.
        assertEquals(listOf("South", "West", "North", "East"), texts(R.id.playersRecyclerView, R.id.playerNameText))

        changePlayer("West") { dialogView<EditText>(R.id.playerNameText).setText("Bob") }
        changePlayer("North") {
            val name = dialogView<EditText>(R.id.playerNameText)
            // A blank name is refused: the field goes back to North and confirm stays hidden.
            name.setText("")
            idle()
            assertEquals("North", name.text.toString())
            assertFalse(dialogView<View>(R.id.confirmButton).isVisible)
            name.setText("Ann")
        }
        // Picks the first avatar in the grid, which shows up as avatar_1 on East's profile.
        changePlayer("East") { click(dialogView<ViewGroup>(R.id.playersGrid).getChildAt(0)) }
        assertEquals(listOf("South", "Bob", "Ann", "East"), texts(R.id.playersRecyclerView, R.id.playerNameText))

        closeDialog()
        val profiles = configuration["gameProfiles"].asJsonArray.map { it.asJsonObject }
        // The new names reach the engine's profiles once the dialog closes.
        assertEquals(listOf("South", "Bob", "Ann", "East"), profiles.map { it["username"].asString })
        assertEquals("avatar_1", profiles[3]["avatarName"].asString)
    }

    @Test
    fun aPickedLanguageIsMarkedAndReachesTheEngine() {
        start()
        openSettings()
        click(row(R.id.appSettings, R.id.tvTitle, "Language"))
        // Pairs each text with the child at the same index and keeps those whose selected marker
        // is visible, so it relies on both following the same order.
        val marked = { texts(R.id.gameModesRecyclerView, R.id.gameModeName).filterIndexed { i, _ ->
            dialogView<RecyclerView>(R.id.gameModesRecyclerView).getChildAt(i).findViewById<View>(R.id.gameModeSelected).isVisible } }
        assertEquals(listOf("ENGLISH"), marked())

        // Each pick moves the single mark, and the last pick sends the language "es" to the
        // engine.
        click(row(R.id.gameModesRecyclerView, R.id.gameModeName, "FRENCH"))
        assertEquals(listOf("FRENCH"), marked())
        click(row(R.id.gameModesRecyclerView, R.id.gameModeName, "SPANISH"))
        assertEquals(listOf("SPANISH"), marked())
        closeDialog()
        assertEquals("es", configuration["gameClientSettings"].asJsonObject["language"].asString)
    }
}
