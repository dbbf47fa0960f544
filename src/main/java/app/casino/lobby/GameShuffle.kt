/*
 * Wraps a GameShuffleViewConfig and its SectionVisibility as a lobby section.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import app.viewconfig.ViewConfig

data class GameShuffle(
    val lobbyItemViewConfig: GameShuffleViewConfig,
    override val sectionVisibility: SectionVisibility
): LobbySection(lobbyItemViewConfig) {
    /**
     * Both getters return the constructor values unchanged.
     */
    override val visibility: SectionVisibility
        get() = sectionVisibility
    override val config: ViewConfig
        get() = lobbyItemViewConfig
}
