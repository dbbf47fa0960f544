/*
 * Declares a casino repository that keeps the network API it was given.
 */
package app.casino.games2

import casino.network.CasinoNetworkApi
import casino.repository.CasinoRepository

class CasinoGamesRepository(public val casinoNetworkApi: CasinoNetworkApi) : CasinoRepository
