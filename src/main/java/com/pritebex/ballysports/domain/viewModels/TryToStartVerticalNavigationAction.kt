package com.pritebex.ballysports.domain.viewModels

import com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl

class TryToStartVerticalNavigationAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.verticalManager.startVerticalNavigation()
        // Runs on every call, so observers restart each time navigation is attempted.
        (viewModel.sportsModeManager as SportsModeManagerImpl).restartObservers()
    }
}
