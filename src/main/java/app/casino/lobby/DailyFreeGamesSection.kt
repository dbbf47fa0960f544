/*
 * Holds a lobby section of daily free games, passing its view config up to LobbySection and
 * overriding the section's visibility.
 */
package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

/**
 * The secondary constructor only reorders its arguments into this primary one, which alone sets
 * data-class equality and copy.
 */
internal data class DailyFreeGamesSection(
    val games: List<DomainGame>,
    val lobbyItemViewConfig: ViewConfig,
    override val sectionVisibility: SectionVisibility
) : LobbySection(lobbyItemViewConfig) {
    /** The WhiteHat section mapper's form: view config, visibility, games. */
    constructor(viewConfig: ViewConfig, visibilityType: SectionVisibility, gamesInfo: List<DomainGame>) :
        this(gamesInfo, viewConfig, visibilityType)
}
