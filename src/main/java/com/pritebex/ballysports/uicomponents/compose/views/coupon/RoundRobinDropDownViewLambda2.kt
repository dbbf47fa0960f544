package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import app.belsanor.BelsaNorData
import app.error.resource.CashoutInput
import coupon2.RoundRobinDetails

internal class RoundRobinDropDownViewLambda2(
    private val roundRobin: RoundRobinDetails,
    private val bets: List<*>,
    private val betType: CashoutInput,
    private val selection: BelsaNorData,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Repeats the RoundRobinDropDownView call with the captured arguments. changedFlags gets
        // bit 1 forced on before L1.d_2.y.
        RoundRobinDropDownView(
            roundRobin = roundRobin,
            bets = bets,
            betType = betType,
            selection = selection
        )
    }
}
