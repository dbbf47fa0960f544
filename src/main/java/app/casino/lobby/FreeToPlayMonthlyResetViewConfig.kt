/*
 * Has the logged-out config's fields in another order, so positional construction and
 * destructuring differ between the two.
 */
package app.casino.lobby

internal data class FreeToPlayMonthlyResetViewConfig(
    val shouldShowAnimation: Boolean,
    val moneyGivenAwayLastMonth: Double,
    val numberOfWinnersSoFar: Int,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val rowSize: Int,
    val title: String,
    val bonusGameText: String,
    val freeToPlayLogoContentDescription: String,
) : LobbyViewConfig()
