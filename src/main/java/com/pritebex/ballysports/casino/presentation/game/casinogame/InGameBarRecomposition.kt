/*
 * Holds every argument InGameBar needs, and invoking it recomposes InGameBar in constructor order.
 * These are the modifier, web view callback, bar configuration, menu toggle and open flag, close
 * callback, orientation and an optional lobby tracker. A null tracker is passed through unchanged.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import lobbytracking.InGameLobbyTracker as AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ingame.InGameBarConfiguration
import app.casino.webview.GameWebViewCallback

internal class InGameBarRecomposition(
    val modifier: Modifier,
    val callback: GameWebViewCallback,
    val configuration: InGameBarConfiguration,
    val onMenuToggle: () -> Unit,
    val isMenuOpen: Boolean,
    val onClose: () -> Unit,
    val orientation: Int,
    val tracker: AnalyticsTracker?,
    val changed: Int
) {

    /**
     * Recomposes with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        InGameBar(modifier, callback, configuration, onMenuToggle, isMenuOpen, onClose, orientation, tracker)
    }
}
