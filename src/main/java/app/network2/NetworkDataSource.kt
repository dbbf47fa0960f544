/*
 * Implements NetworkDataSourceContract around a privately held NetworkClient.
 */
package app.network2

import network.NetworkClient

class NetworkDataSource(private val network: NetworkClient) : NetworkDataSourceContract
