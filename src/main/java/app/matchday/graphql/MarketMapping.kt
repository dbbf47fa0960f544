/*
 * Value type for one mapping; only __typename is guaranteed non-null.
 */
package app.matchday.graphql

data class MarketMapping(
    val __typename: String,
    val specifierId: String?,
    val type: Int?,
    val sortOrder: Int?,
)
