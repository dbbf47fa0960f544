package com.pritebex.ballysports.domain.viewModels.activity

import flows.collectWithAction

internal suspend fun listenForStatesConfigurationBody(viewModel : MainActivityViewModel) {
    // Every emitted state is forwarded to listenForStatesConfigurationStates with this view model.
    viewModel.statesConfigurationManager.statesFlow.collectWithAction { state ->
        listenForStatesConfigurationStates(state, viewModel)
    }
}
