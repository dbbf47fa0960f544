/*
 * Implements DataSource by holding the NetworkClient it is constructed with.
 */
package app.network4

import network.NetworkClient

class NetworkDataSource(
    val network: NetworkClient,
) : DataSource
