/*
 * Holds a __typename, a non-null id and a CouponMarketFragment, with equality, hashing and
 * printing over all three fields; no field may be null.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

class Market22(
    val __typename: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Market22) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (couponMarketFragment != other.couponMarketFragment) return false
        return true
    }

    override fun hashCode(): Int {
        // With no nullable fields, the hash is (typename hash times 31 plus id hash) times 31 plus
        // the fragment hash.
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + couponMarketFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // Printed under the name Market2.
        return "Market2(__typename=$__typename, id=$id, couponMarketFragment=$couponMarketFragment)"
    }
}
