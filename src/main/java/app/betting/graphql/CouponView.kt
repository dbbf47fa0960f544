/*
 * Identifies a coupon view by its id, with an optional fixture search attached. The three fields
 * drive equality, hash and the text form, which is printed under the label View.
 */
package app.betting.graphql

data class CouponView (
        val __typename: String,
        val viewId: String,
        val fixtureSearch: FixtureSearch?
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is CouponView) return false
                if(__typename != other.__typename) return false
                else if(viewId != other.viewId) return false
                else if(fixtureSearch != other.fixtureSearch) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                result = result * 31 + viewId.hashCode()
                // A missing fixture search adds 0. With type-name hash t and view-id hash v, a
                // view without a search hashes to (31*t + v)*31.
                result = result * 31 + (fixtureSearch?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                var result = StringBuilder("View(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("viewId=")
                result.append(viewId)
                result.append(", ")
                result.append("fixtureSearch=")
                result.append(fixtureSearch)
                result.append(')')
                return result.toString()
        }
}
