package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

/**
 * A jackpot section of the lobby: its view config (the jackpot widget) and its games.
 */
data class JackpotWidgets(
    val viewConfig: ViewConfig,
    val visibilityType: SectionVisibility,
    val gamesInfo: List<DomainGame>,
) : LobbySection(viewConfig) {
    override val sectionVisibility: SectionVisibility
        get() = visibilityType
}
