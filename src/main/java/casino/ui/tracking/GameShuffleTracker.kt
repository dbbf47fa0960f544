package casino.ui.tracking

import androidx.core.view.g0
import app.providers.BottomNavigationConfigurationProvider
import casino.domain.tracking.CasinoGATracker
import casino.domain.tracking.GameShuffleEventTracker

class GameShuffleTracker(
    private val bottomNavigationConfigurationProvider: BottomNavigationConfigurationProvider,
    private val casinoGATracker: CasinoGATracker
) : GameShuffleEventTracker {
    override fun trackSpinGameShuffle(
        isFirstSpin: Boolean
    ) {
        // The last label is Spin only when isFirstSpin is true, and Spin Again otherwise.
        casinoGATracker.g0(
            "spin_game_shuffle",
            "App - Lobby",
            "Spin",
            "Game Shuffle",
            if (isFirstSpin) "Spin" else "Spin Again"
        )
    }
}
