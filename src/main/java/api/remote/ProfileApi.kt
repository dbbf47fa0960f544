/*
 * Implements services.LocaleApi over a NetworkClient exposed as a public property.
 */
package api.remote

import network.NetworkClient

class ProfileApi(val client: NetworkClient) : services.LocaleApi
