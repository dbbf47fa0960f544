package info

/**
 * What the game info screen shows about one game.
 */
data class GameInfo2(
    val launchCode: String,
    val image: String,
    val gameName: String,
    val minStake: Float,
    val maxStake: Float,
    val rtp: Float,
    val volatility: String,
    val description: String,
    val showRtpVolatility: Boolean
)
