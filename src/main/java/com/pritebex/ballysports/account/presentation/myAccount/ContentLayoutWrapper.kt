package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountUiState
import androidx.compose.runtime.Composer
import recompose.ChangedFlags

// Runs the content layout again on recomposition with the caller's flags.
internal class ContentLayoutWrapper(
    private val state: AccountUiState,
    private val onItemSelected: (String) -> Unit,
    private val onBiometricToggle: (Boolean) -> Unit,
    private val onLogout: () -> Unit,
    private val onSportsModeChange: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Keeps the arguments of one contentLayout call so the same call can run again with the same
     * values.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored. The captured flags with the lowest bit set are
        // used instead.
        AccountScreenContentExtensions.contentLayout(
            state,
            onItemSelected,
            onBiometricToggle,
            onLogout,
            onSportsModeChange,
            composer,
            ChangedFlags.update(changedFlags or 1),
            defaultFlags,
        )
    }
}
