package app.domain.config3

/**
 * Game shuffle settings of the casino configuration.
 */
data class GameShuffleConfig2(
    val minimumRtp: Float,
    val backgroundUrl: String,
    val initialTileUrl: String,
    val spinButtonText: String,
    val logoUrl: String
)
