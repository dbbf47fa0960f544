/*
 * Acts only on the onboarding NavigateToNextScreen effect and ignores all others. A pending
 * biometric login sets the UI state directly; otherwise vertical navigation is tried and the
 * loading flag is raised.
 */
package com.pritebex.ballysports.domain.viewModels

import com.pritebex.ballysports.onboarding.domain.models.OnBoardingUiEffects
import app.navigation.NavigationAction.Idle as NavigateToNextScreen
import flows.collectWithAction

class ObserveOnBoardingEventsAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.onboardingManager.uiEffects.collectWithAction {
            when (it) {
                OnBoardingUiEffects.NavigateToNextScreen -> {
                    // Any non-null pending login takes this branch, so vertical navigation is not
                    // started here.
                    if (viewModel.biometricLoginManager.pendingBiometricLogin.value != null) {
                        viewModel.mutableUiState.value = NavigateToNextScreen
                    } else {
                        viewModel.tryToStartVerticalNavigation()
                        // Keep the loading indicator up unless a VelveTec check is already showing
                        if (!viewModel.dialogController.isVelveTecInProgress())
                            // Copies the current loading state so only isLoading changes and the
                            // other fields keep their values.
                            viewModel.loadingManager.updateLoadingState(
                                viewModel.loadingState.value.copy(
                                    isLoading = true
                                )
                            )
                    }
                }
                else -> {}
            }
        }
    }
}
