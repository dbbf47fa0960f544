/*
 * Holds display odds as decimal, fractional and American strings, any of which may be null.
 */
package app.betting.graphql

public data class PresentationOdds1(
    public val typename: String,
    public val decimal: String?,
    public val fractional: String?,
    public val american: String?,
)
