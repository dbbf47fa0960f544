/*
 * Forwards a user balance, two handlers and the logged-in account straight to UserBalanceItem.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import app.account.LoggedIn
import user.balance.UserBalance

/** Composable that shows the user balance item. */
@Composable
internal fun UserBalanceItemContent(
    user: UserBalance,
    onSelect: (String) -> Unit,
    onClick: () -> Unit,
    item: LoggedIn
) {
    // Arguments are positional, so their order must match UserBalanceItem's parameter order.
    UserBalanceItem(user, onSelect, onClick, item)
}
