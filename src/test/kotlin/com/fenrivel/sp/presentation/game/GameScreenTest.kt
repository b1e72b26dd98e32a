/*
 * Starts the game screen and checks what it sends to the engine page and how it answers bridge
 * calls: the loading state, saved games, rejected updates, premium and the ad banner. Several
 * tests call start() a second time, which makes a new activity and a new Engine. The configuration
 * read after that reflects only what was stored before the restart.
 */
package com.fenrivel.sp.presentation.game

import android.net.ConnectivityManager
import android.view.View
import androidx.core.view.isVisible
import com.fenrivel.sp.AppTest
import com.sp.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class GameScreenTest : AppTest() {

    private val loading get() = activity.findViewById<View>(R.id.progressBar)
    private val banner get() = activity.findViewById<View>(R.id.gameAdBannerFrame)

    /**
     * Each network callback the app registered is told that a network is available, and the looper
     * then runs what the callbacks posted.
     */
    private fun goOnline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
    }

    @Test
    fun startLoadsTheEngineAndHandsItTheConfiguration() {
        start()
        assertEquals(app.getString(R.string.engine_url), engine.page.lastLoadedUrl)
        assertTrue(loading.isVisible)
        // The second argument of loadConfiguration is the game name.
        assertEquals("belote", engine.lastArguments("loadConfiguration")!![1].asString)
        assertEquals(listOf("me", "west", "north", "east"), configuration["gameProfiles"].asJsonArray.map { it.asJsonObject["id"].asString })
        assertEquals("en", configuration["gameClientSettings"].asJsonObject["language"].asString)

        // Once the game is reported ready, the loading bar is hidden and the navigation bar shown.
        engine.bridge.gameReady()
        idle()
        assertFalse(loading.isVisible)
        assertTrue(activity.findViewById<View>(R.id.navigationBar).isVisible)
    }

    @Test
    fun savedGameComesBackInTheNextConfiguration() {
        start()
        engine.saveData("deal-7", "round-3")
        idle()
        // A second start builds a new activity whose first configuration carries the saved deal.
        start()
        assertEquals("deal-7", configuration["settings"].asJsonObject["savedGame"].asJsonObject["deal"].asString)
    }

    @Test
    fun rejectedUpdateIsStored() {
        start()
        engine.bridge.updateRejected()
        idle()
        assertTrue(appSettings.updatesRejected)
    }

    @Test
    fun premiumIsActivatedOnlyForAPremiumUser() {
        start()
        // Without a premium user this call leaves ads on.
        engine.bridge.activatePremium()
        idle()
        assertFalse(gameSettings.isAdsRemoved)

        setPremium()
        engine.bridge.activatePremium()
        idle()
        assertTrue(gameSettings.isAdsRemoved)
        // Restarting shows that the stored flag reaches the engine in the next configuration.
        start()
        assertTrue(configuration["settings"].asJsonObject["isAdsRemoved"].asBoolean)
    }

    @Test
    fun onlineShowsTheAdBannerOnlyWhileAdsAreNotRemoved() {
        start()
        // While offline the banner stays hidden.
        assertFalse(banner.isVisible)
        goOnline()
        assertTrue(banner.isVisible)

        setPremium()
        engine.bridge.activatePremium()
        // start() idles, which also runs the activation posted just above.
        start()
        goOnline()
        assertFalse(banner.isVisible)
    }

    @Test
    fun removeAdsShowsTheOfferOrThatAdsAreRemoved() {
        start()
        engine.bridge.showRemoveAds()
        idle()
        assertEquals(R.id.removeAdsDialog, destination)
        assertTrue(dialogView<View>(R.id.removeAdsView).isVisible)
        assertFalse(dialogView<View>(R.id.noAdsView).isVisible)

        // Being a premium user is enough, with no activatePremium call, for the dialog to show
        // that ads are removed.
        setPremium()
        start()
        engine.bridge.showRemoveAds()
        idle()
        assertTrue(dialogView<View>(R.id.noAdsView).isVisible)
        assertFalse(dialogView<View>(R.id.removeAdsView).isVisible)
    }
}
