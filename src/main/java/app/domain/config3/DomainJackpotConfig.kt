/*
 * Holds one jackpot's display settings: colours and image URLs as strings, a refresh interval and
 * two on/off flags.
 */
package app.domain.config3

data class DomainJackpotConfig(
    val backgroundColor: String,
    val backgroundColorVariant: String,
    val enabled: Boolean,
    val refreshIntervalInSeconds: Long,
    val subtitle: String,
    val backgroundImageUrl: String,
    val titleColor: String,
    val titleBorderColor: String,
    val jackpotLogoUrl: String,
    val showTickerOnGameTiles: Boolean
)
