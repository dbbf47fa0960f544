/*
 * Listens to the configuration manager's forced-update state; onConfigurationRetry sets this same
 * button itself, because an unchanged state triggers nothing here.
 */
package com.pritebex.ballysports.presentation.infopage

import kotlinx.coroutines.flow.collectLatest
import uibutton.InfoPagePrimaryButton

internal suspend fun observeCombinedConfigurationResults(viewModel: InfoPageViewModel) {
    viewModel.configurationManager.forcedUpdateState.collectLatest {
        // every emission shows the 'retry' button
        viewModel.updatePrimaryButton(
            InfoPagePrimaryButton(
                false,
                showRetryButton = true,
            )
        )
    }
}
