package api.remote

import services.NetworkClient

/**
 * Implements api.remote.PlayerApi and keeps the NetworkClient it is constructed with.
 */
class PlayerApi(private val network: NetworkClient) :  api.remote.PlayerApi
