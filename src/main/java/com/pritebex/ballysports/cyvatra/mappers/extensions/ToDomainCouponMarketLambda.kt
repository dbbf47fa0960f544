/*
 * Copies a GraphQL market fragment's id, type and criterion unchanged into a CouponMarket, with no
 * lookup or conversion.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.matchday.graphql.CouponMarketFragment
import coupon2.CouponMarket

class ToDomainCouponMarketLambda : (CouponMarketFragment) -> CouponMarket {
    override fun invoke(fragment: CouponMarketFragment): CouponMarket {
        return CouponMarket(
                id = fragment.id,
                type = fragment.type,
                criterion = fragment.criterion
        )
    }
}
