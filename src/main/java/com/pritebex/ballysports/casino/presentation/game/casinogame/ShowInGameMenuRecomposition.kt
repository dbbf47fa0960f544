package com.pritebex.ballysports.casino.presentation.game.casinogame

import L1.d_2
import analytics.AnalyticsTracker
import androidx.compose.ui.Modifier
import o0.g_2

internal class ShowInGameMenuRecomposition(
    val modifier: Modifier,
    val label: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean,
    val isInGame: Boolean,
    val tracker: AnalyticsTracker?,
    val changed: Int
) : Function2<g_2, Int, Unit> {

    /**
     * Passes isEnabled, isInGame and tracker through unchanged. Only bit 0 of the captured changed
     * is forced on.
     */
    override operator fun invoke(composer: g_2, changedFlags: Int) {
        val updatedFlags = d_2.y(changed or 1)
        InGameBarComposables.ShowInGameMenu(modifier, label, onClick, isEnabled, isInGame, tracker, composer, updatedFlags)
    }
}
