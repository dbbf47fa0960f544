/*
 * Implements services.ConfigurationApi over a NetworkClient exposed as a public property.
 */
package api.remote

import network.NetworkClient

class SessionApi (val client: NetworkClient) : services.ConfigurationApi
