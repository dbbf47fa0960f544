package app.network13

import javax.inject.Inject
import network.NetworkClient

/**
 * Holds the injected client; this class declares no members of its own.
 */
class NetworkSourceImpl @Inject constructor(
  private val network: NetworkClient
): NetworkSource
