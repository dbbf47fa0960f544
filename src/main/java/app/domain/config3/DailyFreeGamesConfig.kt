package app.domain.config3

/**
 * Daily free games section settings of the casino configuration.
 */
data class DailyFreeGamesConfig(
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val title: String,
    val rowSize: Int
)
