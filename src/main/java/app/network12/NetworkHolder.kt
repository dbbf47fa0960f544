/*
 * Keeps a NetworkClient reachable as network and serves as a RefreshApi.
 */
package app.network12

import network.NetworkClient

class NetworkHolder(val network: NetworkClient) : RefreshApi
