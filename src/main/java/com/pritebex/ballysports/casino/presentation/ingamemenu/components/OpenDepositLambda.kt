/*
 * Click handler that opens the deposit screen by asking the host fragment to navigate there.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import com.pritebex.ballysports.casino.presentation.game.CasinoGameFragment
import app.casino.webview.GameWebViewCallback

internal class OpenDepositLambda(
    private val host: GameWebViewCallback,
) : Function0<Unit> {
    override fun invoke() {
        (host as CasinoGameFragment).navigateToDeposit()
    }
}
