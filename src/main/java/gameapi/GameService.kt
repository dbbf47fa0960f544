package gameapi

import app.casino.results.CasinoNetworkResult

/**
 * The WhiteHat game service: the game feed (implemented by data.api.game.GameApi).
 */
interface GameService {
    suspend fun getGames(onlyPopularGames: Boolean): CasinoNetworkResult
}
