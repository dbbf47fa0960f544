/*
 * Fetches the jurisdiction, then sets loading on and adds an account-info alert. The vertical
 * refresh starts after a 1000 ms delay.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import kotlinx.coroutines.delay
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager

internal suspend fun refreshJurisdictionBody(viewModel : MainActivityViewModel) {
    viewModel.jurisdictionManager.fetchJurisdiction()
    // Only isLoading changes; every other field is copied from the current loading state.
    viewModel.loadingManager.updateLoadingState(
        (viewModel.loadingManager as VerticalSwitchLoadingManager).loadingState.value.copy(isLoading = true))
    val alertInfo = viewModel.alertNotificationFactory.createAccountInfo()
    viewModel.alertController.addAlert(alertInfo)
    delay(1000)
    viewModel.verticalManager.startVerticalRefresh()
}
