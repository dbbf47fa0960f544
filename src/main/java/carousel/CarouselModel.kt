package carousel

/**
 * Game tile clicks of the lobby carousels and grids (implemented by CasinoGameManager).
 */
interface CarouselModel {
    fun onGameInfoClick(launchCode: String, minBet: Boolean)

    fun onGamePlayClick(launchCode: String, min: Float, minBet: Boolean)

    /**
     * Opens a game from a lobby tile, the game info sheet or an internal deep link: records
     * [minBet] (none for a deep link) as the game's minimum bet and navigates to the game.
     */
    fun launchGame(
        code: String,
        minBet: Float? = null,
        isFromGameInfo: Boolean = false,
        isFromInternalDeeplink: Boolean = false
    ) = onGamePlayClick(code, minBet ?: 0f, true)

    /**
     * The game screen's launches of another game (the game info sheet, the recommended games popup):
     * [amount] is recorded as the game's minimum bet; [showRecommendedGamesPopup] = navigate too.
     */
    fun launchGame(launchCode: String, showRecommendedGamesPopup: Boolean) =
        onGamePlayClick(launchCode, 0f, showRecommendedGamesPopup)

    fun launchGameWithAmount(launchCode: String, amount: Float, showRecommendedGamesPopup: Boolean) =
        onGamePlayClick(launchCode, amount, showRecommendedGamesPopup)
}
