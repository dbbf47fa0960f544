/*
 * Holds the games found for a query along with the grid view config that lays them out, and config
 * returns that grid config.
 */
package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

data class SearchResults(
    val games: List<DomainGame>,
    val query: String,
    val lobbyItemViewConfig: GridViewConfig,
    override val sectionVisibility: SectionVisibility = SectionVisibility.ALWAYS_VISIBLE,
) : LobbySection() {
    override val config: ViewConfig
        get() = lobbyItemViewConfig
}
