package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import app.account.LoggedIn

/**
 * Forwards unchanged to RestrictedBalancePopupContent. Unlike the item content, caption here is
 * non-null.
 */
@Composable
private fun RestrictedBalancePopup(
    item: LoggedIn,
    title: String,
    amount: String,
    caption: String,
    onClick: (String) -> Unit
) {
    RestrictedBalancePopupContent(
        item = item,
        title = title,
        amount = amount,
        caption = caption,
        onClick = onClick
    )
}
