/*
 * Holds one selection's odds in a market, plus optional PresentationOdds.
 */
package app.matchday.graphql

data class Odds(
    val __typename: String,
    val marketId: String,
    val selectionId: String,
    val odds: Any?,
    val presentationOdds: PresentationOdds?
)
