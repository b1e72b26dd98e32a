/*
 * Declares actions that leave the app from a given Activity: rating it, opening web pages and
 * composing an email.
 */
package com.fenrivel.commons.base.extension.review

import android.app.Activity

interface ReviewManager {
    fun openReviewPage(activity: Activity, appPackage: String, storeAppScheme: String, storeWebScheme: String)
    fun openInAppReview(activity: Activity)
    fun openCustomTab(activity: Activity, url: String)
    fun openDefaultBrowserPage(activity: Activity, url: String)
    /**
     * Overrides inherit these defaults, so callers that omit them send an empty body and no
     * addresses.
     */
    fun openEmailClient(activity: Activity, subject: String, body: String? = "", addresses: Array<String>? = emptyArray())
}
