/*
 * Binds a round-robin bet, an enabled flag, cash-out input and its state holder to
 * RoundRobinTableViewRow, giving a composable lambda that takes no parameters of its own.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import app.error.resource.CashoutInput
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder
import coupon2.RoundRobinBet

internal class RoundRobinTableViewRowContent(
    private val bet: RoundRobinBet,
    private val enabled: Boolean,
    private val input: CashoutInput,
    private val stateHolder: CashoutStateHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RoundRobinTableViewRow(
            bet,
            enabled,
            input,
            stateHolder,
        )
    }
}
