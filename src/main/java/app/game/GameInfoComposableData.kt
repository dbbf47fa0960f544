/*
 * Bundles what a game info view shows: launch code, image, title, bet limits, RTP, volatility,
 * their labels and play text; minBetValue is numeric beside the text fields.
 */
package app.game

data class GameInfoComposableData(
    val launchCode: String,
    val imageUrl: String,
    val title: String,
    val minBetValue: Float,
    val minBet: String,
    val maxBet: String,
    val rtp: String,
    val volatility: String,
    val content: String,
    val showRtpVolatility: Boolean,
    val gameInfoStyle: GameInfoStyle,
    val minBetLabel: String,
    val maxBetLabel: String,
    val rtpLabel: String,
    val volatilityLabel: String,
    val playNowText: String
)
