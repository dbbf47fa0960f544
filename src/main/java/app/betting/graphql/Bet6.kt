/*
 * Carries one bet's typename, the indices of its selection groups, its error entries and two
 * optional odds values, all compared and hashed field by field.
 */
package app.betting.graphql

class Bet6 (
    val __typename: String,
    val selectionGroupIndices: List<Int>,
    val betErrors: List<BettingErrorEntry>,
    val betOdds: Any?,
    val betPresentationOdds: BetPresentationOdds?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bet6) return false
        if (__typename != other.__typename) return false
        if (selectionGroupIndices != other.selectionGroupIndices) return false
        if (betErrors != other.betErrors) return false
        // Kotlin's != on nullable operands treats two nulls as equal, so bets that both lack odds
        // can still match.
        if (betOdds != other.betOdds) return false
        if (betPresentationOdds != other.betPresentationOdds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + selectionGroupIndices.hashCode()
        result = 31 * result + betErrors.hashCode()
        // A null field contributes 0, so a null betOdds and a betOdds whose hash happens to be 0
        // hash alike, yet the two bets are not equal.
        result = 31 * result + (betOdds?.hashCode() ?: 0)
        result = 31 * result + (betPresentationOdds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Bet(" +
                "__typename=$__typename, " +
                "selectionGroupIndices=$selectionGroupIndices, " +
                "betErrors=$betErrors, " +
                "betOdds=$betOdds, " +
                "betPresentationOdds=$betPresentationOdds" +
                ")"
    }
}
