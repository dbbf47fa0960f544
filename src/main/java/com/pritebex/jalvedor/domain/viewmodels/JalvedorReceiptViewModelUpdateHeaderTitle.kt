/*
 * Chooses the receipt header title from the approval status of the coupons' bets and stores it in
 * the current receipt state. The title type depends on how many coupons have bets waiting for
 * approval: all of them, some of them, or none.
 */
package com.pritebex.jalvedor.domain.viewmodels

import com.pritebex.ballysports.models.enums.coupon.BetStatus
import app.coupon.CouponData
import kotlinx.coroutines.flow.updateAndGet
import receipt.BetReceiptTitleOpenAndSelections
import receipt.BetReceiptTitleSelections
import receipt.BetReceiptTitleWaitingForApproval
import title.BetReceiptTitle

internal suspend fun JalvedorReceiptViewModel.updateHeaderTitle(coupons: List<CouponData>) {
    // An empty coupon list satisfies all(), so it produces a waiting-for-approval title with a
    // count of 0.
    val title: BetReceiptTitle =
        if (coupons.all { coupon -> coupon.hasBetsWaitingForApproval() }) {
            coupons
                .sumOf { coupon ->
                    coupon.countBetsWithStatus(BetStatus.WAITING_FOR_APPROVAL)
                }
                .let(::BetReceiptTitleWaitingForApproval)
        } else if (
            coupons.any { coupon -> coupon.hasBetsWaitingForApproval() }
            && coupons.any { coupon -> !coupon.hasBetsWaitingForApproval() }
        ) {
            // Example: coupon A has 2 open bets and 1 waiting bet, and coupon B has 3 open bets.
            // Only some coupons are waiting, so the counts are 5 open and 1 waiting.
            val placedBetsCount =
                coupons.sumOf { coupon ->
                    coupon.countBetsWithStatus(BetStatus.OPEN)
                }
            val waitingForApprovalBetsCount =
                coupons.sumOf {
                    it.countBetsWithStatus(BetStatus.WAITING_FOR_APPROVAL)
                }

            BetReceiptTitleOpenAndSelections(placedBetsCount, waitingForApprovalBetsCount)
        } else {
            // No coupon has a waiting bet here, so the title counts selections instead of bets.
            val selectionsCount =
                coupons.sumOf { coupon ->
                    coupon.countSelections()
                }

            BetReceiptTitleSelections(selectionsCount)
        }

    // Send to UI
    couponState
        .updateAndGet {
            it?.copy(title = title)
        }
}
