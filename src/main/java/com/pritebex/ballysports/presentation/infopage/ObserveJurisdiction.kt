/*
 * Runs until the jurisdiction state flow completes or the caller is cancelled, answering each
 * value with the same button that observeCombinedConfigurationResults sets.
 */
package com.pritebex.ballysports.presentation.infopage

import kotlinx.coroutines.flow.collectLatest
import uibutton.InfoPagePrimaryButton

internal suspend fun observeJurisdiction(viewModel: InfoPageViewModel) {
    viewModel.jurisdictionManager.jurisdictionState.collectLatest {
        // every emission shows the 'retry' button
        viewModel.updatePrimaryButton(
            InfoPagePrimaryButton(
                false,
                showRetryButton = true
            )
        )
    }
}
