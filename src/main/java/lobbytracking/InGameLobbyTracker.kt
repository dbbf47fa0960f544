package lobbytracking

import app.dalvaria.AnalyticsSource

/**
 * The in-game lobby's analytics (implemented by trackerimpl.CasinoEventTracker): the in-game menu
 * button, opening (false) or closing (true) the menu; the in-game menu's carousels report through it.
 */
interface InGameLobbyTracker : AnalyticsSource {
    fun trackInGameMenuClick(isInGame: Boolean)
}
