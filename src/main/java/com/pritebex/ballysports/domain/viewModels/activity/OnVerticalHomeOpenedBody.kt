package com.pritebex.ballysports.domain.viewModels.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun onVerticalHomeOpenedBody(viewModel: MainActivityViewModel) {
    viewModel.appConfigurationProvider.getSuccessState()?.popupConfig?.let { popupConfig ->
        if (popupConfig.shouldShowLanguageSwitchPopup == true && viewModel.sharedConfigProvider.isFeatureEnabled()) {
            viewModel.viewModelScope.launch {
                listenForLocaleChangesState(viewModel)
            }
        }
    }

    // Launched on every call, unlike the locale-state listener, which needs popupConfig, a true
    // popup flag and the feature enabled.
    viewModel.viewModelScope.launch {
        listenForLocaleChanges(viewModel)
    }

}
