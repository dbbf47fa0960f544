/*
 * Limits are typed Any?, so equality defers to each value's own equals.
 */
package app.matchday.graphql

data class WinningMargin(
    val typename: String,
    val lowerLimit: Any?,
    val upperLimit: Any?,
)
