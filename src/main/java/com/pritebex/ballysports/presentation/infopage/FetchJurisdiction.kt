/*
 * Waits the view model's shared delay, then asks the jurisdiction manager to fetch.
 */
package com.pritebex.ballysports.presentation.infopage

import kotlinx.coroutines.delay

internal suspend fun fetchJurisdiction(viewModel: InfoPageViewModel) {
    delay(InfoPageViewModel.DELAY_MILLIS)
    viewModel.jurisdictionManager.fetchJurisdiction()
}
