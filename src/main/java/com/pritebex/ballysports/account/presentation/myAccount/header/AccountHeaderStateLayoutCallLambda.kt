/*
 * Composable entry point that forwards its arguments to AccountHeaderStateLayout.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.AccountUiState
import app.account.HeaderInput

@Composable
internal fun AccountHeaderStateLayoutCallLambda(
    modifier: Modifier,
    headerInput: HeaderInput,
    uiState: AccountUiState,
    onDepositButton: (String) -> Unit,
    onLogin: () -> Unit
) {
    // headerInput comes before uiState here, the reverse of the order in the Body and Content
    // lambdas.
    AccountHeaderStateLayout(modifier, headerInput, uiState, onDepositButton, onLogin)
}
