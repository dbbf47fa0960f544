/*
 * Composable wrapper that passes a LoggedOut state and header input unchanged to
 * LoggedOutUserDetailsLayout.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header

import app.account.LoggedOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.AccountUiState
import app.account.HeaderInput

@Composable
internal fun LoggedOutUserDetailsLayoutCallLambda(
    modifier: Modifier,
    loggedOut: LoggedOut,
    headerInput: HeaderInput
) {
    // It takes LoggedOut directly, so it needs no cast.
    LoggedOutUserDetailsLayout(modifier, loggedOut, headerInput)
}
