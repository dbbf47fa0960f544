package casinohost

import app.casino.config3.CasinoNetworkConfiguration

/**
 * Supplied by the host app: the base URLs, jurisdiction, brand and user agent of the casino's
 * requests, read afresh on each call.
 */
interface RequestContextApi {
    fun createRequestContext(): CasinoNetworkConfiguration
}
