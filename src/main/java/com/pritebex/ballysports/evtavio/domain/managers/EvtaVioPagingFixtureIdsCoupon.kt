/*
 * Lazily yields a coupon's bets, whose output feeds the bet-to-selections step on the way to
 * fixture ids.
 */
package com.pritebex.ballysports.evtavio.domain.managers

import coupon2.BetData
import app.coupon.CouponData

private object EvtaVioPagingFixtureIdsCoupon : (CouponData) -> Sequence<BetData> {
    override fun invoke(coupon: CouponData): Sequence<BetData> {
        return coupon.bets.asSequence()
    }
}
