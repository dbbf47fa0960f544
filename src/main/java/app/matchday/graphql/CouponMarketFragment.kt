/*
 * Holds the four required strings of a coupon market and compares instances by value. Two
 * instances are equal when all four fields match, and hashCode mixes those same four fields, so
 * equal instances hash alike.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

class CouponMarketFragment (
    val __typename: String,
    val id: String,
    val type: String,
    val criterion: String
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CouponMarketFragment) return false
        if (__typename != other.__typename) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (criterion != other.criterion) return false
        return true
    }

    /**
     * Example: with every field "a" (hash 97), the running result is 97, 3104, 96321, then
     * 2986048. Larger values wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + criterion.hashCode()
        return result
    }

    override fun toString(): String =
        "CouponMarketFragment(__typename=${__typename}, id=${id}, type=${type}, criterion=${criterion})"
}
