/*
 * On each session time update, republishes the current logged-in state with the new session
 * duration and leaves other states untouched.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun AccountViewModel.observeSessionTimeValues() {
    viewModelScope.launch {
        // A null time value sets sessionTimeSeconds to null.
        sessionTimeValuesHolder
            .sessionTimeValues
            .collect {
                (accountScreenState.value as? app.account.LoggedIn)?.let { state ->
                    emitUIState(state.copy(sessionTimeSeconds = it?.sessionDuration))
                }
            }
    }
}
