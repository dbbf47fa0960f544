package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import app.account.LoggedIn

/**
 * Internal so other files in the module can use it. The suppression covers its capitalized name.
 */
@Suppress("FunctionName")
@Composable
internal fun RestrictedBalancePopupContentLambda(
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
