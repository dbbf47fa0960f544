/*
 * Pairs a GraphQL type name with a CouponPbaOptionsFragment, neither of which can be null.
 * Equality, hashing and text use both fields.
 */
package app.betting.graphql

import app.matchday.graphql.CouponPbaOptionsFragment

data class PbaOption(
    val __typename: String,
    val couponPbaOptionsFragment: CouponPbaOptionsFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PbaOption) return false
        val that = other
        if (__typename != that.__typename) return false
        if (couponPbaOptionsFragment != that.couponPbaOptionsFragment) return false
        return true
    }


    /**
     * Computed as the type name's hash times 31 plus the fragment's hash. Neither field is
     * nullable, so no zero fallback is needed.
     */
    override fun hashCode(): Int {
        return ((__typename.hashCode() * 31) + couponPbaOptionsFragment.hashCode())
    }

    override fun toString(): String {
        return "PbaOption(\u005f_typename=" + __typename + ", couponPbaOptionsFragment=" + couponPbaOptionsFragment + ')'
    }
}
