/*
 * Builds the receipt's coupon list from newly received coupons. It reorders the selections inside
 * each bet, copies the result into a new ArrayList and passes it through
 * couponDataHandler.addScoreboardData. The returned list then replaces the coupons of the current
 * receipt state.
 */
package com.pritebex.jalvedor.domain.viewmodels

import app.coupon.CouponData
import kotlinx.coroutines.flow.updateAndGet
import app.elrevia.BetReceiptState

internal suspend fun JalvedorReceiptViewModel.updateCoupons(coupons: List<CouponData>) {
    // sortedWith is stable, so selections that share a start date keep their received order.
    val list =
        couponDataHandler.addScoreboardData(ArrayList(
            coupons
                .map { coupon ->
                    coupon.copy(
                        bets =
                            coupon.bets.map { bet ->
                                bet.copy(
                                    selections =
                                        bet.selections.sortedWith(compareBy {
                                            // Only selections within each bet are sorted, by
                                            // ascending event start; coupon and bet order stay as
                                            // received.
                                            it.fixture.eventStartDate
                                        }),
                                )
                            },
                    )
                }),
        )

    // A null state stays null, so coupons are stored only after a receipt state exists.
    couponState
        .updateAndGet { currentState: BetReceiptState? ->
            currentState?.copy(coupons = list)
        }
}
