/*
 * Exposes a NetworkClient as a DataSource2 without adding members.
 */
package network

import network.NetworkClient

class NetworkRepository(val network: NetworkClient) : DataSource2
