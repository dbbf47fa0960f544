/*
 * Publishes a new account UI state by setting the state flow's value inside a viewModelScope
 * coroutine.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.account.AccountUiState
import kotlinx.coroutines.launch

internal fun AccountViewModel.emitUIState(uiState: AccountUiState) {
    viewModelScope.launch {
        uiStateFlow.value = uiState
    }
}
