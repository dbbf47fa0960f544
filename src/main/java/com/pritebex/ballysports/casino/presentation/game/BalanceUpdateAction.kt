/*
 * Asks the casino balance API to refresh the balance, using the session token read from the view
 * model's session state.
 */
package com.pritebex.ballysports.casino.presentation.game

import balance.BalanceUseCaseImpl
import casinohost.CasinoBalanceApi
import casinohost.CasinoSessionStateApi as SessionStateApi
import app.casino.session2.CasinoSessionRepository as SessionUseCase

internal suspend fun updateBalance(viewModel: CasinoGameViewModel) {
    val balanceUseCase = viewModel.balanceUseCase
    val sessionToken: String =
        viewModel.sessionUseCase.sessionStateApi.getSessionToken()
    // Any value refreshBalance returns is discarded.
    balanceUseCase.casinoBalanceApi
        .refreshBalance(sessionToken)
}
