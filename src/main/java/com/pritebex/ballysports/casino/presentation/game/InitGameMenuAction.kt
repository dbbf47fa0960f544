/*
 * Passes the game key straight to the in-game menu manager for initialization.
 */
package com.pritebex.ballysports.casino.presentation.game

import com.pritebex.ballysports.casino.presentation.ingamemenu.manager.InGameMenuManager

internal suspend fun initInGameMenu(viewModel: CasinoGameViewModel, gameKey: String) {
    viewModel.inGameMenuManager.initInGameMenu(gameKey)
}
