/*
 * Holds the modifier, label, click callback, enabled flag, in-game flag and optional lobby
 * tracker. Invoking it recomposes ShowInGameMenu with these arguments in constructor order.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import lobbytracking.InGameLobbyTracker as AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ShowInGameMenuRecomposition(
    val modifier: Modifier,
    val label: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean,
    val isInGame: Boolean,
    val tracker: AnalyticsTracker?,
    val changed: Int
) {

    /**
     * Recomposes with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        ShowInGameMenu(modifier, label, onClick, isEnabled, isInGame, tracker)
    }
}
