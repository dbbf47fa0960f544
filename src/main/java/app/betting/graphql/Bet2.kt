package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

/**
 * betRef is nullable, so a bet may have no reference.
 */
data class Bet2(
val __typename: String,
val betRef: String?,
val couponBetFragment: CouponBetFragment) {
    // Reports the schema type name rather than the Kotlin class name.
    override fun toString(): String =
        "Bet(__typename=$__typename, betRef=$betRef, couponBetFragment=$couponBetFragment)"
}
