/*
 * Exposes a NetworkClient through the public network property as a NetworkSource.
 */
package app.network10

import network.NetworkClient

internal class NetworkWrapper(val network: NetworkClient) : NetworkSource
