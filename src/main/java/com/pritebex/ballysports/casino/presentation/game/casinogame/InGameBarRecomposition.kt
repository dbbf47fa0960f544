package com.pritebex.ballysports.casino.presentation.game.casinogame

import L1.d_2
import analytics.AnalyticsTracker
import androidx.compose.ui.Modifier
import ingame.InGameBarConfiguration
import o0.g_2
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
) : Function2<g_2, Int, Unit> {

    /**
     * changedFlags is ignored. Bit 0 of the captured changed is forced on before d_2.y, so every
     * restart reuses the same flags.
     */
    override operator fun invoke(composer: g_2, changedFlags: Int) {
        val updatedFlags = d_2.y(changed or 1)
        InGameBarComposables.InGameBar(modifier, callback, configuration, onMenuToggle, isMenuOpen, onClose, orientation, tracker, composer, updatedFlags)
    }
}
