/*
 * Holds the same typename and CouponPbaOptionsFragment pair as PbaOption22 but names the property
 * __typename. Instances of the two classes never compare equal.
 */
package app.betting.graphql

import app.matchday.graphql.CouponPbaOptionsFragment

class PbaOption32 (
    val __typename: String,
    val couponPbaOptionsFragment: CouponPbaOptionsFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PbaOption32) return false
        // The typename is checked first, so the fragment comparison is skipped when the typenames
        // differ.
        if (__typename != other.__typename) return false
        if (couponPbaOptionsFragment != other.couponPbaOptionsFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + couponPbaOptionsFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // Logs under the label PbaOption3, dropping the trailing 2 of the class name.
        return "PbaOption3(" +
                "__typename=$__typename, " +
                "couponPbaOptionsFragment=$couponPbaOptionsFragment" +
                ")"
    }
}
