/*
 * Implements ReviewManager with plain Android intents, the Play in-app review library and Custom
 * Tabs. Each method builds its own intent or flow from the Activity it is given and keeps no state
 * between calls, so one instance can be shared.
 */
package com.fenrivel.commons.base.extension.review

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

class ReviewManagerImpl @Inject constructor() : ReviewManager {

    /**
     * The store address is built by joining scheme and package as plain strings, so each scheme
     * must end exactly where the package name begins. The app-store scheme is tried first, and the
     * web scheme only when no activity handles it.
     */
    override fun openReviewPage(activity: Activity, appPackage: String, storeAppScheme: String, storeWebScheme: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeAppScheme + appPackage)))
        } catch (error: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeWebScheme + appPackage)))
        }
    }

    /**
     * This function uses Google In-App review process
     */
    override fun openInAppReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)

        // The request runs asynchronously; when it fails or yields no ReviewInfo, the listener
        // does nothing and the user sees no error.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                if (reviewInfo != null) {
                    manager.launchReviewFlow(activity, reviewInfo)
                }
            }
        }
    }

    override fun openCustomTab(activity: Activity, url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    // Resolves the default browser and opens the url explicitly in it
    override fun openDefaultBrowserPage(activity: Activity, url: String) {
        // The bare https address only asks which app handles web links by default;
        // MATCH_DEFAULT_ONLY limits the answer to activities that accept implicit intents.
        val launchBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        val defaultBrowserInfo = activity.packageManager.resolveActivity(launchBrowserIntent, PackageManager.MATCH_DEFAULT_ONLY)

        // When nothing resolves, the method returns without opening the url.
        if (defaultBrowserInfo != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            browserIntent.setPackage(defaultBrowserInfo.activityInfo.packageName)
            try {
                activity.startActivity(browserIntent)
            } catch (error: Exception) {
                // The resolved app can be the system chooser, which does not take the url pinned
                // to it: the url then goes to whichever app takes it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    override fun openEmailClient(activity: Activity, subject: String, body: String?, addresses: Array<String>?) {
        Intent(Intent.ACTION_SENDTO).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setData(Uri.parse("mailto:"))
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)

           // Only apps that handle mailto links match ACTION_SENDTO. Checking first means that,
           // with no email app installed, nothing happens instead of an ActivityNotFoundException.
           if (this.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(this)
            }
        }
    }
}
