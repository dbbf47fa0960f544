/*
 * Deposit click handler that treats the captured callback as the CasinoGameFragment and asks it to
 * navigate to deposit.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import com.pritebex.ballysports.casino.presentation.game.CasinoGameFragment
import app.casino.webview.GameWebViewCallback

internal class NavigateToDepositAction(val fragment: GameWebViewCallback) : Function0<Unit> {

    override operator fun invoke() {
        (fragment as CasinoGameFragment).navigateToDeposit()
    }
}
