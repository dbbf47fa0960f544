package com.pritebex.ballysports.presentation.infopage

import kotlinx.coroutines.delay

internal suspend fun onConfigurationRetry(viewModel: InfoPageViewModel) {
    delay(InfoPageViewModel.DELAY_MILLIS)
    viewModel.configurationManager.apply {
        // Without a cached jurisdiction, the retry does nothing after the delay.
        viewModel.jurisdictionHolder.cachedJurisdiction.value?.let {
            prepare()
        }
    }
}
