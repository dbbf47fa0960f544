package com.pritebex.ballysports.casino.presentation.game.casinogame

import android.webkit.WebView
import composeruntime.ObservableValue
import composeruntime.UiComposer
import flags.ChangedFlags
import gamenav.GameNavData
import gamesession.GameSession
import gameweb.GameState
import gameweb.GameWebCallbacks
import gameweb.GameWebSettings
import unnamed.GameWebEvents

/**
 * Re-entry point for casinoGameScreen. The incoming changed value is ignored, and the captured
 * flags are used instead.
 */
internal class CasinoGameScreen2(val webView: WebView, val gameUrl: String, val gameToken: String, val webState: ObservableValue, val webCallbacks: GameWebCallbacks, val webEvents: GameWebEvents, val gameState: GameState, val webSettings: GameWebSettings, val navHolder: GameNavData, val onBack: () -> Unit, val roundedCorners: Boolean, val screenMode: Int, val onRetry: () -> Unit, val session: GameSession, val content: (UiComposer, Int) -> Unit, val changedFlags: Int, val defaultFlags: Int) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Bit 0 is forced on for the changed flags only. The default flags pass through update
        // unchanged.
        val updatedChanged = ChangedFlags.update(changedFlags or 1)
        val updatedDefaults = ChangedFlags.update(defaultFlags)
        casinoGameScreen(webView, gameUrl, gameToken, webState, webCallbacks, webEvents, gameState, webSettings, navHolder, onBack, roundedCorners, screenMode, onRetry, session, content, composer, updatedChanged, updatedDefaults)
    }
}
