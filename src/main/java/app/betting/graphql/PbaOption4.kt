/*
 * Pairs a GraphQL type name with a coupon PBA options fragment as an immutable value, with
 * equality, hashing and a string form built from both fields.
 */
package app.betting.graphql

import app.matchday.graphql.CouponPbaOptionsFragment

public class PbaOption4(
    public val __typename: String,
    public val couponPbaOptionsFragment: CouponPbaOptionsFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PbaOption4) return false
        if (__typename != other.__typename) return false
        // Fragment equality is whatever CouponPbaOptionsFragment's own equals decides.
        if (couponPbaOptionsFragment != other.couponPbaOptionsFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Same 31-multiplier fold as the other response types, over the same two fields that
        // equals checks.
        result = 31 * result + couponPbaOptionsFragment.hashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("PbaOption4(")
            append("__typename=" + __typename + ", ")
            append("couponPbaOptionsFragment=" + couponPbaOptionsFragment)
            append(")")
        }
}
