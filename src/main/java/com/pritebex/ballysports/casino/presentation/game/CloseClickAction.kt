package com.pritebex.ballysports.casino.presentation.game

import com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager.RecommendedGamesPopupManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import trackerimpl.CasinoEventTracker as CasinoTracker

/**
 * Shows the recommended games popup when it is enabled and the game has been open long enough
 * (5 minutes unless configured), otherwise closes the game. The click is tracked either way.
 */
internal suspend fun onCloseClicked(viewModel: CasinoGameViewModel, onClose: () -> Unit) {
    val configuration = viewModel.casinoConfigurationProvider.currentCasinoConfig()
    // A missing configuration, or a popup flag that is false or null, closes the game directly.
    if (configuration != null) {
        if (configuration.shouldShowRecommendedGamesPopup == true) {
            val gameStartTime: Long = viewModel.gameStartTime
            // The configuration is read again here; a null result or null field falls back to 5
            // minutes.
            val timeToDisplayLeavingPopup: Long =
                viewModel.casinoConfigurationProvider.currentCasinoConfig()
                    ?.timeToDisplayLeavingPopup ?: 5L
            // Elapsed time is truncated to whole minutes, so with the 5-minute default a game open
            // 4 min 59 s still closes.
            if (
                TimeUnit.MILLISECONDS.toMinutes(
                    Calendar.getInstance().timeInMillis - gameStartTime
                ) >= timeToDisplayLeavingPopup
            ) {
                viewModel.recommendedGamesPopupManager.showRecommendedGamesPopup()
            } else {
                onClose()
            }
        } else {
            onClose()
        }
    } else {
        onClose()
    }
    val tracker = viewModel.casinoTracker as CasinoTracker
    // This runs after either branch, so the click is recorded whether the popup shows or the game
    // closes.
    tracker.analyticsTracker.trackEvent(
        "click_in_game_back_to_lobby", "App - In-Game Lobby", "Click", "In-Game Lobby",
        "", "", ""
    )
}
