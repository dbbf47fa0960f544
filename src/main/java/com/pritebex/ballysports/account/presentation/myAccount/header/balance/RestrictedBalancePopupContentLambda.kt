/*
 * Module-visible wrapper that forwards an account and three nullable totals to
 * RestrictedBalancePopupContent, just as the private RestrictedBalancePopup does.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import app.account.LoggedIn

/**
 * Silences the naming lint for this capitalised function name.
 */
@Suppress("FunctionName")
@Composable
internal fun RestrictedBalancePopupContentLambda(
    item: LoggedIn,
    bonusTotal: String?,
    playableTotal: String?,
    nonPlayableTotal: String?,
    onClick: (String) -> Unit
) {
    RestrictedBalancePopupContent(
        accountUiState = item,
        bonusTotal = bonusTotal,
        playableTotal = playableTotal,
        nonPlayableTotal = nonPlayableTotal,
        onHyperLink = onClick
    )
}
