package app.casino3

import app.network8.CasinoNetworkApi

/**
 * Implements CasinoRepository on top of the given CasinoNetworkApi.
 */
class CasinoNetworkRepository(
    private val casinoNetworkApi: CasinoNetworkApi
) : CasinoRepository {

}
