/*
 * A lobby section of games for one category, with its view config and visibility. The extra
 * constructor only reorders its arguments for the primary one.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import app.viewconfig.ViewConfig

data class GamesItem(
    val games: List<DomainGame?>,
    val categoryId: String,
    val lobbyItemViewConfig: ViewConfig,
    override val sectionVisibility: SectionVisibility
): LobbySection(lobbyItemViewConfig) {
    /** The WhiteHat section mappers' form: games, visibility, view config, category. */
    constructor(games: List<DomainGame?>, visibilityType: SectionVisibility, viewConfig: ViewConfig, categoryID: String) :
        this(games, categoryID, viewConfig, visibilityType)

    /**
     * Rebuilds the section with a new game list and keeps the category, config and visibility. The
     * list may hold null entries, which are kept as given.
     */
    fun copyWithGames(games: List<DomainGame?>): GamesItem {
        return GamesItem(
            games,
            this.categoryId,
            this.lobbyItemViewConfig,
            this.sectionVisibility
        )
    }

    override val visibility: SectionVisibility
        get() = sectionVisibility
    override val config: ViewConfig
        get() = lobbyItemViewConfig
}
