/*
 * Holds one background image string per game type, none nullable.
 */
package app.domain.config3

data class DomainZennoRioBackgroundImage(
    val baccarat: String,
    val roulette: String,
    val blackjack: String,
    val gameshow: String
)
