package com.pritebex.ballysports.domain.viewModels

import infopage.NavigateToInfoPageAction
import navigation.NavigateToInfoPage
import flows.collectWithAction

class ObserveLoginErrorsAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.onboardingLoginManager.events.collectWithAction {
            // Info-page events keep loading and navigate to that page; any other non-null event
            // tries vertical navigation, and null is ignored.
            if (it is NavigateToInfoPageAction) {
                viewModel.biometricLoginManager.keepOnLoading()
                viewModel.mutableUiState.value = NavigateToInfoPage(
                    infoPageVariety = it.infoPageVariety
                )
            } else if (it != null) {
                viewModel.tryToStartVerticalNavigation()
            }
        }
    }
}
