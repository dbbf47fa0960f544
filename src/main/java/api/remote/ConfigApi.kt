package api.remote

import network.NetworkClient

/**
 * Implements services.ConfigSourceApi and keeps the NetworkClient it is constructed with.
 */
class ConfigApi(private val network: NetworkClient) :  services.ConfigSourceApi
