package com.fenrivel.commons.base.extension

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 500L

/**
 * A click within SAFE_CLICK_INTERVAL ms of the last accepted one is ignored.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = -SAFE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

fun View.fadeIn() {
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f)
}

/**
 * The view ends INVISIBLE; onEnd runs only when the fade completes, not when a later fade cancels it.
 */
fun View.fadeOut(onEnd: (() -> Unit)? = null) {
    animate().alpha(0f).withEndAction {
        visibility = View.INVISIBLE
        onEnd?.invoke()
    }
}
