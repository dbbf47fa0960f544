package app.domain.config3

/**
 * Free-to-play (daily free games) settings of the casino configuration.
 */
data class FreeToPlayConfiguration(
    val enabled: Boolean,
    val currency: String,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val winningPicksLogoUrl: String,
    val starLogoUrl: String,
    val gameBackgroundUrl: String,
    val gameHeaderLogoUrl: String,
    val bottomBackgroundUrl: String,
    val dailyPicksLogoUrl: String,
    val rowSize: Int,
    val checkListDays: List<String>,
    val recommendedGames: List<String>?,
    val freeToPlayPopupConfig: FreeToPlayPopupConfig2
)
