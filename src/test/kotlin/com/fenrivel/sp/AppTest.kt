/*
 * Base for Robolectric tests that start MainActivity, drive the game through Engine and read back
 * what the repositories stored. start() must run before anything that touches activity, engine,
 * navHost or configuration. It installs a crash recorder, builds the activity, wraps its card
 * table WebView in Engine and runs the looper. Settings and statistics are read through new
 * repository objects on each access, and nothingCrashed checks after every test that no uncaught
 * error reached the test thread's handler.
 */
package com.fenrivel.sp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fenrivel.sp.data.local.repository.AppSettingsRepositoryImpl
import com.fenrivel.sp.data.local.repository.GameSettingsRepositoryImpl
import com.fenrivel.sp.data.local.repository.UserRepositoryImpl
import com.fenrivel.sp.data.local.repository.UserStatisticsRepositoryImpl
import com.fenrivel.sp.domain.local.model.UserEntity
import com.fenrivel.sp.domain.local.model.WalletEntity
import com.fenrivel.sp.engine.Engine
import com.fenrivel.sp.engine.EnginePage
import com.fenrivel.sp.presentation.MainActivity
import com.google.gson.JsonObject
import com.sp.presentation.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts MainActivity with the engine's stand-in and reads what the app stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EnginePage::class])
abstract class AppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()
    protected lateinit var activity: MainActivity
    protected lateinit var engine: Engine

    /**
     * Each read builds a new repository and blocks until it returns, so the value is whatever is
     * stored at that moment.
     */
    protected val gameSettings get() = runBlocking { GameSettingsRepositoryImpl(app).getSettings() }
    protected val appSettings get() = runBlocking { AppSettingsRepositoryImpl(app).getAppSettings() }
    /**
     * Writes go straight to the repository, so stats = stats.apply { ... } reads, changes and
     * stores the statistics in one step.
     */
    protected var stats
        get() = runBlocking { UserStatisticsRepositoryImpl(app).getStats() }
        set(value) = runBlocking { UserStatisticsRepositoryImpl(app).setStats(value) }

    protected fun setPremium() = runBlocking { UserRepositoryImpl(app).setUser(UserEntity(WalletEntity(isPremium = true))) }

    /** What the app threw on the main thread with nothing to catch it: a crash on a device. */
    private val crashes = mutableListOf<Throwable>()

    /**
     * Comparing against an empty list makes a failure print the recorded errors themselves.
     */
    @After
    fun nothingCrashed() = assertEquals(emptyList<Throwable>(), crashes)

    protected fun start() {
        // Set before the activity is built, so errors thrown during its setup are recorded too.
        Thread.currentThread().setUncaughtExceptionHandler { _, error -> crashes.add(error) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Engine looks up the bridge the activity registered on the WebView, so it can only be
        // built after setup; each start() makes a new activity and a new Engine whose calls begin
        // empty.
        engine = Engine(activity.findViewById(R.id.cardTable))
        // Runs the work posted so far without moving the clock, so the first calls into the page
        // happen.
        idle()
    }

    /** Runs the main looper, letting that much time pass. */
    protected fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Fails with a cast error when the activity has no primary navigation fragment.
     */
    protected val navHost get() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    protected val destination get() = navHost.navController.currentDestination?.id

    /** The dialog on top of the game screen. */
    protected val dialog: Fragment get() = navHost.childFragmentManager.fragments.last()

    /**
     * findViewById gives null for an id the dialog lacks, and that fails only where the result is
     * used.
     */
    protected fun <T : View> dialogView(id: Int): T = dialog.requireView().findViewById(id)

    protected fun click(view: View) {
        view.performClick()
        // One second passes so that work the click posts with a delay runs before the test checks.
        idle(1000)
    }

    /** The configuration the engine got last. */
    protected val configuration: JsonObject get() = engine.lastArguments("loadConfiguration")!![0].asJsonObject

    /** An app whose activity answers that action for that scheme. */
    protected fun install(packageName: String, action: String, scheme: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(component)
            // Implicit intents started as activities carry CATEGORY_DEFAULT, so without it the
            // filter would not match.
            addIntentFilterForActivity(component, IntentFilter(action).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
    }

    /** A browser that answers web links, so the default browser resolves. */
    protected fun installBrowser() = install(BROWSER, Intent.ACTION_VIEW, "https")

    /**
     * Each call takes the next recorded start and removes it, giving null when none is left.
     */
    protected fun nextStartedActivity(): Intent? = shadowOf(activity).nextStartedActivity

    companion object {
        const val BROWSER = "org.example.browser"
    }
}
