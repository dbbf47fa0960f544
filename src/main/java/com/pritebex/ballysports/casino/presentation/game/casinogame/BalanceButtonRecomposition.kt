/*
 * Holds a modifier, in-game bar configuration and web view callback, and invoking it recomposes
 * BalanceButton with them.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ingame.InGameBarConfiguration
import app.casino.webview.GameWebViewCallback

internal class BalanceButtonRecomposition(
    val changed: Int,
    val modifier: Modifier,
    val configuration: InGameBarConfiguration,
    val callback: GameWebViewCallback
) {

    @Composable
    operator fun invoke() {
        // BalanceButton takes the callback before the configuration, which is the reverse of the
        // constructor order.
        BalanceButton(modifier, callback, configuration)
    }
}
