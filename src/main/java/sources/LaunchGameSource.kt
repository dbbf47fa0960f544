package sources

import result2.LaunchGameResult

/** The game-launch endpoint (LaunchGameRepository): a game token for the session, used to log in to Kambi. */
interface LaunchGameSource {
    suspend fun launchGame(session: String): LaunchGameResult
}
