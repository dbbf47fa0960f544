/*
 * Describes one selection group as returned with its errors: a required group type, the errors
 * raised against the group, the indices of the selections it covers, and optional presentation
 * odds plus untyped odds. Equality and hash cover all six fields in declaration order, and
 * toString prints them under the label SelectionGroup.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

data class SelectionGroup2 (
        val __typename: String,
        val selectionGroupType: SelectionGroupType,
        val selectionGroupErrors: List<SelectionGroupError>,
        val selectionIndices: List<Int>,
        val presentationOdds: PresentationOdds?,
        val odds: Any?
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is SelectionGroup2) return false
                if(__typename != other.__typename) return false
                else if(selectionGroupType != other.selectionGroupType) return false
                else if(selectionGroupErrors != other.selectionGroupErrors) return false
                else if(selectionIndices != other.selectionIndices) return false
                else if(presentationOdds != other.presentationOdds) return false
                else if(odds != other.odds) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                result = result * 31 + selectionGroupType.hashCode()
                result = result * 31 + selectionGroupErrors.hashCode()
                // An empty index list hashes to 1, not 0, so a group with no selections still
                // changes the hash.
                result = result * 31 + selectionIndices.hashCode()
                result = result * 31 + (presentationOdds?.hashCode() ?: 0)
                result = result * 31 + (odds?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("SelectionGroup(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("selectionGroupType=")
                result.append(selectionGroupType)
                result.append(", ")
                result.append("selectionGroupErrors=")
                result.append(selectionGroupErrors)
                result.append(", ")
                result.append("selectionIndices=")
                result.append(selectionIndices)
                result.append(", ")
                result.append("presentationOdds=")
                result.append(presentationOdds)
                result.append(", ")
                result.append("odds=")
                result.append(odds)
                result.append(')')
                return result.toString()
        }
}
