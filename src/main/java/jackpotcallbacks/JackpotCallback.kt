package jackpotcallbacks

/**
 * Jackpot tiles acquire and release their jackpot while shown (implemented by JackpotSessionTracker).
 */
interface JackpotCallback {
    fun acquire(jackpotId: String, gameCode: Long?)

    fun release(jackpotId: String)
}
