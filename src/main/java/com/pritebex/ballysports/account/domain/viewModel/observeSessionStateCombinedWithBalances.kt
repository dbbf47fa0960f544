package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.auth.result.LoggedIn2
import app.placement.collectWithAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal fun AccountViewModel.observeSessionStateCombinedWithBalances() {
    // combine emits only once all four flows have emitted at least once, so no UI state is
    // produced before then.
    viewModelScope.launch {
        /**
         * Emit the logged-in or logged-out UI state based on session, balances and sports mode combination;
         * the forced update state only re-triggers the combination
         */
        combine(
            sessionManager.sessionStateFlow,
            balanceManager.balance,
            sportsModeManager.bespokeEnabled,
            configurationManager.forcedUpdateState,
        ) { sessionState, balance, bespoke, _ ->
            if (sessionState is LoggedIn2) {
                accountScreenStateFactory
                    .produceAccountLoginUIState(
                        session = sessionState.session,
                        balance = balance,
                        bespoke = bespoke,
                    )
            } else {
                // Any session state other than LoggedIn2 lands here, and the balance is not used.
                accountScreenStateFactory.produceAccountLogoutUIState(
                    bespoke = bespoke,
                )
            }
        }.collectWithAction { uiState ->
            emitUIState(uiState = uiState)
        }
    }
}
