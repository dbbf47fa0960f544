package jackpotservice

/**
 * The periodic jackpot refresh of the lobby (implemented by JackpotHelper).
 */
interface CasinoJackpotService {
    fun startUpdatingJackpots(initialDelayOverrideSeconds: Long?)
}
