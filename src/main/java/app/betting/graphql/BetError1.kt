/*
 * Pairs a GraphQL type name with a coupon betting error fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class BetError1(
    public val __typename: String,
    public val couponBettingErrorFragment: CouponBettingErrorFragment,
)
