package casino.winners

import app.casino.results.CasinoNetworkResult

/**
 * The free-games service's recent-winners call (implemented by RecentWinnersDataSource).
 */
interface RecentWinnersRepository {
    suspend fun fetchRecentWinners(sessionToken: String): CasinoNetworkResult
}
