package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountUiState
import androidx.compose.runtime.Composer
import recompose.ChangedFlags

// Runs the session clock again on recomposition with the caller's flags.
internal class AccountSessionClockWrapper(
    private val state: AccountUiState,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Takes no default flags. Only the captured changed flags, with the lowest bit set, are
        // passed on.
        AccountScreenContentExtensions.accountSessionClock(
            state,
            composer,
            ChangedFlags.update(changedFlags or 1),
        )
    }
}
