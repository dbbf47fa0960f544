package kambi

import environment.BaseUrls
import network.NetworkClient

/** The sportsbook provider's (Kambi) login endpoint (KambiRepository). */
interface KambiApi

/**
 * Sends the Kambi requests through the app's client (absolute URLs); [urlProvider] gives the
 * current environment's Kambi base URL.
 */
class KambiApiClient(val apiClient: NetworkClient, val urlProvider: EnvironmentUrlProvider) : KambiApi

/**
 * The current environment's URLs as the Kambi and game-launch repositories read them:
 * `config.kambiUrl` (BaseUrls.kambiLogin) and `config.environment`, the account gateway's base
 * URL (BaseUrls.whg), whose host tells the test environments apart ("dev", "stg", "gli").
 */
class EnvironmentUrlProvider(private val baseUrls: BaseUrls) {
    val config: EnvironmentUrls get() = EnvironmentUrls(kambiUrl = baseUrls.kambiLogin, environment = baseUrls.whg)
}

data class EnvironmentUrls(val kambiUrl: String, val environment: String)
