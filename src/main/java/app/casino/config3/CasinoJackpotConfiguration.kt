/*
 * Immutable jackpot display settings, with a default for every field.
 */
package app.casino.config3

/**
 * Built with no arguments, it is disabled, shows the tile ticker and refreshes every
 * Long.MAX_VALUE seconds.
 */
data class CasinoJackpotConfiguration(
    val backgroundColor: String = "",
    val jackpotBackgroundColorVariant: String = "",
    val enabled: Boolean = false,
    val refreshIntervalInSeconds: Long = Long.MAX_VALUE,
    val backgroundImageUrl: String = "",
    val titleColor: String = "",
    val titleBorderColor: String = "",
    val jackpotLogoUrl: String = "",
    val showTickerOnGameTiles: Boolean = true,
    )
