package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import app.error.resource.CashoutInput
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder
import fixture.FixtureScoreUpdate

/**
 * Fixes the cash-out view's inputs at construction; each invocation redraws CashOutView with these
 * same references, never fresh ones.
 */
internal class CashOutViewContent(
    private val fixture: FixtureScoreUpdate,
    private val enabled: Boolean,
    private val input: CashoutInput,
    private val stateHolder: CashoutStateHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CashOutView(
            fixture,
            enabled,
            input,
            stateHolder,
        )
    }
}
