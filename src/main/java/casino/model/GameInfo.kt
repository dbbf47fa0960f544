/*
 * Per-game stake range, fun-mode flag, description, RTP and volatility.
 */
package casino.model

data class GameInfo(
    val minStake: Float,
    val maxStake: Float,
    val funSupported: Boolean,
    val description: String,
    val rtp: Float,
    val volatility: String
)
