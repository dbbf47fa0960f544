/*
 * Holds raw odds of unspecified type alongside optional presentation odds, both nullable.
 */
package app.betting.graphql

data class Odds(
    val __typename: String,
    val odds: Any?,
    val presentationOdds: PresentationOdds2?
)
