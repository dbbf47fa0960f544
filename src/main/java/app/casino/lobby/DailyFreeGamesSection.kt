package app.casino.lobby

import app.ui.base.AppUtils
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

/**
 * Config is typed as AppUtils, so a DailyFreeGamesViewConfig fits here.
 */
internal data class DailyFreeGamesSection(
    val games: List<DomainGame>,
    override val lobbyItemViewConfig: AppUtils,
    override val sectionVisibility: SectionVisibility
) : LobbySection()
