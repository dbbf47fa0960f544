/*
 * Wraps the given NetworkClient as an ApiClientProvider, exposed as network.
 */
package app.network7

import network.NetworkClient

class NetworkHolder(
    val network: NetworkClient
) : ApiClientProvider
