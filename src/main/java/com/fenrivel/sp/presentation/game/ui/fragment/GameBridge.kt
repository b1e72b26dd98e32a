/*
 * Passes each engine callback from the web page to a GameUiEvent handler, with string payloads
 * forwarded unchanged, null included.
 */
package com.fenrivel.sp.presentation.game.ui.fragment

import android.webkit.JavascriptInterface
import com.fenrivel.sp.presentation.game.ui.model.GameContract.GameUiEvent

/**
 * The engine's calls into the app; the engine's page reaches it as window.Android.
 */
class GameBridge(private val onEvent: (GameUiEvent) -> Unit) {
    /**
     * WebView calls these methods on a background thread, not the main thread, so onEvent must
     * accept calls from there.
     */
    @JavascriptInterface fun gameReady() = onEvent(GameUiEvent.GameReady)
    @JavascriptInterface fun roundStart() = onEvent(GameUiEvent.RoundStart)
    @JavascriptInterface fun roundEnd(data: String?) = onEvent(GameUiEvent.RoundEnd(data))
    @JavascriptInterface fun gameEnd() = onEvent(GameUiEvent.GameEnd)
    @JavascriptInterface fun gameResult(data: String?) = onEvent(GameUiEvent.GameResult(data))
    @JavascriptInterface fun saveData(data: String?) = onEvent(GameUiEvent.SaveData(data))
    @JavascriptInterface fun showRemoveAds() = onEvent(GameUiEvent.ShowRemoveAds)
    @JavascriptInterface fun activatePremium() = onEvent(GameUiEvent.ActivatePremium)
    @JavascriptInterface fun updateRejected() = onEvent(GameUiEvent.UpdateRejected)
    @JavascriptInterface fun webGLContextLost() = onEvent(GameUiEvent.WebGLContextLost)

    companion object {
        // This name is given to addJavascriptInterface in GameFragment; changing it changes the
        // object the page must call.
        const val NAME = "Android"
    }
}
