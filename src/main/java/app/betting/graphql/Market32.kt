/*
 * Same three fields as Market22, but equals requires a Market32, so a Market22 with identical
 * contents never compares equal to one of these.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

class Market32(
    val __typename: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Market32) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (couponMarketFragment != other.couponMarketFragment) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field always contributes its own hash, since none is nullable; the typename hash is
        // multiplied by 31 twice.
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + couponMarketFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // Printed under the name Market3.
        return "Market3(__typename=$__typename, id=$id, couponMarketFragment=$couponMarketFragment)"
    }
}
