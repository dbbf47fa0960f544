package com.pritebex.ballysports.domain.viewModels

import com.pritebex.ballysports.domain.managers.sportsmode.SportsModeManagerImpl

class TryToStartVerticalNavigationAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        // The navigation lands on the home of the sports mode, so the mode is defined from the served flag and the
        // stored choice before it starts.
        (viewModel.sportsModeManager as SportsModeManagerImpl).run { defineSportsMode(bespokeEnabled.value) }
        viewModel.verticalManager.startVerticalNavigation()
        // Runs on every call, so observers restart each time navigation is attempted.
        viewModel.sportsModeManager.restartObservers()
    }
}
