/*
 * Captures plain values for MyAccountLayout, unlike AccountScreenContent, which reads State
 * objects on each call: the header title and UI state stay as they were at construction.
 * isBetaSwitcherVisible is passed on uncalled, so it is evaluated only where the layout calls it.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import app.account.AccountScreenInput
import app.account.AccountUiState
import androidx.compose.runtime.Composable

// Runs the account layout again with the captured arguments.
internal class MyAccountLayoutWrapper(
    private val screenInput: AccountScreenInput,
    private val state: AccountUiState,
    private val headerTitle: String,
    private val onBiometricToggle: (Boolean) -> Unit,
    private val onLogout: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val isBetaSwitcherVisible: () -> Boolean,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        MyAccountLayout(
            screenInput,
            state,
            headerTitle,
            onBiometricToggle,
            onLogout,
            onNavigate,
            isBetaSwitcherVisible,
        )
    }
}
