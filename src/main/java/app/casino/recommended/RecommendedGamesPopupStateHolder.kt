/*
 * Immutable value for the recommended-games popup: whether it shows, its five display strings and
 * the games configuration it lists.
 */
package app.casino.recommended

data class RecommendedGamesPopupStateHolder(
    val shouldShowPopUp: Boolean,
    val title: String,
    val recommendedGamesPopupTitle: String,
    val recommendedGamesSubtitleText: String,
    val recommendedGamesExitText: String,
    val recommendedGamesReturnToGameText: String,
    val recommendedGamesConfig: RecommendedGamesConfiguration,
)
