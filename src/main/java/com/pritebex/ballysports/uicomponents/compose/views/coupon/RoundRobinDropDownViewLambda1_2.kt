package com.pritebex.ballysports.uicomponents.compose.views.coupon

import app.belsanor.BelsaNorData
import app.error.resource.CashoutInput
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin.roundRobinTableView
import S.i_2
import o0.g_2

internal class RoundRobinDropDownViewLambda1_2(
    private val bets: List<*>,
    private val betType: CashoutInput,
    private val selection: BelsaNorData,
) : (i_2, g_2, Int) -> Unit {
    override fun invoke(scope: i_2, composer: g_2, changed: Int) {
        // Draws the round-robin table for these bets. The second of the four spacing values is 0,
        // and the other three are cardPadding.
        roundRobinTableView(
            modifier = androidx.compose.foundation.layout.b_2.s(
                z0.j_2.b,
                AppSpacing.cardPadding,
                0.0f,
                AppSpacing.cardPadding,
                AppSpacing.cardPadding,
                2
            ),
            bets = bets,
            betType = betType,
            selection = selection,
            composer,
            4678,
            0
        )
    }
}
