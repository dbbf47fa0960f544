/*
 * Holds three odds formats as nullable strings, with no numeric parsing; toString labels it
 * PresentationOdds.
 */
package app.matchday.graphql

data class PresentationOdds4(
    val typeName: String,
    val decimal: String?,
    val american: String?,
    val fractional: String?,
) {
    override fun toString(): String =
        "PresentationOdds(__typename=$typeName, decimal=$decimal, american=$american, fractional=$fractional)"
}
