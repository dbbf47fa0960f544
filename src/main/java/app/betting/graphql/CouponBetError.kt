/*
 * Wraps one coupon betting error fragment together with its type name as a value type. Equality
 * and hash use both fields, the type name first, and toString prints them under the label
 * BetError5.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class CouponBetError (
        val __typename: String,
        val couponBettingErrorFragment: CouponBettingErrorFragment
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is CouponBetError) return false
                if(__typename != other.__typename) return false
                else if(couponBettingErrorFragment != other.couponBettingErrorFragment) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                // The hash is 31*t + f, where t is the type-name hash and f the fragment's own
                // hash. It stays consistent with equals only while the fragment keeps its own
                // equals and hashCode in agreement.
                result = result * 31 + (couponBettingErrorFragment.hashCode())
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("BetError5(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("couponBettingErrorFragment=")
                result.append(couponBettingErrorFragment)
                result.append(')')
                return result.toString()
        }
}
