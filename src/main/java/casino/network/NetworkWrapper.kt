/*
 * Holds a NetworkClient as the network property and has no other behaviour.
 */
package casino.network

import network.NetworkClient

class NetworkWrapper(
    val network: NetworkClient
)
