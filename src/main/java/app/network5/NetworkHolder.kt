/*
 * Wraps one NetworkClient in an immutable holder exposed as network.
 */
package app.network5

import network.NetworkClient

class NetworkHolder(
    val network: NetworkClient
)
