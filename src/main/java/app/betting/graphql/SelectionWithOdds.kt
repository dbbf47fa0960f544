package app.betting.graphql

/**
 * odds is untyped and nullable, and presentationOdds may be null even when odds is set.
 */
data class SelectionWithOdds(
    val typename: String,
    val selectionId: String,
    val fixtureId: String,
    val odds: Any?,
    val presentationOdds: PresentationOdds1?,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "Selection(__typename=$typename, selectionId=$selectionId, fixtureId=$fixtureId, odds=$odds" +
            ", presentationOdds=$presentationOdds)"
}
