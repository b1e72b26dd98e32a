/*
 * Stand-in for the web game (the engine) that GameFragment loads into its WebView. The engine is
 * not rebuilt: under Robolectric no JavaScript runs, so this shadow keeps every script the app
 * evaluates in the page, and Engine plays the engine's side of the bridge.
 */
package com.fenrivel.sp.engine

import android.webkit.ValueCallback
import android.webkit.WebView
import com.fenrivel.sp.presentation.game.ui.fragment.GameBridge
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class EnginePage : ShadowWebView() {
    val calls = mutableListOf<String>()

    @Implementation
    public override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        calls.add(script.removePrefix("window.engine."))
        super.evaluateJavascript(script, callback)
    }
}

/**
 * The engine's side: it calls the bridge with the JSON the engine sends, built from its inputs,
 * and reads the calls the app made into the page.
 */
class Engine(webView: WebView) {
    val page: EnginePage = Shadow.extract(webView)
    val bridge = page.getJavascriptInterface(GameBridge.NAME) as GameBridge

    /** The calls into the page, as `name(arguments)`. */
    val calls: List<String> get() = page.calls

    /** The arguments of the last call of that name, parsed as JSON. */
    fun lastArguments(name: String): List<JsonElement>? = calls.lastOrNull { it.startsWith("$name(") }
        ?.let { JsonParser.parseString("[" + it.removePrefix("$name(").removeSuffix(")") + "]").asJsonArray.toList() }

    fun roundEnd(round: Int, coinche: Boolean = false) =
        bridge.roundEnd("""{"roundEndData":{"currentRound":$round,"coinche":$coinche}}""")

    /** The end-of-game report: "me" scored myPoints; the winner is me when won, the opponents when lost, else nobody. */
    fun gameResult(myPoints: Int, otherPoints: Int, won: Boolean?) = bridge.gameResult(
        """{"players":[{"id":"me","points":$myPoints,"winner":${won == true}},""" +
            """{"id":"west","points":$otherPoints,"winner":${won == false}}]}"""
    )

    fun saveData(deal: String, state: String) = bridge.saveData("""{"deal":"$deal","state":"$state"}""")
}
