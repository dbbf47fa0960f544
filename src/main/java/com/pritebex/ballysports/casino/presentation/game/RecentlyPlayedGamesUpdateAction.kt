/*
 * Finds a provider through the popup manager's recent-games use case, keeps the first whose
 * isValid returns true, and saves the view model's game code there.
 */
package com.pritebex.ballysports.casino.presentation.game

import com.pritebex.ballysports.casino.domain.usecase.recentgames.GetRecentGamesUseCase
import com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.manager.RecommendedGamesPopupManager
import recentgamesprovider.RecentGamesProvider

/** Adds the current game to the first enabled recent games provider, if any. */
internal suspend fun updateRecentlyPlayedGames(viewModel: CasinoGameViewModel) {
    val popupManager = viewModel.recommendedGamesPopupManager
    val gameCode: String = viewModel.gameCode
    // Both casts throw if the use case or a checked provider has another type.
    val provider = (popupManager.getRecentGamesUseCase as GetRecentGamesUseCase)
        .recentGamesProviders
        .firstOrNull { (it as RecentGamesProvider).isValid() }
    provider?.saveRecentGame(gameCode)
}
