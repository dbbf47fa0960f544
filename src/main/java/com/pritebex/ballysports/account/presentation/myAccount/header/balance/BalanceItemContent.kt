/*
 * Adapts its arguments to BalanceItem's parameter names; nothing is held or computed here.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Forwards to BalanceItem, renaming labelTextStyle to textStyle. testTag tags the amount text.
 */
@Composable
private fun BalanceItemContent(
    modifier: Modifier,
    label: String,
    amount: String,
    testTag: String,
    labelTextStyle: TextStyle,
    captionColor: Color
) {
    // The modifier is passed positionally as BalanceItem's first argument; the rest are named, so
    // their order here is free.
    BalanceItem(
        modifier,
        balanceTitle = label,
        balanceAmount = amount,
        testTag = testTag,
        textStyle = labelTextStyle,
        color = captionColor
    )
}
