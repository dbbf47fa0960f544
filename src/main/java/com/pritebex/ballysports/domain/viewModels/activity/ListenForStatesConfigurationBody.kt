package com.pritebex.ballysports.domain.viewModels.activity

import flows.collectWithAction

internal suspend fun listenForStatesConfigurationBody(viewModel : MainActivityViewModel) {
    // Every emitted states map is forwarded to ListenForStatesConfiguration with this view model.
    viewModel.statesConfigurationManager.statesMapping.collectWithAction { state ->
        ListenForStatesConfiguration(viewModel).start(state)
    }
}
