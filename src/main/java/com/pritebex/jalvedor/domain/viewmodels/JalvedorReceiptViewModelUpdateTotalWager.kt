/*
 * Adds up the stake of every bet across the received coupons and stores the formatted sum as the
 * receipt's total wager.
 */
package com.pritebex.jalvedor.domain.viewmodels

import app.coupon.CouponData
import app.currency.CurrencyFormatter
import kotlinx.coroutines.flow.updateAndGet

internal suspend fun JalvedorReceiptViewModel.updateTotalWager(coupons: List<CouponData>) {
    // Bets without couponCardData are skipped. With actual 0 and requested 500 a bet adds 500;
    // with actual 300 it adds 300.
    val totalWagerCents =
        coupons
            .flatMap { coupon ->
                coupon.bets
            }
            .mapNotNull { bet ->
                bet.couponCardData?.let { couponCardData ->
                    when {
                        // Fall back to the requested stake when no actual stake is set
                        couponCardData.actualStake == 0L ->
                            couponCardData.requestedStake

                        else -> couponCardData.actualStake
                    }
                }
            }
            .sum()

    // Send to UI
    couponState
        .updateAndGet {
            // A null formatting result is stored as an empty string, and a null state is left
            // unchanged.
            it?.copy(totalWager = CurrencyFormatter.formatCents(totalWagerCents).orEmpty())
        }
}
