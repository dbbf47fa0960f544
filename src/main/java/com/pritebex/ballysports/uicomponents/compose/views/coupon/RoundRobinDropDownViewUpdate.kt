/*
 * Holds round-robin details, selections, a cashout input and optional actions, and hands them to
 * RoundRobinDropDownView on each invocation. The betType property goes to cashoutInput and
 * selection goes to evtaVioActions.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import app.error.resource.CashoutInput
import coupon2.BetSelection
import coupon2.RoundRobinDetails
import evtavio.EvtaVioActions

/**
 * A null selection is forwarded unchanged as evtaVioActions.
 */
internal class RoundRobinDropDownViewUpdate(
    private val roundRobin: RoundRobinDetails,
    private val bets: List<BetSelection>,
    private val betType: CashoutInput,
    private val selection: EvtaVioActions?,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Repeats the RoundRobinDropDownView call with the captured arguments.
        RoundRobinDropDownView(
            roundRobinDetails = roundRobin,
            betSelections = bets,
            cashoutInput = betType,
            evtaVioActions = selection
        )
    }
}
