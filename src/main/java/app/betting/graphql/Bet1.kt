/*
 * Holds one bet from a GraphQL result: the type name, an optional bet reference and the coupon bet
 * fragment. Equality, hashing and text all use these three fields.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

data class Bet1(
    val __typename: String,
    val betRef: String?,
    val couponBetFragment: CouponBetFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bet1) return false
        val that = other
        if (__typename != that.__typename) return false
        if (betRef != that.betRef) return false
        if (couponBetFragment != that.couponBetFragment) return false
        return true
    }


    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, and a null betRef adds
        // 0.
        return ((((__typename.hashCode() * 31) + (betRef?.hashCode() ?: 0)) * 31) + couponBetFragment.hashCode())
    }

    override fun toString(): String {
        return "Bet1(\u005f_typename=" + __typename + ", betRef=" + betRef + ", couponBetFragment=" + couponBetFragment +
            ')'
    }
}
