package app.network6

import network.NetworkClient

/**
 * Exposes ZenrarexProStatusApi; the class body declares no members of its own.
 */
class NetworkProvider(private val network: NetworkClient) : ZenrarexProStatusApi
