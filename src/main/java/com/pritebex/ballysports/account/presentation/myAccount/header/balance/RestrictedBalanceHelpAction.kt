/*
 * Returns a handler that ignores the String it receives and always navigates to the account help
 * and support path.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.navigation.enums.WebRoute

@Composable
private fun RestrictedBalanceHelpAction(onNavigate: (String) -> Unit) = { _: String ->
    onNavigate(WebRoute.ACCOUNT_HELP_AND_SUPPORT.path)
}
