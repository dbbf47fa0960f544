/*
 * Holds a typename together with optional height, width and percent integer values.
 */
package app.betting.graphql

data class Restrictions(
    val typename: String,
    val height: Int?,
    val width: Int?,
    val percent: Int?,
)
