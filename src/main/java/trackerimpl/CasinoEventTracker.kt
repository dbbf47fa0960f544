package trackerimpl

import app.dalvaria.CombinedDatabase
import casino.api.CasinoGATracker
import casino.domain.tracking.GameShuffleEventTracker
import casino.ui.tracking.GameShuffleTracker
import casino3.CasinoConfigurationGateway
import casinoconfig.CasinoConfigurationProvider
import lobbytracking.InGameLobbyTracker
import searchtracking.SearchTrackerContract

/**
 * The casino's analytics tracker: the lobby and game info events go to Google Analytics through
 * [analyticsTracker]; [navigationRepository] gives the configuration (the bottom navigation's tab names).
 */
class CasinoEventTracker(
    val navigationRepository: CasinoConfigurationProvider,
    val analyticsTracker: CasinoGATracker,
) : CombinedDatabase, SearchTrackerContract, InGameLobbyTracker,
    // The game shuffle's Spin (GameShuffleSectionStatusAction casts the lobby's tracker to it).
    GameShuffleEventTracker by GameShuffleTracker(CasinoConfigurationGateway(navigationRepository), analyticsTracker) {
    /**
     * The last recently played games the lobby reported.
     */
    var recentGames: Any? = null
        private set

    override fun updateCasinoTrackerWithRecentGames(recentGames: Any?) {
        this.recentGames = recentGames
    }

    override fun trackCloseGameInfo() {
        analyticsTracker.trackEvent("click_close_game_info", GAME_INFO_CATEGORY, "Click", GAME_INFO_LABEL, "", "", "")
    }

    override fun trackClickPlayNowGameInfo() {
        analyticsTracker.trackEvent("click_play_now_game_info", GAME_INFO_CATEGORY, "Click", GAME_INFO_LABEL, "", "", "")
    }

    /**
     * A search that found no games, with its keyword (the search screen's GA category).
     */
    override fun trackZeroResultsSearch(keyword: String) {
        analyticsTracker.trackEvent("search_zero_results", "App - Search", "Search", "Zero Results", keyword, "", "")
    }

    /**
     * The in-game menu button: closing the open menu (isInGame) or opening it.
     */
    override fun trackInGameMenuClick(isInGame: Boolean) {
        analyticsTracker.trackEvent(
            if (isInGame) "click_close_in_game_lobby" else "click_in_game_lobby",
            IN_GAME_LOBBY_CATEGORY, "Click", IN_GAME_LOBBY_LABEL, "", "", ""
        )
    }

    private companion object {
        const val IN_GAME_LOBBY_CATEGORY = "App - In-Game Lobby"
        const val IN_GAME_LOBBY_LABEL = "In-Game Lobby"
        const val GAME_INFO_CATEGORY = "App - Game Info"
        const val GAME_INFO_LABEL = "Game Info"
    }
}
