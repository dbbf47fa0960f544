/*
 * Holds one selection in a fixture's market, with optional raw odds and PresentationOdds; toString
 * prints it as Selection(...).
 */
package app.matchday.graphql

data class Selection2(
    val __typename: String,
    val selectionId: String,
    val marketId: String,
    val fixtureId: String,
    val odds: Any?,
    val presentationOdds: PresentationOdds?
) {
    override fun toString(): String =
        "Selection(__typename=$__typename, selectionId=$selectionId, marketId=$marketId, fixtureId=$fixtureId, odds=$odds, presentationOdds=$presentationOdds)"
}
