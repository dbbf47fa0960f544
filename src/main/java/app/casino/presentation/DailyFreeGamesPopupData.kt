/*
 * Holds a daily free games popup's optional logo, start time, title and message, plus two required
 * texts.
 */
package app.casino.presentation

data class DailyFreeGamesPopupData(
    val logoUrl: String?,
    val bonusGameStartTime: String?,
    val title: String?,
    val message: String?,
    val freeToPlayLogoContentDescription: String,
    val dfgPopupCloseButtonText: String
)
