/*
 * Holds a fixed AccountUiState and four callbacks so ContentLayout can be handed around as a plain
 * composable lambda; each call forwards them in declaration order, so showing a newer state needs
 * a new wrapper.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountUiState
import androidx.compose.runtime.Composable

// Runs the content layout again with the captured arguments.
internal class ContentLayoutWrapper(
    private val state: AccountUiState,
    private val onItemSelected: (String) -> Unit,
    private val onBiometricToggle: (Boolean) -> Unit,
    private val onLogout: () -> Unit,
    private val onSportsModeChange: () -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ContentLayout(
            state,
            onItemSelected,
            onBiometricToggle,
            onLogout,
            onSportsModeChange,
        )
    }
}
