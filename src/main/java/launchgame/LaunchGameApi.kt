package launchgame

import kambi.EnvironmentUrlProvider
import network.NetworkClient

/** The game-launch endpoint that hands out the token of the Kambi login (LaunchGameRepository). */
interface LaunchGameApi

/** The base URL the game-launch request is built on: the account gateway's (BaseUrls.whg). */
data class ApiConfig(val baseUrl: String)

/** Sends the game-launch request through the app's client (absolute URL). */
class LaunchGameApiClient(
    val apiClient: NetworkClient,
    val apiConfig: ApiConfig,
    val urlProvider: EnvironmentUrlProvider,
) : LaunchGameApi
