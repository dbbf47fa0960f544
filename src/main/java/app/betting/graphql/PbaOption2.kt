/*
 * Pairs a non-null __typename with a non-null CouponPbaOptionsFragment; both take part in equality
 * and hashing, and toString prints the class under the name PbaOption.
 */
package app.betting.graphql

import app.matchday.graphql.CouponPbaOptionsFragment

class PbaOption2(
    val __typename: String,
    val couponPbaOptionsFragment: CouponPbaOptionsFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PbaOption2) return false
        if (__typename != other.__typename) return false
        if (couponPbaOptionsFragment != other.couponPbaOptionsFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Neither field is nullable, so the hash is the typename hash times 31 plus the fragment
        // hash.
        result = 31 * result + couponPbaOptionsFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "PbaOption(__typename=$__typename, couponPbaOptionsFragment=$couponPbaOptionsFragment)"
    }
}
