package gameinfo

/**
 * The minimum bet of a casino game by its launch key, for the host's sufficient-funds check before a game
 * opens from a web page (implemented by CasinoGameInfoProvider); 0 when no game has that key.
 */
interface GameInfoProvider {
    suspend fun getMinimumBetForLaunchKey(launchKey: String): Double
}
