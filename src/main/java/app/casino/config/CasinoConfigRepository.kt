/*
 * Implements CasinoConfigSource around a CasinoNetworkApi but declares no members itself.
 */
package app.casino.config

import casino.network.CasinoNetworkApi

internal class CasinoConfigRepository(
    val casinoNetworkApi: CasinoNetworkApi,
) : CasinoConfigSource {
}
