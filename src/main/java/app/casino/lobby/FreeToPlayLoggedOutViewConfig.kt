/*
 * Holds the logged-out free-to-play header's texts, animation flag, last month's payout, winner
 * count, images and row size.
 */
package app.casino.lobby

internal data class FreeToPlayLoggedOutViewConfig(
    val freeToPlayLogoContentDescription: String,
    val bonusGameText: String,
    val shouldShowAnimation: Boolean,
    val moneyGivenAwayLastMonth: Double,
    val numberOfWinnersSoFar: Int,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val rowSize: Int,
    val title: String,
) : LobbyViewConfig()
