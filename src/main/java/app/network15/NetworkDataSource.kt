/*
 * Exposes a NetworkClient as an ApiProvider and adds no members of its own.
 */
package app.network15

import network.NetworkClient

class NetworkDataSource(val network: NetworkClient) :
    ApiProvider
