/*
 * Implements CasinoRepository around an injected CasinoNetworkApi, adding no members of its own.
 */
package app.casino3

import casino.network.CasinoNetworkApi
import casino.repository.CasinoRepository

class CasinoNetworkRepository(
    private val casinoNetworkApi: CasinoNetworkApi
) : CasinoRepository {

}
