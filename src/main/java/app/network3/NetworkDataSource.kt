package app.network3

import network.NetworkClient

/**
 * Declares no members of its own; it only holds the network client.
 */
class NetworkDataSource(val network : NetworkClient) : AccountAdminApi {
}
