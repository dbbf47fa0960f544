/*
 * Watches the app locale, and on each change rebuilds the logged-in account state with its
 * restricted balance text localized again from the stored alert key, then publishes it.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.account.LoggedIn
import flows.collectWithAction
import kotlinx.coroutines.launch

internal fun AccountViewModel.observeAppLocale() {
    viewModelScope.launch {
        appLocaleManager.currentLocale.collectWithAction {
            val state = accountScreenState.value
            // Only the logged-in state holds a localized text that has to follow the locale
            val updatedState = if (state is LoggedIn) {
                state.copy(
                    restrictedBalanceQuestion = accountScreenStateFactory.localize(
                        key = state.unavailableBalanceAlertKey,
                    ),
                )
            } else {
                // Any other state has nothing to relocalize, so null here means no state is
                // emitted for this locale.
                null
            }
            updatedState?.also { uiState ->
                emitUIState(uiState = uiState)
            }
        }
    }
}
