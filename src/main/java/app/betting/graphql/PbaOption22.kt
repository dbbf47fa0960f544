/*
 * Pairs a typename with a CouponPbaOptionsFragment and compares and hashes on both fields in that
 * order.
 */
package app.betting.graphql

import app.matchday.graphql.CouponPbaOptionsFragment

class PbaOption22 (
    val typename: String,
    val couponPbaOptionsFragment: CouponPbaOptionsFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PbaOption22) return false
        if (typename != other.typename) return false
        if (couponPbaOptionsFragment != other.couponPbaOptionsFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Mixes as 31 * typename hash + fragment hash, so putting the same two values in opposite
        // fields generally changes the hash.
        result = 31 * result + couponPbaOptionsFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the label PbaOption2 rather than the class name.
        return "PbaOption2(" +
                "__typename=$typename, " +
                "couponPbaOptionsFragment=$couponPbaOptionsFragment" +
                ")"
    }
}
