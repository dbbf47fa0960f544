/*
 * Converts a GraphQL cashout fragment into a CouponCashout, passing the cashout value through
 * d_2.K and picking the domain cashout status by enum name.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.matchday.graphql.CashoutFragment
import coupon2.CouponCashout
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus

class ToDomainCouponCashoutLambda : (CashoutFragment) -> CouponCashout {
    override fun invoke(fragment: CashoutFragment): CouponCashout {
        return CouponCashout(
            cashoutValue = d_2.K(fragment.cashoutValue),
            cashoutStatus = DomainCashoutStatus.values()
                .firstOrNull {
                    // Names are compared ignoring case, so a source status that differs only in
                    // letter case still matches a domain constant, and a name with no counterpart
                    // leaves cashoutStatus null.
                    it.name.equals(
                            fragment.cashoutStatus.name,
                            ignoreCase = true,
                    )
                },
        )
    }
}
