/*
 * Sends game-shuffle spin events from the lobby to the casino GA tracker.
 */
package casino.ui.tracking

import casinocontract.BottomNavigationConfigurationProvider
import casino.api.CasinoGATracker
import casino.domain.tracking.GameShuffleEventTracker

class GameShuffleTracker(
    private val bottomNavigationConfigurationProvider: BottomNavigationConfigurationProvider,
    private val casinoGATracker: CasinoGATracker
) : GameShuffleEventTracker {
    override fun trackSpinGameShuffle(
        isFirstSpin: Boolean
    ) {
        // Only the label argument changes: "Spin" when isFirstSpin is true, "Spin Again" when it
        // is false; the last two arguments are always empty.
        casinoGATracker.trackEvent(
            "spin_game_shuffle",
            "App - Lobby",
            "Spin",
            "Game Shuffle",
            if (isFirstSpin) "Spin" else "Spin Again",
            "",
            ""
        )
    }
}
