/*
 * Adapts loyalty balance arguments to LoyaltyBalanceItem's parameter names, passing onClick
 * through as its onBallyBucksClick handler.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
private fun LoyaltyBalanceItemContent(
    modifier: Modifier,
    label: String,
    amount: String,
    caption: String?,
    labelTextStyle: TextStyle,
    captionColor: Color,
    onClick: () -> Unit
) {
    // caption stays nullable and is passed as given, so a null caption reaches LoyaltyBalanceItem
    // unchanged.
    LoyaltyBalanceItem(
        modifier,
        balanceLabel = label,
        balanceAmount = amount,
        caption = caption,
        textStyle = labelTextStyle,
        color = captionColor,
        onBallyBucksClick = onClick
    )
}
