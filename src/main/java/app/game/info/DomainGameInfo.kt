/*
 * Holds one game's launch code, image, title, bet limits, RTP, volatility, content and display
 * flag.
 */
package app.game.info

data class DomainGameInfo(
    val launchCode: String,
    val imageUrl: String,
    val title: String,
    val minBetValue: Float,
    val maxBetValue: Float,
    val rtp: Float,
    val volatility: String,
    val content: String,
    val showRtpVolatility: Boolean,
)
