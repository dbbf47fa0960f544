/*
 * Holds the same nullable odds strings as PresentationOdds4, printed American-first under the same
 * PresentationOdds label.
 */
package app.matchday.graphql

data class PresentationOddsAlt(
    val __typename: String,
    val american: String?,
    val fractional: String?,
    val decimal: String?,
) {
    override fun toString(): String =
        "PresentationOdds(__typename=$__typename, american=$american, fractional=$fractional, decimal=$decimal)"
}
