/*
 * Composable wrapper that passes a LoggedIn state, header input and both callbacks unchanged to
 * UserDetailsLayout.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header

import app.account.LoggedIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.AccountUiState
import app.account.HeaderInput

@Composable
internal fun UserDetailsLayoutCallLambda(
    modifier: Modifier,
    headerInput: HeaderInput,
    loggedIn: LoggedIn,
    onDepositButton: (String) -> Unit,
    onLogin: () -> Unit
) {
    // The argument order matches UserDetailsLayout's call in the content lambda.
    UserDetailsLayout(modifier, headerInput, loggedIn, onDepositButton, onLogin)
}
