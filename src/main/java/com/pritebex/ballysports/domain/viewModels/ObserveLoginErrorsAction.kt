/*
 * Watches the onboarding login page state. An info-page navigation keeps the biometric loading up
 * and becomes an info-page UI state with the same variety, while any other non-null state retries
 * vertical navigation.
 */
package com.pritebex.ballysports.domain.viewModels

import app.infopage2.NavigateToInfoPage as NavigateToInfoPageAction
import infopage.navigation.NavigateToInfoPage
import flows.collectWithAction

class ObserveLoginErrorsAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.onboardingLoginManager.pageState.collectWithAction {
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
