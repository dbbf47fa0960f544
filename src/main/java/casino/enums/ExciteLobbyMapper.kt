package casino.enums

import app.casino.lobby.DomainGame
import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutVisibility
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import gamemodel.Game
import mapper.ExciteGameMapper

/**
 * Maps the Excite layout pieces the lobby provider reads: a section's games, and a layout's
 * visibility as a lobby section visibility.
 */
class ExciteLobbyMapper(private val exciteGameMapper: ExciteGameMapper) {
    /**
     * Null games, and games the game mapper drops, are left out; the order is kept.
     */
    fun mapGames(games: List<Game?>): List<DomainGame> =
        games.filterNotNull().mapNotNull { game -> with(exciteGameMapper) { game.map() } }

    fun mapVisibility(visibility: LayoutVisibility): SectionVisibility = when (visibility) {
        LayoutVisibility.ALWAYS -> SectionVisibility.ALWAYS_VISIBLE
        LayoutVisibility.LOGGED_IN -> SectionVisibility.LOGGED_IN
        LayoutVisibility.LOGGED_OUT -> SectionVisibility.LOGGED_OUT
        LayoutVisibility.INVISIBLE -> SectionVisibility.INVISIBLE
    }
}
