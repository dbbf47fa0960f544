package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import app.ui.base.AppUtils

data class GameShuffle(
    val lobbyItemViewConfig: GameShuffleViewConfig,
    val sectionVisibility: SectionVisibility
): LobbySection(lobbyItemViewConfig) {
    override val visibility: SectionVisibility
        get() = sectionVisibility
    /**
     * Typed as the base AppUtils, so callers that need shuffle-specific fields must read
     * lobbyItemViewConfig.
     */
    override val config: AppUtils
        get() = lobbyItemViewConfig
}
