/*
 * Derives the account screen state from four flows: session, balance, bespoke sports mode flag and
 * forced update state. Whenever any of them emits, the factory builds a logged-in or logged-out
 * state, which is then published through emitUIState.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.auth.result.LoggedIn2
import flows.collectWithAction
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal fun AccountViewModel.observeSessionStateCombinedWithBalances() {
    // combine emits nothing until all four flows have produced a value, and after that each new
    // value from any one re-runs the block with the latest values of the others.
    viewModelScope.launch {
        /**
         * Emit the logged-in or logged-out UI state based on session, balances and sports mode combination;
         * the forced update state only re-triggers the combination
         */
        combine(
            sessionManager.sessionState,
            balanceManager.balance,
            sportsModeManager.bespokeEnabled,
            configurationManager.forcedUpdateState,
        ) { sessionState, balance, bespoke, _ ->
            if (sessionState is LoggedIn2) {
                // Only a LoggedIn2 session carries the session object that is passed to the
                // factory along with the latest balance.
                accountScreenStateFactory
                    .produceAccountLoginUIState(
                        loginSession = sessionState.session,
                        userBalance = balance,
                        isSportsbookBeta = bespoke,
                    )
            } else {
                // When logged out the balance is ignored, and only the bespoke flag shapes the
                // state.
                accountScreenStateFactory.produceAccountLogoutUIState(
                    isSportsbookBeta = bespoke,
                )
            }
        }.collectWithAction { uiState ->
            emitUIState(uiState = uiState)
        }
    }
}
