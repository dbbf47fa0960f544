package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import X0.w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Forwards to BalanceItem, renaming labelTextStyle to textStyle. A null caption is passed through
 * unchanged.
 */
@Composable
private fun BalanceItemContent(
    modifier: Modifier,
    label: String,
    amount: String,
    caption: String?,
    labelTextStyle: w_2,
    captionColor: Color
) {
    BalanceItem(
        modifier,
        label = label,
        amount = amount,
        caption = caption,
        textStyle = labelTextStyle,
        captionColor = captionColor
    )
}
