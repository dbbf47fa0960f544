/*
 * Fills a lazy list for the receipt body: an optional approval notice comes first, then one item
 * for each bet across all coupons, in coupon order.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import app.coupon.CouponData
import coupon2.BetData

internal class BetReceiptBodyListContent(
    private val bets: List<CouponData>,
    private val onClick: () -> Unit,
    private val oddsFormat: OddsFormatOptions
) : (LazyListScope) -> Unit {    override fun invoke(p1: LazyListScope) {
        // The notice item is added only when at least one coupon has a bet waiting for approval,
        // so an empty coupon list adds nothing.
        if (bets.any { it.hasBetsWaitingForApproval() }) {
            p1.item {
                // Summed across coupons, so counts of 2 and 1 give 3.
                val count = bets.sumOf { it.countBetsWithStatus(BetStatus.WAITING_FOR_APPROVAL) }
                BetApprovalNotification(betCount = count, onCheckStatus = onClick)
            }
        }

        // Flatten all the bets from all coupons and show them
        val allBets = mutableListOf<BetData>()
        bets.forEach { coupon ->
            allBets.addAll(coupon.bets)
        }

        // Then, add all the coupons
        allBets.forEach { bet ->
            p1.item {
                ReceiptCouponCard(bet = bet, oddsFormat = oddsFormat)
            }
        }
    }
}
