/*
 * Holds two URL strings, a title and an Int rowSize as one immutable value; rowSize has no range
 * check.
 */
package xd

data class DomainDailyFreeGames(
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val title: String,
    val rowSize: Int,
)
