package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountUiState
import androidx.compose.runtime.Composable

// Runs the session clock again with the captured state.
internal class AccountSessionClockWrapper(
    private val state: AccountUiState,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        AccountSessionClock(
            state,
        )
    }
}
