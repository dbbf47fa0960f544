package recommendedgamescontract

/**
 * Shows the recommended games popup when the player leaves a game (implemented by
 * RecommendedGamesPopupManager).
 */
interface RecommendedGamesPopupInterface {
    suspend fun showRecommendedGamesPopup()
}
