/*
 * Exposes the given NetworkClient as a NetworkGateway, declaring no members itself.
 */
package app.network14

import network.NetworkClient

class NetworkWrapper(
    val network: NetworkClient,
) : NetworkGateway
