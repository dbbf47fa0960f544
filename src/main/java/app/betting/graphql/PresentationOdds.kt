/*
 * Holds odds in decimal, fractional and American forms, each nullable.
 */
package app.betting.graphql

data class PresentationOdds(
    public val typename: String,
    public val decimal: String?,
    public val fractional: String?,
    public val american: String?,
)
