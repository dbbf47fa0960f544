package com.pritebex.ballysports.domain.viewModels.activity

import kotlinx.coroutines.delay

private suspend fun refreshJurisdictionBody(viewModel : MainActivityViewModel) {
    viewModel.jurisdictionManager.refresh()
    // Copying keeps every loading field except isLoading.
    viewModel.loadingManager.updateLoadingState(
        viewModel.loadingManager.loadingState.value.copy(isLoading = true))
    val alertInfo = viewModel.alertNotificationFactory.createAccountInfo()
    viewModel.alertController.showAlert(alertInfo)
    // The vertical refresh starts 1000 ms after the alert is shown.
    delay(1000)
    viewModel.verticalManager.startVerticalRefresh()
}
