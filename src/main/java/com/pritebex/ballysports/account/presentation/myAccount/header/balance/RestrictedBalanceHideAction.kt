/*
 * Returns a lambda that sets the caller-owned visibilityState to false each time it is invoked.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun RestrictedBalanceHideAction(visibilityState: MutableState<Boolean>) = {
    visibilityState.value = false
}
