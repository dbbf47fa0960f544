package app.network11

import app.network.NetworkClient

/**
 * Overrides nothing, so any NetworkApi member comes from the interface's defaults.
 */
class NetworkDataSource(private val network: NetworkClient) : NetworkApi
