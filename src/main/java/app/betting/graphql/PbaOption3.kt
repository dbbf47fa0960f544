/*
 * Pairs a GraphQL typename with the required CouponPbaOptionsFragment describing one option.
 */
package app.betting.graphql

import app.matchday.graphql.CouponPbaOptionsFragment

data class PbaOption3(val typename: String, val couponPbaOptionsFragment: CouponPbaOptionsFragment) {
    override fun toString(): String =
        "PbaOption1(__typename=$typename, couponPbaOptionsFragment=$couponPbaOptionsFragment)"
}
