package app.network

import net.NetworkClient

/**
 * Exposes the NetworkClient it was built with as a public property.
 */
class NetworkHolder(val network: NetworkClient): LogoutApi
