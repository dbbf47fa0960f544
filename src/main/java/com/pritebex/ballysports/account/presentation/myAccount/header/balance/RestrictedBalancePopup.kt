/*
 * Passes a logged-in account and three nullable totals to RestrictedBalancePopupContent, with
 * onClick becoming its onHyperLink callback.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import androidx.compose.runtime.Composable
import app.account.LoggedIn

/**
 * Forwards unchanged to RestrictedBalancePopupContent.
 */
@Composable
private fun RestrictedBalancePopup(
    item: LoggedIn,
    bonusTotal: String?,
    playableTotal: String?,
    nonPlayableTotal: String?,
    onClick: (String) -> Unit
) {
    // Totals are passed as given, including null, so RestrictedBalancePopupContent receives any
    // missing value as null.
    RestrictedBalancePopupContent(
        accountUiState = item,
        bonusTotal = bonusTotal,
        playableTotal = playableTotal,
        nonPlayableTotal = nonPlayableTotal,
        onHyperLink = onClick
    )
}
