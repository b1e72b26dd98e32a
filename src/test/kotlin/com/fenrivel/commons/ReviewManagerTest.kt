/*
 * Drives ReviewManager through each of its calls in one Robolectric test. With nothing installed
 * that can answer, no call starts an activity. After a browser is installed, the review page opens
 * at its web address, and after a store app for the market scheme is installed, it opens at the
 * market address. The browser page targets the browser's package, the custom tab carries a session
 * extra, and the e-mail intent carries its subject, body and recipients.
 */
package com.fenrivel.commons

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.fenrivel.commons.base.di.CommonModule
import com.fenrivel.sp.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ReviewManagerTest : AppTest() {

    @Test
    fun eachCallStartsWhatItNamesOrNothing() {
        // Makes Robolectric check that an intent resolves to an installed activity before it is
        // recorded as started.
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each call takes the next recorded intent off the queue, or returns null when there is
        // none.
        val started = { shadowOf(activity).nextStartedActivity }
        val reviewManager = CommonModule.provideReviewManagerInstance()

        // Nothing answers yet: no default browser, no e-mail app, no store to review in.
        reviewManager.openDefaultBrowserPage(activity, "https://example.com/a")
        reviewManager.openEmailClient(activity, "Hello")
        reviewManager.openInAppReview(activity)
        idle()
        assertNull(started())

        installBrowser()
        reviewManager.openReviewPage(activity, "org.example.game", "market://details?id=", "https://store.example.com/details?id=")
        assertEquals("https://store.example.com/details?id=org.example.game", started().dataString)
        install("org.example.store", Intent.ACTION_VIEW, "market")
        reviewManager.openReviewPage(activity, "org.example.game", "market://details?id=", "https://store.example.com/details?id=")
        assertEquals("market://details?id=org.example.game", started().dataString)

        reviewManager.openDefaultBrowserPage(activity, "https://example.com/a")
        with(started()) {
            assertEquals("https://example.com/a", dataString)
            assertEquals(BROWSER, `package`)
        }

        reviewManager.openCustomTab(activity, "https://example.com/b")
        with(started()) {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("https://example.com/b", dataString)
            // This session extra marks the intent as a custom tab launch.
            assertTrue(hasExtra("android.support.customtabs.extra.SESSION"))
        }

        install("org.example.mail", Intent.ACTION_SENDTO, "mailto")
        // Passes the subject, the body and the recipient array, which must come back as the
        // intent's SENDTO action and its three extras.
        reviewManager.openEmailClient(activity, "Hello", "Body", arrayOf("a@example.com"))
        with(started()) {
            assertEquals(Intent.ACTION_SENDTO, action)
            assertEquals("Hello", getStringExtra(Intent.EXTRA_SUBJECT))
            assertEquals("Body", getStringExtra(Intent.EXTRA_TEXT))
            assertArrayEquals(arrayOf("a@example.com"), getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
    }
}
