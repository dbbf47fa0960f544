/*
 * Click handler that opens the withdraw page through the host fragment's casino navigator.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import com.pritebex.ballysports.casino.domain.navigation.CasinoNavigator
import com.pritebex.ballysports.casino.presentation.game.CasinoGameFragment
import app.casino.webview.GameWebViewCallback

internal class OpenWithdrawLambda(
    private val host: GameWebViewCallback,
) : Function0<Unit> {
    override fun invoke() {
        ((host as CasinoGameFragment).casinoNavigator as CasinoNavigator).navigateToDepositWithdrawPage("ACCOUNT_WITHDRAW")
    }
}
