package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import app.ui.base.AppUtils

data class GamesItem(
    val games: List<GameYo?>,
    val categoryId: String,
    val lobbyItemViewConfig: AppUtils,
    val sectionVisibility: SectionVisibility
): LobbySection(lobbyItemViewConfig) {
    /**
     * Returns a new item with only the games list replaced. This item is left unchanged, and
     * categoryId, config and visibility carry over as they are.
     */
    fun copyWithGames(games: List<GameYo?>): GamesItem {
        return GamesItem(
            games,
            this.categoryId,
            this.lobbyItemViewConfig,
            this.sectionVisibility
        )
    }

    override val visibility: SectionVisibility
        get() = sectionVisibility
    override val config: AppUtils
        get() = lobbyItemViewConfig
}
