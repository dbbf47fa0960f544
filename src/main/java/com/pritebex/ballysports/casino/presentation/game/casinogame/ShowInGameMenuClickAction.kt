/*
 * In-game lobby menu click handler that always runs onHide first. If an analytics tracker is
 * present, it then logs one click event, and isInGame decides which event name is used.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import trackerimpl.CasinoEventTracker as AnalyticsTracker

internal class ShowInGameMenuClickAction(
    val onHide: () -> Unit,
    val isInGame: Boolean,
    val analytics: AnalyticsTracker?
) : Function0<Unit> {

    override operator fun invoke() {
        onHide.invoke()
        // The last three fields (name, section, position) are empty
        if(isInGame == true) {
            analytics?.let {
                it.analyticsTracker.trackEvent("click_close_in_game_lobby", "App - In-Game Lobby", "Click", "In-Game Lobby", "", "", "")
            }
        }
        else {
            analytics?.let {
                it.analyticsTracker.trackEvent("click_in_game_lobby", "App - In-Game Lobby", "Click", "In-Game Lobby", "", "", "")
            }
        }
    }
}
