/*
 * Rebuilds the launched game's top bar configuration with a new visibility flag and writes it back
 * into the view model's UI state.
 */
package com.pritebex.ballysports.casino.presentation.game

import ingame.GameLaunch
import ingame.InGameBarConfiguration

/** Shows or hides the in-game top bar while a game is launched. */
internal suspend fun changeTopBarAvailability(viewModel: CasinoGameViewModel, show: Boolean) {
    val uiState = viewModel.uiState
    // Any other UI state is left untouched, so calls made before a game launches do nothing.
    if (uiState.value is GameLaunch) {
        val gameLaunch = uiState.value as GameLaunch
        val inGameBarConfiguration: InGameBarConfiguration = gameLaunch.inGameBarConfiguration
        // Only the first argument takes the new show value, and every other field is copied from
        // the current configuration, so new InGameBarConfiguration fields must be passed here too.
        uiState.value = (
            gameLaunch.copy(
                inGameBarConfiguration = InGameBarConfiguration(
                    show, inGameBarConfiguration.complianceLogoUrl, inGameBarConfiguration.balance,
                    inGameBarConfiguration.includedBonus, inGameBarConfiguration.rewards,
                    inGameBarConfiguration.rewardsIconContentDescription,
                    inGameBarConfiguration.depositText,
                    inGameBarConfiguration.navigationIconContentDescription,
                    inGameBarConfiguration.complianceLogoContentDescription,
                    inGameBarConfiguration.closeGameText
                )
            )
        )
    }
}
