package com.pritebex.ballysports.casino.presentation.game.casinogame

import analytics.AnalyticsTracker
import androidx.core.view.m0_2
import casino.ui.tracking.GameShuffleTracker

internal class ShowInGameMenuClickAction(
    val onHide: () -> Unit,
    val isInGame: Boolean,
    val analytics: AnalyticsTracker?
) : Function0<Unit> {

    /**
     * onHide always runs first. isInGame picks the event: true logs "click_close_in_game_lobby",
     * false logs "click_in_game_lobby".
     */
    override operator fun invoke() {
        onHide.invoke()
        // The trailing 112 is the default-argument mask of the tracking helper
        if(isInGame == true) {
            (analytics as GameShuffleTracker?)?.let {
                m0_2.g0(it.analyticsService, "click_close_in_game_lobby", "App - In-Game Lobby", "Click", "In-Game Lobby", null, null, null, 112)
            }
        }
        else {
            (analytics as GameShuffleTracker?)?.let {
                m0_2.g0(it.analyticsService, "click_in_game_lobby", "App - In-Game Lobby", "Click", "In-Game Lobby", null, null, null, 112)
            }
        }
    }
}
