package gamemanager

/**
 * Told when the player closes a casino game (implemented by CasinoGameClosedStateManager).
 */
interface GameClosedStateManager {
    fun onGameClosed()

    /**
     * Set once the game page got the daily free games suggestions: closing the game then checks the
     * daily free games pop-up again.
     */
    var suggestedGamesPosted: Boolean
}
