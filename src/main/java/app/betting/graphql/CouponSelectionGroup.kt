/*
 * Describes one selection group on a coupon: the requested odds, an optional group type, the
 * indices of the selections it covers and a fragment with the remaining group data. Equality
 * compares the five fields in declaration order and stops at the first mismatch. The hash folds
 * them in the same order with a factor of 31, and toString prints them under the label
 * SelectionGroup2. It has the same fields as SelectionGroupOdds, but equals rejects any other
 * type, so instances of the two never compare equal.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import app.matchday.graphql.CouponSelectionGroupFragment

data class CouponSelectionGroup (
        val __typename: String,
        val requestedOdds: Any?,
        val selectionGroupType: SelectionGroupType?,
        val selectionIndices: List<Int>,
        val couponSelectionGroupFragment: CouponSelectionGroupFragment
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is CouponSelectionGroup) return false
                if(__typename != other.__typename) return false
                else if(requestedOdds != other.requestedOdds) return false
                else if(selectionGroupType != other.selectionGroupType) return false
                else if(selectionIndices != other.selectionIndices) return false
                else if(couponSelectionGroupFragment != other.couponSelectionGroupFragment) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                // A null requestedOdds or selectionGroupType contributes 0, so a null hashes the
                // same as a value whose own hash is 0.
                result = result * 31 + (requestedOdds?.hashCode() ?: 0)
                result = result * 31 + (selectionGroupType?.hashCode() ?: 0)
                result = result * 31 + selectionIndices.hashCode()
                result = result * 31 + (couponSelectionGroupFragment.hashCode())
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("SelectionGroup2(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("requestedOdds=")
                result.append(requestedOdds)
                result.append(", ")
                result.append("selectionGroupType=")
                result.append(selectionGroupType)
                result.append(", ")
                result.append("selectionIndices=")
                result.append(selectionIndices)
                result.append(", ")
                result.append("couponSelectionGroupFragment=")
                result.append(couponSelectionGroupFragment)
                result.append(')')
                return result.toString()
        }
}
