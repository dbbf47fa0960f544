package casino.domain.tracking

/**
 * Analytics events of the game shuffle section (implemented by casino.ui.tracking.GameShuffleTracker).
 */
interface GameShuffleEventTracker {
    fun trackSpinGameShuffle(isFirstSpin: Boolean)
}
