/*
 * Sends a navigation effect to the view model's effect flow from a coroutine in viewModelScope.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.navigation.NavigationAction
import kotlinx.coroutines.launch

internal fun AccountViewModel.emitEffect(effect: NavigationAction) {
    viewModelScope.launch {
        effectFlow.emit(effect)
    }
}
