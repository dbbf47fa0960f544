/*
 * Holds a network client and exposes it while implementing LogoutApi.
 */
package app.network

import network.NetworkClient

class NetworkHolder(val network: NetworkClient): LogoutApi
