/*
 * Holds one background image string for each game type: baccarat, roulette, blackjack and
 * gameshow.
 */
package app.connection

public data class CasinoDomainZennoRioBackgroundImage(
    val baccarat: String,
    val roulette: String,
    val blackjack: String,
    val gameshow: String,
)
