/*
 * Implements services.ConfigApi with a NetworkClient and BaseUrls, both public properties.
 */
package api.remote

import environment.BaseUrls
import network.NetworkClient

class BaseUrlApi(val network: NetworkClient, val baseUrls: BaseUrls) : services.ConfigApi
