/*
 * Holds odds that may be absent in both raw and display form, plus the type name, compared and
 * hashed field by field.
 */
package app.matchday.graphql

class Odds2(
    val __typename: String,
    val odds: Any?,
    val presentationOdds: PresentationOddsAlt?,
) {
    override fun equals(other: Any?): Boolean =
        other is Odds2 &&
            __typename == other.__typename &&
            odds == other.odds &&
            presentationOdds == other.presentationOdds

    /**
     * Null fields add 0, so with both null the hash is 961 times the type name's hash (31 × 31).
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (odds?.hashCode() ?: 0)
        result = 31 * result + (presentationOdds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Odds(__typename=$__typename, odds=$odds, presentationOdds=$presentationOdds)"
}
