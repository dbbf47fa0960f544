/*
 * Adds up the presentation returns of every bet on the receipt and stores the formatted sum as the
 * receipt's total return.
 */
package com.pritebex.jalvedor.domain.viewmodels

import app.coupon.CouponData
import app.currency.CurrencyFormatter
import kotlinx.coroutines.flow.updateAndGet

internal suspend fun JalvedorReceiptViewModel.updateTotalReturns(coupons: List<CouponData>) {
    // Bets with no couponCardData or presentationReturns are left out. So are values whose
    // toThousandths text does not parse as a Long. If no bet remains, the sum is 0.
    val totalReturnCents =
        coupons
            .flatMap { coupon ->
                coupon.bets
            }
            .mapNotNull { bet ->
                bet.couponCardData?.presentationReturns
                    ?.let { presentationReturn ->
                        wagerFormatter
                            .toThousandths(presentationReturn)
                            .toLongOrNull()
                    }
            }
            .sum()

    // Send to UI
    couponState
        .updateAndGet {
            it?.copy(totalReturn = CurrencyFormatter.formatCents(totalReturnCents).orEmpty())
        }
}
