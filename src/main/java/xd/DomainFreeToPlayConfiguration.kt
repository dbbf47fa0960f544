/*
 * Holds free-to-play settings as one immutable value: an enabled flag, a currency, several image
 * URL strings, a row size, untyped lists and a nested popup config.
 */
package xd

/**
 * Only recommendedGames may be null; checklistDays is required but may be empty, and rowSize has
 * no range check.
 */
data class DomainFreeToPlayConfiguration(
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
    val checklistDays: List<Any?>,
    val recommendedGames: List<Any?>?,
    val freeToPlayPopUpConfig: DomainFreeToPlayPopupConfig,
)
