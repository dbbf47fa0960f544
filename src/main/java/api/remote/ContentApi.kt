/*
 * Implements services.ForcedUpdateApi over a NetworkClient exposed as a public property.
 */
package api.remote

import network.NetworkClient

class ContentApi(val client: NetworkClient) : services.ForcedUpdateApi
