/*
 * Implements services.PlayerApi over a NetworkClient that it keeps private.
 */
package api.remote

import network.NetworkClient

class PlayerApi(private val network: NetworkClient) : services.PlayerApi
