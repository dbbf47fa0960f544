package api.remote

import network.NetworkClient

/**
 * Implements services.ConfigurationApi and keeps the NetworkClient it is constructed with.
 */
class SessionApi (private val network: NetworkClient) : services.ConfigurationApi
