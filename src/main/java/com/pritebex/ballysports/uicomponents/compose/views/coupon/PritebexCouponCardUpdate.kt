/*
 * Captures every argument of a PritebexCouponCard call and, when invoked, draws that card again
 * with them. The captured item is handed to the parameter named data, and every other captured
 * argument goes to the parameter of the same name.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.resource.CashoutInput
import coupon2.PritebexCouponCardData
import couponcard.CouponCardState
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import evtavio.EvtaVioActions

/**
 * Nullable values such as betType, cardState, cashoutView, cashoutInput, evtaVioActions and
 * bottomView are passed through as they are, null included. Nothing is defaulted or checked here,
 * so PritebexCouponCard alone decides how absent pieces are handled.
 */
internal class PritebexCouponCardUpdate(
    private val modifier: Modifier,
    private val item: PritebexCouponCardData,
    private val betType: DomainBetType?,
    private val oddsFormat: OddsFormatOptions,
    private val cardState: CouponCardState?,
    private val selectionsView: @Composable () -> Unit,
    private val cashoutView: (@Composable () -> Unit)?,
    private val cashoutInput: CashoutInput?,
    private val evtaVioActions: EvtaVioActions?,
    private val headerView: @Composable () -> Unit,
    private val dividerView: @Composable () -> Unit,
    private val bottomView: (@Composable () -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    /**
     * Each invocation builds the card anew from these captured references, so a change inside item
     * or the slot lambdas shows up in the redrawn card.
     */
    @Composable
    override fun invoke() {
        // Repeats the PritebexCouponCard call with the captured arguments. Only changedFlags gets
        // bit 1 forced on before L1.d_2.y. changedFlags1 passes through without it, and
        // defaultFlags is passed unchanged.
        PritebexCouponCard(
            modifier = modifier,
            data = item,
            betType = betType,
            oddsFormat = oddsFormat,
            cardState = cardState,
            selectionsView = selectionsView,
            cashoutView = cashoutView,
            cashoutInput = cashoutInput,
            evtaVioActions = evtaVioActions,
            headerView = headerView,
            dividerView = dividerView,
            bottomView = bottomView,
        )
    }
}
