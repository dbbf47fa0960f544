/*
 * Groups quick links into a lobby section whose config is the given view config, which defaults to
 * the shared QuickLinksViewConfig instance.
 */
package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

data class QuickLinks(
    val listOfLinks: List<app.casino.lobby.QuickLink>,
    override val sectionVisibility: SectionVisibility,
    val lobbyItemViewConfig: ViewConfig = QuickLinksViewConfig.instance,
) : LobbySection() {
    override val config: ViewConfig
        get() = lobbyItemViewConfig
}
