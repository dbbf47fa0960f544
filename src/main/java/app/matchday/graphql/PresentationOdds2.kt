/*
 * Holds one set of odds texts; only toString is replaced, labelled PresentationOdds, while
 * equality and hashing stay generated.
 */
package app.matchday.graphql

data class PresentationOdds2 (
    val __typename: String,
    val decimal: String?,
    val fractional: String?,
    val american: String?
) {
    override fun toString(): String =
        "PresentationOdds(__typename=${__typename}, decimal=$decimal, fractional=$fractional, american=$american)"
}
