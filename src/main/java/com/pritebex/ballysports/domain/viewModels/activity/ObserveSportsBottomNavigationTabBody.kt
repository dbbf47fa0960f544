/*
 * Turns sports tab emissions into NavigateToTab effects, skipping null values and states whose
 * shouldNavigate flag is false.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.navigation3.NavigateToTab
import flows.collectWithAction

internal suspend fun observeSportsBottomNavigationTabBody(viewModel : MainActivityViewModel) {
    viewModel.sportsTabManager.tabFlow.collectWithAction { value ->
        val state = value ?: return@collectWithAction
        if (state.shouldNavigate) {
            viewModel.emitUiEffect(NavigateToTab(state.tab))
        }
    }
}
