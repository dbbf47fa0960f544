package configuration

import app.validation.core.Validatable
import info.GameInfo2

/**
 * Game info and settings of one casino back end; the app registers one per back end and callers take the first valid one.
 */
interface ConfigurationSource : Validatable {
    /**
     * Info on the game with this launch code; null when the back end has no such game or keeps
     * no game info.
     */
    suspend fun getGameInfo(launchCode: String): GameInfo2? = null

    /**
     * The back end's settings for a request tag; null when it has none.
     */
    suspend fun loadSettings(requestTag: String): Any? = null
}
