package com.pritebex.ballysports.presentation.infopage

import kotlinx.coroutines.delay
import uibutton.InfoPagePrimaryButton

internal suspend fun onConfigurationRetry(viewModel: InfoPageViewModel) {
    delay(InfoPageViewModel.DELAY_MILLIS)
    viewModel.configurationManager.apply {
        // Without a cached jurisdiction, the retry does nothing after the delay.
        viewModel.jurisdictionHolder.cachedJurisdiction.value?.let {
            prepare()
        }
    }
    // The retry is answered: its loading ends, also when the answer leaves the forced-update state as it was
    // (observeCombinedConfigurationResults hears only a changed state).
    viewModel.updatePrimaryButton(InfoPagePrimaryButton(false, showRetryButton = true))
}
