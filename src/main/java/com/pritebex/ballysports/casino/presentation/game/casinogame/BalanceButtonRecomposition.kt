package com.pritebex.ballysports.casino.presentation.game.casinogame

import L1.d_2
import androidx.compose.ui.Modifier
import ingame.InGameBarConfiguration
import o0.g_2
import app.casino.webview.GameWebViewCallback

internal class BalanceButtonRecomposition(
    val changed: Int,
    val modifier: Modifier,
    val configuration: InGameBarConfiguration,
    val callback: GameWebViewCallback
) : Function2<g_2, Int, Unit> {

    /**
     * Unlike the others, BalanceButton takes the flags and composer first, then the modifier,
     * configuration and callback.
     */
    override operator fun invoke(composer: g_2, changedFlags: Int) {
        val updatedFlags = d_2.y(changed or 1)
        InGameBarComposables.BalanceButton(updatedFlags, composer, modifier, configuration, callback)
    }
}
