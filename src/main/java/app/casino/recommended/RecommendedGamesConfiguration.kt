/*
 * Pairs an untyped list of recommended games with a column count.
 */
package app.casino.recommended

data class RecommendedGamesConfiguration(
    val games: List<*>,
    val numberOfColumns: Int
)
