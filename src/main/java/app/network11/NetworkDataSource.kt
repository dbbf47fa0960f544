package app.network11

import network.NetworkClient

/**
 * Overrides nothing, so any NetworkApi member comes from the interface's defaults.
 */
class NetworkDataSource(private val network: NetworkClient) : NetworkApi
