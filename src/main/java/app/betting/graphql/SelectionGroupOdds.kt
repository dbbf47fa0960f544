/*
 * Describes one selection group with its requested odds, an optional group type, the indices of
 * its selections and a fragment carrying the rest of the group data. Equality and hash use all
 * five fields in declaration order, and toString prints them under the label SelectionGroup3. It
 * has the same shape as CouponSelectionGroup. Because equals rejects any object that is not a
 * SelectionGroupOdds, instances of the two types are never equal, even with identical fields.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import app.matchday.graphql.CouponSelectionGroupFragment

data class SelectionGroupOdds (
        val __typename: String,
        val requestedOdds: Any?,
        val selectionGroupType: SelectionGroupType?,
        val selectionIndices: List<Int>,
        val couponSelectionGroupFragment: CouponSelectionGroupFragment
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is SelectionGroupOdds) return false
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
                // A null requestedOdds or selectionGroupType adds 0 at its step. With both null,
                // type-name hash t, empty indices (hash 1) and fragment hash f, the result is
                // (29791*t + 1)*31 + f.
                result = result * 31 + (requestedOdds?.hashCode() ?: 0)
                result = result * 31 + (selectionGroupType?.hashCode() ?: 0)
                result = result * 31 + selectionIndices.hashCode()
                result = result * 31 + (couponSelectionGroupFragment.hashCode())
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("SelectionGroup3(")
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
