package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountScreenInput
import app.account.AccountUiState
import androidx.compose.runtime.Composer
import recompose.ChangedFlags

// Runs the account layout again on recomposition with the caller's flags.
internal class MyAccountLayoutWrapper(
    private val screenInput: AccountScreenInput,
    private val state: AccountUiState,
    private val headerTitle: String,
    private val onBiometricToggle: (Boolean) -> Unit,
    private val onLogout: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val isBetaSwitcherVisible: () -> Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * headerTitle is a plain String fixed when the wrapper is built. A rerun shows that title, not
     * a later one.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored. The captured flags with the lowest bit set go
        // through ChangedFlags.update.
        AccountScreenContentExtensions.myAccountLayout(
            screenInput,
            state,
            headerTitle,
            onBiometricToggle,
            onLogout,
            onNavigate,
            isBetaSwitcherVisible,
            composer,
            ChangedFlags.update(changedFlags or 1),
            defaultFlags,
        )
    }
}
