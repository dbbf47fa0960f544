/*
 * Holds one bet as a value: type name, option groups whose entries may be null, and raw and
 * display odds, all compared field by field.
 */
package app.matchday.graphql

class Bet2(
    val __typename: String,
    groups: List<SelectionsFragment.Group4?>,
    val odds: Any,
    val presentationOdds: PresentationOdds3,
) {
    val groups: List<SelectionsFragment.Group4?> = groups

    override fun equals(other: Any?): Boolean =
        other is Bet2 &&
            __typename == other.__typename &&
            groups == other.groups &&
            odds == other.odds &&
            presentationOdds == other.presentationOdds

    /**
     * Folds the four fields in declaration order with multiplier 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + odds.hashCode()
        result = 31 * result + presentationOdds.hashCode()
        return result
    }

    override fun toString(): String =
        "Bet(__typename=${__typename}, groups=$groups, odds=$odds, presentationOdds=$presentationOdds)"
}
