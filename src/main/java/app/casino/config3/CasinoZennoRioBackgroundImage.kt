/*
 * Holds one background image string for each of baccarat, roulette, blackjack and gameshow.
 */
package app.casino.config3

data class CasinoZennoRioBackgroundImage(
    val baccarat: String,
    val roulette: String,
    val blackjack: String,
    val gameshow: String
)
