/*
 * Returns a lambda that sets the caller-owned visibilityState to true whenever invoked,
 * recomposing anything that reads it.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun RestrictedBalanceShowAction(visibilityState: MutableState<Boolean>) = {
    visibilityState.value = true
}
