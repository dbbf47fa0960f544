/*
 * Holds the errors reported for one bet, keyed by its position in the bet list. Equality, hash and
 * text form cover all three fields in declaration order, and lists compare element by element in
 * order.
 */
package app.betting.graphql

data class BetIndexErrors (
        val __typename: String,
        val betIndex: Int,
        val betErrors: List<CouponBetError>
) {
        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is BetIndexErrors) return false
                if(__typename != other.__typename) return false
                else if(betIndex != other.betIndex) return false
                else if(betErrors != other.betErrors) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + __typename.hashCode()
                // betIndex is added as its raw Int. With a type-name hash t, index 2 and an empty
                // error list (hash 1), the result is (31*t + 2)*31 + 1, and any overflow wraps
                // silently.
                result = result * 31 + betIndex
                result = result * 31 + betErrors.hashCode()
                return result
        }

        override fun toString(): String {
                // Log output reads BetError4(...), so searches for this type in logs must use that
                // label.
                var result = StringBuilder("BetError4(")
                result.append("__typename=")
                result.append(__typename)
                result.append(", ")
                result.append("betIndex=")
                result.append(betIndex)
                result.append(", ")
                result.append("betErrors=")
                result.append(betErrors)
                result.append(')')
                return result.toString()
        }
}
