package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.account.LoggedIn

/**
 * Forwards to RestrictedBalanceItem with labelTextStyle renamed to textStyle. cancellation, reported
 * and pendingPayment are the popup's three totals, and onClick receives a String.
 */
@Composable
private fun RestrictedBalanceItemContent(
    modifier: Modifier,
    title: String,
    item: LoggedIn,
    amount: String,
    testTag: String,
    labelTextStyle: TextStyle,
    captionColor: Color,
    cancellation: String?,
    reported: String?,
    pendingPayment: String?,
    onClick: (String) -> Unit
) {
    RestrictedBalanceItem(
        modifier,
        balanceTitle = title,
        accountUiState = item,
        balanceAmount = amount,
        testTag = testTag,
        textStyle = labelTextStyle,
        color = captionColor,
        bonusTotal = cancellation,
        playableTotal = reported,
        nonPlayableTotal = pendingPayment,
        onHyperLink = onClick
    )
}
