/*
 * Returns, rather than runs, a lambda that calls onClick when it is invoked.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable

@Composable
private fun LoyaltyBalanceItemClick(onClick: () -> Unit) = {
    onClick()
}
