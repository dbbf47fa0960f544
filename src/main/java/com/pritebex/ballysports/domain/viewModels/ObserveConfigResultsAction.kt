/*
 * For each non-null forced-update emission where the toggle check is on, checks the app version
 * against the minimum version and then checks the onboarding steps.
 */
package com.pritebex.ballysports.domain.viewModels

import flows.collectWithAction

class ObserveConfigResultsAction(
    private val viewModel: SplashScreenViewModel
) {
    suspend fun run() {
        viewModel.configurationManager.forcedUpdateState.collectWithAction { config ->
            config ?: return@collectWithAction
            val kw = viewModel.configurationManager.isToggleKeyEnabled()
            // A null toggle result is treated like false and stops here.
            if (kw != true) {
                return@collectWithAction
            }

            val configObject = viewModel.configurationManager.getForcedUpdateDetails()
            viewModel.checkUsersAppVersion(configObject?.minimumVersion.orEmpty())
            viewModel.checkOnboardingSteps()
        }
    }
}
