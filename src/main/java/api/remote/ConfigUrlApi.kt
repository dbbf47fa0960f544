/*
 * Implements services.UrlConfigApi with a NetworkClient and BaseUrls, both public properties.
 */
package api.remote

import environment.BaseUrls
import network.NetworkClient

class ConfigUrlApi(val networkRequestFactory: NetworkClient, val baseUrls: BaseUrls) : services.UrlConfigApi
