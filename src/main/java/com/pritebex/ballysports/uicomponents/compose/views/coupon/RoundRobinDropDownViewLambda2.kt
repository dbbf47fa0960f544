package com.pritebex.ballysports.uicomponents.compose.views.coupon

import app.belsanor.BelsaNorData
import app.error.resource.CashoutInput
import coupon2.RoundRobinDetails
import o0.g_2

internal class RoundRobinDropDownViewLambda2(
    private val roundRobin: RoundRobinDetails,
    private val bets: List<*>,
    private val betType: CashoutInput,
    private val selection: BelsaNorData,
    private val changedFlags: Int,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // Repeats the RoundRobinDropDownView call with the captured arguments. changedFlags gets
        // bit 1 forced on before L1.d_2.y.
        RoundRobinDropDownView(
            roundRobin = roundRobin,
            bets = bets,
            betType = betType,
            selection = selection,
            composer,
            L1.d_2.y(changedFlags or 1)
        )
    }
}
