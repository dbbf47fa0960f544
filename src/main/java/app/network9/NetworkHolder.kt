/*
 * Wraps a single NetworkClient, exposed unchanged through the read-only network property.
 */
package app.network9

import network.NetworkClient

class NetworkHolder(val network: NetworkClient)
