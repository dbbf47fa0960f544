/*
 * Models one betting error from its typename, an optional BettingErrorType and its arguments,
 * comparing and hashing across all three.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType

class BetError3 (
    val typename: String,
    val type: BettingErrorType?,
    val arguments: List<BettingErrorArgument2>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetError3) return false
        if (typename != other.typename) return false
        if (type != other.type) return false
        if (arguments != other.arguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        // List hashing follows element order, so the same arguments in a different order give a
        // different hash and compare unequal.
        result = 31 * result + arguments.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the label BetError and __typename rather than the class and property names.
        return "BetError(" +
                "__typename=$typename, " +
                "type=$type, " +
                "arguments=$arguments" +
                ")"
    }
}
