/*
 * Captures every argument of CasinoGameScreen, including the nullable webView and session and the
 * content lambda, and repeats the same call each time invoke runs. The imports alias the bridge,
 * callback, navigation handler, configuration and tracker types to the names the screen uses.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.casino.webview.GameJsBridge as GameWebCallbacks
import app.casino.webview.GameWebViewCallback as GameState
import app.casino.webview.NavigationHandler as GameWebEvents
import app.event.GameEvent
import ingame.InGameBarConfiguration as GameNavData
import lobbytracking.InGameLobbyTracker as GameSession
import webview.CacheWebViewCallback as GameWebSettings

/**
 * Re-entry point for casinoGameScreen, called again with the captured arguments.
 */
internal class CasinoGameScreen2(val webView: WebView?, val gameUrl: String, val gameToken: String, val webState: State<GameEvent>, val webCallbacks: GameWebCallbacks, val webEvents: GameWebEvents, val gameState: GameState, val webSettings: GameWebSettings, val navHolder: GameNavData, val onBack: () -> Unit, val roundedCorners: Boolean, val screenMode: Int, val onRetry: () -> Unit, val session: GameSession?, val content: @Composable () -> Unit, val changedFlags: Int, val defaultFlags: Int) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so any reordering of CasinoGameScreen's parameters must be
        // mirrored here.
        CasinoGameScreen(webView, gameUrl, gameToken, webState, webCallbacks, webEvents, gameState, webSettings, navHolder, onBack, roundedCorners, screenMode, onRetry, session, content)
    }
}
