/*
 * Asks the configuration manager for its fallback configuration, with no delay first, unlike
 * onConfigurationRetry.
 */
package com.pritebex.ballysports.presentation.infopage

internal suspend fun onContinueWithFallback(viewModel: InfoPageViewModel) {
    viewModel.configurationManager.apply {
        prepareFallbackConfiguration()
    }
}
