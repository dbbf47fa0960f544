package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility

/**
 * One section of the casino lobby (games, quick links, promotions, search results...): its view config and when it shows.
 */
abstract class LobbySection(open val config: ViewConfig = EmptyViewConfig.instance) {
    /**
     * Sections are hidden unless they say otherwise.
     */
    open val sectionVisibility: SectionVisibility
        get() = SectionVisibility.INVISIBLE

    open val visibility: SectionVisibility
        get() = sectionVisibility
}
