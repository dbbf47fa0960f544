package app.connection

/** The live-dealer tiles' background images by game kind (connection.ZennoRioConfiguration). */
data class ZennoRioBackgroundImage(
    val baccarat: String,
    val roulette: String,
    val blackjack: String,
    val gameshow: String,
)
