package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import X0.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Forwards to LoyaltyBalanceItem with labelTextStyle renamed to textStyle. onClick is passed on
 * unwrapped, so clicks reach the caller directly.
 */
@Composable
private fun LoyaltyBalanceItemContent(
    modifier: Modifier,
    label: String,
    amount: String,
    caption: String?,
    labelTextStyle: w_2,
    captionColor: Color,
    onClick: () -> Unit
) {
    LoyaltyBalanceItem(
        modifier,
        label = label,
        amount = amount,
        caption = caption,
        textStyle = labelTextStyle,
        captionColor = captionColor,
        onClick = onClick
    )
}
