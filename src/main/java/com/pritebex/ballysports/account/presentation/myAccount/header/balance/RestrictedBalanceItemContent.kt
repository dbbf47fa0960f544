package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import X0.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.account.LoggedIn

/**
 * Forwards to RestrictedBalanceItem with labelTextStyle renamed to textStyle. Only caption may be
 * null. cancellation, reported and pendingPayment are required, and onClick receives a String.
 */
@Composable
private fun RestrictedBalanceItemContent(
    modifier: Modifier,
    title: String,
    item: LoggedIn,
    amount: String,
    caption: String?,
    labelTextStyle: w_2,
    captionColor: Color,
    cancellation: String,
    reported: String,
    pendingPayment: String,
    onClick: (String) -> Unit
) {
    RestrictedBalanceItem(
        modifier,
        title = title,
        item = item,
        amount = amount,
        caption = caption,
        textStyle = labelTextStyle,
        captionColor = captionColor,
        cancellation = cancellation,
        reported = reported,
        pendingPayment = pendingPayment,
        onClick = onClick
    )
}
