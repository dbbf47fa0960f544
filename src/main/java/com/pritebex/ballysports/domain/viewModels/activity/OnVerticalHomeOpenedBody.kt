package com.pritebex.ballysports.domain.viewModels.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flows.collectWithAction

// Both listeners are children of the caller's vertical-home job, which the next opening cancels.
internal fun CoroutineScope.onVerticalHomeOpenedBody(viewModel: MainActivityViewModel) {
    viewModel.appConfigurationProvider.contentConfig?.popupConfig?.let { popupConfig ->
        if (popupConfig.shouldShowLanguageSwitchPopup == true && viewModel.sharedConfigProvider.isFeatureEnabled()) {
            launch {
                viewModel.listenForLocaleChangesState(this)
            }
        }
    }

    // Launched on every call, unlike the locale-state listener, which needs popupConfig, a true
    // popup flag and the feature enabled.
    launch {
        listenForLocaleChanges(viewModel)
    }

}

// Re-localizes the content configuration and the shown alerts whenever the locale changes (moved in
// from MainActivityViewModel.kt).
private suspend fun listenForLocaleChanges(viewModel: MainActivityViewModel) =
    viewModel.appLocaleFactory.uiState.collectWithAction {
        viewModel.appContentConfigurationManager.localizeContentConfigurations()
        viewModel.alertController.localizeAlerts()
    }
