package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.ui.Modifier
import app.belsanor.BelsaNorData
import app.error.resource.CashoutInput
import coupon2.PritebexCouponCardData
import coupon2.RoundRobinData
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import o0.g_2

internal class PritebexCouponCardLambda3(
    private val modifier: Modifier,
    private val item: PritebexCouponCardData,
    private val betType: DomainBetType,
    private val oddsFormat: OddsFormatOptions,
    private val selection: RoundRobinData?,
    private val onHeaderClick: (g_2, Int) -> Unit,
    private val onFooterClick: (g_2, Int) -> Unit,
    private val roundRobinState: CashoutInput,
    private val legs: BelsaNorData,
    private val onCashOut: (g_2, Int) -> Unit,
    private val onRoundRobinClick: ((couponId: String, reference: String) -> Unit)?,
    private val footerContent: ((g_2, Int) -> Unit)?,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // Repeats the PritebexCouponCard call with the captured arguments. Only changedFlags gets
        // bit 1 forced on before L1.d_2.y. changedFlags1 passes through without it, and
        // defaultFlags is passed unchanged.
        PritebexCouponCard(
            modifier = modifier,
            item = item,
            betType = betType,
            oddsFormat = oddsFormat,
            selection = selection,
            onHeaderClick = onHeaderClick,
            onFooterClick = onFooterClick,
            roundRobinState = roundRobinState,
            legs = legs,
            onCashOut = onCashOut,
            onRoundRobinClick = onRoundRobinClick,
            footerContent = footerContent,
            composer,
            L1.d_2.y(changedFlags or 1),
            L1.d_2.y(changedFlags1),
            defaultFlags,
        )
    }
}
