/*
 * Holds one group of selections as a value, keyed by id, with raw and display odds. Equals,
 * hashCode and toString all cover the same five fields.
 */
package app.matchday.graphql

class Group4(
    val typename: String,
    val id: String,
    val odds: Any,
    val presentationOdds: PresentationOdds4,
    selections: ArrayList<Selection2>,
) {
    /**
     * The ArrayList passed in is stored as given, without a copy, and exposed only through the
     * read-only List type.
     */
    val selections: List<Selection2> = selections

    override fun equals(other: Any?): Boolean =
        other is Group4 &&
            typename == other.typename &&
            id == other.id &&
            odds == other.odds &&
            presentationOdds == other.presentationOdds &&
            selections == other.selections

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + odds.hashCode()
        result = 31 * result + presentationOdds.hashCode()
        result = 31 * result + selections.hashCode()
        return result
    }

    override fun toString(): String =
        "Group(__typename=$typename, id=$id, odds=$odds, presentationOdds=$presentationOdds, " +
            "selections=$selections)"
}
