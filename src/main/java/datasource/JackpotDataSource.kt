package datasource

import casino.model.JackpotResult

/**
 * Live jackpot amounts, cached for a given number of seconds (implemented by JackpotRepository).
 */
interface JackpotDataSource {
    suspend fun getJackpots(timeoutInSeconds: Long): JackpotResult
}
